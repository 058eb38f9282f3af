/*
 * Turns failed API calls into dialogs on a FragmentActivity. handleNonHttpException picks a dialog
 * by connectivity and exception type. doLegacyErrorHandling picks one by HTTP status code, or
 * falls back to a message read from the JSON body. Each DialogFactory dialog is paired with one of
 * three shared OnDialogAction objects that decide what each button does, and all of them are shown
 * through DialogUtil.showDialog. Every step catches its own exceptions and reports them, so no
 * Exception reaches the caller.
 */
package com.melvovan.mobile.product.pdp.helper

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.product.R
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import org.json.JSONObject
import timber.log.Timber

object ErrorHandlingCompat {
    /**
     * Buttons 1 and 3 close the dialog and button 2 leaves it showing; the no-internet dialog and
     * the server-message dialog use this handler.
     */
    private val mErrorDialogAction: OnDialogAction = object : OnDialogAction {
        override fun onButton1(dialogFragment: DialogFragment) {
            try {
                executeDismiss(dialogFragment)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton1", ex, "Product")
            }
        }

        override fun onButton2(dialogFragment: DialogFragment) {
            try {
                // do nothing
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton2", ex, "Product")
            }
        }

        override fun onButton3(dialogFragment: DialogFragment) {
            try {
                executeDismiss(dialogFragment)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton3", ex, "Product")
            }
        }
    }
    /**
     * Handler for the generic API error dialog: buttons 1 and 3 close it, and button 2 opens the
     * mobile website in a browser while the dialog stays up.
     */
    private val mApiErrorDialogAction: OnDialogAction = object : OnDialogAction {
        override fun onButton1(dialogFragment: DialogFragment) {
            try {
                executeDismiss(dialogFragment)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton1", ex, "Product")
            }
        }

        override fun onButton2(dialogFragment: DialogFragment) {
            try {
                // context is null once the fragment is detached, and then nothing happens.
                dialogFragment.context?.let {
                    NavigationUtil.openMobileWebsiteInBrowser(it)
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton2", ex, "Product")
            }
        }

        override fun onButton3(dialogFragment: DialogFragment) {
            try {
                executeDismiss(dialogFragment)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton3", ex, "Product")
            }
        }
    }
    /**
     * Handler for the timeout dialog: buttons 1 and 2 close it, and button 3 does nothing.
     */
    private val mApiNetworkDialogAction: OnDialogAction = object : OnDialogAction {
        override fun onButton1(dialogFragment: DialogFragment) {
            try {
                executeDismiss(dialogFragment)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton1", ex, "Product")
            }
        }

        override fun onButton2(dialogFragment: DialogFragment) {
            try {
                executeDismiss(dialogFragment)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton2", ex, "Product")
            }
        }

        override fun onButton3(dialogFragment: DialogFragment) {
            try {
                // do nothing
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onButton3", ex, "Product")
            }
        }
    }

    /**
     * A detached fragment (null activity) leaves both the flag and the dialog untouched. Otherwise
     * the flag is cleared before the finishing check, so it resets even when dismiss is skipped
     * because the activity is closing.
     */
    private fun executeDismiss(dialogFragment: DialogFragment) {
        try {
            dialogFragment.activity?.let {
                DialogUtil.isDialogOpened = false
                if (!it.isFinishing) {
                    dialogFragment.dismiss()
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("executeDismiss", ex, "Product")
        }
    }

    @JvmStatic
    fun handleNonHttpException(baseActivity: FragmentActivity, e: Throwable) {
        try {
            // Connectivity is checked first, so a SocketTimeoutException while offline shows the
            // no-internet dialog, not the timeout one.
            if (!NetworkUtil.isNetworkAvailable(baseActivity)) {
                showDialogNoInternet(baseActivity)
            } else {
                if (e is SocketTimeoutException) {
                    showDialogApiTimeout(baseActivity)
                } else {
                    showDialogApiError(baseActivity)
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("handleNonHttpException", ex, "Product")
        }
    }

    @JvmStatic
    fun <T> doLegacyErrorHandling(
        baseActivity: FragmentActivity,
        url: String?,
        responseBody: String?,
        statusCode: Int
    ) {
        try {
            // Routing: 400 shows an alert only if the activity implements BaseActivityInterface;
            // 401 and 504 show nothing; 404 and 500 show the API error dialog; 426 passes the raw
            // body to the version dialog; any other code reads the body.
            when (statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    val mBaseActivity = baseActivity as? BaseActivityInterface
                    mBaseActivity?.alert(
                        baseActivity.getString(R.string.ids_ttl_error_a),
                        baseActivity.getString(R.string.ids_err_bad_request),
                        false
                    )
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {}
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    showDialogApiError(baseActivity)
                }
                CUSTOM_HTTP_CODE_UPGRADE_REQUIRED -> {
                    val mBaseActivity = baseActivity as? BaseActivityInterface
                    mBaseActivity?.showCustomDialogVersionInfo(responseBody)
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    // On a 500 the URL is reported to NonBusinessUtils before the dialog appears.
                    NonBusinessUtils.handleException(Exception("API 500; URL = $url"))
                    showDialogApiError(baseActivity)
                }
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {}
                else -> {
                    try {
                        Timber.d("default, jsonResult: %s", responseBody)
                        // A null or empty body gets the generic dialog. A body such as
                        // {"message":"Out of stock"} shows that text, and valid JSON without
                        // "message" shows nothing.
                        if (responseBody.isNullOrEmpty()) {
                            showDialogApiError(baseActivity)
                        } else {
                            val jsonObject = JSONObject(responseBody)
                            if (jsonObject.has("message")) {
                                val msg = jsonObject.getString("message")
                                showDialogError(baseActivity, msg)
                            }
                        }
                    } catch (ex: Exception) {
                        // Malformed JSON lands here, shows the generic dialog and then reports the
                        // parse error.
                        showDialogApiError(baseActivity)
                        NonBusinessUtils.handleException(ex)
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("doLegacyErrorHandling", ex, "Product")
        }
    }

    private fun showDialogNoInternet(activity: FragmentActivity) {
        try {
            // The numeric id picks which dialog DialogFactory builds; !! turns a null result into
            // an exception that the catch reports, so no dialog is shown.
            DialogFactory.getDialog(
                4, mErrorDialogAction
            )!!.let {
                showDialogError(activity, it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showDialogNoInternet", ex, "Product")
        }
    }

    private fun showDialogApiTimeout(activity: FragmentActivity) {
        try {
            DialogFactory.getDialog(
                3,
                mApiNetworkDialogAction
            )!!.let {
                showDialogError(activity, it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showDialogApiTimeout", ex, "Product")
        }
    }

    private fun showDialogApiError(activity: FragmentActivity) {
        try {
            DialogFactory.getDialog(
                2, mApiErrorDialogAction
            )!!.let {
                showDialogError(activity, it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showDialogApiError", ex, "Product")
        }
    }

    /**
     * Shows a dialog that is already built; if the cast to AppCompatDialogFragment fails, the
     * ClassCastException is caught and reported.
     */
    private fun showDialogError(activity: FragmentActivity, dialog: CustomDialogFragment2) {
        try {
            DialogUtil.showDialog(activity, dialog as AppCompatDialogFragment)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showDialogError", ex, "Product")
        }
    }

    /**
     * Puts the server text into the bundle under "message", then shows it through the overload
     * above with the same buttons as the no-internet dialog.
     */
    private fun showDialogError(activity: FragmentActivity, message: String) {
        try {
            DialogFactory.getDialogWithBundle(
                52, Bundle().apply {
                    putString("message", message)
                }, mErrorDialogAction
            )!!.let {
                showDialogError(activity, it)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showDialogError", ex, "Product")
        }
    }

    /**
     * Status code without a HttpURLConnection constant; doLegacyErrorHandling sends it to the
     * version-info dialog.
     */
    private const val CUSTOM_HTTP_CODE_UPGRADE_REQUIRED = 426
}
