/*
 * Runs a write-review screen by calling secureUgcApi for keyword suggestions, live scores for
 * title and body, rewards eligibility and content validation. Each result becomes a ViewState or
 * ViewData posted to LiveData. Every subscription goes into one CompositeDisposable, which is
 * disposed in onCleared. Score requests reuse keywords and languages from the last body response.
 * Each successful score is compared with the stored responses before it replaces them, so results
 * feed forward from one score call to the next. Failures are logged and mapped to hide states
 * rather than shown as errors.
 */
package com.melvovan.mobile.product.reviewkt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.reviewkt.writereview.HideContentScoreViewState
import com.melvovan.mobile.product.reviewkt.writereview.HideProgressBarViewState
import com.melvovan.mobile.product.reviewkt.writereview.ShowContentScoreKeywordsViewState
import com.melvovan.mobile.product.reviewkt.writereview.UpdateContentScoreViewState
import com.melvovan.mobile.product.reviewkt.writereview.model.ContentScoreRequest
import com.melvovan.mobile.product.reviewkt.writereview.model.ContentScoreResponse
import com.melvovan.mobile.product.reviewkt.writereview.model.KeywordStatus
import com.melvovan.mobile.product.reviewkt.writereview.model.KeywordsPresentModel
import com.melvovan.mobile.product.reviews.models.writereview.HideRewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidate
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidateResponse
import com.melvovan.mobile.product.reviews.models.writereview.RewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ShowRewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ViewState
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Takes the ApiService through its constructor, and every network call here goes through its
 * secureUgcApi.
 */
class WriteReviewViewModule(private val _apiService: ApiService) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>()
    private val _contentValidateLiveData = MutableLiveData<ViewData<ReviewContentValidateResponse, Throwable>>()
    /**
     * Holds the last response stored for a body score. Its keywords, languages and matched
     * keywords seed the next request and the new-keyword comparison, even for title requests.
     */
    var lastContentScoreResponse: ContentScoreResponse = ContentScoreResponse()
    /**
     * Holds the last response stored for a title score, which only isSubmittable reads.
     */
    var lastTitleScoreResponse: ContentScoreResponse = ContentScoreResponse()

    /**
     * Is true unless the body message level or the title message level equals
     * CONTENT_SCORE_MESSAGE_ERROR. A missing message gives a null level, which the set never
     * contains, so the review counts as submittable before any score arrives. For example, body
     * level 3 with a null title level gives false.
     */
    val isSubmittable: Boolean
        get() = try {
            lastContentScoreResponse.textMessage?.messageLevel.let { levelBody ->
                lastTitleScoreResponse.titleMessage?.messageLevel.let { levelTitle ->
                    setOf(CONTENT_SCORE_MESSAGE_ERROR).let { errorSet ->
                        errorSet.contains(levelBody).not() && errorSet.contains(levelTitle).not()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSubmittable", e, "Product")
            false
        }

    val apiService: ApiService?
        get() = try {
            _apiService
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getApiService", e, "Product")
            null
        }

    /**
     * Returns the mutable backing object itself, so callers observe the same instance this class
     * posts to.
     */
    val viewState get() = try{_viewState }catch (e : Exception){ HandleExceptionUtils.handleException("getViewState", e, "Product"); null }

    val contentValidateLiveData: LiveData<ViewData<ReviewContentValidateResponse, Throwable>>?
        get() = try {
            _contentValidateLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContentValidateLiveData", e, "Product")
            null
        }

    /**
     * Requests the product's keywords, and the reply shows or hides the content score section
     * through onKeywordsSuccess or onKeywordsError.
     */
    fun getContentScoreKeywords(pid: String) {
        compositeDisposable.addSafely(_apiService.secureUgcApi.getContentScoreKeywords(pid)
            .compose(schedulers())
            .subscribe({ keywords -> onKeywordsSuccess(keywords) }, { throwable -> onKeywordsError(throwable) }))
    }

    /**
     * isTitle and isBody choose which stored response the reply replaces. Both default to false,
     * in which case the reply is still posted but nothing is stored.
     */
    fun getContentScore(pid: String?, title: String?, body: String?, isTitle: Boolean = false, isBody: Boolean = false) {
        // A null title or body is sent as an empty string. The keywords and language fields always
        // come from the last body response.
        val request = ContentScoreRequest(
            keywords = lastContentScoreResponse.keywords?.filterNotNull(),
            keywordsLanguage = lastContentScoreResponse.keywordsLanguage,
            lastDetectedLanguageCode = lastContentScoreResponse.detectedLanguage,
            productId = NumberUtil.parseString2Int(pid),
            text = body ?: "",
            title = title ?: "",
        )
        compositeDisposable.addSafely(_apiService.secureUgcApi.getContentScore(request).compose(schedulers()).subscribe({ contentScoreResponse ->
            onContentScoreRequestSuccess(
                contentScoreResponse,
                isTitle = isTitle,
                isBody = isBody
            )
        }, { throwable -> onContentScoreRequestError(throwable) }))
    }

    /**
     * A null response is dropped without posting anything.
     */
    private fun onContentScoreRequestSuccess(contentScoreResponse: ContentScoreResponse?, isTitle: Boolean, isBody: Boolean) {
        contentScoreResponse ?: return
        try {
            // Compares against the previous body response, so the first newly matched keyword is
            // relative to the last body score even when this reply is for the title.
            val keywordsMatched = lastContentScoreResponse.score?.keywordsMatched?.filterNotNull()
            val currentKeywordsMatched = contentScoreResponse.score?.keywordsMatched?.filterNotNull()
            val firstNewMatchedKeyword = getFirstNewMatchedKeyword(keywordsMatched, currentKeywordsMatched)

            val keywords = contentScoreResponse.keywords?.map { KeywordStatus(name = it) } ?: emptyList()
            // Marks a keyword selected when the response's matched list contains its name. With no
            // score or matched list, every keyword stays unselected.
            keywords.forEach { keyword ->
                keyword.selected = contentScoreResponse.score?.keywordsMatched?.filterNotNull()?.let { matchedList ->
                    matchedList.contains(keyword.name)
                } ?: false
            }
            val isKeywordListChanged = isKeywordListChanged(contentScoreResponse.keywords, lastContentScoreResponse.keywords)
            val keywordsPresentModel = KeywordsPresentModel(keywords, -1, firstNewMatchedKeyword, isKeywordListChanged)
            // Posts before the stored responses are replaced, because the comparisons above need
            // the old ones.
            _viewState.postValue(UpdateContentScoreViewState(contentScoreResponse, isTitle = isTitle, isBody = isBody, keywordsPresentModel))

            if (isTitle) lastTitleScoreResponse = contentScoreResponse
            if (isBody) lastContentScoreResponse = contentScoreResponse
        }catch (e :Exception){
            HandleExceptionUtils.handleException("onContentScoreRequestSuccess", e, "Product")
        }
    }

    /**
     * Treats both lists as sets, so order, duplicates and null entries are ignored. No previous
     * list gives true, and a previous list with an empty or null current list gives false.
     * Otherwise previous [a, b] and current [b, a] give false, while current [a, c] gives true.
     * Any throwable is logged and read as unchanged.
     */
    private fun isKeywordListChanged(current: List<String?>?, previous: List<String?>?): Boolean {
        return try {
            val curr = current?.filterNotNull()
            previous?.filterNotNull()?.let { prev ->
                if (curr.isNullOrEmpty()) false
                else !curr.containsAll(prev) || !prev.containsAll(curr)
            } ?: true
        } catch (t: Throwable) {
            Timber.i(t.toString())
            false
        }
    }
    /**
     * Returns the first current keyword missing from the previous list, so previous [a] and
     * current [a, b] give b. With no previous list it returns the first current keyword, and it
     * returns null when none qualify.
     */
    private fun getFirstNewMatchedKeyword(previousMatchedList: List<String>?, currentMatchedList: List<String>?): String? {
        return try {
            when {
                previousMatchedList == null -> currentMatchedList?.firstOrNull()
                else -> currentMatchedList?.firstOrNull(fun(it: String): Boolean {
                    return !previousMatchedList.contains(it)
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFirstNewMatchedKeyword", e, "Product")
            null
        }
    }


    /**
     * Only hides the progress bar and leaves the stored responses as they were.
     */
    private fun onContentScoreRequestError(throwable: Throwable) {
        try {
            Timber.d(throwable)
            _viewState.postValue(HideProgressBarViewState())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContentScoreRequestError", e, "Product")
        }
    }

    /**
     * A null list posts nothing. A list that is empty after dropping nulls hides the content score
     * view, and any other list shows the keywords.
     */
    private fun onKeywordsSuccess(keywords: ArrayList<String>?) {
        try {
            keywords ?: return
            val keywordList = keywords.filterNotNull()
            when {
                keywordList.isEmpty() -> {
                    _viewState.postValue(HideContentScoreViewState())
                }

                else -> {
                    _viewState.postValue(ShowContentScoreKeywordsViewState(keywordList))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onKeywordsSuccess", e, "Product")
        }
    }

    /**
     *  Hides the content score view when the keywords request fails.
     *  */
    private fun onKeywordsError(throwable: Throwable) {
        try {
            AnalyticsUtil.getInstance().logException(throwable)
            _viewState.postValue(HideContentScoreViewState())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onKeywordsError", e, "Product")
        }
    }

    fun getRewardsEligibility(pid: String) {
        compositeDisposable.addSafely(_apiService.secureUgcApi.getCustomerRewardsEligibility(pid).compose(schedulers()).subscribe({ rewardsEligibility ->
            onSuccess(rewardsEligibility)
        }, { throwable -> onError(throwable) }))
    }

    /**
     * A null response posts nothing, and a null or empty orderedDate hides the rewards info.
     */
    private fun onSuccess(rewardsEligibility: RewardsEligibility?) {
        try {
            rewardsEligibility ?: return
            when {
                StringUtil.isNullOrEmpty(rewardsEligibility.orderedDate) -> {
                    _viewState.postValue(HideRewardsEligibility())
                }
                else -> {
                    _viewState.postValue(ShowRewardsEligibility(rewardsEligibility))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Product")
        }
    }

    /**
     * Logs the failure and treats it like ineligibility.
     */
    private fun onError(throwable: Throwable) {
        try {
            AnalyticsUtil.getInstance().logException(throwable)
            _viewState.postValue(HideRewardsEligibility())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Product")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so their callbacks no longer post into a cleared
        // ViewModel.
        compositeDisposable.dispose()
    }

    /**
     * Null text skips the request; otherwise the text is sent with the account's language code.
     */
    fun contentValidator(reviewText: String?) {
        reviewText ?: return

        val reviewContent = ReviewContentValidate(reviewText, MelvoVanAccountManager.getLanguageCode())
        compositeDisposable.addSafely(_apiService.secureUgcApi.contentValidator(reviewContent).compose(schedulers()).subscribe({
            // Assigns value directly rather than calling postValue, which LiveData only allows on
            // the main thread.
            _contentValidateLiveData.value = ViewData(ViewData.Status.SUCCESS, data = it)
        }, {
            // Pairs the throwable with the contentvalidator URL, built from the subdomain given by
            // Paths.
            _contentValidateLiveData.value = ViewData(
                    ViewData.Status.ERROR,
                    httpInfo = ViewData.HttpInfo(Paths.getUserGeneratedContentSubdomain() + "contentvalidator", false),
                    errorBody = it
            )
        }))
    }

    companion object {
        /**
         * Is the message level that blocks submission in isSubmittable.
         */
        private const val CONTENT_SCORE_MESSAGE_ERROR = 3
    }
}
