/*
 * Zero-argument action that shows a new PromoCodeDrawerICL on the fragment's child fragment
 * manager, tagged with the drawer's simple class name. PromoCodeStatusCallback passes it to
 * invokeSafelyOnCart.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeDrawerICL

internal class ShowPromoCodeDrawer(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            // childFragmentManager throws IllegalStateException if the fragment is not attached,
            // and the catch below receives it.
            fragment.childFragmentManager.let {
                PromoCodeDrawerICL().show(it, PromoCodeDrawerICL::class.simpleName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
