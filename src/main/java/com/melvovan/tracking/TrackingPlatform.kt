package com.melvovan.tracking

/**
 * The analytics platforms events can be reported to. Target a specific provider per event via
 * [Tracking.track]'s `platform`/`platforms` arguments; without them an event fans out to every
 * registered provider.
 */
enum class TrackingPlatform {
  /**
   * Each entry starts with a placeholder provider, so adding one here needs no registration.
   */
  GoogleAnalytics,
  NewRelic,
  Optimizely,
}
