/*
 * Maps layout resource ids and root view tags to binding objects for the data binding library.
 * getDataBinder takes a layout id and an inflated root view, checks that the view's tag names that
 * same layout, and constructs the matching binding class. getLayoutId runs the other way, turning
 * a tag string back into its layout id, and the two switches pair up one to one, so each tag
 * accepted in one is mapped back to the same id by the other. convertBrIdToString reads a small
 * static table whose only entry is id 0. Apart from that read-only table there is no state, so the
 * methods can be called in any order.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.belnoza.R;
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

/**
 * Answers lookups for the data binding runtime through the DataBinderMapper methods it overrides.
 * It has no instance fields, so one instance can serve every lookup, and repeated calls with the
 * same arguments take the same path.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Takes no arguments and sets nothing up; everything the lookups need is in the switch
     * statements and the static lookup table.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding for a single inflated root view. The layout id picks the case, and the
     * view's tag must equal that layout's tag string. On a match a new binding object is built
     * from the component and the view; on a mismatch an exception is thrown; a layout id with no
     * case gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {


        // Case labels must be constant expressions in Java, so this switch relies on the R.layout
        // fields being compile-time constants. Each case body sits in its own braces, which lets
        // every case declare its own local named tag without a clash.
        switch (layoutId) {

            // Example: with layoutId R.layout.activity_about_us and a root view tagged
            // "layout/activity_about_us_0", the comparison below succeeds and a new
            // ActivityAboutUsBindingImpl is returned. The same id with an untagged view throws the
            // RuntimeException instead.
            case R.layout.activity_about_us: {
                final Object tag = view.getTag();
                // A null tag gets its own RuntimeException, separate from a wrong tag, so the two
                // failures give different messages; neither path returns null.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The literal is the receiver of equals, so a tag of any type can be compared
                // without a cast. A tag that is not a String, such as an Integer, never equals the
                // literal and falls through to the IllegalArgumentException.
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(bindingComponent, view);
                }
                // String concatenation calls the tag's toString, so the message shows what the
                // view actually carried.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }

            // Each case from here on repeats the three steps above: read the tag, reject null,
            // then accept only the exact tag string for this layout. Every case ends in a return
            // or a throw, so none falls through into the next.
            case R.layout.activity_add_address: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new ActivityAddAddressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }

            // The comparison is exact and case-sensitive: a tag of
            // "layout/Activity_book_consultation_0", or one with extra whitespace, is rejected
            // with the IllegalArgumentException.
            case R.layout.activity_book_consultation: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_book_consultation_0".equals(tag)) {
                    return new ActivityBookConsultationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_consultation is invalid. Received: " + tag);
            }


            // Only the case for the id passed in is consulted. A view tagged
            // "layout/activity_home_0" but passed with R.layout.activity_collection_detail is
            // rejected here, not bound with the home binding class.
            case R.layout.activity_collection_detail: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_collection_detail_0".equals(tag)) {
                    return new ActivityCollectionDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection_detail is invalid. Received: " + tag);
            }


            // The trailing part after the layout name is part of the required string, so
            // "layout/activity_diet_req" without it, or with a different trailing number, does not
            // match.
            case R.layout.activity_diet_req: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_diet_req_0".equals(tag)) {
                    return new ActivityDietReqBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_diet_req is invalid. Received: " + tag);
            }
            // The tag is read from the view on each call and not stored, so whatever tag the view
            // holds at call time is the one checked.
            case R.layout.activity_downloads: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_downloads_0".equals(tag)) {
                    return new ActivityDownloadsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
            }
            // The view is handed straight to the binding constructor. This method looks only at
            // its tag, not at its children or its class.
            case R.layout.activity_edit_profile: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ActivityEditProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            case R.layout.activity_favourites: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_favourites_0".equals(tag)) {
                    return new ActivityFavouritesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
            }
            case R.layout.activity_forgot_password: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            // A new binding object is created on every successful call and nothing is cached.
            // Calling twice with the same view and id yields two distinct instances.
            case R.layout.activity_home: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case R.layout.activity_how_to_videos: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_how_to_videos_0".equals(tag)) {
                    return new ActivityHowToVideosBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_how_to_videos is invalid. Received: " + tag);
            }
            // The case label and the tag literal name the same layout. If one is renamed without
            // the other, views of that layout can only ever reach the IllegalArgumentException.
            case R.layout.activity_image_zoomer: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_image_zoomer_0".equals(tag)) {
                    return new ActivityImageZoomerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_zoomer is invalid. Received: " + tag);
            }
            // bindingComponent is passed through unchanged to the constructor; this method neither
            // reads nor checks it, so a null component reaches the binding class as null.
            case R.layout.activity_login: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case R.layout.activity_meal_intro: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_meal_intro_0".equals(tag)) {
                    return new ActivityMealIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_intro is invalid. Received: " + tag);
            }
            // activity_meal_plan and activity_my_meal_plan are separate cases with separate tags.
            // Because matching is exact, a view tagged for one is rejected when bound with the
            // other's id.
            case R.layout.activity_meal_plan: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_meal_plan_0".equals(tag)) {
                    return new ActivityMealPlanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_plan is invalid. Received: " + tag);
            }
            case R.layout.activity_my_meal_plan: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_my_meal_plan_0".equals(tag)) {
                    return new ActivityMyMealPlanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_meal_plan is invalid. Received: " + tag);
            }
            case R.layout.activity_on_boarding: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    return new ActivityOnBoardingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
            }
            case R.layout.activity_personal_detail: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_personal_detail_0".equals(tag)) {
                    return new ActivityPersonalDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_detail is invalid. Received: " + tag);
            }
            case R.layout.activity_preference_filter: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_preference_filter_0".equals(tag)) {
                    return new ActivityPreferenceFilterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_preference_filter is invalid. Received: " + tag);
            }
            case R.layout.activity_privacy_policy: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            }
            // The exception type shows which check failed. IllegalArgumentException is a subclass
            // of RuntimeException, so a caller catching only IllegalArgumentException still sees
            // the missing-tag RuntimeException propagate.
            case R.layout.activity_recipe_detail: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_recipe_detail_0".equals(tag)) {
                    return new ActivityRecipeDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
            }
            // activity_search is distinct from layout_toolbar_search and
            // layout_toolbar_search_activity further down; each layout id accepts only its own
            // tag.
            case R.layout.activity_search: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case R.layout.activity_shopping_list: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_shopping_list_0".equals(tag)) {
                    return new ActivityShoppingListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
            }
            case R.layout.activity_sign_up: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new ActivitySignUpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            }
            // A wrong tag throws instead of returning null, so a caller can tell it apart from an
            // unknown layout id, which is the only input that yields null.
            case R.layout.activity_splash: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case R.layout.activity_subscription: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_subscription_0".equals(tag)) {
                    return new ActivitySubscriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
            }
            // activity_tips and activity_tips_detail share a prefix but are matched whole, so a
            // view tagged "layout/activity_tips_detail_0" fails this check and throws.
            case R.layout.activity_tips: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_tips_0".equals(tag)) {
                    return new ActivityTipsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
            }
            case R.layout.activity_tips_detail: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_tips_detail_0".equals(tag)) {
                    return new ActivityTipsDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tips_detail is invalid. Received: " + tag);
            }
            case R.layout.activity_video_view: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_video_view_0".equals(tag)) {
                    return new ActivityVideoViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
            }
            case R.layout.activity_welcome: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // Dialog layouts go through the same steps. The method treats activity, dialog,
            // fragment, item and toolbar layouts alike: only the layout id and the tag string
            // decide the result.
            case R.layout.dialog_buy_cancel: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_buy_cancel_0".equals(tag)) {
                    return new DialogBuyCancelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_buy_cancel is invalid. Received: " + tag);
            }
            case R.layout.dialog_buy_subscription: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_buy_subscription_0".equals(tag)) {
                    return new DialogBuySubscriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_buy_subscription is invalid. Received: " + tag);
            }
            // Example: R.layout.dialog_ok with the tag "layout/dialog_ok_cancel_0" throws with the
            // message "The tag for dialog_ok is invalid. Received: layout/dialog_ok_cancel_0". The
            // longer tag begins with the shorter name but is still a different string.
            case R.layout.dialog_ok: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_ok_0".equals(tag)) {
                    return new DialogOkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
            }
            case R.layout.dialog_ok_cancel: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_ok_cancel_0".equals(tag)) {
                    return new DialogOkCancelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
            }
            case R.layout.dialog_rate_us: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_rate_us_0".equals(tag)) {
                    return new DialogRateUsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
            }
            case R.layout.dialog_success_subscription: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_success_subscription_0".equals(tag)) {
                    return new DialogSuccessSubscriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_success_subscription is invalid. Received: " + tag);
            }
            // Fragment layouts are bound the same way as activity layouts. Whatever code inflated
            // the view must have left on its root the tag this case expects.
            case R.layout.fragment_coming_soon: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_coming_soon_0".equals(tag)) {
                    return new FragmentComingSoonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
            }
            case R.layout.fragment_cookbook: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_cookbook_0".equals(tag)) {
                    return new FragmentCookbookBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cookbook is invalid. Received: " + tag);
            }
            case R.layout.fragment_more: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            // fragment_recipe, fragment_recipe_category and fragment_recipe_downloaded each have
            // their own case. A tag for one of the longer names never satisfies the
            // fragment_recipe check.
            case R.layout.fragment_recipe: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_recipe_0".equals(tag)) {
                    return new FragmentRecipeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recipe is invalid. Received: " + tag);
            }
            case R.layout.fragment_recipe_category: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_recipe_category_0".equals(tag)) {
                    return new FragmentRecipeCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recipe_category is invalid. Received: " + tag);
            }
            case R.layout.fragment_recipe_downloaded: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_recipe_downloaded_0".equals(tag)) {
                    return new FragmentRecipeDownloadedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recipe_downloaded is invalid. Received: " + tag);
            }
            // Three layouts carry shopping_list in their names. The activity_, fragment_ or
            // layout_toolbar_ prefix is part of the compared string, so each accepts only its own
            // tag.
            case R.layout.fragment_shopping_list: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_shopping_list_0".equals(tag)) {
                    return new FragmentShoppingListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
            }
            case R.layout.fragment_tips: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_tips_0".equals(tag)) {
                    return new FragmentTipsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
            }
            case R.layout.fragment_video_downloaded: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_video_downloaded_0".equals(tag)) {
                    return new FragmentVideoDownloadedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_downloaded is invalid. Received: " + tag);
            }
            // Item layouts use the same single-view path; each call builds one binding for one
            // inflated item root view.
            case R.layout.item_dietary_recipe: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_dietary_recipe_0".equals(tag)) {
                    return new ItemDietaryRecipeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dietary_recipe is invalid. Received: " + tag);
            }
            case R.layout.item_loc: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_loc_0".equals(tag)) {
                    return new ItemLocBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_loc is invalid. Received: " + tag);
            }
            case R.layout.item_tip_pager: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_tip_pager_0".equals(tag)) {
                    return new ItemTipPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tip_pager is invalid. Received: " + tag);
            }
            // Toolbar layouts are bound like any other layout when their own root view and layout
            // id are passed in.
            case R.layout.layout_toolbar_collection_detail: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_collection_detail_0".equals(tag)) {
                    return new LayoutToolbarCollectionDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_collection_detail is invalid. Received: " + tag);
            }
            case R.layout.layout_toolbar_general: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_general_0".equals(tag)) {
                    return new LayoutToolbarGeneralBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_general is invalid. Received: " + tag);
            }
            case R.layout.layout_toolbar_more: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_more_0".equals(tag)) {
                    return new LayoutToolbarMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_more is invalid. Received: " + tag);
            }
            case R.layout.layout_toolbar_recipe: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_recipe_0".equals(tag)) {
                    return new LayoutToolbarRecipeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_recipe is invalid. Received: " + tag);
            }
            // layout_toolbar_recipe_detail and activity_recipe_detail differ only in their prefix,
            // and that prefix is enough for the exact comparison to tell them apart.
            case R.layout.layout_toolbar_recipe_detail: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_recipe_detail_0".equals(tag)) {
                    return new LayoutToolbarRecipeDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_recipe_detail is invalid. Received: " + tag);
            }
            case R.layout.layout_toolbar_search: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_search_0".equals(tag)) {
                    return new LayoutToolbarSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
            }
            // "layout/layout_toolbar_search_activity_0" begins with the layout_toolbar_search
            // name, but each of these two cases compares the full string, so neither accepts the
            // other's tag.
            case R.layout.layout_toolbar_search_activity: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_search_activity_0".equals(tag)) {
                    return new LayoutToolbarSearchActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_search_activity is invalid. Received: " + tag);
            }
            // This is the last case. A layout id outside this list drops out of the switch to the
            // null return below.
            case R.layout.layout_toolbar_shopping_list: {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toolbar_shopping_list_0".equals(tag)) {
                    return new LayoutToolbarShoppingListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_shopping_list is invalid. Received: " + tag);
            }
        }

        // Reached only when layoutId matches no case, since every case returns or throws. For an
        // unknown id, such as 0 or a layout with no binding class here, the caller gets null
        // rather than an exception.
        return null;
    }

    /**
     * The overload taking an array of views ignores all its arguments and returns null for any
     * input, so this mapper never builds a binding from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root view tag back into its layout id, the reverse of the check in getDataBinder. It
     * returns 0 for null or for any string without a case; Android resource ids are never 0, so 0
     * cannot be mistaken for a real layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // This check must come first: a switch on a null String throws NullPointerException in
        // Java, while this method reports a missing tag as 0.
        if (tag == null) {
            return 0;
        }
        // A String switch matches by equals, so matching is exact and case-sensitive, like the
        // comparison in getDataBinder.
        switch (tag) {

            // Example: "layout/activity_about_us_0" returns R.layout.activity_about_us. Passing
            // that id to getDataBinder with a view carrying the same tag builds
            // ActivityAboutUsBindingImpl, so the two methods agree on each pair.
            case "layout/activity_about_us_0": {
                return R.layout.activity_about_us;
            }
            case "layout/activity_add_address_0": {
                return R.layout.activity_add_address;
            }

            case "layout/activity_collection_detail_0": {
                return R.layout.activity_collection_detail;
            }
            // The order of the cases differs from getDataBinder, which does not matter because
            // each label is unique and only the matching one is taken. What matters is that each
            // tag here returns the id whose case accepts that tag.
            case "layout/activity_tips_detail_0": {
                return R.layout.activity_tips_detail;
            }
            case "layout/activity_book_consultation_0": {
                return R.layout.activity_book_consultation;
            }

            case "layout/activity_diet_req_0": {
                return R.layout.activity_diet_req;
            }
            case "layout/activity_downloads_0": {
                return R.layout.activity_downloads;
            }
            case "layout/activity_edit_profile_0": {
                return R.layout.activity_edit_profile;
            }
            case "layout/activity_favourites_0": {
                return R.layout.activity_favourites;
            }
            case "layout/activity_forgot_password_0": {
                return R.layout.activity_forgot_password;
            }
            // Example: "layout/activity_home_0" returns R.layout.activity_home, while
            // "layout/activity_home" or "LAYOUT/activity_home_0" finds no case and returns 0.
            case "layout/activity_home_0": {
                return R.layout.activity_home;
            }
            case "layout/activity_how_to_videos_0": {
                return R.layout.activity_how_to_videos;
            }
            case "layout/activity_image_zoomer_0": {
                return R.layout.activity_image_zoomer;
            }
            case "layout/activity_login_0": {
                return R.layout.activity_login;
            }
            case "layout/activity_on_boarding_0": {
                return R.layout.activity_on_boarding;
            }
            case "layout/activity_meal_intro_0": {
                return R.layout.activity_meal_intro;
            }
            case "layout/activity_meal_plan_0": {
                return R.layout.activity_meal_plan;
            }
            case "layout/activity_my_meal_plan_0": {
                return R.layout.activity_my_meal_plan;
            }
            case "layout/activity_personal_detail_0": {
                return R.layout.activity_personal_detail;
            }
            case "layout/activity_preference_filter_0": {
                return R.layout.activity_preference_filter;
            }
            case "layout/activity_privacy_policy_0": {
                return R.layout.activity_privacy_policy;
            }
            // Only the exact strings listed give an id; "layout/activity_recipe_detail" without
            // the trailing part returns 0 rather than the recipe detail layout.
            case "layout/activity_recipe_detail_0": {
                return R.layout.activity_recipe_detail;
            }
            case "layout/activity_search_0": {
                return R.layout.activity_search;
            }
            case "layout/activity_shopping_list_0": {
                return R.layout.activity_shopping_list;
            }
            case "layout/activity_sign_up_0": {
                return R.layout.activity_sign_up;
            }
            case "layout/activity_splash_0": {
                return R.layout.activity_splash;
            }
            case "layout/activity_subscription_0": {
                return R.layout.activity_subscription;
            }
            // "layout/activity_tips_0" returns R.layout.activity_tips only; the detail layout has
            // its own label above, and neither string is taken for the other.
            case "layout/activity_tips_0": {
                return R.layout.activity_tips;
            }

            case "layout/activity_video_view_0": {
                return R.layout.activity_video_view;
            }
            case "layout/activity_welcome_0": {
                return R.layout.activity_welcome;
            }
            // Dialog tags map back the same way. A new layout needs a case both here and in
            // getDataBinder; if either is missing, one of the two lookups gives 0 or null for it.
            case "layout/dialog_buy_cancel_0": {
                return R.layout.dialog_buy_cancel;
            }
            case "layout/dialog_buy_subscription_0": {
                return R.layout.dialog_buy_subscription;
            }
            case "layout/dialog_ok_0": {
                return R.layout.dialog_ok;
            }
            case "layout/dialog_ok_cancel_0": {
                return R.layout.dialog_ok_cancel;
            }
            case "layout/dialog_rate_us_0": {
                return R.layout.dialog_rate_us;
            }
            case "layout/dialog_success_subscription_0": {
                return R.layout.dialog_success_subscription;
            }
            // Fragment tags return the same ids their cases in getDataBinder switch on, so a
            // fragment view's tag can be turned into an id and then bound.
            case "layout/fragment_coming_soon_0": {
                return R.layout.fragment_coming_soon;
            }
            case "layout/fragment_cookbook_0": {
                return R.layout.fragment_cookbook;
            }
            case "layout/fragment_more_0": {
                return R.layout.fragment_more;
            }
            case "layout/fragment_recipe_0": {
                return R.layout.fragment_recipe;
            }
            case "layout/fragment_recipe_category_0": {
                return R.layout.fragment_recipe_category;
            }
            case "layout/fragment_recipe_downloaded_0": {
                return R.layout.fragment_recipe_downloaded;
            }
            case "layout/fragment_shopping_list_0": {
                return R.layout.fragment_shopping_list;
            }
            case "layout/fragment_tips_0": {
                return R.layout.fragment_tips;
            }
            case "layout/fragment_video_downloaded_0": {
                return R.layout.fragment_video_downloaded;
            }
            // Item tags follow the same pairing; "layout/item_loc_0" returns R.layout.item_loc and
            // nothing else.
            case "layout/item_dietary_recipe_0": {
                return R.layout.item_dietary_recipe;
            }
            case "layout/item_loc_0": {
                return R.layout.item_loc;
            }
            case "layout/item_tip_pager_0": {
                return R.layout.item_tip_pager;
            }
            // Toolbar tags return toolbar layout ids. Their names overlap with activity and
            // fragment names, but each full string has one label.
            case "layout/layout_toolbar_collection_detail_0": {
                return R.layout.layout_toolbar_collection_detail;
            }
            case "layout/layout_toolbar_general_0": {
                return R.layout.layout_toolbar_general;
            }
            case "layout/layout_toolbar_more_0": {
                return R.layout.layout_toolbar_more;
            }
            case "layout/layout_toolbar_recipe_0": {
                return R.layout.layout_toolbar_recipe;
            }
            case "layout/layout_toolbar_recipe_detail_0": {
                return R.layout.layout_toolbar_recipe_detail;
            }
            case "layout/layout_toolbar_search_0": {
                return R.layout.layout_toolbar_search;
            }
            // The search toolbar tags overlap at the start, but each returns only its own id
            // because the whole string is compared.
            case "layout/layout_toolbar_search_activity_0": {
                return R.layout.layout_toolbar_search_activity;
            }
            // Last tag case; any other non-null string drops out of the switch to the 0 return
            // below.
            case "layout/layout_toolbar_shopping_list_0": {
                return R.layout.layout_toolbar_shopping_list;
            }
        }
        // Reached for any non-null tag with no case, so an unknown tag and a null tag both give 0.
        return 0;
    }

    /**
     * Looks the id up in InnerBrLookup.keys. SparseArray.get returns null for an absent key, so id
     * 0 yields "_all" and every other id yields null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.keys.get(id);
    }

    /**
     * Keeping the table in a nested class means its static initializer runs when keys is first
     * read, on the first convertBrIdToString call, not when the mapper class itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Maps int ids to names. SparseArray is keyed by a primitive int, so no boxed Integer keys
         * are needed; the table is filled once in the static block and only read afterwards.
         */
        static final SparseArray<String> keys = new SparseArray<>();

        static {
            // The only entry: id 0 with the name "_all". No other id has a name here.
            keys.put(0, "_all");
        }
    }
}
