/*
 * Adapts an RxJava observer for API calls into two callbacks, onSuccess and onFail, which
 * subclasses implement. onNext routes a parsed response by its success flag and status code.
 * onError turns any thrown error into a BaseResponse. That response's message comes from the
 * network state and, for HTTP errors, from the server's JSON error body. The optional activity is
 * used only on a 401, to clear data and go to login.
 */
package com.belnoza.network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belnoza.BelnoZaApp
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.utils.LogUtils
import com.belnoza.utils.NetworkUtils
import com.belnoza.utils.Utils
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

abstract class BaseCallback<T : BaseResponse<*>> : DisposableObserver<T> {

    /**
     * Null when no activity was passed. A 401 then still reaches onFail but skips the logout and
     * toast.
     */
    private var ref: BaseActivity? = null

    constructor(activity: BaseActivity?) {
        ref = activity
    }

    /**
     * Triggers if response was successful
     *
     * @param response of requested api
     */
    protected abstract fun onSuccess(response: T?)

    /**
     * Triggers response was failed due to network or server error
     *
     * @param baseResponse for proceed further
     */
    abstract fun onFail(baseResponse: BaseResponse<*>?)

    /**
     * Do nothing
     */
    override fun onComplete() {

    }

    /**
     * Triggers if any error while doing network call
     *
     * @param t for get throwable object
     */
    override fun onError(t: Throwable) {
        t.printStackTrace()
        val baseResponse: BaseResponse<Any> = BaseResponse()
        // Default message: with a network up it is the generic error, without one it is the
        // offline text. The branches below may replace it.
        if (NetworkUtils.isNetworkConnected(BelnoZaApp.getAppContext()))
            baseResponse.message = BelnoZaApp.getAppContext().getString(R.string.error_something_went_wrong)
        else
            baseResponse.message = BelnoZaApp.getAppContext().getString(R.string.no_internet_connection)

        if (t is ConnectException || t is UnknownHostException || t is SocketTimeoutException) {
            onFail(baseResponse)
        } else if (t is HttpException) {
            // We had non-2XX http error
            var errorResponse = BaseResponse<Any>()
            val errorBody = t.response()?.errorBody()
            val adapterBaseModel = Gson().getAdapter(BaseResponse::class.java)
            if (errorBody != null) {
                try {
                    // If the body is not valid JSON, the exception is only logged. errorResponse
                    // then stays empty, so its message is null.
                    errorResponse = adapterBaseModel.fromJson(errorBody.string()) as BaseResponse<Any>
                } catch (ex: Exception) {
                    LogUtils.lOGD("Apiobserver", ex.toString())
                }
            }
            val code = t.code()
            if (code == 412) {
                baseResponse.statusCode = 412
                baseResponse.message = errorResponse.message
                onFail(baseResponse)
            } else if (code != 401 && !TextUtils.isEmpty(errorResponse.message)) {
                baseResponse.message = errorResponse.message
                onFail(baseResponse)
            } else if (code != 401) {
                onFail(baseResponse)
            }
            if (code == 401) {
                baseResponse.message = errorResponse.message
                baseResponse.statusCode = code
                onFail(baseResponse)

                if (ref != null) {
                    Utils.clearDataAndGotoLogin(ref!!)
                    ref!!.showToast("Access Denied!")
                }
            }
        } else if (t is JsonSyntaxException) {
            // We had JSON parsing error
            LogUtils.lOGE("BaseCallback", "JSON ERROR: " + t.localizedMessage)
            onFail(baseResponse)
        } else {
            onFail(baseResponse)
        }

    }

    /**
     * Trigger if api succeed or fail due to server or network error
     *
     * @param response response for api
     */
    override fun onNext(response: T) {
        // A 412 counts as success only when the success flag is also true. Otherwise the whole
        // response goes to onFail.
        if (response.success && (response.statusCode == 200 || response.statusCode == 412)) onSuccess(response)
        else
            onFail(response)
    }
}
