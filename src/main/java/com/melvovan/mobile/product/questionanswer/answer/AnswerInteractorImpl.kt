/*
 * Sends new answers and answer edits to the user-generated-content API and reports the outcome
 * through the caller's lambdas. Each method attaches the account authorization header, enqueues
 * the Retrofit call asynchronously, and passes the response to BaseCallback before inspecting it.
 * The lambdas run only for successful HTTP responses. When a response is unsuccessful, neither
 * method invokes any caller lambda.
 */
package com.melvovan.mobile.product.questionanswer.answer

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a FragmentActivity whenever a call is made, because both methods cast it
 * that way. A null context or another Context type makes the cast fail before the request is
 * enqueued.
 */
class AnswerInteractorImpl(
        val context: Context?,
        val apiService: ApiService
) : AnswerInteractor {

    override fun editAnswer(pid: String, qid: String, answer: EditSubmission, callback: () -> Unit) {
        val editCall = apiService.secureUserGeneratedContentApiInterface.editAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, answer)
        editCall.enqueue(object : BaseCallback<ResponseBody?>(context as FragmentActivity), Callback<ResponseBody?> {
            public override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // The response is handed to BaseCallback first, so its handling runs before the
                // caller's callback.
                super.onResponse(call, response)
                // The response body is ignored. A success status alone counts as a completed edit.
                if (response.isSuccessful) callback()
            }
        })
    }

    override fun submitAnswer(pid: String, qid: String, answer: Submission, onSuccess: () -> Unit, onViolation: (List<BusinessViolation>) -> Unit) {
        val call = apiService.secureUserGeneratedContentApiInterface.postAnswer(MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, answer)
        call.enqueue(object : BaseCallback<PostAnswerResult?>(context as FragmentActivity), Callback<PostAnswerResult?> {
            public override fun onResponse(call: Call<PostAnswerResult?>,
                                           response: Response<PostAnswerResult?>) {
                super.onResponse(call, response)

                // If the body is null, businessViolations is null, which the check below treats
                // the same as an empty list.
                val businessViolations = response.body()?.businessViolations

                if (response.isSuccessful) {
                    // If a successful response carries two violations, onViolation receives both.
                    // A null or empty list calls onSuccess instead.
                    if (businessViolations.isNullOrEmpty()) onSuccess() else onViolation(businessViolations)
                }
            }
        })
    }
}
