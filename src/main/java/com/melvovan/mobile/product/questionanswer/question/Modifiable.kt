/*
 * Contract for deleting a question and for editing or deleting answers, keyed by question and
 * answer ids.
 */
package com.melvovan.mobile.product.questionanswer.question

interface Modifiable {
    fun deleteQuestion(qid: String)

    fun editAnswer(qid: String, aid: String, answer: String?)

    fun deleteAnswer(qid: String, aid: String)
}
