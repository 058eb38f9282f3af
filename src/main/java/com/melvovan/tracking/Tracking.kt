package com.melvovan.tracking

/**
 * The shared, process-wide [Tracker] instance. Use `Tracking.track(name, data)`,
 * `Tracking.track(name, data, platform)`, or `Tracking.track(name, data, setOf(...))` from anywhere,
 * and `Tracking.register(provider)` to install real providers. Until a real provider is registered
 * for a platform, events to it no-op — see [Tracker].
 */
object Tracking {
  /**
   * Holds the one shared tracker, so every caller routes to the same providers.
   */
  private val tracker = Tracker()

  /** Registers (or replaces) the provider for its [TrackingProvider.platform]. */
  fun register(provider: TrackingProvider) = tracker.register(provider)

  /** Fan out to every registered provider (best-effort). */
  fun track(name: String, data: Map<String, Any?> = emptyMap()) = tracker.track(name, data)

  /** Send to one specific provider. */
  fun track(name: String, data: Map<String, Any?>, platform: TrackingPlatform) =
    tracker.track(name, data, platform)

  /** Send to a specific set of providers. No-op for any that are missing (see [Tracker]). */
  fun track(name: String, data: Map<String, Any?>, platforms: Set<TrackingPlatform>) =
    tracker.track(name, data, platforms)
}
