/*
 * Supplies a Koin ViewModelOwner created from the wrapped fragment, making a new one on each
 * invoke.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerProviderAlt(private val fragment: Fragment): () -> ViewModelOwner? {
    override fun invoke() = ViewModelOwner.from(fragment)
}
