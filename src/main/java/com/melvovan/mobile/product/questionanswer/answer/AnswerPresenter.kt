/*
 * Entry point the UI uses to submit a new answer or edit an existing one.
 */
package com.melvovan.mobile.product.questionanswer.answer

interface AnswerPresenter {
    fun submitAnswer(pid: String, qid: String, answer: String, languageCode: String)
    fun editAnswer(pid: String, qid: String, aid: String, answer: String, languageCode: String)
}
