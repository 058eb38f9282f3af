/*
 * Gets a FreeShippingAddOnViewModel for a fragment through Koin as a no-argument function. It
 * returns null instead of throwing when the lookup fails, and reports the exception under the
 * "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.FreeShippingAddOnViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FreeShippingAddOnViewModelLambda(
    private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?,
) : Lambda<FreeShippingAddOnViewModel?>(0),
    Function0<FreeShippingAddOnViewModel?> {
    /**
     * Each call asks Koin again with the same qualifier, owner and parameters. The 0 given to
     * Lambda is the arity that matches Function0.
     */
    override fun invoke(): FreeShippingAddOnViewModel? {
        try {
            return fragment.getViewModel(qualifier, owner, FreeShippingAddOnViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",
                e,
                "Checkout")
            return null
        }
    }
}
