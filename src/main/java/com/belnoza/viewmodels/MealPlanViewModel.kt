/*
 * Exposes meal-plan network operations to the UI through LiveData. Each public method takes a
 * stream from the injected Repository, runs it on the IO scheduler, delivers results on the
 * Android main thread, and wraps it with the base class's loading indicator. A BaseCallback built
 * around the caller's activity receives the outcome and posts a LiveResource into the one
 * MutableLiveData field paired with that method. Screens observe the field, then call the method,
 * because results arrive only through the field and never as return values.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.PreferenceFilter
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.GetMealPlanRecipeRequest
import com.belnoza.network.request.MealPlanSubscriptionRequest
import com.belnoza.network.request.UpdateHealthBenefitsRequest
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MealPlanViewModel : BaseViewModel() {

    /**
     * Must be injected before any method here runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException before any request starts.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Within this class, each field below is written only by its matching method. Observers on the
     * current instance receive SUCCESS with the response body, or ERROR with only a message.
     * Because the fields are var, assigning a new MutableLiveData would leave existing observers
     * on the old instance without further updates.
     */
    var postMealPlanSubscriptionResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var getSelectedMealPlanResponse = MutableLiveData<LiveResource<BaseResponse<MealPlanResponse>>>()
    var saveMealPlanResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var getMealTypesResponse = MutableLiveData<LiveResource<BaseResponse<ArrayList<MealTypeCategory>>>>()
    var getMealTypeRecipeResponse = MutableLiveData<LiveResource<BaseResponse<ArrayList<MealTypeCategory>>>>()
    var updateHealthBenefitsResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var getHealthBenefitsResponse = MutableLiveData<LiveResource<BaseResponse<ArrayList<PreferenceFilter>>>>()
    var bookConsultationResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var disclaimerPopupResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()
    var exportMealPlanResponse = MutableLiveData<LiveResource<BaseResponse<Any>>>()

    /**
     * Starts the export request; the outcome goes to exportMealPlanResponse, not to the caller.
     */
    fun exportMealPlan(activity: BaseActivity?) {
        // subscribeOn moves the request onto an IO thread, and observeOn hands results back to the
        // main thread, so the callback and doAfterTerminate run there. Subscription travels upward
        // from the subscribe call, so doOnSubscribe runs on the calling thread before the switch
        // to IO.
        val observable = repository.exportMealPlan().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                // doAfterTerminate fires after the callback has handled success or error, so the
                // indicator stays up until the value has been posted. In RxJava it does not fire
                // if the stream is disposed instead of finishing.
                hideLoading()
            }
        // activity!! is evaluated while the callback is built, before subscribe runs. A null
        // activity therefore throws NullPointerException, no request is sent, and showLoading is
        // never called.
        observable.subscribe(object : BaseCallback<BaseResponse<Any>>(activity!!) {
            override fun onSuccess(result: BaseResponse<Any>?) {
                // postValue hands the value to the main thread asynchronously, even when called
                // from it. If two values are posted before dispatch, only the later one is
                // delivered.
                exportMealPlanResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                // Data is null on error, and the message is also null when BaseCallback passes no
                // response.
                exportMealPlanResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Same sequence as exportMealPlan with no request body; observers read
     * bookConsultationResponse.
     */
    fun bookConsultation(activity: BaseActivity?) {
        val observable = repository.bookConsultation().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<Any>>(activity!!) {
            override fun onSuccess(result: BaseResponse<Any>?) {
                bookConsultationResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                bookConsultationResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * On success the whole BaseResponse goes into getHealthBenefitsResponse, not just the
     * PreferenceFilter list, so observers take the list from it themselves.
     */
    fun getHealthBenefits(activity: BaseActivity?) {
        val observable = repository.getHealthBenefits().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<ArrayList<PreferenceFilter>>>(activity!!) {
            override fun onSuccess(result: BaseResponse<ArrayList<PreferenceFilter>>?) {
                getHealthBenefitsResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                getHealthBenefitsResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Passes the caller's GetMealPlanRecipeRequest to the repository as given. Results share the
     * MealTypeCategory list type with getMealTypes but land in getMealTypeRecipeResponse, so the
     * two calls can be observed separately.
     */
    fun getMealTypeRecipes(activity: BaseActivity?, getMealPlanRecipeRequest: GetMealPlanRecipeRequest) {
        val observable = repository.getMealTypeRecipes(getMealPlanRecipeRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<ArrayList<MealTypeCategory>>>(activity!!) {
            override fun onSuccess(result: BaseResponse<ArrayList<MealTypeCategory>>?) {
                getMealTypeRecipeResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                getMealTypeRecipeResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Takes no arguments; categories arrive in getMealTypesResponse.
     */
    fun getMealTypes(activity: BaseActivity?) {
        val observable = repository.getMealTypes().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<ArrayList<MealTypeCategory>>>(activity!!) {
            override fun onSuccess(result: BaseResponse<ArrayList<MealTypeCategory>>?) {
                getMealTypesResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                getMealTypesResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Delivers a MealPlanResponse, the same type saveMealPlan accepts, so a plan read here can be
     * passed to it.
     */
    fun getSelectedMealPlan(activity: BaseActivity?) {
        val observable = repository.getSelectedMealPlan().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<MealPlanResponse>>(activity!!) {
            override fun onSuccess(result: BaseResponse<MealPlanResponse>?) {
                getSelectedMealPlanResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                getSelectedMealPlanResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * An ERROR posted here carries only the message, with no data to inspect.
     */
    fun postMealPlanSubscription(
        activity: BaseActivity?,
        mealPlanSubscriptionRequest: MealPlanSubscriptionRequest
    ) {
        val observable = repository.postMealPlanSubscription(mealPlanSubscriptionRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<Any>>(activity!!) {
            override fun onSuccess(result: BaseResponse<Any>?) {
                postMealPlanSubscriptionResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                postMealPlanSubscriptionResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Success carries a BaseResponse<Any>, so observers get no typed plan back.
     */
    fun saveMealPlan(activity: BaseActivity?, mealPlan: MealPlanResponse) {
        val observable = repository.saveMealPlan(mealPlan).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<Any>>(activity!!) {
            override fun onSuccess(result: BaseResponse<Any>?) {
                saveMealPlanResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                saveMealPlanResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Calls the repository's updateDisclaimerApi with no arguments and reports into
     * disclaimerPopupResponse.
     */
    fun updateDisclaimerPopup(activity: BaseActivity?) {
        val observable = repository.updateDisclaimerApi().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<Any>>(activity!!) {
            override fun onSuccess(result: BaseResponse<Any>?) {
                disclaimerPopupResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                disclaimerPopupResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }

    /**
     * Unlike the other methods, this one takes the request before the activity, so callers must
     * pass the arguments in that order.
     */
    fun updateHealthBenefits(updateHealthBenefitsRequest: UpdateHealthBenefitsRequest, activity: BaseActivity?) {
        val observable = repository.updateHealtBenefits(updateHealthBenefitsRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate {
                hideLoading()
            }
        observable.subscribe(object : BaseCallback<BaseResponse<Any>>(activity!!) {
            override fun onSuccess(result: BaseResponse<Any>?) {
                updateHealthBenefitsResponse.postValue(LiveResource(LiveResourceStatus.SUCCESS, result, null))
            }

            override fun onFail(result: BaseResponse<*>?) {
                updateHealthBenefitsResponse.postValue(LiveResource(LiveResourceStatus.ERROR, null, result?.message))
            }
        })
    }
}
