/*
 * Defers resolving a CartSplitShipmentViewModel from Koin until the function is invoked, scoped to
 * the given fragment, qualifier, owner and parameters. Any failure is logged under the "Checkout"
 * tag and turns into null, so callers must handle a missing view model.
 */
package com.melvovan.mobile.prepay.cart.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CartSplitShipmentViewModelProvider(private val thisViewModel: Fragment, private val qualifier: Qualifier?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<DefinitionParameters>?) : Function0<CartSplitShipmentViewModel?> {
    override operator fun invoke(): CartSplitShipmentViewModel? {
        return try {
            // Each invoke repeats this lookup; nothing is cached in this class.
            thisViewModel.getViewModel(qualifier, owner, CartSplitShipmentViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
