/*
 * Resolves a CustomsInfoFormViewModel from Koin on each invoke, using the stored qualifier, owner
 * supplier and optional parameters. A thrown exception is reported under "Checkout" and turned
 * into null, so callers must cope with a missing view model.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.customsinfo.viewmodel.CustomsInfoFormViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CustomsInfoFormViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CustomsInfoFormViewModel? {
    override fun invoke(): CustomsInfoFormViewModel? {
        return try {
            // Nothing is cached in this class; every call repeats the lookup and hands owner to
            // getViewModel uninvoked.
            fragment.getViewModel(qualifier, owner, CustomsInfoFormViewModel::class, parameters)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            null
        }
    }
}
