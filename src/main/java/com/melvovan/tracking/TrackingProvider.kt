package com.melvovan.tracking

/**
 * The pluggable implementation the [Tracking] facade delegates to — one per analytics platform.
 * [platform] is the [TrackingPlatform] this provider serves; the shared [Tracker] uses it to
 * register/look up the provider.
 */
interface TrackingProvider {
  /**
   * Registering a provider replaces any earlier one with the same platform.
   */
  val platform: TrackingPlatform

  /** [name] is the event name, [data] a map of optional extra information. */
  fun track(name: String, data: Map<String, Any?>)
}
