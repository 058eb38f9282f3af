package com.zalmeza.android.fpjs_pro_internal

/**
 * Produces the owner's string anew on every invocation.
 */
internal class SourceStringLambda(
    private val owner: StringValueSource
) : () -> String {

    /**
     * Nothing is cached; every call builds a new string.
     */
    override fun invoke(): String = StringValueSource.createString(owner)
}
