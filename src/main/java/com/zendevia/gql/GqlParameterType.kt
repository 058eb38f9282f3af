/*
 * Models a typed key-value argument and renders it as GraphQL argument text through toString. The
 * base toString prints key and value unquoted, which Double, Float, Int and Boolean inherit.
 * String quotes and escapes its value, ListParam and MapParam render bracketed lists, and Enum
 * prints the constant's name. The two parameterStringFrom helpers build the same list text
 * directly from a key and a list.
 */
package com.zendevia.gql

/**
 * Represents a parameter passed into Gql query or mutation
 */
sealed class GqlParameterType private constructor(val key: kotlin.String, val value: Any?) {

    class String(key: kotlin.String, value: kotlin.String) : GqlParameterType(key, value) {
        override fun toString(): kotlin.String {
            // Quotes are added around the value, and quotes and backslashes inside it are escaped.
            return "$key: \"${escape(value as kotlin.String)}\""
        }

        /**
         * Backslashes are replaced first, because doing quotes first would double the backslashes
         * added for them; for example, a"b becomes a\"b.
         */
        private fun escape(text: kotlin.String): kotlin.String =
            text.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    class Double(key: kotlin.String, value: kotlin.Double) : GqlParameterType(key, value)

    class Float(key: kotlin.String, value: kotlin.Float) : GqlParameterType(key, value)

    class Int(key: kotlin.String, value: kotlin.Int) : GqlParameterType(key, value)

    class Boolean(key: kotlin.String, value: kotlin.Boolean) : GqlParameterType(key, value)

    class ListParam(internal val listKey: kotlin.String, internal val listValue: List<*>) : GqlParameterType(listKey, listValue) {
        override fun toString(): kotlin.String {
            // Only String elements are quoted; listOf("a", 2) under the key ids gives ids:
            // ["a",2].
            val strValue = "[${listValue.joinToString(",") { if (it is kotlin.String) "\"$it\"" else it.toString() }}]"
            return "$listKey: $strValue"
        }
    }

    class MapParam(key: kotlin.String, private val listValue: List<ListParam>) : GqlParameterType(key, listValue) {
        override fun toString(): kotlin.String {
            // Each ListParam becomes an object holding its key and list; for example, key filters
            // with ListParam("tag", listOf("x")) gives filters: [{key: "tag", value: ["x"]}].
            val strValue =
                listValue.joinToString(",", prefix = "[", postfix = "]") { listParam ->
                    val map = "{"
                    val key = "key: \"${listParam.listKey}\""
                    val listValue =
                        "[${listParam.listValue.joinToString(",") { if (it is kotlin.String) "\"$it\"" else it.toString() }}]"
                    val value = "value: $listValue"
                    val keyValue = "$key, $value"
                    "$map$keyValue}"
                }
            return "$key: $strValue"
        }
    }

    class Enum(key: kotlin.String, private val enumVal: kotlin.Enum<*>) : GqlParameterType(key, enumVal) {
        override fun toString(): kotlin.String {
            // The constant's name is written without quotes, as a bare enum value.
            return "$key: ${enumVal.name}"
        }
    }

    override fun toString(): kotlin.String {
        return "$key: $value"
    }

    fun <T> parameterStringFrom(key: kotlin.String, value: List<T>): kotlin.String {
        val listVal =
            value.joinToString(",", prefix = "[", postfix = "]") {
                if (it is kotlin.String) {
                    "\"$it\""
                } else {
                    it.toString()
                }
            }

        // For example, key k with listOf(1, "x") gives {key: "k", value: [1,"x"]}.
        return "{key: \"$key\", value: $listVal}"
    }

    fun <T : List<*>> parameterStringFrom(value: T): kotlin.String {
        return "[${
            value.joinToString(",", prefix = "", postfix = "") {
                if (it is kotlin.String) {
                    "\"$it\""
                } else {
                    it.toString()
                }
            }
        }]"
    }
}
