/*
 * Declares what a question-answer view asks of its presenter, beyond QAPermissionPresenter:
 * loading questions with or without a category, loading more, fetching answers and a question,
 * voting, reporting, editing, deleting and resetting filters.
 */
package com.melvovan.mobile.content.questionanswer

interface QuestionAnswerPresenter : QAPermissionPresenter {
    fun getItems(productId: String)
    fun getItems(productId: String, categoryId: Int)
    fun getMoreItems(productId: String)
    fun reportQuestionAbuse(questionId: String)
    fun reportAnswerAbuse(productId: String, questionId: String, answerId: String)
    fun helpfulSelected(productId: String, questionId: String, answerId: String)
    fun unhelpfulSelected(productId: String, questionId: String, answerId: String)
    fun deleteAnswer(productId: String, questionId: String, answerId: String)
    fun getAnswers(productId: String, questionId: String)
    fun getQuestion(productId: String, questionId: String)
    fun getMoreAnswers(productId: String, questionId: String)
    fun resetFilters()
    /**
     * Takes only ids, unlike QuestionAnswerInteractor.editAnswer, which also needs an
     * EditSubmission.
     */
    fun editAnswer(productId: String, questionId: String)
    fun deleteQuestion(productId: String, questionId: String)
}
