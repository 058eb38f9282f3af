/*
 * Builds the body of a GraphQL-style mutation as a list of named field wrappers, filled through
 * builder lambdas. Both field overloads wrap a new GqlField with its name, run the lambda on that
 * field, then append it. fragment appends an already built field. includeIf and union run nested
 * builders on this same mutation, and union flags whatever they add. createMutationParameters
 * renders the argument list that GqlMutationWrapper places after the name.
 */
package com.zendevia.gql

data class GqlMutation(val parameters: List<GqlParameterType>) {
    @PublishedApi
    internal val fields = mutableListOf<GqlFieldWrapper>()

    fun field(name: String, parameters: List<GqlParameterType> = emptyList(), createField: (GqlField.() -> Unit) = {}) =
        GqlField(parameters).also { field ->
            val gqlWrapper = GqlFieldWrapper(name, field)
            // The lambda runs before the field is appended, so if it throws, nothing is added.
            field.createField()
            fields.add(gqlWrapper)
        }

    fun field(name: String, createField: (GqlField.() -> Unit) = {}) =
        GqlField().also { field ->
            val gqlWrapper = GqlFieldWrapper(name, field)
            field.createField()
            fields.add(gqlWrapper)
        }

    /**
     * For example, Int("id", 5) and Boolean("draft", true) give (id: 5, draft: true), and an empty
     * list gives an empty string, so no parentheses are written.
     */
    internal fun createMutationParameters(): String {
        if (parameters.isEmpty()) {
            return ""
        }
        return "(${parameters.joinToString(", ") { it.toString() }})"
    }

    fun fragment(name: String, fragment: GqlField) {
        val gqlWrapper = GqlFieldWrapper(name, fragment)
        fields.add(gqlWrapper)
    }

    fun includeIf(condition: Boolean, include: GqlMutation.() -> Unit) {
        // When the condition is false, the block never runs, so nothing it would add is recorded.
        if (!condition) {
            return
        }
        include()
    }

    fun union(gFragmentLambda: GqlMutation.() -> Unit) {
        val fieldStart = fields.size
        gFragmentLambda()
        // Marks only the fields the lambda adds, so those added before this call keep their plain
        // form.
        fields.drop(fieldStart).forEach { it.isInterchangeable = true }
    }
}
