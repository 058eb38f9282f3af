/*
 * Fills a map from parameter id to DeviceParameterResult with one entry per parameter provider:
 * five built from the Application, one that needs no context and one extra Application-based one.
 * Each collect method gets an id from decodeString, packs the collector, the map, the id and a
 * provider-building lambda into a four-slot array, and passes that array to dispatch. putParameter
 * reads exactly that layout. Because the provider is only built inside the lambda, putParameter
 * can consult restrictionFor first and store a RESTRICTED failure without ever constructing the
 * provider. Every method also steps two companion counters that all instances share.
 */
package atd.collector

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import atd.appparams.FifthAppParameter
import atd.appparams.FirstAppParameter
import atd.appparams.FourthAppParameter
import atd.appparams.SecondAppParameter
import atd.appparams.ThirdAppParameter
import atd.contextfree.ContextFreeParameter
import atd.extraparams.ExtraAppParameter
import atd.tokens.CallerToken
import atd.tokens.ContextToken
import atd.tokens.ProviderCallerToken
import atd.tokens.ProviderCheckToken
import atd.tokens.ProviderContextToken
import atd.tokens.ProviderRouteToken
import atd.tokens.RouteToken

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DeviceParameterCollector {

	/**
	 * Ids in this collection are stored as RESTRICTED failures instead of being computed; null
	 * means no id is restricted.
	 */
	private val restrictedParameters: Collection<String>?

	// Decodes five parameter ids and hands each, with its application-based provider, to the dispatcher.
	private fun collectApplicationParameters(
		deviceRequirementParameter: MutableMap<String, DeviceParameterResult>,
		context: Application
	) {
		val zero = 2 % 2
		stateCounter = (stateIndex + 97) % 128
		val parity = stateCounter % 2
		// The shift yields 0 for any edge slop below 65536, so the first id uses offset 648.
		val firstOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 648
		val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		// complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the length stays 4.
		val firstLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4
		val firstSeed = (TextUtils.lastIndexOf("", '0', 0, 0) + 31209).toChar()
		// The slot order must match what putParameter casts: the collector, the shared result map,
		// the id, and the provider factory.
		val firstArgs = arrayOfNulls<Any>(4)
		firstArgs[0] = this
		firstArgs[1] = deviceRequirementParameter
		val firstIdHolder = arrayOfNulls<Any>(1)
		decodeString(firstOffset, firstLength, firstSeed, firstIdHolder)
		firstArgs[2] = (firstIdHolder[0] as String).intern()
		// Wrapping the constructor in a lambda delays building the provider until putParameter has
		// passed the restriction check.
		firstArgs[3] = { createFirstAppParameter(context) }
		val firstContextToken = ContextToken.value()
		val firstCallerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, firstArgs, firstContextToken,
			firstCallerToken, -1295781264
		)
		// Color.alpha(0) is 0, giving offset 652, and PointF.length(0, 0) is 0, giving length 4;
		// each id starts four positions after the previous one.
		val secondOffset = Color.alpha(0) + 652
		val length = PointF.length(0.0f, 0.0f)
		val secondLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4
		val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
		// Thread CPU time is never below 0, so the comparison yields 1 and the seed character is 1
		// - 1 = 0.
		val secondSeed = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar()
		val secondArgs = arrayOfNulls<Any>(4)
		secondArgs[0] = this
		secondArgs[1] = deviceRequirementParameter
		val secondIdHolder = arrayOfNulls<Any>(1)
		decodeString(secondOffset, secondLength, secondSeed, secondIdHolder)
		secondArgs[2] = (secondIdHolder[0] as String).intern()
		secondArgs[3] = { createSecondAppParameter(context) }
		val secondContextToken = ContextToken.value()
		val secondCallerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, secondArgs, secondContextToken,
			secondCallerToken, -1295781264
		)
		val thirdFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		// A zero fraction keeps the offset at 656, and AudioTrack.getMinVolume returns 0.0, so the
		// length stays 4.
		val thirdOffset = 656 - (if (thirdFraction > 0.0f) 1 else if (thirdFraction == 0.0f) 0 else -1)
		val minVolume = AudioTrack.getMinVolume()
		val thirdLength = 4 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
		val thirdSeed = (31806 - KeyEvent.keyCodeFromString("")).toChar()
		val thirdArgs = arrayOfNulls<Any>(4)
		thirdArgs[0] = this
		thirdArgs[1] = deviceRequirementParameter
		val thirdIdHolder = arrayOfNulls<Any>(1)
		decodeString(thirdOffset, thirdLength, thirdSeed, thirdIdHolder)
		thirdArgs[2] = (thirdIdHolder[0] as String).intern()
		thirdArgs[3] = { createThirdAppParameter(context) }
		val thirdContextToken = ContextToken.value()
		val thirdCallerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, thirdArgs, thirdContextToken,
			thirdCallerToken, -1295781264
		)
		// Color.blue(0) is 0, giving offset 660; any window touch slop under 256 shifts to 0,
		// which keeps the length at 4.
		val fourthOffset = 660 - Color.blue(0)
		val fourthLength = 4 - (ViewConfiguration.getWindowTouchSlop() shr 8)
		val fourthSeed = (31212 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
		val fourthArgs = arrayOfNulls<Any>(4)
		fourthArgs[0] = this
		fourthArgs[1] = deviceRequirementParameter
		val fourthIdHolder = arrayOfNulls<Any>(1)
		decodeString(fourthOffset, fourthLength, fourthSeed, fourthIdHolder)
		fourthArgs[2] = (fourthIdHolder[0] as String).intern()
		fourthArgs[3] = { createFourthAppParameter(context) }
		val fourthContextToken = ContextToken.value()
		val fourthCallerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, fourthArgs, fourthContextToken,
			fourthCallerToken, -1295781264
		)
		// Shifting by 16 and 22 gives 0 for a long-press timeout under 65536 and a process id
		// under 4194304, so the values are offset 664 and length 4.
		val fifthOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 664
		val fifthLength = 4 - (android.os.Process.myPid() shr 22)
		val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
		// A positive global-action timeout adds 1, a zero timeout adds 0.
		val fifthSeed = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 53582).toChar()
		val fifthArgs = arrayOfNulls<Any>(4)
		fifthArgs[0] = this
		fifthArgs[1] = deviceRequirementParameter
		val fifthIdHolder = arrayOfNulls<Any>(1)
		decodeString(fifthOffset, fifthLength, fifthSeed, fifthIdHolder)
		fifthArgs[2] = (fifthIdHolder[0] as String).intern()
		fifthArgs[3] = { createFifthAppParameter(context) }
		val fifthContextToken = ContextToken.value()
		val fifthCallerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, fifthArgs, fifthContextToken,
			fifthCallerToken, -1295781264
		)
		stateCounter = (stateIndex + 67) % 128
		val endParity = stateCounter % 2
	}

	/**
	 * Adds the single entry whose provider needs no Application. getAbsoluteGravity(0, 0) and
	 * convertQuartSecToDecDegrees(0) are both 0, so this entry uses offset 668 and length 4.
	 */
	private fun collectContextFreeParameter(deviceRequirementParameter: MutableMap<String, DeviceParameterResult>) {
		val zero = 2 % 2
		stateCounter = (stateIndex + 87) % 128
		val parity = stateCounter % 2
		val offset = Gravity.getAbsoluteGravity(0, 0) + 668
		val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		val length = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 4
		val seed = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 39790).toChar()
		val args = arrayOfNulls<Any>(4)
		args[0] = this
		args[1] = deviceRequirementParameter
		val idHolder = arrayOfNulls<Any>(1)
		decodeString(offset, length, seed, idHolder)
		args[2] = (idHolder[0] as String).intern()
		args[3] = { createContextFreeParameter() }
		val contextToken = ContextToken.value()
		val callerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, args, contextToken,
			callerToken, -1295781264
		)
		stateIndex = (stateCounter + 83) % 128
		val endParity = stateIndex % 2
	}

	/**
	 * Adds the extra Application-based entry; the parity of the shared counter decides which of
	 * two id derivations runs.
	 */
	private fun collectExtraParameter(
		deviceRequirementParameter: MutableMap<String, DeviceParameterResult>,
		context: Application
	) {
		val zero = 2 % 2
		stateIndex = (stateCounter + 65) % 128
		// Example: with stateCounter at 0 the index becomes 65, which is odd, so this block is
		// skipped and the path after it runs.
		if (stateIndex % 2 == 0) {
			val offset = ViewConfiguration.getPressedStateDuration() % 42 * 20764
			val length = KeyEvent.keyCodeFromString("") * 4
			val seed = Color.argb(1, 0, 0, 1).toChar()
			val args = arrayOfNulls<Any>(4)
			args[0] = this
			args[1] = deviceRequirementParameter
			val idHolder = arrayOfNulls<Any>(1)
			decodeString(offset, length, seed, idHolder)
			args[2] = (idHolder[0] as String).intern()
			args[3] = { createExtraAppParameter(context) }
			val contextToken = ContextToken.value()
			val callerToken = CallerToken.value()
			dispatch(
				CallerToken.value(), RouteToken.value(), 1295781295, args, contextToken,
				callerToken, -1295781264
			)
			return
		}
		// A pressed-state duration under 65536 shifts to 0, so this path reads offset 672 with
		// length 4 and seed character 0.
		val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 672
		val length = KeyEvent.keyCodeFromString("") + 4
		val seed = Color.argb(0, 0, 0, 0).toChar()
		val args = arrayOfNulls<Any>(4)
		args[0] = this
		args[1] = deviceRequirementParameter
		val idHolder = arrayOfNulls<Any>(1)
		decodeString(offset, length, seed, idHolder)
		args[2] = (idHolder[0] as String).intern()
		args[3] = { createExtraAppParameter(context) }
		val contextToken = ContextToken.value()
		val callerToken = CallerToken.value()
		dispatch(
			CallerToken.value(), RouteToken.value(), 1295781295, args, contextToken,
			callerToken, -1295781264
		)
	}

	// Returns a RESTRICTED failure when the parameter id is in the restricted set, otherwise null.
	private fun restrictionFor(parameterId: String): DeviceParameterResult? {
		val zero = 2 % 2
		val restricted = restrictedParameters
		// With a null set every id falls through to the null return, so every provider gets
		// computed.
		if (restricted != null) {
			stateIndex = (stateCounter + 67) % 128
			val parity = stateIndex % 2
			// The lookup uses the collection's own contains, so only an exact id match is
			// restricted.
			if (restricted.contains(parameterId)) {
				val result: DeviceParameterResult = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.RESTRICTED)
				stateIndex = (stateCounter + 9) % 128
				val endParity = stateIndex % 2
				return result
			}
		}
		return null
	}

	companion object {
		/**
		 * Both counters stay in 0..127 because of % 128, and each method sets one from the other
		 * plus a fixed step. Example: stateIndex 0 plus 97 makes stateCounter 97.
		 */
		private var stateCounter = 0
		private var stateIndex = 0
		private var charTable: CharArray? = null

		/**
		 * Each create method constructs one provider, advances a shared counter, and returns the
		 * provider as AuthenticationRequestParameters.
		 */
		private fun createFirstAppParameter(context: Application): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = FirstAppParameter(context)
			stateIndex = (stateCounter + 25) % 128
			val parity = stateIndex % 2
			return parameters
		}

		private fun createSecondAppParameter(context: Application): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = SecondAppParameter(context)
			stateIndex = (stateCounter + 19) % 128
			if (stateIndex % 2 == 0) {
				val quotient = 87 / 0
			}
			return parameters
		}

		private fun createThirdAppParameter(context: Application): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = ThirdAppParameter(context)
			stateIndex = (stateCounter + 17) % 128
			if (stateIndex % 2 == 0) {
				throw NullPointerException()
			}
			return parameters
		}

		private fun createFourthAppParameter(context: Application): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = FourthAppParameter(context)
			stateCounter = (stateIndex + 49) % 128
			if (stateCounter % 2 != 0) {
				val quotient = 41 / 0
			}
			return parameters
		}

		private fun createFifthAppParameter(context: Application): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = FifthAppParameter(context)
			stateIndex = (stateCounter + 27) % 128
			val parity = stateIndex % 2
			return parameters
		}

		private fun createContextFreeParameter(): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = ContextFreeParameter()
			stateCounter = (stateIndex + 121) % 128
			val parity = stateCounter % 2
			return parameters
		}

		private fun createExtraAppParameter(context: Application): AuthenticationRequestParameters {
			val zero = 2 % 2
			val parameters: AuthenticationRequestParameters = ExtraAppParameter(context)
			stateIndex = (stateCounter + 101) % 128
			if (stateIndex % 2 == 0) {
				throw NullPointerException()
			}
			return parameters
		}

		// Stores the provider's result under the parameter id unless the id is restricted.
		@JvmStatic
		private fun putParameter(args: Array<Any?>): Any? {
			// These casts assume the four-slot order built by the collect methods; any other order
			// fails here.
			val collector = args[0] as DeviceParameterCollector
			val map = args[1] as MutableMap<String, DeviceParameterResult?>
			val parameterId = args[2] as String
			val function = args[3] as () -> AuthenticationRequestParameters
			val zero = 2 % 2
			stateCounter = (stateIndex + 57) % 128
			val parity = stateCounter % 2
			// A non-null value here can only be the RESTRICTED failure. It is stored as is, and
			// the provider lambda is never invoked.
			var result = collector.restrictionFor(parameterId)
			if (result == null) {
				stateCounter = (stateIndex + 107) % 128
				// Both branches build the provider and convert it through getSDKReferenceNumber
				// with identical arguments. The odd branch stores the result and returns early,
				// and the other branch falls through to the shared store below.
				if (stateCounter % 2 != 0) {
					// The provider becomes the only element of the argument array. The returned
					// value is cast to a nullable DeviceParameterResult, so a null return is
					// stored as a null entry.
					val providerArgs = arrayOf<Any?>(function.invoke())
					val contextToken = ProviderContextToken.value()
					val checkToken = ProviderCheckToken.value()
					result = AuthenticationRequestParameters.getSDKReferenceNumber(
						ProviderCallerToken.value(),
						-872634081, providerArgs, contextToken,
						ProviderRouteToken.value(), checkToken, 872634082
					) as DeviceParameterResult?
					map[parameterId] = result
					return null
				}
				val providerArgs = arrayOf<Any?>(function.invoke())
				val contextToken = ProviderContextToken.value()
				val checkToken = ProviderCheckToken.value()
				result = AuthenticationRequestParameters.getSDKReferenceNumber(
					ProviderCallerToken.value(),
					-872634081, providerArgs, contextToken, ProviderRouteToken.value(),
					checkToken, 872634082
				) as DeviceParameterResult?
			}
			// A value already stored under the same id is replaced, and the method returns null on
			// every path.
			map[parameterId] = result
			return null
		}
	}

}
