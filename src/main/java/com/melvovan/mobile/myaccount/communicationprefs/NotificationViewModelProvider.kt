/*
 * Resolves NotificationViewModel through Koin's getViewModel on the stored fragment when invoked,
 * passing the stored qualifier, owner factory and parameters through unchanged.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NotificationViewModelProvider(
        private val thisViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val owner: () -> ViewModelOwner,
        private val parameters: ParametersDefinition?
) : Function0<ViewModel?> {
    /**
     * When resolution throws, the exception is reported under MyAccount and null is returned, so
     * callers must be ready for a missing view model.
     */
    override fun invoke(): ViewModel? {
        try {
            return thisViewModel.getViewModel(qualifier, owner, NotificationViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            return null
        }
    }
}
