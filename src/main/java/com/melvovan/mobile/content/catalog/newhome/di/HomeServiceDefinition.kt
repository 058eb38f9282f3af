/*
 * Gives Koin the definition that builds HomeService from three dependencies already registered in
 * the running Koin graph.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.catalog.home.model.IIterableService
import com.melvovan.mobile.content.catalog.newhome.HomeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeServiceDefinition : Function2<Scope, DefinitionParameters, HomeService>
{
    /**
     * Resolves ApiService, IIterableService and PreferenceManager from the scope in constructor
     * order; Koin throws if any is unregistered, and caller parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeService =
        HomeService(
            scope.get<ApiService>(),
            scope.get<IIterableService>(),
            scope.get<PreferenceManager>()
        )
}
