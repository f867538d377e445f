/*
 * Fetches a page of tips or a single tip's details through the injected repository and publishes
 * each result to the matching LiveData field as a LiveResource. Each request runs on the IO
 * scheduler, reports back on the main thread, and calls showLoading on subscribe and hideLoading
 * once the stream ends. Success posts status SUCCESS with the response, and failure posts status
 * ERROR with the response's message.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.Tip
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.response.TipsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TipsViewModel : BaseViewModel() {

    /**
     * Lateinit, so calling getTips or getTipsDetails before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Each result replaces the previous value instead of adding to it, so an observer that pages
     * through tips must keep the earlier pages itself.
     */
    var tipsResponse = MutableLiveData<LiveResource<BaseResponse<TipsData>>>()
    var tipsDetailResponse = MutableLiveData<LiveResource<BaseResponse<Tip>>>()

    /* --------------------- Get Tips ---------------------*/
    fun getTips(activity: BaseActivity, pageNum: Int) {
        // The subscribeOn and observeOn pair runs the request on an IO thread and delivers the
        // callbacks on the Android main thread.
        repository.getTips(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<TipsData>>(activity) {
                override fun onSuccess(response: BaseResponse<TipsData>?) {
                    // postValue queues the update, so if two results arrive before the main thread
                    // runs, observers see only the last one.
                    tipsResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // An error carries null data, and its message is null too when baseResponse is
                // null.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    tipsResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.ERROR,
                            null,
                            baseResponse?.message
                        )
                    )
                }

            })
    }


    /*-----------------------get tips details--------------------*/
    fun getTipsDetails(activity: BaseActivity, id: Int) {
        // Uses the same pipeline as getTips, but posts to tipsDetailResponse so that list and
        // detail observers never receive each other's results.
        repository.getTipsDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<Tip>>(activity) {
                override fun onSuccess(response: BaseResponse<Tip>?) {
                    tipsDetailResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    tipsDetailResponse.postValue(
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
