/*
 * Reports whether the app may request package installs by asking the PackageManager of the
 * Application it was built with. The companion also keeps a counter pair that check updates on
 * each call, plus a sampler that caches the current thread id.
 */
package atd.device

import android.app.Application
import android.content.pm.PackageManager

class InstallPackagesCheck(private val application: Application) : DeviceCheck {

    /**
     * Checks whether the app may request package installs.
     */
    override fun check(): Boolean {
        val zero = 2 % 2
        val current = stateA
        // This equals stateA + 111, because (a and b) + (a or b) = a + b; with stateA 0, probe is
        // 111.
        val probe = (current and 0x6f) - (-(-(current or 0x6f))).inv() - 1
        stateB = probe % 128
        val parity = probe % 2
        val packageManager: PackageManager = application.packageManager
        if (parity == 0) {
            packageManager.canRequestPackageInstalls()
            throw NullPointerException()
        }
        return packageManager.canRequestPackageInstalls()
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        // Counters behind the parity check in check().
        private var stateB: Int = 1
        private var stateA: Int = 0

        @JvmField
        var cachedThreadId: Int = 0

        // Refreshes the cached thread id only once every 8619170 calls.
        @JvmStatic
        fun sampleThreadId(): Int {
            // callCount 0 gives remainder 0, so the first call reads the thread id, and calls 1
            // through 8619169 return the cached value.
            val count = callCount
            val remainder = count % 8619170
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            // Thread.id is a Long, and toInt keeps only its low 32 bits.
            cachedThreadId = Thread.currentThread().id.toInt()
            return cachedThreadId
        }
    }
}
