/*
 * Shows a product's question-and-answer section on a detail page: a searchable, filterable list of
 * questions, plus asking, answering, sharing and abuse reporting. When the host's product detail
 * carries Q&A data, initQna either starts a search or shows the empty state. Search, filter and
 * login changes all funnel into viewModel.searchQuestions, and its results return through
 * displayQuestionsLiveData to renderQuestionsUI. Actions that need an account run through
 * loginService.launchSecureAction, then ask the view model for permission, and the answer comes
 * back through LiveData to open QuestionAnswerActivity. The host must assign
 * productDetailViewModelLazy before the view is created.
 */
package com.melvovan.mobile.product.pdp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.content.pdp.model.data.Qna
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentPdpQnaBinding
import com.melvovan.mobile.product.databinding.IncludePdpQnaQuestionsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.learnandwin.util.setDebouncedOnClick
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.fragment.qnafilter.QnaFilterPanelFragment
import com.melvovan.mobile.product.pdp.fragment.qnafilter.QnaFilterViewModel
import com.melvovan.mobile.product.pdp.viewmodel.PdpQnaViewModel
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.questionanswer.QuestionAnswerActivity
import com.melvovan.mobile.product.review.dialog.ReportAbuseBottomSheet
import com.melvovan.mobile.product.review.model.AbuseReportReason
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.newrelic.agent.android.NewRelic
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.lang.ref.WeakReference
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import retrofit2.Response
import timber.log.Timber

/**
 * Declared open so subclasses can override gotoQuestionAnswerPage. It is the click listener of its
 * own adapter, and every QuestionItem it builds also gets this fragment as its listener.
 */
open class PdpQnaFragment : BaseFragment(), OnItemClickListener, ProductComponent {
    /**
     * Resolved from Koin's global context when the fragment is constructed, so Koin must already
     * be started at that point.
     */
    val loginService: LoginService = GlobalContext.get().get()
    /**
     * Scoped to this fragment through androidx viewModels. It holds pid, keyword, filter state and
     * currentQid across view recreation.
     */
    protected val viewModel: PdpQnaViewModel by viewModels()
    /**
     * This same instance is handed to each QnaFilterPanelFragment, so the panel's selections
     * arrive through this fragment's selectionLiveData observer.
     */
    private val filterViewModel: QnaFilterViewModel by viewModel()
    /**
     * Must be assigned by the host before onViewCreated, because the observers there read it at
     * once. shareAnswer and shareQuestion also read its currentProductDetail.
     */
    lateinit var productDetailViewModelLazy: ProductDetailViewModel
    /**
     * Assigned in onCreateView and only usable while the view exists.
     */
    private lateinit var binding: FragmentPdpQnaBinding
    /**
     * Created once per fragment instance, so it outlives view recreation. setupQuestionsView
     * reattaches it to each new RecyclerView.
     */
    private val questionAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * brandUrl and brandName are copied into each QuestionItem during rendering, so changes only
     * show after the next render.
     */
    var brandUrl: String? = null
    var brandName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questionAdapter.setOnItemClickListener(this)
        // Applies a pid already placed in arguments, for example by setPid before the fragment was
        // created.
        viewModelChangePid()
    }

    private fun viewModelChangePid() {
        // A missing or non-numeric pid leaves the view model unchanged; for example "abc" gives
        // null from toIntOrNull, so changePid is not called.
        arguments?.getString("pid")?.toIntOrNull()?.let { viewModel.changePid(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdpQnaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupQuestionsView()

        // Only runs initQna when the detail has a qna part; a detail without one leaves the
        // section as it is.
        productDetailViewModelLazy.productDetailKt.observe(viewLifecycleOwner) {
            it.data?.qna?.let { qna ->
                initQna(qna)
            }
        }
        viewModel.displayQuestionsLiveData.observe(viewLifecycleOwner) {
            renderQuestionsUI(it)
        }
        // The event carries a pair: whether answering is allowed, and the message to show when it
        // is not.
        viewModel.canPostAnswerLiveData.on(viewLifecycleOwner) += {
            reactPostAnswerResult(it.first, it.second)
        }
        // This goes to the single-Boolean overload, which opens the ask-question page.
        viewModel.canPostQuestionLiveData.on(viewLifecycleOwner) += {
            reactPostAnswerResult(it)
        }
        filterViewModel.selectionLiveData.observe(viewLifecycleOwner) {
            // The sort id is taken as given. The category id is cleaned on the next line.
            viewModel.selectedSortId = it.selectedSortId
            // a category id of 0 means no category filter
            viewModel.selectedCid = it.selectedCid.takeIf { cid -> cid != 0 }

            Timber.v("Filter---selection: SortId-${viewModel.selectedSortId} Cid-${viewModel.selectedCid}")
            // Reuses the current keyword, so a filter change keeps the text search and combines
            // with it.
            viewModel.searchQuestions(viewModel.keyword)
        }
        productDetailViewModelLazy.loginStatusLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // setText("") fires doAfterTextChanged, which searches again with an empty keyword
                // after a successful login.
                binding.containerQuestions.etFilterSearch.setText("")
                binding.containerQuestions.etFilterSearch.clearFocus()
            }
        }
        setUpAbuseObserver()
    }

    /**
     * Reporting abuse is a chain: check status, load reasons, show the sheet, submit, then
     * confirm. runCatching records any handler exception to NewRelic instead of letting it escape
     * the observer.
     */
    private fun setUpAbuseObserver() {
        viewModel.abuseStatusLiveData.on(viewLifecycleOwner) += {
            runCatching {
                handleAbuseStatus(it)
            }.onFailure { e ->
                NewRelic.recordHandledException(Exception(e))
            }
        }
        viewModel.abuseSettingLiveData.on(viewLifecycleOwner) += {
            runCatching {
                handleAbuseSetting(it)
            }.onFailure { e ->
                NewRelic.recordHandledException(Exception(e))
            }
        }
        viewModel.abuseResultLiveData.on(viewLifecycleOwner) += {
            runCatching {
                handleAbuseReported(it)
            }.onFailure { e ->
                NewRelic.recordHandledException(Exception(e))
            }
        }
    }

    /**
     * When posting is refused, shows a warning toast with the view model's message; when allowed,
     * opens the answer page for currentQid.
     */
    private fun reactPostAnswerResult(canPostAnswer: Boolean, displayingMessage: String?) {
        if (!canPostAnswer) {
            ToastMessageView(requireContext()).run {
                toastVariation = ToastWarning
                message = displayingMessage
                show(requireActivity())
            }
        } else {
            startQAActivityAnswer()
        }
    }

    /**
     * pageType 3 opens the ask-question screen. It is open so a subclass can change where asking
     * leads.
     */
    protected open fun gotoQuestionAnswerPage(pid: String) {
        val intent = Intent(context, QuestionAnswerActivity::class.java).apply {
            putExtra("pid", pid)
            putExtra("pageType", 3)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Only acts on true; a false result is ignored with no feedback.
     */
    private fun reactPostAnswerResult(canPostQuestion: Boolean) {
        if (canPostQuestion) {
            // The permission result can arrive after the fragment is detached, and starting an
            // activity then would fail.
            if (!isAdded) {
                return
            }
            viewModel.pid?.let {
                gotoQuestionAnswerPage(it.toString())
            }
        }
    }

    /**
     * If the user already reported this item, a warning toast is shown. Otherwise the reason list
     * is fetched, and its result reaches handleAbuseSetting. Errors and loading are ignored.
     */
    private fun handleAbuseStatus(it: ViewData<AbuseReported, Throwable>) {
        if (!isAdded) return
        when (it.status) {
            ViewData.Status.SUCCESS -> {
                if (it.data?.hasReported == true) {
                    Utils.showGreenHouseToast(
                        context,
                        getString(R.string.ids_ugc_report_abuse_reported),
                        ToastWarning
                    )
                } else {
                    viewModel.getAbuseReportSetting()
                }
            }
            ViewData.Status.ERROR -> {
                // do nothing
            }
            ViewData.Status.LOADING -> {
                // do nothing
            }
        }
    }

    private fun handleAbuseSetting(it: ViewData<List<AbuseReportReasonItem>, Throwable>) {
        if (!isAdded) {
            return
        }
        when (it.status) {
            ViewData.Status.SUCCESS -> {
                // A null or empty reason list shows no sheet, so the flow ends silently.
                if (!it.data.isNullOrEmpty()) {
                    val data = it.data ?: return
                    // The reason picked in the sheet goes to viewModel.reportAbuse, and the
                    // outcome arrives through abuseResultLiveData.
                    ReportAbuseBottomSheet.newInstance(AbuseReportReason(data)).run {
                        setOnReportClickedListener(object : ReportAbuseBottomSheet.OnReportClickedListener {
                            override fun onReportClickedListener(reportReason: ReportReason) {
                                viewModel.reportAbuse(reportReason)
                            }
                        })
                        show(this@PdpQnaFragment.parentFragmentManager, "ReportAbuseBottomSheet")
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Only success gives feedback, as a general toast; a failed report shows nothing.
     */
    private fun handleAbuseReported(it: ViewData<Response<Void>, Throwable>) {
        if (!isAdded) {
            return
        }
        when (it.status) {
            ViewData.Status.SUCCESS -> {
                Utils.showGreenHouseToast(
                    context,
                    getString(R.string.ids_ugc_report_abuse_success),
                    ToastGeneral
                )
            }
            ViewData.Status.ERROR -> {
                // do nothing
            }
            ViewData.Status.LOADING -> {
                // do nothing
            }
        }
    }

    /**
     * pageType 4 is the answer screen. It uses the currentQid stored by checkAndAnswerQuestion
     * before the asynchronous permission check.
     */
    private fun startQAActivityAnswer() {
        if (!isAdded) {
            return
        }
        val intent = Intent(context, QuestionAnswerActivity::class.java).apply {
            putExtra("pid", viewModel.pid?.toString())
            putExtra("qid", viewModel.currentQid)
            putExtra("pageType", 4)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun setupQuestionsView() {
        // Runs on every view creation, so listeners and decorations are attached once per view,
        // not once per fragment.
        binding.containerQuestions.run {
            rvQuestions.adapter = questionAdapter
            // Without an item animator, adapter updates redraw rows without change animations.
            rvQuestions.itemAnimator = null
            val space = rvQuestions.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            rvQuestions.addItemDecoration(SpacingItemDecoration(space, space))
            tvShowMoreSwitch.setDebouncedOnClick {
                switchQnaDisclaimerShowMore(this@run)
            }
            llSeeAllQuestions.setOnClickListener { showAllQuestions() }
            // Every text change, including programmatic setText(""), triggers a search. The clear
            // icon is shown only while there is text.
            etFilterSearch.doAfterTextChanged {
                ivClean.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewModel.searchQuestions(it?.toString())
            }
            // The editor action is consumed and only hides the keyboard, because searching already
            // happened as the text changed.
            etFilterSearch.setOnEditorActionListener { v, _, _ ->
                Utils.hideKeyboard(baseActivity, v)
                return@setOnEditorActionListener true
            }
            ivClean.setOnClickListener { etFilterSearch.setText("") }
            // A new panel is created on each tap, but all of them share this fragment's
            // filterViewModel.
            ibFilterRefine.setOnClickListener {
                QnaFilterPanelFragment().run {
                    this.filterViewModel = this@PdpQnaFragment.filterViewModel
                    show(this@PdpQnaFragment.parentFragmentManager, null)
                }
            }
        }
    }

    /**
     * Toggles on whether maxLines equals 2. Any other value counts as expanded, so the first tap
     * collapses the text to 2 lines.
     */
    private fun switchQnaDisclaimerShowMore(containerQuestions: IncludePdpQnaQuestionsBinding) {
        with(containerQuestions) {
            if (tvQnaDisclaimer.maxLines == 2) {
                tvQnaDisclaimer.maxLines = Int.MAX_VALUE
                tvShowMoreSwitch.text = getString(R.string.ids_as_show_less)
            } else {
                tvQnaDisclaimer.maxLines = 2
                tvShowMoreSwitch.text = getString(R.string.ids_as_show_more)
            }
        }
    }

    /**
     * Null items hide both containers. A totalCount of 0 shows the no-match state. Otherwise the
     * list is shown. For example, 3 items with totalCount 12 render 3 rows and fill the see-all
     * label with "12".
     */
    private fun renderQuestionsUI(questionsPagedResponse: QuestionsPagedResponse?) {
        when {
            questionsPagedResponse?.items == null -> {
                binding.containerNoQuestions.root.visibility = View.GONE
                binding.containerQuestions.root.visibility = View.GONE
            }
            questionsPagedResponse.totalCount == 0 -> showMatchingNoResult()
            else -> {
                with(binding.containerQuestions) {
                    rvQuestions.visibility = View.VISIBLE
                    llSeeAllQuestions.visibility = View.VISIBLE
                    tvNoSearchResult.visibility = View.GONE
                    tvMatchingNoResult.visibility = View.GONE
                }
                binding.containerNoQuestions.root.visibility = View.GONE
                binding.containerQuestions.root.visibility = View.VISIBLE

                // Replaces the adapter contents. Each item holds only a weak reference to the
                // activity, so it does not keep the activity alive.
                questionAdapter.update(questionsPagedResponse.items.map {
                    QuestionItem(WeakReference(requireActivity()), it, this, brandName, brandUrl)
                })
                binding.containerQuestions.let {
                    it.tvSeeAllQuestionsLabel.text = TextSpans.fillTemplate(
                        it.tvSeeAllQuestionsLabel.context.getString(R.string.ids_ugc_qna_see_all_qna),
                        questionsPagedResponse.totalCount.toString()
                    )
                }

                // Reassigned on each render, replacing the previous click handler.
                binding.containerQuestions.btnAskQuestion.onClickWithDebounce {
                    askQuestion()
                }
            }
        }
    }

    /**
     * Writes into the existing arguments when there are any, otherwise creates them, then pushes
     * the pid to the view model. A null or non-numeric pid is stored but not applied.
     */
    fun setPid(pid: String?) {
        arguments?.putString("pid", pid) ?: run {
            arguments = bundleOf("pid" to pid)
        }
        viewModelChangePid()
    }

    /**
     * Clicks from anything other than a QuestionItem, or from a question without an id, are
     * dropped. The rest are dispatched by the clicked view's id.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        val questionItem = item as? QuestionItem ?: return
        val qid = questionItem.question?.questionId ?: return
        when (view.id) {
            R.id.btn_answer -> checkAndAnswerQuestion(qid)
            R.id.tv_question_report_abuse -> {
                checkAndReportAbuseQuestion(qid, "question")
            }
            R.id.tv_answer_report_abuse -> {
                // An answer report uses the answer id held in the view's tag under its own id, not
                // the question id.
                checkAndReportAbuseQuestion(view.getTag(R.id.tv_answer_report_abuse) as String, "answer")
            }
            R.id.iv_question_share -> {
                shareQuestion(qid)
            }
            // Answer shares are routed here and use the answer id stored in the view tag.
            R.id.iv_answer_share -> shareAnswer(view)
            R.id.ll_see_more_answers -> showSeeMoreAnswersPopup(qid)
        }
    }

    /**
     * Builds a link such as base + "/qna/red-mug/42/a/7" from urlName, the pid argument and the
     * tag. It uses "_" when urlName is null and an empty segment when the tag is absent. Without a
     * pid argument, nothing is shared.
     */
    private fun shareAnswer(view: View) {
        arguments?.getString("pid")?.let {
            val nameInUrl = productDetailViewModelLazy.currentProductDetail?.urlName ?: "_"
            startShare(
                "${Paths.getMobileWebUrl()}/qna/$nameInUrl/$it/a/${view.getTag(R.id.iv_answer_share) ?: ""}"
            )
        }
    }

    private fun shareQuestion(qid: String) {
        arguments?.getString("pid")?.let {
            val nameInUrl = productDetailViewModelLazy.currentProductDetail?.urlName ?: "_"
            startShare("${Paths.getMobileWebUrl()}/qna/$nameInUrl/$it/q/$qid")
        }
    }


    /**
     * The share sheet opens only when the fragment is added and its activity implements
     * BaseActivityInterface. The tracking event is logged in every case.
     */
    private fun startShare(pdpUrl: String) {
        val activity = activity
        if (isAdded && activity != null && activity is BaseActivityInterface) {
            activity.share(
                getString(R.string.ids_lbl_share_rewards_code_sms),
                pdpUrl,
                true
            )
        }
        sendTrackingEvent()
    }

    /**
     * Logs an open-share-widget event with content type "qna" and location "pdp qna".
     */
    private fun sendTrackingEvent() {
        val bundle = Bundle()
        bundle.putString("content_type", "qna")
        bundle.putString("location_detail", "pdp qna")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                .withBundle(bundle)
                .build()
        )
    }

    /**
     * A logged-out user goes through login first, and the status is fetched only if login
     * succeeds. The category is "question" or "answer", matching the id passed in.
     */
    private fun checkAndReportAbuseQuestion(abuseReportBase: String, abuseReportCategory: String) {
        if (!MelvoVanAccountManager.isLoggedIn()) {
            loginService.launchSecureAction(
                baseActivity,
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            viewModel.getAbuseReportStatus(abuseReportBase, abuseReportCategory)
                        }
                    }
                }
            )
        } else {
            viewModel.getAbuseReportStatus(abuseReportBase, abuseReportCategory)
        }
    }

    /**
     * Stores the qid first, because the answer page reads it after the asynchronous permission
     * check. The login-landing event is logged only when logged out, but launchSecureAction runs
     * either way.
     */
    private fun checkAndAnswerQuestion(qid: String) {
        viewModel.currentQid = qid
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(
                        AnalyticsBundleFactory.getRedirectToLoginPage(
                            "submit_anwser"
                        )
                    )
                    .build()
            )
        }
        loginService.launchSecureAction(
            requireActivity(),
            object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isAdded && isSuccessful) {
                        // Clearing the text triggers a fresh search before the permission check
                        // runs.
                        clearSearchTextAfterLoginSuccessfully()
                        viewModel.checkCanAnswerQuestion()
                    }
                }
            }
        )
    }

    /**
     * pageType 2 shows all answers for the given question.
     */
    private fun showSeeMoreAnswersPopup(qid: String) {
        val intent = Intent(context, QuestionAnswerActivity::class.java)
        intent.putExtra("qid", qid)
        intent.putExtra("pid", viewModel.pid.toString())
        intent.putExtra("pageType", 2)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * pageType 1 lists every question. It passes the pid argument string as stored, without
     * parsing it.
     */
    private fun showAllQuestions() {
        val intent = Intent(context, QuestionAnswerActivity::class.java)
        intent.putExtra("pid", arguments?.getString("pid"))
        intent.putExtra("pageType", 1)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun initQna(qna: Qna) {
        // With a null count the method returns early, and qnaInit is not set.
        val questionCount: Int = qna.questionCount ?: return
        viewModel.qnaInit = true
        if (questionCount > 0) {
            // Searches with the current text. If reading the binding throws, runCatching turns the
            // keyword into null.
            viewModel.searchQuestions(runCatching { binding.containerQuestions.etFilterSearch.text.toString() }.getOrNull())
        } else {
            showNoQuestionIndicator()
        }
    }

    /**
     * The empty state has its own ask button, and the question list is hidden.
     */
    private fun showNoQuestionIndicator() {
        binding.containerNoQuestions.btnAskQuestion.onClickWithDebounce {
            askQuestion()
        }
        binding.containerNoQuestions.root.visibility = View.VISIBLE
        binding.containerQuestions.root.visibility = View.GONE
    }

    /**
     * Shows the no-match state with the count template filled with 0, and hides the list and the
     * see-all row.
     */
    private fun showMatchingNoResult() {
        with(binding.containerQuestions) {
            rvQuestions.visibility = View.GONE
            tvNoSearchResult.visibility = View.VISIBLE
            llSeeAllQuestions.visibility = View.GONE
            tvMatchingNoResult.visibility = View.VISIBLE
            tvMatchingNoResult.text = CMSUtils.parameterReplace(
                resources.getString(R.string.ids_ugc_qna_search_result_count),
                0.toString()
            )
        }
    }

    /**
     * Asking requires login. On success the search is cleared and permission is checked; the
     * result returns through canPostQuestionLiveData.
     */
    private fun askQuestion() {
        loginService.launchSecureAction(requireActivity(),
            object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isAdded && isSuccessful) {
                        clearSearchTextAfterLoginSuccessfully()
                        viewModel.checkCanPostQuestion()
                    }
                }
            })
    }

    private fun clearSearchTextAfterLoginSuccessfully() {
        // The change fires doAfterTextChanged, so this also starts a search with an empty keyword.
        binding.containerQuestions.etFilterSearch.setText("")
    }
}
