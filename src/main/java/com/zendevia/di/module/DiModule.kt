/*
 * Stores bindings keyed by class and qualifier as TypeFactory objects: a single caches its
 * lambda's first result, a factory reruns its lambda on every build, and provideOrNull casts
 * whatever the key's factory builds.
 */
package com.zendevia.di.module

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory

/**
 * Bindings by key. A single builds its value once and keeps it; a factory builds on every lookup.
 */
public open class DiModule {
    /**
     * Registering the same key again replaces the earlier factory.
     */
    public val factories: MutableMap<Key, TypeFactory> = LinkedHashMap()

    public fun canProvide(key: Key): Boolean = factories.containsKey(key)

    public fun <T> singleProvide(
        cls: Class<T>,
        qualifier: String,
        singleLambda: (ParametersHolder) -> T,
    ) {
        factories[Key(cls, qualifier)] = object : TypeFactory {
            // A flag rather than a null check, so a single whose lambda returns null is still
            // built only once.
            private var built = false
            private var value: Any? = null

            // Synchronized on this factory object, so two racing first lookups cannot both run the
            // lambda; the first lookup's parameters fix the value and later ones are ignored.
            @Synchronized
            override fun build(paramsHolder: ParametersHolder): Any? {
                if (!built) {
                    value = singleLambda(paramsHolder)
                    built = true
                }
                return value
            }
        }
    }

    public fun <T> factoryProvide(
        cls: Class<T>,
        qualifier: String,
        factoryLambda: (ParametersHolder) -> T,
    ) {
        factories[Key(cls, qualifier)] = object : TypeFactory {
            override fun build(paramsHolder: ParametersHolder): Any? = factoryLambda(paramsHolder)
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the value is used; provide treats a
     * null value like a missing key and throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T> provideOrNull(key: Key, paramsHolder: ParametersHolder = ParametersHolder()): T? =
        factories[key]?.build(paramsHolder) as T?

    public fun <T> provide(key: Key, paramsHolder: ParametersHolder = ParametersHolder()): T =
        provideOrNull(key, paramsHolder) ?: error("No value found for $key")
}
