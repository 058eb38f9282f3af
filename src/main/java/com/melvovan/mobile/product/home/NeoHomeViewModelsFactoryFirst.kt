/*
 * Picks the ViewModelProvider.Factory for a lazy ViewModel lookup. The factory comes from the
 * resolved owner's defaults when the owner offers them, otherwise from the fragment's default
 * factory. Exceptions are reported to HandleExceptionUtils, and the call returns null.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Lazy

public class NeoHomeViewModelsFactoryFirst(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory? {
        try {
            val owner = ownerLazy.value
            // When the owner does not implement HasDefaultViewModelProviderFactory, the as? cast
            // yields null and the fragment's factory is chosen instead.
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",e,"Product")
        }
        return null
    }
}
