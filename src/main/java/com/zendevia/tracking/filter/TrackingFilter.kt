package com.zendevia.tracking.filter

/**
 * Tracking filters allow for selective dropping of tracking events.
 *
 * A filter is a component that determines whether a given event should be "dropped" (not processed).
 * You can create custom filters by implementing the [TrackingFilter] interface.
 *
 * Key features of filters include:
 * - The ability to drop events based on custom logic.
 * - Supports asynchronous processing using coroutines.
 *
 * Example:
 * ```
 * class ProductTrackingFilter : TrackingFilter {
 *      override suspend fun shouldDrop(eventName: String): Boolean {
 *          return eventName.contains("product", ignoreCase = true)
 *      }
 * }
 * ```
 */
public interface TrackingFilter {

    /**
     * Determines whether the event with the provided [eventName] should be dropped.
     *
     * @param eventName The name of the event to evaluate.
     * @return `true` if the event should be dropped, `false` otherwise.
     */
    public suspend fun shouldDrop(eventName: String): Boolean
}
