/*
 * Records a cookbook purchase and fetches the purchase list through the Repository, and posts each
 * outcome to its own LiveData as a LiveResource. Requests run on the io scheduler and their
 * callbacks on the main thread. Unlike the other view models here, neither chain calls showLoading
 * or hideLoading, so these calls never change the loading state. Both bodies are typed Any, so
 * observers must cast whatever they read.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.AddProductPurchaseRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProductPurchaseViewModel : BaseViewModel() {
    @Inject
    lateinit var repository: Repository

    /**
     * Written only by getProductPurchaseList; it holds the latest list result or failure.
     */
    var productPurchaseListResponse: MutableLiveData<LiveResource<BaseResponse<Any>>> = MutableLiveData()

    /**
     * Written only by addProductPurchase; it holds the outcome of the most recent purchase post.
     */
    var addProductPurchaseResponse: MutableLiveData<LiveResource<BaseResponse<Any>>> = MutableLiveData()
    /**
     * cookBookId is a String here and is passed with the request body straight to
     * postProductPurchase.
     */
    fun addProductPurchase(
        cookBookId: String,
        addProductPurchaseRequest: AddProductPurchaseRequest,
        activity: BaseActivity
    ) {
        // There is no doOnSubscribe or doAfterTerminate, so the caller gets no loading signal
        // while this request is in flight.
        repository.postProductPurchase(cookBookId, addProductPurchaseRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    addProductPurchaseResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    addProductPurchaseResponse.postValue(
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
     * Takes no paging argument; each call replaces productPurchaseListResponse with the whole list
     * result or an ERROR.
     */
    fun getProductPurchaseList(activity: BaseActivity) {
        repository.getPurchaseList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    productPurchaseListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    productPurchaseListResponse.postValue(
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
