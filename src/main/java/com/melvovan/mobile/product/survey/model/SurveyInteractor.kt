package com.melvovan.mobile.product.survey.model

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.product.network.ApiService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Responsible for submitting product survey answers.
 */
class SurveyInteractor(val context: Context?, private val apiService: ApiService) {

    /**
     * Submits the survey answers to the server.
     *
     * @param surveyAnswers The user's responses to the survey.
     * @param callback An optional function to be invoked when the submission is complete.
     *                 The boolean parameter indicates success (true) or failure (false).
     */
    fun submitSurvey(surveyAnswers: SurveyResponse, callback: ((Boolean) -> Unit)?) {
        try {
            // When postSurveyAnswers returns null, nothing is enqueued and the callback is never
            // called.
            apiService.getSecureMyAccountApi()?.postSurveyAnswers(
                MelvoVanAccountManager.getAuthorizationHeader(),
                surveyAnswers
            )?.run {
                // The cast throws ClassCastException when context is null or not a
                // FragmentActivity; the catch below logs it and the callback is never invoked.
                enqueue(object : BaseCallback<ResponseBody>(
                    context as FragmentActivity
                ), Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        // Let the base callback do its shared handling before reporting the
                        // result.
                        super.onResponse(call, response)
                        // Reports HTTP success only; the response body is not read.
                        callback?.invoke(response.isSuccessful)
                    }
                })
            }
        } catch (exception: Exception){
            // Failures while building or enqueuing the request are logged here instead of reaching
            // the caller, and the callback is not invoked.
            HandleExceptionUtils.handleException("submitSurvey", exception, "Product")
        }
    }
}
