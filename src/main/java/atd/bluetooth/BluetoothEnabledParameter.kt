/*
 * Reports whether the Bluetooth adapter is switched on, as a boolean device parameter, or returns
 * a NULL_OR_BLANK failure when no adapter is available. It uses the one-argument
 * BluetoothParameter constructor. The companion's init runs once and sets the lookup fields and
 * counters before any collect call. The counters, shared by all instances, change on the branches
 * collect takes.
 */
package atd.bluetooth

import android.app.Application
import android.graphics.Color
import android.text.AndroidCharacter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BluetoothEnabledParameter(application: Application) : atd.bluetooth.BluetoothParameter(application) {

    override fun collect(): DeviceParameterResult {
        val adapter = getBluetoothAdapter()
        val bluetoothState: DeviceParameterResult
        if (adapter != null) {
            // branchState starts at 1, so on the first call check is 4, which is even. The
            // division branch is skipped and branchMirror ends at (1 + 125) % 128 = 126.
            val check = branchState + 3
            branchMirror = check % 128
            // isEnabled is read before the branch, so the result is already built whichever way
            // the check goes.
            bluetoothState = DeviceParameterResult.Success.BooleanValue(adapter.isEnabled)
            if (check % 2 != 0) {
                val overflow = 74 / 0
            }
            branchMirror = (branchState + 125) % 128
        } else {
            bluetoothState = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            // Only this branch changes branchState, so a missing adapter shifts the check made on
            // later calls.
            branchState = (branchMirror + 37) % 128
        }

        return bluetoothState
    }

    // Periodically refreshed value kept by the obfuscation layer.
    class FreeMemorySampler private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedValue = 0

            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 5752230
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                cachedValue = Runtime.getRuntime().freeMemory().toInt()
                return cachedValue
            }
        }
    }

    companion object {
        // Branch counters maintained by the obfuscation layer.
        private var lookupTable: CharArray? = null
        private var initSeed = 0
        private var branchState = 1
        private var lookupSeed = 0L
        private var branchMirror = 0
        private var initState = 0

        init {
            initState = 1
            initLookup()
            Color.green(0)
            Color.argb(0, 0, 0, 0)
            AndroidCharacter.getMirror('0')
            FreeMemorySampler(0.toByte())
            // initSeed is 0, so i is 91, and initState becomes 91.
            val i = initSeed + 91
            initState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initLookup() {
            lookupTable = charArrayOf()
            lookupSeed = -3228124381563224459L
        }
    }
}
