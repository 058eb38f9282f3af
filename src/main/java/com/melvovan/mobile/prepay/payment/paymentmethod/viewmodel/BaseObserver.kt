/*
 * Base LiveData observer that turns a ViewData into callbacks: SUCCESS passes the data to
 * onSuccess, ERROR calls onError and then takes exactly one error route, and other statuses are
 * ignored. Subclasses must implement onSuccess and may override the error hooks, whose defaults
 * show a toast or do nothing. Any exception during dispatch is reported under Checkout.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.content.Context

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.service.prepay.model.ViewData

abstract class BaseObserver<T, E>(
    var context: Context?,
    private val handle4xxAnd5xx: Boolean = false
) : Observer<ViewData<T, E>> {
    abstract fun onSuccess(data: T?)
    open fun onError() {}
    open fun onShowInternetError(){
        try {
            Utils.showToastMessage(
                context,
                context?.getString(R.string.ids_global_app_check_connection)
            )
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onShowInternetError", e, "Checkout")
        }

    }
    open fun onShowNetworkErrorPage() {

    }

    open fun onGetErrorMessage(msg: E) {

    }

    override fun onChanged(t: ViewData<T, E>) {
        try {
            when (t.status) {
                ViewData.Status.SUCCESS -> {
                    onSuccess(t.data)
                }
                ViewData.Status.ERROR -> {
                    onError()
                    // Handle no response like network error
                    if (t.httpCode == null) {
                        onShowInternetError()
                    } else if (handle4xxAnd5xx && (t.httpCode ?: 0) in setOf(404, 500)) {
                        onShowNetworkErrorPage()
                    } else {
                        val error = t.errorBody
                        if (error != null) {
                            onGetErrorMessage(error)
                        } else {
                            Utils.showToastMessage(
                                context,
                                context?.getString(R.string.ids_global_app_server_unavailable)
                            )
                        }
                    }
                }
                else -> {

                }
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }

    }
}
