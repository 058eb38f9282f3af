/*
 * Declares the user actions a question-and-answer screen reports to its host; only shareQA has a
 * default, empty body, so implementers must supply every other method.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Question

interface QAListener {
    fun shareQA(question: Question? = null) {}
    /**
     * Unlike the vote, report and edit methods, this method and submitAnswer accept a null
     * question id.
     */
    fun showAllAnswers(qid: String?)
    fun helpfulSelected(qid: String, aid: String)
    fun unhelpfulSelected(qid: String, aid: String)
    fun answerSelected()
    fun reportQuestionAbuse(qid: String)
    fun reportAnswerAbuse(qid: String, aid: String)
    fun submitAnswer(qid: String?)
    fun editAnswer(qid: String, aid: String, answer: String?)
    fun askQuestionSelected()
    fun questionAnswerAction()
}
