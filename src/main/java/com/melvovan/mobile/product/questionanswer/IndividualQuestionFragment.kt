/*
 * Shows one product question with a paged list of its answers, and handles the answer, vote, edit,
 * delete, share and report actions on them. onCreateView reads pid and qid from the arguments and
 * builds a QuestionAnswerPresenter that is given this fragment. It then binds the views, requests
 * the question and the first page of answers, and attaches the ViewModel observers. Rows and
 * buttons call the QAListener overrides. These check the violations loaded by
 * ProductViolationViewModel, run a login step, and then forward to the presenter or to the host's
 * callback. When the report-abuse flag is on, reports go through three LiveData steps in
 * ReviewDetailsViewModel: a status check, a reason sheet, then the report. abuseId and
 * questionFlag carry the target between those steps.
 */
package com.melvovan.mobile.product.questionanswer

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidReportAbuseEnable
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentQuestionAnswerBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.viewmodel.ProductViolationViewModel
import com.melvovan.mobile.product.questionanswer.models.Answer
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.product.questionanswer.question.Modifiable
import com.melvovan.mobile.product.review.BusinessViolation
import com.melvovan.mobile.product.review.dialog.ReportAbuseBottomSheet
import com.melvovan.mobile.product.review.model.AbuseReportReason
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.product.violations.model.getViolationMessageByCode
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.track.ScreenViewData
import com.newrelic.agent.android.NewRelic
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import retrofit2.Response

/**
 * Nearly every method wraps its body in try/catch and passes failures to HandleExceptionUtils.
 * newInstance, getKoin and getTheme rethrow after reporting. The others swallow the error, and
 * some return a fallback such as null instead of a view.
 */
class IndividualQuestionFragment : HomeFragment(), QuestionAnswerView, QAListener,
    QAUI,
    QAPermissionResponse,
    Modifiable, ProductComponent {
    companion object Factory { // Seeing all answers for a QA Question
        /**
         * Stores the ids under the keys "pid" and "qid", which onCreateView reads back. A null id
         * is stored as null and becomes an empty string there.
         */
        fun newInstance(pid: String?, qid: String?): IndividualQuestionFragment {
            return try {
                val fragment = IndividualQuestionFragment()
                val bundle = Bundle()
                bundle.putString("pid", pid)
                bundle.putString("qid", qid)
                fragment.arguments = bundle

                fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                throw e
            }
        }
    }

    /**
     * Both ids are assigned only in onCreateView. Reading either one before that throws
     * UninitializedPropertyAccessException, which the surrounding try/catch blocks report.
     */
    lateinit var pid: String
    lateinit var qid: String

    /**
     * A new presenter is built on every onCreateView, so a recreated view does not reuse the
     * previous presenter's state.
     */
    lateinit var presenter: QuestionAnswerPresenter

    private var questionTitle: TextView? = null
    private var noQAMessage: TextView? = null
    private var answerButton: TextView? = null
    private var answerCounter: TextView? = null
    private var reportAbuse: TextView? = null
    private var tvShowMoreSwitch: TextView? = null
    private var tvQnaDisclaimer: TextView? = null

    private var seeAllQAs: TextView? = null
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    /**
     * This list is handed to QuestionAnswerAdapter when it is built. Later changes go through the
     * adapter's clearItems and addItem, and feedbackAnswerHelpfulOrNot searches
     * answerAdapter.items rather than this field.
     */
    val items: ArrayList<QuestionAnswerBase> = ArrayList()
    private lateinit var answerAdapter: QuestionAnswerAdapter
    private var questionPostedBy: TextView? = null

    /**
     * Assigned in onAttach only when the host context implements QAListener. Submitting, editing
     * and sharing are forwarded here and silently do nothing while it is null.
     */
    var callback: QAListener? = null
    /**
     * Assigned in onAttach only when the host implements QuestionAnswerBaseListener. The toolbar,
     * floating button and snackbar calls are skipped when it is null.
     */
    private var baseListener: QuestionAnswerBaseListener? = null
    /**
     * Holds the last question passed to setItem. shareQA falls back to it when called with null.
     */
    private var question: Question? = null

    lateinit var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    private lateinit var mScrollListener: EndlessRecyclerViewScrollListener

    private var binding: FragmentQuestionAnswerBinding? = null
    /**
     * Filled asynchronously by the productBusinessViolation observer. Until it arrives, no
     * violation message is found, so answer and vote taps go straight on to the login step.
     */
    var violationsModel: BusinessViolationsModel? = null

    private val productViolationsViewModel: ProductViolationViewModel by viewModel()

    /**
     * The host is checked against each listener type separately, so a host can supply either one,
     * both, or neither.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            if (context is QAListener) callback = context
            if (context is QuestionAnswerBaseListener) baseListener = context
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return try {
            // The floating button is hidden and the toolbar shown before anything else, so both
            // change even if a later step throws.
            baseListener?.hideFloatingActionButton()
            baseListener?.showToolBar()
            // Missing arguments become empty strings, and those still reach the presenter and
            // violation requests below.
            pid = arguments?.getString("pid") ?: ""
            qid = arguments?.getString("qid") ?: ""
            // Built before the views are bound, so the scroll listener and click handlers set up
            // in initLayout always find a presenter.
            presenter = QuestionAnswerPresenterImpl(
                this,
                QuestionAnswerInteractorImpl(
                    context, ProductKoinContext.get().get<ApiService>(), preferenceManager,
                ), this,
            )
            val view = inflater.inflate(R.layout.fragment_question_answer, container, false)
            binding = FragmentQuestionAnswerBinding.bind(view)
            // bindViews must run first, because initLayout reads the view fields it fills.
            bindViews()
            initLayout()
            // The question and the first answers page are requested as separate calls, before any
            // of the observers below are attached.
            presenter.getQuestion(pid, qid)
            presenter.getAnswers(pid, qid)
            binding?.shareImg?.setOnClickListener {
                try {
                    shareQA(question)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$0", e, "Product")
                }
            }
            binding?.questionTitleLl?.visibility = View.VISIBLE
            // An answer violation blocks the action with an error toast. Without one, the tap goes
            // to questionAnswerAction and its login step.
            answerButton?.onClick {
                try {
                    val violationMessage =
                        violationsModel?.getViolationMessageByCode(BusinessViolationActions.BusinessViolationAnswer.code)
                    if (violationMessage != null) {
                        ToastMessageView(baseActivity).apply {
                            setMessage(violationMessage)
                            toastVariation = ToastError
                        }.show(baseActivity, NonBusinessUtils.dpToPx(83))
                    } else {
                        questionAnswerAction()
                    }
                    // Logged on every tap, including taps blocked by a violation.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                            .withBundle(
                                AnalyticsBundleFactory.getProductUGCEventParams(
                                    "q_a",
                                    "submit_answser",
                                ),
                            ).build(),
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Product")
                }
            }

            // Only onComplete is overridden, so only completed results replace violationsModel.
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            productViolationsViewModel.productBusinessViolation
                .observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable>(baseActivity) {
                    override fun onComplete(data: BusinessViolationsModel?) {
                        try {
                            violationsModel = data
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onComplete", e, "Product")
                        }
                    }
                })
            // Sent after the observer above is attached, so its result reaches violationsModel.
            productViolationsViewModel.getActionPermissions(pid, null)
            setUpObserver()

            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    /**
     * Uses ProductComponent's getKoin explicitly and rethrows after reporting, so a failed lookup
     * is not hidden.
     */
    override fun getKoin(): Koin {
        return try {
            super<ProductComponent>.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e, "Product")
            throw e
        }
    }

    /**
     * The screen name is "qna_" followed by pid: pid "123" gives "qna_123", and an empty pid gives
     * "qna_". It is set only when the base class returns data.
     */
    override fun getScreenViewData(): ScreenViewData? {
        return try {
            val screenViewData = super.getScreenViewData()
            screenViewData?.screenName = "qna_" + pid
            screenViewData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "Product")
            null
        }
    }

    internal val reviewDetailViewModel: ReviewDetailsViewModel by viewModel()

    /**
     * Fetched from the global Koin context on each access rather than cached in a field.
     */
    private val loginService: LoginService get() = GlobalContext.get().get()

    /**
     * Wires the three report-abuse steps to their handlers, all tied to viewLifecycleOwner.
     * Handler errors are caught as Throwable and wrapped in an Exception for NewRelic, so
     * non-Exception throwables are recorded too. A null LiveData simply skips that observer.
     */
    private fun setUpObserver() {
        try {
            reviewDetailViewModel.getAbuseStatusLiveData()?.observe(viewLifecycleOwner) {
                try {
                    handleAbuseStatus(it)
                } catch (e: Throwable) {
                    NewRelic.recordHandledException(Exception(e))
                }
            }

            reviewDetailViewModel.getAbuseSettingLiveData()?.observe(viewLifecycleOwner) {
                try {
                    handleAbuseSetting(it)
                } catch (e: Throwable) {
                    NewRelic.recordHandledException(Exception(e))
                }
            }

            reviewDetailViewModel.getAbuseResultLiveData()?.observe(viewLifecycleOwner) {
                try {
                    handleAbuseReported(it)
                } catch (e: Throwable) {
                    NewRelic.recordHandledException(Exception(e))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpObserver", e, "Product")
        }
    }

    /**
     * First step of the flagged report flow. If the user has already reported, a warning toast is
     * shown. Otherwise the reason list for abuseId is requested, and that result arrives in
     * handleAbuseSetting. Statuses other than SUCCESS are ignored.
     */
    private fun handleAbuseStatus(it: ViewData<AbuseReported, Throwable>) {
        try {
            if (isAdded && it.status == ViewData.Status.SUCCESS) {
                if (it.data?.hasReported == true) {
                    Utils.showGreenHouseToast(
                        context,
                        getString(R.string.ids_ugc_report_abuse_reported),
                        ToastWarning,
                    )
                } else {
                    // abuseId is the shared field set by the report methods. It is re-read here,
                    // so it reflects the most recent report tap.
                    if (!TextUtils.isEmpty(abuseId)) {
                        reviewDetailViewModel.getAbuseReportSetting(abuseId)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseStatus", e, "Product")
        }
    }

    /**
     * Second step: opens the reason sheet. A null or empty reason list ends the flow with nothing
     * shown.
     */
    private fun handleAbuseSetting(it: ViewData<List<AbuseReportReasonItem>, Throwable>) {
        try {
            if (isAdded && it.status == ViewData.Status.SUCCESS) {
                if (it.data.isNullOrEmpty()) {
                    return
                }
                it.data?.let { data ->
                    ReportAbuseBottomSheet.newInstance(AbuseReportReason(data)).apply {
                        setOnReportClickedListener(object :
                            ReportAbuseBottomSheet.OnReportClickedListener {
                            override fun onReportClickedListener(abuseReportReason: ReportReason) {
                                try {
                                    if (!TextUtils.isEmpty(abuseId)) {
                                        // questionFlag is read when the user picks a reason, not
                                        // when the sheet opened. A report tap in between would
                                        // change the type that is sent.
                                        val abuseReportType =
                                            if (questionFlag) "question" else "answer"
                                        reviewDetailViewModel.reportAbuse(
                                            abuseId,
                                            abuseReportReason,
                                            abuseReportType,
                                        )
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "onReportClickedListener",
                                        e,
                                        "Product",
                                    )
                                }
                            }
                        })
                    }.show(
                        parentFragmentManager,
                        "ReportAbuseBottomSheet",
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseSetting", e, "Product")
        }
    }

    /**
     * Third step: confirms a successful report with a toast. Other statuses show nothing.
     */
    private fun handleAbuseReported(it: ViewData<Response<Void>, Throwable>) {
        try {
            if (isAdded && it.status == ViewData.Status.SUCCESS) {
                Utils.showGreenHouseToast(
                    context,
                    getString(R.string.ids_ugc_report_abuse_success),
                    ToastGeneral,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseReported", e, "Product")
        }
    }

    /**
     * State shared by a report tap and the asynchronous steps. reportAnswerAbuse and
     * reportQuestionAbuse set it, and handleAbuseStatus and the reason sheet read it. A new tap
     * overwrites it even if an earlier flow is still running.
     */
    var abuseId: String? = null
    var questionFlag = false

    /**
     * Copies binding children into fields. The report link sits inside an included layout, which
     * is why qaReportAbuse appears twice in its path.
     */
    private fun bindViews() {
        try {
            questionTitle = binding?.qaQuestionTitle
            questionPostedBy = binding?.qaAnswerPostedBy
            noQAMessage = binding?.qaNoQuestionsAnswers
            answerButton = binding?.qaAskAnswer
            seeAllQAs = binding?.qaSeeAll
            recyclerView = binding?.qaRecyclerview
            answerCounter = binding?.qaCounter
            reportAbuse = binding?.qaReportAbuse?.qaReportAbuse
            tvShowMoreSwitch = binding?.tvShowMoreSwitch
            tvQnaDisclaimer = binding?.tvQnaDisclaimer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * When the fragment is not added, nothing here runs, and answerAdapter, linearLayoutManager
     * and mScrollListener stay uninitialised. The adapter methods below also check isAdded first.
     */
    private fun initLayout() {
        try {
            if (isAdded) {
                linearLayoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(
                        context,
                        androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                        false,
                    )
                answerAdapter = QuestionAnswerAdapter(items, this, true, this)
                // Scrolling near the end of the list asks the presenter for the next page of
                // answers to this pid and qid; the presenter keeps the page token.
                mScrollListener = linearLayoutManager.let { lm ->
                    object : EndlessRecyclerViewScrollListener(lm) {
                        override fun onLoadMore(
                            page: Int,
                            totalItemsCount: Int,
                            view: androidx.recyclerview.widget.RecyclerView,
                        ) {
                            try {
                                presenter.getMoreAnswers(pid, qid)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoadMore", e, "Product")
                            }
                        }
                    }
                }

                // The adapter, layout manager and divider are set before the scroll listener, so
                // paging only starts on a fully configured list.
                recyclerView?.adapter = answerAdapter
                recyclerView?.layoutManager = linearLayoutManager
                recyclerView?.addItemDecoration(
                    androidx.recyclerview.widget.DividerItemDecoration(
                        context,
                        androidx.recyclerview.widget.DividerItemDecoration.VERTICAL,
                    ),
                )
                mScrollListener.let {
                    recyclerView?.addOnScrollListener(it)
                }

                setupQuestionsView()

                // Sets the single-question state: the button reads as submit-an-answer, the
                // see-all link is hidden, and the report link is shown.
                answerButton?.text = getString(R.string.ids_lbl_submit_an_answer)
                seeAllQAs?.visibility = View.GONE
                reportAbuse?.visibility = View.VISIBLE

                // Logged-out users get a login-landing analytics event before reportQuestionAbuse
                // starts its own login step.
                reportAbuse?.setDebouncedOnClick(3000L) {
                    try {
                        if (!MelvoVanAccountManager.isLoggedIn()) {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                                    .withBundle(
                                        AnalyticsBundleFactory.getRedirectToLoginPage("report_question_abuse"),
                                    )
                                    .build(),
                            )
                        }
                        // With the report-abuse flag on, reportQuestionAbuse goes through the
                        // status check and the reason sheet; with it off, it reports the question.
                        // Either way a logged-out user logs in first.
                        reportQuestionAbuse(qid)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initLayout\$lambda\$8", e, "Product")
                    }
                }
                reportAbuse?.paintFlags =
                    Paint.UNDERLINE_TEXT_FLAG // Underline the report link
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initLayout", e, "Product")
        }
    }

    private fun setupQuestionsView() {
        try {
            // The disclaimer toggle is the only view set up here.
            tvShowMoreSwitch?.setDebouncedOnClick {
                try {
                    switchQnaDisclaimerShowMore(tvQnaDisclaimer, tvShowMoreSwitch)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupQuestionsView\$lambda\$9", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupQuestionsView", e, "Product")
        }
    }

    /**
     * Toggles between two lines and unlimited lines. Any maxLines other than 2 collapses to 2.
     * With a null tv, the check is false, so only the button text changes, to show-more.
     */
    private fun switchQnaDisclaimerShowMore(tv: TextView?, btn: TextView?) {
        try {
            if (tv?.maxLines == 2) {
                tv.maxLines = Int.MAX_VALUE
                btn?.setText(R.string.ids_as_show_less)
            } else {
                tv?.maxLines = 2
                btn?.setText(R.string.ids_as_show_more)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("switchQnaDisclaimerShowMore", e, "Product")
        }
    }

    /**
     * Replaces the whole list: it clears the adapter and then appends through addMoreItems.
     */
    override fun addItems(questions: List<QuestionAnswerBase>?) {
        try {
            if (!isAdded) return
            answerAdapter.clearItems()
            addMoreItems(questions)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addItems", e, "Product")
        }
    }

    override fun addMoreItems(questions: List<QuestionAnswerBase>?) {
        try {
            if (!isAdded) return
            // filterNotNull drops null entries. A null list adds nothing but still triggers the
            // full refresh below.
            questions?.filterNotNull()?.forEach { qa ->
                answerAdapter.addItem(qa)
            }
            // Rebinds every row, not only the appended ones.
            answerAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addMoreItems", e, "Product")
        }
    }

    /**
     * CMSUtils.parameterReplace fills the count into the answers-count template, so a counter of 5
     * is inserted as "5".
     */
    override fun setQACounter(counter: Int) {
        try {
            if (isAdded) {
                val countString = getString(R.string.ids_answers_count)
                answerCounter?.text =
                    CMSUtils.parameterReplace(countString, counter.toString())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQACounter", e, "Product")
        }
    }

    override fun questionAnswerAction() { // Submitting an answer
        try {
            // The analytics event fires only for logged-out users, before the login step opens.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(
                            AnalyticsBundleFactory.getRedirectToLoginPage(
                                "submit_anwser",
                            ),
                        )
                        .build(),
                )
            }
            loginService.launchSecureAction(baseActivity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        // The login result can arrive after the fragment is detached, so the
                        // presenter is asked only while the fragment is still added.
                        if (isAdded) {
                            if (isSuccessful) {
                                presenter.getCanAnswerQuestion(pid, qid)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("questionAnswerAction", e, "Product")
        }
    }

    /**
     * Asking a question has no entry point on this screen, so this and askQuestionSelected do
     * nothing.
     */
    override fun askPermissionGranted() {
    }

    override fun askQuestionSelected() {
    }

    /**
     * Passes the question id to the host callback, and only while the fragment is added.
     */
    override fun answerPermissionGranted() {
        try {
            if (isAdded) {
                callback?.submitAnswer(qid)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("answerPermissionGranted", e, "Product")
        }
    }

    override fun answerSelected() {
    }

    /**
     * Shares noQAMessage with showNoAnswersMessage; only the text differs. hideNoQuestionsMessage
     * is empty, so only hideNoAnswerMessage restores the list.
     */
    override fun showNoQuestionsMessage() {
        try {
            if (isAdded) {
                recyclerView?.visibility = View.GONE
                noQAMessage?.visibility = View.VISIBLE
                noQAMessage?.text =
                    getString(R.string.ids_lbl_no_questions_yet)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoQuestionsMessage", e, "Product")
        }
    }

    override fun hideNoQuestionsMessage() {
    }

    override fun showNoAnswersMessage() {
        try {
            if (isAdded) {
                recyclerView?.visibility = View.GONE
                noQAMessage?.visibility = View.VISIBLE
                noQAMessage?.text =
                    getString(R.string.ids_no_answers)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoAnswersMessage", e, "Product")
        }
    }

    /**
     * Reverses both empty-state methods: the list is shown again and the message hidden.
     */
    override fun hideNoAnswerMessage() {
        try {
            if (isAdded) {
                recyclerView?.visibility = View.VISIBLE
                noQAMessage?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNoAnswerMessage", e, "Product")
        }
    }

    override fun showAllAnswers(qid: String?) {
    }

    // This screen already shows one question's answers; answering goes through
    // questionAnswerAction, so a submit from the list does nothing here.
    override fun submitAnswer(qid: String?) {
    }

    override fun showAskErrorDialog() {
    }

    /**
     * Shows an error toast, not a dialog.
     */
    override fun showAnswerErrorDialog() {
        try {
            if (!isAdded) return
            Utils.showToastMessage(
                context,
                getString(R.string.ids_ugc_qna_answer_error),
                ToastError,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerErrorDialog", e, "Product")
        }
    }

    override fun showUnsuccessful() {
        try {
            if (isAdded) {
                baseListener?.showSnackBar(getString(R.string.ids_ttl_error_a))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showUnsuccessful", e, "Product")
        }
    }

    override fun showQuestionDeleted() {
    }

    /**
     * Filters are reset before reloading, so the reload fetches answers with default filters. The
     * snackbar is shown without waiting for that reload.
     */
    override fun showAnswerDeleted() {
        try {
            presenter.resetFilters()
            presenter.getAnswers(pid, qid)
            baseListener?.showSnackBar(getString(R.string.ids_app_ugc_toast_sumbitted))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerDeleted", e, "Product")
        }
    }

    override fun showAnswerEdited() {
        try {
            baseListener?.showSnackBar(getString(R.string.ids_txt_answer_edited))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerEdited", e, "Product")
        }
    }

    /**
     * Shows a warning toast, not a dialog.
     */
    override fun showAnswerWaningDialog() {
        try {
            if (!isAdded) return
            Utils.showToastMessage(
                context,
                getString(R.string.ids_ugc_qna_answer_modal_warn),
                ToastWarning,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerWaningDialog", e, "Product")
        }
    }

    override fun startQAActivityAnswer() {
    }

    override fun startQAActivityAsk() {
    }

    override fun deleteQuestion(qid: String) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteQuestion", e, "Product")
        }
    }

    /**
     * After a successful login the edit goes to the host callback. There is no isAdded check, and
     * nothing happens when callback is null.
     */
    override fun editAnswer(qid: String, aid: String, answer: String?) {
        try {
            loginService.launchSecureAction(
                baseActivity,
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            callback?.editAnswer(qid, aid, answer)
                        }
                    }
                },
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("editAnswer", e, "Product")
        }
    }

    /**
     * Asks for confirmation first. Button 1 only dismisses the dialog. Button 2 dismisses it, runs
     * the login step, and then asks the presenter to delete. The dialog is built in every case but
     * shown only while the fragment is added.
     */
    override fun deleteAnswer(qid: String, aid: String) {
        try {
            DialogFactory.getDialog(
                64,
                object : OnDialogAction {
                    override fun onButton1(fragment: DialogFragment?) {
                        try {
                            fragment?.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "Product")
                        }
                    }

                    override fun onButton2(fragment: DialogFragment?) {
                        try {
                            fragment?.dismiss()
                            loginService.launchSecureAction(
                                baseActivity,
                                object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        if (isSuccessful) {
                                            presenter.deleteAnswer(pid, qid, aid)
                                        }
                                    }
                                },
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "Product")
                        }
                    }

                    override fun onButton3(fragment: DialogFragment?) {
                    }
                },
            ).also { dialog ->
                if (isAdded) DialogUtil.showForceDialog(activity, dialog)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteAnswer", e, "Product")
        }
    }

    /**
     * Finds the first Answer whose questionId and id both match and updates only that row. For
     * example, with rows [Question, Answer(q1,a1), Answer(q1,a2)], a call for q1 and a2 gives
     * index 2, sets its feedbackHelpful, and redraws row 2. When there is no match, nothing
     * changes.
     */
    override fun feedbackAnswerHelpfulOrNot(
        pid: String,
        qid: String,
        aid: String,
        isHelpful: Boolean,
    ) {
        try {
            if (isAdded) {
                var index = -1
                for ((position, i) in answerAdapter.items.withIndex()) {
                    if (i is Answer && i.questionId == qid && i.id == aid) {
                        index = position
                        break
                    }
                }
                if (index != -1) {
                    val answer = answerAdapter.items[index] as Answer
                    answer.feedbackHelpful = isHelpful
                    answerAdapter.notifyItemChanged(index)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("feedbackAnswerHelpfulOrNot", e, "Product")
        }
    }

    /**
     * The host is cast to BaseToolBarActivity. Any other host type throws here, the error is
     * caught and reported, and no snackbar appears.
     */
    override fun showFeedbackThankYouDialog() {
        try {
            if (!isAdded) return
            (baseActivity as BaseToolBarActivity).showSnackBar(
                getString(
                    R.string.ids_msg_thanks_for_feedback_a,
                ),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showFeedbackThankYouDialog", e, "Product")
        }
    }

    /**
     * A non-null argument wins over the stored question. The share analytics event is logged even
     * when no callback is attached.
     */
    override fun shareQA(question: Question?) {
        try {
            callback?.shareQA(question ?: this.question)
            val params = Bundle()
            params.putString("action", "share")
            params.putString("screen_name", "s_QnA_AllAnswers")
            AnalyticsUtil.getInstance()
                .logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_QA_SHARE)
                        .withBundle(params)
                        .build(),
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareQA", e, "Product")
        }
    }

    // HomeFragment and QAUI both bring an onBackPressed; the fragment's one is kept.
    override fun onBackPressed() {
        super<HomeFragment>.onBackPressed()
    }

    /**
     * Uses the activity's theme. When the fragment is detached, requireActivity throws, and the
     * error is reported and rethrown.
     */
    override fun getTheme(): Resources.Theme {
        return try {
            val theme = requireActivity().theme
            theme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Product")
            throw e
        }
    }

    /**
     * The question is stored even when the fragment is not added, so a later share can still use
     * it. A missing nickname or date is replaced by the unknown label before the byline template
     * is filled.
     */
    override fun setItem(question: Question?) {
        try {
            this.question = question
            if (isAdded) {
                questionTitle?.text = question?.content
                var customerName = question?.customerNickname
                if (customerName == null) customerName = getString(R.string.ids_lbl_unknown)
                var postedDate = question?.postedDate
                if (postedDate == null) postedDate = getString(R.string.ids_lbl_unknown)

                val constString = getString(R.string.ids_txt_posted_by_on)
                val andJoin =
                    CMSUtils.parameterReplace(
                        constString,
                        customerName,
                        Utils.getFormattedDateFullMonth(postedDate),
                    )
                // The span's onClick is empty. It only gives the nickname the span styling that
                // formatSubstringInText applies.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }

                // Uses the theme's colorPrimary. The primary_green resource is the fallback when
                // there is no theme or the attribute does not resolve.
                val color = if (context?.theme != null) {
                    context?.theme?.attrColor(R.attr.colorPrimary)
                        ?: NonBusinessUtils.getColor(context, R.color.primary_green)
                } else {
                    NonBusinessUtils.getColor(context, R.color.primary_green)
                }
                val formattedString =
                    StringUtil.formatSubstringInText(
                        andJoin,
                        customerName,
                        clickableSpan,
                        true,
                        color,
                    )
                if (formattedString != null) {
                    // LinkMovementMethod lets the span receive touches, and the transparent
                    // background applies only in this spanned case. When formatting returns null,
                    // the plain template text is shown instead.
                    questionPostedBy?.movementMethod = LinkMovementMethod.getInstance()
                    questionPostedBy?.setBackgroundResource(R.drawable.transparent_rectangle)
                    questionPostedBy?.setText(formattedString, TextView.BufferType.SPANNABLE)
                } else {
                    questionPostedBy?.text = andJoin
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItem", e, "Product")
        }
    }

    /* Actions for the QuestionAnswerAdapter */
    override fun helpfulSelected(qid: String, aid: String) {
        try {
            val violationMessage =
                violationsModel?.getViolationMessageByCode(BusinessViolationActions.BusinessViolationVote.code)
            if (violationMessage != null) {
                ToastMessageView(baseActivity).apply {
                    setMessage(violationMessage)
                    toastVariation = ToastError
                }.show(baseActivity, NonBusinessUtils.dpToPx(83))
            } else {
                loginService.launchSecureAction(
                    baseActivity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                presenter.helpfulSelected(pid, qid, aid)
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("helpfulSelected", e, "Product")
        }
    }

    /**
     * Same gate as helpfulSelected, with the same vote violation code, but it forwards an
     * unhelpful vote.
     */
    override fun unhelpfulSelected(qid: String, aid: String) {
        try {
            val violationMessage =
                violationsModel?.getViolationMessageByCode(BusinessViolationActions.BusinessViolationVote.code)
            if (violationMessage != null) {
                ToastMessageView(baseActivity).apply {
                    setMessage(violationMessage)
                    toastVariation = ToastError
                }.show(baseActivity, NonBusinessUtils.dpToPx(83))
            } else {
                loginService.launchSecureAction(
                    baseActivity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                presenter.unhelpfulSelected(pid, qid, aid)
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unhelpfulSelected", e, "Product")
        }
    }

    /**
     * With the flag on, the answer id and the answer type are recorded first. A logged-out user
     * logs in before the status check, and a logged-in user goes straight to it.
     */
    override fun reportAnswerAbuse(qid: String, aid: String) {
        try {
            if (isAndroidReportAbuseEnable()) {
                abuseId = aid
                questionFlag = false
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    loginService.launchSecureAction(
                        baseActivity,
                        object : LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                if (isSuccessful) {
                                    // abuseId is read when the login result arrives, so it follows
                                    // any report tap made in the meantime.
                                    reviewDetailViewModel.getAbuseReportStatus(abuseId)
                                }
                            }
                        },
                    )
                    return
                }
                reviewDetailViewModel.getAbuseReportStatus(abuseId)
            } else {
                // With the flag off, the report request is sent after login succeeds, and the
                // answers are then reloaded.
                loginService.launchSecureAction(
                    baseActivity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                presenter.reportAnswerAbuse(pid, qid, aid)
                                presenter.getAnswers(pid, qid)
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportAnswerAbuse", e, "Product")
        }
    }

    /**
     * Mirrors reportAnswerAbuse with the question id and the question type. With the flag off, the
     * report is sent after login, but no list reload follows.
     */
    override fun reportQuestionAbuse(qid: String) {
        try {
            if (isAndroidReportAbuseEnable()) {
                abuseId = qid
                questionFlag = true
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    loginService.launchSecureAction(
                        baseActivity,
                        object : LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                if (isSuccessful) {
                                    reviewDetailViewModel.getAbuseReportStatus(abuseId)
                                }
                            }
                        },
                    )
                    return
                }
                reviewDetailViewModel.getAbuseReportStatus(abuseId)
            } else {
                loginService.launchSecureAction(
                    baseActivity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                presenter.reportQuestionAbuse(qid)
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportQuestionAbuse", e, "Product")
        }
    } /* Actions for the QuestionAnswerAdapter End */
    /**
     * Only the first violation's message is shown. A null or empty list, or a null message, shows
     * nothing.
     */
    override fun showVoteErrorMessage(businessViolations: List<BusinessViolation>?) {
        try {
            businessViolations?.firstOrNull()?.message?.let {
                if (isAdded) {
                    Utils.showToastMessage(requireContext(), it, ToastError)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showVoteErrorMessage", e, "Product")
        }
    }
}
