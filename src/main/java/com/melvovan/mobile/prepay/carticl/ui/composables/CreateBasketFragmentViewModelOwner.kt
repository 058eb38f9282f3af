/*
 * Puts off building a Koin ViewModelOwner from the fragment until invoked, and returns null after
 * reporting any exception under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class CreateBasketFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
