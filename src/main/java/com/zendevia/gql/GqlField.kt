/*
 * Holds one node of a query tree: the node's own parameters plus ordered lists of child fields and
 * mutations. Each builder method creates a child, wraps it with a name, runs the caller's lambda
 * on the child and appends the wrapper. Later, `GqlFieldWrapper` reads these lists to render text.
 */
package com.zendevia.gql

class GqlField(val parameters: List<GqlParameterType> = emptyList()) {
    var fields: MutableList<GqlFieldWrapper> = mutableListOf()
    var mutations: MutableList<GqlMutationWrapper> = mutableListOf()

    fun field(
        name: String,
        parameters: List<GqlParameterType> = emptyList(),
        createField: GqlField.() -> Unit = {}
    ): GqlField {
        val gField = GqlField(parameters)
        val fieldWrapper = GqlFieldWrapper(name, gField)
        // The lambda fills the child before it is appended. The child is returned so the caller
        // can keep adding to it.
        fields.add(fieldWrapper.apply { gField.createField() })
        return gField
    }

    fun field(
        name: String,
        createField: GqlField.() -> Unit = {},
    ): GqlField {
        val gField = GqlField()
        val fieldWrapper = GqlFieldWrapper(name, gField)
        fields.add(fieldWrapper.apply { gField.createField() })
        return gField
    }


    /**
     * Parameters `a` and `b` render as `(a, b)` from their `toString`. With no parameters the
     * result is an empty string, with no parentheses.
     */
    internal fun createFieldParameters(): String = if (parameters.isEmpty()) "" else "(${
        parameters.joinToString(", ") {
            it.toString()
        }
    })"

    fun fragment(name: String, fragment: GqlField) {
        // The same `GqlField` object is stored, so later changes to a fragment show up wherever it
        // was added.
        fields.add(GqlFieldWrapper(name, fragment))
    }

    fun includeIf(condition: Boolean, include: GqlField.() -> Unit) {
        if (condition) {
            // The lambda's additions go straight onto this field, with no extra wrapper or
            // nesting.
            this.include()
        }
    }

    fun mutation(
        name: String,
        parameters: List<GqlParameterType> = emptyList(),
        funcDefinition: GqlMutation.() -> Unit
    ) {
        val gqlMutation = GqlMutation(parameters.toList())
        val mutationWrapper = GqlMutationWrapper(name, gqlMutation)
        mutations.add(mutationWrapper.apply { gqlMutation.funcDefinition() })
    }

    // Marks everything added by the lambda as a union member, rendered with an inline fragment prefix.
    fun union(gFragmentLambda: GqlField.() -> Unit) {
        // Flags only the entries the lambda adds, so fields added before this call keep their
        // plain form.
        val fieldStart = fields.size
        val mutationStart = mutations.size
        this.gFragmentLambda()
        // Example: with two fields already present and one added by the lambda, `drop(2)` flags
        // only the third.
        fields.drop(fieldStart).forEach { it.isInterchangeable = true }
        mutations.drop(mutationStart).forEach { it.isInterchangeable = true }
    }
}
