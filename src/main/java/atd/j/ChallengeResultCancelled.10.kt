/*
 * Builds AuthenticationRequestParameters objects, most of them from an Application, each through a
 * different constructor or function in the atd.w, atd.q or atd.x packages, and casts each result
 * to the imported interface type. Every helper adds its own constant to one of two shared counters
 * and stores that sum, modulo 128, in the other counter, so calls alternate between the two. The
 * parity of the sum then decides whether the helper returns its object or takes a branch that
 * throws. Four helpers take an argument array and cast its first element instead of taking a typed
 * Application.
 */
package atd.j

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters

// Private factory helpers that each build one AuthenticationRequestParameters implementation
// and advance a pair of shared counters.
class ChallengeResultCancelled {

    /**
     * The helpers and both counters live in the companion, so every helper reads and writes the
     * same counter state no matter which one runs.
     */
    companion object {

        // Shared counters advanced by every helper; their parity selects the guard branches.
        private var flowCounter = 0
        /**
         * Both counters start at 0 and only ever receive a positive sum taken modulo 128, so they
         * stay within 0..127 and no addition can overflow.
         */
        private var flowState = 0

        /**
         * Reads flowState and writes flowCounter. With flowState 0 the sum is 77, so flowCounter
         * becomes 77. There is no parity branch, so the object is always returned once the cast
         * succeeds.
         */
        @JvmStatic
        private fun transactionResultParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            // The cast is to the imported interface, not to the atd.w type with the same simple
            // name. A result that does not implement the interface fails with ClassCastException
            // before either counter changes.
            val parameters = atd.w.AuthenticationRequestParameters(application) as AuthenticationRequestParameters
            val i1 = flowState + 77
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Reads flowCounter and writes flowState. Following the example above, flowCounter 77 plus
         * 91 is 168, and 168 % 128 stores 40. There is no branch.
         */
        @JvmStatic
        private fun severityParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.getSDKTransactionID(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 91
            flowState = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Takes its Application as args[0]. An empty array throws ArrayIndexOutOfBoundsException,
         * and a non-Application element throws ClassCastException, both before the counters move.
         * The result is returned typed as Any?.
         */
        @JvmStatic
        private fun appIdParams(args: Array<Any?>): Any? {
            val application = args[0] as Application
            val i = 2 % 2
            val parameters = atd.w.getSDKAppID(application) as AuthenticationRequestParameters
            val i1 = flowState + 87
            flowCounter = i1 % 128
            // An odd sum enters this branch, and the integer division by zero raises
            // ArithmeticException. flowCounter is already written by then, so the advance persists
            // even though the object is discarded. For example, flowState 40 gives 127, which is
            // odd.
            if (i1 % 2 != 0) {
                val i2 = 90 / 0
            }
            return parameters
        }

        /**
         * Array-taking like appIdParams, but it reads flowCounter plus 93 and throws
         * NullPointerException on an even sum. flowCounter 1 gives 94, so it throws, while
         * flowCounter 0 gives 93, so it returns.
         */
        @JvmStatic
        private fun referenceNumberParams(args: Array<Any?>): Any? {
            val application = args[0] as Application
            val i = 2 % 2
            val parameters = atd.w.getSDKReferenceNumber(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 93
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 125 to flowState. An odd sum throws NullPointerException from the !! on null.
         * flowState 0 gives 125, so it throws, and flowState 1 gives 126, so it returns and leaves
         * flowCounter at 126.
         */
        @JvmStatic
        private fun deviceDataParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.getDeviceData(application) as AuthenticationRequestParameters
            val i1 = flowState + 125
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 41 to flowState and throws NullPointerException when the sum is odd. flowState 1
         * gives 42, which is even, so the object comes back and flowCounter becomes 42.
         */
        @JvmStatic
        private fun challengeResultParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeResult(application) as AuthenticationRequestParameters
            val i1 = flowState + 41
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 47 to flowCounter and stores the result in flowState, with no branch. flowCounter
         * 100 gives 147, which wraps to 19.
         */
        @JvmStatic
        private fun buildConfigParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.BuildConfig(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 47
            flowState = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Uses the same +125 on flowState as deviceDataParams, so for a given flowState both
         * helpers take the same branch. Here an odd sum raises ArithmeticException.
         */
        @JvmStatic
        private fun cancelledParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeResultCancelled(application) as AuthenticationRequestParameters
            val i1 = flowState + 125
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 97 / 0
            }
            return parameters
        }

        /**
         * Adds 67 to flowCounter and stores the result in flowState. An even sum throws
         * NullPointerException, so flowCounter 1 gives 68 and throws.
         */
        @JvmStatic
        private fun ephemeralKeyParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.getSDKEphemeralPublicKey(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 67
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 17 to flowState. An odd sum throws via the null !!, so flowState 0 gives 17 and
         * throws, while flowState 1 gives 18 and returns.
         */
        @JvmStatic
        private fun completedParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeResultCompleted(application) as AuthenticationRequestParameters
            val i1 = flowState + 17
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 125 to flowCounter. flowCounter 3 gives 128, so flowState becomes 0, and because
         * 128 is even the call throws NullPointerException.
         */
        @JvmStatic
        private fun errorParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeResultError(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 125
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Shares the +27 on flowState with additionalDetailsParams, but only this helper branches:
         * an odd sum raises ArithmeticException.
         */
        @JvmStatic
        private fun onCompletionParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.onCompletion(application) as AuthenticationRequestParameters
            val i1 = flowState + 27
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 38 / 0
            }
            return parameters
        }

        /**
         * The only helper that takes no Application; atd.w.ChallengeStatusHandler is called with
         * no arguments. It adds 73 to flowState and has no branch.
         */
        @JvmStatic
        private fun challengeStatusHandlerParams(): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeStatusHandler() as AuthenticationRequestParameters
            val i1 = flowState + 73
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Adds 9 to flowCounter and stores the result in flowState, with no branch. flowCounter
         * 127 gives 136, which wraps to 8.
         */
        @JvmStatic
        private fun resultKtParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeResultKt(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 9
            flowState = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Adds 9 to flowState and stores the result in flowCounter. An odd sum raises
         * ArithmeticException, so flowState 0 gives 9 and throws.
         */
        @JvmStatic
        private fun statusReceiverParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeStatusReceiver(application) as AuthenticationRequestParameters
            val i1 = flowState + 9
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 61 / 0
            }
            return parameters
        }

        /**
         * Uses the same increment as onCompletionParams but always returns the object.
         */
        @JvmStatic
        private fun additionalDetailsParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.getAdditionalDetails(application) as AuthenticationRequestParameters
            val i1 = flowState + 27
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Uses the smallest increment. flowState 127 gives 128, which wraps flowCounter to 0, and
         * there is no branch.
         */
        @JvmStatic
        private fun timeoutParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.w.ChallengeResultTimeout(application) as AuthenticationRequestParameters
            val i1 = flowState + 1
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * The helpers from here on build their objects through atd.q. This one adds 39 to
         * flowCounter and throws on an even sum, so flowCounter 1 gives 40 and throws.
         */
        @JvmStatic
        private fun sdkAppIdParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.getSDKAppID(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 39
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 45 to flowState and throws NullPointerException when the sum is odd.
         */
        @JvmStatic
        private fun referenceParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.getSDKReferenceNumber(application) as AuthenticationRequestParameters
            val i1 = flowState + 45
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 73 to flowCounter. flowCounter 55 gives 128, so flowState becomes 0, and because
         * 128 is even the call raises ArithmeticException.
         */
        @JvmStatic
        private fun transactionIdParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.getSDKTransactionID(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 73
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 48 / 0
            }
            return parameters
        }

        /**
         * Adds 39 to flowState and stores the result in flowCounter, with no branch.
         */
        @JvmStatic
        private fun messageVersionParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.getMessageVersion(application) as AuthenticationRequestParameters
            val i1 = flowState + 39
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Adds 21 to flowState. An odd sum throws NullPointerException, so flowState 0 gives 21
         * and throws.
         */
        @JvmStatic
        private fun qCancelledParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.ChallengeResultCancelled(application) as AuthenticationRequestParameters
            val i1 = flowState + 21
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 23 to flowState and stores the result in flowCounter, with no branch.
         */
        @JvmStatic
        private fun qBuildConfigParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.BuildConfig(application) as AuthenticationRequestParameters
            val i1 = flowState + 23
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Adds 123 to flowState. flowState 5 gives 128, which is stored as 0, and because the sum
         * is even the object is returned.
         */
        @JvmStatic
        private fun qChallengeResultParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.ChallengeResult(application) as AuthenticationRequestParameters
            val i1 = flowState + 123
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 88 / 0
            }
            return parameters
        }

        /**
         * Adds 85 to flowState and stores the result in flowCounter, with no branch.
         */
        @JvmStatic
        private fun qEphemeralParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.getSDKEphemeralPublicKey(application) as AuthenticationRequestParameters
            val i1 = flowState + 85
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return parameters
        }

        /**
         * Array-taking, with the same args[0] casting rules as appIdParams. It adds 41 to
         * flowCounter and throws NullPointerException on an even sum.
         */
        @JvmStatic
        private fun transactionStatusParams(args: Array<Any?>): Any? {
            val application = args[0] as Application
            val i = 2 % 2
            val parameters = atd.q.getTransactionStatus(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 41
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 37 to flowState and throws through the null !! when the sum is odd.
         */
        @JvmStatic
        private fun qAdditionalParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.getAdditionalDetails(application) as AuthenticationRequestParameters
            val i1 = flowState + 37
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 67 to flowCounter, like ephemeralKeyParams, so both branch on the same parity, but
         * here an even sum raises ArithmeticException.
         */
        @JvmStatic
        private fun qErrorParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.ChallengeResultError(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 67
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 95 / 0
            }
            return parameters
        }

        /**
         * Calls atd.q.ChallengeStatusHandler with the Application, unlike the no-argument atd.w
         * variant. It adds 69 to flowState and raises ArithmeticException on an odd sum.
         */
        @JvmStatic
        private fun expandedColorParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.ChallengeStatusHandler(application) as AuthenticationRequestParameters
            val i1 = flowState + 69
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 85 / 0
            }
            return parameters
        }

        /**
         * Adds 17 to flowState, like completedParams, and throws NullPointerException on an odd
         * sum.
         */
        @JvmStatic
        private fun borderColorParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.ChallengeStatusReceiver(application) as AuthenticationRequestParameters
            val i1 = flowState + 17
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * Adds 99 to flowState. An odd sum raises ArithmeticException, so flowState 1 gives 100
         * and returns.
         */
        @JvmStatic
        private fun borderCompletedParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.q.completed(application) as AuthenticationRequestParameters
            val i1 = flowState + 99
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 11 / 0
            }
            return parameters
        }

        /**
         * Array-taking like the other three. It adds 125 to flowCounter and throws via the null !!
         * on an even sum.
         */
        @JvmStatic
        private fun qDeviceDataParams(args: Array<Any?>): Any? {
            val application = args[0] as Application
            val i = 2 % 2
            val parameters = atd.q.getDeviceData(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 125
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }

        /**
         * The only helper that builds through atd.x. It adds 1 to flowCounter, so flowCounter 127
         * gives 128 and stores 0 in flowState, and that even sum raises ArithmeticException.
         */
        @JvmStatic
        private fun labelParams(application: Application): AuthenticationRequestParameters {
            val i = 2 % 2
            val parameters = atd.x.AuthenticationRequestParameters(application) as AuthenticationRequestParameters
            val i1 = flowCounter + 1
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 19 / 0
            }
            return parameters
        }
    }
}
