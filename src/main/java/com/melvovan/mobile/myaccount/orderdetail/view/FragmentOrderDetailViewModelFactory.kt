/*
 * Adds a private Fragment extension that returns a lambda. Each call of the lambda asks Koin's
 * getViewModel for an OrderDetailViewModel with the given qualifier, owner and parameters.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private fun Fragment.getViewModel(
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        parameters: (() -> DefinitionParameters)?
): () -> ViewModel? = {
        try {
            getViewModel(qualifier, owner, OrderDetailViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            // If the lookup throws, the exception is reported under "MyAccount" and the lambda
            // returns null, so callers must handle a missing view model.
            null
        }
}
