/*
 * Lists the actions the question-and-answer screen can request, keyed by product id pid, question
 * id qid and answer id aid. The getMore methods continue a list that getItems or getAnswers
 * started, and resetFilters clears that paging state.
 */
package com.melvovan.mobile.product.questionanswer

interface QuestionAnswerPresenter : QAPermissionPresenter {

    fun getItems(pid: String)

    fun getItems(pid: String, cid: Int)

    fun getMoreItems(pid: String)

    fun getAnswers(pid: String, qid: String)

    fun getMoreAnswers(pid: String, qid: String)

    fun getQuestion(pid: String, qid: String)

    fun helpfulSelected(pid: String, qid: String, aid: String)

    fun unhelpfulSelected(pid: String, qid: String, aid: String)

    fun reportAnswerAbuse(pid: String, qid: String, aid: String)

    fun reportQuestionAbuse(qid: String)

    fun deleteAnswer(pid: String, qid: String, aid: String)

    fun editAnswer(pid: String, qid: String)

    fun deleteQuestion(pid: String, qid: String)

    fun resetFilters()
}
