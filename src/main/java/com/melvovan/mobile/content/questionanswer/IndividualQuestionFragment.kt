/*
 * Shows one product question with its paged list of answers, identified by the pid and qid
 * arguments. onCreateView reads those arguments, builds a presenter over a new interactor, binds
 * and configures the views, then requests the question and the first page of answers. The fragment
 * passes itself to the presenter as its view. Its view methods (setItem, setQACounter, addItems,
 * addMoreItems and the show/hide message methods) fill the header and the adapter-backed list.
 * Helpful and unhelpful votes are first checked against the violations model observed from
 * ProductViolationViewModel. Answering goes through the secure login flow before the host callback
 * is reached.
 */
package com.melvovan.mobile.content.questionanswer

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.content.questionanswer.question.Modifiable
import com.melvovan.mobile.product.questionanswer.QAUI
import com.melvovan.mobile.product.review.BusinessViolation
import com.melvovan.mobile.content.violations.ProductViolationViewModel
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel
import com.melvovan.mobile.content.violations.model.getViolationMessageByCode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.koin.android.viewmodel.ext.android.viewModel

class IndividualQuestionFragment : BaseFragment(), QuestionAnswerView, QAListener, QAUI,
    QAPermissionResponse, Modifiable {

    /**
     * Created in onCreateView before any data request. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var presenter: QuestionAnswerPresenter

    /**
     * Built in initLayout. It asks the presenter for more answers as the list scrolls.
     */
    private lateinit var mScrollListener: EndlessRecyclerViewScrollListener

    /**
     * Resolved lazily through Koin. Its productBusinessViolation LiveData is the only source of
     * violationsModel.
     */
    val productViolationsViewModel: ProductViolationViewModel by viewModel()

    /**
     * The last question handed to setItem. It is stored even when the view is not updated, and it
     * is the fallback for sharing.
     */
    internal var question: Question? = null

    /**
     * All view references below are filled by bindViews. They stay null if the id is missing, so
     * every use is null-safe.
     */
    @JvmField var questionTitle: TextView? = null

    @JvmField var questionPostedBy: TextView? = null

    @JvmField var noQAMessage: TextView? = null

    @JvmField var answerButton: TextView? = null

    @JvmField var seeAllQAs: TextView? = null

    @JvmField var recyclerView: RecyclerView? = null

    @JvmField var answerCounter: TextView? = null

    @JvmField var reportAbuse: TextView? = null

    /**
     * Set in onAttach only when the host implements the interface. While it is null, toolbar and
     * snackbar calls do nothing.
     */
    var baseListener: QuestionAnswerBaseListener? = null

    /**
     * The host that receives share, edit and submit-answer requests. It is null when the host does
     * not implement QAListener.
     */
    var callback: QAListener? = null

    /**
     * Null until the LiveData first delivers data. While it is null, votes go straight to the
     * presenter.
     */
    var violationsModel: BusinessViolationsModel? = null

    /** The pid.  */
    lateinit var pid: String

    /** The qid.  */
    lateinit var qid: String

    /**
     * Handed to the adapter when the adapter is built in initLayout.
     */
    val items = ArrayList<QuestionAnswerBase>()

    /**
     * Both of these lateinit fields are assigned in initLayout, which returns early when the
     * fragment is not added.
     */
    lateinit var answerAdapter: QuestionAnswerAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    companion object Factory {
        /**
         * Stores both ids under the keys "pid" and "qid". A null id is read back later as an empty
         * string.
         */
        fun newInstance(pid: String?, qid: String?): IndividualQuestionFragment {
            val fragment = IndividualQuestionFragment()
            val args = Bundle()
            args.putString("pid", pid)
            args.putString("qid", qid)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Listeners are taken from the host only by type check, so a host may implement either one,
     * both or neither.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QAListener) {
            callback = context
        }

        if (context is QuestionAnswerBaseListener) {
            baseListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View {
        baseListener?.hideFloatingActionButton()
        baseListener?.showToolBar()

        // Missing or null arguments become "", so both lateinit ids are always set before the
        // presenter uses them.
        pid = arguments?.getString("pid") ?: ""
        qid = arguments?.getString("qid") ?: ""

        // A new interactor and presenter are built every time the view is created.
        val questionAnswerInteractor = QuestionAnswerInteractorImpl(
            context,
            apiManager,
            preferenceManager
        )
        presenter = QuestionAnswerPresenterImpl(this, questionAnswerInteractor, this)

        val ui = inflater.inflate(R.layout.fragment_question_answer, parent, false)
        bindViews(ui)

        // Must run after bindViews, because it configures the views that bindViews looks up.
        initLayout()

        // fetch data
        presenter.getQuestion(pid, qid)
        // Question and answers are requested separately, one after the other.
        presenter.getAnswers(pid, qid)

        val questionDetailView = ui.findViewById<View>(R.id.question_title_ll)
        questionDetailView?.visibility = View.VISIBLE
        val share = ui.findViewById<View>(R.id.share_img)
        // Shares whatever question is loaded, which is null before setItem runs. It then logs an
        // E_QA_SHARE analytics event.
        share?.setOnClickListener {
            callback?.shareQA(question)
            val properties = bundleOf(
                AnalyticsEvent.Params.KEY_ACTION to AnalyticsEvent.Params.VAL_SHARE,
                AnalyticsEvent.Params.KEY_SCREEN_NAME to AnalyticsEvent.Params.VAL_S_QNA_ALL_ANSWER
            )
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_QA_SHARE)
                    .withBundle(properties).build()
            )
        }
        // The host receives the qid only from answerPermissionGranted, after the login and
        // permission flow.
        answerButton?.onClick {
            questionAnswerAction()
        }

        // The observer is tied to viewLifecycleOwner, so it is removed with the view. It only
        // caches the data and changes no UI.
        val productBusinessViolation = productViolationsViewModel.productBusinessViolation
        productBusinessViolation.observe(
            viewLifecycleOwner,
            Observer { viewData ->
                violationsModel = viewData?.data
            }
        )

        // Requested after the observer above is registered. The result is read later, when a vote
        // is made.
        productViolationsViewModel.getActionPermissions(pid, null)
        return ui
    }

    override fun deleteQuestion(qid: String) {
    }

    /**
     * Passes the edit request to the host unchanged.
     */
    override fun editAnswer(qid: String, aid: String, answer: String?) {
        callback?.editAnswer(qid, aid, answer)
    }

    /**
     * Uses the activity's theme. requireActivity throws if the fragment is detached.
     */
    override fun getTheme(): Resources.Theme {
        return requireActivity().theme
    }

    override fun onBackPressed() = super<BaseFragment>.onBackPressed()

    /**
     * Builds a confirmation dialog whose action holds this fragment and both ids. If the fragment
     * is not added, the dialog is never shown.
     */
    override fun deleteAnswer(qid: String, aid: String) {

        val dialog = DialogFactory.getDialog(
            64,
            DeleteAnswerDialogAction(this, qid, aid)
        )
        if (isAdded) {
            DialogUtil.showForceDialog(activity, dialog)
        }
    }

    /**
     * If a violation message exists for the vote code, it is shown as an error toast offset by
     * 83dp, and the vote is dropped. A null model or no message for that code sends the vote to
     * the presenter with the fragment's pid.
     */
    override fun helpfulSelected(qid: String, aid: String) {
        violationsModel?.getViolationMessageByCode(
            BusinessViolationActions.BusinessViolationVote.code
        )?.let {
            ToastMessageView(baseActivity)
                .apply {
                    setMessage(it)
                    toastVariation = ToastError
                    show(baseActivity, NonBusinessUtils.dpToPx(83))
                }
            return
        }
        presenter.helpfulSelected(pid, qid, aid)
    }

    /**
     * Uses the same vote-code gate as helpfulSelected, with the same message and offset.
     */
    override fun unhelpfulSelected(qid: String, aid: String) {
        violationsModel?.getViolationMessageByCode(
            BusinessViolationActions.BusinessViolationVote.code
        )?.let {
            ToastMessageView(baseActivity)
                .apply {
                    setMessage(it)
                    toastVariation = ToastError
                    show(baseActivity, NonBusinessUtils.dpToPx(83))
                }
            return
        }
        presenter.unhelpfulSelected(pid, qid, aid)
    }

    override fun askQuestionSelected() {
    }

    /**
     * A null argument falls back to the fragment's own question. It logs the same event type as
     * the share icon, built with literal keys.
     */
    override fun shareQA(question: Question?) {
        callback?.shareQA(question ?: this.question)
        val properties = Bundle()
        properties.putString("action", "share")
        properties.putString("screen_name", "s_QnA_AllAnswers")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent
                .Builder()
                .asType(AnalyticsEvent.EventType.E_QA_SHARE)
                .withBundle(properties).build()
        )
    }

    /**
     * Only the qid is passed for a question report, while answer reports also carry the pid.
     */
    override fun reportQuestionAbuse(qid: String) {
        presenter.reportQuestionAbuse(qid)
    }

    override fun reportAnswerAbuse(qid: String, aid: String) {
        presenter.reportAnswerAbuse(pid, qid, aid)
    }

    override fun submitAnswer(qid: String?) {
    }

    override fun answerSelected() {
    }

    /**
     * Binds the views.
     *
     * @param view the view
     */
    private fun bindViews(view: View?) {
        questionTitle = view?.findViewById(R.id.qa_question_title)
        questionPostedBy = view?.findViewById(R.id.qa_answer_posted_by)
        noQAMessage = view?.findViewById(R.id.qa_no_questions_answers)
        answerButton = view?.findViewById(R.id.qa_ask_answer)
        seeAllQAs = view?.findViewById(R.id.qa_see_all)
        recyclerView = view?.findViewById(R.id.qa_recyclerview)
        answerCounter = view?.findViewById(R.id.qa_counter)
        reportAbuse = view?.findViewById(R.id.qa_report_abuse)
    }

    /**
     * Inits the layout.
     */
    private fun initLayout() {
        // When the fragment is not added, the adapter, layout manager and scroll listener stay
        // uninitialized.
        if (!isAdded) {
            return
        }

        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        answerAdapter = QuestionAnswerAdapter(items, this, true, this)
        // current_page is not used. Each load-more call asks with the same pid and qid.
        mScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(current_page: Int) {

                // Paging stops once the presenter has no next page token left.
                presenter.getMoreAnswers(pid, qid)
            }
        }
        // The adapter and layout manager are attached before the divider and scroll listener are
        // added.
        recyclerView?.adapter = answerAdapter
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView?.addOnScrollListener(mScrollListener)

        // The shared ask/answer button is relabelled for answering on this screen.
        answerButton?.text = getString(R.string.submit_an_answer)

        seeAllQAs?.visibility = View.GONE
        reportAbuse?.visibility = View.VISIBLE
        reportAbuse?.onClick {
            reportQuestionAbuse(qid)
        }
        // Assigning paintFlags replaces any existing flags with underline alone.
        reportAbuse?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setItem(question: Question?) {
        // Stored before the isAdded check, so sharing still has the question if the view update is
        // skipped.
        this.question = question

        if (!isAdded) {
            return
        }

        questionTitle?.text = question?.content

        // A missing nickname or date is replaced by the unknown string before formatting.
        val customerNickname = question?.customerNickname ?: getString(R.string.unknown)
        val date = question?.postedDate ?: getString(R.string.unknown)

        val plainSpan = String.format(
            getString(R.string.posted_by_on),
            customerNickname,
            Utils.getFormattedDateFullMonth(date)
        )

        val clickListener = CustomerProfileSpan(this, question)
        // Takes colorPrimary from the theme. If there is no context or theme, it falls back to the
        // primary_green color resource.
        val textColor = context?.theme?.let {
            it.attrColor(
                R.attr.colorPrimary
            )
        } ?: NonBusinessUtils.getColor(context, R.color.primary_green)

        // Makes the nickname inside the sentence clickable through CustomerProfileSpan. A null
        // result falls back to the plain text.
        val spannedString = StringUtil.formatSubstringInText(
            plainSpan,
            customerNickname,
            clickListener,
            true,
            textColor
        )
        spannedString?.let {
            // LinkMovementMethod is needed for the span's clicks to reach the listener.
            questionPostedBy?.movementMethod = LinkMovementMethod.getInstance()
            questionPostedBy?.setBackgroundResource(R.drawable.transparent_rectangle)
            questionPostedBy?.setText(it, TextView.BufferType.SPANNABLE)
        } ?: run {
            questionPostedBy?.text = plainSpan
        }
    }

    override fun setQACounter(counter: Int) {
        if (!isAdded) {
            return
        }
        // Replaces the literal "{0}" token. For example, a counter of 3 turns "{0}" into "3"
        // wherever the token appears.
        answerCounter?.text =
            getString(R.string.answers_count).replace("{0}", counter.toString())
    }

    /**
     * Hides the list and reuses the single noQAMessage view with question-specific text.
     */
    override fun showNoQuestionsMessage() {
        if (!isAdded) {
            return
        }
        recyclerView?.visibility = View.GONE
        noQAMessage?.visibility = View.VISIBLE
        noQAMessage?.text = getString(R.string.no_questions_yet)
    }

    override fun hideNoQuestionsMessage() {
    }

    /**
     * Same view as showNoQuestionsMessage, with the no-answer text.
     */
    override fun showNoAnswersMessage() {
        if (!isAdded) {
            return
        }
        recyclerView?.visibility = View.GONE
        noQAMessage?.visibility = View.VISIBLE
        noQAMessage?.text = getString(R.string.no_answer)
    }

    override fun hideNoAnswerMessage() {
        if (!isAdded) {
            return
        }
        // Reverses showNoAnswersMessage by showing the list and hiding the message.
        recyclerView?.visibility = View.VISIBLE
        noQAMessage?.visibility = View.GONE
    }

    override fun showUnsuccessful() {
        if (!isAdded) {
            return
        }
        baseListener?.showSnackBar(getString(R.string.error))
    }

    override fun showQuestionDeleted() {
    }

    /**
     * Clears the presenter's filters, then reloads answers from the start before confirming the
     * deletion.
     */
    override fun showAnswerDeleted() {
        presenter.resetFilters()
        presenter.getAnswers(pid, qid)
        baseListener?.showSnackBar(getString(R.string.answer_deleted))
    }

    override fun showAnswerEdited() {
        baseListener?.showSnackBar(getString(R.string.answer_edited))
    }

    override fun showAskErrorDialog() {
    }

    override fun showAnswerErrorDialog() {
        if (!isAdded) {
            return
        }
        Utils.showToastMessage(
            context,
            getString(R.string.ids_ugc_qna_answer_error),
            ToastError
        )
    }

    override fun showVoteErrorMessage(businessViolations: List<BusinessViolation>?) {
        // Only the first violation's message is shown. A null or empty list shows nothing.
        val message = businessViolations?.firstOrNull()?.message
        message?.let {
            Utils.showToastMessage(context, it, ToastError)
        }
    }

    override fun showAnswerWaningDialog() {
        Utils.showToastMessage(
            context,
            getString(R.string.ids_ugc_qna_answer_modal_warn),
            ToastWarning
        )
    }

    override fun showFeedbackThankYouDialog() {
        // Requires the host activity to be a BaseToolBarActivity, because the cast throws
        // otherwise.
        if (!isAdded) return
        (baseActivity as BaseToolBarActivity).showSnackBar(getString(R.string.thanks_for_feedback))
    }

    override fun startQAActivityAsk() {
    }

    override fun startQAActivityAnswer() {
    }

    override fun showAllAnswers(qid: String?) {
    }

    override fun questionAnswerAction() {
        // The login-landing event is logged only for logged-out users. launchSecureAction runs in
        // both cases, with QuestionLoginCallback.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("submit_anwser"))
                    .build()
            )
        }
        LoginUtil.launchSecureAction(baseActivity, QuestionLoginCallback(this))
    }

    override fun askPermissionGranted() {
    }

    /**
     * Reached after the login and permission flow. It forwards the qid only while the fragment is
     * added.
     */
    override fun answerPermissionGranted() {
        if (!isAdded) {
            return
        }
        callback?.submitAnswer(qid)
    }

    override fun addItems(questions: List<QuestionAnswerBase>?) {
        if (!isAdded) {
            return
        }
        // Clears the adapter first, so this call replaces the list, while addMoreItems appends to
        // it.
        answerAdapter.clearItems()
        addMoreItems(questions)
    }

    override fun addMoreItems(questions: List<QuestionAnswerBase>?) {
        if (!isAdded) {
            return
        }
        // Null entries are skipped. A null list adds nothing, but the full data set change is
        // still notified.
        questions?.filterNotNull()?.let { filteredAnswers ->
            filteredAnswers.forEach {
                answerAdapter.addItem(it)
            }
        }
        answerAdapter.notifyDataSetChanged()
    }
}
