/*
 * Callbacks a screen implements to receive the outcomes of ask and answer permission checks.
 */
package com.melvovan.mobile.product.questionanswer

interface QAPermissionResponse {
        fun showAskErrorDialog()
        fun askPermissionGranted()
        fun showAnswerErrorDialog()
        fun showAnswerWaningDialog()
        fun answerPermissionGranted()
}
