/*
 * Gives Koin a ViewModelOwner made from the wrapped fragment, and builds it only when invoke runs
 * rather than at construction.
 */
package com.melvovan.mobile.content.pdp.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

private class FragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
