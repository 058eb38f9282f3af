/*
 * Declares posting a new answer or editing an existing one from answer text and a language code.
 */
package com.melvovan.mobile.content.questionanswer.answer

interface AnswerPresenter {
    fun submitAnswer(pid: String, qid: String, answer: String, languageCode: String)
    fun editAnswer(pid: String, qid: String, aid: String, answer: String, languageCode: String)
}
