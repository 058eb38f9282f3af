/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.melvovan.mobile.product.pdp.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
