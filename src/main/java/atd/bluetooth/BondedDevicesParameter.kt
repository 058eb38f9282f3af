/*
 * Reports the addresses of the devices bonded to the Bluetooth adapter as a list of strings,
 * keeping only those that AddressValidator accepts. collect fails with MISSING_PERMISSION when
 * hasPermission is false. Otherwise a missing adapter or a null bonded set still gives a
 * successful empty list, not a failure. The companion's getBondedDevices reads the set, and its
 * counters, shared by all instances, advance on each branch taken.
 */
package atd.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.view.KeyEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BondedDevicesParameter(application: Application) :
    atd.bluetooth.BluetoothParameter(application, com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID(application)) {
    override fun collect(): DeviceParameterResult {
        branchMirror = (branchState + 7) % 128
        if (!hasPermission()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        // The list is created before the adapter lookup so every later path, including no adapter,
        // returns it.
        val pairedDevices: MutableList<String> = ArrayList()

        val adapter = getBluetoothAdapter()
        if (adapter != null) {
            branchState = (branchMirror + 37) % 128
            val bondedDevices = getBondedDevices(adapter)
            if (bondedDevices != null) {
                // Null devices and null or rejected addresses are skipped. Duplicate addresses are
                // kept, and the order follows the set's iteration order.
                for (device in bondedDevices) {
                    if (device != null) {
                        branchState = (branchMirror + 35) % 128
                        val address: String? = device.address
                        if (address != null && AddressValidator.isValidAddress(address)) {
                            branchMirror = (branchState + 25) % 128
                            pairedDevices.add(address)
                        }
                    }
                }
            } else {
                branchState = (branchMirror + 77) % 128
            }
        } else {
            branchState = (branchMirror + 77) % 128
        }
        val value = DeviceParameterResult.Success.StringsListValue(pairedDevices)
        // For example, with the counters at their starting values and no adapter, branchMirror is
        // 7 and branchState becomes 84. check is then 157, which is odd, so the list is returned
        // and branchMirror becomes 29.
        val check = branchState + 73
        branchMirror = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Periodically refreshed value kept by the obfuscation layer.
    class ThreadIdSampler private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedValue = 0

            @JvmField
            var callCount = 0

            @JvmStatic
            fun sample(): Int {
                val count = callCount
                val remainder = count % 5422422
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                cachedValue = Thread.currentThread().id.toInt()
                return cachedValue
            }
        }
    }

    companion object {
        // Branch counters maintained by the obfuscation layer.
        private var branchMirror = 1
        private var initSeed = 0
        private var branchState = 0
        private var lookupTable: IntArray? = null
        private var initState = 0

        init {
            initState = 1
            initLookupTable()
            KeyEvent.getModifierMetaStateMask()
            ThreadIdSampler(0.toByte())
            // initSeed is 0, so i is 45, and initState becomes 45.
            val i = initSeed + 45
            initState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun getBondedDevices(adapter: BluetoothAdapter): Set<BluetoothDevice?>? {
            branchState = (branchMirror + 79) % 128
            // The set may be null, and collect then leaves the list empty.
            val bondedDevices: Set<BluetoothDevice?>? = adapter.bondedDevices
            branchState = (branchMirror + 43) % 128
            return bondedDevices
        }

        private fun initLookupTable() {
            lookupTable = IntArray(0)
        }
    }
}
