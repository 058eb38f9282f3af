/*
 * Supplies the fragment's Koin ViewModelOwner on demand; any exception thrown by
 * ViewModelOwner.from is reported and turned into a null result instead of propagating.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(fragment)

        } catch(e: Exception) {
            // The failure is reported under the "invoke" and "Product" tags.
            HandleExceptionUtils.handleException("invoke", e, "Product");
            return null
        }
    }
}
