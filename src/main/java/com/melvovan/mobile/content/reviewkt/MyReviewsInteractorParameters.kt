/*
 * Supplies Koin definition parameters that wrap the given my-reviews interactor.
 */
package com.melvovan.mobile.content.reviewkt

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class MyReviewsInteractorParameters (private val interactor: ReviewsContract.MyReviews.Interactor) :
    () -> DefinitionParameters {
    /**
     * The same interactor instance is passed on every invocation.
     */
    override fun invoke(): DefinitionParameters = parametersOf(interactor)
}
