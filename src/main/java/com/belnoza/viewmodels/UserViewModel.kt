/*
 * Runs each user-account call of the repository as an RxJava chain and turns its outcome into a
 * LiveResource posted on a MutableLiveData that screens observe. Every public method follows one
 * path. The request is subscribed on the io scheduler and its results are observed on the Android
 * main thread. showLoading fires when the chain is subscribed and hideLoading fires after it
 * terminates, while a BaseCallback built from the passed activity routes the outcome to onSuccess
 * or onFail. Success posts SUCCESS with the response and a null message, and failure posts ERROR
 * with null data and the failure's message. The repository must be injected before any call, and
 * updateProfile and updateProfileWithImage write to one shared output field.
 */
package com.belnoza.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.PreparationVideo
import com.belnoza.model.User
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.DeviceInfoRequest
import com.belnoza.network.request.ForgotPasswordRequest
import com.belnoza.network.request.GoogleLoginRequest
import com.belnoza.network.request.LoginRequest
import com.belnoza.network.request.UpdateProfileRequest
import com.belnoza.network.request.UpdateUserAddressRequest
import com.belnoza.network.response.LoginResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * Keeps one LiveData output per remote action, so a screen observes only the field for the action
 * it starts. The methods keep no other state, so calling one twice posts two results to the same
 * field.
 */
class UserViewModel : BaseViewModel() {
    /**
     * These fields are declared var, so replacing one with a new MutableLiveData would leave
     * existing observers attached to the old object. The sign-up and both login fields carry the
     * same LoginResponse payload type.
     */
    var signUpResponse = MutableLiveData<LiveResource<BaseResponse<LoginResponse>>>()
    var loginResponse = MutableLiveData<LiveResource<BaseResponse<LoginResponse>>>()
    var googleLoginResponse = MutableLiveData<LiveResource<BaseResponse<LoginResponse>>>()
    /**
     * The success body here is typed Any, so observers get the status and the raw response but no
     * typed payload. The same holds for the device-info and logout fields below.
     */
    var forgotPasswordResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var deviceInfoResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var logoutResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    /**
     * Both updateProfile and updateProfileWithImage write this field, so its value alone does not
     * show which of the two produced a result.
     */
    var updateProfileResponse = MutableLiveData<LiveResource<BaseResponse<User>>>()
    var getUserDetailResponse = MutableLiveData<LiveResource<BaseResponse<User>>>()
    /**
     * Holds the PreparationVideo list from getHowToVideos. On ERROR the data is null, so the
     * status must be checked before the list is read.
     */
    var getHowToVideosResponse = MutableLiveData<LiveResource<BaseResponse<ArrayList<PreparationVideo>>>>()
    var updateConsulationDisclaimerResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    /**
     * Written only by updateUserAddress. Its success body is typed Any, like the disclaimer field
     * above.
     */
    var updateUserAddressRespose = MutableLiveData<LiveResource<BaseResponse<Any>>>()

    /**
     * Must be set by injection before any method here runs. Reading this lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Posts the sign-up outcome to signUpResponse. The annotation silences the lint check that
     * flags an unused subscribe result, and this method also repeats for every call below.
     */
    @SuppressLint("CheckResult")
    fun userSignUp(loginRequest: LoginRequest, activity: BaseActivity) {
        // subscribeOn runs the request on an io thread, and observeOn moves every later operator,
        // including doAfterTerminate and the callback, onto the main thread.
        repository.userSignUp(loginRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Fires as soon as subscribe is called, before the request starts on the io
                // thread, so the loading indicator appears at once.
                showLoading()
            }
            .doAfterTerminate {
                // Runs only after the callback has handled the success or the error, so
                // hideLoading follows the LiveData post. It does not run if the subscription is
                // disposed before a result arrives.
                hideLoading()
            }
            .subscribe(object :
                BaseCallback<BaseResponse<LoginResponse>>(activity) {
                // The response may be null and is wrapped unchanged, so a SUCCESS resource can
                // still carry null data.
                override fun onSuccess(response: BaseResponse<LoginResponse>?) {
                    // postValue hands the value to the main thread. If two values are posted
                    // before it dispatches, observers receive only the last one.
                    signUpResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // baseResponse may be null. In that case the ERROR resource has both null data and
                // a null message.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    signUpResponse.postValue(
                        LiveResource(LiveResourceStatus.ERROR, null, baseResponse?.message)
                    )
                }
            })
    }

    /**
     * Same flow as userSignUp with the same LoginRequest type, but the outcome goes to
     * loginResponse. Observers of sign-up therefore never see login results.
     */
    @SuppressLint("CheckResult")
    fun userLogin(loginRequest: LoginRequest, activity: BaseActivity) {
        repository.userLogin(loginRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<LoginResponse>>(activity) {
                // The whole BaseResponse is kept, so observers read the LoginResponse body from
                // the resource's data.
                override fun onSuccess(response: BaseResponse<LoginResponse>?) {
                    loginResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, response, null))
                }

                // Only the message of the failed response is kept; its other fields are dropped.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    loginResponse.postValue(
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
     * Sends the GoogleLoginRequest through userGoogleLogin and reports on googleLoginResponse.
     * Because this field is separate from loginResponse, the two login routes can be observed
     * apart.
     */
    @SuppressLint("CheckResult")
    fun googleLogin(googleLoginRequest: GoogleLoginRequest, activity: BaseActivity) {
        repository.userGoogleLogin(googleLoginRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                // Runs on the main thread because it sits after observeOn, the same as the
                // callbacks.
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<LoginResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<LoginResponse>?) {
                    googleLoginResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // Any failure surfaces here with its message; this method has no retry.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    googleLoginResponse.postValue(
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
     * Sends the ForgotPasswordRequest and reports on forgotPasswordResponse. Only the status and
     * message carry meaning, since the body is typed Any.
     */
    @SuppressLint("CheckResult")
    fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest, activity: BaseActivity) {
        repository.forgotPassword(forgotPasswordRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    forgotPasswordResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // A null baseResponse leaves the message null, so a screen that shows the message
                // needs a fallback text.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    forgotPasswordResponse.postValue(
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
     * Sends the DeviceInfoRequest. Like every call here, it shows the loading indicator while it
     * runs, even though the caller receives no typed payload.
     */
    @SuppressLint("CheckResult")
    fun userDeviceInfo(deviceInfoRequest: DeviceInfoRequest, activity: BaseActivity) {
        repository.userDeviceInfo(deviceInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                // Success needs no data beyond the response object, which is stored as it arrives.
                override fun onSuccess(response: BaseResponse<Any>?) {
                    deviceInfoResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    deviceInfoResponse.postValue(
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
     * Takes no request object. The result, including a failure, goes to logoutResponse, and
     * nothing in this class resets the other fields when logout completes.
     */
    @SuppressLint("CheckResult")
    fun userLogout(activity: BaseActivity) {
        repository.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    logoutResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // A failed logout is only reported here; this method does not retry it or clear
                // any state.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    logoutResponse.postValue(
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
     * Sends profile fields without an image and posts the returned User to updateProfileResponse.
     */
    @SuppressLint("CheckResult")
    fun updateProfile(updateProfileRequest: UpdateProfileRequest,activity: BaseActivity) {
        repository.updateProfile(updateProfileRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<User>>(activity) {
                // The User in the response's data is the server's copy after the update, as
                // returned by the repository.
                override fun onSuccess(response: BaseResponse<User>?) {
                    updateProfileResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    updateProfileResponse.postValue(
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
     * Passes the image file and the profile request straight to the repository. Results land in
     * updateProfileResponse, the field updateProfile also uses. For example, if updateProfile
     * fails and updateProfileWithImage then succeeds, the field ends up holding SUCCESS.
     */
    @SuppressLint("CheckResult")
    fun updateProfileWithImage(imageFile: File, updateProfileRequest: UpdateProfileRequest,activity: BaseActivity) {
        repository.updateProfileWithImage(imageFile,updateProfileRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                // Runs after either outcome, so a large upload keeps the indicator visible until
                // the response or the error arrives.
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<User>>(activity) {
                override fun onSuccess(response: BaseResponse<User>?) {
                    updateProfileResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    updateProfileResponse.postValue(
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
     * Fetches the current user with no arguments and posts the User to getUserDetailResponse.
     */
    @SuppressLint("CheckResult")
    fun getUserDetails(activity: BaseActivity) {
        repository.getUserDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<User>>(activity) {
                // Each call posts a fresh resource, so observers receive the details again every
                // time this method runs.
                override fun onSuccess(response: BaseResponse<User>?) {
                    getUserDetailResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // On failure the field holds ERROR with null data, which replaces any User posted
                // earlier.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    getUserDetailResponse.postValue(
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
     * Loads the how-to video list and posts it to getHowToVideosResponse.
     */
    @SuppressLint("CheckResult")
    fun getHowToVideos(activity: BaseActivity) {
        repository.getHowToVideos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<ArrayList<PreparationVideo>>>(activity) {
                // The ArrayList may be empty or the data null. Both arrive as SUCCESS, since only
                // onFail produces ERROR.
                override fun onSuccess(response: BaseResponse<ArrayList<PreparationVideo>>?) {
                    getHowToVideosResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    getHowToVideosResponse.postValue(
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
     * Takes nothing from the caller except the activity. The outcome goes to
     * updateConsulationDisclaimerResponse.
     */
    @SuppressLint("CheckResult")
    fun updateConsultationDisclaimer(activity: BaseActivity){
        repository.updateConsultationDisclaimer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                // The Any-typed body is not inspected, so SUCCESS here means only that
                // BaseCallback routed the result to onSuccess.
                override fun onSuccess(response: BaseResponse<Any>?) {
                    updateConsulationDisclaimerResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    updateConsulationDisclaimerResponse.postValue(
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
     * Sends the UpdateUserAddressRequest and reports on updateUserAddressRespose. It follows the
     * same subscribe, loading and posting order as the other methods.
     */
    @SuppressLint("CheckResult")
    fun updateUserAddress(request: UpdateUserAddressRequest,activity: BaseActivity){
        repository.updateUserAddress(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object : BaseCallback<BaseResponse<Any>>(activity) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    updateUserAddressRespose.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                // An ERROR posted here replaces any earlier SUCCESS in the field. Observers that
                // start observing later see only the newest value.
                override fun onFail(baseResponse: BaseResponse<*>?) {
                    updateUserAddressRespose.postValue(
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
