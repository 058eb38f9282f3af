/*
 * Runs the question-entry network calls through Retrofit. Each method takes the secure
 * user-generated-content API from ApiManager, enqueues the request asynchronously and passes the
 * outcome to the caller's callback. Both methods need context to be a BaseActivity, and both skip
 * the callback once that activity is finishing, so a closed screen gets nothing back. A transport
 * failure reaches the callback as null.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.Submission
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionInteractorImpl(
        val context: Context?,
        val apiManager: ApiManager
): QuestionInteractor {

    override fun getQuestionCategories(callback: (List<Category>?) -> (Unit)) {
        // The !! throws if ApiManager returns no interface; the stored language code from
        // PreferenceManager is sent with the request.
        val call = apiManager.getSecureUserGeneratedContentApiInterface()!!
            .getQuestionCategories(PreferenceManager.getInstance().languageCode)
        // The cast comes before enqueue, so a null or non-BaseActivity context throws here and no
        // request is sent.
        val activity = context as BaseActivity
        call.enqueue(object : Callback<List<Category>> {
            override fun onResponse(call: Call<List<Category>>, response: Response<List<Category>>) {
                // Results arriving after the screen closed are dropped
                if (!activity.isFinishing) {
                    // Retrofit's body() is null for a non-2xx response, so the callback gets null
                    // for an HTTP error just as it does for a network failure.
                    callback(response.body())
                }
            }

            override fun onFailure(call: Call<List<Category>>, t: Throwable) {
                if (!activity.isFinishing) {
                    callback(null)
                }
            }
        })
    }

    override fun submitQuestion(pid: String,
                                question: Submission,
                                callback: (Response<ResponseBody>?) -> Unit) {
        val call = apiManager.getSecureUserGeneratedContentApiInterface()!!
            .postQuestion(MelvoVanAccountManager.getAuthorizationHeader(),
                          pid,
                          question)
        val activity = context as BaseActivity
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!activity.isFinishing) {
                    // Unlike the category call, the whole Response is passed, so the caller must
                    // check isSuccessful or the code itself; only a transport failure arrives as
                    // null.
                    callback(response)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (!activity.isFinishing) {
                    callback(null)
                }
            }
        })
    }
}
