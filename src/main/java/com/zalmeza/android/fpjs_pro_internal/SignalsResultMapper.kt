/*
 * Converts a result holding a list of CpuInfoEntry records into a DataResult whose category is the
 * ClockSource tag. An empty list gives a NoData error and a Failure gives a Failed error.
 * Otherwise the map holds two summaries, a Long and an Int, each computed by
 * MethodDispatcher.dispatch over the whole list, plus one map per entry under "el" with ten fields
 * keyed by ModeVariant key strings.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.CpuInfo.ProcessInfo
import com.zalmeza.android.fpjs_pro_internal.ErrorInfo.Status
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.ClockSource
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.CountKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.ExtraKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.FlagKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.IdKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.LabelKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.NameKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.SourceKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.StateKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.SummaryIntKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.SummaryLongKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.TypeKey
import com.zalmeza.android.fpjs_pro_internal.ModeVariant.ValueKey

internal object SignalsResultMapper {
    /**
     * Computed once when the object initialises and used as the category of every result, success
     * or error.
     */
    private val tag = ClockSource.asString()

    fun toSignalsResult(
        result: Result2<List<CpuInfoEntry>, ProcessInfo>
    ): DataResult<Map<String, Any>> {
        return when (result) {
            is Success -> {
                // An empty list counts as missing data rather than a success with no entries.
                if (result.value.isEmpty()) {
                    DataResult.Error(tag, null, Status.NoData)
                } else {
                    // The as Long and as Int casts below throw if dispatch returns null or a value
                    // of another type, and nothing in this method catches that.
                    val data = mutableMapOf<String, Any>()
                    // Summary values over the whole list are computed through the dispatcher
                    data[SummaryLongKey.asString()] = MethodDispatcher.dispatch(
                        2010443767,
                        DispatchNoise.next(),
                        arrayOf<Any?>(result.value),
                        DispatchNoise.next(),
                        DispatchNoise.next(),
                        -2010443766,
                        DispatchNoise.next()
                    ) as Long
                    data[SummaryIntKey.asString()] = MethodDispatcher.dispatch(
                        -791351315,
                        DispatchNoise.next(),
                        arrayOf<Any?>(result.value),
                        DispatchNoise.next(),
                        DispatchNoise.next(),
                        791351315,
                        DispatchNoise.next()
                    ) as Int
                    // Each entry becomes one map of its ten fields, and the list keeps the input
                    // order.
                    data["el"] = result.value.map {
                        mapOf(
                            ValueKey.asString() to it.value,
                            NameKey.asString() to it.name,
                            IdKey.asString() to it.id,
                            StateKey.asString() to it.state,
                            TypeKey.asString() to it.type,
                            LabelKey.asString() to it.label,
                            FlagKey.asString() to it.flag,
                            SourceKey.asString() to it.source,
                            CountKey.asString() to it.count,
                            ExtraKey.asString() to it.extra
                        )
                    }

                    // toMap copies the mutable map, so the returned data is a separate map.
                    DataResult.Success(
                        category = tag,
                        data = data.toMap()
                    )
                }
            }

            is Failure -> {
                // The ProcessInfo carried by the failure is not passed on, and only the Failed
                // status reaches the caller.
                DataResult.Error(tag, null, Status.Failed)
            }
        }
    }
}
