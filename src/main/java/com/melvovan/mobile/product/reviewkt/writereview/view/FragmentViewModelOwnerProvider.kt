/*
 * Hands Koin the given fragment as the owner, and so the store, of its view models.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val thisViewModel: Fragment) : () -> ViewModelOwner {
	override fun invoke(): ViewModelOwner {
		return ViewModelOwner.from(thisViewModel)
	}
}
