/*
 * Binds one row of a question-and-answer list in a RecyclerView holder. The row shows either a
 * question with the first of its top answers, or a single answer. bind chooses the path by runtime
 * type. bindQuestion and bindAnswer then set visibility, text and listeners on the same views,
 * which are looked up once in the constructor. Both paths share setContent for the shortened
 * answer body and setClickListeners for the vote and report actions. Because the holder is reused
 * across items, both paths set visibility on most shared views explicitly instead of relying on
 * layout defaults. Taps reach the QAListener callback, the Modifiable or the browser.
 */
package com.melvovan.mobile.content.questionanswer

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.questionanswer.models.Answer
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.content.questionanswer.question.Modifiable

import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * The view must contain every id looked up below except the two share images. Each lookup is cast
 * to a non-null type, so a missing view throws when the holder is built. callback receives submit
 * and share requests; modifiable receives question deletions.
 */
class QAViewHolder(view: View, val context: Context, val callback: QAListener, val answers: Boolean, val modifiable: Modifiable): RecyclerView.ViewHolder(view) {
    private val titleContainer = view.findViewById<View>(R.id.qa_question_container) as LinearLayout
    private val title = view.findViewById<View>(R.id.qa_title) as TextView
    private val postedBy = view.findViewById<View>(R.id.qa_question_posted_by) as TextView
    private val reportQuestion = view.findViewById<View>(R.id.qa_report_abuse) as TextView
    internal val bestAnswer = view.findViewById<View>(R.id.qa_best_answer) as TextView
    internal val more = view.findViewById<View>(R.id.qa_more) as TextView
    private val answerPostedBy = view.findViewById<View>(R.id.qa_answer_posted_by) as TextView
    private val allAnswers = view.findViewById<View>(R.id.qa_all_answers) as TextView
    private val helpful = view.findViewById<View>(R.id.qa_helpful) as TextView
    private val unhelpful = view.findViewById<View>(R.id.qa_unhelpful) as TextView
    private val report = view.findViewById<View>(R.id.qa_report) as TextView
    private val submitAnswer = view.findViewById<View>(R.id.qa_submit_answer) as TextView
    private val answerContainer = view.findViewById<View>(R.id.qa_answer_container) as RelativeLayout
    private val submitAnswerSecondary = view.findViewById<View>(R.id.qa_submit_answer_secondary) as TextView
    /**
     * These generic ids make up the row for items the user can write: submission date, edit button
     * and delete button inside one container.
     */
    private val submittedOn = view.findViewById<View>(R.id.text) as TextView
    private val editViewButton = view.findViewById<View>(R.id.button1) as Button
    private val deleteButton = view.findViewById<View>(R.id.button2) as Button
    private val submittedContainer = view.findViewById<View>(R.id.two_button_container) as RelativeLayout
    /**
     * The nullable cast allows layouts that have no share image, and both paths check for null
     * before using it.
     */
    private val shareImg = view.findViewById<View>(R.id.share_img) as AppCompatImageView?
    private val answersShareImage = view.findViewById<View>(R.id.answer_share_img) as AppCompatImageView?

    fun bind(item: QuestionAnswerBase) {
        // Answer is tested first. An item that is neither an Answer nor a Question is not bound,
        // so the row keeps whatever the previous item set.
        if (item !is Answer) {
            if (item is Question) {
                bindQuestion(item)
            }
        } else {
            bindAnswer(item)
        }
    }

    /**
     * Shows a lone answer. The question header and the see-all link are hidden, and the body is
     * set without the best-answer label.
     */
    private fun bindAnswer(answer: Answer) {
        titleContainer.visibility = View.GONE
        allAnswers.visibility = View.GONE

        if (answersShareImage != null) {
            answersShareImage.visibility = View.VISIBLE

            // The share callback gets null on this path, whereas bindQuestion passes the question.
            answersShareImage.setOnClickListener { callback.shareQA(null) }
        }
        answer.customerNickname?.let {
            // posted_by_on is a format string that takes the nickname and then the formatted date.
            // The nickname inside the result becomes a link whose URL is the base page URL with
            // customerProfileLink appended.
            val test = String.format(context.getString(R.string.posted_by_on), answer.customerNickname,
                    Utils.getFormattedDateFullMonth(answer.postedDate))

            val nickName = answer.customerNickname
            val answerClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationUtil.openUrlInBrowser(context, Paths.getMyPageUrl() + answer.customerProfileLink)
                }
            }
            val sb = StringUtil.formatSubstringInText(test, nickName, answerClickableSpan, true, context.theme.attrColor(R.attr.colorPrimary))
            // A null result from formatSubstringInText falls back to the plain text.
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            if (sb != null) {
                answerPostedBy.movementMethod = LinkMovementMethod.getInstance()
                answerPostedBy.setBackgroundResource(R.drawable.transparent_rectangle)
                answerPostedBy.setText(sb, TextView.BufferType.SPANNABLE)
            } else {
                answerPostedBy.text = test
            }
            answerPostedBy.visibility = View.VISIBLE
        } ?: run { answerPostedBy.visibility = View.GONE }
        // Example: if the yes string reads Yes and helpfulYes is 3, the label becomes Yes (3).
        helpful.text = "${context.getString(R.string.yes)} (${answer.helpfulYes})"
        unhelpful.text = "${context.getString(R.string.no)} (${answer.helpfulNo})"
        // Both ids come from the answer. If either is null, the vote and report listeners are
        // cleared instead.
        setClickListeners(answer.questionId, answer.id)
        submitAnswerSecondary.visibility = View.GONE
        submitAnswer.visibility = View.GONE
        setContent(answer.content, false)
        // Comparing with true makes a null canWrite count as not editable.
        if (answer.canWrite == true) {
            submittedContainer.visibility = View.VISIBLE
            editViewButton.visibility = View.VISIBLE
            editViewButton.text = context.getString(R.string.edit_answer)
            deleteButton.text = context.getString(R.string.delete_answer)
            // The {0} placeholder is replaced literally with the formatted posted date, not
            // through String.format.
            submittedOn.text = context.getString(R.string.submitted_answer_on).replace("{0}", Utils.getFormattedDateFullMonth(answer.postedDate))
            editViewButton.onClick { editAnswer(this@QAViewHolder, answer) }
            // it!! relies on the click handler always receiving the clicked view.
            deleteButton.onClick { AnswerDeleteAction(this@QAViewHolder, answer).invoke(this, it!!) }
        } else {
            submittedContainer.visibility = View.GONE
        }
        // Underlining is reapplied on every bind by adding the underline flag to the existing
        // paint flags on these views.
        report.paintFlags = report.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        reportQuestion.paintFlags = reportQuestion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Shows a question with at most one answer under it, taken from the start of topAnswers. That
     * answer's body gets the bold, coloured best-answer label.
     */
    private fun bindQuestion(question: Question) {
        // Make an answer var of only the first, or just top, answer in the top answers list
        val answer: Answer? = question.topAnswers?.firstOrNull()
        answer?.content?.let {
            setContent(it, true)
        } ?: run { bestAnswer.setText(context.getString(R.string.no_answer)) }
        // The answer area is hidden and the secondary submit link is shown exactly when there is
        // no top answer, so one of the two is always visible.
        answerContainer.visibility = if (answer == null) View.GONE else View.VISIBLE
        submitAnswerSecondary.visibility = if (answer == null) View.VISIBLE else View.GONE

        // Both submit links send the same question id to the callback.
        submitAnswerSecondary.onClick { callback.submitAnswer(question.id) }

        submitAnswer.visibility = View.VISIBLE
        submitAnswer.onClick { callback.submitAnswer(question.id) }
        shareImg?.let {
            shareImg.setOnClickListener { callback.shareQA(question) }
        }
        // The answer's nickname is linked the same way as on the answer path, and the line is
        // hidden when there is no answer or no nickname.
        if (answer?.customerNickname != null) {
            val test = String.format(context.getString(R.string.posted_by_on), answer.customerNickname, Utils.getFormattedDateFullMonth(answer.postedDate))
            val nickName = answer.customerNickname
            val answerSpanForQuestion = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationUtil.openUrlInBrowser(context, Paths.getMyPageUrl() + answer.customerProfileLink)
                }
            }
            val sb = StringUtil.formatSubstringInText(test, nickName, answerSpanForQuestion, true, context.theme.attrColor(R.attr.colorPrimary))
            if (sb != null) {
                answerPostedBy.movementMethod = LinkMovementMethod.getInstance()
                answerPostedBy.setBackgroundResource(R.drawable.transparent_rectangle)
                answerPostedBy.setText(sb, TextView.BufferType.SPANNABLE)
            } else {
                answerPostedBy.text = test
            }
            answerPostedBy.visibility = View.VISIBLE
        } else {
            answerPostedBy.visibility = View.GONE
        }
        // Example: with answerCount 4, the link reads the see_all_answers text followed by (4).
        allAnswers.text = "${context.getString(R.string.see_all_answers)} (${question.answerCount})"
        allAnswers.onClick { showAllAnswers(this@QAViewHolder, question, it!!) }
        allAnswers.visibility = View.VISIBLE
        titleContainer.visibility = View.VISIBLE
        title.text = question.content
        // The question's own poster line uses the question's nickname, date and profile link, and
        // is hidden when the nickname is null.
        question.customerNickname?.let {
            val test = String.format(context.getString(R.string.posted_by_on), question.customerNickname,
                    Utils.getFormattedDateFullMonth(question.postedDate))
            val nickName = question.customerNickname
            val questionNicknameSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationUtil.openUrlInBrowser(context, Paths.getMyPageUrl() + question.customerProfileLink)
                }
            }
            val sb = StringUtil.formatSubstringInText(test, nickName, questionNicknameSpan, true, context.theme.attrColor(R.attr.colorPrimary))
            if (sb != null) {
                postedBy.movementMethod = LinkMovementMethod.getInstance()
                postedBy.setBackgroundResource(R.drawable.transparent_rectangle)
                postedBy.setText(sb, TextView.BufferType.SPANNABLE)
            } else {
                postedBy.text = test
            }
            postedBy.visibility = View.VISIBLE
        } ?: run { postedBy.visibility = View.GONE }
        // When there is no top answer, both vote labels show zero.
        helpful.text = "${context.getString(R.string.yes)} (${answer?.helpfulYes ?: 0})"
        unhelpful.text = "${context.getString(R.string.no)} (${answer?.helpfulNo ?: 0})"
        // Without a top answer, setClickListeners clears the helpful, unhelpful and report
        // listeners, so none of them still points at a previously bound item.
        setClickListeners(answer?.questionId, answer?.id)
        if (question.canWrite == true) {
            submittedContainer.visibility = View.VISIBLE
            // The edit button is hidden only on the question path. The answer path makes it
            // visible again when the answer is editable.
            editViewButton.visibility = View.GONE
            deleteButton.text = context.getString(R.string.delete_question)
            // Deletion reaches modifiable only when the question has an id; with a null id the tap
            // does nothing.
            deleteButton.onClick { question.id?.let { qid -> modifiable.deleteQuestion(qid) } }
            submittedOn.text = context.getString(R.string.submitted_question_on).replace("{0}", Utils.getFormattedDateFullMonth(question.postedDate))
        } else {
            submittedContainer.visibility = View.GONE
        }
        reportQuestion.paintFlags = reportQuestion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        report.paintFlags = report.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Set the given content on the best answer TextView for use in Q & A
     *
     * @param content The content to set.
     * @param best   Whether or not this is the best answer.
     */
    private fun setContent(content: String?, best: Boolean) {
        // Null content clears bestAnswer and hides "more" before returning, so a recycled row does
        // not keep the text and "more" state of the previous item.
        if (content == null) {
            // If we don't have content, we got what we paid for
            bestAnswer.text = ""
            more.visibility = View.GONE
            return
        }
        // The bold and colour spans cover only the label. They are set before the content is
        // appended, and EXCLUSIVE_EXCLUSIVE keeps them from growing over appended text.
        val modContent = if (best) {
            SpannableStringBuilder(context.getString(R.string.best_answer)).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.blue2)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(content)
            }
        } else SpannableStringBuilder(content)
        // The 200-character limit counts the best-answer label too. Example: a 12-character label
        // plus 195 characters of content gives 207, so the first 200 are shown and more appears.
        if (modContent.length > 200) {
            bestAnswer.text = modContent.subSequence(0, 200)
            more.visibility = View.VISIBLE
        } else {
            bestAnswer.text = modContent
            more.visibility = View.GONE
        }
        // The listener is replaced on every call and captures this call's full text. Tapping more
        // restores the untruncated text, label included, and then hides itself.
        more.setOnClickListener {
            bestAnswer.text = modContent
            more.visibility = View.GONE
        }
    }

    /**
     * Both ids are needed. If either is null, the vote and report listeners are cleared, so none
     * is left from an earlier bind.
     */
    private fun setClickListeners(qid: String?, aid: String?) {
        if (qid == null || aid == null) {
            // If we don't have necessary data for click listeners, drop any earlier ones and abort!
            helpful.setOnClickListener(null)
            unhelpful.setOnClickListener(null)
            report.setOnClickListener(null)
            reportQuestion.setOnClickListener(null)
            return
        }
        // Each listener builds a new action from this holder and the ids captured at bind time. A
        // later bind replaces these listeners rather than adding to them.
        helpful.onClick { QAViewHolderSetClickListeners1(this@QAViewHolder, qid, aid).invoke(this, it!!) }
        unhelpful.onClick { UnhelpfulAnswerClickAction(this@QAViewHolder, qid, aid).invoke(this, it!!) }
        report.onClick { ReportAnswerAbuseClickAction(this@QAViewHolder, qid, aid).invoke(this, it!!) }
        // The question report action takes only the question id, which here is the answer's
        // questionId. Unlike the others, its view argument is passed without !!.
        reportQuestion.onClick { ReportAbuseClickHandler(this@QAViewHolder, qid).invoke(this, it) }
    }
}
