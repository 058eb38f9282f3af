/*
 * Returns the fragment given at construction on every call, exposed as a no-argument function
 * typed to return Fragment?.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFragment41(private val fragment: Fragment) :
  (() -> Fragment?) {
  override fun invoke(): Fragment? {
    try {
      return fragment
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      return null
    }
  }
}
