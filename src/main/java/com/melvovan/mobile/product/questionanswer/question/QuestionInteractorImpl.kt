/*
 * Sends a question submission and fetches question categories through the user-generated-content
 * API, each as an asynchronous Retrofit call. Each call is enqueued with a BaseCallback built from
 * the context as a FragmentActivity. Results go back through Kotlin function callbacks rather than
 * being returned.
 */
package com.melvovan.mobile.product.questionanswer.question

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.Submission
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionInteractorImpl(
    val context: Context?,
    val apiService: ApiService
) : QuestionInteractor {
    override fun submitQuestion(
        pid: String,
        question: Submission,
        callback: (Response<ResponseBody>) -> Unit
    ) {
        // The authorization header is read when this method runs, so the request carries the
        // account state of that moment.
        val call = apiService.secureUserGeneratedContentApiInterface.postQuestion(
            MelvoVanAccountManager.getAuthorizationHeader(),
            pid,
            question
        )
        call.enqueue(object : BaseCallback<ResponseBody?>(context as FragmentActivity),
            Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // The base handling runs before the caller's callback. The callback then gets
                // every response, successful or not, so checking success is left to the caller.
                super.onResponse(call, response)
                @Suppress("UNCHECKED_CAST")
                callback.invoke(response as Response<ResponseBody>)
            }
        })
    }

    override fun getQuestionCategories(callback: (List<Category>?) -> Unit) {
        // Categories are requested in the language stored in preferences, not in one passed by the
        // caller.
        val languageCode = PreferenceManager.getInstance().languageCode
        val call = apiService.secureUserGeneratedContentApiInterface.getQuestionCategories(
            languageCode
        )
        call.enqueue(object : BaseCallback<List<Category?>?>(context as FragmentActivity),
            Callback<List<Category?>?> {
            override fun onResponse(call: Call<List<Category?>?>, response: Response<List<Category?>?>) {
                super.onResponse(call, response)
                // A failed response or a null body invokes the callback with null.
                if (response.isSuccessful) {
                    // Null entries in the body are dropped, so a body of [a, null, b] reaches the
                    // callback as [a, b].
                    callback.invoke(response.body()?.filterNotNull())
                } else {
                    callback.invoke(null)
                }
            }
        })
    }

}
