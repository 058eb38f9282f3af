/*
 * Callbacks a host screen implements to toggle its floating button and toolbar and to show
 * snackbar messages.
 */
package com.melvovan.mobile.product.questionanswer

interface QuestionAnswerBaseListener {
    fun setFloatingActionButton()
    fun hideFloatingActionButton()
    fun hideToolBar()
    fun showToolBar()
    fun showSnackBar(message: String)
}
