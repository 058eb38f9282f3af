/*
 * Posts survey answers to the secure my-account API with the account's authorization header, and
 * reports through the optional callback whether the HTTP response was successful. The request runs
 * asynchronously via enqueue. Any exception thrown while building or queuing it is reported and
 * swallowed, and the callback is then never invoked.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.model

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class SurveyInteractor(val context: Context?, private val apiManager: ApiManager) {

        fun submitSurvey(surveyAnswers: SurveyResponse, callback: ((Boolean) -> Unit)?) {
            try {
                // If either safe call yields null, nothing is sent and the callback never fires. A
                // null or non-FragmentActivity context makes the cast below throw, which lands in
                // the catch.
                apiManager.getSecureMyAccountApi()?.postSurveyAnswers(
                    MelvoVanAccountManager.getAuthorizationHeader(),
                    surveyAnswers
                )?.enqueue(object : BaseCallback<ResponseBody>(context as FragmentActivity) {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // The base callback's handling runs first, then the caller gets the
                        // result.
                        super.onResponse(call, response)
                        // isSuccessful is true only for 2xx status codes.
                        callback?.invoke(response.isSuccessful)
                    }
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName,e,"com.melvovan.mobile.postpay.legacy.myaccount.survey.model")
            }

        }

}
