/*
 * Supplier that wraps a fragment as a Koin ViewModelOwner, so view models are scoped to that
 * fragment.
 */
package com.melvovan.mobile.product.trends

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class TrendsLandingFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override operator fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
