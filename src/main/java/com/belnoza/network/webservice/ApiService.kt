/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit builds the implementation
 * and each method stands for one request. Every call returns an RxJava Observable of BaseResponse,
 * where the generic type tells the registered converter how to parse the payload. Paths have no
 * leading slash, so Retrofit resolves each one against the base URL and keeps that URL's path.
 * Different endpoints use different version prefixes (v2, v3, v4), so a path change must keep the
 * prefix the server expects for that endpoint.
 */
package com.belnoza.network.webservice

import com.belnoza.model.AddIngredientResponse
import com.belnoza.model.Category
import com.belnoza.model.CookBook
import com.belnoza.model.Dietary
import com.belnoza.model.PreferenceFilter
import com.belnoza.model.PreparationVideo
import com.belnoza.model.Recipe
import com.belnoza.model.RecipeIngredients
import com.belnoza.model.SearchResponse
import com.belnoza.model.Tip
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.request.AddCartRequest
import com.belnoza.network.request.AddProductPurchaseRequest
import com.belnoza.network.request.DeviceInfoRequest
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.network.request.ForgotPasswordRequest
import com.belnoza.network.request.GetMealPlanRecipeRequest
import com.belnoza.network.request.GoogleLoginRequest
import com.belnoza.network.request.LikeRecipeRequest
import com.belnoza.network.request.LoginRequest
import com.belnoza.network.request.MealPlanSubscriptionRequest
import com.belnoza.network.request.RestorePurchaseRequest
import com.belnoza.network.request.SearchRequest
import com.belnoza.network.request.SearchResultRequest
import com.belnoza.network.request.SetDietaryRequest
import com.belnoza.network.request.SignUpRequest
import com.belnoza.network.request.UpdateHealthBenefitsRequest
import com.belnoza.network.request.UpdateUserAddressRequest
import com.belnoza.network.response.CookbookResponse
import com.belnoza.network.response.LoginResponse
import com.belnoza.network.response.RecipeResponse
import com.belnoza.network.response.RestorePurchaseResponse
import com.belnoza.network.response.SearchListSuggestionResponse
import com.belnoza.network.response.SignUpResponse
import com.belnoza.network.response.TipsData
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealTypeCategory

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * An Observable return type only works if the Retrofit instance has an RxJava call adapter. With
 * that adapter, the request is sent when the Observable is subscribed, and each new subscription
 * sends it again.
 */
interface ApiService {

    /**
     * The LoginRequest is serialized by the converter as the JSON body, and the LoginResponse
     * payload is delivered inside BaseResponse.
     */
    @POST("v2/user/login")
    fun userLogin(
        @Body loginRequest: LoginRequest
    ): Observable<BaseResponse<LoginResponse>>

    @POST("v2/user/google-login")
    fun userGoogleLogin(
        @Body googleLoginRequest: GoogleLoginRequest
    ): Observable<BaseResponse<LoginResponse>>

    /**
     * Registration reuses LoginRequest as its body and LoginResponse as its result, so any field
     * added to LoginRequest is also sent on sign-up.
     */
    @POST("v3/user/register")
    fun userSignup(
        @Body loginRequest: LoginRequest
    ): Observable<BaseResponse<LoginResponse>>

    /**
     * Calls that return BaseResponse<Any> parse the envelope, but they give no typed payload;
     * callers can only rely on what BaseResponse itself exposes.
     */
    @GET("v2/user/logout")
    fun logoutApi(): Observable<BaseResponse<Any>>

    @POST("v2/user/forgot-password")
    fun forgotPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Observable<BaseResponse<Any>>

    /**
     * Device registration takes a SignUpRequest and returns a SignUpResponse, even though it uses
     * the device path rather than the user path.
     */
    @POST("v2/device/register")
    fun registerDevice(@Body signUpRequest: SignUpRequest): Observable<BaseResponse<SignUpResponse>>

    @GET("v2/user/book-consultation")
    fun bookConsulation(): Observable<BaseResponse<Any>>

    /**
     * Retrofit puts recipeId into the path, for example recipeId 42 requests v2/recipes/42.
     */
    @GET("v2/recipes/{recipeId}")
    fun getRecipeDetail(@Path("recipeId") recipeId: Int): Observable<BaseResponse<Recipe>>

    @GET("v2/user/get-user-profile")
    fun getUserDetails(): Observable<BaseResponse<User>>

    @GET("v2/recipes")
    fun getRecipes(
        @Query("sortBy") sortBy: Int,
        @Query("filter") filter: Int,
        @Query("page") pageNum: Int
    ): Observable<BaseResponse<RecipeResponse>>

    @GET("v2/recipes/featured-list")
    fun getFeaturedRecipes(
        @Query("sortBy") sortBy: Int,
        @Query("filter") filter: Int,
        @Query("page") pageNum: Int
    ): Observable<BaseResponse<RecipeResponse>>

    /**
     * Paged lists take only the page number; what the first page number is and how the last page
     * is signalled are decided by the server and RecipeResponse.
     */
    @GET("v2/recipes/favourite-list")
    fun getFavouriteRecipes(@Query("page") pageNum: Int): Observable<BaseResponse<RecipeResponse>>

    @GET("v2/dietaries")
    fun getDietaries(): Observable<BaseResponse<List<Dietary>>>

    @GET("v2/categories")
    fun getCategories(): Observable<BaseResponse<List<Category>>>

    @POST("v2/user/set-dietary")
    fun setDietaries(
        @Body setDietaryRequest: SetDietaryRequest
    ): Observable<BaseResponse<List<Dietary>>>

    /**
     * The recipe id goes into the path and the FavouriteRequest goes into the body, so both are
     * needed for one call.
     */
    @POST("v2/recipes/{recipeId}/favourite")
    fun setFavourite(
        @Path("recipeId") recipeId: Int,
        @Body favouriteRequest: FavouriteRequest
    ): Observable<BaseResponse<List<Dietary>>>

    @FormUrlEncoded
    @POST("v3/user/update-user-profile")
    fun updateUserprofile(
        @Field("name") name: String,
        @Field("gender") gender: Int,
        @Field("dob") dob: String,
        @Field("phoneNo") phoneNo: String?,
        @Field("address") address: String?,
        @Field("country") country: String?,
        @Field("postalCode") postalCode: String?
    ): Observable<BaseResponse<User>>

    /**
     * Same path as the form-encoded update, but sent as multipart so an image can go with it.
     * Because the file part has no name in its annotation, it must be a MultipartBody.Part that
     * carries its own name. Every other part here is non-null, so callers must supply a
     * RequestBody for each field.
     */
    @Multipart
    @POST("v3/user/update-user-profile")
    fun updateUserprofileWithImage(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("phoneNo") phoneNo: RequestBody,
        @Part("address") address: RequestBody,
        @Part("country") country: RequestBody,
        @Part("postalCode") postalCode: RequestBody
    ): Observable<BaseResponse<User>>

    @GET("v2/cookbooks")
    fun getCookBooks(@Query("page") pageNum: Int): Observable<BaseResponse<CookbookResponse>>

    /**
     * Shares its path with getPurchaseList; this variant adds the page query and parses the
     * payload as CookbookResponse.
     */
    @GET("v2/cookbooks/purchase-list")
    fun getPurchasedCookbooks(@Query("page") pageNum: Int): Observable<BaseResponse<CookbookResponse>>

    @POST("v2/cookbooks/purchase-restore")
    fun getRestorePurchasedCookbooks(@Body restorePurchaseRequest: RestorePurchaseRequest): Observable<BaseResponse<RestorePurchaseResponse>>

    /**
     * Same URL as getPurchasedCookbooks but with no page parameter and an untyped payload.
     */
    @GET("v2/cookbooks/purchase-list")
    fun getPurchaseList(): Observable<BaseResponse<Any>>

    /**
     * The cookbook id is a String here, while getCookbookDetail takes an Int id for the same kind
     * of resource.
     */
    @POST("v2/cookbooks/{id}/purchase")
    fun postPurchaseRequest(
        @Path("id") cookBookId: String,
        @Body addProductPurchaseRequest: AddProductPurchaseRequest
    ): Observable<BaseResponse<Any>>

    @GET("v2/cookbooks/sponsor-list")
    fun getSponsoredCookBooks(@Query("page") pageNum: Int): Observable<BaseResponse<CookbookResponse>>

    /**
     * Suggestions and full results use separate request and response types, so the two search
     * steps are separate calls.
     */
    @POST("v3/search/list")
    fun getSearchSuggestions(@Body searchSuggestionRequest: SearchRequest): Observable<BaseResponse<SearchListSuggestionResponse>>

    /**
     * The result list is typed as java.util.ArrayList, and the converter builds that type from the
     * payload.
     */
    @POST("v3/search/result")
    fun getSearchResult(@Body searchRequest: SearchResultRequest): Observable<BaseResponse<ArrayList<SearchResponse>>>

    @GET("v2/user/how-to-videos")
    fun getHowToVideos(): Observable<BaseResponse<ArrayList<PreparationVideo>>>

    @GET("v2/health-benefits")
    fun getHealthBenefits(): Observable<BaseResponse<ArrayList<PreferenceFilter>>>

    @POST("v2/recipes/user-recipe-like")
    fun setLikeRecipe(
        @Body likeRecipeRequest: LikeRecipeRequest
    ): Observable<BaseResponse<Any>>

    @POST("v2/user/update-app-info")
    fun userDeviceInfo(
        @Body deviceInfoRequest: DeviceInfoRequest
    ): Observable<BaseResponse<Any>>

    @POST("v2/user/update-user-address")
    fun updateUserAddress(
        @Body request: UpdateUserAddressRequest
    ): Observable<BaseResponse<Any>>

    @POST("v2/user/set-health-benefits")
    fun updateHealthBenefits(
        @Body upupdateHealthBenefitsRequest: UpdateHealthBenefitsRequest
    ): Observable<BaseResponse<Any>>

    @GET("v2/mealplan/get-meal-type")
    fun getMealTypes(): Observable<BaseResponse<ArrayList<MealTypeCategory>>>

    /**
     * Uses the v4 prefix, while the other meal-plan calls here use v2.
     */
    @POST("v4/mealplan/get-meal-plan")
    fun getMealTypeRecipes(
        @Body getMealPlanRecipeRequest: GetMealPlanRecipeRequest
    ): Observable<BaseResponse<ArrayList<MealTypeCategory>>>

    /**
     * MealPlanResponse is used as the request body, so the same model that getSelectedMealPlan
     * parses is sent back when saving.
     */
    @POST("v2/mealplan/save-meal-plan")
    fun saveMealPlan(
        @Body mealPlan: MealPlanResponse
    ): Observable<BaseResponse<Any>>

    @GET("v2/mealplan/selected-meal-plan")
    fun getSelectedMealPlan(): Observable<BaseResponse<MealPlanResponse>>

    /**
     * Sends the MealPlanSubscriptionRequest body and expects no typed payload in return.
     */
    @POST("v2/mealplan/meal-plan-subscription")
    fun postMealPlanSubscription(
        @Body mealPlanSubscriptionRequest: MealPlanSubscriptionRequest
    ): Observable<BaseResponse<Any>>

    @POST("v2/shopping-list")
    fun addToCart(
        @Body addCartRequest: AddCartRequest
    ): Observable<BaseResponse<AddIngredientResponse>>

    /**
     * Uses HTTP DELETE with the id in the path, for example ingredientId 7 deletes
     * v2/shopping-list/7.
     */
    @DELETE("v2/shopping-list/{ingredientId}")
    fun deleteFromCart(@Path("ingredientId") ingredientId: Int): Observable<BaseResponse<Any>>

    @GET("v2/shopping-list")
    fun getShoppingList(): Observable<BaseResponse<ArrayList<RecipeIngredients>>>

    /**
     * These parameterless GETs only make the request when subscribed, so a caller that never
     * subscribes sends nothing.
     */
    @GET("v2/mealplan/email-meal-plan")
    fun exportMealPlan(): Observable<BaseResponse<Any>>

    @GET("v2/mealplan/disclaimer-popup")
    fun updateDisclaimerPopup(): Observable<BaseResponse<Any>>

    @GET("v2/user/consultation-disclaimer-popup")
    fun updateConsultationDisclaimer(): Observable<BaseResponse<Any>>

    /**
     * The page number is sent as a query parameter, and TipsData holds the returned page.
     */
    @GET("v2/tips")
    fun getTips(@Query("page") pageNum: Int): Observable<BaseResponse<TipsData>>

    @GET("v2/tips/{id}")
    fun getTipsDetails(@Path("id") id: Int): Observable<BaseResponse<Tip>>

    /**
     * The Int cookbookId is put into the path in the same way as getRecipeDetail.
     */
    @GET("v2/cookbooks/{cookbookId}")
    fun getCookbookDetail(@Path("cookbookId") cookbookId: Int): Observable<BaseResponse<CookBook>>
}
