/*
 * Backs a screen that lists the user's product reviews in two paged lists, "not yet reviewed" and
 * "previously reviewed", and also manages the profile, reward tips and the message shown after a
 * review is submitted. List, profile, filter-summary and submitted-message requests use RxJava:
 * they run on the IO scheduler, come back on the main thread, and post ViewData (SUCCESS, EMPTY or
 * ERROR) to LiveData. Profile edits and reward tips use coroutines in viewModelScope. Each list
 * keeps its pages in its own ReviewsResponse. A per-list request id lets a refresh make responses
 * to older requests be ignored. Two drawer flags are kept so that opening one hides the other, and
 * closing it shows the hidden one again.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.viewmodel

import android.util.Base64
import android.util.SparseArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.api.ProfileInfoRequest
import com.melvovan.mobile.product.review.model.AnnualRewardsState
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Every network call goes through apiService.secureUgcApi. Rx subscriptions are added to
 * mCompositeDisposable so that onCleared can dispose them together.
 */
class MyReviewsViewModel(private val apiService: ApiService) : ViewModel() {
    companion object {
        /**
         * Passed as the list-type argument of getCustomerProductReviewHistory. The two lists
         * differ only in this value, their sort id and their ReviewsResponse.
         */
        const val NOT_YET_REVIEWED_REVIEWS = 2
        const val PREVIOUSLY_REVIEWED_REVIEWS = 3
        private const val MIME_TYPE_JPEG = "image/jpeg"
    }

    /**
     * Sort ids are sent with every page request. A new value only matters after a refresh, because
     * pages already stored were fetched with the old sort and would otherwise be merged with new
     * ones.
     */
    internal var reviewsSortIdNotYetReviewed = 1
    internal var reviewsSortIdPreviouslyReviewed = 4
    /**
     * Sent unchanged with every page request of both lists. refreshSearch is the debounced way to
     * make a new value take effect.
     */
    internal var searchText: String? = null

    /**
     * Holds the pending delayed refresh scheduled by refreshSearch. It is disposed before each new
     * schedule and in onCleared.
     */
    private var delaySearchDisposable: Disposable? = null
    /**
     * Paging state for each list: which pages have arrived and what they contained.
     */
    private val notYedReviewedReviewsResponse = ReviewsResponse()
    private val previouslyReviewedReviewsResponse = ReviewsResponse()

    /**
     * Page size for every list request. hasNextPage does not use it; it compares the item count to
     * the server's totalCount instead.
     */
    private val pageSizeLimit = 10
    /**
     * Each refresh increments the matching id. A response whose captured id no longer matches is
     * dropped, so a page requested before a refresh or search never lands in the list that was
     * just reset.
     */
    private var notYetReviewedRequestId = 0
    private var previouslyReviewedRequestId = 0

    // retry
    private val INITIAL_MAX_TIMES = 2
    /**
     * Retry budget used by canRetry. It is reset to INITIAL_MAX_TIMES when the budget runs out or
     * when a confirmed submitted message arrives.
     */
    private var maxRetryTimes = INITIAL_MAX_TIMES
    /**
     * Remembers which drawer was hidden so that another could open. The matching close method
     * shows it again. Only one level is remembered.
     */
    private var previousDrawer: Drawer? = null
    private enum class Drawer {
        ProfilePicture,
        ReviewProfile
    }

    /**
     * Collects Rx subscriptions so that they end with the ViewModel rather than posting to a
     * cleared one.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Backing holders. The public getters below return these same mutable objects, so observers
     * could also post to them.
     */
    private val _profileViewData = MutableLiveData<ViewData<UGCProfile, Throwable>>()
    private val _submittedMessageViewData = MutableLiveData<ViewData<ReviewSubmittedMessageModel, Throwable>>()
    private val _notYetReviewedReviewsViewData = MutableLiveData<ViewData<List<MyReviewsItem>, Throwable>>()
    private val _previouslyReviewedReviewsViewData = MutableLiveData<ViewData<List<MyReviewsItem>, Throwable>>()
    private val _reviewFilterSummaryViewData = MutableLiveData<ViewData<List<ReviewFilterModel>, Throwable>>()
    private val _myReviewPageIndexViewData = MutableLiveData<Int>()
    private val _writeAReviewEventData = MutableLiveData(false)
    /**
     * Starts as a default AnnualRewardsState. getRewardTips replaces it with loading = false and
     * whatever data it fetched.
     */
    private val _annualRewardState = MutableStateFlow(AnnualRewardsState())
    val annualRewardState = _annualRewardState.asStateFlow()
    private val _showProfilePictureGetDrawer = MutableStateFlow(false)
    val showProfilePictureGetDrawer = _showProfilePictureGetDrawer.asStateFlow()
    private val _showReviewProfileDrawer = MutableStateFlow(false)
    val showReviewProfileDrawer = _showReviewProfileDrawer.asStateFlow()
    /**
     * Holds either a base64 data URI or a value starting with http. updateProfile reads it to
     * decide whether an image upload is needed.
     */
    private val _profileImage = MutableStateFlow("")
    val profileImage = _profileImage.asStateFlow()
    /**
     * Compose state holding the first error text from the last profile update, or null after a
     * fully successful one.
     */
    private val _profileUpdateError = mutableStateOf<String?>(null)

    /**
     * Posted with SUCCESS and the profile, or ERROR and null data.
     * isNeedShowUpdateMyReviewDrawerAuto reads the display name from here.
     */
    val profileViewData: MutableLiveData<ViewData<UGCProfile, Throwable>>
        get() = _profileViewData

    val submittedMessageViewData: MutableLiveData<ViewData<ReviewSubmittedMessageModel, Throwable>>
        get() = _submittedMessageViewData

    val notYetReviewedReviewsViewData: MutableLiveData<ViewData<List<MyReviewsItem>, Throwable>>
        get() = _notYetReviewedReviewsViewData

    val previouslyReviewedReviewsViewData: MutableLiveData<ViewData<List<MyReviewsItem>, Throwable>>
        get() = _previouslyReviewedReviewsViewData

    val reviewFilterSummaryViewData: MutableLiveData<ViewData<List<ReviewFilterModel>, Throwable>>
        get() = _reviewFilterSummaryViewData

    val myReviewPageIndexViewData: MutableLiveData<Int>
        get() = _myReviewPageIndexViewData

    val writeAReviewEventData: MutableLiveData<Boolean>
        get() = _writeAReviewEventData

    val profileUpdateError: MutableState<String?>
        get() = _profileUpdateError

    /**
     * If the review-profile drawer is open, this hides it and records it so that
     * closeProfilePictureGetDrawer can show it again. These methods keep at most one of the two
     * drawers shown.
     */
    fun openProfilePictureGetDrawer() {
        if (_showReviewProfileDrawer.value) {
            previousDrawer = Drawer.ReviewProfile
            _showReviewProfileDrawer.value = false
        }
        _showProfilePictureGetDrawer.value = true
    }
    /**
     * Shows the review-profile drawer again only if it was hidden by openProfilePictureGetDrawer.
     * previousDrawer is cleared so that a second close does not reopen it.
     */
    fun closeProfilePictureGetDrawer() {
        _showProfilePictureGetDrawer.value = false
        if (previousDrawer == Drawer.ReviewProfile) {
            previousDrawer = null
            _showReviewProfileDrawer.value = true
        }
    }
    /**
     * Hides both drawers and forgets the remembered one, so no later close method brings either
     * back.
     */
    fun closeAllDrawerInProfilePictureGetDrawer() {
        _showProfilePictureGetDrawer.value = false
        previousDrawer = null
        _showReviewProfileDrawer.value = false
    }

    /**
     * Mirror of openProfilePictureGetDrawer: hides the picture drawer if it is open and records it
     * for closeShowReviewProfileDrawer.
     */
    fun openShowReviewProfileDrawer() {
        if (_showProfilePictureGetDrawer.value) {
            previousDrawer = Drawer.ProfilePicture
            _showProfilePictureGetDrawer.value = false
        }
        _showReviewProfileDrawer.value = true
    }
    /**
     * Besides restoring a hidden picture drawer, this reloads the profile so that profileViewData
     * reflects any edits. uploadProfileInfoTogether also reaches this after a fully successful
     * update.
     */
    fun closeShowReviewProfileDrawer() {
        _showReviewProfileDrawer.value = false
        if (previousDrawer == Drawer.ProfilePicture) {
            previousDrawer = null
            _showProfilePictureGetDrawer.value = true
        }
        getUGCProfile()
    }

    /**
     * Passing a value that starts with http makes updateProfile skip the image upload, even if a
     * base64 image is supplied.
     */
    fun updateProfileImage(base64OrUrl : String) {
        _profileImage.value = base64OrUrl
    }

    /**
     * Runs onRequest on Dispatchers.IO through flowOn and hands its single result to onResponse in
     * the scope's context. Because onCompletion sits before catch, it runs on both success and
     * failure, after onResponse has handled the value. catch only sees exceptions from earlier in
     * the chain, so an exception thrown inside onResponse does not reach onError.
     */
    fun <T> launchRequest(
        scope: CoroutineScope,
        onRequest: suspend (CoroutineScope) -> T,
        onResponse: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onCompletion: (() -> Unit)?
    ) {
        scope.launch {
            flow { emit(onRequest(this@launch)) }
                .flowOn(Dispatchers.IO)
                .onCompletion { onCompletion?.invoke() }
                .catch { onError(it) }
                .collect { onResponse(it) }
        }
    }

    // 上傳個人資訊方法
    fun uploadProfileInfoTogether(base64Image: String?, newDisplayName: String?, newCountryCode : String?, commonError: String) {
        // updateProfile always returns Result.success, so getOrNull yields the map itself. The
        // shown error is the first value in insertion order (image, then displayName, then
        // country). If there is any error, every pair is logged and the drawer stays open. With no
        // error, the drawer closes and the profile reloads.
        viewModelScope.launch {
            val updateResult = updateProfile(base64Image, newDisplayName, newCountryCode, commonError)
            _profileUpdateError.value = updateResult.getOrNull()?.firstNotNullOfOrNull { it.value }
            if (_profileUpdateError.value != null) {
                updateResult.getOrNull()?.forEach {
                    Timber.d("${it.key} -> ${it.value}")  // 印出鍵值對
                }
            }else{
                closeShowReviewProfileDrawer()
            }
        }
    }

    /**
     * runCatching turns any failure of getAnnualRewards into null data. The state still gets
     * loading = false, so the UI leaves its loading state on both success and failure.
     */
    fun getRewardTips() {
        viewModelScope.launch {
            val data = runCatching {
                apiService.secureUgcApi.getAnnualRewards()
            }.getOrNull()
            val uiState = AnnualRewardsState(loading = false, annualRewardsModel = data)
            _annualRewardState.emit(uiState)
        }
    }

    /**
     * Sends up to three separate requests in sequence on Dispatchers.IO: image, name, then
     * country. Each one is skipped when its input is null or blank. One failing does not stop the
     * others, since each sets only its own key ("image", "displayName" or "country"). An empty map
     * means every attempted update succeeded, or nothing was sent.
     */
    suspend fun updateProfile(base64Image: String?, newDisplayName: String?, newCountryCode : String?, commonError: String): Result<Map<String, String>> {
        // Extract the media type and file name from the base64 URI.
        // This is to infer file extension and build a proper multipart file part.
        val resultMap = mutableMapOf<String, String>()
        try {
            // True when the current profileImage starts with http, meaning the picture already on
            // the server is still shown. The upload is skipped in that case.
            val isOriginalImage =
                profileImage.value.isNotNullOrBlank() && (
                        profileImage.value.startsWith("http") || profileImage.value.startsWith("https")
                        )
            withContext(Dispatchers.IO) {
                // 上傳圖片
                if (!base64Image.isNullOrBlank() && !isOriginalImage) {
                    try {
                        // The MIME type comes from the data-URI prefix. For example,
                        // "data:image/jpg;base64,..." gives image/jpeg and extension jpg, while an
                        // unknown prefix gives application/octet-stream and bin.
                        val mime = when {
                            base64Image.startsWith("data:image/png") -> "image/png"
                            base64Image.startsWith("data:image/jpeg") || base64Image.startsWith("data:image/jpg") -> MIME_TYPE_JPEG
                            base64Image.startsWith("data:image/webp") -> "image/webp"
                            else -> "application/octet-stream"
                        }
                        val ext = when (mime) {
                            "image/png" -> "png"
                            "image/webp" -> "webp"
                            MIME_TYPE_JPEG -> "jpg"
                            else -> "bin"
                        }
                        // The timestamp only makes the multipart file name differ between uploads.
                        // The server-side field name is "file".
                        val fileName = "profile_${System.currentTimeMillis()}.$ext"
                        // Decodes the text after the first comma. With no comma, substringAfter
                        // returns the whole string, so bare base64 also works. Invalid base64
                        // throws, and the catch below records commonError.
                        val bytes = Base64.decode(base64Image.substringAfter(","), Base64.DEFAULT)
                        val body = bytes.toRequestBody(mime.toMediaTypeOrNull())
                        val part = MultipartBody.Part.createFormData("file", fileName, body)
                        val response = apiService.secureUgcApi.changeProfileImage(part)
                        // For a non-2xx response, the message comes from the error body, falling
                        // back to commonError. For a 2xx response, the body can still report
                        // failure through its own statusCode, and only then is an error recorded.
                        if (!response.isSuccessful) {
                            val err = extractErrorFromExcept200Body(response.errorBody())
                            resultMap["image"] = err ?: commonError
                        } else {
                            val bodyStr = response.body()?.string()
                            val serverError = extractErrorFrom200Body(bodyStr)
                            serverError?.let { resultMap["image"] = it }
                        }
                    } catch (_: Exception) {
                        resultMap["image"] = commonError
                    }
                }
                // 更新名稱
                if (!newDisplayName.isNullOrBlank()) {
                    try {
                        // The name goes as the first ProfileInfoRequest argument. The country
                        // request passes null there and the code as the second argument.
                        val response = apiService.secureUgcApi
                            .changeProfileName(ProfileInfoRequest(newDisplayName))
                        if (!response.isSuccessful) {
                            val err = extractErrorFromExcept200Body(response.errorBody())
                            resultMap["displayName"] = err ?: commonError
                        } else {
                            val bodyStr = response.body()?.string()
                            val serverError = extractErrorFrom200Body(bodyStr)
                            serverError?.let { resultMap["displayName"] = it }
                        }
                    } catch (_: Exception) { resultMap["displayName"] = commonError }
                }
                // Same pattern as the name update, recorded under "country".
                if (!newCountryCode.isNullOrBlank()) {
                    try {
                        val response = apiService.secureUgcApi.changeProfileCountry(ProfileInfoRequest(null, newCountryCode))
                        if (!response.isSuccessful) {
                            val err = extractErrorFromExcept200Body(response.errorBody())
                            resultMap["country"] = err ?: commonError
                        } else {
                            val bodyStr = response.body()?.string()
                            val serverError = extractErrorFrom200Body(bodyStr)
                            serverError?.let { resultMap["country"] = it }
                        }
                    } catch (_: Exception) { resultMap["country"] = commonError }
                }
            }
        } catch (_: Exception) {
            // Any unexpected failure returns the errors collected so far.
        }
        // Anything caught by the outer try only stops further steps. The errors gathered before it
        // are still returned as a success.
        return Result.success(resultMap)
    }
    /**
     * Reads an error hidden in a 2xx body. For example,
     * {"statusCode":400,"errors":[{"message":"Name taken"}]} gives "Name taken". A missing
     * statusCode reads as 0, which also counts as failure if "errors" exists. Blank, non-JSON,
     * statusCode 200 or an empty array all give null.
     */
    private fun extractErrorFrom200Body(body: String?): String? {
        if (body.isNullOrEmpty()) return null
        return try {
            val obj = JSONObject(body)
            val statusCode = obj.optInt("statusCode")
            if (statusCode != 200 && obj.has("errors")) {
                val errorsArray = obj.getJSONArray("errors")
                if (errorsArray.length() > 0) errorsArray.getJSONObject(0).optString("message", null)
                else null
            } else null
        } catch (_: Exception) { null }
    }

    /**
     * Returns the first top-level string value, or the first element of the first non-empty array,
     * in the order keys() yields them. For example, {"displayName":["Too long"]} gives "Too long".
     * Numbers and nested objects are skipped. The body is read once, and unparsable text gives
     * null.
     */
    private fun extractErrorFromExcept200Body(body: ResponseBody?): String? {
        if (body == null) return null
        return try {
            val jsonStr: String = body.string()
            val obj = JSONObject(jsonStr)
            val keys = obj.keys().asSequence().toList()
            for (k in keys) {
                val value = obj.opt(k)
                if (value is JSONArray) {
                    if (value.length() > 0) return value.optString(0)
                } else if (value is String) {
                    return value
                }
            }
            null
        } catch (_: Exception) { null }
    }

    /**
     * On error, data becomes null, so the display name read later by
     * isNeedShowUpdateMyReviewDrawerAuto counts as blank.
     */
    fun getUGCProfile() {
        val responseObservable = apiService.secureUgcApi.getUGCProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(
            responseObservable.subscribe(
                { response: UGCProfile ->
                    _profileViewData.postValue(ViewData(ViewData.Status.SUCCESS, response))
                },
                { error: Throwable ->
                    _profileViewData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                }
            )
        )
    }

    /**
     * Has a side effect: each true result uses one unit of the budget. Starting from 2, it returns
     * true, true, then false.
     */
    private fun canRetry(): Boolean {
        return when {
            maxRetryTimes > 0 -> {
                maxRetryTimes--
                true
            }
            else -> false
        }
    }

    /**
     * canRetry runs before the pid check, so a null pid still uses one unit, then falls to the
     * else branch, which resets the budget. When the budget is spent, it posts ERROR and keeps
     * rewardTipLocalized from the current value. Values posted but not yet delivered are not
     * visible there.
     */
    fun getSubmittedMessageWithRetry(pid: String?) {
        if (canRetry() && pid != null) {
            getSubmittedMessage(pid)
        } else {
            maxRetryTimes = INITIAL_MAX_TIMES
            _submittedMessageViewData.postValue(
                ViewData(
                    ViewData.Status.ERROR,
                    ReviewSubmittedMessageModel(rewardTipLocalized = _submittedMessageViewData.value?.data?.rewardTipLocalized, pid = pid)
                )
            )
        }
    }

    /**
     * Clears the message by posting SUCCESS with null data rather than an error or empty status.
     */
    fun removeSubmittedMessage() {
        _submittedMessageViewData.postValue(ViewData(ViewData.Status.SUCCESS, null))
    }

    /**
     * Makes a single request with no retry of its own. The response is tagged with pid. A
     * confirmed message restores the retry budget; an unconfirmed one leaves it reduced, so later
     * getSubmittedMessageWithRetry calls keep counting down. An error posts a model carrying only
     * the pid.
     */
    fun getSubmittedMessage(pid: String) {
        val responseObservable = apiService.secureUgcApi.getReviewsSubmittedMessage(pid, PreferenceManager.getInstance().languageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(
            responseObservable.subscribe(
                { response: ReviewSubmittedMessageModel ->
                    response.pid = pid
                    if (response.isConfirmed == true) {
                        maxRetryTimes = INITIAL_MAX_TIMES
                    }
                    _submittedMessageViewData.postValue(ViewData(ViewData.Status.SUCCESS, response))
                },
                { error: Throwable ->
                    _submittedMessageViewData.postValue(ViewData(ViewData.Status.ERROR, ReviewSubmittedMessageModel(pid = pid), error))
                }
            )
        )
    }

    /**
     * Requests the page after the last one stored and captures the current request id. On success,
     * it stores the page and posts every item from all stored pages in ascending page order, or
     * EMPTY with an empty list. An error also marks the filter summary as ERROR.
     */
    fun getNotYetReviewedReviews() {
        val page = notYedReviewedReviewsResponse.getNextPage()
        val requestId = notYetReviewedRequestId
        val responseObservable = apiService.secureUgcApi.getCustomerProductReviewHistory(page, NOT_YET_REVIEWED_REVIEWS, reviewsSortIdNotYetReviewed, pageSizeLimit, searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(
            responseObservable.subscribe(
                { response: MyReviewsModel ->
                    if (requestId != notYetReviewedRequestId) return@subscribe
                    notYedReviewedReviewsResponse.setMyReviewsModel(page, response)
                    val myReviewsItems = notYedReviewedReviewsResponse.getAllItems()
                    if (!myReviewsItems.isNullOrEmpty()) {
                        _notYetReviewedReviewsViewData.postValue(ViewData(ViewData.Status.SUCCESS, myReviewsItems))
                    } else {
                        _notYetReviewedReviewsViewData.postValue(ViewData(ViewData.Status.EMPTY, mutableListOf()))
                    }
                },
                { error: Throwable ->
                    if (requestId != notYetReviewedRequestId) return@subscribe
                    _notYetReviewedReviewsViewData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                    _reviewFilterSummaryViewData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                }
            )
        )
    }

    /**
     * The id is incremented before reset so that any in-flight response is ignored. After reset,
     * the next page is 1, so this always reloads from the first page.
     */
    fun refreshNotYetReviewedReviews() {
        notYetReviewedRequestId++
        notYedReviewedReviewsResponse.reset()
        getNotYetReviewedReviews()
    }

    /**
     * With nothing stored, hasNextPage is false (0 < 0), so this does nothing until a first page
     * has loaded.
     */
    fun loadMoreNotYetReviewedReviews() {
        if (notYedReviewedReviewsResponse.hasNextPage()) {
            getNotYetReviewedReviews()
        }
    }

    /**
     * Same flow as getNotYetReviewedReviews, using the previously-reviewed sort id, state and
     * request id.
     */
    fun getPreviouslyReviewedReviews() {
        val page = previouslyReviewedReviewsResponse.getNextPage()
        val requestId = previouslyReviewedRequestId
        val responseObservable = apiService.secureUgcApi.getCustomerProductReviewHistory(page, PREVIOUSLY_REVIEWED_REVIEWS, reviewsSortIdPreviouslyReviewed, pageSizeLimit, searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(
            responseObservable.subscribe(
                { response: MyReviewsModel ->
                    if (requestId != previouslyReviewedRequestId) return@subscribe
                    previouslyReviewedReviewsResponse.setMyReviewsModel(page, response)
                    val myReviewsItems = previouslyReviewedReviewsResponse.getAllItems()
                    if (!myReviewsItems.isNullOrEmpty()) {
                        _previouslyReviewedReviewsViewData.postValue(ViewData(ViewData.Status.SUCCESS, myReviewsItems))
                    } else {
                        _previouslyReviewedReviewsViewData.postValue(ViewData(ViewData.Status.EMPTY, mutableListOf()))
                    }
                },
                { error: Throwable ->
                    if (requestId != previouslyReviewedRequestId) return@subscribe
                    _previouslyReviewedReviewsViewData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                    _reviewFilterSummaryViewData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                }
            )
        )
    }

    /**
     * Same as refreshNotYetReviewedReviews, for the previously-reviewed list.
     */
    fun refreshPreviouslyReviewedReviews() {
        previouslyReviewedRequestId++
        previouslyReviewedReviewsResponse.reset()
        getPreviouslyReviewedReviews()
    }

    /**
     * Loads the next page only while the stored item count is below the server total.
     */
    fun loadMorePreviouslyReviewedReviews() {
        if (previouslyReviewedReviewsResponse.hasNextPage()) {
            getPreviouslyReviewedReviews()
        }
    }

    /**
     * Adds up the number strings, with null or non-numeric entries counting as 0. For example,
     * "3", "x" and null sum to 3, giving SUCCESS. A sum of 0 posts EMPTY but still includes the
     * list.
     */
    fun getReviewFilterSummary() {
        val responseObservable = apiService.secureUgcApi.getReviewFilterSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mCompositeDisposable.add(
            responseObservable.subscribe(
                { response: List<ReviewFilterModel> ->
                    val count = response.sumOf { it.number?.toIntOrNull() ?: 0 }
                    _reviewFilterSummaryViewData.postValue(ViewData(if (count > 0) ViewData.Status.SUCCESS else ViewData.Status.EMPTY, response))
                },
                { error: Throwable ->
                    _reviewFilterSummaryViewData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                }
            )
        )
    }

    /**
     * Debounces by 500 ms on the main thread. Each call cancels the pending one, so only the last
     * call within the window refreshes, and only the list chosen by that last call.
     */
    fun refreshSearch(isNotYetReviewed: Boolean) {
        delaySearchDisposable?.dispose()
        delaySearchDisposable = AndroidSchedulers.mainThread().scheduleDirect({
            if (isNotYetReviewed) {
                refreshNotYetReviewedReviews()
            }else{
                refreshPreviouslyReviewedReviews()
            }
        }, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * If more than 14 days have passed since the stored time, it stores the current time, so the
     * next true result needs another 14 days. It then returns true only if the loaded display name
     * is blank, missing, or the profile is not loaded. The time is stored even when the result is
     * false.
     */
    fun isNeedShowUpdateMyReviewDrawerAuto(): Boolean {
        val out = calculateOutOfPeriodByDay("my_review_drawer_limited_day", 14)
        if (out) {
            PreferenceManager.getInstance().setLongValuePermanent(
                "my_review_drawer_limited_day",
                System.currentTimeMillis()
            )
        }
        if (out) {
            return _profileViewData.value?.data?.displayname.isNullOrBlank()
        }
        return false
    }

    /**
     * For 14, the limit is 86,400,000 × 14 = 1,209,600,000 ms. Multiplying by the Long parameter
     * makes the product a Long. Exactly equal to the limit still counts as inside the period.
     */
    private fun calculateOutOfPeriodByDay(preferencesKey: String, setDayLimit: Long): Boolean {
        val lastTime = PreferenceManager.getInstance().getLongValuePermanent(preferencesKey)
        val current = System.currentTimeMillis()
        val checkDayLimitMilliSec = 1000 * 60 * 60 * 24 * setDayLimit
        return current - lastTime > checkDayLimitMilliSec
    }

    /**
     * Disposes Rx work and any pending search refresh. Coroutines in viewModelScope are cancelled
     * by ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.dispose()
        delaySearchDisposable?.dispose()
    }

    /**
     * page is the number of the last page stored. sparseArray maps page numbers to responses and
     * iterates in ascending key order.
     */
    internal data class ReviewsResponse(
        private var page: Int = 0,
        private val sparseArray: SparseArray<MyReviewsModel> =  SparseArray()
    ) {
        /**
         * total is overwritten on each pass, so it ends as the last page's totalCount, while count
         * adds items from every page. For example, pages 1 and 2 with 10 items each and totalCount
         * 25 give 20 < 25, so true. Empty state or a null totalCount gives false.
         */
        fun hasNextPage(): Boolean {
            try {
                var total = 0
                var count = 0
                for (i in 0 until sparseArray.size()) {
                    val key = sparseArray.keyAt(i)
                    val myReviewsModel = sparseArray.valueAt(i)
                    total = myReviewsModel.totalCount ?: 0
                    count += myReviewsModel.items?.size ?: 0
                }
                return count < total
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "hasNextPage",
                    e,
                    "Product"
                )
                return false
            }
        }

        /**
         * Records this page as the latest. Putting the same page again replaces its earlier
         * response.
         */
        fun setMyReviewsModel(page : Int, myReviewsModel: MyReviewsModel) {
            try {
                this.page = page
                sparseArray.put(page, myReviewsModel)
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "setMyReviewsModel",
                    e,
                    "Product"
                )
            }
        }

        /**
         * page + 1, so 1 after reset or creation.
         */
        fun getNextPage(): Int {
            try {
                return page + 1
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "getNextPage",
                    e,
                    "Product"
                )
                return 0
            }
        }

        /**
         * Concatenates items page by page in ascending order. Pages with null items add nothing,
         * and an empty state gives an empty list.
         */
        fun getAllItems(): MutableList<MyReviewsItem>? {
            try {
                val allItems = mutableListOf<MyReviewsItem>()
                for (i in 0 until sparseArray.size()) {
                    val key = sparseArray.keyAt(i)
                    val myReviewsModel = sparseArray.valueAt(i)
                    myReviewsModel.items?.let{allItems.addAll(it)}
                }
                return allItems
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "getAllItems",
                    e,
                    "Product"
                )
                return null
            }
        }

        /**
         * Forgets all pages, so getNextPage returns 1 and hasNextPage returns false.
         */
        fun reset() {
            try {
                page = 0
                sparseArray.clear()
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "reset",
                    e,
                    "Product"
                )
            }
        }
    }
}
