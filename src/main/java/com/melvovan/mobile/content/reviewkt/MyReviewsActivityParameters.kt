/*
 * Supplies Koin definition parameters holding the fragment's host activity, read from the fragment
 * on each invocation, so it can be null.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviewkt.MyReviewsFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class MyReviewsActivityParameters (private val fragment: MyReviewsFragment) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(fragment.activity)
}
