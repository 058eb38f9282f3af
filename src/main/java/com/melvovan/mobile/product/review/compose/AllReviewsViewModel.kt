/*
 * Backs the product review screens by keeping the review list, filters, summary, single review and
 * review detail as separate state flows, with the current review query held apart from UI state.
 * Each AllReviewAction passed to dispatch becomes state changes, network calls and one-shot
 * effects. Most actions that change the query rewrite it through updateQuery, reset paging to page
 * "1" and call getReviews, which replaces the list on the first page and appends on later ones. Rx
 * requests run on the io scheduler, deliver on the main thread and sit in a CompositeDisposable
 * cleared in onCleared. Voting and helpful-status calls run as coroutines in viewModelScope, and
 * their results reach the UI as ReviewEffect values on the effect flow.
 */
package com.melvovan.mobile.product.review.compose

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidReportAbuseEnable
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.qna.ProductBriefInfo
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.compose.model.FilterType
import com.melvovan.mobile.product.review.compose.model.FilterUiState
import com.melvovan.mobile.product.review.compose.model.ReviewDetailUiState
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.product.review.compose.model.ReviewItemUiState
import com.melvovan.mobile.product.review.compose.model.ReviewQuery
import com.melvovan.mobile.product.review.compose.model.ReviewUiState
import com.melvovan.mobile.product.review.compose.model.SortType
import com.melvovan.mobile.product.review.compose.model.SummaryUiState
import com.melvovan.mobile.product.review.compose.model.applyTo
import com.melvovan.mobile.product.review.compose.model.removeFrom
import com.melvovan.mobile.product.review.compose.model.toFilterPill
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * reviewType only selects which engagement event name logAllReviewEngage sends. Every request goes
 * through apiService, except the report-abuse calls, which go through getProductApiService(), and
 * the vote permission check, which uses ProductJavaComponent.
 */
class AllReviewsViewModel(
    private val apiService: ApiService,
    private val reviewType: ReviewType = ReviewType.AllReviews
) : ViewModel(), ProductComponent {

    /**
     * Holds every subscription made by apiSubscribe and getReviews, so onCleared can dispose of
     * requests still in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * The product id last passed to initIfNeeded. It lets repeat calls for the same product skip
     * reloading.
     */
    private var currentPid: String? = null

    // ── State ─────────────────────────────────────────────────────────────────
    internal val _reviewUiState = MutableStateFlow(ReviewUiState())
    /**
     * Holds the loaded reviews, total count, images, per-review votes, the selected AI tag, search
     * text and abuse-report data.
     */
    val reviewUiState: StateFlow<ReviewUiState> = _reviewUiState.asStateFlow()

    /**
     * Tracks the selected filter chips, the pills derived from them, the selected sort and the
     * sticky-layout flag.
     */
    private val _filterUiState = MutableStateFlow(FilterUiState())
    val filterUiState: StateFlow<FilterUiState> = _filterUiState.asStateFlow()

    /**
     * Holds the rating summary, the summarization and the AI tag list, each filled by its own
     * request.
     */
    private val _summaryUiState = MutableStateFlow(SummaryUiState())
    val summaryUiState: StateFlow<SummaryUiState> = _summaryUiState.asStateFlow()

    /**
     * Holds a single review fetched through AllReviewAction.GetReview.
     */
    internal val _reviewItemUiState = MutableStateFlow(ReviewItemUiState())
    val reviewItemUiState: StateFlow<ReviewItemUiState> = _reviewItemUiState.asStateFlow()

    /**
     * Holds the review shown in the detail view, which is replaced by a full fetch when its title
     * and text are both blank.
     */
    internal val _reviewDetailUiState = MutableStateFlow(ReviewDetailUiState())
    val reviewDetailUiState: StateFlow<ReviewDetailUiState> = _reviewDetailUiState.asStateFlow()

    // ── Query params (non-UI) ─────────────────────────────────────────────────
    private var queryParams = ReviewQuery()

    /**
     * The getter is given its own JVM name because the default getReviewQuery() would clash with
     * the getReviewQuery() function declared below.
     */
    @get:JvmName("reviewQueryValue")
    val reviewQuery: ReviewQuery
        get() = queryParams
    /**
     * Page token for the image gallery, tracked apart from the review list's page in queryParams.
     * It starts at "1" and advances with each getAllReviewImages response.
     */
    private var imageRequestPageToken: String? = "1"

    // ── Compose UI state ──────────────────────────────────────────────────────
    /** Rating Summary section expanded/collapsed state. */
    val isRatingSummeryExpanded = mutableStateOf(false)

    /** Whether the review detail drawer is visible. */
    val detailDrawerVisible = mutableStateOf(false)

    /** Whether the review image drawer is visible. */
    val imageReviewDrawerVisible = mutableStateOf(false)

    // ── One-shot effects ──────────────────────────────────────────────────────
    private val _effect = MutableSharedFlow<ReviewEffect>()
    /**
     * A plain MutableSharedFlow has no replay, so an effect emitted while nothing collects is
     * dropped rather than stored.
     */
    val effect: SharedFlow<ReviewEffect> = _effect.asSharedFlow()

    // ── Language name ─────────────────────────────────────────────────────────
    // Display name of the selected review language.
    private val _languageName = MutableStateFlow("")
    /**
     * Exposed as a SharedFlow although it is backed by a StateFlow. It is set to "" whenever all
     * languages are chosen.
     */
    val languageName: SharedFlow<String> = _languageName.asSharedFlow()

    // ── Rating filters derived from FilterType ────────────────────────────────
    private val ratingFilters = setOf(
        FilterType.OneStar, FilterType.TwoStar, FilterType.ThreeStar,
        FilterType.FourStar, FilterType.FiveStar
    )

    /**
     * Language and Translated start out selected. The collector below keeps visibleFilterTags in
     * step with selectedFilters for the life of viewModelScope.
     */
    init {
        _filterUiState.update { it.copy(selectedFilters = setOf(FilterType.Language, FilterType.Translated)) }

        // Every change to the selected filters rebuilds the pills. Filters whose pill is null or
        // has an empty label are left out.
        _filterUiState
            .onEach { state ->
                val pills = state.selectedFilters
                    .mapNotNull { it.toFilterPill() }
                    .filter { it.label.isNotEmpty() }
                // selectedFilters is copied back unchanged, so only visibleFilterTags is altered
                // by this update.
                _filterUiState.update { it.copy(visibleFilterTags = pills, selectedFilters = it.selectedFilters) }
            }
            .launchIn(viewModelScope)
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Initializes the view model for [brief] unless it already shows that product.
     */
    fun initIfNeeded(brief: ProductBriefInfo) {
        try {
            // currentPid is set before dispatch runs, so a second call for this pid is skipped
            // even if loading threw the first time.
            if (currentPid == brief.pid) return
            currentPid = brief.pid
            dispatch(AllReviewAction.Init(brief))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initIfNeeded", e, "Product")
        }
    }

    /**
     * Routes every screen action. The query is always updated before a fetch, because getReviews
     * and the other loaders read queryParams when they start.
     */
    fun dispatch(action: AllReviewAction) {
        when (action) {
            is AllReviewAction.Init -> {
                // The query takes its language code from the app preferences rather than from the
                // caller, after which all five loaders start.
                _reviewUiState.update { it.copy(productBriefInfo = action.productBriefInfo) }
                updateQuery {
                    it.copy(
                        pid = action.productBriefInfo.pid,
                        lc = PreferenceManager.getInstance().languageCode
                    )
                }
                loadAllReviewData()
            }

            is AllReviewAction.InitWithQuery -> {
                // A ratings value of null in the incoming query keeps the current ratings. All
                // other listed fields are taken as given, including nulls.
                updateQuery {
                    it.copy(
                        pid = action.productBriefInfo.pid,
                        sortId = action.reviewQuery.sortId,
                        isShowTranslated = action.reviewQuery.isShowTranslated,
                        lc = action.reviewQuery.lc,
                        ratings = action.reviewQuery.ratings ?: queryParams.ratings,
                        withImagesOnly = action.reviewQuery.withImagesOnly,
                        textToSearch = action.reviewQuery.textToSearch,
                        cc = action.reviewQuery.cc
                    )
                }
                _reviewUiState.update {
                    it.copy(productBriefInfo = action.productBriefInfo)
                }
                // The chips are rebuilt from the incoming query before the loads start.
                // syncCriticalWithRatings runs last so it sees the final star selection.
                updateSelectedFilters(action.reviewQuery)
                getReviews()
                getReviewSummary()
                getReviewSummarization()
                updateLanguage(action.reviewQuery, action.langName)
                getAllReviewImages()
                getAITagsAndUpdateAllReviewsUI(action.reviewQuery, action.productBriefInfo)
                syncCriticalWithRatings()
            }

            is AllReviewAction.InitReviewDetail -> {
                _reviewDetailUiState.update {
                    it.copy(
                        productBriefInfo = action.productBriefInfo,
                        review = action.review
                    )
                }
                _reviewUiState.update { it.copy(productBriefInfo = action.productBriefInfo) }
                // A review passed in with both title and text blank is fetched again by id, and
                // the fetched copy replaces it in the detail state.
                if (action.review?.reviewTitle.isNullOrBlank() && action.review?.reviewText.isNullOrBlank()) {
                    action.review?.let { rv -> rv.id?.let { rid -> getReviewById(rid = rid) { item -> _reviewDetailUiState.update { it.copy(review = item) } } } }
                }
                // Vote status is only fetched for a signed-in user, and only when the review has
                // an id.
                if (MelvoVanAccountManager.isLoggedIn()) getHelpfulStatus(listOfNotNull(action.review?.id))
            }

            is AllReviewAction.SearchReview -> {
                // A null search text shows as "" in the UI but stays null in the query.
                _reviewUiState.update { it.copy(textToSearch = action.textToSearch ?: "") }
                updateQuery { it.copy(textToSearch = action.textToSearch) }
                // Selects the AI tag whose name matches the search text (ignoring case). If no tag
                // matches, the current tag selection is cleared.
                updateTagSelectedStatus(action.textToSearch ?: "")
                resetPage()
                getReviews()
                logAllReviewEngage()
            }

            is AllReviewAction.SelectFilter -> {
                val filter = action.filterType
                // Choosing a filter that is already selected reloads nothing, but the engagement
                // event is still logged.
                if (filter !in _filterUiState.value.selectedFilters) {
                    _filterUiState.update { it.copy(selectedFilters = it.selectedFilters + filter) }
                    // Critical replaces whatever stars were chosen. With FourStar selected, for
                    // example, the set becomes OneStar, TwoStar, ThreeStar and Critical.
                    if (filter == FilterType.Critical) {
                        //handle critical selection, only select 1,2,3 star, remove other rating selection
                        _filterUiState.update { it.copy(selectedFilters = it.selectedFilters - ratingFilters) }
                        _filterUiState.update { it.copy(selectedFilters = it.selectedFilters + setOf(FilterType.OneStar, FilterType.TwoStar, FilterType.ThreeStar)) }
                    }
                    syncCriticalWithRatings()
                    updateQuery { filter.applyTo(it) }
                    resetPage()
                    getReviews()
                }
                logAllReviewEngage()
            }

            is AllReviewAction.SelectSort -> {
                // Choosing the sort that is already active skips the reload.
                if (queryParams.sortId != action.sortId) {
                    updateQuery { it.copy(sortId = action.sortId) }
                    _filterUiState.update { it.copy(selectSort = action.sortId) }
                    resetPage()
                    getReviews()
                }
                logAllReviewEngage()
            }

            is AllReviewAction.RemoveSort -> {
                // Removing a sort falls back to MostRelevant, both in the query and in the chip
                // state.
                updateQuery { it.copy(sortId = SortType.MostRelevant.sortId) }
                _filterUiState.update { it.copy(selectSort = SortType.MostRelevant.sortId) }
                resetPage()
                getReviews()
                logAllReviewEngage()
            }

            is AllReviewAction.RemoveFilter -> {
                val filter = action.filterType
                updateQuery { filter.removeFrom(queryParams) }
                // Removing Critical also drops the one-to-three star chips. Removing a single star
                // instead makes syncCriticalWithRatings below drop Critical.
                _filterUiState.update { it.copy(selectedFilters = it.selectedFilters - filter) }
                if (filter == FilterType.Critical) {
                    _filterUiState.update { it.copy(selectedFilters = it.selectedFilters - setOf(FilterType.OneStar, FilterType.TwoStar, FilterType.ThreeStar)) }
                }
                // queryParams has already been changed by removeFrom at this point. So the
                // language name is cleared only when that left lc as "all".
                if (filter == FilterType.Language && queryParams.lc == "all") {
                    _languageName.update { "" }
                }
                resetPage()
                getReviews()
                // This only changes chip state, so running it after getReviews does not affect the
                // request that was sent.
                syncCriticalWithRatings()
                logAllReviewEngage()
            }

            is AllReviewAction.SelectAiTag -> {
                // An AI tag acts as a search term: its name becomes the query text and the
                // displayed search text.
                _reviewUiState.update { it.copy(selectedAiTag = action.tag, textToSearch = action.tag.name ?: "") }
                updateQuery { it.copy(textToSearch = action.tag.name) }
                resetPage()
                getReviews()
                logAllReviewEngage()
            }

            is AllReviewAction.SelectAiTagOnPDP -> {
                // On the product page the tag only updates the query here. The reviews are loaded
                // by the all-reviews page, which is opened with this query and language name. A
                // context that is not a ProductDetailActivity opens nothing.
                updateQuery { it.copy(textToSearch = action.tag.name) }
                logAllReviewEngage()
                (action.context as? ProductDetailActivity)?.startAllReviewsPage(getReviewQuery(), _languageName.value)
            }

            is AllReviewAction.RemoveAiTag -> {
                _reviewUiState.update { it.copy(selectedAiTag = null, textToSearch = "") }
                updateQuery { it.copy(textToSearch = "") }
                resetPage()
                getReviews()
                logAllReviewEngage()
            }

            is AllReviewAction.OpenProfile -> {
                // A missing context or profile makes this action do nothing.
                val context = action.context ?: return
                val userProfile = action.profile ?: return
                context.startActivity(
                    GlobalContext.get().get<MyAccountService>().provideMePageIntent(context, userProfile)
                )
            }

            is AllReviewAction.StartReportAbuse -> getAbuseReportStatus(action.id, action.type)

            is AllReviewAction.ReportAbuse -> reportAbuse(action.abuseId, action.abuseType, action.reportReason)

            is AllReviewAction.ShareReview -> shareReview(action.rid, action.profileLink, action.source)

            is AllReviewAction.GetReview -> getReviewById(action.rid) { review ->
                _reviewItemUiState.update { it.copy(item = review) }
            }

            is AllReviewAction.FeedBack -> {
                // positive: true=thumbs up, false=thumbs down
                val act = action.act ?: return
                var loginSuccess = false

                // Logs the redirect-to-login event, tagged like_review or dislike_review by the
                // vote direction.
                val logEvent = {
                    loginSuccess = true
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage(if (action.positive) "like_review" else "dislike_review"))
                            .build()
                    )
                }

                // A signed-in user votes at once. Otherwise a secure login is launched, and on
                // success the same action is dispatched again, this time taking the signed-in
                // path.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    if (loginSuccess) {
                        // Refresh the helpful status of every loaded review before replaying the action
                        val ids = mutableListOf<String>()
                        ids.addAll(_reviewUiState.value.items.mapNotNull { it.id })
                        _reviewItemUiState.value.item?.id?.takeIf { it.isNotNullOrBlank() }?.let { ids.add(it) }
                        _reviewDetailUiState.value.review?.id?.takeIf { it.isNotNullOrBlank() }?.let { ids.add(it) }
                        // The ids of the list, the single item and the detail review are merged,
                        // so one request refreshes every vote shown before the action runs again.
                        getHelpfulStatus(ids) { dispatch(action) }
                    } else {
                        voteReview(action.reviewId, action.positive)
                    }
                } else {
                    logEvent()
                    // A failed or cancelled login ends the flow without voting.
                    GlobalContext.get().get<LoginService>().launchSecureAction(act, object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (!isSuccessful) return
                            loginSuccess = true
                            dispatch(action)
                        }
                    })
                }
            }

            is AllReviewAction.ApplySortAndFilter -> {
                // Nothing is reloaded unless sort, ratings, translation, images-only, country or
                // language differ from the current query. Search text and pid are not compared and
                // not copied.
                if (checkIfChanged(action.reviewQuery)) {
                    updateSelectedFilters(action.reviewQuery)
                    if(action.reviewQuery.lc == "all"){
                        //reset the language name to empty
                        _languageName.update { "" }
                    }
                    else{
                        // A null language name keeps the name already shown.
                        _languageName.update { action.langName ?: it}
                    }
                    updateQuery {
                        it.copy(
                            sortId = action.reviewQuery.sortId,
                            isShowTranslated = action.reviewQuery.isShowTranslated,
                            lc = action.reviewQuery.lc,
                            ratings = action.reviewQuery.ratings ?: queryParams.ratings,
                            withImagesOnly = action.reviewQuery.withImagesOnly,
                            cc = action.reviewQuery.cc
                        )
                    }
                    syncCriticalWithRatings()
                    resetPage()
                    getReviews()
                }
                logAllReviewEngage()
            }

            // Continues from imageRequestPageToken, so images are appended rather than reloaded.
            AllReviewAction.LoadMoreImages -> getAllReviewImages()

            // Continues from the page token the last review response stored in the query.
            AllReviewAction.LoadMoreReviews -> getReviews()

            AllReviewAction.ShareAllReviewPage -> shareReview()

            // Nothing in this class sets stickToFilter back to false.
            AllReviewAction.StickToFilterLayout -> _filterUiState.update { it.copy(stickToFilter = true) }
        }
    }

    /**
     * Choosing "all" languages removes the Language chip and clears the name. Otherwise the given
     * name is used, or the current one if none is given.
     */
    private fun updateLanguage(query: ReviewQuery, langName: String?) {
        //handle all language scenario, update language filter
        if (query.lc == "all") {
            //all languages selected, remove the language filter
            _filterUiState.update { it.copy(selectedFilters = it.selectedFilters - setOf(FilterType.Language)) }
        }
        _languageName.update {
            if (query.lc == "all") "" else langName ?: it
        }
    }

    /**
     * The five requests start one after another and finish independently. The catch only covers
     * exceptions thrown while starting them, since request errors arrive in each subscription's
     * error handler.
     */
    private fun loadAllReviewData() {
        try {
            getReviews()
            getReviewSummary()
            getReviewSummarization()
            getAITags()
            getAllReviewImages()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAllReviewData", e, "Product")
        }
    }

    /**
     * Nothing is requested while the query's page is null. The query fields are read when the
     * request is built, so later query changes do not affect a call already sent.
     */
    private fun getReviews() {
        queryParams.page?.let { page ->
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.ReviewsAllPageLoadData, System.currentTimeMillis())
            disposables.add(
                apiService.secureUserGeneratedContentApiInterface
                    .getAllReviews(
                        queryParams.ratings.orEmpty(),
                        queryParams.pid,
                        queryParams.lc ?: PreferenceManager.getInstance().getLanguageCode(),
                        queryParams.cc,
                        queryParams.textToSearch,
                        queryParams.tag,
                        queryParams.sortId,
                        queryParams.withImagesOnly,
                        queryParams.isShowTranslated,
                        queryParams.withUgcSummary,
                        queryParams.page,
                        queryParams.limit,
                        queryParams.withoutDefaultTitle
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (queryParams.page == "1") {
                                // Page "1" clears the old list first, so a new filter or sort
                                // replaces the results instead of adding to them.
                                _reviewUiState.update { it.copy(items = emptyList()) }
                            }
                            // A response with no items sets the list to empty; otherwise the new
                            // items are appended. For example, 20 shown items plus a page of 20
                            // gives 40.
                            val items = response?.items?.filterNotNull() ?: emptyList()
                            _reviewUiState.update {
                                it.copy(
                                    items = if (items.isEmpty()) emptyList() else it.items + items,
                                    reviewCount = response?.totalCount
                                )
                            }
                            // The next-page token from the response becomes the page for the
                            // following LoadMoreReviews call.
                            updateQuery { it.copy(page = "${response?.nextPageToken}") }
                            OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.Reviews_Get_All
                            )
                            // Vote status is only fetched for signed-in users and only for the ids
                            // on this page. Votes already held for earlier pages stay in the map.
                            if (MelvoVanAccountManager.isLoggedIn()) {
                                getHelpfulStatus(response?.items?.mapNotNull { it?.id } ?: emptyList())
                            }
                        },
                        { error ->
                            _reviewUiState.update { it.copy(reviewCount = null) }
                            AnalyticsUtil.getInstance().logException(error)
                            OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                                0,
                                OptimizeEventManager.TrackAPI.Reviews_Get_All
                            )
                        }
                    )
            )
        }
    }

    /**
     * Merges server vote states into reviewVotes without dropping ids that are not in this
     * response. An empty id list returns before any request.
     */
    internal fun getHelpfulStatus(ids: List<String>, callBack: (() -> Unit)? = null) {
        if (ids.isEmpty()) return
        viewModelScope.launch {
            runCatching {
                val response = apiService.secureUgcApi.getHelpfulStatusCoroutine(ids)
                _reviewUiState.update {
                    val map = it.reviewVotes.toMutableMap()
                    response.forEach { vote ->
                        if (vote.id != null && vote.vote != null) {
                            // Votes from the server are stored with 0 as the second value.
                            // voteReview stores 1 after a vote succeeds in this view model.
                            map[vote.id!!] = Pair(vote.vote!!, 0)
                        }
                    }
                    it.copy(reviewVotes = map)
                }
                // The callback runs only after the map is updated. If the call fails, the callback
                // is skipped and a server-error effect is emitted instead.
                callBack?.invoke()
            }
                .onFailure { ex ->
                    Timber.e("helpful: $ex")
                    emitEffect(ReviewEffect.ShowServerError)
                }
        }
    }

    /**
     * Errors are only logged by apiSubscribe, so on failure the callback never runs.
     */
    private fun getReviewById(rid: String, callback: (ReviewItem) -> Unit) {
        apiSubscribe(
            { apiService.secureUserGeneratedContentApiInterface.getReviewById(rid) },
            { review -> callback(review) }
        )
    }

    /**
     * A null pid is sent as an empty string, as in the other per-product loaders.
     */
    private fun getReviewSummary() {
        apiSubscribe(
            { apiService.secureUserGeneratedContentApiInterface.getReviewSummary(queryParams.pid ?: "") },
            { summary ->
                _summaryUiState.update { it.copy(summaryData = summary) }
                // Only set the language name while it is still empty
                if(_languageName.value.isEmpty()){
                    // Picks the summary language whose code equals the app language code, or "" if
                    // none matches. Names already set by a query or by the user are kept.
                    _languageName.update {
                        summary?.languages?.firstOrNull { lang ->
                            lang?.languageCode == PreferenceManager.getInstance().languageCode
                        }?.languageName ?: ""
                    }
                }
            }
        )
    }

    /**
     * Writes only summarizationData, so it does not overwrite the summary or the AI tags.
     */
    private fun getReviewSummarization() {
        apiSubscribe(
            { apiService.secureUserGeneratedContentApiInterface.getReviewSummarization(queryParams.pid ?: "") },
            { summarization ->
                _summaryUiState.update { it.copy(summarizationData = summarization) }
            }
        )
    }

    /**
     * Unlike getAITagsAndUpdateAllReviewsUI, this uses the query's language code, which may be
     * null.
     */
    private fun getAITags() {
        apiSubscribe(
            { apiService.secureUserGeneratedContentApiInterface.getAITag(queryParams.pid ?: "", queryParams.lc) },
            { tag -> _summaryUiState.update { it.copy(aiTag = tag) } }
        )
    }

    /**
     * Used when a page opens with a query. The tags are requested in the app language, and once
     * they arrive the query's search text is matched against tag names to restore the selected
     * tag.
     */
    private fun getAITagsAndUpdateAllReviewsUI(query: ReviewQuery, productBriefInfo: ProductBriefInfo) {
        apiSubscribe(
            {
                apiService.secureUserGeneratedContentApiInterface
                    .getAITag(queryParams.pid ?: "", PreferenceManager.getInstance().languageCode)
            },
            { tag ->
                _summaryUiState.update { it.copy(aiTag = tag) }
                // With no search text in the query, only the tag list is stored and the review
                // state is left alone.
                query.textToSearch?.let { searchStr ->
                    _reviewUiState.update {
                        it.copy(
                            productBriefInfo = productBriefInfo,
                            selectedAiTag = tag?.tags?.firstOrNull { t -> t?.name?.equalsIgnoreCase(searchStr) == true },
                            textToSearch = searchStr
                        )
                    }
                }
            }
        )
    }

    /**
     * Each response is appended to allReviewImages, and its next-page token is used for the
     * following call. A null token is sent as an empty string.
     */
    private fun getAllReviewImages() {
        apiSubscribe(
            {
                apiService.secureUserGeneratedContentApiInterface
                    .getAllReviewImages(queryParams.pid ?: "", imageRequestPageToken.orEmpty())
            },
            { images ->
                val filteredImages = images?.items?.filterNotNull() ?: emptyList()
                _reviewUiState.update {
                    // imageCount is replaced by each response's total, while the image list keeps
                    // growing.
                    it.copy(allReviewImages = it.allReviewImages + filteredImages, imageCount = images?.totalCount)
                }
                imageRequestPageToken = images?.nextPageToken
                if (MelvoVanAccountManager.isLoggedIn()) {
                    // Several images can belong to one review, so the review ids are de-duplicated
                    // before vote status is requested.
                    val ids = filteredImages.mapNotNull { it.reviewId }.distinct()
                    getHelpfulStatus(ids)
                }
            },
            { _ -> _reviewUiState.update { it.copy(imageCount = null) } }
        )
    }

    /**
     * Checks whether the review was already reported; if not, loads the report reasons.
     * When the report-abuse flow is disabled, the review is reported directly.
     */
    private fun getAbuseReportStatus(reviewId: String?, abuseType: String?) {
        // A null or blank id ends the action before any request.
        val id = reviewId
        if (id.isNullOrBlank()) return
        // When the report-abuse flow is on, a review already reported only gets a toast. Otherwise
        // the reasons are loaded, and getAbuseReportReasons runs only if at least one reason has
        // both id and content.
        if (isAndroidReportAbuseEnable()) {
            apiSubscribe(
                { getProductApiService().secureUgcApi.getAbuseReportStatus(id) },
                { it ->
                    if (it.hasReported == true) {
                        // The string resource is formatted with ToastWarning as its argument.
                        val toast = GlobalContext.get().get<Application>().getString(R.string.ids_ugc_report_abuse_reported, ToastWarning)
                        emitEffect(ReviewEffect.ShowToast(toast))
                    } else {
                        apiSubscribe(
                            { getProductApiService().secureUgcApi.getAbuseReportReasons() },
                            { reasons ->
                                val cleaned = reasons?.filterNotNull()?.filter {
                                    it.id != null && it.content != null
                                }
                                // abuseType and abuseId are stored here so that the later
                                // ReportAbuse action can name the review being reported.
                                if (!cleaned.isNullOrEmpty()) {
                                    _reviewUiState.update {
                                        it.copy(abuseType = abuseType, abuseId = id)
                                    }
                                    getAbuseReportReasons()
                                }
                            }
                        )
                    }
                }
            )
        } else {
            // With the flow off, the review is flagged directly through a Retrofit call. A success
            // shows a thanks toast, and an error status logs an API_ERROR event with the request
            // URL and status code.
            getProductApiService().secureUserGeneratedContentApiInterface
                .patchAbuseReview(MelvoVanAccountManager.getAuthorizationHeader(), id)
                .enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            val toast = GlobalContext.get().get<Application>().getString(R.string.ids_msg_thanks_for_feedback_a)
                            emitEffect(ReviewEffect.ShowToast(toast))
                        } else {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.API_ERROR)
                                    .withBundle(
                                        AnalyticsBundleFactory.getApiErrorStatusCodeEventParams(
                                            call.request().url.toString(), response.code().toString(), null
                                        )
                                    )
                                    .build()
                            )
                        }
                    }

                    // Network failures are only logged, and the user sees no message.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        AnalyticsUtil.getInstance().logException(t)
                    }
                })
        }
    }

    //region REPORT ABUSE
    /**
     * Loads the report reasons (dropping incomplete ones) and opens the abuse report page.
     */
    private fun getAbuseReportReasons() {
        // Reasons missing an id or content are dropped before they are stored. The page-opening
        // effect is emitted even if nothing remains.
        apiSubscribe(
            { getProductApiService().secureUgcApi.getAbuseReportReasons() },
            { reasons ->
                val cleaned = reasons?.filterNotNull()?.filter {
                    it.id != null && it.content != null
                }
                _reviewUiState.update { it.copy(abuseReasons = cleaned) }
                emitEffect(ReviewEffect.ShowAbuseReportPage)
            }
        )
    }

    /**
     * Submits the selected report reason. Emits [ReviewEffect.ShowAbuseReportSuccess] on a successful
     * response, otherwise [ReviewEffect.ShowPopupServerError].
     */
    private fun reportAbuse(abuseId: String?, abuseType: String?, reportReason: ReportReason?) {
        // A report needs a non-blank id, a reason and a type. If any is missing, nothing is sent.
        if (abuseId.isNullOrBlank() || reportReason == null || abuseType == null) return
        apiSubscribe(
            { getProductApiService().secureUgcApi.postAbuseReport(abuseType, abuseId, reportReason) },
            { response ->
                if (response.isSuccessful) {
                    emitEffect(ReviewEffect.ShowAbuseReportSuccess)
                } else {
                    emitEffect(ReviewEffect.ShowPopupServerError)
                }
            }
        )
    }

    /**
     * Votes on a review, or removes the vote if the user already voted on it.
     */
    internal fun voteReview(reviewId: String, positive: Boolean) {
        // Whether the review has an entry in reviewVotes decides between casting a vote and
        // removing one. The direction of an existing vote is not checked.
        viewModelScope.launch {

            if(!_reviewUiState.value.reviewVotes.containsKey(reviewId)) {
                // The product id must parse as an Int for the permission check. A non-numeric or
                // missing pid ends the vote silently.
                val pid = _reviewUiState.value.productBriefInfo?.pid?.toIntOrNull() ?: return@launch
                // checkActionPermission returns null on error, and only a non-empty violation list
                // stops the vote, so a failed check lets the vote go ahead.
                val permission = checkActionPermission(pid)
                if (permission != null && !permission.businessViolations.isNullOrEmpty()) {
                    val toast = permission.businessViolations?.firstOrNull()?.message ?: ""
                    emitEffect(ReviewEffect.ShowToast(toast, ToastWarning))
                    return@launch
                }
                val response = try {
                    apiCallSuspend {
                        apiService.secureUgcApi.patchHelpfulReview(
                            MelvoVanAccountManager.getAuthorizationHeader(),
                            reviewId,
                            ResponseStatus(positive)
                        )
                    }
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(e)
                    return@launch
                }
                // A vote counts only with status 200, a true payload and no violation list. Only
                // then are the local map and the success effect updated.
                if (response != null && response.statusCode == 200 &&
                    response.payload == true && response.businessViolations == null
                ) {
                    _reviewUiState.update {
                        val map = it.reviewVotes.toMutableMap()
                        map[reviewId] = Pair(positive, 1)
                        it.copy(reviewVotes = map)
                    }
                    emitEffect(ReviewEffect.ShowVoteSuccess)
                    return@launch
                }
                // Any other response changes no state. It shows a toast only when the response
                // carries a violation message.
                if (!response?.businessViolations.isNullOrEmpty()) {
                    response?.businessViolations?.firstOrNull()?.message?.let { message ->
                        emitEffect(ReviewEffect.ShowToast(message, ToastWarning))
                    }
                }
            }
            else{
                //try to cancel the vote, when the user already voted
                val response = runCatching { apiService.secureUgcApi.deleteHelpfulReview(reviewId) }.getOrNull()
                // A violation message on removal is shown as a warning, and the vote stays in the
                // map.
                if (response != null && !response.businessViolations.isNullOrEmpty()) {
                    val toast = response.businessViolations?.firstOrNull()?.message ?: ""
                    emitEffect(ReviewEffect.ShowToast(toast, ToastWarning))
                }
                else{
                    //update the vote state immediately
                    _reviewUiState.update {
                        val map = it.reviewVotes.toMutableMap()
                        map.remove(reviewId)
                        it.copy(reviewVotes = map)
                    }
                    emitEffect(ReviewEffect.RemoveVote)
                }
            }

        }
    }
    //endregion

    private fun updateTagSelectedStatus(searchText: String) {
        // Tags come from the summary state, so no tag is selected until getAITags or
        // getAITagsAndUpdateAllReviewsUI has returned.
        _reviewUiState.update { state ->
            state.copy(
                selectedAiTag = _summaryUiState.value.aiTag?.tags?.firstOrNull {
                    it?.name?.equalsIgnoreCase(searchText) == true
                }
            )
        }
    }

    /**
     * Asks whether the vote action is allowed for this product. The language code comes from
     * preferences, defaulting to "en-US".
     */
    private suspend fun checkActionPermission(pid: Int): BusinessViolationsModel? {
        val service = ProductJavaComponent.get(ApiService::class.java)
        val lc = PreferenceManager.getInstance().getStringValue("languageCode", "en-US")
        return try {
            apiCallSuspend {
                service!!.secureUgcApi
                    .getProductActionPermissions(pid, lc, BusinessViolationActions.BusinessViolationVote.name)
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
            null
        }
    }

    /**
     * If the block throws, the exception goes to HandleExceptionUtils and queryParams keeps its
     * previous value.
     */
    private fun updateQuery(block: (ReviewQuery) -> ReviewQuery) {
        try {
            queryParams = block(queryParams)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateQuery", e, "Product")
        }
    }

    /**
     * Setting page "1" makes the next getReviews clear the list before adding the new results.
     */
    private fun resetPage() = updateQuery { it.copy(page = "1") }


    /**
     * Does nothing until product info is known. The defaults build a link to the whole review
     * page, while a rid and profile link point it at one review.
     */
    private fun shareReview(rid: String = "", profileLink: String = "", source:String? = "") {
        val brief = _reviewUiState.value.productBriefInfo
        if (brief != null) {
            val sharedUrl = String.format(
                GlobalContext.get().get<Application>().getString(R.string.share_review),
                Paths.getMobileWebUrl(), brief.pid, rid, profileLink
            )
            emitEffect(ReviewEffect.ShareLink(sharedUrl))

            //add share review event tracking
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(Bundle().apply {
                        putString("content_type", "reviews")
                        putString("location_detail", source?:"reviews")
                    })
                    .build()
            )
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private inline fun <T> apiSubscribe(
        call: () -> Observable<T>,
        crossinline onSuccess: (T) -> Unit,
        noinline onFailure: ((T?) -> Unit)? = null
    ) {
        // Each subscription is added to disposables so it ends with the view model. A failure is
        // logged, and onFailure is always passed null.
        disposables.add(
            call()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(it) },
                    { error ->
                        AnalyticsUtil.getInstance().logException(error)
                        onFailure?.invoke(null)
                    }
                )
        )
    }

    /**
     * Suspends until the observable's first value or error. The value becomes the result, and the
     * error is rethrown to the caller, which is why both callers wrap it in try/catch.
     */
    private suspend fun <T> apiCallSuspend(call: () -> Observable<T>): T =
        suspendCoroutine { continuation ->
            call()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { continuation.resume(it) },
                    { continuation.resumeWithException(it) }
                )
        }

    /** Emits a one-shot effect. */
    private fun emitEffect(effect: ReviewEffect) {
        // Emitting suspends, so each effect is sent from its own coroutine in viewModelScope.
        viewModelScope.launch { _effect.emit(effect) }
    }

    // ── Filter helpers ────────────────────────────────────────────────────────

    private fun syncCriticalWithRatings() {
        // Critical is selected exactly when the chosen stars among the five are one, two and
        // three. For example, {1,2,3} adds Critical, while {1,2,3,4} or {1,2} removes it.
        val allCriticalRatingSelected = _filterUiState.value.selectedFilters.intersect(ratingFilters) ==
                setOf(FilterType.OneStar, FilterType.TwoStar, FilterType.ThreeStar)

        _filterUiState.update {
            if (allCriticalRatingSelected) {
                it.copy(selectedFilters = it.selectedFilters + FilterType.Critical)
            } else {
                it.copy(selectedFilters = it.selectedFilters - FilterType.Critical)
            }
        }
    }

    /**
     * Any exception counts as "no change", so ApplySortAndFilter then reloads nothing.
     */
    private fun checkIfChanged(query: ReviewQuery): Boolean = try {
        // orEmpty turns a null incoming ratings into an empty list before comparing.
        val ratingChanged = query.ratings.orEmpty() != queryParams.ratings
        val showTranslatedChanged = query.isShowTranslated != queryParams.isShowTranslated
        val imagesOnlyChanged = query.withImagesOnly != queryParams.withImagesOnly
        val ccChanged = query.cc != queryParams.cc
        val lcChanged = query.lc != queryParams.lc
        val sortIdChanged = query.sortId != queryParams.sortId
        ratingChanged || showTranslatedChanged || imagesOnlyChanged || ccChanged || lcChanged || sortIdChanged
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("checkIfChanged", ex, "Product")
        false
    }

    /**
     * Each star chip follows whether its digit is in the query's ratings. For example, ratings
     * 1,2,3 select One to Three Star and clear Four and Five; Critical is then set by
     * syncCriticalWithRatings.
     */
    private fun updateSelectedFilters(query: ReviewQuery) {
        val ratings = query.ratings.orEmpty().toSet()

        _filterUiState.update {
            var selectedFilters = it.selectedFilters.applyFilter(ratings.contains("1"), FilterType.OneStar)
            selectedFilters = selectedFilters.applyFilter(ratings.contains("2"), FilterType.TwoStar)
            selectedFilters = selectedFilters.applyFilter(ratings.contains("3"), FilterType.ThreeStar)
            selectedFilters = selectedFilters.applyFilter(ratings.contains("4"), FilterType.FourStar)
            selectedFilters = selectedFilters.applyFilter(ratings.contains("5"), FilterType.FiveStar)
            selectedFilters = selectedFilters.applyFilter(query.isShowTranslated == true, FilterType.Translated)
            selectedFilters = selectedFilters.applyFilter(query.withImagesOnly == true, FilterType.ImageOnly)
            selectedFilters = selectedFilters.applyFilter(query.cc.isNotNullOrBlank(), FilterType.Country)
            // A language chip is shown for any non-blank language code, including "all".
            // updateLanguage removes it later for "all".
            selectedFilters = selectedFilters.applyFilter(query.lc.isNotNullOrBlank() || query.lc == "all", FilterType.Language)

            // The sort falls back first to the current query's sort, then to MostRelevant, when
            // the incoming query has none.
            it.copy(
                selectedFilters = selectedFilters,
                selectSort = query.sortId ?: queryParams.sortId ?: SortType.MostRelevant.sortId
            )
        }
    }

    /**
     * Adds or removes one filter so that its presence matches the condition. A filter already in
     * the right state leaves the set unchanged. On an exception the whole set is lost and an empty
     * set is returned.
     */
    private fun Set<FilterType>.applyFilter(condition: Boolean, filterType: FilterType): Set<FilterType> = try {
        when {
            condition && !this.contains(filterType) -> this + filterType
            !condition && this.contains(filterType) -> this - filterType
            else -> this
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("applyFilter", ex, "Product")
        emptySet()
    }

    // ── Analytics ─────────────────────────────────────────────────────────────

    private fun logAllReviewEngage() {
        // The event name follows reviewType. Any exception is passed to HandleExceptionUtils
        // instead of interrupting the action that logged it.
        try {
            val eventName = when (reviewType) {
                ReviewType.AllReviews -> "all_reviews_engage"
                ReviewType.PdpReviews -> "pdp_reviews_engage"
            }
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName(eventName).build())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("logAllReviewEngage", ex, "Product")
        }
    }

    /**
     * True only while there is a next page, something is loaded and fewer items are shown than the
     * total. For example, 20 of 45 allows more, while 45 of 45 or a null count does not.
     */
    fun loadMoreEnable(): Boolean {
        return queryParams.page != null && _reviewUiState.value.items.isNotEmpty() &&
                _reviewUiState.value.items.size < (_reviewUiState.value.reviewCount ?: 0)
    }

    /**
     * Returns the live query object, which ProductDetailActivity receives when the all-reviews
     * page is opened.
     */
    fun getReviewQuery(): ReviewQuery? = try {
        queryParams
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getReviewQuery", e, "Product")
        null
    }

    /**
     * Disposes the Rx subscriptions. Coroutines in viewModelScope are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
