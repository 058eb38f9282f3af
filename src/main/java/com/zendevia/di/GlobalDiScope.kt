package com.zendevia.di

import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.DiScopeImpl

/**
 * Root scope of the SDK; scopes bound without a parent id fall back to it.
 */
public object GlobalDiScope : DiScope by DiScopeImpl(scopeId = "GLOBAL_DI_SCOPE")
