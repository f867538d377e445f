/*
 * Loads the category list from the Repository and posts the outcome to categoryResponse as a
 * SUCCESS or ERROR LiveResource, showing a loading indicator while the request is in flight.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.Category
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CategoryViewModel : BaseViewModel(){

    @Inject
    lateinit var repository: Repository

    var categoryResponse = MutableLiveData<LiveResource<BaseResponse<List<Category>>>>()

    fun retrieveCategories(activity: BaseActivity){
        repository.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<List<Category>>>(activity) {
                override fun onSuccess(response: BaseResponse<List<Category>>?) {
                    categoryResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS,response,null))
                }

                // A failed request leaves the data null; the message comes from the failing
                // response and is null if there is none.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    categoryResponse.postValue(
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
