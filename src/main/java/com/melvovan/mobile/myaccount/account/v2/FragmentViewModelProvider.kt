/*
 * Acts as a function object that looks up MyAccountViewModelR through Koin's fragment getViewModel
 * each time it is invoked, using the stored qualifier, owner and parameters.
 */
package com.melvovan.mobile.myaccount.account.v2

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.account.v2.viewmodel.MyAccountViewModelR
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> MyAccountViewModelR? {
    /**
     * Owner and parameters are passed on as functions for Koin to call during the lookup. A failed
     * lookup is reported and yields null, so callers must handle a missing view model.
     */
    override fun invoke(): MyAccountViewModelR? = try {
        fragment.getViewModel(qualifier, owner, MyAccountViewModelR::class, parameters)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        null
    }
}
