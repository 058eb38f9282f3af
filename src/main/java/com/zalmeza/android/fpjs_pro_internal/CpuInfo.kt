package com.zalmeza.android.fpjs_pro_internal

internal data class CpuInfo(val commonInfo: List<Pair<String, String>>, val perProcessorInfo: List<List<Pair<String, String>>>) {
    companion object {
        val emptyState = CpuInfo(emptyList(), emptyList())

        var cachedCpuTime: Int = 0
        var cpuTimeCalls: Int = 0

        // Reads the elapsed CPU time only on every 6030806th call and returns the cached value otherwise.
        fun elapsedCpuTime(): Int {
            // The counter starts at zero, so the first call always reads the real value; later
            // calls reuse it until the count is a multiple of 6030806 again.
            val calls = cpuTimeCalls
            cpuTimeCalls = calls + 1
            if (calls % 6030806 != 0) {
                return cachedCpuTime
            }
            // The elapsed CPU time is in milliseconds and is narrowed to Int.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }
}
