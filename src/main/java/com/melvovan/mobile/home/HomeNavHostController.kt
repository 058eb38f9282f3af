/*
 * Home navigation controller whose back pop leaves a request-code marker for the screen below
 * before popping.
 */
package com.melvovan.mobile.home

import android.content.Context
import androidx.navigation.NavHostController
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class HomeNavHostController(context: Context) : NavHostController(context) {
    override fun popBackStack(): Boolean {
        try {
            // Without a result, the previous entry is told that this screen was cancelled
            previousBackStackEntry
                ?.savedStateHandle
                ?.get<Int>("requestCode")
                .also {
                    // A request code already stored is kept; the marker goes in before the pop so
                    // it is there when the previous entry becomes current again.
                    if (it == null)
                        previousBackStackEntry
                            ?.savedStateHandle?.set("requestCode", Int.MIN_VALUE)
                }
            return super.popBackStack()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popBackStack", e, "com.melvovan.mobile.home")
            // On any exception the pop is reported as not done.
            return false
        }
    }
}
