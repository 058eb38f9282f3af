/*
 * Builds a map from each mode variant's id to three timestamps read for that variant's decoded
 * key, or to null when the reader finds nothing. The class can be called as a function, and
 * invoking it delegates to collectTimestamps. That method gathers everything inside a try, wraps
 * the outcome in Ok or Err, then unwraps it, so any failure is rethrown to the caller.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class FileTimestampsSnapshot(
    private val collector: FileTimestampsCollector
) : () -> Map<String, Array<Long>?> {

    override fun invoke(): Map<String, Array<Long>?> {
        return collectTimestamps()
    }

    fun collectTimestamps(): Map<String, Array<Long>?> {
        val result: Result2<Map<String, Array<Long>?>, Throwable> = try {
            val map = mutableMapOf<String, Array<Long>?>()

            collector.modeVariants().forEach { variant ->
                val variantId = variant.variantId.toString()
                // A fresh reader is requested from the collector for every variant rather than
                // shared across the loop.
                val reader = collector.timestampReader()
                val key = variant.decodeString()
                // Reading timestamps is only attempted where the feature is supported
                if (!FeatureGate.isSupported()) {
                    // Throwing here aborts the whole collection, so the caller gets no map at all,
                    // not even a partial one.
                    throw UnsupportedFeatureException()
                }
                val node = reader.readTimestamps(key)
                // The array order is access, modified, birth. A null read still stores an entry,
                // with null as its value, rather than skipping the id.
                map[variantId] = node?.let {
                    arrayOf(it.accessTime, it.modifiedTime, it.birthTime)
                }
            }

            Ok(map)
        } catch (e: Throwable) {
            Err(e)
        }
        return when (result) {
            is Ok -> result.value
            is Err -> throw result.error
        }
    }
}
