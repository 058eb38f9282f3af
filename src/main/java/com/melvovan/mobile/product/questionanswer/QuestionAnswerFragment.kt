/*
 * Shows a pid's questions and answers in a list and turns taps into presenter, view-model and
 * navigation calls. onCreateView builds the presenter with this fragment as its view, binds the
 * layout, sets up the list and listeners, and loads the first page unless lazy loading is on. The
 * overridden view methods (addItems, the show and hide message methods, the toast, snack bar and
 * dialog methods) update the screen when called. Actions that need an account go through
 * launchSecureAction and check isAdded again in the callback. Report abuse either calls the
 * presenter or, when the feature check passes, runs a status, reasons and report sequence through
 * the review view model, sharing abuseId and questionFlag between the steps.
 */
package com.melvovan.mobile.product.questionanswer

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isAndroidReportAbuseEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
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
import com.melvovan.mobile.product.questionanswer.filter.QAFilterFragment
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.product.questionanswer.models.Questions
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

class QuestionAnswerFragment : HomeFragment(), QuestionAnswerView, QAListener, QAUI,
    QAPermissionResponse, QAFilterFragment.FilterCallback, Modifiable, ProductComponent {

    /**
     * Active filter from QAFilterFragment; -1 means no filter and makes loadData call the
     * one-argument getItems. filterSelected sets it and resetFilters puts it back to -1.
     */
    var cid = -1
    /**
     * Question being answered or reported. submitAnswer sets it before login;
     * answerPermissionGranted, startQAActivityAnswer and the report link read it later.
     */
    var qid: String? = null
    /**
     * Id of the question or answer in the current report-abuse sequence. It is read when the
     * status and reason callbacks fire, not when the report began, so a newer report started in
     * between replaces it.
     */
    var abuseId: String? = null
    /**
     * True when abuseId names a question, false for an answer; it becomes the type string sent
     * with reportAbuse.
     */
    var questionFlag = false
    /**
     * Host activity when it implements QAListener (set in onAttach). When present, ask, answer,
     * edit and show-all requests go to it instead of opening QuestionAnswerActivity.
     */
    var callback: QAListener? = null
    /**
     * Host activity when it implements QuestionAnswerBaseListener; it shows the toolbar, the
     * floating button and snack bars, and each use is skipped when it is null.
     */
    private var baseListener: QuestionAnswerBaseListener? = null

    /**
     * Read from the arguments in initLayout. It chooses counter or see-all link, whether
     * onLoadMore fetches, and snack bar or toast for the feedback thanks.
     */
    private var infiniteScrollEnabled = false
    /**
     * Created in onCreateView; a call before that throws UninitializedPropertyAccessException,
     * which the surrounding try blocks catch and report.
     */
    lateinit var presenter: QuestionAnswerPresenter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Built in initLayout over the items list. changePid and fetchQuestionsIfEmpty use it, so they
     * depend on onCreateView having run.
     */
    private lateinit var itemAdapter: QuestionAnswerAdapter
    private lateinit var mScrollListener: EndlessRecyclerViewScrollListener

    lateinit var questions: Questions
    /**
     * Null until onCreateView binds the inflated layout; bindViews copies every view field below
     * from it, so those may be null as well.
     */
    private var binding: FragmentQuestionAnswerBinding? = null
    private var contentContainer: View? = null
    var recyclerView: RecyclerView? = null
    private var noQAMessage: TextView? = null
    var seeAllQuestions: TextView? = null
    private var askAnswerButton: TextView? = null
    private var questionCounter: TextView? = null
    private var reportButton: TextView? = null
    private var answerPostedBy: TextView? = null
    private var tvShowMoreSwitch: TextView? = null
    private var tvQnaDisclaimer: TextView? = null
    /**
     * Created only when both the shimmer view and the content container exist. Each show or hide
     * message method hides it, so the loading placeholder stays until the first of them runs.
     */
    private var shimmeredViewDelegate: ShimmeredViewDelegate? = null

    /**
     * Stores the new pid in the arguments, then, only if the view exists, empties the list and
     * loads the new pid's questions. Before onCreateView the adapter and presenter are not built,
     * so the value is only stored and onCreateView reads it back when it loads.
     */
    fun changePid(pid: String) {
        try {
            this.pid = pid
            // viewLifecycleOwnerLiveData holds a value only while a view exists, which is when
            // itemAdapter and presenter are ready.
            if (viewLifecycleOwnerLiveData.value != null) {
                itemAdapter.clearItems()
                loadData()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changePid", e, "Product")
        }
    }

    /**
     * Loads the first page for pid, with or without the cid filter. Example: after
     * filterSelected(5), loadData calls getItems(pid, 5); after resetFilters it calls
     * getItems(pid).
     */
    private fun loadData() {
        try {
            if (cid == -1) {
                presenter.getItems(pid)
            } else {
                presenter.getItems(pid, cid)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    private var violationsModel: BusinessViolationsModel? = null
    /**
     * Supplies the business violations; the observer set in onCreateView copies each result into
     * violationsModel.
     */
    private val productViolationsViewModel: ProductViolationViewModel by viewModel()

    internal val reviewDetailViewModel: ReviewDetailsViewModel by viewModel()

    /**
     * Fetched from the global Koin context on every access instead of being stored.
     */
    private val loginService: LoginService get() = GlobalContext.get().get()

    /**
     * Observes the three report-abuse steps on the view lifecycle: status leads to the reason
     * list, the reason list opens the sheet, and the report result shows a toast. Each handler
     * runs in its own try; a null value makes !! throw, which is recorded to NewRelic and skipped.
     * Called once per onCreateView, after the view owner exists.
     */
    private fun setUpObserver() {
        try {
            reviewDetailViewModel.getAbuseStatusLiveData()?.observe(viewLifecycleOwner) {
                try {
                    handleAbuseStatus(it!!)
                } catch (e: Throwable) {
                    NewRelic.recordHandledException(java.lang.Exception(e))
                }
            }
            reviewDetailViewModel.getAbuseSettingLiveData()?.observe(viewLifecycleOwner) {
                try {
                    handleAbuseSetting(it!!)
                } catch (e: Throwable) {
                    NewRelic.recordHandledException(java.lang.Exception(e))
                }
            }
            reviewDetailViewModel.getAbuseResultLiveData()?.observe(viewLifecycleOwner) {
                try {
                    handleAbuseReported(it!!)
                } catch (e: Throwable) {
                    NewRelic.recordHandledException(java.lang.Exception(e))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpObserver", e, "Product")
        }
    }

    /**
     * First step: if the item was already reported, a warning toast ends the sequence; otherwise
     * the reason list is requested for abuseId, skipped when abuseId is null or empty. Statuses
     * other than success do nothing.
     */
    private fun handleAbuseStatus(viewData: ViewData<AbuseReported, Throwable>) {
        try {
            // The LiveData can still deliver after detach, and getString and the toast need an
            // attached fragment.
            if (!isAdded()) {
                return
            }
            if (viewData.status == ViewData.Status.SUCCESS) {
                if (viewData.data?.hasReported == true) {
                    Utils.showGreenHouseToast(
                        context,
                        this@QuestionAnswerFragment.getString(R.string.ids_ugc_report_abuse_reported),
                        ToastWarning
                    )
                    return
                }
                if (!TextUtils.isEmpty(abuseId)) {
                    reviewDetailViewModel.getAbuseReportSetting(abuseId)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseStatus", e, "Product")
        }
    }

    /**
     * Second step: turns a successful reason list into a ReportAbuseBottomSheet. A null or empty
     * list opens nothing, so the sequence stops silently.
     */
    private fun handleAbuseSetting(viewData: ViewData<List<AbuseReportReasonItem>, Throwable>) {
        try {
            if (!isAdded()) {
                return
            }
            if (viewData.status == ViewData.Status.SUCCESS) {
                viewData.data?.takeIf {
                    (it.isNotEmpty())
                }?.apply {
                    val reasons = ReportAbuseBottomSheet.newInstance(AbuseReportReason(this))
                    reasons.setOnReportClickedListener(object :
                        ReportAbuseBottomSheet.OnReportClickedListener {
                        // abuseId and questionFlag are read when a reason is tapped, so they name
                        // whichever item the last report call set; questionFlag true sends
                        // "question", false sends "answer".
                        override fun onReportClickedListener(reportReason: ReportReason) {
                            try {
                                if (!TextUtils.isEmpty(abuseId)) {
                                    val abuseType = if (questionFlag) {
                                        "question"
                                    } else {
                                        "answer"
                                    }
                                    reviewDetailViewModel.reportAbuse(
                                        abuseId,
                                        reportReason,
                                        abuseType
                                    )
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onReportClickedListener", e, "Product")
                            }
                        }
                    })
                    reasons.show(
                        parentFragmentManager,
                        "ReportAbuseBottomSheet"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseSetting", e, "Product")
        }
    }

    /**
     * Last step: a successful report shows the confirmation toast; other statuses show nothing
     * here.
     */
    private fun handleAbuseReported(viewData: ViewData<Response<Void>, Throwable>) {
        try {
            if (!isAdded()) {
                return
            }
            if (viewData.status == ViewData.Status.SUCCESS) {
                Utils.showGreenHouseToast(
                    context,
                    this@QuestionAnswerFragment.getString(R.string.ids_ugc_report_abuse_success),
                    ToastGeneral
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseReported", e, "Product")
        }
    }

    /**
     * Copies views out of the binding. It must run before initLayout and bindListeners, which set
     * these views up; with a null binding every field stays null and later calls skip them through
     * ?.
     */
    private fun bindViews() {
        try {
            contentContainer = binding?.fragmentQuestionAnswerContainer
            recyclerView = binding?.qaRecyclerview
            noQAMessage = binding?.qaNoQuestionsAnswers
            seeAllQuestions = binding?.qaSeeAll
            askAnswerButton = binding?.qaAskAnswer
            questionCounter = binding?.qaCounter
            // The report link sits in an included layout, so it is reached through the nested
            // binding.
            reportButton = binding?.qaReportAbuse?.qaReportAbuse
            answerPostedBy = binding?.qaAnswerPostedBy
            tvShowMoreSwitch = binding?.tvShowMoreSwitch
            tvQnaDisclaimer = binding?.tvQnaDisclaimer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * Reads size and infiniteScrollEnabled from the arguments, builds the list and sets the header
     * views. size defaults to -1 when absent and goes straight to the adapter. Infinite scroll
     * shows the question counter and hides see-all; otherwise the reverse. Called once from
     * onCreateView after bindViews.
     */
    private fun initLayout() {
        try {
            val size = arguments?.getInt("size", -1) ?: -1
            infiniteScrollEnabled = arguments?.getBoolean("infiniteScrollEnabled", false) ?: false
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAdapter = QuestionAnswerAdapter(items, this, false, this, size)
            // Loads the next page when the list is scrolled to its end
            mScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                // Does nothing unless infinite scroll is on and the last response said more pages
                // exist (a next page token). The presenter keeps the cid filter for every
                // following page.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    try {
                        if (infiniteScrollEnabled) {
                            if (questions != null && !questions?.nextPageToken.isNullOrEmpty()) {
                                if (cid == -1) {
                                    presenter.getMoreItems(pid)
                                } else {
                                    presenter.getMoreItems(pid)
                                }
                            }
                            return
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoadMore", e, "Product")
                    }
                }
            }
            recyclerView?.layoutManager = linearLayoutManager
            recyclerView?.adapter = itemAdapter
            // Each call adds another divider; initLayout runs once per created view, so each new
            // RecyclerView gets one.
            recyclerView?.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            recyclerView?.addOnScrollListener(mScrollListener)
            setupQuestionsView()
            if (infiniteScrollEnabled) {
                questionCounter?.visibility = View.VISIBLE
                seeAllQuestions?.visibility = View.GONE
            } else {
                questionCounter?.visibility = View.GONE
                seeAllQuestions?.visibility = View.VISIBLE
            }
            askAnswerButton?.text = getString(R.string.ids_lnk_have_a_question)
            answerPostedBy?.visibility = View.GONE
            // Assigning paintFlags replaces every other paint flag with the underline flag alone.
            reportButton?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initLayout", e, "Product")
        }
    }

    /**
     * Binds the disclaimer's show more or less link through setDebouncedOnClick.
     */
    private fun setupQuestionsView() {
        try {
            tvShowMoreSwitch?.setDebouncedOnClick {
                switchQnaDisclaimerShowMore(tvQnaDisclaimer, tvShowMoreSwitch)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupQuestionsView", e, "Product")
        }
    }

    /**
     * Toggles the disclaimer between two lines and no limit. Only a maxLines of exactly 2 expands;
     * any other value, including the unlimited state, collapses to 2. Example: 2 becomes
     * Int.MAX_VALUE with show less, a second tap returns to 2 with show more. A null disclaimer
     * takes the collapse branch and only the link text changes.
     */
    private fun switchQnaDisclaimerShowMore(tvQnaDisclaimer: TextView?, tvShowMoreSwitch: TextView?) {
        try {
            if (tvQnaDisclaimer != null && tvQnaDisclaimer.maxLines == 2) {
                tvQnaDisclaimer.maxLines = Int.MAX_VALUE
                tvShowMoreSwitch?.setText(R.string.ids_as_show_less)
            } else {
                tvQnaDisclaimer?.maxLines = 2
                tvShowMoreSwitch?.setText(R.string.ids_as_show_more)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("switchQnaDisclaimerShowMore", e, "Product")
        }
    }

    /**
     * Handed to the adapter in initLayout; it is created with the fragment, so it exists before
     * any view.
     */
    val items: ArrayList<QuestionAnswerBase> = ArrayList()

    /**
     * Wires the see-all, ask and report links. The ask link waits 2000 ms between taps; when the
     * violations model has a message for the answer code, that message is shown as an error toast
     * at an 83 dp offset and the ask flow does not start. The analytics event is logged in both
     * cases.
     */
    private fun bindListeners() {
        try {
            seeAllQuestions?.onClick {
                showAllQuestions()
            }
            askAnswerButton?.onClickWithDebounce(2000L) {
                // violationsModel stays null until the violations observer completes, so taps
                // before that skip the check and go straight to questionAnswerAction.
                val message = violationsModel?.getViolationMessageByCode(
                    BusinessViolationActions.BusinessViolationAnswer.code
                )
                if (message != null) {
                    ToastMessageView(baseActivity).apply {
                        setMessage(message)
                        toastVariation = ToastError
                    }.show(baseActivity, NonBusinessUtils.dpToPx(83))
                } else {
                    questionAnswerAction()
                }
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                            .withBundle(
                                AnalyticsBundleFactory.getProductUGCEventParams(
                                    "q_a",
                                    "ask_question"
                                )
                            ).build()
                    )
            }
            reportButton?.onClick {
                // qid is null until submitAnswer has run. A tap before that does nothing. The
                // report goes through reportQuestionAbuse, which waits for login first.
                qid?.let { reportQuestionAbuse(it) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindListeners", e, "Product")
        }
    }

    /**
     * Names the screen after pid, e.g. pid "123" gives "qna_123". Returns null when the base class
     * returns null or anything throws.
     */
    override fun getScreenViewData(): ScreenViewData? {
        try {
            return super.getScreenViewData()?.apply {
                this.screenName = "qna_$pid"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "Product")
            return null
        }
    }

    /**
     * Called by the filter screen; keeping cid makes later loadData calls keep the filter.
     */
    override fun filterSelected(cid: Int) {
        try {
            this.cid = cid
            presenter.getItems(pid, cid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterSelected", e, "Product")
        }
    }

    /**
     * Clears the local filter, resets the presenter's filter state, then reloads the unfiltered
     * list. showQuestionDeleted also uses it to refresh after a delete.
     */
    override fun resetFilters() {
        try {
            cid = -1
            presenter.resetFilters()
            presenter.getItems(pid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetFilters", e, "Product")
        }
    }

    /**
     * Replaces the list: empties the adapter, then appends the given page through addMoreItems.
     * Does nothing after detach.
     */
    override fun addItems(questions: List<QuestionAnswerBase>?) {
        try {
            if (!isAdded()) {
                return
            }
            itemAdapter.clearItems()
            addMoreItems(questions)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addItems", e, "Product")
        }
    }

    /**
     * Appends a page, dropping null entries, then redraws the whole list. A null list adds nothing
     * but still notifies the adapter.
     */
    override fun addMoreItems(questions: List<QuestionAnswerBase>?) {
        try {
            if (!isAdded()) {
                return
            }
            questions?.filterNotNull()?.forEach(itemAdapter::addItem)
            itemAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addMoreItems", e, "Product")
        }
    }

    /**
     * Stores qid before login because answerPermissionGranted and startQAActivityAnswer read the
     * field later. The login-landing event is logged only for signed-out users. Only a successful
     * login on an attached fragment asks the presenter whether this question can be answered; a
     * null qid is sent as an empty string.
     */
    override fun submitAnswer(qid: String?) {
        try {
            this.qid = qid
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("submit_anwser"))
                        .build()
                )
            }
            loginService.launchSecureAction(baseActivity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        if (isAdded() && isSuccessful) {
                            presenter.getCanAnswerQuestion(pid, qid ?: "")
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("submitAnswer", e, "Product")
        }
    }

    /**
     * Opens the full question list with pageType 1, taking pid straight from the arguments, which
     * is also where the pid property reads from.
     */
    private fun showAllQuestions() {
        try {
            val intent = Intent(context, QuestionAnswerActivity::class.java)
            intent.putExtra("pid", arguments?.getString("pid"))
            intent.putExtra("pageType", 1)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAllQuestions", e, "Product")
        }
    }

    /**
     * Same login gate as submitAnswer, but for asking: after a successful login on an attached
     * fragment the presenter checks whether the user may ask.
     */
    override fun questionAnswerAction() {
        try {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("ask_question"))
                        .build()
                )
            }
            loginService.launchSecureAction(baseActivity, object : LoginCallback{
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        if (isAdded()) {
                            if (isSuccessful) {
                                presenter.getCanAskQuestion()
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
     * A host that implements QAListener handles the ask itself; without one the fragment opens the
     * ask screen.
     */
    override fun askPermissionGranted() {
        try {
            callback?.askQuestionSelected()
            if (callback == null) {
                startQAActivityAsk()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("askPermissionGranted", e, "Product")
        }
    }

    /**
     * Forwards the qid stored by submitAnswer to the host, or opens the answer screen with it when
     * no host callback exists.
     */
    override fun answerPermissionGranted() {
        try {
            callback?.submitAnswer(qid)
            if (callback == null) {
                startQAActivityAnswer()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("answerPermissionGranted", e, "Product")
        }
    }

    /**
     * Error toast; skipped after detach because getString needs a context.
     */
    override fun showAnswerErrorDialog() {
        try {
            if (!isAdded()) {
                return
            }
            Utils.showToastMessage(context, getString(R.string.ids_ugc_qna_answer_error), ToastError)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerErrorDialog", e, "Product")
        }
    }

    override fun showAnswerWaningDialog() {
        try {
            if (!isAdded()) {
                return
            }
            Utils.showToastMessage(context, getString(R.string.ids_ugc_qna_answer_modal_warn), ToastWarning)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerWaningDialog", e, "Product")
        }
    }

    /**
     * Shows dialog 60 from DialogFactory; the first button only dismisses and the other two do
     * nothing. The cast throws ClassCastException if the factory returns another type, which is
     * caught and reported.
     */
    override fun showAskErrorDialog() {
        try {
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialog(60, object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "Product")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {}

                    override fun onButton3(dialogFragment: DialogFragment?) {}
                }) as AppCompatDialogFragment
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAskErrorDialog", e, "Product")
        }
    }

    /**
     * Opens QuestionAnswerActivity with pageType 3 for this pid.
     */
    override fun startQAActivityAsk() {
        try {
            if (!isAdded()) {
                return
            }
            val intent = Intent(context, QuestionAnswerActivity::class.java)
            intent.putExtra("pid", pid)
            intent.putExtra("pageType", 3)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startQAActivityAsk", e, "Product")
        }
    }

    /**
     * Opens QuestionAnswerActivity with pageType 4, pid and the qid saved by submitAnswer; qid
     * stays null if nothing set it.
     */
    override fun startQAActivityAnswer() {
        try {
            if (!isAdded()) {
                return
            }
            val intent = Intent(context, QuestionAnswerActivity::class.java)
            intent.putExtra("pid", pid)
            intent.putExtra("qid", qid)
            intent.putExtra("pageType", 4)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startQAActivityAnswer", e, "Product")
        }
    }

    /**
     * Required by the implemented interfaces; this fragment does nothing for these two.
     */
    override fun setItem(question: Question?) {}
    override fun answerSelected() {}

    /**
     * With a host callback the host shows the answers; without one QuestionAnswerActivity opens
     * with pageType 2. Nothing between the two checks changes callback, so exactly one branch
     * runs.
     */
    override fun showAllAnswers(qid: String?) {
        try {
            if (callback != null) {
                callback?.showAllAnswers(qid)
            }
            if (callback == null) {
                val intent = Intent(context, QuestionAnswerActivity::class.java)
                intent.putExtra("qid", qid)
                intent.putExtra("pid", pid)
                intent.putExtra("pageType", 2)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAllAnswers", e, "Product")
        }
    }

    /**
     * Puts the count into the ids_questions_count template through CMSUtils.parameterReplace, e.g.
     * a counter of 12 passes "12". Skipped when detached or when the counter view is missing.
     */
    override fun setQACounter(counter: Int) {
        try {
            if (isAdded()) {
                if (questionCounter != null) {
                    val item = getString(R.string.ids_questions_count)
                    questionCounter?.text = CMSUtils.parameterReplace(item, counter.toString())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQACounter", e, "Product")
        }
    }

    override fun askQuestionSelected() {}

    /**
     * Blocks the vote with an error toast when the violations model has a message for the vote
     * code; otherwise, after a successful login on an attached fragment, asks the presenter to
     * record a helpful vote. Before the violations arrive, violationsModel is null and no check
     * applies.
     */
    override fun helpfulSelected(qid: String, aid: String) {
        try {
            val message = violationsModel?.getViolationMessageByCode(
                BusinessViolationActions.BusinessViolationVote.code
            )
            message?.let {
                ToastMessageView(baseActivity).apply {
                    setMessage(it)
                    toastVariation = ToastError
                }.show(baseActivity, NonBusinessUtils.dpToPx(83))
                return
            }
            loginService.launchSecureAction(baseActivity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        if (isAdded() && isSuccessful) {
                            presenter.helpfulSelected(pid, qid, aid)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("helpfulSelected", e, "Product")
        }
    }

    /**
     * Same vote-code gate and login as helpfulSelected, then records an unhelpful vote.
     */
    override fun unhelpfulSelected(qid: String, aid: String) {
        try {
            val message = violationsModel?.getViolationMessageByCode(
                BusinessViolationActions.BusinessViolationVote.code
            )

            message?.let {
                ToastMessageView(baseActivity).apply {
                    setMessage(it)
                    toastVariation = ToastError
                }.show(baseActivity, NonBusinessUtils.dpToPx(83))
                return
            }

            loginService.launchSecureAction(baseActivity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        if (isAdded() && isSuccessful) {
                            presenter.unhelpfulSelected(pid, qid, aid)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unhelpfulSelected", e, "Product")
        }

    }

    /**
     * isAndroidReportAbuseEnable picks the path. When on, the answer id and questionFlag false are
     * stored and the view-model sequence starts with getAbuseReportStatus, after login for
     * signed-out users. When off, the presenter reports the answer after launchSecureAction
     * succeeds. The signed-out callback reads abuseId when it fires, so a report started meanwhile
     * wins.
     */
    override fun reportAnswerAbuse(qid: String, aid: String) {
        try {
            if (isAndroidReportAbuseEnable()) {
                abuseId = aid
                questionFlag = false
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    loginService.launchSecureAction(baseActivity, object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            try {
                                if (isAdded() && isSuccessful) {
                                    reviewDetailViewModel.getAbuseReportStatus(abuseId)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                            }
                        }
                    })
                    // Returning here leaves the status request to the login callback, so it is not
                    // sent twice.
                    return
                }
                reviewDetailViewModel.getAbuseReportStatus(abuseId)
            } else {
                loginService.launchSecureAction(baseActivity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {
                            if (isAdded() && isSuccessful) {
                                presenter.reportAnswerAbuse(pid, qid, aid)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportAnswerAbuse", e, "Product")
        }
    }

    /**
     * Question version of reportAnswerAbuse: abuseId is the question id and questionFlag is true,
     * so the later reportAbuse call sends "question"; the presenter path passes only qid.
     */
    override fun reportQuestionAbuse(qid: String) {
        try {
            if (isAndroidReportAbuseEnable()) {
                abuseId = qid
                questionFlag = true
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    loginService.launchSecureAction(baseActivity, object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            try {
                                if (isAdded() && isSuccessful) {
                                    reviewDetailViewModel.getAbuseReportStatus(abuseId)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                            }
                        }
                    })
                    return
                }
                reviewDetailViewModel.getAbuseReportStatus(abuseId)
            } else {
                loginService.launchSecureAction(baseActivity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {
                            if (isAdded() && isSuccessful) {
                                presenter.reportQuestionAbuse(qid)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportQuestionAbuse", e, "Product")
        }
    }

    /**
     * The activity's theme is used. Without an attached activity requireActivity throws, and the
     * error is reported and rethrown.
     */
    // HomeFragment and QAUI both bring an onBackPressed; the fragment's one is kept.
    override fun onBackPressed() {
        super<HomeFragment>.onBackPressed()
    }

    override fun getTheme(): Resources.Theme {
        try {
            return requireActivity().theme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Product")
            throw e
        }
    }

    /**
     * Replaces the list with the no-questions text, hides see-all and ends the shimmer.
     */
    override fun showNoQuestionsMessage() {
        try {
            if (!isAdded()) {
                return
            }
            seeAllQuestions?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            noQAMessage?.visibility = View.VISIBLE
            noQAMessage?.text = getString(R.string.ids_lbl_no_questions_yet)
            shimmeredViewDelegate?.hideShimmer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoQuestionsMessage", e, "Product")
        }
    }

    /**
     * Brings the list back; see-all returns only when infinite scroll is off, matching initLayout.
     */
    override fun hideNoQuestionsMessage() {
        try {
            if (!isAdded()) {
                return
            }
            seeAllQuestions?.visibility = if (infiniteScrollEnabled) View.GONE else View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            noQAMessage?.visibility = View.GONE
            shimmeredViewDelegate?.hideShimmer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNoQuestionsMessage", e, "Product")
        }
    }

    /**
     * Like showNoQuestionsMessage but with the no-answers text and leaving see-all as it is.
     */
    override fun showNoAnswersMessage() {
        try {
            if (!isAdded()) {
                return
            }
            recyclerView?.visibility = View.GONE
            noQAMessage?.visibility = View.VISIBLE
            noQAMessage?.text = getString(R.string.ids_no_answers)
            shimmeredViewDelegate?.hideShimmer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoAnswersMessage", e, "Product")
        }
    }

    override fun hideNoAnswerMessage() {
        try {
            if (!isAdded()) {
                return
            }
            recyclerView?.visibility = View.VISIBLE
            noQAMessage?.visibility = View.GONE
            shimmeredViewDelegate?.hideShimmer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNoAnswerMessage", e, "Product")
        }
    }

    /**
     * Confirms with dialog 63: the first button only dismisses, the second dismisses and, after a
     * successful login on an attached fragment, asks the presenter to delete the question. The
     * dialog is shown only while attached.
     */
    override fun deleteQuestion(qid: String) {
        try {
            val dialog = DialogFactory.getDialog(63, object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Product")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismiss()
                        loginService.launchSecureAction(baseActivity, object : LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                try {
                                    if (isAdded() && isSuccessful) {
                                        presenter.deleteQuestion(pid, qid)
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                                }
                            }
                        })
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Product")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {}
            })
            if (isAdded()) DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteQuestion", e, "Product")
        }
    }

    /**
     * After a successful login on an attached fragment, editing goes to the host callback; with no
     * callback nothing happens.
     */
    override fun editAnswer(qid: String, aid: String, answer: String?) {
        try {
            loginService.launchSecureAction(baseActivity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        if (isAdded() && isSuccessful) {
                            callback?.editAnswer(qid, aid, answer)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("editAnswer", e, "Product")
        }
    }

    /**
     * Confirms with dialog 64; the second button deletes the answer through the presenter after
     * login, in the same way as deleteQuestion.
     */
    override fun deleteAnswer(qid: String, aid: String) {
        try {
            val dialog = DialogFactory.getDialog(64, object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Product")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismiss()
                        loginService.launchSecureAction(baseActivity, object : LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                try {
                                    if (isAdded() && isSuccessful) {
                                        presenter.deleteAnswer(pid, qid, aid)
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                                }
                            }
                        })
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onButton2",
                            e,
                            "Product"
                        )
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {}
            })
            if (isAdded()) DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteAnswer", e, "Product")
        }
    }

    /**
     * Shows the deleted message when a base listener exists, then resets the filters, which
     * reloads the unfiltered list for pid.
     */
    override fun showQuestionDeleted() {
        try {
            if (!isAdded()) {
                return
            }
            if (baseListener != null) {
                val message = getString(R.string.ids_txt_question_deleted)
                baseListener!!.showSnackBar(message)
            }
            resetFilters()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showQuestionDeleted", e, "Product")
        }
    }

    /**
     * Generic error snack bar, shown only while attached and when a base listener exists.
     */
    override fun showUnsuccessful() {
        try {
            if (isAdded()) {
                if (baseListener != null) {
                    val message = getString(R.string.ids_ttl_error_a)
                    baseListener!!.showSnackBar(message)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showUnsuccessful", e, "Product")
        }
    }

    /**
     * Shows the ids_app_ugc_toast_sumbitted text; the list is not reloaded here.
     */
    override fun showAnswerDeleted() {
        try {
            if (isAdded()) {
                if (baseListener != null) {
                    val message = getString(R.string.ids_app_ugc_toast_sumbitted)
                    baseListener!!.showSnackBar(message)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerDeleted", e, "Product")
        }
    }

    override fun showAnswerEdited() {
        try {
            if (isAdded()) {
                if (baseListener != null) {
                    val message = getString(R.string.ids_txt_answer_edited)
                    baseListener!!.showSnackBar(message)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAnswerEdited", e, "Product")
        }
    }

    /**
     * Updates the helpful state of one answer in place. The match needs the question id and its
     * first top answer's id, so feedback on any other answer finds nothing. Example: items
     * [Question q1 with topAnswers a1, a2]: aid a1 gives index 0, aid a2 gives -1. Only a changed
     * value triggers notifyItemChanged, and only for that row.
     */
    override fun feedbackAnswerHelpfulOrNot(
        pid: String,
        qid: String,
        aid: String,
        isHelpful: Boolean
    ) {
        try {
            if (!isAdded()) {
                return
            }

            val index = itemAdapter.items.indexOfFirst {
                it is Question && it.id == qid && it.topAnswers?.firstOrNull()?.id == aid
            }
            if (index != -1) {
                val question = itemAdapter.items[index] as Question
                question.topAnswers?.firstOrNull()?.apply {
                    if (feedbackHelpful != isHelpful) {
                        feedbackHelpful = isHelpful
                        itemAdapter.notifyItemChanged(index)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("feedbackAnswerHelpfulOrNot", e, "Product")
        }
    }

    /**
     * In infinite-scroll mode the thanks goes to the base listener's snack bar; otherwise to a
     * toast through the activity, skipped when it is not a BaseActivityInterface.
     */
    override fun showFeedbackThankYouDialog() {
        try {
            if (!isAdded()) {
                return
            }
            if (infiniteScrollEnabled) {
                if (baseListener != null) {
                    baseListener!!.showSnackBar(getString(R.string.ids_msg_thanks_for_feedback_a))
                }
            } else {
                (baseActivity as? BaseActivityInterface)?.showToastMessage(getString(R.string.ids_msg_thanks_for_feedback_a))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showFeedbackThankYouDialog", e, "Product")
        }
    }

    /**
     * Builds the share link as the mobile web base + "/qna/" + url name + "/" + productId + "/q/"
     * + question id and shares it through a BaseToolBarActivity host. The share analytics event is
     * logged even when the question is null or the host is another activity type.
     */
    override fun shareQA(question: Question?) {
        try {
            question?.let {
                val url = Paths.getMobileWebUrl() + "/qna/" + it.productInfo?.urlName + "/" + it.productInfo?.productId + "/q/" + it.id
                (activity as? BaseToolBarActivity)?.let { baseActivity ->
                    if (isAdded) {
                        baseActivity.share(
                            getString(R.string.ids_lbl_share_rewards_code_sms),
                            url,
                            true
                        )
                    }
                }
            }
            val bundle = Bundle()
            bundle.putString("action", "share")
            bundle.putString("screen_name", "s_QnA")
            AnalyticsUtil.getInstance()
                .logEventExcludeFA(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_QA_SHARE)
                        .withBundle(bundle).build()
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareQA", e, "Product")
        }
    }

    /**
     * Only the first violation's message is shown; a null or empty list, or a null message, shows
     * nothing.
     */
    override fun showVoteErrorMessage(businessViolations: List<BusinessViolation>?) {
        try {
            businessViolations?.firstOrNull()?.message?.also { message ->
                if (isAdded) {
                    Utils.showToastMessage(requireContext(), message, ToastError)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showVoteErrorMessage", e, "Product")
        }
    }

    /**
     * Loads only when the adapter holds no rows, so calling it again after data arrived does
     * nothing. Before onCreateView the adapter is uninitialized; the exception is caught and
     * reported and nothing loads.
     */
    fun fetchQuestionsIfEmpty() {
        try {
            if (itemAdapter.itemCount == 0) {
                loadData()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchQuestionsIfEmpty", e, "Product")
        }
    }

    companion object Factory {

        /**
         * Argument key read in onCreateView; when absent it counts as false.
         */
        const val LAZY_LOAD_ENABLED = "lazyLoadEnabled"

        /**
         * Packs pid, the scroll mode, size and the lazy-load flag into the arguments that
         * onCreateView and initLayout read. Returns null only if building the bundle throws.
         */
        fun newInstance(
            pid: String?,
            infiniteScrollEnabled: Boolean,
            size: Int,
            lazyLoadEnabled: Boolean = false,
        ): QuestionAnswerFragment? {
            try {
                val fragment = QuestionAnswerFragment()
                val args = Bundle()
                args.putString("pid", pid)
                args.putBoolean("infiniteScrollEnabled", infiniteScrollEnabled)
                args.putBoolean(LAZY_LOAD_ENABLED, lazyLoadEnabled)
                args.putInt("size", size)
                fragment.arguments = args
                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
            }
            return null
        }
    }

    /**
     * Uses the Koin from ProductComponent's default; errors are reported and rethrown because the
     * method must return a Koin.
     */
    override fun getKoin(): Koin {
        try {
            return super<ProductComponent>.getKoin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e, "Product")
            throw e
        }
    }

    /**
     * Picks up the host's roles: callback and baseListener are set only when the context
     * implements QAListener or QuestionAnswerBaseListener.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            if (context is QAListener) {
                callback = context
            }
            if (context is QuestionAnswerBaseListener) {
                baseListener = context
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Product")
        }
    }

    /**
     * Logs the visit event each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(AnalyticsEvent.Builder().asName("visit_all_qna").build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * Runs setup in a fixed order: toolbar, pid, presenter with its interactor, binding, shimmer,
     * list, floating button, listeners, first load, then the violation and abuse observers.
     * bindViews must come before initLayout and bindListeners, and the presenter must exist before
     * loadData. On any exception it returns null, leaving the fragment with no view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            if (baseListener != null) {
                baseListener!!.showToolBar()
            }
            // Writes the argument back through the pid setter, so a missing pid is stored as an
            // empty string.
            pid = arguments?.getString("pid") ?: ""
            // ApiService comes from the root scope of the product module's own Koin context.
            val scope = ProductKoinContext.get().scopeRegistry.rootScope
            val apiService: ApiService = scope.get()
            val interactor = QuestionAnswerInteractorImpl(
                context,
                apiService,
                preferenceManager
            )
            presenter = QuestionAnswerPresenterImpl(this, interactor, this)
            val view = inflater.inflate(R.layout.fragment_question_answer, container, false)
            binding = FragmentQuestionAnswerBinding.bind(view)
            bindViews()
            // The placeholder shows from the start and is hidden by whichever show or hide message
            // method runs first.
            ifAllNotNull(binding?.shimmer, binding?.fragmentQuestionAnswerContainer) { shimmer, contentView ->
                shimmeredViewDelegate =
                    ShimmeredViewDelegate(this, shimmer, contentView).apply { showShimmer() }
            }
            initLayout()
            // The floating button is set only in infinite-scroll mode with a base listener.
            if (infiniteScrollEnabled && baseListener != null) {
                baseListener!!.setFloatingActionButton()
            }
            bindListeners()

            // Lazy-loading hosts trigger the first load themselves via fetchQuestionsIfEmpty
            if (arguments?.getBoolean(LAZY_LOAD_ENABLED, false) != true) {
                loadData()
            }

            // Keeps the latest violations in violationsModel for the ask and vote checks.
            productViolationsViewModel.productBusinessViolation.observe(
                viewLifecycleOwner,
                object : BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable>(baseActivity) {
                    override fun onComplete(violationsModel: BusinessViolationsModel?) {
                        try {
                            this@QuestionAnswerFragment.violationsModel = violationsModel
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onComplete",
                                e,
                                "Product"
                            )
                        }
                    }
                }
            )
            // Requests the action permissions for pid; the result reaches the observer above.
            productViolationsViewModel.getActionPermissions(pid, null)
            setUpObserver()
            return view!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        return null
    }

    /**
     * Kept in the fragment arguments instead of a field, so it travels with the arguments bundle.
     * A missing argument reads as an empty string. The setter creates a bundle when none exists
     * and otherwise updates the existing one.
     */
    var pid: String
        get() {
            try {
                return arguments?.getString("pid") ?: ""
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPid", e, "Product")
            }
            return ""
        }
        set(value) {
            try {
                if (arguments == null) {
                    val args = Bundle()
                    args.putString("pid", value)
                    arguments = args
                } else {
                    arguments!!.putString("pid", value)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPid", e, "Product")
            }
        }
}
