/*
 * Declares the two asynchronous calls behind question entry, loading categories and posting a
 * Submission for a pid; each hands its outcome to a callback instead of returning it.
 */
package com.melvovan.mobile.content.questionanswer.question

import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.Submission
import okhttp3.ResponseBody
import retrofit2.Response

interface QuestionInteractor {
    fun getQuestionCategories(callback: (List<Category>?) -> (Unit))
    fun submitQuestion(pid: String, question: Submission, callback: (Response<ResponseBody>?) -> Unit)
}
