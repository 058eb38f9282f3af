/*
 * Declares the question screen's two asynchronous operations: fetching question categories and
 * submitting a question for a pid, each delivering its result through a callback.
 */
package com.melvovan.mobile.product.questionanswer.question

import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.Submission

import okhttp3.ResponseBody

import retrofit2.Response

interface QuestionInteractor {
    fun getQuestionCategories(callback: (categories: List<Category>?) -> Unit)
    fun submitQuestion(pid: String, question: Submission, callback: (Response<ResponseBody>) -> Unit)
}
