/*
 * Supplies Koin parameters for the write-review screen by resolving the WriteReview Interactor
 * from the root scope and wrapping it in parametersOf.
 */
package com.melvovan.mobile.content.reviewkt

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class OnCreateParameters(val fragment: WriteReviewFragment) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return parametersOf(
            fragment.getKoin().scopeRegistry.rootScope.get<ReviewsContract.WriteReview.Interactor>(
                clazz = ReviewsContract.WriteReview.Interactor::class,
                parameters = ActivityParameters(this)
            )
        )
    }
}
