package com.zendevia.di.scope

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl

/**
 * Resolves T from the component's scope on first access; a missing binding throws then.
 */
public inline fun <reified T : Any> ScopeComponent.lazyInject(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null,
): Lazy<T> =
    SynchronizedLazyImpl(
        {
            scope.provideOrNull(createKey(qualifier, T::class.java), paramsHolder) as T?
                ?: error("No value found for type ${T::class.java}")
        },
        lock,
    )
