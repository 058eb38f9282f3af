/*
 * Resolves QnaFilterViewModel through Koin's getViewModel on the fragment, using the stored
 * qualifier, owner producer and parameters each time it is invoked.
 */
package com.melvovan.mobile.product.pdp.fragment

import androidx.fragment.app.Fragment

import com.melvovan.mobile.product.pdp.fragment.qnafilter.QnaFilterViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

internal class QnaFilterViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> QnaFilterViewModel {
    /**
     * Qualifier and parameters may be null and are passed on unchanged.
     */
    override fun invoke(): QnaFilterViewModel =
        fragment.getViewModel(qualifier, owner, QnaFilterViewModel::class, parameters)
}
