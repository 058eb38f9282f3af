/*
 * Resolves ChangePwdViewModel through Koin for a fragment each time it is invoked, so callers can
 * defer the lookup until needed.
 */
package com.melvovan.mobile.postpay.legacy.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.postpay.legacy.account.viewmodel.ChangePwdViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChangePwdFragmentViewModelProvider(private val thisViewModel: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : () -> ViewModel {
	/**
	 * The owner supplier picks which ViewModel store is used, while the qualifier and parameters
	 * are passed to Koin unchanged.
	 */
	override fun invoke(): ViewModel = thisViewModel.getViewModel(qualifier, owner, ChangePwdViewModel::class, parameters)
}
