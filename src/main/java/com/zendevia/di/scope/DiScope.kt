package com.zendevia.di.scope

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule

/**
 * A set of modules with an optional parent; lookups this scope cannot answer go to the parent.
 */
public interface DiScope {
    public val scopeId: String

    public var parentScope: DiScope?

    public val modules: MutableSet<DiModule>

    public fun find(key: Key): Boolean

    public fun provideOrNull(key: Key, parametersHolder: ParametersHolder?): Any?

    public fun provide(key: Key, parametersHolder: ParametersHolder?): Any?

    public fun module(moduleLambda: DiModule.() -> Unit)

    public fun module(module: DiModule)

    public fun modules(vararg modules: DiModule)

    public fun modules(modules: List<DiModule>)

    /**
     * Takes over the modules of the given scope.
     */
    public fun bind(scope: DiScope)
}
