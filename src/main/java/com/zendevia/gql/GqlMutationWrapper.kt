/*
 * Renders one named mutation as text: the name with its argument list, a __typename line when
 * flagged, then each field's query string on its own line.
 */
package com.zendevia.gql

data class GqlMutationWrapper(
    val name: String,
    val gqlMutation: GqlMutation,
    var isInterchangeable: Boolean = false,
) {
    internal fun createMutation() = if (name.isEmpty()) {
        // An empty name yields an empty string
        ""
    } else {
        val std = if (isInterchangeable) "__typename " else ""
        """
            $name${gqlMutation.createMutationParameters()} {
                $std
                ${gqlMutation.fields.joinToString("\n") { field -> field.createQueryString() }}
            }
        """.trimIndent()
    }
}
