/*
 * Runs the search screen's two network calls, full results and type-ahead suggestions, through the
 * injected repository. Each outcome is published as a LiveResource on its own LiveData field. Each
 * method bumps a private counter, captures the new value, and compares it with the counter in both
 * callbacks, so only the most recent call's reply is posted. Results and suggestions keep separate
 * counters, so a new suggestion request never discards a pending result reply and the reverse.
 */
package com.belnoza.viewmodels

import androidx.lifecycle.MutableLiveData
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseViewModel
import com.belnoza.model.SearchResponse
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResource
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.Repository
import com.belnoza.network.request.SearchRequest
import com.belnoza.network.request.SearchResultRequest
import com.belnoza.network.response.SearchListSuggestionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SearchViewModel : BaseViewModel() {
    @Inject
    lateinit var repository: Repository

    var searchSuggestionListResponse: MutableLiveData<LiveResource<BaseResponse<SearchListSuggestionResponse>>> =
        MutableLiveData()

    var searchResultListResponse: MutableLiveData<LiveResource<BaseResponse<ArrayList<SearchResponse>>>> =
        MutableLiveData()

    /**
     * Id of the newest getSearchResultList call; it only grows, and after Int.MAX_VALUE calls it
     * wraps to a negative value, which the equality check handles the same way.
     */
    private var resultRequestId = 0

    private var suggestionRequestId = 0

    /**
     * The loader is shown on the calling thread when the request starts. It is hidden only when
     * the request ends in success or error. Replies to any call other than the latest are ignored.
     */
    fun getSearchResultList(activity: BaseActivity, searchRequest: SearchResultRequest) {
        // Pre-increment means the first call gets 1 and the second gets 2; the callbacks capture
        // this local copy, not the field.
        val requestId = ++resultRequestId
        repository.getSearchResult(searchRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doAfterTerminate {
                hideLoading()
            }
            .subscribe(object :
                BaseCallback<BaseResponse<ArrayList<SearchResponse>>>(activity) {
                override fun onSuccess(response: BaseResponse<ArrayList<SearchResponse>>?) {
                    // Example: call 1 is still in flight when call 2 sets the counter to 2; call
                    // 1's reply then sees 1 != 2 and returns without posting, so a slow earlier
                    // search cannot overwrite newer results.
                    if (requestId != resultRequestId) return
                    searchResultListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    // Errors are filtered the same way, so a stale failure never replaces a newer
                    // success.
                    if (requestId != resultRequestId) return
                    searchResultListResponse.postValue(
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
     * Unlike getSearchResultList, this call shows no loading indicator. Each call starts its own
     * request, and replies to any call other than the latest are ignored.
     */
    fun getSearchSuggestionList(activity: BaseActivity, searchRequest: SearchRequest) {
        // Captured before the request starts, so the check below compares against every call made
        // after this one.
        val requestId = ++suggestionRequestId
        // With no doOnSubscribe or doAfterTerminate, nothing here touches the loader while
        // suggestions load.
        repository.getSearchSuggestions(searchRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallback<BaseResponse<SearchListSuggestionResponse>>(activity) {
                override fun onSuccess(response: BaseResponse<SearchListSuggestionResponse>?) {
                    if (requestId != suggestionRequestId) return
                    searchSuggestionListResponse.postValue(
                        LiveResource(
                            LiveResourceStatus.SUCCESS,
                            response,
                            null
                        )
                    )
                }

                override fun onFail(baseResponse: BaseResponse<*>?) {
                    if (requestId != suggestionRequestId) return
                    searchSuggestionListResponse.postValue(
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
