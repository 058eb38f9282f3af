/*
 * Supplies Koin's ViewModelOwner for a fragment through ViewModelOwner.from; if that throws, the
 * exception goes to HandleExceptionUtils and the result is null.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(
    private val fragment: Fragment,
) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? = try {
        ViewModelOwner.from(fragment)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
