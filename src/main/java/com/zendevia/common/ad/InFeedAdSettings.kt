package com.zendevia.common.ad

import java.io.Serializable

/**
 * In-feed ad related information
 */
data class InFeedAdSettings(
  val adTagUrl: String, //Ads Tag use for this channel
  val positions: List<Int>, // The positions for insertion
) : Serializable {
  /**
   * Fixed serialVersionUID keeps previously serialized instances readable; changing fields without
   * bumping it risks mismatched deserialization.
   */
  private companion object {
    // used for Serialization
    const val serialVersionUID: Long = 1L
  }
}
