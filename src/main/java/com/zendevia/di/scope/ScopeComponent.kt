package com.zendevia.di.scope

import com.zendevia.di.functions.ScopeRegistry

/**
 * Owner of a DI scope. bindDi registers the scope under its id with the scope of the given parent
 * id as parent (GlobalDiScope when there is none); unbindDi removes it again.
 */
public interface ScopeComponent {
    public val scope: DiScope

    public fun bindDi(scopeId: String? = null) {
        ScopeRegistry.bind(scope, scopeId)
    }

    public fun unbindDi() {
        ScopeRegistry.unbind(scope)
    }
}
