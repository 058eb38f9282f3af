/*
 * Shows one entry of a question-and-answer list in a RecyclerView, either a question with a
 * preview of its top answer or a single answer. bind picks the path from the item's runtime type.
 * bindQuestion and bindAnswer reuse the same item layout, showing or hiding its parts and filling
 * author lines, vote counts and owner controls. Both paths share setContent for the 200-character
 * preview with a more/less toggle, setClickListeners for vote and report taps, and
 * setupCustomerDisclaimer. Taps go out through callback for sharing, submitting, voting and
 * reporting, through modifiable for edit and delete, and through goToMePage for author profiles.
 */
package com.melvovan.mobile.product.questionanswer

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans.centeredImageSpan
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.span.NoUnderLineClickableSpan
import com.melvovan.mobile.commons.views.dialog.NewGenericCustomDialog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.QuestionAnswerItemBinding
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplateWithSpan
import com.melvovan.mobile.product.ext.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.questionanswer.models.Answer
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.product.questionanswer.question.Modifiable
import com.melvovan.mobile.service.MyAccountService

import com.melvovan.mobile.commons.extentions.anko.coroutines.onClick
import org.koin.core.context.GlobalContext

/**
 * All view fields come from binding through safe calls, so a null binding leaves every field null
 * and each bind then changes no view.
 */
class QAViewHolder(
    view: View,
    val context: Context,
    val callback: QAListener,
    val answers: Boolean,
    private val modifiable: Modifiable,
    val binding: QuestionAnswerItemBinding?
) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Opens an author's profile only when both link and context are non-null. The intent comes
         * from MyAccountService, resolved from Koin's global context.
         */
        fun goToMePage(link: String?, context: Context?) {
            // filterNotNull on the two-element array gives size 2 only when both are non-null. The
            // extra context check lets the compiler smart-cast context for the call below.
            if (arrayOf(link, context).filterNotNull().size == 2 && context != null) {
                context.startActivity(
                    GlobalContext.get()
                        .get<MyAccountService>().provideMePageIntent(context, link)
                )
            }
        }
    }

    /**
     * Views are cached once per holder and reused on every bind. reportQuestion and report both
     * read an id named qaReportAbuse, but from two different nested bindings.
     */
    private val titleContainer: LinearLayout? = binding?.qaQuestionContainer
    private val title: TextView? = binding?.qaTitle
    private val postedBy: TextView? = binding?.qaQuestionPostedBy
    private val reportQuestion: TextView? = binding?.qaReportAbuse?.qaReportAbuse
    private val bestAnswer: TextView? = binding?.qaBestAnswer
    private val more: TextView? = binding?.qaMore
    private val answerPostedBy: TextView? = binding?.qaAnswerPostedBy
    private val allAnswers: TextView? = binding?.qaAllAnswers
    private val helpful: TextView? = binding?.qaHelpful
    private val unhelpful: TextView? = binding?.qaUnhelpful
    private val report: TextView? = binding?.qaReport?.qaReportAbuse
    private val submitAnswer: TextView? = binding?.qaSubmitAnswer
    private val answerContainer: RelativeLayout? = binding?.qaAnswerContainer
    private val submitAnswerSecondary: TextView? = binding?.qaSubmitAnswerSecondary
    /**
     * These four views come from the included two-button container, which both bind paths reuse.
     * button1 is the edit action and button2 the delete action.
     */
    private val submittedOn: TextView? = binding?.grayBorderTwoButtonContainerInclude?.text
    private val editViewButton: AppCompatButton? = binding?.grayBorderTwoButtonContainerInclude?.button1
    private val deleteButton: AppCompatButton? = binding?.grayBorderTwoButtonContainerInclude?.button2
    private val submittedContainer: RelativeLayout? = binding?.grayBorderTwoButtonContainerInclude?.twoButtonContainer
    private val shareImg: AppCompatImageView? = binding?.shareImg
    private val answersShareImage: AppCompatImageView? = binding?.answerShareImg
    private val customerDisclaimerTextView: TextView? = binding?.tvCustomerDisclaimer

    /**
     * Switches the shared layout to answer mode: it hides the question title and the see-all link,
     * and shows the answer share icon, which passes null to shareQA instead of a question.
     */
    private fun bindAnswer(answer: Answer) {
        titleContainer?.visibility = View.GONE
        allAnswers?.visibility = View.GONE
        answersShareImage?.visibility = View.VISIBLE
        answersShareImage?.setOnClickListener {
            callback.shareQA(null)
        }

        // The posted-by template is filled with the nickname and the formatted posting date.
        // formatSubstringInText then wraps the nickname inside that text in a clickable span
        // tinted with colorPrimary. When it returns null, the plain formatted text is shown.
        if (answer.customerNickname != null) {
            val format = CMSUtils.parameterReplace(
                context.getString(R.string.ids_txt_posted_by_on),
                answer.customerNickname.toString(),
                Utils.getFormattedDateFullMonth(answer.postedDate)
            )
            val customerName = answer.customerNickname ?: ""
            val customerSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goToMePage(answer.customerProfileLink, context)
                }
            }
            val link = StringUtil.formatSubstringInText(
                format,
                customerName,
                customerSpan,
                true,
                context.theme.attrColor(R.attr.colorPrimary)
            )
            if (link != null) {
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                answerPostedBy?.movementMethod = LinkMovementMethod.getInstance()
                answerPostedBy?.setBackgroundResource(R.drawable.transparent_rectangle)
                answerPostedBy?.setText(link, TextView.BufferType.SPANNABLE)
            } else {
                answerPostedBy?.text = format
            }
            answerPostedBy?.visibility = View.VISIBLE
        } else {
            answerPostedBy?.visibility = View.GONE
        }

        // The shown counts add the user's own vote to the stored totals. For example, helpfulYes
        // 4, helpfulNo 1 and feedbackHelpful true give Yes 5 and No 1. A null feedbackHelpful adds
        // nothing to either count, and null totals count as 0.
        val yes = (answer.helpfulYes ?: 0) + if (answer.feedbackHelpful == true) 1 else 0
        val no = (answer.helpfulNo ?: 0) + if (answer.feedbackHelpful == false) 1 else 0

        helpful?.text = context.getString(R.string.concat_space_wrap_number, context.getString(R.string.ids_btn_yes), yes)
        unhelpful?.text = context.getString(R.string.concat_space_wrap_number, context.getString(R.string.ids_lbl_no), no)
        // Both ids come from the answer itself. If either is null, the vote and report listeners
        // are cleared.
        setClickListeners(answer.questionId, answer.id)

        submitAnswerSecondary?.visibility = View.GONE
        submitAnswer?.visibility = View.GONE

        // false leaves out the best-answer prefix, so only the answer text is previewed and
        // truncated.
        setContent(answer.content, false)

        // Shows the edit and delete controls only for an answer the user can write.
        setupUserSubmit(answer)//user submit

        // This adds the underline flag to the existing paint flags on these views.
        report?.paintFlags = (report?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG
        reportQuestion?.paintFlags = (reportQuestion?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG

        // In answer mode the disclaimer is always made visible.
        setupCustomerDisclaimer(customerDisclaimerTextView)
    }

    /**
     * With canWrite true, the edit and delete buttons pass the answer's ids to modifiable, and
     * only when both ids are non-null. The edit call also passes the current content. With any
     * other value, the whole container is hidden.
     */
    private fun setupUserSubmit(answer: Answer) {
        if (answer.canWrite == true) {
            submittedContainer?.visibility = View.VISIBLE
            editViewButton?.visibility = View.VISIBLE
            editViewButton?.text = context.getString(R.string.ids_btn_edit_answer)
            deleteButton?.text = context.getString(R.string.ids_btn_delete_answer)
            val format = CMSUtils.parameterReplace(
                context.getString(R.string.ids_lbl_submitted_answer_on),
                Utils.getFormattedDateFullMonth(answer.postedDate)
            )
            submittedOn?.text = format
            editViewButton?.onClick {
                if (answer.questionId != null && answer.id != null) {
                    modifiable.editAnswer(answer.questionId!!, answer.id!!, answer.content)
                }
            }
            deleteButton?.onClick {
                if (answer.questionId != null && answer.id != null) {
                    modifiable.deleteAnswer(answer.questionId!!, answer.id!!)
                }
            }
        } else {
            submittedContainer?.visibility = View.GONE
        }
    }

    /**
     * Builds a line from the disclaimer label, a short claim text and a tooltip icon. Tapping the
     * icon opens a one-button dialog with the longer answers disclaimer.
     */
    private fun setupCustomerDisclaimer(tvDisclaimer: TextView?) {
        tvDisclaimer?.visibility = View.VISIBLE
        val mainText =
            context.getString(R.string.ids_gen_disclaimer) + ":"
        val tooltipText = " " + context.getString(R.string.ids_ugc_health_claim_disclaimer) + " "
        val span = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                // The dialog reads its title, message and button text from these bundle keys. Only
                // button1 does anything, and it dismisses the dialog.
                val bundle = Bundle()
                bundle.putString(
                    "message",
                    context.getString(R.string.ids_ugc_answers_disclaimer)
                )
                bundle.putString("messageTitle", context.getString(R.string.ids_gen_disclaimer))
                bundle.putString(
                    "button1",
                    context.getString(R.string.ids_btn_okay) + "!"
                )

                val dialog = NewGenericCustomDialog.Factory.newInstance(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        dialogFragment?.dismiss()
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {
                    }
                }, bundle)

                (context as? FragmentActivity)?.let {
                    DialogUtil.showForceDialog(it, dialog)
                }
            }
        }
        // The "[i]" placeholder is replaced by a centred tooltip image. The same range also
        // carries the clickable span, so tapping the icon opens the dialog.
        val spannedString = "{0} {1} {2}".fillTemplateWithSpan(
            mainText to null,
            tooltipText to null,
            "[i]" to listOf(centeredImageSpan(context, R.drawable.ic_tooltip), span)
        )
        // The template starts with {0}, so the first mainText.length characters are the label. For
        // example, a label of "Disclaimer:" makes the first 11 characters orange.
        spannedString?.setSpan(
            ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.orange)),
            0,
            mainText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvDisclaimer?.movementMethod = LinkMovementMethod.getInstance()
        tvDisclaimer?.text = spannedString
    }

    /**
     * Question mode previews the first entry of topAnswers. Vote counts, vote listeners and the
     * answer's posted-by line all come from that entry, not from the question.
     */
    private fun bindQuestion(question: Question) {
        val answer = question.topAnswers?.firstOrNull()
        // If there is no top answer, or its content is null, the preview says there are no
        // answers. If an answer exists but its content is null, the container still stays visible
        // with that text.
        answer?.content?.let {
            setContent(it, true)
        } ?: let {
            bestAnswer?.text = context.getString(R.string.ids_no_answers)
        }
        answerContainer?.visibility = if (answer == null) View.GONE else View.VISIBLE

        // The secondary submit link appears only when there is no top answer, while the primary
        // one is always shown. Both send the question id, or an empty string when the id is null.
        submitAnswerSecondary?.visibility = if (answer == null) View.VISIBLE else View.GONE
        submitAnswerSecondary?.onClick {
            callback.submitAnswer(question.id.orEmpty())
        }
        submitAnswer?.visibility = View.VISIBLE
        submitAnswer?.onClick {
            callback.submitAnswer(question.id.orEmpty())
        }
        // Inside run the receiver is the image view, so the holder's context is named explicitly.
        shareImg?.run {
            com.melvovan.mobile.product.util.Utils.setRipple(this@QAViewHolder.context, this)
        }
        shareImg?.setOnClickListener {
            callback.shareQA(question)
        }
        // The author line and the disclaimer are filled only when the top answer has a nickname.
        // Otherwise the author line is hidden but the disclaimer's visibility is left unchanged.
        if (answer != null && answer.customerNickname != null) {
            val format = CMSUtils.parameterReplace(
                context.getString(R.string.ids_txt_posted_by_on),
                answer.customerNickname.toString(),
                Utils.getFormattedDateFullMonth(answer.postedDate)
            )
            val customerName = answer.customerNickname ?: ""
            val customerSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goToMePage(answer.customerProfileLink, context)
                }
            }
            val link = StringUtil.formatSubstringInText(
                format,
                customerName,
                customerSpan,
                true,
                context.theme.attrColor(R.attr.colorPrimary)
            )
            if (link != null) {
                answerPostedBy?.movementMethod = LinkMovementMethod.getInstance()
                answerPostedBy?.setBackgroundResource(R.drawable.transparent_rectangle)
                answerPostedBy?.setText(link, TextView.BufferType.SPANNABLE)
            } else {
                answerPostedBy?.text = format
            }
            answerPostedBy?.visibility = View.VISIBLE
            setupCustomerDisclaimer(customerDisclaimerTextView)
        } else {
            answerPostedBy?.visibility = View.GONE
        }

        // The label is joined with the question's answerCount. A tap asks callback to list all
        // answers and then logs a UGC analytics event.
        allAnswers?.text = context.getString(R.string.concat_space, context.getString(R.string.ids_lbl_see_all_answers), question.answerCount.toString())
        allAnswers?.onClick {
            callback.showAllAnswers(question.id.orEmpty())
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                .withBundle(AnalyticsBundleFactory.getProductUGCEventParams("q_a", "view_all_question"))
                .build())
        }

        allAnswers?.visibility = View.VISIBLE
        titleContainer?.visibility = View.VISIBLE
        title?.text = question.content

        // The question's own author goes into postedBy, using the same clickable-nickname approach
        // as the answer author above.
        if (question.customerNickname != null) {
            val format = CMSUtils.parameterReplace(
                context.getString(R.string.ids_txt_posted_by_on),
                question.customerNickname.toString(),
                Utils.getFormattedDateFullMonth(question.postedDate)
            )
            val customerName = question.customerNickname ?: ""
            val customerSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goToMePage(question.customerProfileLink, context)
                }
            }
            val link = StringUtil.formatSubstringInText(
                format,
                customerName,
                customerSpan,
                true,
                context.theme.attrColor(R.attr.colorPrimary)
            )
            if (link != null) {
                postedBy?.movementMethod = LinkMovementMethod.getInstance()
                postedBy?.setBackgroundResource(R.drawable.transparent_rectangle)
                postedBy?.setText(link, TextView.BufferType.SPANNABLE)
            } else {
                postedBy?.text = format
            }
            postedBy?.visibility = View.VISIBLE
        } else {
            postedBy?.visibility = View.GONE
        }

        // With no top answer both counts are 0, because every nullable part falls back to 0 or
        // fails its comparison.
        val yes = (answer?.helpfulYes ?: 0) + if (answer?.feedbackHelpful == true) 1 else 0
        val no = (answer?.helpfulNo ?: 0) + if (answer?.feedbackHelpful == false) 1 else 0

        helpful?.text = context.getString(R.string.concat_space_wrap_number, context.getString(R.string.ids_btn_yes), yes)
        unhelpful?.text = context.getString(R.string.concat_space_wrap_number, context.getString(R.string.ids_lbl_no), no)

        // Vote and report listeners are attached only when a top answer has an id, and cleared
        // otherwise. Report-question therefore also depends on an answer existing.
        setClickListeners(answer?.questionId, answer?.id)

        if (question.canWrite == true) {
            submittedContainer?.visibility = View.VISIBLE
            // Questions cannot be edited here, so only delete is offered. bindAnswer makes the edit
            // button visible again for an editable answer.
            editViewButton?.visibility = View.GONE

            deleteButton?.text = context.getString(R.string.ids_btn_delete_question)
            // Deleting does nothing when the question id is null.
            deleteButton?.onClick {
                question.id?.let {
                    modifiable.deleteQuestion(it)
                }
            }
            val format = CMSUtils.parameterReplace(
                context.getString(R.string.ids_lbl_submitted_question_on),
                Utils.getFormattedDateFullMonth(question.postedDate)
            )
            submittedOn?.text = format
        } else {
            submittedContainer?.visibility = View.GONE
        }
        // OR-ing the flag keeps any other paint flags already set on the view.
        reportQuestion?.paintFlags = (reportQuestion?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG

        report?.paintFlags = (report?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * A null content clears the preview and hides the more link. Otherwise the text to show is
     * built, with an optional bold, link-coloured best-answer prefix, and truncated to 200
     * characters.
     */
    private fun setContent(content: String?, best: Boolean) {
        if (content == null) {
            bestAnswer?.text = ""
            more?.visibility = View.GONE
        }
        content?.let {
            val string: SpannableStringBuilder
            if (best) {
                string = SpannableStringBuilder(context.getString(R.string.ids_txt_best_answer))

                string.setSpan(StyleSpan(Typeface.BOLD), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.ColorTextLink)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                string.append(it)
            } else {
                string = SpannableStringBuilder(it)
            }

            // The 200 limit counts the whole builder, prefix included. For example, a 12-character
            // prefix plus 195 characters of content gives 207, so the first 200 are shown and the
            // more link appears.
            if (string.length > 200) {
                bestAnswer?.text = string.subSequence(0, 200)
                more?.visibility = View.VISIBLE
            } else {
                bestAnswer?.text = string
                more?.visibility = View.GONE
            }

            // The toggle decides by comparing the link's current label with the more string. The
            // listener keeps this bind's full text, so expanding shows all of it and collapsing
            // cuts it back to 200 characters. It is attached even when the text is short and the
            // link is hidden.
            more?.setOnClickListener {
                if (more?.text == context.getString(R.string.ids_lbl_more)) {
                    more?.text = context.getString(R.string.ids_lbl_less)
                    bestAnswer?.text = string
                } else {
                    more?.text = context.getString(R.string.ids_lbl_more)
                    bestAnswer?.text = string.subSequence(0, 200)
                }
            }
        }
    }

    /**
     * Listeners are attached only when both ids are non-null. Otherwise they are cleared, so the
     * buttons keep no listener from an earlier bind of a recycled holder.
     */
    private fun setClickListeners(qid: String?, aid: String?) {
        // Each listener keeps this bind's qid and aid. When the user is not logged in, a
        // login-landing analytics event is logged with a tag for the action, and the callback is
        // still called either way.
        if (qid != null && aid != null) {
            helpful?.onClick {
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("like_answer"))
                        .build())
                }
                callback.helpfulSelected(qid, aid)
            }
            unhelpful?.let {
                it.onClick {
                    if (!MelvoVanAccountManager.isLoggedIn()) {
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("dislike_answer"))
                            .build())
                    }
                    callback.unhelpfulSelected(qid, aid)
                }
            }

            // The two report actions use setDebouncedOnClick with 3000L, while the vote buttons
            // use onClick.
            report?.let {
                it.setDebouncedOnClick(3000L) {
                    if (!MelvoVanAccountManager.isLoggedIn()) {
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_answer_abuse"))
                            .build())
                    }
                    callback.reportAnswerAbuse(qid, aid)
                }
            }

            reportQuestion?.let {
                it.setDebouncedOnClick(3000L) {
                    if (!MelvoVanAccountManager.isLoggedIn()) {
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_question_abuse"))
                            .build())
                    }
                    // Reporting a question sends only qid, which here comes from the answer being
                    // bound.
                    callback.reportQuestionAbuse(qid)
                }
            }
        } else {
            helpful?.setOnClickListener(null)
            unhelpful?.setOnClickListener(null)
            report?.setOnClickListener(null)
            reportQuestion?.setOnClickListener(null)
        }
    }

    /**
     * Any QuestionAnswerBase that is neither an Answer nor a Question is ignored, so the views
     * keep whatever the previous bind left in them.
     */
    fun bind(item: QuestionAnswerBase) {
        if (item is Answer) {
            bindAnswer(item)
        } else if (item is Question) {
            bindQuestion(item)
        }

    }

}
