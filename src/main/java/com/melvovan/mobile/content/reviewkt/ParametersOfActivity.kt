/*
 * Wraps a reviews fragment as a function that Koin can call whenever it needs definition
 * parameters for an injection.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviewkt.ReviewsFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Supplies the fragment's activity as Koin definition parameters.
 */
class ParametersOfActivity(private val fragment: ReviewsFragment) : () -> DefinitionParameters {

    /**
     * The activity is read on each invoke, not when the object is built.
     */
    override fun invoke(): DefinitionParameters = parametersOf(fragment.activity)
}
