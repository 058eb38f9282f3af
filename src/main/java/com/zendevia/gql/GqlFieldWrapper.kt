/*
 * Pairs a name with a `GqlField` and renders it as query text, recursing through its child fields
 * and appending its mutations. The `isInterchangeable` flag, set by `union`, adds `__typename` and
 * an inline-fragment prefix.
 */
package com.zendevia.gql

data class GqlFieldWrapper(
        val name: String,
        val field: GqlField,
        var isInterchangeable: Boolean = false) {

    companion object {
        private const val INTERCHANGEABLE_PREFIX = "... on "
    }

    internal fun createQueryString(): String {
        val prefix1 = if (isInterchangeable) "__typename " else ""
        val prefix2 = if (isInterchangeable) INTERCHANGEABLE_PREFIX else ""
        val fieldParameters = field.createFieldParameters()
        val nested = """
            ${prefix1}
            ${field.fields.joinToString("\n") { it.createQueryString() }}
            ${field.mutations.createMutations()}
        """.trimIndent().trim()
        // A node with no children, such as `id`, renders as its name and parameters with no
        // braces.
        val nestedString = if (nested.isEmpty()) "" else "{ $nested }"

        return """
            $prefix2$name$fieldParameters $nestedString
        """.trimIndent()
    }
}
