package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Supplies the activity as the view model owner for the shared view model.
 */
class SharedViewModelOwnerLookup(
    private val fragment: androidx.fragment.app.Fragment,
) : () -> org.koin.android.viewmodel.ViewModelOwner? {
    /**
     * requireActivity throws when the fragment is detached; that case returns null.
     */
    override fun invoke(): org.koin.android.viewmodel.ViewModelOwner? =
        try {
            org.koin.android.viewmodel.ViewModelOwner.from(fragment.requireActivity())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
