/*
 * Builds AuthenticationRequestParameters objects by calling factory functions in the atd.x, atd.p,
 * atd.t and atd.r packages and casting each result, so a factory that returns another type fails
 * with ClassCastException. Each member also steps one of two shared counters, storing the other
 * counter plus a fixed constant modulo 128, and several members throw when that sum has a given
 * parity. The instance method getMessageVersion fills a four-slot array with itself, the caller's
 * map, a decoded key and a lambda over getToolbarCustomization, then passes it to
 * getSDKReferenceNumber, so parameters are built only if that lambda is invoked.
 */
package atd.j

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent

import atd.bb.DeviceParameterResultFailure
import atd.bb.DeviceParameterResultSuccessLongValue
import atd.bb.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

// Factory helpers that build parameter objects from the atd.x, atd.p, atd.t and atd.r packages,
// plus a method that hands a device parameter map to the dispatcher.
class ChallengeResultCancelled {
    /**
     * Members sit in the companion, so every instance of the class reads and writes the same two
     * counters.
     */
    companion object {
        // Counters stepped by every member; their parity drives the opaque branch checks.
        private var getSDKReferenceNumber = 0
        /**
         * Both counters start at 0, and every store is taken modulo 128 after adding a positive
         * constant, so they always stay in 0..127.
         */
        private var getDeviceData = 0

        /**
         * The factory runs before the counter update, so its side effects happen even when this
         * call then throws. An odd sum throws NullPointerException: with getDeviceData at 0 the
         * sum 113 is odd and the call throws, while at 1 the sum 114 is even and the parameters
         * are returned.
         */
        private fun getInputLabelTextColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getSDKReferenceNumber(application) as AuthenticationRequestParameters
            val next = getDeviceData + 113
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Reads the Application from args[0], so an empty array or a first element of another type
         * fails before the factory runs. An odd sum throws ArithmeticException from the division
         * by zero; getDeviceData 2 gives 39, which is odd.
         */
        private fun getAdditionalDetails(args: Array<Any?>): Any {
            val application = args[0] as Application
            val zero = 2 % 2
            val parameters = atd.x.getSDKTransactionID(application) as AuthenticationRequestParameters
            val next = getDeviceData + 37
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                val trap = 58 / 0
            }
            return parameters
        }

        /**
         * Same flow as getInputLabelTextColor with constant 33; getDeviceData 31 gives 64, which
         * is even, so the method stores 64 and returns.
         */
        private fun setExpandStateIndicatorColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getDeviceData(application) as AuthenticationRequestParameters
            val next = getDeviceData + 33
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * The parity is computed but no branch uses it, so this wrapper never throws on its own.
         */
        private fun setHighlightedBackgroundColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getSDKAppID(application) as AuthenticationRequestParameters
            val next = getDeviceData + 17
            getSDKReferenceNumber = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Reads getSDKReferenceNumber and writes getDeviceData, the reverse of the methods above,
         * and throws on an even sum. With getSDKReferenceNumber 51 the sum 128 is stored as 0
         * before the throw.
         */
        private fun setInputLabelTextFontName(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getMessageVersion(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 77
            getDeviceData = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Throws NullPointerException on an odd sum, after the counter has already been stored.
         */
        private fun setInputLabelTextColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getSDKEphemeralPublicKey(application) as AuthenticationRequestParameters
            val next = getDeviceData + 73
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        private fun getInputLabelTextFontSize(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeResult(application) as AuthenticationRequestParameters
            val next = getDeviceData + 97
            getSDKReferenceNumber = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * The parity result is unused, so this wrapper returns whenever the cast succeeds.
         */
        private fun getInputLabelTextFontName(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeResultCancelled(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 67
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Throws on an even sum: getSDKReferenceNumber 63 plus 65 stores 0 into getDeviceData and
         * then throws.
         */
        private fun getSelectionIndicatorTintColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeResultError(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 65
            getDeviceData = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        private fun getStatusBarColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getTransactionStatus(application) as AuthenticationRequestParameters
            val next = getDeviceData + 53
            getSDKReferenceNumber = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * An odd sum reaches the division by zero and throws ArithmeticException.
         */
        private fun setStatusBarColor(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.getAdditionalDetails(application) as AuthenticationRequestParameters
            val next = getDeviceData + 97
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                val trap = 76 / 0
            }
            return parameters
        }

        private fun ScreenCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeResultCompleted(application) as AuthenticationRequestParameters
            val next = getDeviceData + 109
            getSDKReferenceNumber = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * getDeviceData 21 plus 107 gives 128, stored as 0 and even, so it returns. At 20 the sum
         * 127 is odd and the division throws.
         */
        private fun SelectionItemCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeResultTimeout(application) as AuthenticationRequestParameters
            val next = getDeviceData + 107
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                val trap = 87 / 0
            }
            return parameters
        }

        private fun setHeaderText(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeStatusReceiver(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 97
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        private fun TextBoxCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.ChallengeResultKt(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 27
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Throws on an even sum, for example getSDKReferenceNumber 37 plus 91 gives 128.
         */
        private fun getHeaderText(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.onCompletion(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 91
            getDeviceData = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        private fun ToolbarCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.completed(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 115
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Here an even sum, not an odd one, reaches the division by zero.
         */
        private fun UiCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.timedout(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 87
            getDeviceData = next % 128
            if (next % 2 == 0) {
                val trap = 90 / 0
            }
            return parameters
        }

        private fun getButtonText(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.runtimeError(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 81
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Takes its Application from args[0] like getAdditionalDetails, but throws
         * NullPointerException on an even sum.
         */
        private fun ChallengeResult(args: Array<Any?>): Any {
            val application = args[0] as Application
            val zero = 2 % 2
            val parameters = atd.x.protocolError(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 27
            getDeviceData = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        private fun describeContents(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.x.cancelled(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 71
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * The atd.p factory here takes no Application, so this wrapper needs no input.
         */
        private fun InitializeResultKt(): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.p.getSDKAppID() as AuthenticationRequestParameters
            val next = getDeviceData + 67
            getSDKReferenceNumber = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * Array-based like getAdditionalDetails; an odd sum throws NullPointerException.
         */
        private fun ChallengeResultCompleted(args: Array<Any?>): Any {
            val application = args[0] as Application
            val zero = 2 % 2
            val parameters = atd.p.AuthenticationRequestParameters(application) as AuthenticationRequestParameters
            val next = getDeviceData + 107
            getSDKReferenceNumber = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        private fun setButtonCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.p.getDeviceData(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 37
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }

        private fun setScreenCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.p.getSDKTransactionID(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 49
            getDeviceData = next % 128
            // Throws ArithmeticException on an even sum: getSDKReferenceNumber 79 plus 49 gives
            // 128.
            if (next % 2 == 0) {
                val trap = 84 / 0
            }
            return parameters
        }

        /**
         * Calls a no-argument factory in atd.t and never branches on parity.
         */
        private fun show(): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.t.AuthenticationRequestParameters() as AuthenticationRequestParameters
            val next = getDeviceData + 33
            getSDKReferenceNumber = next % 128
            val parity = next % 2
            return parameters
        }

        /**
         * The only companion helper referenced in the shown code, through the lambda in
         * getMessageVersion. It adds 93 to getSDKReferenceNumber, stores the result in
         * getDeviceData and never throws on its own.
         */
        private fun getToolbarCustomization(application: Application): AuthenticationRequestParameters {
            val zero = 2 % 2
            val parameters = atd.r.AuthenticationRequestParameters(application) as AuthenticationRequestParameters
            val next = getSDKReferenceNumber + 93
            getDeviceData = next % 128
            val parity = next % 2
            return parameters
        }
    }

    // Passes the map, a decoded key and a lazy parameter factory to the dispatcher.
    private fun getMessageVersion(
            map: MutableMap<String, DeviceParameterResult>,
            application: Application
    ) {
        val zero = 2 % 2
        // Steps the counters on entry and again at the end, reading getDeviceData fresh each time,
        // so one call writes getSDKReferenceNumber twice.
        val next = getDeviceData + 1
        getSDKReferenceNumber = next % 128
        val parity = next % 2
        // count, offset and key come from platform calls at run time and are only used as inputs
        // to decodeChars.
        val count = 644 - (KeyEvent.getMaxKeyCode() shr 16)
        val offset = Drawable.resolveOpacity(0, 0) + 4
        val key = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        // Slots are filled in a fixed order: 0 this instance, 1 the caller's map, 2 the key
        // string, 3 the factory lambda.
        val args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = map
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(count, offset, key, decoded)
        // decodeChars must leave a String in decoded[0]; a null or other value makes this cast
        // throw. intern() returns the pooled instance, so equal keys are also the same reference.
        args[2] = (decoded[0] as String).intern()
        // The lambda captures application and builds nothing here. Each invocation calls
        // getToolbarCustomization again, which steps getDeviceData once more.
        args[3] = { getToolbarCustomization(application) }
        // Both values are read before the call, so
        // unregisterForContextMenu.getSDKReferenceNumber() runs twice: once stored here and once
        // inline as the first argument.
        val deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        // The two integer constants go through unchanged beside the argument array. This method
        // does not read args or map afterward, so any change to the map happens inside this call.
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)
        // Runs only if the call above returns normally; an exception there skips this final
        // counter step.
        val nextAfter = getDeviceData + 33
        getSDKReferenceNumber = nextAfter % 128
        val parityAfter = nextAfter % 2
    }
}
