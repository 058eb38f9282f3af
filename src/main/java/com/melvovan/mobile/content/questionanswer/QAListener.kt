/*
 * Callbacks that question-and-answer views use to report abuse, vote, ask, edit or submit answers
 * and show all answers, keyed by question and answer ids. shareQA does nothing by default.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Question

interface QAListener {

    fun reportQuestionAbuse(qid: String)

    fun reportAnswerAbuse(qid: String, aid: String)

    fun showAllAnswers(qid: String?)

    fun helpfulSelected(qid: String, aid: String)

    fun unhelpfulSelected(qid: String, aid: String)

    fun askQuestionSelected()

    fun editAnswer(qid: String, aid: String, answer: String?)

    fun submitAnswer(qid: String?)

    fun answerSelected()

    fun questionAnswerAction()

    fun shareQA(question: Question? = null) { }
}
