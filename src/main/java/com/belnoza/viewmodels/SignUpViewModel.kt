/*
 * Submits a sign-up request through the injected repository and publishes the outcome on
 * signUpResponse. signUp runs the call on the io scheduler, shows the loader on subscribe and
 * hides it when the stream terminates. Its BaseCallback then posts either a SUCCESS resource with
 * the response or an ERROR resource carrying only the reply's message.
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
import com.belnoza.network.request.SignUpRequest
import com.belnoza.network.response.SignUpResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SignUpViewModel : BaseViewModel() {
    @Inject
    lateinit var repository: Repository

    var signUpResponse: MutableLiveData<LiveResource<BaseResponse<SignUpResponse>>> =
        MutableLiveData()

    /**
     * The request comes first and the activity second, the reverse of the argument order used by
     * the other view models' methods.
     */
    fun signUp(signUpRequest: SignUpRequest, activity: BaseActivity) {
        repository.signUp(signUpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doAfterTerminate { hideLoading() }
            .subscribe(object : BaseCallback<BaseResponse<SignUpResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<SignUpResponse>?) {
                    signUpResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    // The data slot is null on error, so observers must read the message, which is
                    // null when the failure carried no reply.
                    signUpResponse.postValue(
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
