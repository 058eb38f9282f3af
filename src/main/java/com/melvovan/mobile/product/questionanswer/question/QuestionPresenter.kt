/*
 * Actions a question screen sends: load categories, select one by position, submit.
 */
package com.melvovan.mobile.product.questionanswer.question

interface QuestionPresenter {
    fun initQuestionTypes()
    fun submitQuestion(pid: String, question: String, languageCode: String)
    fun onItemClicked(position: Int)
}
