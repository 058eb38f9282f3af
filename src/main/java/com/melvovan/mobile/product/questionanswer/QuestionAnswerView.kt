/*
 * Defines what the presenter can ask the screen to do: show counts and lists, toggle empty-list
 * messages, show a single question, and report the results of votes, abuse reports and deletions.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.product.review.BusinessViolation

interface QuestionAnswerView {

    fun startQAActivityAnswer()

    fun startQAActivityAsk()

    fun setQACounter(counter: Int)

    fun showUnsuccessful()

    fun showNoAnswersMessage()

    fun hideNoAnswerMessage()

    /**
     * The presenter calls addItems for a first page and addMoreItems for later pages, passing
     * questions and answers alike.
     */
    fun addItems(questions: List<QuestionAnswerBase>?)

    fun addMoreItems(questions: List<QuestionAnswerBase>?)

    fun showNoQuestionsMessage()

    fun hideNoQuestionsMessage()

    fun setItem(question: Question?)

    fun showFeedbackThankYouDialog()

    fun showVoteErrorMessage(businessViolations: List<BusinessViolation>?)

    fun feedbackAnswerHelpfulOrNot(pid: String, qid: String, aid: String, isHelpful: Boolean)

    fun showQuestionDeleted()

    fun showAnswerDeleted()

    fun showAnswerEdited()

}
