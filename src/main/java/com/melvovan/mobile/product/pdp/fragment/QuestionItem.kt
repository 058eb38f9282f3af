/*
 * Renders one question card in a product page list, showing the question text with a show more or
 * less toggle, up to three answer cards, badges, helpful voting and disclaimers. bind stores the
 * card binding and fills the vendor, customer-service and primary answer fields. setupAnswers then
 * inflates one answer card per answer into llAnswersContainer. Question-level taps go to
 * onItemClickListener, and answer-level report and share taps also carry the answerId as a view
 * tag. Helpful votes are posted on the io scheduler and handled on the main thread, and their
 * subscriptions sit in compositeDisposable until unbind clears them.
 */
package com.melvovan.mobile.product.pdp.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans.centeredImageSpan
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplateWithSpan
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.span.NoUnderLineClickableSpan
import com.melvovan.mobile.commons.views.dialog.NewGenericCustomDialog
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemQuestionAnswerCardBinding
import com.melvovan.mobile.product.databinding.ItemQuestionCardBinding
import com.melvovan.mobile.product.ext.MelvovanTextView
import com.melvovan.mobile.product.ext.highlight
import com.melvovan.mobile.product.ext.loadUserThumbnail
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.learnandwin.util.TextSpans.fillTemplate
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.questionanswer.QAViewHolder
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * As a data class, equals and hashCode come only from these five constructor values; the answer
 * fields, binding and disposables declared in the body take no part in them.
 */
data class QuestionItem(
    private val weakActivityRef: WeakReference<FragmentActivity>,
    val question: QuestionsPagedResponse.Question? = null,
    private val onItemClickListener: OnItemClickListener,
    val brandName: String?,
    val brandUrl: String?,
) : BindableItem<ItemQuestionCardBinding>(), KoinComponent {

    /**
     * These three answer fields are recomputed on every bind from question and read by
     * setupAnswers.
     */
    private var vendorAnswer: QuestionsPagedResponse.Question.Answer? = null
    private var csAnswer: QuestionsPagedResponse.Question.Answer? = null
    private var primaryAnswers: List<QuestionsPagedResponse.Question.Answer>? = null

    /**
     * Assigned at the start of bind; setupAnswers and renderCanLoadMoreText read it, so calling
     * them before bind throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ItemQuestionCardBinding
    /**
     * The activity is read from the weak reference once, when the item is created, and is null if
     * the reference was already cleared; the uses below either check for null or pass it on as is.
     */
    private val activity = weakActivityRef.get()
    /**
     * Resolved from the global Koin container when the item is constructed, so Koin must already
     * be started at that point.
     */
    private val loginService: LoginService = GlobalContext.get().get()

    /**
     * Holds the pending helpful-vote requests; it is cleared rather than disposed, so the same
     * item can be bound again and add new requests.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getLayout() = R.layout.item_question_card

    override fun initializeViewBinding(view: View) = ItemQuestionCardBinding.bind(view)

    override fun bind(viewBinding: ItemQuestionCardBinding, position: Int) {
        this.viewBinding = viewBinding
        // When the question content is null, renderCanLoadMoreText does nothing and both views
        // keep whatever they showed before.
        renderCanLoadMoreText(question?.content, viewBinding.tvQuestion, viewBinding.tvQuestionShowMoreSwitch)
        // The row appears only for two or more answers; a null count is taken as 0 and hides it.
        viewBinding.llSeeMoreAnswers.isVisible = (question?.answerCount ?: 0) > 1
        // The label is the resource text followed by the count in parentheses, e.g. a count of 4
        // gives the label then "(4)".
        viewBinding.tvSeeMoreAnswersLabel.text = "{0}({1})".fillTemplate(
            viewBinding.tvSeeMoreAnswersLabel.context.getString(R.string.ids_ugc_qna_list_view_more_text),
            question?.answerCount.toString()
        )
        // These three lookups must run before setupAnswers, which reads the fields they set.
        vendorAnswer = findVendorAnswer(question)
        csAnswer = findCsAnswer(question)
        primaryAnswers = findPrimaryAnswer(question)
        setupAnswers()
        setupClick(viewBinding)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemQuestionCardBinding>) {
        // Clearing drops any vote request still in flight, so its response can't update a binding
        // that has been recycled for another item.
        compositeDisposable.clear()
        super.unbind(viewHolder)
    }

    private fun setupAnswers() {
        // A recycled binding still holds the previous item's answer cards, so the container is
        // emptied before new cards are added.
        viewBinding.llAnswersContainer.removeAllViews()
        // Each primary answer is routed by its userType; any other value, null included, gets the
        // customer layout.
        primaryAnswers?.forEach { answer ->
            when (answer?.userType) {
                CUSTOMER_SERVICE -> {
                    renderCsAnswer(answer)
                }
                VENDOR -> {
                    renderVendorAnswer(answer)
                }
                else -> {
                    renderCustomerAnswer(answer)
                }
            }
        }
        // The dedicated CS and vendor answers are added after the primary ones, CS first. For
        // example, with both present and five customer answers, the cards are one customer answer,
        // then CS, then vendor. A null answer adds nothing.
        renderCsAnswer(csAnswer)
        renderVendorAnswer(vendorAnswer)
    }

    private fun renderCustomerAnswer(customerAnswer: QuestionsPagedResponse.Question.Answer?) {
        // A null answer adds no card.
        customerAnswer ?: return
        val llAnswersContainer = viewBinding.llAnswersContainer
        // Inflated without attaching, so the card joins the container only at the addView call at
        // the end.
        val answerViewBinding = ItemQuestionAnswerCardBinding.inflate(
            LayoutInflater.from(llAnswersContainer.context),
            llAnswersContainer,
            false
        ).apply {
            tvAnswerDate.text = customerAnswer.postedDateLocalized
            tvLikeCount.text = customerAnswer.helpfulYes.toString()
            tvDislikeCount.text = customerAnswer.helpfulNo.toString()
            tvAnswerReportAbuse.isVisible = true
            // disclaimer belongs to customer answer
            tvCustomerDisclaimer.isVisible = true
        }
        // The header sets the name, avatar and profile links; badges, content and voting follow;
        // then the health-claim disclaimer and the report and share taps.
        answerViewBinding.setupCustomerAnswerHeader(customerAnswer)
        answerViewBinding.initBadgeVisibility(customerAnswer)
        answerViewBinding.setupAnswerContent(customerAnswer)
        answerViewBinding.tvCustomerDisclaimer.setupCustomerDisclaimer()
        answerViewBinding.setupAnswerClick(customerAnswer)

        llAnswersContainer.addView(answerViewBinding.root)
    }

    /**
     * Shows a card for a customer-service answer: the avatar, brand label, username, report-abuse
     * and disclaimer views are hidden and only the customer-service label is shown, so no profile
     * header or links are set up.
     */
    private fun renderCsAnswer(csAnswer: QuestionsPagedResponse.Question.Answer?) {
        csAnswer ?: return
        val llAnswersContainer = viewBinding.llAnswersContainer
        val csAnswerBinding = ItemQuestionAnswerCardBinding.inflate(
            LayoutInflater.from(llAnswersContainer.context),
            llAnswersContainer,
            false
        ).apply {
            tvAnswerDate.text = csAnswer.postedDateLocalized
            tvLikeCount.text = csAnswer.helpfulYes.toString()
            tvDislikeCount.text = csAnswer.helpfulNo.toString()
            tvAnswerReportAbuse.isVisible = false
            tvCustomerDisclaimer.isVisible = false
            ivAvatar.isVisible = false
            tvQnaBrand.isVisible = false
            tvAnswerUsername.isVisible = false
            tvCustomerService.isVisible = true
        }
        csAnswerBinding.initBadgeVisibility(csAnswer)
        csAnswerBinding.setupAnswerContent(csAnswer)
        csAnswerBinding.setupAnswerClick(csAnswer)

        llAnswersContainer.addView(csAnswerBinding.root)
    }

    /**
     * Shows a card for a vendor answer, with the brand header from setupVendorAnswerHeader and the
     * vendor disclaimer text in place of the health-claim one.
     */
    private fun renderVendorAnswer(vendorAnswer: QuestionsPagedResponse.Question.Answer?) {
        vendorAnswer ?: return
        val llAnswersContainer = viewBinding.llAnswersContainer
        val vendorAnswerBinding =
            ItemQuestionAnswerCardBinding.inflate(
                LayoutInflater.from(llAnswersContainer.context),
                llAnswersContainer,
                false
            ).apply {
                tvAnswerDate.text = vendorAnswer.postedDateLocalized
                tvLikeCount.text = vendorAnswer.helpfulYes.toString()
                tvDislikeCount.text = vendorAnswer.helpfulNo.toString()
                tvAnswerReportAbuse.isVisible = true
                tvCustomerDisclaimer.isVisible = true
                tvAnswerReportAbuse.isVisible = false
            }
        vendorAnswerBinding.initBadgeVisibility(vendorAnswer)
        vendorAnswerBinding.setupAnswerContent(vendorAnswer)
        vendorAnswerBinding.setupVendorAnswerHeader()
        vendorAnswerBinding.tvCustomerDisclaimer.setVendorDisclaimer()
        vendorAnswerBinding.setupAnswerClick(vendorAnswer)

        llAnswersContainer.addView(vendorAnswerBinding.root)
    }

    /**
     * All four controls pass this item and the tapped view to the same listener, which tells them
     * apart by the view.
     */
    private fun setupClick(binding: ItemQuestionCardBinding) {
        binding.apply {
            btnAnswer.setOnClickListener {
                onItemClickListener.onItemClick(this@QuestionItem, it)
            }
            tvQuestionReportAbuse.setOnClickListener {
                onItemClickListener.onItemClick(this@QuestionItem, it)
            }
            ivQuestionShare.setOnClickListener {
                onItemClickListener.onItemClick(this@QuestionItem, it)
            }
            llSeeMoreAnswers.setOnClickListener {
                onItemClickListener.onItemClick(this@QuestionItem, it)
            }
        }
    }

    private fun ItemQuestionAnswerCardBinding.setupAnswerClick(customerAnswer: QuestionsPagedResponse.Question.Answer) {
        tvAnswerReportAbuse.setOnClickListener {
            // The answerId is stored as a tag keyed by the view's own id, so the listener can read
            // back which answer was tapped.
            it.setTag(R.id.tv_answer_report_abuse, customerAnswer.answerId)
            onItemClickListener.onItemClick(this@QuestionItem, it)
        }
        ivAnswerShare.setOnClickListener {
            it.setTag(R.id.iv_answer_share, customerAnswer.answerId)
            onItemClickListener.onItemClick(this@QuestionItem, it)
        }
    }

    private fun ItemQuestionAnswerCardBinding.setupCustomerAnswerHeader(
        primaryAnswer: QuestionsPagedResponse.Question.Answer
    ) {
        // A missing profile leaves the username empty and passes null thumbnails to
        // loadUserThumbnail.
        tvAnswerUsername.text = primaryAnswer.profileInfo?.displayname
        ivAvatar.loadUserThumbnail(
            primaryAnswer.profileInfo?.image?.thumbnails
        )
        // The profile link is read once; tapping the username or the avatar both go to the same
        // profile page.
        val answerCustomerProfileLink = primaryAnswer.answerCustomerProfileLink
        tvAnswerUsername.onClickWithDebounce {
            QAViewHolder.goToMePage(answerCustomerProfileLink, activity)
        }
        ivAvatar.onClickWithDebounce {
            QAViewHolder.goToMePage(answerCustomerProfileLink, activity)
        }
        // The tip icon is only visible for rewarded answers (see initBadgeVisibility), so this
        // dialog opens only from those cards.
        imgRewardedAnswerTip.onClickWithDebounce {
            showRewardedAnswerDialog()
        }
    }

    private fun showRewardedAnswerDialog() {
        // Shows a dialog explaining rewarded answers, with a close button and a tooltip that links
        // to the rewards info page. It does nothing once the activity is gone.
        activity ?: return
        val dialog =
            AlertDialog.Builder(activity)
                .setView(R.layout.dialog_pdp_rewarded_answer)
                .create()

        // The dialog's views exist only once it is shown, so the lookups and wiring happen in the
        // show listener.
        dialog.setOnShowListener {
            // A transparent window background leaves only what the dialog layout itself draws.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.findViewById<Button>(R.id.ib_close)?.setOnClickListener {
                dialog.dismiss()
            }
            // If the tooltip view is missing, the rest is skipped, but the close button has
            // already been wired.
            val tooltipView = dialog.window?.findViewById<TextView>(R.id.tv_tooltip_content)
                ?: return@setOnShowListener
            // The string resource is filled with the rewards URL built on the secure web base and
            // parsed as HTML. LinkMovementMethod is what makes its links tappable.
            val spannedText = activity.getString(R.string.ids_ugc_qna_rewarded_answer_read_more)
                .fillTemplate("${Paths.getSecureWebUrl()}/rewards/info/rewards-program")
                .let {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            tooltipView.apply {
                text = spannedText
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(
                    activity.getColor(R.color.text_hyperlink_color)
                )
            }
        }
        dialog.show()
    }

    /**
     * The vendor header never shows an avatar. The username row shows brandName only when it is
     * not null or blank.
     */
    private fun ItemQuestionAnswerCardBinding.setupVendorAnswerHeader() {
        ivAvatar.isVisible = false
        tvQnaBrand.isVisible = true
        if (brandName.isNotNullOrBlank()) {
            tvAnswerUsername.isVisible = true
            tvAnswerUsername.text = brandName
        } else {
            tvAnswerUsername.isVisible = false
        }
        // Both taps do nothing when brandUrl is null or the activity is not a
        // BaseActivityInterface. The brand label passes true as the second argument and the
        // username uses the default. Any exception is passed to handleException instead of
        // escaping the click.
        tvQnaBrand.setOnClickListener {
            try {
                val url = brandUrl ?: return@setOnClickListener
                if (activity is BaseActivityInterface) {
                    activity.goToListCategoryIdWithCurrentStoreId(url, true)
                } else return@setOnClickListener
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("setupVendorAnswerHeader", ex)
            }
        }
        tvAnswerUsername.setOnClickListener {
            try {
                val url = brandUrl ?: return@setOnClickListener
                if (activity is BaseActivityInterface) {
                    activity.goToListCategoryIdWithCurrentStoreId(url)
                } else return@setOnClickListener
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("setupVendorAnswerHeader", ex)
            }
        }
    }

    private fun ItemQuestionAnswerCardBinding.initBadgeVisibility(
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        // Counts the set flags. For example, verified and best gives 2, which shows the first
        // separator only; all three flags show both separators.
        val visibleBadgeCount =
            (if (answer.verifiedPurchase) 1 else 0) + (if (answer.isBest) 1 else 0) + (if (answer.hasRewarded) 1 else 0)
        // With no badges the whole flow is hidden and its children are left untouched.
        if (visibleBadgeCount == 0) {
            flowBadges.isVisible = false
            return
        } else {
            badgeSeparator1.isVisible = visibleBadgeCount > 1
            badgeSeparator2.isVisible = visibleBadgeCount == 3
            imgBadgeVerified.isVisible = answer.verifiedPurchase
            textBadgeVerified.isVisible = answer.verifiedPurchase
            imgBadgeBestAnswer.isVisible = answer.isBest
            textBadgeBestAnswer.isVisible = answer.isBest
            imgBadgeRewardedAnswer.isVisible = answer.hasRewarded
            textBadgeRewardedAnswer.isVisible = answer.hasRewarded
            imgRewardedAnswerTip.isVisible = answer.hasRewarded
        }
    }

    /**
     * Renders the answer text with its show more toggle, then its vote counts and vote buttons.
     */
    private fun ItemQuestionAnswerCardBinding.setupAnswerContent(
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        val contentText = answer.content
        renderCanLoadMoreText(contentText, this.tvAnswerContent, this.tvAnswerShowMoreSwitch)
        setupHelpfulItems(answer)
    }

    /**
     * Does nothing for null text. Otherwise it resets the view to the collapsed state (five lines,
     * "show more" label, down chevron) on every render, so recycled views don't keep an expanded
     * state.
     */
    private fun renderCanLoadMoreText(
        contentText: String?,
        contentTextView: MelvovanTextView,
        showMoreTextView: TextView
    ) {
        contentText?.let {
            // Uses the card binding's context, so bind must have run first.
            contentTextView.text = it.highlight(viewBinding.root.context)
            // The toggle is made visible below, and this observer then hides it when the text fits
            // within five lines.
            contentTextView.setLineObserver { hasMoreThan5Line ->
                showMoreTextView.isVisible = hasMoreThan5Line
            }
            contentTextView.maxLines = 5
            showMoreTextView.apply {
                isVisible = true
                setText(R.string.ids_msg_show_more)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
                // Debounced so a quick double tap doesn't expand and collapse at once.
                onClickWithDebounce {
                    onClickMoreContent(showMoreTextView, contentTextView)
                }
            }
        }
    }

    /**
     * hasThumbsUp true means the user already liked the answer and false means they disliked it;
     * either way only the matching icon is filled. Only null, meaning no vote yet, wires the vote
     * buttons, so an existing vote can't be changed here.
     */
    private fun ItemQuestionAnswerCardBinding.setupHelpfulItems(
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        tvLikeCount.text = answer.helpfulYes.toString()
        tvDislikeCount.text = answer.helpfulNo.toString()

        when (answer.hasThumbsUp) {
            true -> {
                ivAnswerLike.setImageResource(R.drawable.ic_filled_thumb_up)
            }
            false -> {
                ivAnswerDislike.setImageResource(R.drawable.ic_filled_thumb_down)
            }
            null -> {
                setupHelpfulItemsUnClicked(answer)
            }
        }
    }

    private fun ItemQuestionAnswerCardBinding.setupHelpfulItemsUnClicked(
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        // A logged-in user votes at once. Otherwise launchSecureAction gets the activity, which
        // may be null, and the same vote is sent only if the login callback reports success.
        ivAnswerLike.setOnClickListener {
            if (MelvoVanAccountManager.isLoggedIn()) {
                checkOnHelpfulClick(true, this@setupHelpfulItemsUnClicked, answer)
            } else {
                loginService.launchSecureAction(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                checkOnHelpfulClick(true, this@setupHelpfulItemsUnClicked, answer)
                            }
                        }
                    }
                )
            }
        }

        ivAnswerDislike.setOnClickListener {
            if (MelvoVanAccountManager.isLoggedIn()) {
                checkOnHelpfulClick(false, this@setupHelpfulItemsUnClicked, answer)
            } else {
                loginService.launchSecureAction(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                checkOnHelpfulClick(false, this@setupHelpfulItemsUnClicked, answer)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Posts ResponseStatus(isHelpful) for the answer's id. The request runs on the io scheduler
     * and the result is delivered on the main thread because it updates views. The subscription is
     * kept in compositeDisposable so unbind can cancel it.
     */
    private fun checkOnHelpfulClick(
        isHelpful: Boolean,
        viewBinding: ItemQuestionAnswerCardBinding,
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        val observable =
            productApiService.secureUgcApi.postHelpfulAnswer(
                answer.answerId,
                ResponseStatus(isHelpful)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            observable.subscribe({
                it?.let { response ->
                    if (response.statusCode == 200) {
                        // Success needs status 200, payload true and null businessViolations; then
                        // a confirmation toast shows and the card updates locally. Other outcomes,
                        // such as a non-200 status, a false payload without violations or an empty
                        // violations list, show nothing.
                        if (response.payload == true && response.businessViolations == null) {
                            ToastMessageView(viewBinding.root.context).apply {
                                toastVariation = ToastGeneral
                                setMessage(
                                    R.string.ids_txt_feedback_has_been_submitted
                                )
                                show(activity)
                            }
                            when (isHelpful) {
                                true -> doOnClickLike(viewBinding, answer)
                                false -> doOnClickUnLike(viewBinding, answer)
                            }
                        } else if (!response.businessViolations.isNullOrEmpty()) {
                            // Only the first violation's message is shown, as a warning toast; a
                            // violation without a message shows nothing.
                            response.businessViolations?.firstOrNull()?.message?.let { message ->
                                ToastMessageView(viewBinding.root.context).apply {
                                    toastVariation = ToastWarning
                                    setMessage(message)
                                    show(activity)
                                }
                            }
                        }
                    }
                }
            }, { ex ->
                HandleExceptionUtils.handleException(::checkOnHelpfulClick.name, ex)
            })
        )
    }

    /**
     * Updates the like count locally from the stored value, e.g. helpfulYes 12 shows 13. The
     * answer object itself is not changed, so a later bind shows 12 again.
     */
    private fun doOnClickLike(
        binding: ItemQuestionAnswerCardBinding,
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        disableVotingClick(binding)
        binding.ivAnswerLike.setImageResource(R.drawable.ic_filled_thumb_up)
        binding.tvLikeCount.text = (answer.helpfulYes + 1).toString()
    }

    /**
     * Same as doOnClickLike for a dislike: the icon is filled and helpfulNo plus one is shown,
     * e.g. 3 becomes 4.
     */
    private fun doOnClickUnLike(
        binding: ItemQuestionAnswerCardBinding,
        answer: QuestionsPagedResponse.Question.Answer
    ) {
        disableVotingClick(binding)
        binding.ivAnswerDislike.setImageResource(R.drawable.ic_filled_thumb_down)
        binding.tvDislikeCount.text = (answer.helpfulNo + 1).toString()
    }

    /**
     * Removes the press foreground and the tap listeners from both buttons, so only one vote can
     * be sent per display of the card.
     */
    private fun disableVotingClick(
        binding: ItemQuestionAnswerCardBinding
    ) {
        listOf(
            binding.ivAnswerLike, binding.ivAnswerDislike
        ).forEach {
            it.foreground = null
            it.setOnClickListener(null)
        }
    }

    /**
     * Builds the disclaimer text as title, content and a trailing "[i]" slot that carries a
     * centered tooltip icon and a clickable span. Tapping it opens a generic dialog whose first
     * button dismisses it, while the other two buttons do nothing. Without an activity only the
     * visibility is set.
     */
    private fun TextView.setupCustomerDisclaimer() {
        isVisible = true
        activity?.let {
            val disclaimerTitle = it.getString(R.string.ids_gen_disclaimer) + ":"
            val disclaimerContent =
                " " + activity.getString(R.string.ids_ugc_health_claim_disclaimer) + " "
            val disclaimerText = "{0} {1} {2}".fillTemplateWithSpan(
                disclaimerTitle to null,
                disclaimerContent to null,
                "[i]" to listOf(
                    centeredImageSpan(activity, R.drawable.ic_tooltip),
                    object : NoUnderLineClickableSpan() {
                        override fun onClick(widget: View) {
                            @Suppress("INACCESSIBLE_TYPE")
                            val newGenericCustomDialog =
                                NewGenericCustomDialog.Factory.newInstance(
                                    object : OnDialogAction {
                                        override fun onButton1(dialogFragment: DialogFragment?) {
                                            dialogFragment?.dismiss()
                                        }

                                        override fun onButton2(dialogFragment: DialogFragment) {
                                        }

                                        override fun onButton3(dialogFragment: DialogFragment?) {
                                        }
                                    },
                                    Bundle().apply {
                                        this.putString(
                                            "message",
                                            activity.getString(R.string.ids_ugc_answers_disclaimer)
                                        )
                                        this.putString(
                                            "messageTitle",
                                            activity.getString(R.string.ids_gen_disclaimer)
                                        )
                                        this.putString(
                                            "button1",
                                            activity.getString(R.string.ids_btn_okay) + "!"
                                        )
                                    }
                                )
                            DialogUtil.showForceDialog(
                                activity,
                                newGenericCustomDialog as AppCompatDialogFragment
                            )
                        }
                    }
                )
            )
            // Colors the title orange, from index 0 to its length, which covers the title and its
            // colon because the template puts the title first. Nothing is colored if the text is
            // null.
            disclaimerText?.setSpan(
                ForegroundColorSpan(NonBusinessUtils.getColor(activity, R.color.orange)),
                0,
                disclaimerTitle.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The movement method is what lets the clickable span on the icon receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = disclaimerText
        }
    }

    private fun TextView.setVendorDisclaimer() {
        isVisible = true
        text = context.getString(R.string.ids_com_vendor_comment_disclaimer_text)
    }

    /**
     * Keeps at most three answers in total. For example, a CS answer and no vendor answer leave 2
     * slots, so five answers are cut to the first 2 and a single answer stays as is. A null
     * question or null answers list gives null. An exception is logged and null returned.
     */
    private fun findPrimaryAnswer(q: QuestionsPagedResponse.Question?): List<QuestionsPagedResponse.Question.Answer>? {
        try {
            var csAnswerCount = if (q?.customerServiceAnswer != null) 1 else 0
            var vendorAnswerCount = if (q?.vendorAnswer != null) 1 else 0
            // at most three answers are shown in total, CS and vendor answers included
            val remainCount = 3 - csAnswerCount - vendorAnswerCount
            return q?.answers?.subList(0, q.answers.size.coerceAtMost(remainCount))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(::findPrimaryAnswer.name, ex)
            return null
        }
    }

    /**
     * Returns the question's dedicated vendor answer, or null for a null question.
     */
    private fun findVendorAnswer(q: QuestionsPagedResponse.Question?): QuestionsPagedResponse.Question.Answer? {
        try {
            return q?.vendorAnswer
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(::findVendorAnswer.name, ex)
            return null
        }
    }

    /**
     * Returns the question's dedicated customer-service answer, or null for a null question.
     */
    private fun findCsAnswer(q: QuestionsPagedResponse.Question?): QuestionsPagedResponse.Question.Answer? {
        try {
            return q?.customerServiceAnswer
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(::findCsAnswer.name, ex)
            return null
        }
    }

    /**
     * Picks the state by comparing the label with the "show more" string: when it matches, the
     * text expands to unlimited lines with an up chevron; otherwise it collapses back to five
     * lines. The ripple is set again after each toggle.
     */
    private fun onClickMoreContent(
        moreLessText: TextView,
        content: MelvovanTextView
    ) {
        val context = content.context
        if (moreLessText.text == context.getString(R.string.ids_msg_show_more)) {
            moreLessText.text = context.resources.getString(R.string.ids_msg_show_less)
            moreLessText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chevron_up,
                0
            )
            content.maxLines = Integer.MAX_VALUE
        } else {
            moreLessText.text = context.resources.getString(R.string.ids_msg_show_more)
            moreLessText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chevron_down,
                0
            )
            content.maxLines = 5
        }
        Utils.setRipple(context, moreLessText)
    }

    /**
     * Matched exactly, case included, against answer userType in setupAnswers.
     */
    companion object {
        const val CUSTOMER_SERVICE = "CustomerService"
        const val VENDOR = "Vendor"
    }
}
