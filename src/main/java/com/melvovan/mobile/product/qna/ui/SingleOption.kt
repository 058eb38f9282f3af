/*
 * An immutable value pairing an integer id with its text content.
 */
package com.melvovan.mobile.product.qna.ui

data class SingleOption(
	val id: Int,
	val content: String
)
