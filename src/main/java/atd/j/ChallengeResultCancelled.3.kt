/*
 * Registers fifteen device-parameter suppliers through a dispatcher. A static routine takes an
 * instance, a mutable result map and an Application. For each entry it derives a string key by
 * calling decodeString with a start, a length and a seed built from platform calls. It pairs that
 * key with a supplier lambda in a four-slot bundle and hands the bundle to the seven-argument
 * getSDKReferenceNumber along with values read from DispatchKey, DeviceParameterResultFailure and
 * DeviceParameterResultSuccessLongValue. Two companion counters are stepped in every static
 * method, each time one being written from the other modulo 128. Three small suppliers build
 * concrete parameter objects and return them as the deviceinfo AuthenticationRequestParameters
 * type.
 */
package atd.j

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import threeds.parameter.MessageVersionParameter
import threeds.parameter.TransactionStatusParameter
import threeds.result.DeviceParameterResultFailure
import threeds.result.DeviceParameterResultSuccessLongValue
import threeds.result.DispatchKey

/**
 * Holds a collection of parameter-name strings. All the shown work is done by companion members,
 * and the registration routine receives an instance through its argument array instead of being
 * called on it.
 */
class ChallengeResultCancelled(private val restrictedParameters: Collection<String>) {

    companion object {
        // Flow counters, each call advances one from the other
        private var counterA: Int = 0
        /**
         * Both counters stay within 0..127, because they start at 0 and every write takes a
         * non-negative sum modulo 128.
         */
        private var counterB: Int = 0
        private var decodeKey: CharArray? = null

        // Registers every parameter supplier under its decoded key through the dispatcher
        @JvmStatic
        private fun AuthenticationRequestParameters(args: Array<Any?>): Any? {
            // Each bundle is laid out the same way: slot 0 holds the instance, slot 1 the result
            // map, slot 2 the interned key and slot 3 the supplier lambda. All fifteen are
            // allocated up front because each bundle's first two slots are filled one step before
            // its own key and supplier are set.
            val buildConfigArgs = arrayOfNulls<Any>(4)
            val publicKeyArgs = arrayOfNulls<Any>(4)
            val appPublicKeyArgs = arrayOfNulls<Any>(4)
            val cancelledArgs = arrayOfNulls<Any>(4)
            val appBuildConfigArgs = arrayOfNulls<Any>(4)
            val appChallengeResultArgs = arrayOfNulls<Any>(4)
            val appReferenceNumberArgs = arrayOfNulls<Any>(4)
            val appRequestParametersArgs = arrayOfNulls<Any>(4)
            val appDeviceDataArgs = arrayOfNulls<Any>(4)
            val requestParametersArgs = arrayOfNulls<Any>(4)
            val appTransactionIdArgs = arrayOfNulls<Any>(4)
            val transactionIdArgs = arrayOfNulls<Any>(4)
            val appIdArgs = arrayOfNulls<Any>(4)
            val deviceDataArgs = arrayOfNulls<Any>(4)
            val referenceNumberArgs = arrayOfNulls<Any>(4)
            // The casts need args to hold at least three entries in this order. A shorter array
            // throws ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, in
            // both cases before any registration is dispatched.
            val self = args[0] as ChallengeResultCancelled
            referenceNumberArgs[0] = self
            @Suppress("UNCHECKED_CAST")
            val map = args[1] as MutableMap<String, DeviceParameterResult>
            referenceNumberArgs[1] = map
            val application = args[2] as Application
            val i = 2 % 2
            // Entry step: counterB becomes (counterA + 7) mod 128, so counterA 0 gives counterB 7
            // and counterA 121 wraps to 0.
            val next = counterA + 7
            counterB = next % 128
            val parity = next % 2
            // The largest key code is far below 65536, so the shift gives 0 and this key starts at
            // offset 0. The starts traced below climb by four per key (4, 8, … 56), giving fifteen
            // four-character slices.
            val refStart = KeyEvent.getMaxKeyCode() shr 16
            // The scroll bar size is small enough that shifting it right by 8 gives 0, which
            // leaves a length of 4.
            val refLength = 4 - (ViewConfiguration.getScrollBarSize() shr 8)
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign test collapses the maximum volume to -1, 0 or 1, so the seed moves by at
            // most one from 7865 before the Char conversion.
            val refSeed = (7865 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val refName = arrayOfNulls<Any>(1)
            // decodeString writes its result into the single slot of the out array. The cast on
            // the next line assumes that slot now holds a non-null String.
            decodeString(refStart, refLength, refSeed, refName)
            // Interning makes every key with equal text share one String instance.
            referenceNumberArgs[2] = (refName[0] as String).intern()
            // The supplier is deferred: getSDKReferenceNumber runs only when the stored lambda is
            // invoked, not while it is being registered.
            referenceNumberArgs[3] = { getSDKReferenceNumber() }
            // The next bundle's instance and map slots are filled before the current bundle is
            // dispatched. The same interleave repeats for every key down to buildConfigArgs.
            deviceDataArgs[0] = self
            deviceDataArgs[1] = map
            val refData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val refCode = DispatchKey.getSDKReferenceNumber()
            // Every dispatch call has the same shape: a DispatchKey read passed directly, a
            // DeviceParameterResultFailure value, two fixed integer constants shared by all
            // fifteen calls, the current bundle, a DeviceParameterResultSuccessLongValue read, and
            // a second DispatchKey read taken just before the call.
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, referenceNumberArgs, refData,
                    refCode, -1295781264)
            // Color.green(0) is 0, so this key starts at offset 4.
            val deviceStart = Color.green(0) + 4
            val uptimeMillis = SystemClock.uptimeMillis()
            // Uptime is positive once the device has booted, giving 5 - 1 = 4. A zero reading
            // would stretch the slice to 5 and shift which characters it covers.
            val deviceLength = 5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val complexToFloat = TypedValue.complexToFloat(0)
            val deviceSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val deviceName = arrayOfNulls<Any>(1)
            decodeString(deviceStart, deviceLength, deviceSeed, deviceName)
            deviceDataArgs[2] = (deviceName[0] as String).intern()
            // This calls the companion's own no-argument getDeviceData, which yields a
            // MessageVersionParameter.
            deviceDataArgs[3] = { getDeviceData() }
            appIdArgs[0] = self
            appIdArgs[1] = map
            val deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val deviceCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, deviceDataArgs, deviceData,
                    deviceCode, -1295781264)
            // MeasureSpec.getSize(0) is 0, which puts this slice at offset 8.
            val appIdStart = View.MeasureSpec.getSize(0) + 8
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // A positive CPU time gives a length of 4, a zero reading gives 5 and a negative one
            // gives 6.
            val appIdLength = 5 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val appIdSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            val appIdName = arrayOfNulls<Any>(1)
            decodeString(appIdStart, appIdLength, appIdSeed, appIdName)
            appIdArgs[2] = (appIdName[0] as String).intern()
            // This supplier is backed by getSDKAppID below, which returns a
            // TransactionStatusParameter.
            appIdArgs[3] = { getSDKAppID() }
            transactionIdArgs[0] = self
            transactionIdArgs[1] = map
            val appIdData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appIdCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appIdArgs, appIdData,
                    appIdCode, -1295781264)
            // The key repeat timeout is well under 65536, so the shift gives 0 and the start is
            // 12.
            val txIdStart = 12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val txIdLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 4
            val length = PointF.length(0.0f, 0.0f)
            val txIdSeed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val txIdName = arrayOfNulls<Any>(1)
            decodeString(txIdStart, txIdLength, txIdSeed, txIdName)
            transactionIdArgs[2] = (txIdName[0] as String).intern()
            // This supplier is backed by getSDKTransactionID below, which returns an
            // atd.q.ChallengeResultCompleted.
            transactionIdArgs[3] = { getSDKTransactionID() }
            appTransactionIdArgs[0] = self
            appTransactionIdArgs[1] = map
            val txIdData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val txIdCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, transactionIdArgs, txIdData,
                    txIdCode, -1295781264)
            // combineMeasuredStates(0, 0) is 0, so the start is 16.
            val appTxIdStart = View.combineMeasuredStates(0, 0) + 16
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Thread CPU time is never below zero, so the comparison against -1 yields 1 and the
            // length is 4.
            val appTxIdLength = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as a signed Int (-16777216).
            // Subtracting it therefore adds 16777216 to the constant before the Char conversion.
            val appTxIdSeed = (-16773582 - Color.rgb(0, 0, 0)).toChar()
            val appTxIdName = arrayOfNulls<Any>(1)
            decodeString(appTxIdStart, appTxIdLength, appTxIdSeed, appTxIdName)
            appTransactionIdArgs[2] = (appTxIdName[0] as String).intern()
            // This and the later Application-taking suppliers capture the Application, so it stays
            // reachable for as long as the lambda is held.
            appTransactionIdArgs[3] = { getSDKTransactionID(application) }
            requestParametersArgs[0] = self
            requestParametersArgs[1] = map
            val appTxIdData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appTxIdCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appTransactionIdArgs, appTxIdData,
                    appTxIdCode, -1295781264)
            // resolveSizeAndState(0, 0, 0) returns 0, giving a start of 20.
            val paramsStart = 20 - View.resolveSizeAndState(0, 0, 0)
            val minVolume = AudioTrack.getMinVolume()
            // The minimum track volume is 0.0, so the sign term is 0 and the length stays 4.
            val paramsLength = 4 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val laterUptimeMillis = SystemClock.uptimeMillis()
            val paramsSeed = (9002 - (if (laterUptimeMillis < 0L) -1 else if (laterUptimeMillis == 0L) 0 else 1)).toChar()
            val paramsName = arrayOfNulls<Any>(1)
            decodeString(paramsStart, paramsLength, paramsSeed, paramsName)
            requestParametersArgs[2] = (paramsName[0] as String).intern()
            requestParametersArgs[3] = { AuthenticationRequestParameters() }
            appDeviceDataArgs[0] = self
            appDeviceDataArgs[1] = map
            val paramsData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val paramsCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, requestParametersArgs, paramsData,
                    paramsCode, -1295781264)
            // MeasureSpec.getSize(0) is again 0, so this slice starts at 24.
            val appDeviceStart = View.MeasureSpec.getSize(0) + 24
            val appDeviceLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 4
            val appDeviceSeed = TextUtils.indexOf("", "").toChar()
            val appDeviceName = arrayOfNulls<Any>(1)
            decodeString(appDeviceStart, appDeviceLength, appDeviceSeed, appDeviceName)
            appDeviceDataArgs[2] = (appDeviceName[0] as String).intern()
            appDeviceDataArgs[3] = { getDeviceData(application) }
            appRequestParametersArgs[0] = self
            appRequestParametersArgs[1] = map
            val appDeviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appDeviceCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appDeviceDataArgs, appDeviceData,
                    appDeviceCode, -1295781264)
            // The shift of the maximum key code is 0, so the start is 28.
            val appParamsStart = 28 - (KeyEvent.getMaxKeyCode() shr 16)
            val appParamsLength = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val appParamsSeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val appParamsName = arrayOfNulls<Any>(1)
            decodeString(appParamsStart, appParamsLength, appParamsSeed, appParamsName)
            appRequestParametersArgs[2] = (appParamsName[0] as String).intern()
            appRequestParametersArgs[3] = { AuthenticationRequestParameters(application) }
            appReferenceNumberArgs[0] = self
            appReferenceNumberArgs[1] = map
            val appParamsData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appParamsCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appRequestParametersArgs, appParamsData,
                    appParamsCode, -1295781264)
            // Opaque black is -16777216 as an Int, so this start works out to 32.
            val appRefStart = Color.rgb(0, 0, 0) + 16777248
            val appRefLength = 4 - (ViewConfiguration.getTapTimeout() shr 16)
            val appRefSeed = (64589 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val appRefName = arrayOfNulls<Any>(1)
            decodeString(appRefStart, appRefLength, appRefSeed, appRefName)
            appReferenceNumberArgs[2] = (appRefName[0] as String).intern()
            appReferenceNumberArgs[3] = { getSDKReferenceNumber(application) }
            appChallengeResultArgs[0] = self
            appChallengeResultArgs[1] = map
            val appRefData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appRefCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appReferenceNumberArgs, appRefData,
                    appRefCode, -1295781264)
            // This runs exactly once, after the nine registrations above and before the six below,
            // and gets the same map and Application. Moving it changes which registrations have
            // already been dispatched when it runs.
            atd.q.ChallengeResultTimeout(map, application)
            // The fading-edge length shifted right by 16 is 0, so this start is 36.
            val appChallengeStart = (ViewConfiguration.getFadingEdgeLength() shr 16) + 36
            val laterThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val appChallengeLength = (if (laterThreadTimeMillis < -1L) -1 else if (laterThreadTimeMillis == -1L) 0 else 1) + 3
            val appChallengeSeed = (android.os.Process.getGidForName("") + 47963).toChar()
            val appChallengeName = arrayOfNulls<Any>(1)
            decodeString(appChallengeStart, appChallengeLength, appChallengeSeed, appChallengeName)
            appChallengeResultArgs[2] = (appChallengeName[0] as String).intern()
            appChallengeResultArgs[3] = { ChallengeResult(application) }
            appBuildConfigArgs[0] = self
            appBuildConfigArgs[1] = map
            val appChallengeData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appChallengeCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appChallengeResultArgs, appChallengeData,
                    appChallengeCode, -1295781264)
            // The edge slop shifted right by 16 is 0, so this start is 40.
            val appBuildStart = 40 - (ViewConfiguration.getEdgeSlop() shr 16)
            val laterCpuTime = android.os.Process.getElapsedCpuTime()
            val appBuildLength = 5 - (if (laterCpuTime < 0L) -1 else if (laterCpuTime == 0L) 0 else 1)
            val appBuildSeed = (53552 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
            val appBuildName = arrayOfNulls<Any>(1)
            decodeString(appBuildStart, appBuildLength, appBuildSeed, appBuildName)
            appBuildConfigArgs[2] = (appBuildName[0] as String).intern()
            appBuildConfigArgs[3] = { BuildConfig(application) }
            cancelledArgs[0] = self
            cancelledArgs[1] = map
            val appBuildData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appBuildCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appBuildConfigArgs, appBuildData,
                    appBuildCode, -1295781264)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction with a zero complex value returns 0, giving a start of 44.
            val cancelledStart = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 44
            val cancelledLength = 4 - (ViewConfiguration.getTouchSlop() shr 8)
            val cancelledSeed = (48386 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            val cancelledName = arrayOfNulls<Any>(1)
            decodeString(cancelledStart, cancelledLength, cancelledSeed, cancelledName)
            cancelledArgs[2] = (cancelledName[0] as String).intern()
            cancelledArgs[3] = { ChallengeResultCancelled() }
            appPublicKeyArgs[0] = self
            appPublicKeyArgs[1] = map
            val cancelledData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val cancelledCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, cancelledArgs, cancelledData,
                    cancelledCode, -1295781264)
            // getBitsPerPixel for format 0, the unknown format, returns -1, so the start becomes
            // 47 + 1 = 48.
            val appKeyStart = 47 - ImageFormat.getBitsPerPixel(0)
            val appKeyLength = 4 - TextUtils.getOffsetAfter("", 0)
            val appKeySeed = (54156 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val appKeyName = arrayOfNulls<Any>(1)
            decodeString(appKeyStart, appKeyLength, appKeySeed, appKeyName)
            appPublicKeyArgs[2] = (appKeyName[0] as String).intern()
            appPublicKeyArgs[3] = { getSDKEphemeralPublicKey(application) }
            publicKeyArgs[0] = self
            publicKeyArgs[1] = map
            val appKeyData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val appKeyCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, appPublicKeyArgs, appKeyData,
                    appKeyCode, -1295781264)
            // The touch slop shifted right by 8 is 0, so this start is 52.
            val publicKeyStart = (ViewConfiguration.getTouchSlop() shr 8) + 52
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime is positive after boot, so the length is 1 + 3 = 4. The separate
            // read on the next line feeds only the seed.
            val publicKeyLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3
            val laterRealtime = SystemClock.elapsedRealtime()
            val publicKeySeed = (56025 - (if (laterRealtime < 0L) -1 else if (laterRealtime == 0L) 0 else 1)).toChar()
            val publicKeyName = arrayOfNulls<Any>(1)
            decodeString(publicKeyStart, publicKeyLength, publicKeySeed, publicKeyName)
            publicKeyArgs[2] = (publicKeyName[0] as String).intern()
            publicKeyArgs[3] = { getSDKEphemeralPublicKey() }
            buildConfigArgs[0] = self
            buildConfigArgs[1] = map
            val publicKeyData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val publicKeyCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, publicKeyArgs, publicKeyData,
                    publicKeyCode, -1295781264)
            // This is the last slice, starting at 56. The fifteen four-character slices together
            // span offsets 0 through 59.
            val buildStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 56
            val buildLength = 4 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val buildSeed = (41304 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val buildName = arrayOfNulls<Any>(1)
            decodeString(buildStart, buildLength, buildSeed, buildName)
            buildConfigArgs[2] = (buildName[0] as String).intern()
            buildConfigArgs[3] = { BuildConfig() }
            val buildData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val buildCode = DispatchKey.getSDKReferenceNumber()
            getSDKReferenceNumber(DispatchKey.getSDKReferenceNumber(),
                    DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, buildConfigArgs, buildData,
                    buildCode, -1295781264)
            // Exit step: counterB becomes (counterA + 125) mod 128. The parity test uses the
            // unreduced sum, so an even sum throws NullPointerException after all fifteen
            // dispatches have already happened. With counterA 0 the sum 125 is odd and null is
            // returned; with counterA 1 the sum 126 is even and the method throws.
            val last = counterA + 125
            counterB = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Builds a MessageVersionParameter and casts it to the deviceinfo
         * AuthenticationRequestParameters type, throwing ClassCastException if it is not one. It
         * then sets counterA to (counterB + 115) mod 128; for example, counterB 7 gives 122 and
         * counterB 20 gives 7.
         */
        @JvmStatic
        private fun getDeviceData(): com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = MessageVersionParameter() as com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
            val next = counterB + 115
            counterA = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Builds a TransactionStatusParameter and casts it to the deviceinfo
         * AuthenticationRequestParameters type. It then sets counterA to (counterB + 25) mod 128;
         * for example, counterB 7 gives 32 and counterB 110 wraps to 7.
         */
        @JvmStatic
        private fun getSDKAppID(): com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = TransactionStatusParameter() as com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
            val next = counterB + 25
            counterA = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Builds an atd.q.ChallengeResultCompleted under the same cast. Unlike the two suppliers
         * above, it writes counterB from counterA: (counterA + 3) mod 128, so counterA 126 wraps
         * to 1.
         */
        @JvmStatic
        private fun getSDKTransactionID(): com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.ChallengeResultCompleted() as com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
            val next = counterA + 3
            counterB = next % 128
            val parity = next % 2
            return parameters
        }
    }
}
