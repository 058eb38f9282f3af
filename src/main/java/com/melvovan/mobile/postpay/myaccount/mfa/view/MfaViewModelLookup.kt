/*
 * Resolves an MfaViewModel through Koin each time it is invoked, using the given qualifier,
 * parameters and owner supplier, so an owner such as ActivityViewModelOwner lets fragments share
 * the activity's instance.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MfaViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is passed as a function, so Koin calls it at lookup time.
        return fragment.getViewModel(qualifier, owner, MfaViewModel::class,  parameters)
    }
}
