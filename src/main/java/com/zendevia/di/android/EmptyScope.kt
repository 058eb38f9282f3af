/*
 * Defines a DiScope that is only a pass-through to whatever parentScope is set. With no parent,
 * find reports false and both provide calls return null rather than failing.
 */
package com.zendevia.di.android

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import java.util.LinkedHashSet
import java.util.UUID

// Scope without bindings of its own: lookups go to the parent scope, registrations are ignored.
class EmptyScope : DiScope {
    override fun find(key: Key): Boolean {
        return parentScope?.find(key) ?: false
    }

    override fun provideOrNull(key: Key, parametersHolder: ParametersHolder?): Any? {
        return parentScope?.provideOrNull(key, parametersHolder)
    }

    override fun provide(key: Key, parametersHolder: ParametersHolder?): Any? {
        // It adds no error of its own for a missing binding and only returns what the parent
        // gives.
        return parentScope?.provide(key, parametersHolder)
    }

    /**
     * Nothing in this class adds to the set, because every registration method is empty.
     */
    override val modules: MutableSet<DiModule> = LinkedHashSet()

    /**
     * Each instance gets a new random UUID string, so every EmptyScope has its own id.
     */
    override val scopeId = UUID.randomUUID().toString()

    override fun module(moduleLambda: DiModule.() -> Unit) {
    }

    /**
     * parentScope is left unchanged here; it changes only when it is assigned directly.
     */
    override fun bind(scope: DiScope) {
    }

    override fun module(module: DiModule) {
    }

    override fun modules(vararg modules: DiModule) {
    }

    override var parentScope: DiScope? = null

    override fun modules(modules: List<DiModule>) {
    }
}
