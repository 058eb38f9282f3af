/*
 * Contract for reporting a failure to the user on a given activity, with an optional retry
 * callback.
 */
package com.melvovan.mobile.content.plp

import androidx.fragment.app.FragmentActivity

interface ICommonErrorHandler {
    fun handleError(throwable: Throwable?, context: FragmentActivity, errorHandlerCallback: ErrorHandlerCallback?)
}
