package com.melvovan.mobile.product.questionanswer

interface QAPermissionPresenter {

    fun getCanAnswerQuestion(pid: String, qid: String)
    fun getCanAskQuestion()

    /**
     * These constants tell apart which permission check a result belongs to.
     */
    companion object {
        /** This Constant identifies the `QAPermissionPresenter.getCanAskQuestion`.  */
        const val ASK = 0
        /** This Constant identifies the `QAPermissionPresenter.getCanAnswerQuestion`.  */
        const val ANSWER = 1
    }
}
