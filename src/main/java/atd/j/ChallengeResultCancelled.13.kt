/*
 * Routes each method except `$$c` to a seven-argument `getSDKReferenceNumber`. Each call passes an
 * argument array, two keys read from static getters in atd.bb, two more getter values and a pair
 * of integer constants. The instance methods take a mutable map of DeviceParameterResult, with an
 * Application or a key and supplier, and return nothing, so any effect reaches the caller only
 * through the map passed along in the array. The companion methods take an Application or no
 * argument and cast the dispatcher's result to a nullable AuthenticationRequestParameters. The
 * companion also holds a byte table, set in its init block, which `$$c` reads to build strings.
 */
package atd.j

import android.app.Application

import atd.bb.DeviceParameterResultFailure
import atd.bb.DeviceParameterResultSuccessLongValue
import atd.bb.boximpl
import atd.bb.constructorimpl
import atd.bb.equalsimpl
import atd.bb.equalsimpl0
import atd.bb.onOptionsItemSelected
import atd.bb.registerForContextMenu
import atd.bb.requireNonLessThan
import atd.bb.requireNonNull
import atd.bb.setAccessibilityDataSensitive
import atd.bb.setAccessibilityLiveRegion
import atd.bb.unboximpl
import atd.bb.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ChallengeResultCancelled {

    /**
     * This property shares its name with a method below, which Kotlin allows because one is a
     * property and the other a function.
     */
    private val getSDKAppID: Collection<String>

    // Each member forwards its arguments to the shared dispatcher together with its own keys.
    private fun AuthenticationRequestParameters(
        paramMap: MutableMap<String, DeviceParameterResult>,
        key: String,
        supplier: Function0<out AuthenticationRequestParameters?>
    ) {
        // The array is positional: the receiver comes first, then the parameters in declaration
        // order, so reordering it changes what the dispatcher sees at each index.
        val args = arrayOf<Any?>(this, paramMap, key, supplier)
        val firstKey = DeviceParameterResultSuccessLongValue.getDeviceData()
        val secondKey = unregisterForContextMenu.getSDKReferenceNumber()
        // The two integer constants are passed as literals and differ in every method, so copying
        // a method body without changing both would send the same call.
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, firstKey,
                secondKey, -1295781264)
    }

    /**
     * Unlike its siblings, this variant passes only the receiver and the map, so the array has two
     * entries.
     */
    private fun getSDKAppID(paramMap: MutableMap<String, DeviceParameterResult>) {
        val args = arrayOf<Any?>(this, paramMap)
        val firstKey = equalsimpl0.AuthenticationRequestParameters()
        val secondKey = registerForContextMenu.AuthenticationRequestParameters()
        getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 69954022, args, firstKey, secondKey,
                -69954000)
    }

    /**
     * This is a method, not a constructor, even though it shares the class name, because it is
     * declared with `fun`.
     */
    private fun ChallengeResultCancelled(
        paramMap: MutableMap<String, DeviceParameterResult>,
        application: Application
    ) {
        val args = arrayOf<Any?>(this, paramMap, application)
        val firstKey = DeviceParameterResultSuccessLongValue.getDeviceData()
        val secondKey = setAccessibilityLiveRegion.AuthenticationRequestParameters()
        getSDKReferenceNumber(unboximpl.getSDKReferenceNumber(), boximpl.getDeviceData(), -2117835027, args,
                firstKey, secondKey, 2117835045)
    }

    /**
     * The same key getter supplies both the first and second key here.
     */
    private fun getSDKEphemeralPublicKey(
        paramMap: MutableMap<String, DeviceParameterResult>,
        application: Application
    ) {
        val args = arrayOf<Any?>(this, paramMap, application)
        val firstKey = DeviceParameterResultSuccessLongValue.getDeviceData()
        val secondKey = DeviceParameterResultSuccessLongValue.getDeviceData()
        getSDKReferenceNumber(setAccessibilityLiveRegion.AuthenticationRequestParameters(),
                requireNonLessThan.getSDKTransactionID(), -1315555270, args, firstKey, secondKey, 1315555279)
    }

    private fun BuildConfig(
        paramMap: MutableMap<String, DeviceParameterResult>,
        application: Application
    ) {
        val args = arrayOf<Any?>(this, paramMap, application)
        val firstKey = onOptionsItemSelected.AuthenticationRequestParameters()
        val secondKey = registerForContextMenu.AuthenticationRequestParameters()
        getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(), unregisterForContextMenu.getSDKReferenceNumber(),
                154932523, args, firstKey, secondKey, -154932522)
    }

    private fun getDeviceData(
        paramMap: MutableMap<String, DeviceParameterResult>,
        application: Application
    ) {
        val args = arrayOf<Any?>(this, paramMap, application)
        val firstKey = DeviceParameterResultSuccessLongValue.getDeviceData()
        val secondKey = equalsimpl.getDeviceData()
        getSDKReferenceNumber(setAccessibilityDataSensitive.getSDKReferenceNumber(), unboximpl.getSDKReferenceNumber(),
                -1960381996, args, firstKey, secondKey, 1960382001)
    }

    companion object {
        /**
         * The table is nullable and starts as null until the init block below assigns it.
         */
        private var `$$a`: ByteArray? = null
        private var `$$b`: Int = 0
        /**
         * These companion properties share names with companion functions, and Kotlin tells them
         * apart by use.
         */
        private var getSDKReferenceNumber: Int = 0
        private var getDeviceData: Int = 0

        /**
         * Runs once when the companion is first used, so `$$a` is non-null before `$$c` can read
         * it.
         */
        init {
            `$$a` = byteArrayOf()
            `$$b` = 151
        }

        @JvmStatic
        private fun ProgressDialog(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val firstKey = constructorimpl.getSDKReferenceNumber()
            val secondKey = requireNonLessThan.getSDKTransactionID()
            // A null result passes through the nullable cast, but a non-null result of another
            // type would throw ClassCastException.
            return getSDKReferenceNumber(equalsimpl.getDeviceData(),
                    onOptionsItemSelected.AuthenticationRequestParameters(), 650881400, args, firstKey,
                    secondKey, -650881383) as AuthenticationRequestParameters?
        }

        @JvmStatic
        private fun hashCode(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val firstKey = onOptionsItemSelected.AuthenticationRequestParameters()
            val secondKey = unboximpl.getSDKReferenceNumber()
            return getSDKReferenceNumber(setAccessibilityDataSensitive.getSDKReferenceNumber(),
                    requireNonNull.getSDKReferenceNumber(), 347377589, args, firstKey, secondKey,
                    -347377579) as AuthenticationRequestParameters?
        }

        @JvmStatic
        private fun runtimeError(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val firstKey = setAccessibilityDataSensitive.getSDKReferenceNumber()
            val secondKey = equalsimpl.getDeviceData()
            return getSDKReferenceNumber(setAccessibilityLiveRegion.AuthenticationRequestParameters(),
                    setAccessibilityLiveRegion.AuthenticationRequestParameters(), -912655282, args, firstKey,
                    secondKey, 912655298) as AuthenticationRequestParameters?
        }

        @JvmStatic
        private fun getAdditionalDetails(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val firstKey = requireNonLessThan.getSDKTransactionID()
            val secondKey = DeviceParameterResultSuccessLongValue.getDeviceData()
            return getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(),
                    boximpl.getDeviceData(), 2014284503, args, firstKey, secondKey,
                    -2014284488) as AuthenticationRequestParameters?
        }

        /**
         * Same name as the instance method above. This one is static, takes only the Application,
         * and returns a value.
         */
        @JvmStatic
        private fun ChallengeResultCancelled(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val firstKey = constructorimpl.getSDKReferenceNumber()
            val secondKey = boximpl.getDeviceData()
            return getSDKReferenceNumber(setAccessibilityDataSensitive.getSDKReferenceNumber(),
                    setAccessibilityDataSensitive.getSDKReferenceNumber(), -1322675225, args, firstKey, secondKey,
                    1322675236) as AuthenticationRequestParameters?
        }

        @JvmStatic
        private fun getSDKEphemeralPublicKey(): AuthenticationRequestParameters? {
            // The array is empty because this overload has no parameters, but it is still passed
            // so the dispatcher sees one call shape.
            val args = arrayOf<Any?>()
            val firstKey = boximpl.getDeviceData()
            val secondKey = onOptionsItemSelected.AuthenticationRequestParameters()
            return getSDKReferenceNumber(setAccessibilityLiveRegion.AuthenticationRequestParameters(),
                    registerForContextMenu.AuthenticationRequestParameters(), -1304040737, args, firstKey,
                    secondKey, 1304040769) as AuthenticationRequestParameters?
        }

        @JvmStatic
        private fun BuildConfig(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val firstKey = DeviceParameterResultSuccessLongValue.getDeviceData()
            val secondKey = DeviceParameterResultSuccessLongValue.getDeviceData()
            return getSDKReferenceNumber(constructorimpl.getSDKReferenceNumber(),
                    setAccessibilityLiveRegion.AuthenticationRequestParameters(), -665320853, args, firstKey,
                    secondKey, 665320874) as AuthenticationRequestParameters?
        }

        /**
         * This no-argument overload is distinct from the seven-argument dispatcher it calls,
         * because Kotlin picks between them by arity.
         */
        @JvmStatic
        private fun getSDKReferenceNumber(): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>()
            val firstKey = equalsimpl0.AuthenticationRequestParameters()
            val secondKey = equalsimpl.getDeviceData()
            return getSDKReferenceNumber(boximpl.getDeviceData(),
                    equalsimpl0.AuthenticationRequestParameters(), 846781910, args, firstKey, secondKey,
                    -846781906) as AuthenticationRequestParameters?
        }

        // Builds a string from the byte table, each character derived from the previous one.
        @JvmStatic
        private fun `$$c`(i: Int, i2: Int, i3: Int): String {
            // The first character is `i2 + 66`, so with `i2 = 0` the first code is 66.
            var value = i2 + 66
            var index = i3 * 2 + 4
            val start = i * 3
            val table = `$$a`
            // The output length is `1 - 3*i`, so `i` must be zero or negative. A positive `i`
            // makes the size negative and ByteArray throws NegativeArraySizeException.
            val out = ByteArray(1 - start)
            // `last` is the final index to write. With `i = 0`, `last` is 0 and the result is a
            // single character.
            val last = 0 - start
            var pos: Int
            // When the table is null, the first value is rewritten as `last - value` and the read
            // index skips one entry. A later `table!!` dereference would throw if more characters
            // were needed.
            if (table == null) {
                value = -value + last
                index++
                pos = 0
            } else {
                pos = 0
            }
            // Each pass writes one byte and stops after writing index `last`, so exactly `last +
            // 1` bytes are produced. For example, with `i = 0` and `i2 = 0` the loop writes 66
            // once and returns "B" without touching the table.
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Masking with 0xff maps negative bytes to codes 128 to 255 instead of
                    // sign-extending them into large char values.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each next value is the previous value minus the table entry, read in ascending
                // order from index `2*i3 + 4`, so the string depends on the whole preceding run.
                value = -table!![index] + value
                index++
                pos = next
            }
        }
    }
}
