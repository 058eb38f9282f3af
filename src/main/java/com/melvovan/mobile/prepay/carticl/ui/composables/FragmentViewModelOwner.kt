/*
 * Supplier that wraps the fragment as a Koin ViewModelOwner on each call; if building the owner
 * throws, the exception goes to the shared handler and null is returned instead.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
