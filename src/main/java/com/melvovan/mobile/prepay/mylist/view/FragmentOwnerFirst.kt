/*
 * Yields a Koin ViewModelOwner backed by the fragment's own ViewModelStore, so view models
 * requested with it are scoped to this fragment.
 */
package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

class FragmentOwnerFirst(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
