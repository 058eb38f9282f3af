/*
 * Holds one filter choice with its count, label, value and priority, and may nest child options to
 * form a tree.
 */
package com.melvovan.mobile.content.plp.model.filter

data class Option(
    val count: Int? = null,
    val displayName: String? = null,
    val value: String? = null,
    val priority: Int? = null,
    val groupKey: String? = null,
    var options: List<Option>? = null
)
