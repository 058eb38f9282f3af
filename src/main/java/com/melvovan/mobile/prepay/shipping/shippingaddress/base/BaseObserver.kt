/*
 * Routes each ViewData emission to subclass hooks: SUCCESS passes data to onSuccess, while ERROR
 * calls onError and then one handler picked by httpCode and errorBody. Other statuses do nothing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.base

import android.content.Context
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData

/**
 * When handle4xxAnd5xx is true, only codes 404 and 500 reach onShowNetworkErrorPage.
 */
abstract class BaseObserver<T, E>(var context: Context, private val handle4xxAnd5xx: Boolean = false) : Observer<ViewData<T, E>> {

    abstract fun onSuccess(data: T)

    open fun onError() {}
    open fun onShowNetworkErrorPage() {

    }
    open fun onGetErrorMessage(msg: E) {

    }

    open fun onShowInternetError(){
        Utils.showToastMessage(context,context.getString(R.string.network_error_check_connection))
    }

    override fun onChanged(t: ViewData<T, E>) {
        t?.let {
            when(it.status) {
                ViewData.Status.SUCCESS -> onSuccess(it.data as T)
                ViewData.Status.ERROR -> {
                    onError()
                    // A null httpCode counts as lost connectivity. For example, a 404 with an
                    // errorBody and the flag off reaches onGetErrorMessage instead.
                    if (it.httpCode ==null ) {
                        onShowInternetError();
                    } else if (handle4xxAnd5xx
                        && setOf(404, 500).contains(it.httpCode)
                    ) {
                        onShowNetworkErrorPage()
                    } else if (it.errorBody != null) {
                        onGetErrorMessage(it.errorBody)
                    } else {
                        // Fallback when a code exists but no error body does.
                        Utils.showToastMessage(context,context.getString(R.string.network_error_server_unavailable))
                    }
                }
                else -> {}
            }
        }
    }

}
