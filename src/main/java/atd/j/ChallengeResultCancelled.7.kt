/*
 * Builds authentication request parameter providers from an Application and registers them in a
 * map. Each private companion factory calls one atd.ab or atd.k function with the Application,
 * casts the result to AuthenticationRequestParameters, and then advances the shared stateOffset
 * and stateIndex counters modulo 128. addApplicationParameters handles four entries in turn. For
 * each one it decodes a key string and packs this, the map, the interned key and a lambda that
 * calls a provider into a four-slot array, which it hands to dispatch. The lambdas capture the
 * Application, and a provider runs only when its lambda is invoked.
 */
package atd.j

import android.app.Application
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.bb.DeviceParameterResultFailure
import atd.bb.DeviceParameterResultSuccessLongValue
import atd.bb.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ChallengeResultCancelled {
    companion object {
        /**
         * Counters shared by every factory and by addApplicationParameters. Each step writes one
         * counter from the other plus a fixed increment, reduced modulo 128, so a written value
         * stays in 0..127 while the inputs are non-negative.
         */
        private var stateOffset = 0
        private var stateIndex = 0

        private fun createBuildConfigParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.ab.BuildConfig(application) as AuthenticationRequestParameters
            val next = stateOffset + 81
            stateIndex = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return parameters
        }

        private fun createMessageVersionParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.ab.getMessageVersion(application) as AuthenticationRequestParameters
            val next = stateOffset + 75
            stateIndex = next % 128
            val parity = next % 2
            return parameters
        }

        private fun createChallengeResultCompletedParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.ab.ChallengeResultCompleted(application) as AuthenticationRequestParameters
            val next = stateOffset + 57
            stateIndex = next % 128
            val parity = next % 2
            return parameters
        }

        private fun createSdkTransactionIdParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.ab.getSDKTransactionID(application) as AuthenticationRequestParameters
            // This factory reads stateIndex and writes stateOffset, unlike the others, and it is
            // the only place stateOffset changes. For example, stateIndex 10 gives next 31 and
            // stateOffset 31.
            val next = stateIndex + 21
            stateOffset = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return parameters
        }

        private fun createChallengeResultTimeoutParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.ab.ChallengeResultTimeout(application) as AuthenticationRequestParameters
            val next = stateOffset + 47
            stateIndex = next % 128
            val parity = next % 2
            return parameters
        }

        private fun createChallengeStatusHandlerParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.ab.ChallengeStatusHandler(application) as AuthenticationRequestParameters
            val next = stateOffset + 5
            stateIndex = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return parameters
        }

        private fun createSdkReferenceNumberParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            // This factory and the next two call atd.k rather than atd.ab. These three are the
            // companion factories that addApplicationParameters wires into lambdas.
            val parameters = atd.k.getSDKReferenceNumber(application) as AuthenticationRequestParameters
            val next = stateOffset + 53
            stateIndex = next % 128
            val parity = next % 2
            return parameters
        }

        private fun createDeviceDataParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.k.getDeviceData(application) as AuthenticationRequestParameters
            val next = stateOffset + 47
            stateIndex = next % 128
            val parity = next % 2
            return parameters
        }

        private fun createSdkAppIdParameter(application: Application): AuthenticationRequestParameters {
            val guard = 2 % 2
            val parameters = atd.k.getSDKAppID(application) as AuthenticationRequestParameters
            val next = stateOffset + 29
            stateIndex = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return parameters
        }
    }

    // Registers four parameter providers in the map, each under its decoded key.
    private fun addApplicationParameters(
        map: Map<String, DeviceParameterResult>,
        application: Application
    ) {
        val guard = 2 % 2
        // Entry step, where stateIndex becomes (stateOffset + 29) mod 128. For example,
        // stateOffset 3 gives first 32 and stateIndex 32.
        val first = stateOffset + 29
        stateIndex = first % 128
        val firstParity = first % 2

        // While the jump-tap timeout is below 65536, the shift yields 0 and keyOffset is 252.
        // Under the same condition on the long-press timeout, keyLength is 4. Besides the output
        // array, these values and keyMask are the only inputs decodeString receives.
        val keyOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 252
        val keyLength = 4 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val keyMask = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
        // Slot layout passed to dispatch is 0 this, 1 the target map, 2 the interned key and 3 a
        // lambda capturing application. All four entries use this layout, and only slots 2 and 3
        // differ.
        val arguments = arrayOfNulls<Any>(4)
        arguments[0] = this
        arguments[1] = map
        val decoded = arrayOfNulls<Any>(1)
        // decodeString fills decoded[0] rather than returning a value. If it leaves null or a
        // non-String there, the cast on the next line throws.
        decodeString(keyOffset, keyLength, keyMask, decoded)
        // Interning makes every equal key share one String instance, so the map side always sees
        // the canonical copy.
        arguments[2] = (decoded[0] as String).intern()
        // The lambda defers createSdkReferenceNumberParameter, and with it the atd.k call on
        // application, until the receiver of slot 3 invokes it.
        arguments[3] = { createSdkReferenceNumberParameter(application) }
        // Token and seed are fetched afresh for each entry. The seed source is also called a
        // second time inline as dispatch's first argument.
        val token = DeviceParameterResultSuccessLongValue.getDeviceData()
        val seed = unregisterForContextMenu.getSDKReferenceNumber()
        // The same two fixed integers go with every call, and only the arguments array, token and
        // seed vary between the four entries.
        dispatch(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, arguments, token,
            seed, -1295781264
        )

        // resolveSize with a zero spec and zero size returns 0, and indexOf on an empty string
        // returns -1. That gives keyOffset 256 and keyLength 4, and keyMask2 is 16313 while the
        // scroll delay is below 65536.
        val keyOffset2 = View.resolveSize(0, 0) + 256
        val keyLength2 = TextUtils.indexOf("", '0', 0) + 5
        val keyMask2 = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 16313).toChar()
        val arguments2 = arrayOfNulls<Any>(4)
        arguments2[0] = this
        arguments2[1] = map
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString(keyOffset2, keyLength2, keyMask2, decoded2)
        arguments2[2] = (decoded2[0] as String).intern()
        arguments2[3] = { createDeviceDataParameter(application) }
        val token2 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val seed2 = unregisterForContextMenu.getSDKReferenceNumber()
        dispatch(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, arguments2, token2,
            seed2, -1295781264
        )

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The timeout's sign maps to -1, 0 or 1, so a positive timeout gives keyOffset 260.
        // PointF.length(0, 0) is 0, which makes keyMask3 equal to 65365.
        val keyOffset3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 259
        val keyLength3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
        val length = PointF.length(0.0f, 0.0f)
        val keyMask3 = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 65365).toChar()
        val arguments3 = arrayOfNulls<Any>(4)
        arguments3[0] = this
        arguments3[1] = map
        val decoded3 = arrayOfNulls<Any>(1)
        decodeString(keyOffset3, keyLength3, keyMask3, decoded3)
        arguments3[2] = (decoded3[0] as String).intern()
        arguments3[3] = { createSdkAppIdParameter(application) }
        val token3 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val seed3 = unregisterForContextMenu.getSDKReferenceNumber()
        dispatch(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, arguments3, token3,
            seed3, -1295781264
        )

        // A maximum fling velocity below 65536 gives keyOffset 264. getPackedPositionType(0L)
        // returns 0, so keyMask4 is 33190.
        val keyOffset4 = 264 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val keyLength4 = 4 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val keyMask4 = (ExpandableListView.getPackedPositionType(0L) + 33190).toChar()
        val arguments4 = arrayOfNulls<Any>(4)
        arguments4[0] = this
        arguments4[1] = map
        val decoded4 = arrayOfNulls<Any>(1)
        decodeString(keyOffset4, keyLength4, keyMask4, decoded4)
        arguments4[2] = (decoded4[0] as String).intern()
        arguments4[3] = { createExtraParameter(application) }
        val token4 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val seed4 = unregisterForContextMenu.getSDKReferenceNumber()
        dispatch(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, arguments4, token4,
            seed4, -1295781264
        )

        // Exit step, where stateIndex becomes (stateOffset + 125) mod 128. For example,
        // stateOffset 3 gives 128 and stateIndex 0.
        val last = stateOffset + 125
        stateIndex = last % 128
        val lastParity = last % 2
    }
}
