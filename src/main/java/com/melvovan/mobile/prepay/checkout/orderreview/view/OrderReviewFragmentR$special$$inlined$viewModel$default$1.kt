/*
 * When invoked, wraps the fragment itself as a ViewModelOwner, so view models resolved with it are
 * scoped to the fragment's own store rather than its activity's.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ViewModelOwner

class OrderReviewFragmentRspecialinlinedviewModeldefault1(
    private val viewModelFragment: Fragment
) : Lambda<ViewModelOwner?>(0), () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        return try {
            // AndroidX Fragment implements ViewModelStoreOwner, so this cast holds.
            ViewModelOwner.Companion.from(viewModelFragment as ViewModelStoreOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
