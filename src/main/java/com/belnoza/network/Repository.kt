/*
 * Gives the rest of the app one object for server calls: every method returns the ApiService
 * call's Observable unchanged, adding no threading, caching or error handling of its own. The
 * Dagger component built from NetworkModule injects apiService during construction, so a finished
 * instance is ready to use. Most methods pass their arguments straight through. Only the two
 * profile-update methods do work of their own: they unwrap nullable fields of
 * UpdateProfileRequest, and the image variant also packs each field and the file into multipart
 * parts.
 */
package com.belnoza.network

import com.belnoza.injector.component.DaggerRepositoryInjector
import com.belnoza.injector.component.RepositoryInjector
import com.belnoza.injector.module.NetworkModule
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
import com.belnoza.network.request.UpdateProfileRequest
import com.belnoza.network.request.UpdateUserAddressRequest
import com.belnoza.network.response.CookbookResponse
import com.belnoza.network.response.LoginResponse
import com.belnoza.network.response.RecipeResponse
import com.belnoza.network.response.RestorePurchaseResponse
import com.belnoza.network.response.SearchListSuggestionResponse
import com.belnoza.network.response.SignUpResponse
import com.belnoza.network.response.TipsData
import com.belnoza.network.webservice.ApiService
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealTypeCategory

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class Repository {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above the init block that uses it.
     */
    private val injector: RepositoryInjector = DaggerRepositoryInjector.builder()
            .networkModule(NetworkModule).build()

    /**
     * Filled by injector.inject in init. As a lateinit property, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService

    init {
        // Must complete before any API method runs, because every method below dereferences
        // apiService.
        injector.inject(this)
    }

    // Authentication related APIs
    fun userSignUp(loginRequest: LoginRequest): Observable<BaseResponse<LoginResponse>> =
            apiService.userSignup(loginRequest)

    /**
     * Takes the same request type as userSignUp but sends it to the login endpoint.
     */
    fun userLogin(loginRequest: LoginRequest): Observable<BaseResponse<LoginResponse>> =
            apiService.userLogin(loginRequest)

    /**
     * Name, dob, address, country and postalCode are forced with !!, so a null in any of them
     * throws NullPointerException here before any request is built. Gender and phoneNo are passed
     * on without a null check.
     */
    fun updateProfile(updateProfileRequest: UpdateProfileRequest): Observable<BaseResponse<User>> =
            apiService.updateUserprofile(updateProfileRequest.name!!,
                    updateProfileRequest.gender, updateProfileRequest.dob!!, updateProfileRequest.phoneNo,
                    updateProfileRequest.address!!,updateProfileRequest.country!!,updateProfileRequest.postalCode!!)

    fun updateProfileWithImage(imageFile: File, updateProfileRequest: UpdateProfileRequest): Observable<BaseResponse<User>> {
        val file = RequestBody.create(MediaType.parse("image/*"), imageFile)
        // The part is named profile_image and keeps the local file name, so a file named p.jpg is
        // sent with filename p.jpg.
        val fileBody = MultipartBody.Part.createFormData("profile_image", imageFile.name, file)
        // Each text field becomes its own part, in an order that must match the parameters of
        // updateUserprofileWithImage. Unlike updateProfile, phoneNo is forced with !! here as
        // well. Gender is turned into text through a string template, so a gender of 1 is sent as
        // "1" and a null gender as the text null.
        return apiService.updateUserprofileWithImage(fileBody
        ,
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), updateProfileRequest!!.name!!),
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), "${updateProfileRequest!!.gender}"),
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), updateProfileRequest!!.dob!!),
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), updateProfileRequest!!.phoneNo!!),
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), updateProfileRequest!!.address!!),
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), updateProfileRequest!!.country!!),
                okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), updateProfileRequest!!.postalCode!!))
    }

    fun getDietary(): Observable<BaseResponse<List<Dietary>>> = apiService.getDietaries()


    fun setDietaries(setDietaryRequest: SetDietaryRequest): Observable<BaseResponse<List<Dietary>>> =
            apiService.setDietaries(setDietaryRequest)

    fun getCategories(): Observable<BaseResponse<List<Category>>> =
            apiService.getCategories()

    /**
     * sortBy, filter and pageNum are forwarded in this order. This class gives them no meaning and
     * no range check.
     */
    fun getRecipes(sortBy: Int, filter: Int, pageNum: Int): Observable<BaseResponse<RecipeResponse>> =
            apiService.getRecipes(sortBy, filter, pageNum)

    /**
     * The page number is forwarded as given, so the caller must track which page to request next.
     */
    fun getFavouriteRecipes(pageNum: Int): Observable<BaseResponse<RecipeResponse>> =
            apiService.getFavouriteRecipes(pageNum)

    fun getPurchasedCookbooks(pageNum: Int): Observable<BaseResponse<CookbookResponse>> =
            apiService.getPurchasedCookbooks(pageNum)

    fun getSponsoredCookBooks(pageNum: Int): Observable<BaseResponse<CookbookResponse>> =
            apiService.getSponsoredCookBooks(pageNum)

    /**
     * Takes the same parameters as getRecipes and sends them to the featured-recipes call.
     */
    fun getFeaturedRecipes(sortBy: Int, filter: Int, pageNum: Int): Observable<BaseResponse<RecipeResponse>> =
            apiService.getFeaturedRecipes(sortBy, filter, pageNum)

    /**
     * The recipe id is handed over separately from the request body.
     */
    fun setFavourite(recipeId:Int,favouriteRequest: FavouriteRequest): Observable<BaseResponse<List<Dietary>>> =
            apiService.setFavourite(recipeId,favouriteRequest)

    fun getTips(pageNum:Int): Observable<BaseResponse<TipsData>> =
            apiService.getTips(pageNum)

    /**
     * Takes a single tip id, while getTips takes a page number.
     */
    fun getTipsDetails(id:Int): Observable<BaseResponse<Tip>> =
            apiService.getTipsDetails(id)

    fun getRecipeDetail(recipeId: Int): Observable<BaseResponse<Recipe>> =
                apiService.getRecipeDetail(recipeId)

    fun getHealthBenefits(): Observable<BaseResponse<ArrayList<PreferenceFilter>>> =
        apiService.getHealthBenefits()

    fun updateHealtBenefits(upupdateHealthBenefitsRequest: UpdateHealthBenefitsRequest): Observable<BaseResponse<Any>> =
        apiService.updateHealthBenefits(upupdateHealthBenefitsRequest)

    fun bookConsultation() : Observable<BaseResponse<Any>> =
        apiService.bookConsulation()

    /**
     * From here on, return types are inferred from ApiService. Changing a signature there changes
     * what callers of these methods receive, with no edit in this file.
     */
    fun updateUserAddress(request: UpdateUserAddressRequest) =
        apiService.updateUserAddress(request)

    fun setLikeRecipe(likeRecipeRequest: LikeRecipeRequest) =
        apiService.setLikeRecipe(likeRecipeRequest)

    fun getMealTypes() =
        apiService.getMealTypes()

    fun addToCart(addCartRequest: AddCartRequest) =
        apiService.addToCart(addCartRequest)

    /**
     * Takes only an ingredient id, while addToCart takes a full AddCartRequest.
     */
    fun deleteFromCart(ingredientId:Int) =
        apiService.deleteFromCart(ingredientId)

    /**
     * Sends the MealPlanResponse model from the meal planner as the request, not a dedicated
     * request class.
     */
    fun saveMealPlan(mealPlan:MealPlanResponse) =
        apiService.saveMealPlan(mealPlan)

    fun getUserDetails() =
        apiService.getUserDetails()

    fun exportMealPlan() =
        apiService.exportMealPlan()

    fun getMealTypeRecipes(getMealPlanRecipeRequest: GetMealPlanRecipeRequest) =
        apiService.getMealTypeRecipes(getMealPlanRecipeRequest)

    fun getCookbookDetail(cookbookId: Int) =
        apiService.getCookbookDetail(cookbookId)

    fun getCookBooks(pageNum: Int) =
        apiService.getCookBooks(pageNum)

    fun getSelectedMealPlan() =
        apiService.getSelectedMealPlan()

    fun getSearchSuggestions(searchRequest: SearchRequest) =
        apiService.getSearchSuggestions(searchRequest)

    fun getSearchResult(searchRequest: SearchResultRequest) =
        apiService.getSearchResult(searchRequest)

    fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest) =
            apiService.forgotPassword(forgotPasswordRequest)

    fun updateDisclaimerApi() =
            apiService.updateDisclaimerPopup()

    fun updateConsultationDisclaimer() =
            apiService.updateConsultationDisclaimer()

    /**
     * Only calls the logout endpoint. This class holds no session state, so there is nothing here
     * to clear.
     */
    fun logout() =
            apiService.logoutApi()

    fun getRestorePurchasedCookbooks(restorePurchaseRequest: RestorePurchaseRequest) =
            apiService.getRestorePurchasedCookbooks(restorePurchaseRequest)

    /**
     * cookbookId is a String here, while getCookbookDetail takes an Int, so callers holding an Int
     * id must convert it first.
     */
    fun postProductPurchase(cookbookId: String, addProductPurchaseRequest:AddProductPurchaseRequest) =
            apiService.postPurchaseRequest(cookbookId, addProductPurchaseRequest)

    /**
     * Posts a SignUpRequest through registerDevice. This is separate from userSignUp, which sends
     * a LoginRequest to userSignup.
     */
    fun signUp(signUpRequest : SignUpRequest) =
            apiService.registerDevice(signUpRequest)

    fun getShoppingList() = apiService.getShoppingList()

    fun getHowToVideos() = apiService.getHowToVideos()

    fun userDeviceInfo(deviceInfoRequest: DeviceInfoRequest) =
            apiService.userDeviceInfo(deviceInfoRequest)

    /**
     * Login path that sends a GoogleLoginRequest instead of the LoginRequest used by userLogin.
     */
    fun userGoogleLogin(googleLoginRequest: GoogleLoginRequest) =
            apiService.userGoogleLogin(googleLoginRequest)

    fun postMealPlanSubscription(mealPlanSubscriptionRequest: MealPlanSubscriptionRequest) =
            apiService.postMealPlanSubscription(mealPlanSubscriptionRequest)

    fun getPurchaseList() =
            apiService.getPurchaseList()
}
