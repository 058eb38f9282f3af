package com.zendevia.common.widget

/**
 * Every property defaults to null, so callers can set any subset; a null leaves that attribute
 * unspecified.
 */
data class ActionButton(
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val shape: Shape? = null,
    val dividingLineColor: Int? = null,
)
