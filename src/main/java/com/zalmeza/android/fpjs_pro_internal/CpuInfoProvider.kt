/*
 * Removes chosen keys from CPU info once, at construction, and hands that same filtered copy back
 * on every provide call.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.Locale

internal class CpuInfoProvider(
    rawInfo: PerProcessorInfo
) : ValueProvider<PerProcessorInfo>() {

    /**
     * Keys are lowercased with Locale.ROOT before lookup, so "CPU MHz" is dropped on any device
     * locale; common keys and per-processor keys use separate sets.
     */
    private val filteredInfo = PerProcessorInfo.of(
        rawInfo.commonInfo.filter { !frequencyKeys.contains(it.first.lowercase(Locale.ROOT)) },
        rawInfo.perProcessorInfo.map { processorInfo ->
            processorInfo.filter { !excludeKeys.contains(it.first.lowercase(Locale.ROOT)) }
        }
    )

    override fun provide(): PerProcessorInfo = filteredInfo

    companion object {
        private val frequencyKeys = setOf("processor")

        private val excludeKeys = setOf("bogomips", "cpu mhz")
    }
}
