/*
 * Handler the factory selects for "Adyen_KonbiniStores"; it overrides only initView, which returns
 * null, and takes everything else from KonbiniHandler.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class KonbiniStoreHandler : KonbiniHandler(), CheckoutComponent {
    companion object {
        fun getInstance() = try {
            KonbiniStoreHandler()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            null
        }
    }

    override fun initView(view: View, context: Context): View? {
        return null
    }
}
