/*
 * Small shared helpers: null guards for two to five values, an app restart that relaunches the
 * splash screen, and a test for whether an amount string holds any non-zero digit. Each
 * ifAllNotNull overload runs the block only after every argument has been checked as non-null,
 * then passes it the smart-cast values. resetApp reads ProductService from the Koin global
 * context, so Koin must be started before it runs.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.ActivityStack
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * A null return means either an argument was null or the block itself returned null, and the
 * caller cannot tell which.
 */
inline fun<T1: Any, T2: Any, R: Any> ifAllNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

inline fun<T1: Any, T2: Any, T3: Any, R: Any> ifAllNotNull(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

inline fun<T1: Any, T2: Any, T3: Any, T4: Any, R: Any> ifAllNotNull(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

inline fun<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> ifAllNotNull(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}

/**
 * Does nothing unless application is an MelvoVanApplication; otherwise no refresh, no restart and the
 * stack is kept.
 */
fun resetApp(application: Application?, activity: Activity?, deeplinkURL: String? = null) {
    if (application is MelvoVanApplication) {
        application.refresh()
        val intent = GlobalContext.get().get<ProductService>().getSplashActivityIntent(application)
        deeplinkURL?.let { intent.putExtra("deeplink_onboarding", it) }
        // With an activity the intent gets no flags. Starting from the application context needs
        // NEW_TASK, and CLEAR_TASK with it discards the existing task.
        if (activity != null) activity.startActivity(intent)
        else  {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            application.startActivity(intent)
        }
        ActivityStack.clearStack()
    }
}

/** Receiver form of checkIfZero, for callers that write value.checkIfZero(). */
@JvmName("checkIfZeroOf")
fun String?.checkIfZero(): Boolean = checkIfZero(this)

// True when the value contains no digit from 1 to 9
fun checkIfZero(currencyValueString: String?): Boolean =
    if (currencyValueString != null) {
        // Only digits 1 to 9 are kept, so "0.00" and "" give true, while "10.50" keeps "15" and
        // gives false.
        val result = currencyValueString.replace(Regex("[^1-9]"), "")
        Timber.v("checkIfZero: before: $currencyValueString, result: ${result.isBlank()}")
        result.isBlank()
    }
    else {
        Timber.v("checkIfZero: before: null, result: true")
        true
    }
