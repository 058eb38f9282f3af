/*
 * Presenter callbacks that grant ask or answer permission or show a dialog.
 */
package com.melvovan.mobile.content.questionanswer

interface QAPermissionResponse {
    fun askPermissionGranted()

    fun answerPermissionGranted()

    fun showAskErrorDialog()

    fun showAnswerErrorDialog()

    fun showAnswerWaningDialog()

}
