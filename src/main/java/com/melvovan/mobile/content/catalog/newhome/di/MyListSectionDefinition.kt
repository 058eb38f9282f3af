/*
 * Koin definition function that creates a MyListSection.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListSection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyListSectionDefinition : (Scope, DefinitionParameters) -> MyListSection {
    /**
     * Scope and parameters are ignored; each call constructs a new MyListSection without injected
     * dependencies.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): MyListSection = MyListSection()
}
