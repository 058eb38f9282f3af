/*
 * Resolves the fragment's BlogListViewModel through Koin's getViewModel, passing on the optional
 * qualifier, the owner supplier and the parameters; any exception is handed to
 * HandleExceptionUtils and gives null, so callers must handle a missing view model.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> BlogListViewModel? {
    override fun invoke(): BlogListViewModel? = try {
        fragment.getViewModel(
            qualifier,
            owner,
            BlogListViewModel::class,
            parameters,
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
