/*
 * Wraps a fixed Fragment as a no-argument function that returns the same instance on every call,
 * inside the same report-and-return-null guard that the other producers use.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

class FragmentProducer56(
    private val fragment: Fragment,
) : Lambda<Fragment?>(0), Function0<Fragment?> {
    override fun invoke(): Fragment? {
        try {
                    return fragment
            
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
