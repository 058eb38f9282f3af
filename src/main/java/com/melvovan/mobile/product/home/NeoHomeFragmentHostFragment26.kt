/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call, so
 * it can be passed where a fragment producer is expected.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFragmentHostFragment26(
    private val thisViewModels: Fragment
) : () -> Fragment? {
    override fun invoke(): Fragment? {
        try {
            return thisViewModels
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
