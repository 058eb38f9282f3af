/*
 * Turns a failed request into user feedback: handleError chooses a dialog from the throwable's
 * type, HTTP status and network state, and wires its buttons to retry, to open the mobile website,
 * or to dismiss. The shared flag DialogUtil.isDialogOpened is set when showDialogError opens a
 * dialog and is cleared by the dismiss and retry paths, so only one such dialog is open at a time.
 * Each step catches and reports its own exceptions rather than throwing to the caller.
 */
package com.melvovan.mobile.content.plp

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class CommonErrorHandlerImpl : ICommonErrorHandler {

    override fun handleError(throwable: Throwable?, context: FragmentActivity, errorHandlerCallback: ErrorHandlerCallback?) {
        try {
            val baseActivityInterface = context as? BaseActivityInterface
            // Closes an error dialog the activity may already be showing before a new one is
            // chosen.
            baseActivityInterface?.dismissErrorDialog()

            // Button handlers for the general API error dialog: the first retries, the second
            // opens the mobile website in a browser, and the third dismisses.
            val mApiErrorDialogAction = object : OnErrorDialogAction(context, errorHandlerCallback) {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        executeTryAgain(dialogFragment, errorHandlerCallback)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Product")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        NavigationUtil.openMobileWebsiteInBrowser(context)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Product")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                        executeDismiss(dialogFragment)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "Product")
                    }
                }
            }

            // Button handlers for the network dialogs, with the order swapped: the first
            // dismisses, the second retries, and the third does nothing.
            val networkError = object : OnErrorDialogAction(context, errorHandlerCallback) {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        executeDismiss(dialogFragment)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Product")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        executeTryAgain(dialogFragment, errorHandlerCallback)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Product")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "Product")
                    }
                }
            }

            // A null throwable, or any type not matched below, falls to the general API dialog.
            when (throwable) {
                is HttpException -> {
                    val code = throwable.code()
                    when (code) {
                        // A 400 shows a plain alert through the activity instead of
                        // showDialogError, so it neither checks nor sets the shared open-dialog
                        // flag; nothing is shown if the activity does not implement
                        // BaseActivityInterface.
                        400 -> {
                            val baseActivity = context as? BaseActivityInterface
                            baseActivity?.alert(
                                context.getString(R.string.ids_ttl_error_a),
                                context.getString(R.string.ids_err_bad_request),
                                false
                            )
                        }

                        500 -> {
                            showDialogError(context, 2, mApiErrorDialogAction)
                        }

                        404 -> {
                            showDialogError(context, 2, mApiErrorDialogAction)
                        }

                        else -> {
                            showDialogError(context, 2, mApiErrorDialogAction)
                        }
                    }
                }
                is IOException -> {
                    // Connectivity is checked first, so a timeout while offline gets the offline
                    // dialog rather than the timeout one.
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        showDialogError(context, 4, networkError)
                    } else if (throwable is SocketTimeoutException) {
                        showDialogError(context, 3, networkError)
                    } else {
                        showDialogError(context, 2, mApiErrorDialogAction)
                    }
                }
                else -> {
                    showDialogError(context, 2, mApiErrorDialogAction)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleError", e, "Product")
        }
    }

    /**
     * Opens the dialog only when no other is marked open, and a call made while one is open is
     * dropped. The flag is set before the dialog is built so a nested call cannot open a second
     * one.
     */
    private fun showDialogError(context: FragmentActivity, error: Int, action: OnDialogAction) {
        try {
            if (!DialogUtil.isDialogOpened) {
                DialogUtil.isDialogOpened = true
                val dialogFragment = DialogFactory.getDialog(error, action) as AppCompatDialogFragment?
                DialogUtil.showForceDialog(context, dialogFragment)
            }
        } catch (e: Exception) {
            // Clears the flag when showing fails, so later errors can still open a dialog.
            DialogUtil.isDialogOpened = false
            try {
                NonBusinessUtils.handleException(e)
            } catch (e2: Exception) {
                HandleExceptionUtils.handleException("showDialogError", e2, "Product")
            }
        }
    }

    /**
     * Acts only while a dialog is marked open, which stops repeated taps from retrying twice. The
     * flag is cleared before tryAgain runs, so an error raised by the retry can open a new dialog.
     * With a null callback it only dismisses.
     */
    private fun executeTryAgain(dialogFragment: DialogFragment, errorHandlerCallback: ErrorHandlerCallback?) {
        try {
            if (DialogUtil.isDialogOpened) {
                DialogUtil.isDialogOpened = false
                dialogFragment.dismiss()
                if (errorHandlerCallback != null) {
                    errorHandlerCallback.tryAgain()
                }
            }
        } catch (e: Exception) {
            try {
                NonBusinessUtils.handleException(e)
            } catch (e2: Exception) {
                HandleExceptionUtils.handleException("executeTryAgain", e2, "Product")
            }
        }
    }

    /**
     * Same guard as executeTryAgain, dismissing without retrying.
     */
    private fun executeDismiss(dialogFragment: DialogFragment) {
        try {
            if (DialogUtil.isDialogOpened) {
                DialogUtil.isDialogOpened = false
                dialogFragment.dismiss()
            }
        } catch (e: Exception) {
            try {
                NonBusinessUtils.handleException(e)
            } catch (e2: Exception) {
                HandleExceptionUtils.handleException("executeDismiss", e2, "Product")
            }
        }
    }
}
