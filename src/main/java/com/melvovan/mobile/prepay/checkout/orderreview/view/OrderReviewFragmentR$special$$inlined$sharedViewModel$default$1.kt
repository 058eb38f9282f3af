/*
 * When invoked, wraps the fragment's host activity as a ViewModelOwner, so view models resolved
 * with it live in the activity's store and are shared by its fragments.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ViewModelOwner

class OrderReviewFragmentRspecialinlinedsharedViewModeldefault1(
    private val sharedViewModelFragment: Fragment
) : Lambda<ViewModelOwner?>(0), () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        return try {
            val companion = ViewModelOwner.Companion
            // Throws when the fragment is detached; caught below, giving null.
            val activity = sharedViewModelFragment.requireActivity()
            companion.from(activity as ViewModelStoreOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
