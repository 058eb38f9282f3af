package com.zendevia.di.common

/**
 * Identifies a binding by its class and qualifier; an empty qualifier is the unqualified binding.
 */
public data class Key(val cls: Class<*>, val qualifier: String = "")

/**
 * A null qualifier is the unqualified binding, the same as "".
 */
public fun createKey(qualifier: String?, cls: Class<*>): Key = Key(cls, qualifier ?: "")

public inline fun <reified T> createKey(qualifier: String = ""): Key = Key(T::class.java, qualifier)
