/*
 * Reified helpers that turn the type argument into its Class and pass it with a qualifier to
 * DiModule registration and lookup. This lets callers write single<Foo> { } or get<Foo>() without
 * naming the class.
 */
package com.zendevia.di.common

import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.ScopeComponent

/**
 * Builds the lookup Key from the class and this string as qualifier; PublishedApi lets the public
 * inline functions below call it.
 */
@PublishedApi
internal fun <T> String.createKey(clazz: Class<T>): Key = Key(clazz, this)

public inline fun <reified T : Any> DiModule.single(
    qualifier: String = "",
    noinline singleLambda: (ParametersHolder) -> T,
) {
    // The lambda is kept as an object, not inlined, so the module can store it and call it later
    // with a ParametersHolder.
    singleProvide(T::class.java, qualifier, singleLambda)
}

public inline fun <reified T : Any> DiModule.factory(
    qualifier: String = "",
    noinline factoryLambda: (ParametersHolder) -> T,
) {
    factoryProvide(T::class.java, qualifier, factoryLambda)
}

/**
 * When no parameters are given, a new empty ParametersHolder is passed.
 */
public inline fun <reified T : Any> DiModule.get(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T = provide(qualifier.createKey(T::class.java), paramsHolder)

/**
 * Uses provideOrNull, so it can return null where get delegates to provide.
 */
public inline fun <reified T : Any> DiModule.getOrNull(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T? = provideOrNull(qualifier.createKey(T::class.java), paramsHolder)

/**
 * Resolves T from the component's scope now; a missing binding throws.
 */
public inline fun <reified T : Any> ScopeComponent.get(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T = scope.provideOrNull(createKey(qualifier, T::class.java), paramsHolder) as T?
    ?: error("No value found for type ${T::class.java}")
