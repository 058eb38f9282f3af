/*
 * Yields a Koin ViewModelOwner backed by this fragment's ViewModelStore, tying any view model
 * requested with it to the fragment.
 */
package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

class FragmentOwnerSecond(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
