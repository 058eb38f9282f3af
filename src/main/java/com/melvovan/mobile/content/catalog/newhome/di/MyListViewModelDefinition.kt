/*
 * Koin definition that creates a MyListViewModel by resolving IHomeService from the scope it is
 * handed; definition parameters are ignored.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyListViewModelDefinition : Function2<Scope, DefinitionParameters, MyListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyListViewModel {
        // Koin's get throws here if no IHomeService definition is reachable from this scope.
        val service = scope.get<IHomeService>()
        return MyListViewModel(service)
    }
}
