package com.melvovan.tracking

/**
 * The tracking system: holds registered providers and routes events to them ([Tracking] is the
 * process-wide instance).
 *
 * Events can be sent to explicit platform(s) or fanned out to every provider. Delivery is
 * best-effort so one failing provider can't block the others or the caller.
 *
 * Each known [TrackingPlatform] starts with a placeholder (no-op) provider; [register] replaces a
 * platform's provider. [providers] is a @Volatile immutable Map swapped with a fresh copy, so
 * fan-out doesn't need a lock.
 */
class Tracker internal constructor() {
  /**
   * Volatile lets a reader on any thread see the latest swapped map without locking.
   */
  @Volatile
  private var providers: Map<TrackingPlatform, TrackingProvider> = TrackingPlatform.entries.associateWith { PlaceholderTrackingProvider(it) }

  fun register(provider: TrackingProvider) {
    // This builds a new map instead of mutating, so readers never see a half-updated map;
    // registers are serialized so none of them loses an update.
    synchronized(this) {
      providers = providers + (provider.platform to provider)
    }
  }

  /** Fan out to every registered provider (best-effort). */
  fun track(name: String, data: Map<String, Any?> = emptyMap()) {
    // Iterates one snapshot, so a provider registered mid-loop is not called for this event.
    providers.values.forEach { submit(it, name, data) }
  }

  /** Send to one specific provider. No-op if no provider is registered for that platform. */
  fun track(name: String, data: Map<String, Any?>, platform: TrackingPlatform) {
    providers[platform]?.let { submit(it, name, data) }
  }

  /** Send to a specific set of providers. */
  fun track(name: String, data: Map<String, Any?>, platforms: Set<TrackingPlatform>) {
    // A single read of the volatile field keeps every platform in this call on the same snapshot.
    val providers = providers
    platforms.forEach { platform -> providers[platform]?.let { submit(it, name, data) } }
  }

  /** Best-effort: a failing provider must not break the caller or the other providers. */
  private fun submit(provider: TrackingProvider, name: String, data: Map<String, Any?>) {
    try {
      // Calls run in order on the caller's thread, so a slow provider delays the rest.
      provider.track(name, data)
    } catch (e: Exception) {
      // Swallow — telemetry is non-critical and must never crash the caller.
    }
  }
}
