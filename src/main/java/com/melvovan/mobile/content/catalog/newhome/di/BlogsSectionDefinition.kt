/*
 * Koin definition function that builds a BlogsSection.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsSection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BlogsSectionDefinition : (Scope, DefinitionParameters) -> BlogsSection {
    /**
     * Scope and parameters go unused; each call returns a new instance with no dependencies.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): BlogsSection = BlogsSection()
}
