/*
 * Lets question-answer screens drive the host's toolbar, floating action button and snackbar.
 */
package com.melvovan.mobile.content.questionanswer

interface QuestionAnswerBaseListener {
    fun showToolBar()
    fun hideToolBar()
    fun hideFloatingActionButton()
    fun setFloatingActionButton()
    fun showSnackBar(message: String)
}
