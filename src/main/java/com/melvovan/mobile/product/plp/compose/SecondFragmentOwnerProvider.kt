/*
 * Same contract as FragmentOwnerProvider: yields the Koin ViewModelOwner of the wrapped fragment,
 * or null after reporting any exception through HandleExceptionUtils under the "Product" tag.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class SecondFragmentOwnerProvider(private val viewModelFragment: Fragment) :
    () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(viewModelFragment)
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
