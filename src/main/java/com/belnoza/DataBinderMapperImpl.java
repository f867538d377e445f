/*
 * Resolves Android layout resource ids and view tags into generated data-binding objects for the
 * app's 56 layouts. A static SparseIntArray turns each R.layout id into a dense local number from
 * 1 to 56. The single-view getDataBinder then switches on that number, checks the root view's tag
 * string and constructs the matching binding class. getLayoutId runs the other way, from tag
 * string back to R.layout id, through a HashMap held in a nested class, and convertBrIdToString
 * answers from a one-entry table. Unknown layouts yield null or 0 rather than an error, while a
 * known layout with a missing or mismatched tag throws. collectDependencies hands back one further
 * mapper from the data-binding base adapters library.
 */
package com.belnoza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoza.databinding.ActivityAboutUsBindingImpl;
import com.belnoza.databinding.ActivityAddAddressBindingImpl;
import com.belnoza.databinding.ActivityBookConsultationBindingImpl;
import com.belnoza.databinding.ActivityCollectionDetailBindingImpl;
import com.belnoza.databinding.ActivityDietReqBindingImpl;
import com.belnoza.databinding.ActivityDownloadsBindingImpl;
import com.belnoza.databinding.ActivityEditProfileBindingImpl;
import com.belnoza.databinding.ActivityFavouritesBindingImpl;
import com.belnoza.databinding.ActivityForgotPasswordBindingImpl;
import com.belnoza.databinding.ActivityHomeBindingImpl;
import com.belnoza.databinding.ActivityHowToVideosBindingImpl;
import com.belnoza.databinding.ActivityImageZoomerBindingImpl;
import com.belnoza.databinding.ActivityLoginBindingImpl;
import com.belnoza.databinding.ActivityMealIntroBindingImpl;
import com.belnoza.databinding.ActivityMealPlanBindingImpl;
import com.belnoza.databinding.ActivityMyMealPlanBindingImpl;
import com.belnoza.databinding.ActivityOnBoardingBindingImpl;
import com.belnoza.databinding.ActivityPersonalDetailBindingImpl;
import com.belnoza.databinding.ActivityPreferenceFilterBindingImpl;
import com.belnoza.databinding.ActivityPrivacyPolicyBindingImpl;
import com.belnoza.databinding.ActivityRecipeDetailBindingImpl;
import com.belnoza.databinding.ActivitySearchBindingImpl;
import com.belnoza.databinding.ActivityShoppingListBindingImpl;
import com.belnoza.databinding.ActivitySignUpBindingImpl;
import com.belnoza.databinding.ActivitySplashBindingImpl;
import com.belnoza.databinding.ActivitySubscriptionBindingImpl;
import com.belnoza.databinding.ActivityTipsBindingImpl;
import com.belnoza.databinding.ActivityTipsDetailBindingImpl;
import com.belnoza.databinding.ActivityVideoViewBindingImpl;
import com.belnoza.databinding.ActivityWelcomeBindingImpl;
import com.belnoza.databinding.DialogBuyCancelBindingImpl;
import com.belnoza.databinding.DialogBuySubscriptionBindingImpl;
import com.belnoza.databinding.DialogOkBindingImpl;
import com.belnoza.databinding.DialogOkCancelBindingImpl;
import com.belnoza.databinding.DialogRateUsBindingImpl;
import com.belnoza.databinding.DialogSuccessSubscriptionBindingImpl;
import com.belnoza.databinding.FragmentComingSoonBindingImpl;
import com.belnoza.databinding.FragmentCookbookBindingImpl;
import com.belnoza.databinding.FragmentMoreBindingImpl;
import com.belnoza.databinding.FragmentRecipeBindingImpl;
import com.belnoza.databinding.FragmentRecipeCategoryBindingImpl;
import com.belnoza.databinding.FragmentRecipeDownloadedBindingImpl;
import com.belnoza.databinding.FragmentShoppingListBindingImpl;
import com.belnoza.databinding.FragmentTipsBindingImpl;
import com.belnoza.databinding.FragmentVideoDownloadedBindingImpl;
import com.belnoza.databinding.ItemDietaryRecipeBindingImpl;
import com.belnoza.databinding.ItemLocBindingImpl;
import com.belnoza.databinding.ItemTipPagerBindingImpl;
import com.belnoza.databinding.LayoutToolbarCollectionDetailBindingImpl;
import com.belnoza.databinding.LayoutToolbarGeneralBindingImpl;
import com.belnoza.databinding.LayoutToolbarMoreBindingImpl;
import com.belnoza.databinding.LayoutToolbarRecipeBindingImpl;
import com.belnoza.databinding.LayoutToolbarRecipeDetailBindingImpl;
import com.belnoza.databinding.LayoutToolbarSearchActivityBindingImpl;
import com.belnoza.databinding.LayoutToolbarSearchBindingImpl;
import com.belnoza.databinding.LayoutToolbarShoppingListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup returns a sentinel, null or 0, for ids or tags outside its tables; the exceptions
 * thrown here are for a known layout whose root view has a null or unexpected tag. All tables are
 * static and filled in static initializers, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on 0 meaning the layout is not one of these. The values run 1 to 56
   * without gaps, in alphabetical order of the layout names, though the lookup only needs them to
   * be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYBOOKCONSULTATION = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDIETREQ = 5;

  private static final int LAYOUT_ACTIVITYDOWNLOADS = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYHOWTOVIDEOS = 11;

  private static final int LAYOUT_ACTIVITYIMAGEZOOMER = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMEALINTRO = 14;

  private static final int LAYOUT_ACTIVITYMEALPLAN = 15;

  private static final int LAYOUT_ACTIVITYMYMEALPLAN = 16;

  private static final int LAYOUT_ACTIVITYONBOARDING = 17;

  private static final int LAYOUT_ACTIVITYPERSONALDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPREFERENCEFILTER = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 20;

  private static final int LAYOUT_ACTIVITYRECIPEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 23;

  private static final int LAYOUT_ACTIVITYSIGNUP = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 26;

  private static final int LAYOUT_ACTIVITYTIPS = 27;

  private static final int LAYOUT_ACTIVITYTIPSDETAIL = 28;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 29;

  private static final int LAYOUT_ACTIVITYWELCOME = 30;

  private static final int LAYOUT_DIALOGBUYCANCEL = 31;

  private static final int LAYOUT_DIALOGBUYSUBSCRIPTION = 32;

  private static final int LAYOUT_DIALOGOK = 33;

  private static final int LAYOUT_DIALOGOKCANCEL = 34;

  private static final int LAYOUT_DIALOGRATEUS = 35;

  private static final int LAYOUT_DIALOGSUCCESSSUBSCRIPTION = 36;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 37;

  private static final int LAYOUT_FRAGMENTCOOKBOOK = 38;

  private static final int LAYOUT_FRAGMENTMORE = 39;

  private static final int LAYOUT_FRAGMENTRECIPE = 40;

  private static final int LAYOUT_FRAGMENTRECIPECATEGORY = 41;

  private static final int LAYOUT_FRAGMENTRECIPEDOWNLOADED = 42;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 43;

  private static final int LAYOUT_FRAGMENTTIPS = 44;

  private static final int LAYOUT_FRAGMENTVIDEODOWNLOADED = 45;

  private static final int LAYOUT_ITEMDIETARYRECIPE = 46;

  private static final int LAYOUT_ITEMLOC = 47;

  private static final int LAYOUT_ITEMTIPPAGER = 48;

  private static final int LAYOUT_LAYOUTTOOLBARCOLLECTIONDETAIL = 49;

  private static final int LAYOUT_LAYOUTTOOLBARGENERAL = 50;

  private static final int LAYOUT_LAYOUTTOOLBARMORE = 51;

  private static final int LAYOUT_LAYOUTTOOLBARRECIPE = 52;

  private static final int LAYOUT_LAYOUTTOOLBARRECIPEDETAIL = 53;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 54;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCHACTIVITY = 55;

  /**
   * The highest local id, 56, equals the entry count used as initial capacity for both lookup
   * tables. A new layout would take 57 and needs a put in the static block, a switch case with its
   * tag string, and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
   */
  private static final int LAYOUT_LAYOUTTOOLBARSHOPPINGLIST = 56;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search without boxing them into Integer objects; 56 is
   * only a starting capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // The table is filled once, when the class is initialized, before any getDataBinder call can
    // read it; nothing in this class writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_consultation, LAYOUT_ACTIVITYBOOKCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_detail, LAYOUT_ACTIVITYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet_req, LAYOUT_ACTIVITYDIETREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloads, LAYOUT_ACTIVITYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_videos, LAYOUT_ACTIVITYHOWTOVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_zoomer, LAYOUT_ACTIVITYIMAGEZOOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_intro, LAYOUT_ACTIVITYMEALINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_plan, LAYOUT_ACTIVITYMEALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_meal_plan, LAYOUT_ACTIVITYMYMEALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_detail, LAYOUT_ACTIVITYPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preference_filter, LAYOUT_ACTIVITYPREFERENCEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_detail, LAYOUT_ACTIVITYRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list, LAYOUT_ACTIVITYSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips_detail, LAYOUT_ACTIVITYTIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_cancel, LAYOUT_DIALOGBUYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_subscription, LAYOUT_DIALOGBUYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok, LAYOUT_DIALOGOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok_cancel, LAYOUT_DIALOGOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_subscription, LAYOUT_DIALOGSUCCESSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookbook, LAYOUT_FRAGMENTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe, LAYOUT_FRAGMENTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_category, LAYOUT_FRAGMENTRECIPECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_downloaded, LAYOUT_FRAGMENTRECIPEDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_downloaded, LAYOUT_FRAGMENTVIDEODOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dietary_recipe, LAYOUT_ITEMDIETARYRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loc, LAYOUT_ITEMLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_pager, LAYOUT_ITEMTIPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_collection_detail, LAYOUT_LAYOUTTOOLBARCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_general, LAYOUT_LAYOUTTOOLBARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_more, LAYOUT_LAYOUTTOOLBARMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_recipe, LAYOUT_LAYOUTTOOLBARRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_recipe_detail, LAYOUT_LAYOUTTOOLBARRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search_activity, LAYOUT_LAYOUTTOOLBARSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_shopping_list, LAYOUT_LAYOUTTOOLBARSHOPPINGLIST);
  }

  /**
   * Builds the binding for a root view inflated from layoutId. The R.layout id is first mapped to
   * a local id, and a known layout then requires the view's tag to equal the one string recorded
   * for that layout. Only a match constructs a binding. An id outside the table returns null
   * without looking at the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any id that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results name a layout handled below. For 0 the method skips the tag check
    // entirely and goes straight to return null, so a null tag does not throw in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the null check and the per-layout comparison. It is
      // typed Object, so any value set on the view can arrive here.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException, before the
      // switch, so the per-case messages only ever report a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one local id: it compares the tag and either constructs the matching
      // binding class with the same component and view, or throws IllegalArgumentException naming
      // the layout. Every case returns or throws, so none falls through to the next. The 56 cases
      // cover every value the static block puts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares unequal and leads to the throw below rather than a
          // ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the view is tagged but with a different string, for example a view from
          // another layout passed with this layout's id. The message appends the received tag
          // through string concatenation.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCONSULTATION: {
          if ("layout/activity_book_consultation_0".equals(tag)) {
            return new ActivityBookConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONDETAIL: {
          if ("layout/activity_collection_detail_0".equals(tag)) {
            return new ActivityCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIETREQ: {
          if ("layout/activity_diet_req_0".equals(tag)) {
            return new ActivityDietReqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diet_req is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADS: {
          if ("layout/activity_downloads_0".equals(tag)) {
            return new ActivityDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITES: {
          if ("layout/activity_favourites_0".equals(tag)) {
            return new ActivityFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Full path for one layout: getDataBinder(c, v, R.layout.activity_home) finds 10 in the
        // lookup, v's tag must be exactly "layout/activity_home_0", and the result is a new
        // ActivityHomeBindingImpl. A tag of "layout/activity_login_0" here would throw instead.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWTOVIDEOS: {
          if ("layout/activity_how_to_videos_0".equals(tag)) {
            return new ActivityHowToVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_to_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEZOOMER: {
          if ("layout/activity_image_zoomer_0".equals(tag)) {
            return new ActivityImageZoomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_zoomer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALINTRO: {
          if ("layout/activity_meal_intro_0".equals(tag)) {
            return new ActivityMealIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALPLAN: {
          if ("layout/activity_meal_plan_0".equals(tag)) {
            return new ActivityMealPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEALPLAN: {
          if ("layout/activity_my_meal_plan_0".equals(tag)) {
            return new ActivityMyMealPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_meal_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAIL: {
          if ("layout/activity_personal_detail_0".equals(tag)) {
            return new ActivityPersonalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFERENCEFILTER: {
          if ("layout/activity_preference_filter_0".equals(tag)) {
            return new ActivityPreferenceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preference_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEDETAIL: {
          if ("layout/activity_recipe_detail_0".equals(tag)) {
            return new ActivityRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGLIST: {
          if ("layout/activity_shopping_list_0".equals(tag)) {
            return new ActivityShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPS: {
          if ("layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSDETAIL: {
          if ("layout/activity_tips_detail_0".equals(tag)) {
            return new ActivityTipsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if ("layout/activity_video_view_0".equals(tag)) {
            return new ActivityVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCANCEL: {
          if ("layout/dialog_buy_cancel_0".equals(tag)) {
            return new DialogBuyCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYSUBSCRIPTION: {
          if ("layout/dialog_buy_subscription_0".equals(tag)) {
            return new DialogBuySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOK: {
          if ("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOKCANCEL: {
          if ("layout/dialog_ok_cancel_0".equals(tag)) {
            return new DialogOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSSUBSCRIPTION: {
          if ("layout/dialog_success_subscription_0".equals(tag)) {
            return new DialogSuccessSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMINGSOON: {
          if ("layout/fragment_coming_soon_0".equals(tag)) {
            return new FragmentComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKBOOK: {
          if ("layout/fragment_cookbook_0".equals(tag)) {
            return new FragmentCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPE: {
          if ("layout/fragment_recipe_0".equals(tag)) {
            return new FragmentRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPECATEGORY: {
          if ("layout/fragment_recipe_category_0".equals(tag)) {
            return new FragmentRecipeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEDOWNLOADED: {
          if ("layout/fragment_recipe_downloaded_0".equals(tag)) {
            return new FragmentRecipeDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLIST: {
          if ("layout/fragment_shopping_list_0".equals(tag)) {
            return new FragmentShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS: {
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODOWNLOADED: {
          if ("layout/fragment_video_downloaded_0".equals(tag)) {
            return new FragmentVideoDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIETARYRECIPE: {
          if ("layout/item_dietary_recipe_0".equals(tag)) {
            return new ItemDietaryRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dietary_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOC: {
          if ("layout/item_loc_0".equals(tag)) {
            return new ItemLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPPAGER: {
          if ("layout/item_tip_pager_0".equals(tag)) {
            return new ItemTipPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tip_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARCOLLECTIONDETAIL: {
          if ("layout/layout_toolbar_collection_detail_0".equals(tag)) {
            return new LayoutToolbarCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARGENERAL: {
          if ("layout/layout_toolbar_general_0".equals(tag)) {
            return new LayoutToolbarGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_general is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARMORE: {
          if ("layout/layout_toolbar_more_0".equals(tag)) {
            return new LayoutToolbarMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARRECIPE: {
          if ("layout/layout_toolbar_recipe_0".equals(tag)) {
            return new LayoutToolbarRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARRECIPEDETAIL: {
          if ("layout/layout_toolbar_recipe_detail_0".equals(tag)) {
            return new LayoutToolbarRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSEARCH: {
          if ("layout/layout_toolbar_search_0".equals(tag)) {
            return new LayoutToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSEARCHACTIVITY: {
          if ("layout/layout_toolbar_search_activity_0".equals(tag)) {
            return new LayoutToolbarSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search_activity is invalid. Received: " + tag);
        }
        // This is the case for local id 56. A constant added after it needs its own case with a
        // matching tag literal, or getDataBinder returns null for that layout despite its entry in
        // the lookup.
        case  LAYOUT_LAYOUTTOOLBARSHOPPINGLIST: {
          if ("layout/layout_toolbar_shopping_list_0".equals(tag)) {
            return new LayoutToolbarShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_shopping_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root overload that takes the root views of one inflated layout. It returns null for a
   * null or empty array, for an unknown layout id, and also for every known one, since no case
   * constructs a binding here. The one effect of a known layout is that the first view's tag must
   * be non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view overload, with 0 meaning the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones once the tag check passes.
    return null;
  }

  /**
   * Maps a view tag string back to its R.layout id through InnerLayoutIdLookup. For example,
   * "layout/dialog_ok_0" gives R.layout.dialog_ok, while "layout/dialog_ok_1" is not a key and
   * gives 0, which is not a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap accepts a null key and would just return null for it. The
    // early return also means a null tag never touches the table or causes InnerLayoutIdLookup to
    // load.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // map is built on first use rather than when this class loads. The JVM runs that initializer
    // once, even when first calls happen concurrently.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer. The null test is needed because unboxing a missing entry
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name. The table has a single entry, so any id other than 0 returns
   * null, which SparseArray.get yields for a missing key; no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers this one depends on: one instance of the base adapters library's
   * DataBinderMapperImpl. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id table. Its static block runs the first time convertBrIdToString
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int without boxing; capacity 1 for the one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString(0) returns "_all" and convertBrIdToString(1)
      // returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Because it is separate from
   * INTERNAL_LAYOUT_ID_LOOKUP, the string map is built only when getLayoutId is first called with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder compares against, and values are
     * the R.layout ids. A key that drifted from its switch literal would let getLayoutId resolve a
     * tag that getDataBinder then rejects. Capacity 56 rounds up to a 64-bucket table with a
     * resize threshold of 48 at the default load factor of 0.75, so the 49th put in this block
     * doubles it to 128.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Entries are listed in the same alphabetical order as the local ids, but a HashMap keeps no
      // order; only the exact key strings matter.
      sKeys.put("layout/activity_about_us_0", com.belnoza.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", com.belnoza.R.layout.activity_add_address);
      sKeys.put("layout/activity_book_consultation_0", com.belnoza.R.layout.activity_book_consultation);
      sKeys.put("layout/activity_collection_detail_0", com.belnoza.R.layout.activity_collection_detail);
      sKeys.put("layout/activity_diet_req_0", com.belnoza.R.layout.activity_diet_req);
      sKeys.put("layout/activity_downloads_0", com.belnoza.R.layout.activity_downloads);
      sKeys.put("layout/activity_edit_profile_0", com.belnoza.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_favourites_0", com.belnoza.R.layout.activity_favourites);
      sKeys.put("layout/activity_forgot_password_0", com.belnoza.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.belnoza.R.layout.activity_home);
      sKeys.put("layout/activity_how_to_videos_0", com.belnoza.R.layout.activity_how_to_videos);
      sKeys.put("layout/activity_image_zoomer_0", com.belnoza.R.layout.activity_image_zoomer);
      sKeys.put("layout/activity_login_0", com.belnoza.R.layout.activity_login);
      sKeys.put("layout/activity_meal_intro_0", com.belnoza.R.layout.activity_meal_intro);
      sKeys.put("layout/activity_meal_plan_0", com.belnoza.R.layout.activity_meal_plan);
      sKeys.put("layout/activity_my_meal_plan_0", com.belnoza.R.layout.activity_my_meal_plan);
      sKeys.put("layout/activity_on_boarding_0", com.belnoza.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_personal_detail_0", com.belnoza.R.layout.activity_personal_detail);
      sKeys.put("layout/activity_preference_filter_0", com.belnoza.R.layout.activity_preference_filter);
      sKeys.put("layout/activity_privacy_policy_0", com.belnoza.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_recipe_detail_0", com.belnoza.R.layout.activity_recipe_detail);
      sKeys.put("layout/activity_search_0", com.belnoza.R.layout.activity_search);
      sKeys.put("layout/activity_shopping_list_0", com.belnoza.R.layout.activity_shopping_list);
      sKeys.put("layout/activity_sign_up_0", com.belnoza.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.belnoza.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.belnoza.R.layout.activity_subscription);
      sKeys.put("layout/activity_tips_0", com.belnoza.R.layout.activity_tips);
      sKeys.put("layout/activity_tips_detail_0", com.belnoza.R.layout.activity_tips_detail);
      sKeys.put("layout/activity_video_view_0", com.belnoza.R.layout.activity_video_view);
      sKeys.put("layout/activity_welcome_0", com.belnoza.R.layout.activity_welcome);
      sKeys.put("layout/dialog_buy_cancel_0", com.belnoza.R.layout.dialog_buy_cancel);
      sKeys.put("layout/dialog_buy_subscription_0", com.belnoza.R.layout.dialog_buy_subscription);
      sKeys.put("layout/dialog_ok_0", com.belnoza.R.layout.dialog_ok);
      sKeys.put("layout/dialog_ok_cancel_0", com.belnoza.R.layout.dialog_ok_cancel);
      sKeys.put("layout/dialog_rate_us_0", com.belnoza.R.layout.dialog_rate_us);
      sKeys.put("layout/dialog_success_subscription_0", com.belnoza.R.layout.dialog_success_subscription);
      sKeys.put("layout/fragment_coming_soon_0", com.belnoza.R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_cookbook_0", com.belnoza.R.layout.fragment_cookbook);
      sKeys.put("layout/fragment_more_0", com.belnoza.R.layout.fragment_more);
      sKeys.put("layout/fragment_recipe_0", com.belnoza.R.layout.fragment_recipe);
      sKeys.put("layout/fragment_recipe_category_0", com.belnoza.R.layout.fragment_recipe_category);
      sKeys.put("layout/fragment_recipe_downloaded_0", com.belnoza.R.layout.fragment_recipe_downloaded);
      sKeys.put("layout/fragment_shopping_list_0", com.belnoza.R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_tips_0", com.belnoza.R.layout.fragment_tips);
      sKeys.put("layout/fragment_video_downloaded_0", com.belnoza.R.layout.fragment_video_downloaded);
      sKeys.put("layout/item_dietary_recipe_0", com.belnoza.R.layout.item_dietary_recipe);
      sKeys.put("layout/item_loc_0", com.belnoza.R.layout.item_loc);
      sKeys.put("layout/item_tip_pager_0", com.belnoza.R.layout.item_tip_pager);
      sKeys.put("layout/layout_toolbar_collection_detail_0", com.belnoza.R.layout.layout_toolbar_collection_detail);
      sKeys.put("layout/layout_toolbar_general_0", com.belnoza.R.layout.layout_toolbar_general);
      sKeys.put("layout/layout_toolbar_more_0", com.belnoza.R.layout.layout_toolbar_more);
      sKeys.put("layout/layout_toolbar_recipe_0", com.belnoza.R.layout.layout_toolbar_recipe);
      sKeys.put("layout/layout_toolbar_recipe_detail_0", com.belnoza.R.layout.layout_toolbar_recipe_detail);
      sKeys.put("layout/layout_toolbar_search_0", com.belnoza.R.layout.layout_toolbar_search);
      sKeys.put("layout/layout_toolbar_search_activity_0", com.belnoza.R.layout.layout_toolbar_search_activity);
      // Last of 56 entries, one per case in getDataBinder. The fully qualified com.belnoza.R here
      // names the same class as the unqualified R used in the outer static block, since this class
      // is itself in package com.belnoza and imports no other R.
      sKeys.put("layout/layout_toolbar_shopping_list_0", com.belnoza.R.layout.layout_toolbar_shopping_list);
    }
  }
}
