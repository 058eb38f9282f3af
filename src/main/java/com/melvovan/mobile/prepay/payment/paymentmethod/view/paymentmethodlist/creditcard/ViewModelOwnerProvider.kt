/*
 * Function object that builds a Koin ViewModelOwner from the wrapped fragment on every call.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val fragment: Fragment): () -> ViewModelOwner? {
    override fun invoke() = ViewModelOwner.from(fragment)
}
