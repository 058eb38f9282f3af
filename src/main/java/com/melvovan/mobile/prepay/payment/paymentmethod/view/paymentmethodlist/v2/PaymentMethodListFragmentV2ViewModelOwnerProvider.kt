/*
 * Provides a Koin view model owner built from the fragment's own view model store; any exception
 * during that lookup is reported under the Checkout tag and null is returned instead.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

// supplies the fragment itself as the owner of the view model
class PaymentMethodListFragmentV2ViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        return try {
            // The cast hands Koin the fragment's view model store, so the resolved view model is
            // scoped to that store.
            ViewModelOwner.from(fragment as ViewModelStoreOwner)
        }catch (e:Exception){
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }

    }
}
