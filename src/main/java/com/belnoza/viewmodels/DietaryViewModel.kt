/*
 * Loads the list of dietary options and saves the user's choices through the Repository, and
 * publishes each result as a LiveResource. Both methods run the request on the io scheduler,
 * handle callbacks on the main thread, and show loading from subscription until termination.
 * Reading and saving write separate LiveData fields, so a save result never replaces the loaded
 * list.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.Dietary
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.SetDietaryRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DietaryViewModel : BaseViewModel() {

    @Inject
    lateinit var repository: Repository

    /**
     * Written only by retrieveDietary; a SUCCESS value may still hold a null response.
     */
    var dietaryResponse: MutableLiveData<LiveResource<BaseResponse<List<Dietary>>>> =
        MutableLiveData()
    /**
     * Star-projected, so a success body of any type fits; observers can read status and message
     * but have no typed data.
     */
    var setDietaryResponse: MutableLiveData<LiveResource<BaseResponse<*>>> =
        MutableLiveData()

    /**
     * Takes no arguments; each call fetches the full list again and replaces the previous value.
     */
    fun retrieveDietary(activity: BaseActivity) {
        repository.getDietary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<List<Dietary>>>(activity) {
                override fun onSuccess(response: BaseResponse<List<Dietary>>?) {
                    dietaryResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    dietaryResponse.postValue(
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
     * Sends dietaryRequest as it is and reports the outcome on setDietaryResponse, not on
     * dietaryResponse, so refreshing the list needs another retrieveDietary call.
     */
    fun setDietaries(activity: BaseActivity, dietaryRequest: SetDietaryRequest) {
        repository.setDietaries(dietaryRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<*>>(activity) {
                // The body is passed on untyped, because the success handler does not read it.
                override fun onSuccess(response: BaseResponse<*>?) {
                    setDietaryResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // Like the other failure paths, this posts ERROR with null data and the failure
                // message, or a null message when baseResponse is null.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    setDietaryResponse.postValue(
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
