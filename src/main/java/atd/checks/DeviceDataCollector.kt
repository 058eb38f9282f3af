/*
 * Runs a device check through one shared static dispatch. Both overrides pack their arguments into
 * an array and pass them to dispatch along with registry keys and two fixed constants. Dispatch
 * folds these integers into a selector: any value other than 1 returns the collector warning from
 * WarningRegistry, and 1 runs the probe through runCheck. isDetected casts the result to Boolean
 * and warning casts it to Warning, so each call depends on the selector reaching the branch that
 * produces its type. Two companion counters are rewritten on every path and are shared by all
 * instances.
 */
package atd.checks

import android.content.Context
import atd.codes.CodeRegistry
import atd.keys.CollectorKey
import atd.nonces.NonceRegistry
import atd.probes.DeviceProbe
import atd.salts.CollectorSalt
import atd.seeds.SeedRegistry
import atd.tags.TagRegistry
import atd.tokens.TokenRegistry
import atd.warnings.WarningRegistry
import com.adyen.threeds2.Warning
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/** Reports its warning when the device probe does not pass or cannot run. */
class DeviceDataCollector(private val sdkHelper: DeviceProbe) :
	WarningCheck() {
	/**
	 * Packs this instance and the context in that order, because runCheck reads the collector from
	 * index 0 and the context from index 1.
	 */
	override fun isDetected(context: Context): Boolean {
		val args = arrayOf<Any?>(this, context)
		val tag = CollectorKey.nextKey()
		val salt = CollectorSalt.nextKey()
		return dispatch(
			SeedRegistry.collectorSeed.nextKey(),
			tag,
			TokenRegistry.collectorToken.nextKey(),
			args,
			-766505713,
			766505714,
			salt
		) as Boolean
	}

	/**
	 * Only this instance is packed, so this call works only on the warning branch of dispatch;
	 * runCheck would fail reading index 1 of a one-element array.
	 */
	override fun warning(): Warning {
		val args = arrayOf<Any?>(this)
		val tag = DeviceParameterResult.Success.StringsListValue.getDeviceData()
		val salt = CodeRegistry.warningCode.nextKey()
		return dispatch(
			NonceRegistry.warningNonce.nextKey(),
			tag,
			TagRegistry.warningTag.nextKey(),
			args,
			-1463523122,
			1463523122,
			salt
		) as Warning
	}

	companion object {
		// Control-flow counters mixed into every branch.
		private var flowCounter = 1
		/**
		 * Both counters are reduced modulo 128 on each write, and Kotlin's % keeps the sign of the
		 * dividend. They live in the companion object, so every instance reads and writes the same
		 * pair without synchronization.
		 */
		private var flowCounterMirror = 0

		/** Returns the warning unless the mixed key values select the device check. */
		@JvmStatic
		fun dispatch(
			seed: Int,
			tag: Int,
			nonce: Int,
			args: Array<Any?>,
			low: Int,
			high: Int,
			salt: Int
		): Any? {
			// All arithmetic here is 32-bit Int and wraps on overflow, so the selector is a fixed
			// function of the seven inputs. Only its comparison with 1 is used.
			val invertedHigh = high.inv()
			val firstMask = tag.inv() or invertedHigh
			val secondMask = firstMask.inv()
			val firstTerm = (invertedHigh or low).inv() or secondMask
			val secondTerm = (invertedHigh or low.inv() or tag).inv() or (firstMask or low).inv() or
				(high or low or tag).inv()
			val thirdTerm = (tag or high).inv() or (low or secondMask)
			val linear = high + low + salt + 5090439 * seed + -1076018391 * nonce
			val square = linear * linear
			val mixed = high * -1092730454 + 799718796 + low * -1092731068 + firstTerm * -307 +
				secondTerm * -307 + thirdTerm * 307 + salt * -1092730761 + seed * 1582232257 +
				nonce * 741505039 + square * -1125187584
			val selector = 1425068070 * high - 1475346432 + 1088368604 * low + firstTerm * -168349733 +
				-168349733 * secondTerm + 168349733 * thirdTerm + 1256718336 * salt + 1616379904 * seed +
				-1222115328 * nonce + 1028194304 * square + mixed * mixed * -410583040
			// Any selector other than 1 returns the registry warning, cast to Warning, and never
			// reads args.
			if (selector != 1) {
				val mirror = flowCounterMirror
				val entry = (mirror xor 0x59) + ((mirror and 0x59) shl 1)
				flowCounter = entry % 128
				val warning = WarningRegistry.collectorWarning as Warning
				val current = flowCounter
				val masked = current and 0x2f
				val merged = -(-(current or 0x2f))
				val exit = (masked xor merged) + ((merged and masked) shl 1)
				flowCounterMirror = exit % 128
				return warning
			}
			return runCheck(args)
		}

		// True when the probe reports false or throws.
		private fun runCheck(args: Array<Any?>): Any? {
			// These casts throw ClassCastException if args is packed in a different order or with
			// other types.
			val collector = args[0] as DeviceDataCollector
			val context = args[1] as Context
			val entry = flowCounterMirror + 21
			flowCounter = entry % 128
			// runCatching captures any exception raised in this block, including one from the
			// probe, so a probe error reaches the failure branch below instead of propagating.
			val outcome = runCatching {
				var detected = false
				// A false result from the probe sets detected to true, and a true result leaves it
				// false.
				val passed = collector.sdkHelper.probe(context)
				if (!passed) {
					val mirror = flowCounterMirror
					val shared = mirror and 0x6b
					val merged = -(-((mirror xor 0x6b) or shared))
					val first = (shared and merged) + (shared or merged)
					flowCounter = first % 128
					val doubled = ((mirror or 0x2e) shl 1) - (mirror xor 0x2e)
					val second = doubled.inv() + (doubled shl 1)
					flowCounter = second % 128
					detected = true
				} else {
					val current = flowCounter
					val next = (current and 0x67) + (current or 0x67)
					flowCounterMirror = next % 128
				}
				detected
			}
			val verdict: Boolean
			// A probe that throws yields true, so an error counts the same as a failed probe.
			if (outcome.isFailure) {
				val current = flowCounter
				val next = ((current and 0x6b.inv()) or (current.inv() and 0x6b)) + ((current and 0x6b) shl 1)
				flowCounterMirror = next % 128
				if (next % 2 != 0) {
					throw NullPointerException()
				}
				verdict = true
			} else {
				val current = flowCounter
				val shared = current and 0x5b
				val doubled = ((current xor 0x5b) or shared) shl 1
				val negated = -((current or 0x5b) and shared.inv())
				val next = (doubled xor negated) + ((negated and doubled) shl 1)
				flowCounterMirror = next % 128
				val latest = flowCounter
				val doubledLatest = (latest or 0x19) shl 1
				val negatedLatest = -((latest.inv() and 0x19) or (latest and 0x19.inv()))
				val settled = ((doubledLatest or negatedLatest) shl 1) - (negatedLatest xor doubledLatest)
				flowCounterMirror = settled % 128
				// Outcome is a success on this branch, so getOrThrow cannot throw and only unwraps
				// the detected flag.
				verdict = outcome.getOrThrow()
			}
			val exit = flowCounter + 15
			flowCounterMirror = exit % 128
			if (exit % 2 != 0) {
				throw NullPointerException()
			}
			return verdict
		}
	}
}
