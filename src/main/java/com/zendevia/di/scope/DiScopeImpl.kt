/*
 * Resolves a key from the first of its modules that binds it, in insertion order, else from the
 * parent chain. A scope built without an id gets a random UUID.
 */
package com.zendevia.di.scope

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule
import java.util.UUID

/**
 * Scope over its own modules; the first module that can provide a key answers, else the parent.
 */
internal open class DiScopeImpl(
    override val scopeId: String = UUID.randomUUID().toString(),
) : DiScope {
    override var parentScope: DiScope? = null

    /**
     * Insertion order decides which module wins when two bind the same key; adding a module
     * instance already present changes nothing.
     */
    override val modules: MutableSet<DiModule> = LinkedHashSet()

    override fun find(key: Key): Boolean =
        modules.any { it.canProvide(key) } || parentScope?.find(key) == true

    override fun provideOrNull(key: Key, parametersHolder: ParametersHolder?): Any? {
        // If the chosen module builds null, the parent is not asked, so provide then throws even
        // when a parent binds the key.
        val module = modules.firstOrNull { it.canProvide(key) }
            ?: return parentScope?.provideOrNull(key, parametersHolder)
        return module.provideOrNull<Any>(key, parametersHolder ?: ParametersHolder())
    }

    override fun provide(key: Key, parametersHolder: ParametersHolder?): Any? =
        provideOrNull(key, parametersHolder) ?: error("No value found for $key in scope $scopeId")

    override fun module(moduleLambda: DiModule.() -> Unit) {
        modules.add(DiModule().apply(moduleLambda))
    }

    override fun module(module: DiModule) {
        modules.add(module)
    }

    override fun modules(vararg modules: DiModule) {
        this.modules.addAll(modules)
    }

    override fun modules(modules: List<DiModule>) {
        this.modules.addAll(modules)
    }

    /**
     * Copies the other scope's current modules; modules it gains later are not seen here.
     */
    override fun bind(scope: DiScope) {
        modules.addAll(scope.modules)
    }
}
