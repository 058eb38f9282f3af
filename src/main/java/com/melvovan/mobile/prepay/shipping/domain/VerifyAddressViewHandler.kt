/*
 * Contract for showing an address-verification dialog; dismissVerifyDialog defaults to doing
 * nothing unless overridden.
 */
package com.melvovan.mobile.prepay.shipping.domain

import android.content.Context

import androidx.fragment.app.FragmentManager

interface VerifyAddressViewHandler {
    fun initVerifyFragment(context: Context, fragmentManager: FragmentManager)

    fun dismissVerifyDialog() {}
}
