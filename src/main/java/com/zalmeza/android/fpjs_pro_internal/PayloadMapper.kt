/*
 * Turns cached values into a named series of maps, one map per entry, each holding its value and
 * timestamp under decoded keys.
 */
package com.zalmeza.android.fpjs_pro_internal

object PayloadMapper {

    private val listName = ModeVariant.listNameDecoder.decodeString()

    @JvmStatic
    fun toEventMaps(events: List<CachedValue>): DataResult<List<Map<String, Any>>> {
        return DataResult.Success(
            series = listName,
            values = events.map {
                // The keys are decoded again for every entry.
                mapOf(
                    ModeVariant.valueKey.decodeString() to it.value,
                    ModeVariant.timestampKey.decodeString() to it.timestamp,
                )
            }
        )
    }
}
