/*
 * Runs the cart's network requests and reports each result through LiveData. Every method
 * subscribes to a Repository call on the io scheduler, handles the reply on the main thread, and
 * posts a LiveResource to its own field: SUCCESS carries the response, and ERROR carries only the
 * server message. The activity passed in goes to BaseCallback, which picks onSuccess or onFail.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.AddIngredientResponse
import com.belnoza.model.RecipeIngredients
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.AddCartRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CartViewModel : BaseViewModel() {
    /**
     * Filled by injection; calling any method before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: Repository
    var shoppingListResponse = MutableLiveData<LiveResource<BaseResponse<ArrayList<RecipeIngredients>>>>()
    /**
     * Each addToCart result replaces the previous value, so observers see only the latest add, not
     * a history.
     */
    var addToCartResponse = MutableLiveData<LiveResource<BaseResponse<AddIngredientResponse>>>()
    var deleteFromResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    fun addToCart(addCartRequest: AddCartRequest, activity: BaseActivity) {
        repository.addToCart(addCartRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallback<BaseResponse<AddIngredientResponse>>(activity) {
                    override fun onSuccess(response: BaseResponse<AddIngredientResponse>?) {
                        // postValue is used even though this already runs on the main thread;
                        // values posted before the main thread dispatches them collapse into the
                        // last one.
                        addToCartResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, response, null))
                    }

                    override fun onFail(baseResponse: BaseResponse<*>?) {
                        addToCartResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, baseResponse?.message))
                    }
                })
    }

    /**
     * The reply's data is typed Any, so observers of deleteFromResponse can rely on the status but
     * not on a known payload.
     */
    fun deleteFromCart(ingredientId: Int, activity: BaseActivity) {
        repository.deleteFromCart(ingredientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        deleteFromResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, response, null))
                    }

                    override fun onFail(baseResponse: BaseResponse<*>?) {
                        deleteFromResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, baseResponse?.message))
                    }
                })
    }

    fun getShoppingList(activity: BaseActivity) {
        repository.getShoppingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallback<BaseResponse<ArrayList<RecipeIngredients>>>(activity) {
                    override fun onSuccess(response: BaseResponse<ArrayList<RecipeIngredients>>?) {
                        shoppingListResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, response, null))
                    }

                    override fun onFail(baseResponse: BaseResponse<*>?) {
                        // ERROR always has null data; the message is null when BaseCallback passes
                        // no response.
                        shoppingListResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, baseResponse?.message))
                    }
                })
    }
}
