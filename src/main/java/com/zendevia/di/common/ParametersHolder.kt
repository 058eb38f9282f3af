/*
 * Carries the values handed to a provider lambda and returns the first one matching a type and
 * qualifier.
 */
package com.zendevia.di.common

public class ParametersHolder(private val values: List<DiParameter> = emptyList()) {

    public inline fun <reified T : Any> get(qualifier: String = ""): T =
        getOrNull<T>(T::class.java, qualifier) ?: error("No value found for type ${T::class.java}")

    /**
     * Returns the first match in list order, and subtypes match; for example, with [1, 2 tagged
     * "x"], get<Int>("x") returns 2.
     */
    public fun <T : Any> getOrNull(cls: Class<*>, qualifier: String): T? =
        values.mapNotNull { diParameter ->
            if (cls.isInstance(diParameter.entry) && diParameter.qualifier == qualifier) {
                diParameter.entry
            } else {
                null
            }
        }.firstOrNull() as? T
}
