/*
 * Declares the screen's actions: load question types, react to a selected position, and submit
 * question text.
 */
package com.melvovan.mobile.content.questionanswer.question

interface QuestionPresenter {
    fun initQuestionTypes()
    fun onItemClicked(position: Int)
    fun submitQuestion(pid: String, question: String, languageCode: String)
}
