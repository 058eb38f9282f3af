/*
 * Builds a GraphQL selection as one string. The field, fragment and mutation calls append wrappers
 * to two mutable lists. makeQueryString then renders mutations first, then fields, inside "name {
 * }". Each lambda configures its new child before it is added, so the order of calls sets the
 * output order.
 */
package com.zendevia.gql

class GqlQuery(
    private val name: String,
) {

    var mutations: MutableList<GqlMutationWrapper> = mutableListOf()
    var fields: MutableList<GqlFieldWrapper> = mutableListOf()

    fun field(
        name: String,
        parameters: List<GqlParameterType> = emptyList(),
        createField: GqlField.() -> Unit = {}
    ) = GqlField(parameters)
        .also {
            // The wrapper holds this same GqlField, so changes the lambda makes after this line
            // still appear in the output.
            val wrapper = GqlFieldWrapper(name, it)
            createField(it)
            fields.add(wrapper)
        }

    fun field(
        name: String,
        createField: GqlField.() -> Unit = {}
    ) = GqlField()
        .also {
            val wrapper = GqlFieldWrapper(name, it)
            createField(it)
            fields.add(wrapper)
        }

    private fun createFields(): String {
        if (fields.isEmpty()) return ""
        return """
            ${fields.joinToString("\n") { it.createQueryString() }}
        """.trimIndent()
    }

    fun fragment(name: String, fragment: GqlField) {
        val field = GqlFieldWrapper(name, fragment)
        fields.add(field)
    }

    /**
     * When condition is false the lambda never runs and nothing is added.
     */
    fun includeIf(condition: Boolean, include: GqlQuery.() -> Unit) {
        if (condition) {
            include(this)
        }
    }

    /**
     * Every run of whitespace, newlines included, collapses to one space, so the result is a
     * single line; an empty fields list renders as blank.
     */
    fun makeQueryString(): String = """
            $name {
                ${mutations.createMutations()}
                ${createFields()}
            }
        """
        .trimIndent()
        .replace(Regex("\\s+"), " ")

    fun mutation(
        name: String,
        parameters: List<GqlParameterType> = emptyList(),
        funcDefinition: GqlMutation.() -> Unit
    ) {
        // toList copies the parameters, so later changes to the caller's list do not reach the
        // mutation.
        val mutation = GqlMutation(parameters.toList())
        val wrapper = GqlMutationWrapper(name, mutation)
        funcDefinition(mutation)
        mutations.add(wrapper)
    }

    /**
     * Marks only the fields and mutations the lambda adds as interchangeable; ones added before
     * this call keep their plain form.
     */
    fun union(gFragmentLambda: GqlQuery.() -> Unit) {
        // Sizes taken before the lambda runs mark where the newly added wrappers begin.
        val fieldStart = fields.size
        val mutationStart = mutations.size
        gFragmentLambda(this)

        fields.drop(fieldStart).forEach {
            it.isInterchangeable = true
        }
        mutations.drop(mutationStart).forEach {
            it.isInterchangeable = true
        }
    }
}
