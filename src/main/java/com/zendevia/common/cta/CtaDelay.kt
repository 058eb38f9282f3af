package com.zendevia.common.cta

import java.util.concurrent.TimeUnit

/**
 * Extracts duration from a [delayValue]. if period is seconds, the duration will be `delayValue * 1000` milliseconds.
 * if period is percentage, the duration will be `delayValue * videoDuration`.
 */
class CtaDelay(
  private val delayValue: Float,
  private val delayUnit: CtaDelayUnit,
) {

  /**
   * Returns the duration in milliseconds.
   * @param durationInMillis Video duration in milliseconds.
   */
  fun getDelayInMillis(durationInMillis: Long?): Long {

    // Without a video duration no delay can be computed, so the result is 0 for either unit.
    if (durationInMillis != null) {
      return when (delayUnit) {
        // To check if value is in bounds or not
        CtaDelayUnit.SECONDS -> {
          // Fractional seconds are kept in the conversion, e.g. 2.7f gives 2700 ms.
          val delayInMilliseconds: Long = (delayValue * TimeUnit.SECONDS.toMillis(1L)).toLong()
          // Only 0..10000 ms inclusive is accepted; 12f seconds or a negative value falls back to
          // 3000 ms.
          if (delayInMilliseconds in MIN_MILLISECONDS_RANGE .. MAX_MILLISECONDS_RANGE) {
            delayInMilliseconds
          } else {
            TimeUnit.SECONDS.toMillis(DEFAULT_DELAY_SECONDS.toLong())
          }
        }
        // To check if value is within [0, 1)
        CtaDelayUnit.PERCENTAGE -> {
          // 1 and above or negative values fall back to 0.2; e.g. 0.5 on a 30000 ms video gives
          // 15000 ms, while 1.5 gives 6000 ms.
          val delayPercentage = if (delayValue >= 0 && delayValue < 1) delayValue else DEFAULT_DELAY_PERCENTAGE
          (durationInMillis * delayPercentage).toLong()
        }
      }
    }

    return 0L
  }

  /**
   * Returns true if delay time is `seconds` unit, otherwise, false.
   */
  fun isConstant(): Boolean = delayUnit == CtaDelayUnit.SECONDS

  /**
   * Returns true if delay time is `percentage` unit, otherwise, false.
   */
  fun isPercentage(): Boolean = delayUnit == CtaDelayUnit.PERCENTAGE

  companion object {
    const val DEFAULT_DELAY_SECONDS: Float = 3f // in seconds
    const val DEFAULT_HIGHLIGHT_DELAY_SECONDS: Float = 2f // in seconds
    const val DEFAULT_DELAY_PERCENTAGE: Float = 0.2f // in percentage
    private const val MAX_MILLISECONDS_RANGE: Long = 10000L // maximum delay range in milliseconds
    private const val MIN_MILLISECONDS_RANGE: Long = 0L // minimum delay range in milliseconds
  }

}
