/*
 * Builds a Koin ViewModelOwner from the fragment's host activity each time it is invoked.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ActivityOwnerLambda constructor(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws if the fragment is not attached to an activity.
        return ViewModelOwner.from(fragment.requireActivity())
    }
}
