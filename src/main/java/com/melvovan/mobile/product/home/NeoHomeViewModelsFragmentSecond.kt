/*
 * Returns the constructor's fragment every time it is called, wrapped in the same
 * exception-reporting invoke pattern that ends with null.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils

/** ViewModel delegate 的回调创建 */
internal class NeoHomeViewModelsFragmentSecond(private val fragment: Fragment) : () -> Fragment? {
    override fun invoke(): Fragment? {
        try {
            return fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",e,"Product")
        }
        return null
    }
}
