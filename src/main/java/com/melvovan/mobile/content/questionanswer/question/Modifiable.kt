/*
 * Declares editing or deleting an answer and deleting a question, each by the given ids.
 */
package com.melvovan.mobile.content.questionanswer.question

interface Modifiable {
    fun editAnswer(qid: String, aid: String, answer: String?)
    fun deleteAnswer(qid: String, aid: String)
    fun deleteQuestion(qid: String)
}
