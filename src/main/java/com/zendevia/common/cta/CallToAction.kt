/*
 * Holds one call to action read from JSON by Gson, where the JSON key url fills actionUrl.
 */
package com.zendevia.common.cta

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A call to action entity
 */
data class CallToAction(
  @SerializedName("type")
  val type: String,
  @SerializedName("typeTranslation")
  val typeTranslation: String,
  @SerializedName("trackUrl")
  val trackUrl: String,
  @SerializedName("url")
  val actionUrl: String,
): Serializable {

  /**
   * A fixed id keeps Java serialization compatible.
   */
  private companion object {
    // use for Serialization
    const val serialVersionUID: Long = 1L
  }
}
