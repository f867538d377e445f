/*
 * Holds the recipe screens' network calls and exposes their outcomes as observable LiveData
 * fields. Each public method asks the injected repository for an RxJava stream and runs it on the
 * io scheduler. Results come back on the main thread to a BaseCallback, whose onSuccess or onFail
 * posts a LiveResource into one of four fields. The three list methods share recipeListResponse,
 * the detail call uses recipeDetailsResponse, and the favourite and like writes feed their own
 * fields. The repository must be injected before any method runs, because it is lateinit.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.Dietary
import com.belnoza.model.Recipe
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.network.request.LikeRecipeRequest
import com.belnoza.network.response.RecipeResponse
import com.belnoza.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RecipeViewModel : BaseViewModel() {
    /**
     * Filled by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Shared by retrieveFavouriteRecipes, retrieveFeaturedRecipe and retrieveRecipe, so an
     * observer sees the reply of whichever call answered last and cannot tell the three apart by
     * the value alone.
     */
    var recipeListResponse: MutableLiveData<LiveResource<BaseResponse<RecipeResponse>>> =
        MutableLiveData()

    /**
     * Receives only retrieveRecipeDetail's outcome; on success the resource carries the response
     * and a null message.
     */
    var recipeDetailsResponse: MutableLiveData<LiveResource<BaseResponse<Recipe>>> =
        MutableLiveData()

    /**
     * Typed as a list of Dietary because that is the payload of the repository's setFavourite
     * call, not a recipe.
     */
    var favouriteResponse: MutableLiveData<LiveResource<BaseResponse<List<Dietary>>>> =
        MutableLiveData()

    /**
     * The body type is Any, so only the status and message carry typed meaning here.
     */
    var likeResponse: MutableLiveData<LiveResource<BaseResponse<Any>>> =
        MutableLiveData()

    /**
     * Loads a page of favourites; pageNum is passed to the repository unchanged, with no range
     * check here.
     */
    fun retrieveFavouriteRecipes(activity: BaseActivity, pageNum: Int) {
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) brings
        // the callbacks back so the BaseCallback overrides run on the UI thread.
        repository.getFavouriteRecipes(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                // subscribe and the loader appears as soon as the method is called.
                showLoading()
            }
            .doAfterTerminate {
                // Runs after the stream completes or errors; if the subscription is disposed
                // first, it does not run.
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<RecipeResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<RecipeResponse>?) {
                    // postValue hands the value to the main thread; if several posts arrive before
                    // that runs, observers get only the last one.
                    recipeListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    // On failure the data is null and the message comes from the server reply; a
                    // null baseResponse gives a null message.
                    recipeListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }
            })
    }

    /**
     * The parameters go straight through in the order sortBy, category, pageNum, and the result
     * lands in the shared recipeListResponse.
     */
    fun retrieveFeaturedRecipe(activity: BaseActivity, sortBy: Int, category: Int, pageNum: Int) {
        repository.getFeaturedRecipes(sortBy, category, pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<RecipeResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<RecipeResponse>?) {
                    recipeListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    recipeListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }
            })
    }

    /**
     * Differs from retrieveFeaturedRecipe only in the repository method it calls; its outcome
     * overwrites the same recipeListResponse field.
     */
    fun retrieveRecipe(activity: BaseActivity, sortBy: Int, category: Int, pageNum: Int) {
        repository.getRecipes(sortBy, category, pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<RecipeResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<RecipeResponse>?) {
                    recipeListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    recipeListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }
            })
    }

    /**
     * Loads one recipe by id; recipeId is sent as given, with no check for zero or negative
     * values.
     */
    fun retrieveRecipeDetail(activity: BaseActivity, recipeId: Int) {
        repository.getRecipeDetail(recipeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<Recipe>>(activity) {
                override fun onSuccess(response: BaseResponse<Recipe>?) {
                    recipeDetailsResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    recipeDetailsResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }
            })
    }

    /**
     * Changes a recipe's favourite flag and posts the server's reply to favouriteResponse; unlike
     * the read methods, it shows no loader.
     */
    fun setFavourite(activity: BaseActivity, recipeId: Int, favouriteRequest: FavouriteRequest) {
        // Records the new favourite status locally before the request is sent
        Utils.markRecipeFavStatus(recipeId, favouriteRequest.isFavourite)
        // Because Utils is updated before this call, the local status already reflects
        // favouriteRequest.isFavourite whatever the server replies.
        repository.setFavourite(recipeId, favouriteRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }
            .subscribe(object : BaseCallback<BaseResponse<List<Dietary>>>(activity) {
                override fun onSuccess(response: BaseResponse<List<Dietary>>?) {
                    favouriteResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    favouriteResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }
            })
    }

    /**
     * Sends a like for one recipe without showing a loader, and posts the outcome to likeResponse.
     */
    fun setLikeRecipe(
        activity: BaseActivity,
        recipeId: Int
    ) {
        // The id is wrapped in a LikeRecipeRequest body, whereas setFavourite passes the id
        // alongside its request object.
        val request = LikeRecipeRequest(recipeId)
        repository.setLikeRecipe(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    likeResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    // As in the other methods, a failure posts null data, so observers read only
                    // the status and the message.
                    likeResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }
            })
    }
}
