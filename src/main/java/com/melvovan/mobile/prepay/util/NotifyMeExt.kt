/*
 * Fragment helpers for the notify-me flow and for toasts shown near the top of the window. The
 * setup function gets a dialog handler from the Koin-registered account service, initializes it,
 * and wires its callback to the notify-me toast. A lifecycle observer refreshes the handler on the
 * first resume at which notifications are enabled. Both toast functions build a ToastMessageView
 * and offset it below the action bar using the shared height helper. They post the show call to
 * the decor view after 300 ms.
 */
package com.melvovan.mobile.prepay.util

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.extentions.anko.linkTextColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

fun Fragment.initNotifyMeCommunicationDialogHandler(notifyMeMessage: String) {
    try {
        // Dependencies are resolved from the global Koin container at call time, so Koin must be
        // started before this runs.
        val koin = GlobalContext.get()
        val myAccountService = koin.get<MyAccountService>()
        // The callback captures this fragment and the message, and the handler decides when to
        // invoke it.
        val handler = myAccountService.provideNotifyMeCommunicationDialogHandler(this) {
            try {
                showNotifyMeToast(this, notifyMeMessage)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "initNotifyMeCommunicationDialogHandler\$lambda\$0",
                    e,
                    "Checkout"
                )
            }
        }
        // The handler may be null, in which case no init or refresh happens, but the observer is
        // still registered.
        handler?.initData()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                try {
                    super.onResume(owner)
                    // The check repeats on every resume until notifications are on. The handler
                    // then refreshes once, and the observer removes itself so it never fires
                    // again.
                    val isEnabled = GlobalContext.get()
                        .get<INotificationTool>().isNotificationEnabled()
                    if (isEnabled) {
                        handler?.refresh()
                        lifecycle.removeObserver(this)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onResume", e, "Checkout")
                }
            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initNotifyMeCommunicationDialogHandler", e, "Checkout")
    }
}

fun Fragment.showErrorToast() {
    try {
        // Nothing happens when the fragment is detached or the decor view is not a ViewGroup.
        activity?.let { activity ->
            val rootView = activity.window.decorView as? ViewGroup ?: return

            val toast = ToastMessageView(activity).apply {
                val message = activity.getString(R.string.ids_try_again)
                toastVariation = ToastError
                setMessage(message)

                // LinkMovementMethod lets links inside the message respond to taps.
                findViewById<TextView>(R.id.tvMessage)
                    .movementMethod = LinkMovementMethod.getInstance()
            }

            // Error toasts sit 36 dp lower than notify-me toasts, at the action bar height plus 24
            // dp plus 36 dp.
            val offsetPx = getActionBarHeight(activity) +
                    NonBusinessUtils.dpToPx(24) +
                    NonBusinessUtils.dpToPx(36)

            // The show call is posted with a 300 ms delay, so a failure inside the delayed block
            // is reported separately because the outer try has already returned.
            rootView.postDelayed({
                try {
                    toast.show(rootView, offsetPx)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showErrorToast\$lambda\$0", e, "Checkout")
                }
            }, 300)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showErrorToast", e, "Checkout")
    }
}

private fun getActionBarHeight(activity: FragmentActivity?): Int {
    return try {
        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        // If the theme attribute resolves nothing, resourceId stays 0 and the lookup throws, which
        // the catch turns into 0. A null activity also gives 0.
        activity?.resources?.getDimensionPixelSize(typedValue.resourceId) ?: 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getActionBarHeight", e, "Checkout")
        0
    }
}

fun showNotifyMeToast(fragment: Fragment, notifyMeMessage: String) {
    try {
        // Only a BaseToolBarActivity gets the toast; any other host returns silently.
        val activity = fragment.activity as? BaseToolBarActivity ?: return
        val rootView = activity.window.decorView as? ViewGroup ?: return

        val toast = ToastMessageView(activity).apply {
            toastVariation = ToastGeneral
            setMessage(notifyMeMessage.toSpanned())
            findViewById<TextView>(R.id.tvMessage).apply {
                movementMethod = LinkMovementMethod.getInstance()
                linkTextColor = ContextCompat.getColor(activity, R.color.off_black)
            }
        }

        val offsetPx = getActionBarHeight(activity) + NonBusinessUtils.dpToPx(24)

        rootView.postDelayed({
            try {
                toast.show(rootView, offsetPx)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showNotifyMeToast\$lambda\$0", e, "Checkout")
            }
        }, 300)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showNotifyMeToast", e, "Checkout")
    }
}
