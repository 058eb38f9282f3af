/*
 * Reports the Bluetooth adapter's address as a device parameter when it can be read and
 * AddressValidator accepts it. collect checks permissions, gets the adapter through the
 * BluetoothParameter helpers and reads its address through the companion's getAdapterAddress. A
 * missing adapter, a missing address and a rejected address all become the same NULL_OR_BLANK
 * failure. The companion's counters are shared by every instance and advance on the branches
 * taken, and its init block runs once before first use.
 */
package atd.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BluetoothAddressParameter(application: Application) :
    atd.bluetooth.BluetoothParameter(application, com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID(application)) {
    override fun collect(): DeviceParameterResult {
        // Either permission is enough. When both are missing, MISSING_PERMISSION is returned
        // without touching the adapter.
        return if (hasPermission() || hasFallbackPermission()) {
            val adapter = getBluetoothAdapter()
            if (adapter != null) {
                var bluetoothDeviceMacAddress = getAdapterAddress(adapter)
                if (bluetoothDeviceMacAddress != null) {
                    branchMirror = (branchState + 121) % 128
                    // A rejected address is set to null so that it falls through to the same
                    // NULL_OR_BLANK failure as a missing one.
                    if (!AddressValidator.isValidAddress(bluetoothDeviceMacAddress)) {
                        branchState = (branchMirror + 19) % 128
                        bluetoothDeviceMacAddress = null
                    }
                    if (bluetoothDeviceMacAddress != null) {
                        branchState = (branchMirror + 47) % 128
                        return DeviceParameterResult.Success.StringValue(bluetoothDeviceMacAddress)
                    }
                }
            }
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
    }

    // Periodically refreshed value kept by the obfuscation layer.
    class CpuTimeSampler private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedValue = 0

            @JvmField
            var callCount = 0

            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 8468109
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                cachedValue = android.os.Process.getElapsedCpuTime().toInt()
                return cachedValue
            }
        }
    }

    companion object {
        // Branch counters maintained by the obfuscation layer.
        private var branchMirror = 1
        private var initSeed = 1
        private var branchState = 0
        private var lookupSeed = 0L
        private var initState = 0

        init {
            initLookupSeed()
            View.resolveSizeAndState(0, 0, 0)
            CpuTimeSampler(0.toByte())
            // initSeed is 1, so i is 110, and initState becomes 110.
            val i = initSeed + 109
            initState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun getAdapterAddress(adapter: BluetoothAdapter): String? {
            branchMirror = (branchState + 55) % 128
            // The address is returned as the adapter gives it; collect does the validation.
            val address: String? = adapter.address
            // With branchState at 0, check is 103, which is odd, so branchMirror becomes 103 and
            // the address is returned.
            val check = branchState + 103
            branchMirror = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return address
        }

        private fun initLookupSeed() {
            lookupSeed = -3345910535220584687L
        }
    }
}
