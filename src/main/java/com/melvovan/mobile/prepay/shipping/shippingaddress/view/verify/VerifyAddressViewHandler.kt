/*
 * Contract for opening an address-verification view on the given FragmentManager.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import android.content.Context

import androidx.fragment.app.FragmentManager

interface VerifyAddressViewHandler {
    fun initVerifyFragment(context: Context, fragmentManager: FragmentManager)
}
