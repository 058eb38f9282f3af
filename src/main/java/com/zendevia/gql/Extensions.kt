/*
 * Offers the DSL's entry points: a query, mutation or fragment builder is created, the caller's
 * lambda fills it, and the filled object is returned. `toParam` turns a Kotlin value into a
 * `GqlParameterType`, choosing the case by the value's reified class. Argument lists for `field`
 * or `mutation` are gathered with `gqlParamOf`.
 */
package com.zendevia.gql

/**
 * Builds a query parameter named by this string, picking the parameter type from the reified type of [that].
 */
inline infix fun <reified B> String.toParam(that: B) = when (B::class.java) {
    String::class.java -> GqlParameterType.String(this, that as String)
    // The primitive and boxed classes are both listed, so the branch matches whichever form the
    // reified class takes.
    Double::class.java, Double::class.javaObjectType -> GqlParameterType.Double(this, that as Double)
    Float::class.java, Float::class.javaObjectType -> GqlParameterType.Float(this, that as Float)
    Int::class.java, Int::class.javaObjectType -> GqlParameterType.Int(this, that as Int)
    Boolean::class.java, Boolean::class.javaObjectType -> GqlParameterType.Boolean(this, that as Boolean)
    // Class equality is exact, so a value typed as `ArrayList` misses this branch, reaches `else`
    // and throws.
    List::class.java -> GqlParameterType.ListParam(this, that as List<*>)
    // This matches only when the static type is `Enum` itself; a concrete enum type goes to the
    // `isEnum` check below.
    Enum::class.java -> GqlParameterType.String(this, that.toString())
    // Each map entry becomes a `ListParam` named by its key, so `mapOf("sort" to listOf(1))` gives
    // one `ListParam("sort", [1])`.
    Map::class.java -> GqlParameterType.MapParam(
        this, (that as Map<String, List<*>>).map { sortingParam ->
            GqlParameterType.ListParam(sortingParam.key, sortingParam.value)
        })
    else -> {
        if (B::class.java.isEnum)
            GqlParameterType.Enum(this, that as Enum<*>)
        else
            error("${B::class.java} is not supported by GqlDSL yet.")
    }
}

private const val QUERY = "query"
private const val MUTATION = "mutation"

fun gqlQuery(gQueryLambda: GqlQuery.() -> Unit) = GqlQuery(QUERY).apply(gQueryLambda)

fun gqlMutation(gMutationLambda: GqlQuery.() -> Unit) = GqlQuery(MUTATION).apply(gMutationLambda)

fun gqlFragment(gFragmentLambda: GqlField.() -> Unit) = GqlField().apply(gFragmentLambda)

fun gqlParamOf(vararg gqlParameterType: GqlParameterType) = gqlParameterType.toList()

/**
 * An empty list gives an empty string, so callers can embed the result without adding extra
 * content.
 */
fun List<GqlMutationWrapper>.createMutations() = if (isEmpty()) "" else {
    """
            ${this.joinToString("\n") { it.createMutation() }}
    """.trimIndent()
}
