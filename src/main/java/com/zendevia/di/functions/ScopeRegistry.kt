package com.zendevia.di.functions

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.scope.DiScope
import java.util.concurrent.ConcurrentHashMap

/**
 * Scopes bound by their components, by scope id.
 */
internal object ScopeRegistry {
    private val scopes = ConcurrentHashMap<String, DiScope>()

    fun bind(scope: DiScope, parentScopeId: String?) {
        if (scope !== GlobalDiScope) {
            scope.parentScope =
                parentScopeId?.takeIf { it.isNotEmpty() && it != scope.scopeId }?.let { scopes[it] }
                    ?: GlobalDiScope
        }
        scopes[scope.scopeId] = scope
    }

    fun unbind(scope: DiScope) {
        scopes.remove(scope.scopeId, scope)
    }

    /**
     * "" stands for the global scope, which is always valid.
     */
    fun isValid(scopeId: String): Boolean = scopeId.isEmpty() || scopes.containsKey(scopeId)
}
