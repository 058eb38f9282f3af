/*
 * Fetches the CartViewModelICL view model from Koin for the held fragment when called as a
 * no-argument function. The owner lambda decides which ViewModelStore keeps the instance, while
 * the qualifier and parameters select and construct the Koin definition. Any exception is reported
 * to HandleExceptionUtils under the tag "invoke" and turns into null.
 */
package com.melvovan.mobile.prepay.carticl.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.CartViewModelICL

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    fun viewModelInstance(): ViewModel? = try {
        // Koin hands back the instance already stored for this owner if present; otherwise it
        // creates one with the parameters and stores it.
        fragment.getViewModel(
            qualifier,
            owner,
            CartViewModelICL::class,
            parameters
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invoke",
            e
        )
        null
    }

    override fun invoke(): Any? = try {
        viewModelInstance()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invoke",
            e
        )
        null
    }
}
