/*
 * Deferred factory that resolves a SubscribeViewModel for the fragment through Koin's
 * getViewModel, passing the optional qualifier, owner supplier and parameters through unchanged.
 * If resolution throws, the exception goes to the shared handler and null is returned, so callers
 * must cope with a missing view model.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.SubscribeViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class FragmentSubscribeViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

    override fun invoke(): ViewModel? {
        try {
            return fragment.getViewModel(qualifier, owner, SubscribeViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        // Reached only when the lookup threw.
        return null
    }
}
