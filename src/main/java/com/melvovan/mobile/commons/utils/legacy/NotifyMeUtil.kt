/*
 * Adds a product, by part number, to the signed-in user's notify list. addProductToNotifyList
 * returns at once on an empty part number and posts directly when an account is logged in.
 * Otherwise it logs a login-landing analytics event and starts a secure login, whose callback
 * posts only if the login succeeded and the activity is not finishing. postToNotificationList
 * shows loading UI, enqueues the request through the activity's API manager and, on a successful
 * response, reads the JSON body to either run the caller's callback or show a toast. Failures at
 * each level go to HandleExceptionUtils, tagged with the function name, and are not rethrown.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

fun addProductToNotifyList(partNumber : String , baseActivity : FragmentActivity, callback : (() -> Unit)? = null) {
    try {
        if (partNumber.isEmpty()) {
            return
        }
        // A logged-in user skips the login flow and the analytics event below.
        if (MelvoVanAccountManager.isLoggedIn()) {
            postToNotificationList(partNumber, baseActivity, callback)
            return
        }
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(
                        AnalyticsBundleFactory.getRedirectToLoginPage(
                            "notify_me"
                        )
                    )
                    .build()
            )
        // LoginService is resolved from Koin's global context at call time, so it must already be
        // registered there when this runs.
        GlobalContext.get().get<LoginService>().launchSecureAction(
            baseActivity,
            object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        // The login result can arrive after the user has left the screen, so a
                        // finishing activity or a failed login drops the request without any
                        // message.
                        if (!baseActivity.isFinishing && isSuccessful) {
                            postToNotificationList(
                                partNumber,
                                baseActivity,
                                callback
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Commons")
                    }
                }
            }
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addProductToNotifyList", e, "Commons")
    }
}

/**
 * All three casts yield null when the activity does not implement BaseActivityInterface, so no
 * loading UI is shown and no request is made. When a callback is given, it replaces the toast in
 * both the already-listed and the newly-added cases.
 */
private fun postToNotificationList(partNumber: String,baseActivity: FragmentActivity, callback: (() -> Unit)? = null) {
    try {
        (baseActivity as? BaseActivityInterface)?.showLoadingBar()
        (baseActivity as? BaseActivityInterface)?.showGrayOverlayDialog()
        // The application context is captured here so that the toasts in showToast use it rather
        // than the activity.
        val appContext = baseActivity.applicationContext
        val call =
            (baseActivity as? BaseActivityInterface)?.getApiManager()?.getSecureMyAccountApi()
                ?.postNotificationList(
                    MelvoVanAccountManager.getAuthorizationHeader(), partNumber
                )
        // A null call means the activity, its API manager or its secure account API was missing,
        // and nothing is enqueued.
        if (call != null) {
            call.enqueue(object : BaseCallback<ResponseBody?>(baseActivity) {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    try {
                        if (!baseActivity.isFinishing) {
                            // BaseCallback's handling runs first and only while the activity is
                            // alive. An unsuccessful response gets nothing beyond it.
                            super.onResponse(call, response)
                            if (response.isSuccessful) {
                                try {
                                    // OkHttp's ResponseBody.string() reads and consumes the body,
                                    // so it is read only once here.
                                    val body = response.body()
                                    body?.let { responseBody ->
                                        showToast(JSONObject(responseBody.string()))
                                    }
                                } catch (e: IOException) {
                                    // IO and JSON parse failures are reported and logged under
                                    // fixed tags instead of reaching the outer catch.
                                    NonBusinessUtils.handleException(e)
                                    Utils.setLog(
                                        "ProductDetailActivity",
                                        "notifyMe_OnClick",
                                        e.message
                                    )
                                    e.printStackTrace()
                                } catch (e: JSONException) {
                                    NonBusinessUtils.handleException(e)
                                    Utils.setLog(
                                        "ProductDetailActivity",
                                        "notifyMe_OnClick",
                                        e.message
                                    )
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Commons")
                    }
                }

                // With {"isInNl":true} and no callback, this shows the already-in-list toast. With
                // {"isInNl":false}, or with the key absent, it shows the added toast. With a
                // callback, the callback runs in either case and no toast is shown.
                private fun showToast(json: JSONObject) {
                    try {
                        // The has check comes first because getBoolean throws when the key is
                        // missing.
                        if (json.has("isInNl") && json.getBoolean("isInNl")) {
                            if (callback != null) {
                                callback.invoke()
                            } else {
                                Toast.makeText(
                                    appContext,
                                    R.string.ids_msg_already_in_notification_list,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (callback != null) {
                            callback.invoke()
                        } else {
                            Toast.makeText(
                                appContext,
                                R.string.ids_msg_item_added_to_notification_list,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showToast", e, "Commons")
                    }
                }
            })
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("postToNotificationList", e, "Commons")
    }
}
