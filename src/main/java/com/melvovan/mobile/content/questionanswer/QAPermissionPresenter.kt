/*
 * Declares permission checks for asking, and for answering a given question.
 */
package com.melvovan.mobile.content.questionanswer

interface QAPermissionPresenter {

    fun getCanAskQuestion()

    fun getCanAnswerQuestion(pid: String, qid: String)

    companion object {

        // Distinct codes for the two permission kinds.
        val ASK = 0
        val ANSWER = 1
    }
}
