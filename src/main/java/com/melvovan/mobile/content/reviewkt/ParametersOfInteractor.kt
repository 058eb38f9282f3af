/*
 * Holds one reviews interactor and, when Koin calls it, passes that same interactor on as
 * definition parameters.
 */
package com.melvovan.mobile.content.reviewkt

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Supplies the interactor as Koin definition parameters.
 */
class ParametersOfInteractor(private val interactor: ReviewsContract.Reviews.Interactor) : () -> DefinitionParameters {

    /**
     * Each call makes new parameters around the same interactor.
     */
    override fun invoke(): DefinitionParameters = parametersOf(interactor)
}
