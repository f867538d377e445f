/*
 * Fetches cookbook data from the Repository and publishes each outcome as a LiveResource in one of
 * five LiveData fields: a detail, general, sponsored and purchased lists, and the result of
 * restoring purchases. Every public method follows the same path: the repository stream runs on
 * the io scheduler, its callbacks come back on the main thread, loading is shown when the stream
 * is subscribed and hidden once it terminates, and the BaseCallback posts SUCCESS or ERROR to that
 * method's own field. Observers of a field see only results of the method that writes it.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.CookBook
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.RestorePurchaseRequest
import com.belnoza.network.response.CookbookResponse
import com.belnoza.network.response.RestorePurchaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CookbookViewModel : BaseViewModel() {

    /**
     * Field injection fills this in; calling any retrieve method before that happens throws
     * UninitializedPropertyAccessException, because lateinit has no default.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Holds one page at a time: every call to retrieveCookbooks replaces the value, so joining
     * several pages is left to whoever observes it.
     */
    var cookbookListResponse: MutableLiveData<LiveResource<BaseResponse<CookbookResponse>>> =
        MutableLiveData()

    /**
     * Kept apart from cookbookListResponse so that sponsored and general lists can load together
     * without one result overwriting the other.
     */
    var sponsoredCookbookListResponse: MutableLiveData<LiveResource<BaseResponse<CookbookResponse>>> =
        MutableLiveData()

    /**
     * Written only by retrieveCookbookDetail and holds the last detail that came back, whichever
     * id was asked for.
     */
    var cookbookDetailsResponse: MutableLiveData<LiveResource<BaseResponse<CookBook>>> =
        MutableLiveData()

    var purchasedCookBookListResponse: MutableLiveData<LiveResource<BaseResponse<CookbookResponse>>> =
        MutableLiveData()

    /**
     * Carries a RestorePurchaseResponse, unlike the other lists, which carry CookbookResponse.
     */
    var restorePurchasedCookBookListResponse: MutableLiveData<LiveResource<BaseResponse<RestorePurchaseResponse>>> =
        MutableLiveData()

    /**
     * subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) brings the
     * callbacks back to it; doAfterTerminate hides loading after either onSuccess or onFail has
     * run.
     */
    fun retrieveCookbookDetail(activity: BaseActivity, cookbookId: Int) {
        repository.getCookbookDetail(cookbookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<CookBook>>(activity) {
                // Posts the response as it arrived with no message; response is nullable, so a
                // SUCCESS can still carry null data.
                override fun onSuccess(response: BaseResponse<CookBook>?) {
                    cookbookDetailsResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // ERROR carries no data, and its message is the failure response's message, which
                // is null when baseResponse itself is null.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    cookbookDetailsResponse.postValue(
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
     * pageNum goes to the repository unchanged; if two calls overlap, the one that finishes last
     * sets the value, whatever the order they were started in.
     */
    fun retrieveCookbooks(activity: BaseActivity, pageNum: Int) {
        repository.getCookBooks(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<CookbookResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<CookbookResponse>?) {
                    cookbookListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    cookbookListResponse.postValue(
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
     * The same flow as retrieveCookbooks, but it asks the repository for purchased cookbooks and
     * writes purchasedCookBookListResponse.
     */
    fun retrievePurchasedCookBooks(activity: BaseActivity, pageNum: Int) {
        repository.getPurchasedCookbooks(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<CookbookResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<CookbookResponse>?) {
                    purchasedCookBookListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    purchasedCookBookListResponse.postValue(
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
     * Instead of a page number it sends restorePurchaseRequest as it is; the result goes only to
     * restorePurchasedCookBookListResponse.
     */
    fun retrieveRestorePurchasedCookBooks(
        activity: BaseActivity,
        restorePurchaseRequest: RestorePurchaseRequest
    ) {
        repository.getRestorePurchasedCookbooks(restorePurchaseRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<RestorePurchaseResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<RestorePurchaseResponse>?) {
                    restorePurchasedCookBookListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    restorePurchasedCookBookListResponse.postValue(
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
     * The same flow for sponsored cookbooks, writing to sponsoredCookbookListResponse.
     */
    fun retrieveSponsoredCookbook(activity: BaseActivity, pageNum: Int) {
        repository.getSponsoredCookBooks(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<CookbookResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<CookbookResponse>?) {
                    sponsoredCookbookListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    sponsoredCookbookListResponse.postValue(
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
