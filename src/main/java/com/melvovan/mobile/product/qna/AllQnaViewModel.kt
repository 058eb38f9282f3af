/*
 * Drives a product's question-and-answer screen. UI events arrive as QnaIntent or SmartQnaIntent
 * values, most handlers call the UGC API through coroutines or RxJava chains, and the results are
 * folded into one QnaState flow, while one-off UI actions such as toasts, page openings and shares
 * go out through a separate effect flow. Init has to come first, because most calls read the
 * product id from productBriefInfo in the state and do nothing when it is missing. RxJava
 * subscriptions are gathered in one CompositeDisposable that is cleared in onCleared, while
 * coroutine work runs in viewModelScope. A streamed AI answer is kept in the nested SmartQaState,
 * and an error from that stream switches the box to a plain keyword search.
 */
package com.melvovan.mobile.product.qna

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.product.network.api.SecureUgcApi
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.fragment.qnafilter.QnaFilterException
import com.melvovan.mobile.product.pdp.smartqna.AiReference
import com.melvovan.mobile.product.pdp.smartqna.Reference
import com.melvovan.mobile.product.pdp.smartqna.SmartQanRepository
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaFeedback
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaIntent
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaRequest
import com.melvovan.mobile.product.pdp.smartqna.StreamResponseData
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.questionanswer.models.Submission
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Takes the UGC API and account service through its constructor. LoginService, Application and
 * SmartQanRepository are fetched from Koin only when a handler needs them.
 */
class AllQnaViewModel(
    val ugcApi: SecureUgcApi,
    val myAccount: MyAccountService
) : ViewModel(), ProductComponent {
    /**
     * Holds every RxJava subscription started in this class, so onCleared can dispose of them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The single source of state. Every write goes through update with copy, so coroutines that
     * finish at the same time do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(QnaState())
    val uiState: StateFlow<QnaState> = _state.asStateFlow()
    /**
     * No replay and no buffer: an effect emitted while no collector is subscribed is lost, and
     * emit suspends until the current collectors have taken it.
     */
    private val _effect = MutableSharedFlow<QnaEffect>()
    val effect: SharedFlow<QnaEffect> = _effect.asSharedFlow()
    /**
     * Used only by UpdateSearchKeyWord to schedule the keyword search.
     */
    val debounceJob = DebounceJob()
    /**
     * Kept so that a new smart QnA question can cancel a stream that is still running.
     */
    var smartQnaJob: Job? = null
    /**
     * Koin's inject is lazy, so the repository is resolved on first use rather than at
     * construction.
     */
    private val smartQaService by inject<SmartQanRepository>()
    /**
     * Maps answer id to a pair of (positive vote, 1 when voted through voteAnswer or 0 when loaded
     * by getHelpfulStatus). distinctUntilChanged keeps collectors quiet when only other state
     * fields change.
     */
    val feedbackState: Flow<Map<String, Pair<Boolean, Int>>> =
        uiState.map { state ->
            state.answerVotes
        }.distinctUntilChanged()

    init {
        viewModelScope.launch {
            // Lives as long as the view model. The mapped flow has no distinct filter, so the same
            // smartQaState is logged again whenever any other state field changes.
            uiState.map { it.smartQaState }.collect { state ->
                Timber.d("smartQaState: $state")
            }
        }
    }

    /**
     * Single entry point for screen events. Each branch either updates state directly or starts
     * one of the request methods below.
     */
    fun dispatchIntent(intent: QnaIntent) {
        when (intent) {
            is QnaIntent.Init -> {
                // Missing search options fall back to the same unfiltered defaults that
                // getViewState checks: empty keyword, category 0 (dropped from the request by
                // searchQuestions) and sort 5.
                _state.update {
                    it.copy(
                        productBriefInfo = intent.product,
                        searchKeyword = intent.searchOptions?.keyword ?: "",
                        selectedCatId = intent.searchOptions?.catId ?: 0,
                        selectedSortId = intent.searchOptions?.sortId ?: 5,
                    )
                }
                // initOption true lets getViewState choose NO_DATA over NO_RESULT, and it lets a
                // failed first search show NO_DATA.
                searchQuestions(initOption = true)
                getFilterOptions()
                // An answer id wins over a question id. `also` returns the non-null aid, so the
                // elvis branch for qid runs only when aid is null.
                intent.aid?.also {
                    getAnswer(it)
                } ?: intent.qid?.also {
                    getQuestion(it)
                }
                // Clears any AI answer, fallback flag and feedback flag left from a previous Init,
                // and the effect also empties the search box.
                resetSmartQna()
                emitEffect(QnaEffect.ClearSmartQnaSearchBox)
            }

            is QnaIntent.OpenProfile -> {
                // Uses the context carried in the intent, since the view model holds none.
                intent.context.startActivity(
                    myAccount.provideMePageIntent(
                        intent.context,
                        intent.profile,
                    ),
                )
            }

            is QnaIntent.FeedBack -> {
                // Nothing happens without an activity, because the login flow is launched from
                // one.
                intent.act?.also { activity ->
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        voteAnswer(intent.answerId, intent.positive)
                    } else {
                        // LoginService comes from Koin's root scope. The vote is replayed only
                        // after a successful login, so a cancelled login drops it.
                        GlobalContext
                            .get()
                            .scopeRegistry.rootScope
                            .get<LoginService>()
                            .launchSecureAction(
                                activity,
                                object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        if (!isSuccessful) return
                                        voteAnswer(intent.answerId, intent.positive)
                                    }
                                },
                            )
                    }
                }
            }

            is QnaIntent.LoadMore -> {
                // Keeps the current keyword and appends the requested page to the loaded
                // questions.
                searchQuestions(uiState.value.searchKeyword, page = intent.nextPage)
            }

            is QnaIntent.UpdateSearchKeyWord -> {
                // The keyword is stored and the page reset before the search runs, so later
                // LoadMore and filter calls use the new keyword.
                _state.update {
                    it.copy(currentPage = 1, searchKeyword = intent.kw)
                }
                // The search runs through DebounceJob in viewModelScope with the intent's keyword,
                // not the stored one.
                debounceJob.debounce(0L, scope = viewModelScope) {
                    searchQuestions(intent.kw)
                }
            }

            is QnaIntent.UpdateFilter -> {
                // A filter change always restarts at page 1 with the stored keyword.
                _state.update {
                    it.copy(
                        currentPage = 1,
                        selectedCatId = intent.categoryId,
                        selectedSortId = intent.sortId,
                    )
                }
                searchQuestions(_state.value.searchKeyword)
                // The event name depends on whether the list is embedded in the product page. A
                // null name makes trackEngageOnQna fall back to its default.
                trackEngageOnQna(if (uiState.value.pdpQna) "engage_pdp_qna" else null)
            }

            is QnaIntent.AskQuestion -> {
                // The ask flow is: login if needed, then the product permission check, then the
                // can-post check, and only then ShowPostQuestionPage. A product id that does not
                // parse as Int stops it silently.
                val act = intent.act
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    GlobalContext
                        .get()
                        .scopeRegistry.rootScope
                        .get<LoginService>()
                        .launchSecureAction(
                            act,
                            object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (!isSuccessful) return
                                    // Reads the product id after login finishes, so it sees
                                    // whatever product the state holds at that moment.
                                    uiState.value.productBriefInfo?.pid?.toIntOrNull()?.also { pid ->
                                        checkPermission(pid, BusinessViolationActions.BusinessViolationQuestion) {
                                            checkCanPostQuestion()
                                        }
                                    }
                                }
                            },
                        )
                } else {
                    uiState.value.productBriefInfo?.pid?.toIntOrNull()?.also { pid ->
                        checkPermission(pid, BusinessViolationActions.BusinessViolationQuestion) {
                            checkCanPostQuestion()
                        }
                    }
                }
            }

            is QnaIntent.PostQuestion -> {
                postQuestion(intent.pid, intent.question)
            }

            is QnaIntent.AnswerQuestion -> {
                // Same chain as AskQuestion, but with the answer violation action, and it ends in
                // checkCanAnswerQuestion for the chosen question.
                val act = intent.act
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    GlobalContext
                        .get()
                        .scopeRegistry.rootScope
                        .get<LoginService>()
                        .launchSecureAction(
                            act,
                            object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (!isSuccessful) return
                                    uiState.value.productBriefInfo?.pid?.toIntOrNull()?.also { pid ->
                                        checkPermission(pid, BusinessViolationActions.BusinessViolationAnswer) {
                                            checkCanAnswerQuestion(intent.question)
                                        }
                                    }
                                }
                            },
                        )
                } else {
                    uiState.value.productBriefInfo?.pid?.toIntOrNull()?.also { pid ->
                        checkPermission(pid, BusinessViolationActions.BusinessViolationAnswer) {
                            checkCanAnswerQuestion(intent.question)
                        }
                    }
                }
            }

            is QnaIntent.PostAnswer -> {
                postAnswer(intent.pid, intent.qid, intent.answer)
            }

            is QnaIntent.ShareQuestion -> shareQuestionLink(intent.qid)?.also { shareLink(it) }
            is QnaIntent.ShareAnswer -> shareAnswerLink(intent.aid)?.also { shareLink(it) }
            is QnaIntent.ShareLandingPage -> shareQnaLandingLink()?.also { shareLink(it) }
            is QnaIntent.StartReportAbuse -> {
                // The report-reason page is reached only through getAbuseReportStatus, which first
                // checks whether this user already reported the item.
                getAbuseReportStatus(intent.id, abuseType = intent.type)
            }

            is QnaIntent.ReportAbuse -> {
                reportAbuse(intent.abuseId, intent.abuseType, intent.reportReason)
            }

            is QnaIntent.OpenQuestion -> {
                getQuestion(intent.question)
            }

            is QnaIntent.UpdateExpandableStatus -> {
                // Copies the map instead of changing it in place. StateFlow compares by equals, so
                // a mutated shared map would leave the new state equal to the old one and nothing
                // would be emitted.
                _state.update {
                    val expandableTextStatus = it.expandableTextStatus.toMutableMap()
                    expandableTextStatus[intent.key] = intent.expanded
                    it.copy(expandableTextStatus = expandableTextStatus)
                }
            }

            is QnaIntent.UpdateQnaLocation -> {
                // pdpQna decides whether search errors show a toast and which tracking names are
                // used.
                _state.update { state ->
                    state.copy(
                        pdpQna = intent.pdpQna,
                    )
                }
            }
        }
    }

    /**
     * Loads one page of five questions for the current product. A null keyword falls back to the
     * stored keyword, while category and sort always come from state. For example, page 1 returns
     * 5 items and replaces the list; LoadMore with page 2 returns 5 more, which are appended to
     * give 10, and the other fields of the first response, such as totalCount, are kept.
     */
    fun searchQuestions(
        keyword: String? = null,
        page: Int = 1,
        initOption: Boolean = false,
    ) {
        // Without a product id that parses as Int, no request is made and the state is left as it
        // is.
        uiState.value.productBriefInfo?.pid?.toIntOrNull()?.also { pid ->
            viewModelScope.launch {
                try {
                    val response =
                        ugcApi.searchQuestions(
                            pid,
                            categoryId = _state.value.selectedCatId?.takeIf { it != 0 },
                            textToSearch = keyword ?: _state.value.searchKeyword,
                            sortId = _state.value.selectedSortId,
                            limit = 5,
                            npt = page,
                        )
                    // Runs on a coroutine after the response arrives. Page and view state are
                    // written in the same update as the list, so they always match.
                    _state.update { state ->
                        state.copy(
                            questions =
                                if (page == 1 || state.questions == null) {
                                    response
                                } else {
                                    state.questions.copy(items = state.questions.items + response.items)
                                },
                            currentPage = page,
                            viewState = getViewState(response, page, initOption),
                        )
                    }
                    // The engage event is sent only for a non-blank keyword on the first page, so
                    // loading more pages does not count again.
                    if (keyword.isNotNullOrBlank() && page == 1) {
                        trackEngageOnQna(if (uiState.value.pdpQna) "engage_pdp_qna" else null)
                    }

                    // Vote statuses are fetched only for logged-in users, and only for answer ids
                    // embedded in this page's questions. Questions without answers add an empty
                    // list.
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        response
                            .items
                            .flatMap { question ->
                                question.answers?.mapNotNull {
                                    it.answerId
                                } ?: mutableListOf()
                            }.also { aids ->
                                getHelpfulStatus(aids)
                            }
                    }
                } catch (t: Throwable) {
                    // On failure the existing list is kept. The error toast is suppressed when the
                    // list is embedded in the product page, and only an initial load falls back to
                    // the NO_DATA screen.
                    Timber.e(t)
                    if (!uiState.value.pdpQna) {
                        emitEffect(QnaEffect.ShowServerError)
                    }
                    if (initOption) _state.update { it.copy(viewState = QnaViewState.NO_DATA) }
                }
            }
        }
    }

    /**
     * Reads the filters from the current state, which Init has already set. Examples: zero results
     * on page 1 at init with a blank keyword, category 0 and sort 5 gives NO_DATA; the same with
     * the keyword "battery" gives NO_RESULT; any result count, or any page after the first, gives
     * NORMAL.
     */
    fun getViewState(
        data: QuestionsPagedResponse,
        page: Int,
        initOption: Boolean,
    ): QnaViewState = if (data.totalCount == 0 && page == 1) {
        val curCatId = uiState.value.selectedCatId ?: 0
        val curSortId = uiState.value.selectedSortId ?: 5
        if (initOption && uiState.value.searchKeyword.isBlank() && curCatId == 0 && curSortId == 5) {
            QnaViewState.NO_DATA
        } else {
            QnaViewState.NO_RESULT
        }
    } else {
        QnaViewState.NORMAL
    }

    /**
     * Toggles a helpful vote. An answer already in answerVotes is deleted whatever `positive`
     * says; otherwise a vote with `positive` is posted. State and success effects change only when
     * the server's payload is true. A violation message is shown as a toast instead.
     */
    fun voteAnswer(
        aid: String,
        positive: Boolean = true,
    ) {
        viewModelScope.launch {
            try {
                // Any entry counts, whether it came from getHelpfulStatus (0) or from an earlier
                // call here (1). A second call with the opposite direction removes the vote rather
                // than switching it.
                if (_state.value.answerVotes.containsKey(aid)) {
                    // a failed delete request is ignored
                    val result = runCatching { ugcApi.deleteHelpfulAnswer(aid) }.getOrNull()
                    // A null result, a false payload or a violation without a message changes
                    // nothing and shows nothing.
                    if (result?.businessViolations?.isNotEmpty() == true) {
                        result.businessViolations.firstOrNull()?.message?.also {
                            _effect.emit(QnaEffect.ShowToast(it))
                        }
                    } else if (result?.payload == true) {
                        _state.update {
                            val votes = it.answerVotes.toMutableMap()
                            votes.remove(aid)
                            it.copy(answerVotes = votes)
                        }
                        _effect.emit(QnaEffect.RemoveVote)
                    }
                } else { // add
                    // Unlike the delete, a thrown error here reaches the catch and shows the
                    // server-error effect.
                    ugcApi.postHelpfulAnswerCoroutine(aid, ResponseStatus(positive)).also { response ->
                        when {
                            response.businessViolations?.isNotEmpty() == true -> {
                                response.businessViolations.firstOrNull()?.message?.also {
                                    _effect.emit(QnaEffect.ShowToast(it))
                                }
                            }

                            response.payload == true -> {
                                _state.update {
                                    val votes = it.answerVotes.toMutableMap()
                                    // The 1 marks a vote made through this method, unlike the 0
                                    // that getHelpfulStatus stores.
                                    votes[aid] = positive to 1
                                    it.copy(answerVotes = votes)
                                }
                                _effect.emit(QnaEffect.ShowVoteSuccess)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                Timber.e("feedback : $e")
                emitEffect(QnaEffect.ShowServerError)
            }
        }
    }

    /**
     * Merges the server's vote status for the given answer ids into answerVotes, keyed by id, with
     * 0 as the second value. Entries for other ids are kept, and statuses missing an id or a vote
     * are skipped.
     */
    fun getHelpfulStatus(ids: List<String>) {
        // Returns before any request, so a page without answers costs no call.
        if (ids.isEmpty()) {
            Timber.w("answer id list is empty!!")
            return
        }

        viewModelScope.launch {
            try {
                val statuses = ugcApi.getHelpfulStatusCoroutine(ids)
                _state.update {
                    val votes = it.answerVotes.toMutableMap()
                    statuses.forEach { status ->
                        status.id?.also { aid ->
                            status.vote?.also { vote ->
                                votes[aid] = vote to 0
                            }
                        }
                    }
                    it.copy(answerVotes = votes)
                }
            } catch (e: Throwable) {
                Timber.e("helpful: $e")
                emitEffect(QnaEffect.ShowServerError)
            }
        }
    }

    /**
     * Asks the server whether the user may answer this question. The first violation with a
     * non-empty message is shown as a toast; `also` passes that message on, so the elvis opens the
     * answer page only when no such message exists.
     */
    fun checkCanAnswerQuestion(question: QuestionsPagedResponse.Question) {
        uiState.value.productBriefInfo?.pid?.toIntOrNull()?.also { pid ->
            ugcApi
                .checkCanPostAnswer(pid, question.questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { canPostResponse ->
                        canPostResponse
                            .businessViolations
                            ?.find { it.message.isNullOrEmpty().not() }
                            ?.message
                            ?.also {
                                emitEffect(QnaEffect.ShowToast(it))
                            } ?: emitEffect(QnaEffect.ShowPostAnswerPage(question))
                    },
                    {
                        Timber.e(it)
                        emitEffect(QnaEffect.ShowServerError)
                    },
                ).also {
                    compositeDisposable.add(it)
                }
        }
    }

    /**
     * Opens the question page only when result is exactly true. A false or null result ends
     * silently.
     */
    fun checkCanPostQuestion() {
        ugcApi
            .checkCanPostQuestion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.result == true) {
                        emitEffect(QnaEffect.ShowPostQuestionPage)
                    }
                },
                {
                    Timber.e(it)
                    emitEffect(QnaEffect.ShowServerError)
                },
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Sends the question with the account's authorization header. Only the response's success flag
     * decides between the success and server-error effects.
     */
    fun postQuestion(
        pid: String,
        question: Submission,
    ) {
        ugcApi
            .postQuestion(
                MelvoVanAccountManager.getAuthorizationHeader(),
                pid,
                question,
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isSuccessful) {
                        emitEffect(QnaEffect.ShowPostQuestionSuccess)
                    } else {
                        emitEffect(QnaEffect.ShowServerError)
                    }
                },
                {
                    Timber.e(it)
                    emitEffect(QnaEffect.ShowServerError)
                },
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * A successful response can still carry business violations in its body, and these are shown
     * through ShowAnswerViolationMessage instead of the success effect.
     */
    fun postAnswer(
        pid: String,
        qid: String,
        answer: Submission,
    ) {
        ugcApi
            .postAnswer(
                MelvoVanAccountManager.getAuthorizationHeader(),
                pid,
                qid,
                answer,
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val violations = response.body()?.businessViolations
                    if (response.isSuccessful) {
                        if (violations.isNullOrEmpty()) {
                            emitEffect(QnaEffect.ShowPostAnswerSuccess)
                        } else {
                            emitEffect(QnaEffect.ShowAnswerViolationMessage(violations))
                        }
                    } else {
                        emitEffect(QnaEffect.ShowServerError)
                    }
                },
                {
                    Timber.e(it)
                    emitEffect(QnaEffect.ShowServerError)
                },
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * A null or blank id makes no request. Id and type are stored only when the item is not yet
     * reported, so the later ReportAbuse intent can use them.
     */
    fun getAbuseReportStatus(
        abuseId: String?,
        abuseType: String?,
    ) {
        if (abuseId.isNullOrBlank().not()) {
            ugcApi
                .getAbuseReportStatus(abuseId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only an exact true counts as already reported; false or null moves on to
                        // the reasons.
                        if (it.hasReported == true) {
                            emitEffect(QnaEffect.ShowAbuseReportReviewed)
                        } else {
                            _state.update { s ->
                                s.copy(abuseId = abuseId, abuseType = abuseType)
                            }
                            getAbuseReportReasons()
                        }
                    },
                    {
                        Timber.e(it)
                        emitEffect(QnaEffect.ShowServerError)
                    },
                ).apply {
                    compositeDisposable.addAll(this)
                }
        }
    }

    /**
     * Fetches the report reasons and then opens the report page. The page is opened even when the
     * list is null or empty after filtering.
     */
    fun getAbuseReportReasons() {
        getProductApiService()
            .secureUgcApi
            .getAbuseReportReasons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reasons ->
                    _state.update {
                        // Drops null reasons and reasons without an id or content. A null response
                        // stays null rather than becoming an empty list.
                        it.copy(
                            abuseReasons =
                                reasons?.filterNotNull()?.filter { reason ->
                                    (reason.id != null && reason.content != null)
                                },
                        )
                    }
                    emitEffect(QnaEffect.ShowAbuseReportPage)
                },
                {
                    Timber.e(it)
                    emitEffect(QnaEffect.ShowServerError)
                },
            ).apply {
                compositeDisposable.addAll(this)
            }
    }

    /**
     * Needs a non-blank id, a type and a reason. If any is missing, no request is made and no
     * effect is sent.
     */
    fun reportAbuse(
        abuseId: String?,
        abuseType: String?,
        reportReason: ReportReason?,
    ) {
        if (abuseId.isNullOrBlank()
                .not() && reportReason != null && abuseType != null
        ) {
            getProductApiService()
                .secureUgcApi
                .postAbuseReport(
                    type = abuseType,
                    rid = abuseId!!,
                    reportReason = reportReason,
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            emitEffect(QnaEffect.ShowAbuseReportSuccess)
                        } else {
                            emitEffect(QnaEffect.ShowServerError)
                        }
                    },
                    {
                        Timber.e(it)
                        emitEffect(QnaEffect.ShowServerError)
                    },
                ).apply {
                    compositeDisposable.addAll(this)
                }
        }
    }

    /**
     * Zip emits only once both the sort list and the category list have arrived. If either request
     * fails, the filters in state stay unchanged and the error is reported to analytics as a
     * QnaFilterException, with no effect sent to the screen.
     */
    private fun getFilterOptions() {
        val languageCode = PreferenceManager.getInstance().languageCode!!
        compositeDisposable.addSafely(
            Observable
                .zip(
                    ugcApi.getProductQuestionSortBy(languageCode),
                    ugcApi.getProductQuestionCategory(languageCode),
                ) { sorts, categories ->
                    Options(sorts, categories)
                }.compose(schedulers())
                .subscribe(
                    {
                        _state.update { state ->
                            state.copy(
                                filterCategories = it?.categories,
                                filterSorts = it?.sorts,
                            )
                        }
                    },
                    {
                        AnalyticsUtil.getInstance().logException(QnaFilterException(it))
                        Timber.v(it)
                    },
                ),
        )
    }

    /**
     * Opens a deep-linked answer. Its question becomes the active question with this answer as the
     * top answer, and then the question's other answers are loaded. If the answer has no question,
     * nothing else happens.
     */
    fun getAnswer(aid: String) {
        viewModelScope.launch {
            try {
                val answer = ugcApi.getQuestionAnswer(aid)
                Timber.d("answer's question: ${answer.question?.answerCount}")
                answer.question?.apply {
                    val modifiedQuestion = this.copy()
                    _state.update { state ->
                        state.copy(
                            activeQuestion = ActiveQuestion(question = modifiedQuestion, topAnswers = listOf(answer)),
                        )
                    }
                    // Must run after the update above, because getQuestionAnswers returns early
                    // when no active question is set.
                    getQuestionAnswers(answer.questionId)
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emitEffect(QnaEffect.ShowServerError)
            }
        }
    }

    /**
     * Appends the next page of up to 10 answers to the active question. An explicit token wins
     * over the stored nextPage. For example, 10 loaded answers plus 10 returned give 20, and
     * nextPage and answersCount are replaced by the response's token and total.
     */
    fun getQuestionAnswers(
        qid: String,
        nextPageToken: String? = null,
    ) {
        // Returns quietly without a product or an active question. Callers set activeQuestion
        // first for this reason.
        val pid = uiState.value.productBriefInfo?.pid ?: return
        val question = uiState.value.activeQuestion ?: return

        viewModelScope.launch {
            try {
                // The copy below starts from `question`, read before launch, while the answer list
                // is read fresh from state, so only the answers reflect changes made in between.
                val response = ugcApi.getProductQuestionAnswers(pid, qid, nextPageToken = nextPageToken ?: question.nextPage, limit = 10)
                val newAnswerList = _state.value.activeQuestion?.answers.orEmpty() + response.items.orEmpty()
                _state.update {
                    it.copy(
                        activeQuestion = question.copy(nextPage = response.nextPageToken, answersCount = response.totalCount, answers = newAnswerList),
                    )
                }
                // Sent after every page, so the answer list is shown or refreshed each time.
                // Errors are only logged and send no effect.
                emitEffect(QnaEffect.ShowAnswerList)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    /**
     * Replaces the active question with a fresh one, which drops answers loaded for an earlier
     * question, and then loads its first page of answers.
     */
    fun getQuestion(qid: String) {
        val pid = uiState.value.productBriefInfo?.pid ?: return
        viewModelScope.launch {
            try {
                val question = ugcApi.getProductQuestion(pid, qid)
                _state.update { state ->
                    state.copy(
                        activeQuestion = ActiveQuestion(question = question),
                    )
                }
                getQuestionAnswers(question.questionId)
            } catch (t: Throwable) {
                Timber.e(t)
                emitEffect(QnaEffect.ShowServerError)
            }
        }
    }

    /**
     * Disposes of all RxJava subscriptions. Coroutines in viewModelScope are cancelled by
     * ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Launches a coroutine so that RxJava callbacks and other non-suspending code can emit
     * effects.
     */
    private fun emitEffect(effect: QnaEffect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    /**
     * Builds the mobile-web path from urlName and pid. It returns null when no product is loaded,
     * and the share step is then skipped.
     */
    fun shareQnaLandingLink(): String? =
        uiState.value.productBriefInfo?.let { pbi ->
            "${Paths.getMobileWebUrl()}/qna/${pbi.urlName}/${pbi.pid}"
        }

    /**
     * Same base as the landing link, with "/a/" and the answer id appended.
     */
    private fun shareAnswerLink(aid: String): String? =
        uiState.value.productBriefInfo?.let { pbi ->
            "${Paths.getMobileWebUrl()}/qna/${pbi.urlName}/${pbi.pid}/a/$aid"
        }

    /**
     * Same base as the landing link, with "/q/" and the question id appended.
     */
    private fun shareQuestionLink(qid: String): String? =
        uiState.value.productBriefInfo?.let { pbi ->
            "${Paths.getMobileWebUrl()}/qna/${pbi.urlName}/${pbi.pid}/q/$qid"
        }

    /**
     * Emits the share effect and then logs the share event. A thrown error is passed to
     * HandleExceptionUtils under the "shareLink" tag.
     */
    fun shareLink(link: String) {
        kotlin
            .runCatching {
                emitEffect(QnaEffect.ShareLink(link))
                sendShareTrackingEvent()
            }.onFailure { t ->
                HandleExceptionUtils.handleException("shareLink", t as Exception, "Product")
            }
    }

    fun sendShareTrackingEvent() {
        val bundle = Bundle()
        bundle.putString("content_type", "qna")
        // Gives "pdp qna" when the list is embedded in the product page and "qna" otherwise.
        bundle.putString("location_detail", "${if (uiState.value.pdpQna) "pdp " else ""}qna")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent
                .Builder()
                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                .withBundle(bundle)
                .build(),
        )
    }

    /**
     * Asks the server for violations of this action on the product. Only the first violation is
     * checked: if it has a message, the message is shown as a toast; a null response, an empty
     * list or a first violation without a message runs onValid.
     */
    fun checkPermission(
        pid: Int,
        action: BusinessViolationActions,
        onValid: () -> Unit = {},
    ) {
        compositeDisposable.add(
            ugcApi
                .getProductActionPermissions(
                    pid,
                    PreferenceManager.getInstance().languageCode,
                    action.name,
                ).compose(schedulers())
                .subscribe(
                    { response: BusinessViolationsModel? ->
                        response?.businessViolations?.firstOrNull()?.message?.also {
                            emitEffect(QnaEffect.ShowToast(it))
                        } ?: onValid()
                    },
                    {
                        Timber.e(it)
                        emitEffect(QnaEffect.ShowServerError)
                    },
                ),
        )
    }

    /**
     * Logs a named event, defaulting to "engage_all_qna". A thrown error is passed to
     * HandleExceptionUtils instead of reaching the caller.
     */
    fun trackEngageOnQna(event: String? = null) {
        kotlin
            .runCatching {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName(
                            event ?: "engage_all_qna",
                        ).build(),
                )
            }.onFailure { t ->
                HandleExceptionUtils.handleException("trackEngageOnQna", t as Exception, "Product")
            }
    }

    /**
     * The lambda receives the current SmartQaState as its receiver and returns the replacement,
     * applied inside one atomic update of the whole state.
     */
    fun updateSmartQnaState(function: SmartQaState.() -> SmartQaState) {
        _state.update { state ->
            state.copy(smartQaState = function(state.smartQaState))
        }
    }

    /**
     * Streams an AI answer for the message. A blank message is ignored, a running stream is
     * cancelled, and the text is cleared before the new request starts on the IO dispatcher.
     * Chunks are appended to data, so "Yes" followed by ", it fits" shows "Yes, it fits", and
     * requestId always holds the latest chunk's id.
     */
    fun smartQna(
        pid: Int,
        message: String,
    ) {
        if (message.isBlank()) {
            return
        }
        // Cancels the previous stream so its remaining chunks are not appended to the new answer.
        if (smartQnaJob?.isActive == true && smartQnaJob?.isCancelled != true) {
            smartQnaJob?.cancel(CancellationException("cancelled by user"))
        }
        updateSmartQnaState {
            copy(data = "", searching = true)
        }
        // Any stream error switches to the plain keyword search through FallbackToSearch, which
        // also sets fallbackToSearchQna for later searches.
        val onError = { throwable: Throwable ->
            Timber.e(throwable, "smart qna api error, fallback to search qna")
            dispatch(SmartQnaIntent.FallbackToSearch)
            Unit
        }
        // Resets feedbackSent so the user can rate this new answer, even if the previous one was
        // already rated.
        val onAnswered = {
            updateSmartQnaState {
                copy(typing = false, searching = false, feedbackSent = false)
            }
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("pdp_qna_ai_answered").build())
        }
        val onData = { data: StreamResponseData ->
            val choice = data.choices.firstOrNull()
            val references = choice?.delta?.reference.orEmpty()
            getReferences(references)
            updateSmartQnaState {
                // Only the first choice of each chunk is used. A chunk without content adds
                // nothing but still sets typing and stores its requestId.
                copy(
                    data = this.data + (choice?.delta?.content.orEmpty()),
                    typing = true,
                    searching = false,
                    requestId = data.requestId,
                )
            }
        }
        // Stored so that the next call can cancel this stream.
        smartQnaJob =
            viewModelScope.launch(Dispatchers.IO) {
                AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("pdp_qna_user_typed_search_box").build())

                smartQaService.smartQna(
                    request =
                        SmartQnaRequest(
                            lc = MelvoVanAccountManager.getLanguageCode(),
                            message = message,
                            pid = pid,
                        ),
                    onError = onError,
                    onFinish = onAnswered,
                    onData = onData,
                )
            }
    }

    /**
     * Each chunk that carries references triggers its own lookup, and each result replaces the
     * reference list rather than adding to it. Failures are only logged.
     */
    fun getReferences(refs: List<Reference>) {
        if (refs.isEmpty()) {
            return
        }

        viewModelScope.launch {
            try {
                val references = smartQaService.getReferences(refs)
                updateSmartQnaState {
                    copy(reference = references)
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    /**
     * Sends feedback for the current AI answer at most once while feedbackSent is true.
     * currentState is read before the flag is set, so the request id is the one shown when
     * feedback was given.
     */
    fun feedback(message: String) {
        val currentState = uiState.value.smartQaState
        if (currentState.feedbackSent) {
            return
        }
        // The flag is set before the request is sent. A failure sets it back to false so the
        // user can retry.
        updateSmartQnaState {
            copy(feedbackSent = true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                smartQaService.feedback(
                    SmartQnaFeedback(
                        requestId = currentState.requestId.orEmpty(),
                        answerCorrect = message,
                    ),
                )
                // The Application is taken from Koin to resolve the confirmation text, since the
                // view model holds no context.
                GlobalContext
                    .get()
                    .scopeRegistry.rootScope
                    .get<Application>()
                    .let { app ->
                        _effect.emit(
                            QnaEffect.ShowToast(
                                app.resources.getString(R.string.ids_txt_feedback_has_been_submitted),
                                ToastGeneral,
                            ),
                        )
                    }
            } catch (t: Throwable) {
                Timber.e(t)
                updateSmartQnaState {
                    copy(feedbackSent = false)
                }
                _effect.emit(QnaEffect.ShowServerError)
            }
        }
    }

    /**
     * Handles the smart QnA box. Search either runs the regular keyword search or asks the AI,
     * depending on fallbackToSearchQna and on whether the user pressed search.
     */
    fun dispatch(intent: SmartQnaIntent) {
        when (intent) {
            is SmartQnaIntent.Feedback -> {
                feedback(intent.feedback)
            }

            is SmartQnaIntent.Question -> {
                updateSmartQnaState {
                    copy(isQnaEmpty = intent.isEmpty)
                }
            }

            is SmartQnaIntent.AskQuestion -> {
                dispatchIntent(QnaIntent.AskQuestion(intent.activity))
            }

            is SmartQnaIntent.Search -> {
                // Stores the trimmed keyword for a later fallback. The regular search below still
                // uses the keyword as typed.
                updateSmartQnaState {
                    // Update the search keyword
                    copy(
                        searchKeyWord = intent.keyword.trim(),
                    )
                }

                val pid = uiState.value.productBriefInfo?.pid?.toIntOrNull()
                val smartQaState = uiState.value.smartQaState
                if (pid != null) {
                    // Once the fallback flag is set, every Search goes to the regular search.
                    // Without it, the AI is asked only on an explicit search click, and typing
                    // alone only stores the keyword.
                    if (smartQaState.fallbackToSearchQna) {
                        _state.update {
                            it.copy(currentPage = 1, searchKeyword = intent.keyword)
                        }
                        searchQuestions(intent.keyword)
                    } else if (intent.onClickSearch) {
                        smartQna(pid, intent.keyword)
                        updateSmartQnaState {
                            copy(clearSearch = true)
                        }
                    }
                }
            }

            is SmartQnaIntent.FallbackToSearch -> {
                // Requires a numeric product id, then searches with the stored trimmed keyword and
                // keeps later searches on the regular path.
                uiState.value.productBriefInfo?.pid?.toIntOrNull()?.let { _ ->
                    searchQuestions(uiState.value.smartQaState.searchKeyWord)
                    updateSmartQnaState {
                        copy(searching = false, fallbackToSearchQna = true)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole smart state with defaults, which clears fallbackToSearchQna, so the AI is
     * tried again after a new Init. A thrown error is passed to HandleExceptionUtils.
     */
    private fun resetSmartQna() {
        runCatching {
            val state = SmartQaState()
            updateSmartQnaState {
                state
            }
        }.onFailure {
            HandleExceptionUtils.handleException("resetSmartQna", it as Exception, "Product")
        }
    }

    /**
     * Answer text streamed in so far (data), progress flags (searching until the first chunk, then
     * typing until the stream finishes), and the flags that steer dispatch: fallbackToSearchQna,
     * feedbackSent and clearSearch.
     */
    data class SmartQaState(
        val data: String = "",
        val message: String? = null,
        val typing: Boolean = false,
        val searching: Boolean = false,
        val reference: List<AiReference> = emptyList(),
        val requestId: String? = null,
        val feedbackSent: Boolean = false,
        val smartQnaEnabled: Boolean = true,
        val isQnaEmpty: Boolean = false,
        val searchKeyWord: String = "",
        val fallbackToSearchQna: Boolean = false,
        val clearSearch: Boolean = false,
    )
}
