/*
 * Defines the screen operations a question-and-answer view exposes for filling lists, updating a
 * counter, toggling empty-state messages, reporting deletions or edits, opening ask/answer screens
 * and showing vote feedback.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.product.review.BusinessViolation

interface QuestionAnswerView {
    /**
     * The list parameters here and in addItems are nullable, so implementations must handle a
     * missing list.
     */
    fun addMoreItems(questions: List<QuestionAnswerBase>?)
    fun setItem(question: Question?)
    fun addItems(questions: List<QuestionAnswerBase>?)
    fun setQACounter(counter: Int)
    fun showNoQuestionsMessage()
    fun hideNoQuestionsMessage()
    fun showNoAnswersMessage()
    fun showQuestionDeleted()
    fun showAnswerDeleted()
    fun hideNoAnswerMessage()
    fun startQAActivityAsk()
    fun startQAActivityAnswer()
    /**
     * Receives the business violations behind a rejected vote; the list may be null.
     */
    fun showVoteErrorMessage(businessViolations: List<BusinessViolation>?)
    fun showFeedbackThankYouDialog()
    fun showUnsuccessful()
    fun showAnswerEdited()
}
