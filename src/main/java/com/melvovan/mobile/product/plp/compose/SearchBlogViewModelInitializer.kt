/*
 * Builds a SearchBlogViewModel through Koin's getViewModel when invoked, using the given
 * qualifier, owner and parameters, and returns null instead of throwing when resolution fails.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchBlogViewModelInitializer(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelOwner,
    val parameters: ParametersDefinition?
) : Function0<SearchBlogViewModel?> {
    override fun invoke(): SearchBlogViewModel? {
        return try {
            fragment.getViewModel(qualifier, owner, SearchBlogViewModel::class, parameters)

        } catch(e: Exception) {
            // The exception is reported under the "invoke" and "Product" tags before null is
            // returned, so callers see only the null.
            HandleExceptionUtils.handleException("invoke", e, "Product");
            return null
        }
    }
}
