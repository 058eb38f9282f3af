/*
 * Resolves a ReviewDetailsViewModel through Koin's getViewModel each time it is invoked, using the
 * fragment, qualifier, owner producer and parameters fixed at construction. As a Function0 it can
 * be handed to code that wants a producer. invoke returns null instead of throwing when resolution
 * fails.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class QuestionAnswerReviewDetailsViewModelProvider (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel?> {

    override fun invoke(): ViewModel? {
        return try {
            // Nothing is cached here, so each invoke performs a fresh Koin lookup.
            fragment.getViewModel(qualifier, owner, ReviewDetailsViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
