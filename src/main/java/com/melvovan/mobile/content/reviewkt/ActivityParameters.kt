/*
 * Builds Koin parameters holding the current activity of the fragment carried by the wrapped
 * OnCreateParameters.
 */
package com.melvovan.mobile.content.reviewkt

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class ActivityParameters(private val outer: OnCreateParameters) :
    () -> DefinitionParameters {
    override fun invoke() = parametersOf(outer.fragment.activity)
}
