/*
 * Holds video-pager ad settings as a closed set of variants, each with a tag and a showOnlyOnce
 * flag that both variants set to false. PreRollIma reads offset and interval from its optional
 * Fwai interstitial, or gives 0 when there is none.
 */
package com.zendevia.common.ad

import java.io.Serializable

/**
 * In Video Pager Ads related information
 */
sealed class InVideoPagerAdSettings(
  val adTag: String,
  val showOnlyOnce: Boolean,
) : Serializable {
  abstract val offset: Int

  abstract val interval: Int

  private companion object {
    // used for Serialization
    const val serialVersionUID: Long = 1L
  }

  data class PreRollIma(
    val adTagUrl: String,
    val interstitialAdSettings: Interstitial?,
  ) : InVideoPagerAdSettings(adTag = adTagUrl, showOnlyOnce = false) {
    override val offset: Int
      get() = when (interstitialAdSettings) {
        is Interstitial.Fwai -> interstitialAdSettings.offset
        // Only Fwai and null are listed because Fwai is the sole subclass of the sealed
        // Interstitial.
        null -> 0
      }

    override val interval: Int
      get() = when (interstitialAdSettings) {
        is Interstitial.Fwai -> interstitialAdSettings.interval
        null -> 0
      }

  }

  sealed class Interstitial(
    adTag: String,
  ) : InVideoPagerAdSettings(adTag = adTag, showOnlyOnce = false) {

    class Fwai(
      adTag: String,
      override val offset: Int,
      override val interval: Int,
    ) : Interstitial(adTag = adTag)

  }

}
