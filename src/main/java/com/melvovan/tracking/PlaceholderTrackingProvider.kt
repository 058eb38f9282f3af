package com.melvovan.tracking

/**
 * A no-op provider initially registered for each known [TrackingPlatform], so events
 * have somewhere to go until a real provider is registered for that platform.
 */
class PlaceholderTrackingProvider(override val platform: TrackingPlatform) : TrackingProvider {
  /**
   * Does nothing with the event, so it is dropped until a real provider replaces this one.
   */
  override fun track(name: String, data: Map<String, Any?>) { /* no-op until a real provider is registered */ }
}
