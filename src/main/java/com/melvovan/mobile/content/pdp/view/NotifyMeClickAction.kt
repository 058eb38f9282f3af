/*
 * A no-argument function object that hands the fragment to the shared CommunicationPrefsManager
 * instance's checkTransactionNotifyMePush.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.CommunicationPrefsManager

internal class NotifyMeClickAction(private val fragment: ProductDetailFragmentV3RKt) : () -> Unit {
    override fun invoke() {
        // This throws ClassCastException unless the fragment is a BaseFragment.
        CommunicationPrefsManager.instance.checkTransactionNotifyMePush(fragment as BaseFragment)
    }
}
