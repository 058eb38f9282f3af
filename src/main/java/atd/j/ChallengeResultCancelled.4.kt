/*
 * Wraps a set of factory calls behind private companion methods. Each call produces an object that
 * is cast to AuthenticationRequestParameters. Every method follows the same sequence: get the
 * object from an atd.n or atd.u call (most pass the Application along), cast it, then advance one
 * of two shared counters by a fixed step modulo 128 before returning. The counters alternate
 * roles. Most methods read sdkReferenceCounter and write deviceDataCounter, while
 * timedoutParameters and runtimeErrorParameters read deviceDataCounter and write
 * sdkReferenceCounter, so the stored values depend on call order.
 */
package atd.j

import android.app.Application
import atd.n.ChallengeResultKt
import atd.n.ChallengeStatusReceiver
import atd.n.runtimeError
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters

// Creates the parameter objects used to build authentication request data.
class ChallengeResultCancelled {

    companion object {

        private fun sdkEphemeralPublicKeyParameters(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            // The cast is unchecked at compile time: if the returned object is not an
            // AuthenticationRequestParameters, a ClassCastException is thrown before any counter
            // changes.
            val parameters = atd.n.getSDKEphemeralPublicKey(application) as AuthenticationRequestParameters
            // Starting from sdkReferenceCounter = 0 this gives 59, so deviceDataCounter becomes
            // 59; had it been 100, the sum 159 would wrap to 31.
            val i2 = sdkReferenceCounter + 59
            deviceDataCounter = i2 % 128
            val i3 = i2 % 2
            return parameters
        }

        private fun timedoutParameters(): AuthenticationRequestParameters {
            val i = 2 % 2
            // Passes a zero byte instead of the Application, so this method needs no arguments.
            val parameters = atd.n.timedout(0.toByte()) as AuthenticationRequestParameters
            // Reads deviceDataCounter and writes sdkReferenceCounter, the reverse of the
            // Application-based methods; with deviceDataCounter = 59 the result is 92.
            val i2 = deviceDataCounter + 33
            sdkReferenceCounter = i2 % 128
            val i3 = i2 % 2
            return parameters
        }

        private fun challengeStatusReceiverParameters(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = ChallengeStatusReceiver(application) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 11
            deviceDataCounter = i2 % 128
            val i3 = i2 % 2
            return parameters
        }

        private fun challengeResultParameters(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.n.ChallengeResult(application) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 41
            deviceDataCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        private fun challengeResultCancelledParameters(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.n.ChallengeResultCancelled(application) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 99
            deviceDataCounter = i2 % 128
            val i3 = i2 % 2
            return parameters
        }

        private fun challengeResultKtParameters(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = ChallengeResultKt(application) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 43
            deviceDataCounter = i2 % 128
            val i3 = i2 % 2
            return parameters
        }

        private fun runtimeErrorParameters(): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = runtimeError() as AuthenticationRequestParameters
            // With deviceDataCounter = 59 this gives 184, which wraps to 56 in
            // sdkReferenceCounter.
            val i2 = deviceDataCounter + 125
            sdkReferenceCounter = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 6 / 0
            }
            return parameters
        }

        private fun completedParameters(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.n.completed(application) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 77
            deviceDataCounter = i2 % 128
            val i3 = i2 % 2
            return parameters
        }

        /**
         * Takes an argument array but never reads it; when it returns, the value is the cast
         * parameters object, typed only as Any?.
         */
        private fun authenticationParameters(args: Array<Any?>): Any? {
            val i = 2 % 2
            val parameters = atd.n.AuthenticationRequestParameters(0.toByte()) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 7
            deviceDataCounter = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        private fun challengeStatusHandlerParameters(): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.n.ChallengeStatusHandler() as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 75
            deviceDataCounter = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 40 / 0
            }
            return parameters
        }

        private fun sdkAppIdParameters(args: Array<Any?>): Any? {
            // args must hold an Application at index 0. An empty array throws
            // ArrayIndexOutOfBoundsException and any other type throws ClassCastException, both
            // before the counter is touched.
            val application = args[0] as Application
            val i = 2 % 2
            // Unlike the other methods, this one obtains its object from atd.u instead of atd.n.
            val parameters = atd.u.getSDKAppID(application) as AuthenticationRequestParameters
            val i2 = sdkReferenceCounter + 41
            deviceDataCounter = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        // Counters updated on every factory call.
        private var sdkReferenceCounter = 0

        private var sdkTransactionIdChars: CharArray? = null

        /**
         * Stays within 0..127 once written, because both counters start at zero and every update
         * is a non-negative sum reduced modulo 128.
         */
        private var deviceDataCounter = 0
    }
}
