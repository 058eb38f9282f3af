package com.zendevia.di.functions

import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl

/**
 * True while a scope with this id is bound (or for "", the global scope).
 */
public fun isScopeValid(scopeId: String): Boolean = ScopeRegistry.isValid(scopeId)

/**
 * New unbound scope over the given modules.
 */
public fun scope(vararg modules: DiModule): DiScope = DiScopeImpl().apply { modules(*modules) }

public fun parametersOf(vararg parameters: DiParameter): ParametersHolder = ParametersHolder(parameters.toList())
