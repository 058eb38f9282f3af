/*
 * A serializable label with optional colors, where absent fields decode as null.
 */
package com.melvovan.chatbot.product

import kotlinx.serialization.Serializable

@Serializable
data class CatalogFlag(
  val displayName: String? = null,
  val flagColor: String? = null,
  val fontColor: String? = null,
)
