/*
 * Converts lists of CpuInfoEntry to and from a UTF-8 encoded JSON array of objects. It reads the
 * object keys from ModeVariant strings. Both directions run inside runCatching, so any exception
 * becomes the failure side of the returned Result2 instead of being thrown. The companion object
 * keeps a cached maximum-heap figure that is refreshed only on a fixed schedule of calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONArray
import kotlin.text.Charsets

internal class CpuInfoEntryCodec {

    // JSON keys, one per field of CpuInfoEntry
    private val nameKey by lazy { ModeVariant.Variant05.decodeString() }
    /**
     * Each key is decoded on its first access and then reused for this codec instance, so encoding
     * and parsing use the same key strings.
     */
    private val valueKey by lazy { ModeVariant.StateSingleton45.decodeString() }
    private val categoryKey by lazy { ModeVariant.StateSlot46.decodeString() }
    private val startTimeKey by lazy { ModeVariant.Variant21.decodeString() }
    private val endTimeKey by lazy { ModeVariant.Variant11.decodeString() }
    private val unitKey by lazy { ModeVariant.Variant10.decodeString() }
    private val offsetKey by lazy { ModeVariant.SingletonSlot48.decodeString() }
    private val sourceKey by lazy { ModeVariant.SingletonSlot47.decodeString() }
    private val indexKey by lazy { ModeVariant.Variant06.decodeString() }
    private val extraKey by lazy { ModeVariant.VariantExtra.decodeString() }

    /**
     * An empty list encodes to the bytes of "[]". Each entry becomes one JSON object holding all
     * ten fields.
     */
    fun toJsonBytes(items: List<CpuInfoEntry>): Result2<ByteArray, Throwable> = runCatching {
        val arr = JSONArray(items.map {
            mapOf<String, Any?>(
                nameKey to it.name,
                valueKey to it.value,
                categoryKey to it.category,
                startTimeKey to it.startTime,
                endTimeKey to it.endTime,
                unitKey to it.unit,
                offsetKey to it.offset,
                sourceKey to it.source,
                indexKey to it.index,
                extraKey to it.extra,
            )
        })
        arr.toString().toByteArray(Charsets.UTF_8)
    }.toResult2()

    /**
     * A malformed array, or an element that is not an object, makes the whole parse a failure. No
     * partial list is returned.
     */
    fun parseJsonBytes(raw: ByteArray): Result2<List<CpuInfoEntry>, Throwable> = runCatching {
        val arr = JSONArray(String(raw, Charsets.UTF_8))
        (0 until arr.length())
            .mapNotNull { arr.getJSONObject(it) }
            .map { obj ->
                CpuInfoEntry(
                    name = obj.getStringOrNull(nameKey),
                    value = obj.getStringOrNull(valueKey),
                    category = obj.getIntOrNull(categoryKey),
                    startTime = obj.getLongOrNull(startTimeKey),
                    endTime = obj.getLongOrNull(endTimeKey),
                    unit = obj.getLongOrNull(unitKey),
                    offset = obj.getLongOrNull(offsetKey),
                    source = obj.getLongOrNull(sourceKey),
                    extra = obj.getLongOrNull(extraKey),
                ).also { item ->
                    obj.getIntOrNull(indexKey)?.let { item.index = it }
                }
            }
    }.toResult2()


    companion object {
        // @JvmField exposes these as plain static fields that every caller of nextMaxMemory
        // shares.
        @JvmField
        var cachedMaxMemory: Int = 0

        @JvmField
        var counter = 0

        // Refreshes the cached value only once every 6253934 calls
        @JvmStatic
        fun nextMaxMemory(): Int {
            // counter starts at 0, so the first call refreshes. Calls with counter 1 through
            // 6253933 return the cache, and the call with counter 6253934 refreshes again.
            val c = counter
            counter += 1
            if (c % 6253934 != 0) return cachedMaxMemory
            // maxMemory() returns a Long. toInt() keeps only its low 32 bits, so a heap limit
            // above Int.MAX_VALUE wraps.
            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }
    }
}
