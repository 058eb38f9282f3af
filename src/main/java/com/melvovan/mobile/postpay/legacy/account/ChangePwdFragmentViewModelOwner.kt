/*
 * Supplies, on each call, a Koin ViewModelOwner scoped to the fragment's own ViewModel store.
 */
package com.melvovan.mobile.postpay.legacy.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner

class ChangePwdFragmentViewModelOwner(private val thisViewModel: Fragment) : () -> ViewModelOwner {
	/**
	 * Fragment implements ViewModelStoreOwner, so this cast holds.
	 */
	override fun invoke(): ViewModelOwner = ViewModelOwner.from(thisViewModel as ViewModelStoreOwner)
}
