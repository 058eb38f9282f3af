/*
 * Sends new answers and answer edits for a product question to the user-generated-content API,
 * with the signed-in account's authorization header, as asynchronous Retrofit calls. When a
 * response arrives, it is dropped if the hosting activity is finishing. Otherwise a successful
 * edit calls the caller's callback. For a new answer, the business violations in the reply choose
 * between the success callback and the violation callback.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a BaseActivity, because both methods cast it so that their response handlers
 * can check whether the screen is finishing.
 */
class AnswerInteractorImpl(val context: Context?, val apiManager: ApiManager) : AnswerInteractor {

    /**
     * Calls back only for a successful HTTP status; the response body is not read.
     */
    override fun editAnswer(pid: String, qid: String, answer: EditSubmission, callback: () -> Unit) {
        val call = apiManager.getSecureUserGeneratedContentApiInterface()!!.editAnswer(
                MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, answer
        )
        val activity = context as BaseActivity
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The hosting screen may already be gone when the response arrives
                if (activity.isFinishing) return
                if (response.isSuccessful) callback()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    override fun submitAnswer(pid: String, qid: String, answer: Submission,onSuccess:()->Unit,onViolation:(List<BusinessViolation>)->Unit) {
        val call = apiManager.getSecureUserGeneratedContentApiInterface()!!.postAnswer(
                MelvoVanAccountManager.getAuthorizationHeader(), pid, qid, answer
        )
        val activity = context as BaseActivity
        call.enqueue(object : Callback<PostAnswerResult> {
            override fun onResponse(call: Call<PostAnswerResult>, response: Response<PostAnswerResult>) {
                // The hosting screen may already be gone when the response arrives
                if (activity.isFinishing) return
                if (!response.isSuccessful) return
                val violations = response.body()?.businessViolations
                // A null body or a null or empty violation list counts as success; a reply
                // carrying one violation passes that list to onViolation instead.
                if (violations.isNullOrEmpty()) onSuccess() else onViolation(violations)
            }

            override fun onFailure(call: Call<PostAnswerResult>, t: Throwable) {
            }
        })
    }

}
