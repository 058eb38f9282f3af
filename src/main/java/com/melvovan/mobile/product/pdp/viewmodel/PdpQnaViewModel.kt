/*
 * Backs a product page's question-and-answer section in four parts: keyword search over the
 * product's questions, a streamed AI answer flow, checks on whether the user may post, and abuse
 * reports. Keyword searches run this way: changePid or searchQuestions pushes a keyword into
 * userInputSubject, the debounced observer calls getQuestions, and getQuestions publishes the page
 * to displayQuestionsLiveData before fetchHelpfulStatus merges in the user's votes. The AI flow
 * keeps everything in one SmartQaState StateFlow, and dispatch routes UI intents into it. If the
 * AI request fails, the flow falls back to keyword search for the rest of the session. Abuse calls
 * depend on call order, because getAbuseReportStatus must store currentAbuse before
 * getAbuseReportSetting or reportAbuse will do anything. Every Rx subscription is held in one of
 * two CompositeDisposables, and onCleared clears both.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.product.network.api.SecureUgcApi
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.fragment.QnaException
import com.melvovan.mobile.product.pdp.smartqna.AiReference
import com.melvovan.mobile.product.pdp.smartqna.Reference
import com.melvovan.mobile.product.pdp.smartqna.SmartQanRepository
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaFeedback
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaIntent
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaRequest
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class PdpQnaViewModel : ViewModel(), ProductComponent {

    /**
     * Resolved from Koin's root scope when the view model is constructed and used only by
     * askQuestion to gate posting behind login.
     */
    private val loginService: LoginService = GlobalContext.get().scopeRegistry.rootScope.get()

    /**
     * Used as plain storage for the current product id, which stays null until changePid runs and
     * again after clearPid. Searches and the smart flow do nothing while it is null. Writes use
     * LiveData's value setter, so they must happen on the main thread.
     */
    private val currentPid = MutableLiveData<Int>()
    /**
     * Carries keywords from searchQuestions to the debounced observer. Because it is a
     * BehaviorSubject, it also keeps the latest keyword.
     */
    private val userInputSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the current question search, so getQuestions can drop the previous one with
     * clear() without touching the long-lived subscriptions in compositeDisposable.
     */
    private val searchDisposable = CompositeDisposable()
    /**
     * Holds the latest page of questions. It is set to null when a search fails, and
     * getHelpfulStatus later replaces it with a copy that carries vote flags.
     */
    private val displayQuestionsLiveData = MutableLiveData<QuestionsPagedResponse>()

    /**
     * Looks up SecureUgcApi in Koin's root scope on every call; if the lookup throws, the error is
     * reported under the "Product" tag and null is returned.
     */
    private fun getSecureUgcApi(): SecureUgcApi? {
        try {
            return ProductJavaComponent.getKoin()
                .scopeRegistry.rootScope.get<SecureUgcApi>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureUgcApi", e, "Product")
            return null
        }
    }

    /**
     * Question id that checkCanAnswerQuestion needs together with the current pid; it must be set
     * before that call or the check is skipped.
     */
    var currentQid: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentQid", e, "Product")
                return null
            }
        }

        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCurrentQid", e, "Product")
                return
            }
        }

    fun getDisplayQuestionsLiveData(): MutableLiveData<QuestionsPagedResponse>? {
        try {
            return this.displayQuestionsLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayQuestionsLiveData", e, "Product")
            return null
        }
    }

    /**
     * Carries (allowed, message) pairs: (true, null) when the answer-permission response has no
     * business violation with a non-empty message, otherwise (false, that first message).
     */
    private val canPostAnswerLiveData: Delegate1<Pair<Boolean, String?>> =
        Delegate1.create()!!

    fun getCanPostAnswerLiveData(): Delegate1<Pair<Boolean, String?>>? {
        try {
            return this.canPostAnswerLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCanPostAnswerLiveData", e, "Product")
            return null
        }
    }

    /**
     * Receives true only when the permission response's result is exactly true; a null result or a
     * failed request both give false.
     */
    private val canPostQuestionLiveData: Delegate1<Boolean> = Delegate1.create()!!
    fun getCanPostQuestionLiveData(): Delegate1<Boolean>? {
        try {
            return this.canPostQuestionLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCanPostQuestionLiveData", e, "Product")
            return null
        }
    }

    //abuse report
    private val abuseStatusLiveData: Delegate1<ViewData<AbuseReported, Throwable>> =
        Delegate1.create()!!

    /**
     * Receives a SUCCESS ViewData with the status returned for the id passed to
     * getAbuseReportStatus, or an ERROR ViewData holding the throwable.
     */
    fun getAbuseStatusLiveData(): Delegate1<ViewData<AbuseReported, Throwable>>? {
        try {
            return this.abuseStatusLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAbuseStatusLiveData", e, "Product")
            return null
        }
    }

    /**
     * The reason list it carries has null entries removed, as well as any item whose id or content
     * is null.
     */
    private val abuseSettingLiveData: Delegate1<ViewData<List<AbuseReportReasonItem>, Throwable>> =
        Delegate1.create()!!

    fun getAbuseSettingLiveData(): Delegate1<ViewData<List<AbuseReportReasonItem>, Throwable>>? {
        try {
            return this.abuseSettingLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAbuseSettingLiveData", e, "Product")
            return null
        }
    }

    /**
     * Carries the raw Retrofit response of postAbuseReport wrapped in ViewData, or the failure.
     */
    private val abuseResultLiveData: Delegate1<ViewData<Response<Void>, Throwable>> =
        Delegate1.create()!!

    fun getAbuseResultLiveData(): Delegate1<ViewData<Response<Void>, Throwable>>? {
        try {
            return this.abuseResultLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAbuseResultLiveData", e, "Product")
            return null
        }
    }

    /**
     * Stores (type, abuseId): first is the type and second is the id. It is set by
     * getAbuseReportStatus and read by the two abuse methods after it.
     */
    private var currentAbuse: Pair<String, String>? = null
    /**
     * Starts at 5 and is sent unchanged as sortId with every question search until
     * setSelectedSortId changes it.
     */
    private var selectedSortId: Int? = 5
    fun getSelectedSortId(): Int? {
        try {
            return this.selectedSortId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedSortId", e, "Product")
            return null
        }
    }

    fun setSelectedSortId(selectedSortId: Int?) {
        try {
            this.selectedSortId = selectedSortId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedSortId", e, "Product")
            return
        }
    }

    /**
     * Sent as categoryId with every question search; it is null until setSelectedCid is called.
     */
    private var selectedCid: Int? = null
    fun getSelectedCid(): Int? {
        try {
            return this.selectedCid
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCid", e, "Product")
            return null
        }
    }

    fun setSelectedCid(selectedCid: Int?) {
        try {
            this.selectedCid = selectedCid
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedCid", e, "Product")
            return
        }
    }

    /**
     * Gates only the debounced keyword observer, which drops keywords while this is false. The
     * Search and FallbackToSearch intents call getQuestions directly and ignore it.
     */
    private var isQnaInit = false
    fun isQnaInit(): Boolean {
        try {
            return this.isQnaInit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQnaInit", e, "Product")
            return false
        }
    }

    fun setQnaInit(isQnaInit: Boolean) {
        try {
            this.isQnaInit = isQnaInit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQnaInit", e, "Product")
            return
        }
    }

    /**
     * Keeps the keyword exactly as passed to searchQuestions, without trimming, while the state's
     * searchKeyWord keeps the trimmed form.
     */
    private var keyword: String? = null
    fun getKeyword(): String? {
        try {
            return this.keyword
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKeyword", e, "Product")
            return null
        }
    }

    fun setKeyword(keyword: String?) {
        try {
            this.keyword = keyword
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setKeyword", e, "Product")
            return
        }
    }


    /**
     * Renames the generated getter of the lazily injected repository so that its JVM signature
     * does not clash with the explicit getSmartQaService() below.
     */
    @get:JvmName("smartQaServiceValue")
    private val smartQaService: SmartQanRepository by inject()

    /**
     * Returns null if resolving the injected repository throws; callers then dereference the
     * result with !!.
     */
    private fun getSmartQaService(): SmartQanRepository? {
        try {
            return smartQaService
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSmartQaService", e, "Product")
            return null
        }
    }

    /**
     * Single source of truth for the AI answer UI. Every change goes through update { copy(...) },
     * which retries on contention, so updates from IO coroutines and the main thread do not
     * overwrite each other's fields.
     */
    private val _smartQaState = MutableStateFlow(SmartQaState())

    // 公开的状态
    val uiState: StateFlow<SmartQaState> = _smartQaState.asStateFlow()

    /**
     * The coroutine running the current streamed AI request; smartQna cancels it before it starts
     * a new one.
     */
    private var smartQnaJob: Job? = null

    fun getSmartQnaJob(): Job? {
        return smartQnaJob
    }

    fun setSmartQnaJob(smartQnaJob: Job?) {
        this.smartQnaJob = smartQnaJob
    }


    /**
     * A blank message is ignored. Otherwise the method clears the previous answer, marks the state
     * as searching and streams a new answer on the IO dispatcher. Each chunk appends its content
     * to data, so chunks "Yes" and ", it fits" leave data as "Yes, it fits". Completion clears
     * typing, searching and feedbackSent, while an error switches to keyword search through
     * FallbackToSearch.
     */
    fun smartQna(pid: Int, message: String) {
        if (message.isBlank())
            return

        // Cancels a still-active earlier request before the state is cleared for this one.
        smartQnaJob?.apply {
            if (isActive && !isCancelled)
                cancel(CancellationException("cancelled by user"))
        }
        _smartQaState.update {
            it.copy(data = "", searching = true)
        }
        smartQnaJob = viewModelScope.launch(context = Dispatchers.IO) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("pdp_qna_user_typed_search_box")
                        .build()
                )
            val repository = getSmartQaService()
            val language = MelvoVanAccountManager.getLanguageCode()
            val request = SmartQnaRequest(language, message, pid)
            // The first lambda handles failure, the second runs once the stream ends, and the
            // third runs for each streamed chunk.
            repository!!.smartQna(request, { e ->
                Timber.e(e, "smart qna api error, fallback to search qna")
                dispatch(SmartQnaIntent.FallbackToSearch)
            }, {
                _smartQaState.update {
                    it.copy(typing = false, searching = false, feedbackSent = false)
                }
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(
                        AnalyticsEvent.Builder().asName("pdp_qna_ai_answered")
                            .build()
                    )
            }, { data ->
                val refs = data.choices.firstOrNull()?.delta?.reference ?: emptyList()
                getReferences(refs)
                _smartQaState.update {
                    // A chunk with no content appends nothing. requestId is overwritten by each
                    // chunk, so the state ends up holding the id of the last chunk received.
                    it.copy(typing = true, searching = false, data = it.data + (data.choices.firstOrNull()?.delta?.content ?: ""), requestId = data.requestId)
                }
            })

        }
    }


    /**
     * Fetches reference details on viewModelScope's default dispatcher and replaces the whole
     * reference list with the response. A failure is only logged and leaves the earlier list in
     * place.
     */
    fun getReferences(refs: List<Reference>) {
        if (refs.isEmpty())
            return
        viewModelScope.launch() {
            try {
                val repository = getSmartQaService()
                val resp = repository!!.getReferences(refs)
                _smartQaState.update {
                    it.copy(reference = resp)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Sets feedbackSent before sending, so a second call made while the request is in flight
     * returns early. A failed send sets the flag back to false so the user can try again.
     */
    fun feedback(message: String) {
        val state = uiState.value
        if (state.feedbackSent) {
            return
        }
        _smartQaState.update {
            it.copy(feedbackSent = true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val repository = getSmartQaService()
                // Uses requestId from the state read at the start of the call, which is the id of
                // the answer shown when feedback was given.
                val request = SmartQnaFeedback(answerCorrect = message, requestId = state.requestId ?: "")
                repository!!.feedback(request)
                _smartQaState.update {
                    it.copy(feedbackSent = true)
                }
            } catch (e: Throwable) {
                Timber.e(e)
                _smartQaState.update {
                    it.copy(feedbackSent = false)
                }
            }
        }
    }

    fun dispatch(intent: SmartQnaIntent) {
        when (intent) {
            is SmartQnaIntent.AskQuestion -> {
                // Nothing happens when the intent carries no activity.
                intent.activity?.let { askQuestion(it) }
            }

            is SmartQnaIntent.Question -> {
                _smartQaState.update {
                    it.copy(isQnaEmpty = intent.isEmpty)
                }
            }

            is SmartQnaIntent.Feedback -> {
                feedback(intent.feedback)
            }

            is SmartQnaIntent.Search -> {
                // Only the state gets the trimmed keyword; the searches below receive
                // intent.keyword untrimmed. For example, "  size " is stored as "size" but
                // searched as "  size ".
                val keyword = intent.keyword.trim()
                _smartQaState.update {
                    it.copy(searchKeyWord = keyword)
                }
                val pid = currentPid.value
                // With no product id set, the keyword is still stored but no search runs.
                if (pid == null) return
                // After a fallback, every Search goes to keyword search. Before one, the AI
                // request runs only when onClickSearch is true, so typing alone just records the
                // keyword.
                if (uiState.value.fallbackToSearchQna) {
                    getQuestions(pid, intent.keyword)
                } else if (intent.onClickSearch) {
                    smartQna(pid, intent.keyword)
                }
            }

            is SmartQnaIntent.FallbackToSearch -> {
                // Searches with the stored trimmed keyword. If no pid is set, nothing changes,
                // including the fallback flag.
                getPid()?.let {
                    getQuestions(it, uiState.value.searchKeyWord)
                    _smartQaState.update { it.copy(searching = false, fallbackToSearchQna = true) }
                }
            }
        }
    }

    /**
     * Restores every default value, which also turns fallbackToSearchQna off again for the next
     * product.
     */
    private fun resetSmartQna() {
        _smartQaState.value = SmartQaState()
    }

    private fun askQuestion(act: Activity) {
        try {
            // Captured before the login flow starts so that the callback can tell whether the user
            // logged in during this action; the landing-page event is logged only in that case.
            val hasLoggedIn = MelvoVanAccountManager.isLoggedIn()
            loginService.launchSecureAction(act, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    // A failed or cancelled login neither checks permission nor logs anything.
                    if (!isSuccessful) return
                    try {
                        checkCanPostQuestion()
                        if (!hasLoggedIn) {
                            GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().logAuthLandingPageDistributionEvent(act)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("askQuestion", e, "Product")
        }
    }

    /**
     * Runs after the property initializers above it, so userInputSubject and compositeDisposable
     * already exist when the observer subscribes.
     */
    init {
        initQuestionsObserver()
    }

    /**
     * A pid of zero or less makes require throw, and that error is reported and ignored. Calling
     * again with the current pid does nothing, so the AI state is not reset. A new pid resets the
     * smart state and queues a search with no keyword.
     */
    fun changePid(pid: Int) {
        try {
            require(pid > 0)
            if (currentPid.value != pid) {
                currentPid.value = pid
                resetSmartQna()
                searchQuestions()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changePid", e, "Product")
        }
    }

    fun getPid(): Int? {
        try {
            return currentPid.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPid", e, "Product")
            return null
        }
    }

    /**
     * Only the last keyword before an 800 ms pause reaches getQuestions. For example, "b", "ba"
     * and "bat" typed within 800 ms of each other lead to one search for "bat". RxJava's timed
     * debounce emits on its computation scheduler.
     */
    private fun initQuestionsObserver() {
        val disposable = userInputSubject
            .debounce(800L, TimeUnit.MILLISECONDS)
            .subscribe(
                { text ->
                    val pid = currentPid.value
                    if (isQnaInit && pid != null && 0 < pid) {
                        getQuestions(pid, text)
                    }
                },
                { throwable: Throwable? ->
                    AnalyticsUtil.getInstance().logException(QnaException(throwable))
                    Timber.e(throwable)
                })
        compositeDisposable.addSafely(disposable)
    }

    /**
     * Clearing searchDisposable first disposes any search still in flight, so a slower earlier
     * response cannot replace a newer page. On success the page is published, its votes are
     * fetched and the returned event is logged when a keyword was given. On failure the LiveData
     * is set to null.
     */
    private fun getQuestions(pid: Int, keyword: String?) {
        searchDisposable.clear()
        val disposable = getSecureUgcApi()!!.searchQuestionsOfProduct(
            productId = pid, categoryId = selectedCid,
            textToSearch = keyword, sortId = selectedSortId
        )
            .compose(schedulers())
            .subscribe({ response ->
                displayQuestionsLiveData.value = response
                fetchHelpfulStatus(response.items)
                //analytics
                if (keyword.isNotNullOrBlank()) {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("pdp_qna_search_returned")
                                .build()
                        )
                }
            }, { throwable: Throwable? ->
                displayQuestionsLiveData.value = null
                AnalyticsUtil.getInstance().logException(QnaException(throwable))
                Timber.e(throwable)
            })
        searchDisposable.addSafely(disposable)

        // analytics: only firing if search was triggered
        if (keyword.isNotNullOrBlank()) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("engage_pdp_qna").build()
                )
        }
    }

    /**
     * The state receives the trimmed keyword (null becomes ""), the keyword field receives the raw
     * value, and the subject receives StringUtil.trimToEmpty of it.
     */
    fun searchQuestions(keyword: String? = null) {
        val searchKeyWord = keyword?.trim() ?: ""
        _smartQaState.update {
            it.copy(searchKeyWord = searchKeyWord)
        }
        this.keyword = keyword
        userInputSubject.onNext(StringUtil.trimToEmpty(keyword))
        //analytics
        if (keyword.isNotNullOrBlank()) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("pdp_qna_user_typed_search_box").build()
                )
        }
    }

    /**
     * Afterwards every search is skipped, and the next changePid with any positive pid counts as a
     * change.
     */
    fun clearPid() {
        try {
            currentPid.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearPid", e, "Product")
            return
        }
    }

    fun checkCanAnswerQuestion() {
        // Runs only when both pid and qid are non-null, because listOfNotNull then has exactly two
        // elements. A failed request publishes nothing.
        if (listOfNotNull(currentPid.value, currentQid).size == 2) {
            val disposable = getSecureUgcApi()!!.checkCanPostAnswer(
                currentPid.value!!, currentQid!!
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val errorMsg = response.businessViolations?.firstOrNull {
                        !it.message.isNullOrEmpty()
                    }?.message
                    if (errorMsg.isNullOrEmpty()) {
                        canPostAnswerLiveData.invoke(true to null)
                    } else {
                        canPostAnswerLiveData.invoke(false to errorMsg)
                    }
                }, { throwable: Throwable? ->
                })
            compositeDisposable.addSafely(disposable)
        }
    }

    /**
     * A blank id returns early and leaves the previous currentAbuse untouched. Otherwise the pair
     * is stored before the request, so the next abuse calls can use it even if this status request
     * fails.
     */
    fun getAbuseReportStatus(abuseId: String?, type: String) {
        if (abuseId.isNullOrBlank())
            return
        currentAbuse = type to abuseId
        getProductApiService().secureUgcApi
            .getAbuseReportStatus(rid = abuseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                abuseStatusLiveData.invoke(
                    ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = res
                    )
                )
            }, { throwable ->
                abuseStatusLiveData.invoke(
                    ViewData(
                        status = ViewData.Status.ERROR,
                        errorBody = throwable
                    )
                )

            })
            .let { compositeDisposable.addAll(it) }
    }

    /**
     * Does nothing until getAbuseReportStatus has stored a non-blank id.
     */
    fun getAbuseReportSetting() {
        if (currentAbuse?.second.isNullOrBlank())
            return
        getProductApiService().secureUgcApi
            .getAbuseReportReasons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                abuseSettingLiveData.invoke(
                    ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = res?.filterNotNull()
                            ?.filter { n -> n.id != null && n.content != null })
                )
            }, { throwable ->
                abuseSettingLiveData.invoke(
                    ViewData(
                        status = ViewData.Status.ERROR,
                        errorBody = throwable
                    )
                )

            })
            .let { compositeDisposable.addAll(it) }
    }

    /**
     * Uses the type and id stored by getAbuseReportStatus and sends nothing if either is missing
     * or no reason is given.
     */
    fun reportAbuse(reportReason: ReportReason?) {
        val abuseId = currentAbuse?.second
        val type = currentAbuse?.first
        if (abuseId.isNullOrBlank() || reportReason == null || type == null)
            return
        getProductApiService().secureUgcApi
            .postAbuseReport(
                type = type,
                rid = abuseId,
                reportReason = reportReason
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                abuseResultLiveData.invoke(
                    ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = res
                    )
                )

            }, { throwable ->
                abuseResultLiveData.invoke(
                    ViewData(
                        status = ViewData.Status.ERROR,
                        errorBody = throwable
                    )
                )

            })
            .let { compositeDisposable.addAll(it) }
    }

    /**
     * Runs only for logged-in users. It gathers the ids of community, vendor and customer-service
     * answers, so a question with two answers and a vendor answer gives three ids. Duplicates are
     * kept, and no request is made when the list is empty.
     */
    private fun fetchHelpfulStatus(questionItems: List<QuestionsPagedResponse.Question>) {
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                val ids = mutableListOf<String>()
                questionItems.forEach { item ->
                    val vids = listOfNotNull(item.vendorAnswer, item.customerServiceAnswer).map { it.answerId }
                    item.answers?.forEach { a -> ids.add(a.answerId) }
                    ids.addAll(vids)
                }
                if (ids.isNotEmpty()) {
                    getHelpfulStatus(ids)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchHelpfulStatus", e, "Product")
        }
    }

    /**
     * Applies votes to the page held in displayQuestionsLiveData when the response arrives, which
     * may differ from the page whose ids were requested. An answer with no matching status gets
     * hasThumbsUp set to null.
     */
    private fun getHelpfulStatus(ids: List<String>) {
        getProductApiService().secureUgcApi
            .getHelpfulStatus(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statuses ->
                val qnaPagedResponse = displayQuestionsLiveData.value
                val questions = qnaPagedResponse?.items
                if (qnaPagedResponse != null && questions != null) {
                    val response = qnaPagedResponse.copy(items = questions.map { q ->
                        q.copy(vendorAnswer = q.vendorAnswer?.let { a ->
                            a.copy(hasThumbsUp = statuses.firstOrNull { it.id == a.answerId }?.vote)
                        }, customerServiceAnswer = q.customerServiceAnswer?.let { a ->
                            a.copy(hasThumbsUp = statuses.firstOrNull { it.id == a.answerId }?.vote)
                        }, answers = q.answers?.map { a ->
                            a.copy(hasThumbsUp = statuses.firstOrNull { it.id == a.answerId }?.vote)
                        })
                    })
                    displayQuestionsLiveData.postValue(response)
                }
            }, { throwable: Throwable? ->
                Timber.e(throwable)
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Called after a successful secure login in askQuestion; each outcome is published to
     * canPostQuestionLiveData.
     */
    fun checkCanPostQuestion() {
        getProductApiService().secureUgcApi
            .checkCanPostQuestion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                canPostQuestionLiveData.invoke(it.result == true)
            }, {
                canPostQuestionLiveData.invoke(false)
            })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Disposes the long-lived subscriptions and any search still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        searchDisposable.clear()
    }

    /**
     * Here data is the accumulated streamed answer. searching is true from the start of a request
     * until the first chunk, completion or fallback, and typing is true while chunks arrive.
     * fallbackToSearchQna sends later searches to keyword search.
     */
    data class SmartQaState(
        val data: String = "", val message: String? = null,
        val typing: Boolean = false,
        val searching: Boolean = false,
        val reference: List<AiReference> = emptyList(),
        val requestId: String? = null,
        val feedbackSent: Boolean = false,
        val smartQnaEnabled: Boolean = true,
        val isQnaEmpty: Boolean = false,
        val searchKeyWord: String = "",
        val fallbackToSearchQna: Boolean = false,
        val disclosure: List<String> = emptyList(),
    )



}
