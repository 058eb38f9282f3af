/*
 * Rebuilds strings at run time and uses them to store a packed pair of longs in a map held by
 * ValueStore, all through reflection. decryptString runs each character through a method loaded by
 * reflection and masks the result with xorKey. It relies on a second loaded method to step a
 * shared CharCursor. The put helpers call decryptString for the method names and map key they
 * need. The companion init sets keyBytes and xorKey before any decoding can run. Failures from
 * reflective calls are rethrown as their underlying cause.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ReflectionHelper {
	companion object {
		/**
		 * Set to an empty array by initKeyBytes and read only by decodeKeyed.
		 */
		private var keyBytes: ByteArray? = null
		private var keyOffset: Int = 0
		/**
		 * Combined with a second constant in decryptString to form the mask applied to every
		 * decoded character.
		 */
		private var xorKey: Long = 0L

		// Counters that only feed opaque parity checks
		private var decodeCounter: Int = 0
		private var decodeState: Int = 0
		private var putCounter: Int = 0
		private var putAltCounter: Int = 0
		private var initState: Int = 0
		private var initCounter: Int = 0

		init {
			// initXorKey runs last in this block, yet still before any method of the companion can
			// be called, so decoding always sees the final key.
			initKeyBytes(); decodeCounter = 0; decodeState = 1; putCounter = 0; putAltCounter = 1; initState = 0; initCounter = 1; initXorKey()
			val step = initCounter + 41
			initState = step % 128
		}

		private fun initKeyBytes() {
			keyBytes = ByteArray(0)
			keyOffset = 211
		}

		private fun initXorKey() {
			xorKey = 3732891823389886949L
		}

		/**
		 * Builds a byte string of length 1 - 2*len, where each next byte is the previous one minus
		 * a keyBytes entry, starting at index seed + 5. When len is 0, size is 1, so it returns
		 * after writing the first byte and never reads keyBytes.
		 */
		private fun decodeKeyed(seed: Byte, poolLen: Int, len: Int): String {
			val size = 1 - len * 2
			var index = seed + 4
			val bytes = keyBytes
			var value = poolLen * 2 + 116
			val out = ByteArray(size)
			var pos = 0
			if (bytes == null) {
				value = index + -value
			}
			while (true) {
				index++
				val next = pos + 1
				out[pos] = value.toByte()
				if (next == size) {
					// The hibyte String constructor puts 0 in the upper byte of each char, so each
					// byte maps to exactly one char.
					return java.lang.String(out, 0).toString()
				}
				value += -bytes!![index]
				pos = next
			}
		}

		// Decodes an obfuscated string; the result is written to out[0]
		private fun decryptString(input: String?, startIdx: Int, out: Array<Any?>) {
			// startIdx seeds cursor.index, and position is reset to 0 before each of the two
			// passes. Nothing in the loops but the reflective call on cursor changes position, so
			// that call must move it forward for the loops to end.
			val arr: CharArray = input!!.toCharArray()
			val cursor = CharCursor()
			cursor.index = startIdx
			val length = arr.size
			val encoded = LongArray(length)
			cursor.position = 0
			while (cursor.position < arr.size) {
				val position = cursor.position
				val ch = arr[cursor.position]
				val decoded = try {
					// The method is looked up by id and loaded only when absent. Each load
					// argument is a constant shifted by the sign or high bits of a system reading.
					var method: Any? = MethodWrapper.find(1142442855)
					if (method == null) {
						val elapsedRealtime = SystemClock.elapsedRealtime()
						val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val maxVolume = AudioTrack.getMaxVolume()
						method = MethodWrapper.load(
							java.lang.Long.signum(elapsedRealtime) + 63,
							(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 463,
							((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29264).toChar(),
							-1683756622, false, "",
							arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, ch.code, cursor, cursor) as Long
				} catch (e: Throwable) {
					// InvocationTargetException wraps whatever the invoked method threw, so that
					// cause is rethrown, and the wrapper itself only when it has no cause.
					throw e.cause ?: e
				}
				// Indexed by the position read before the step call, so each input char fills its
				// own slot.
				encoded[position] = decoded xor (xorKey xor 0xF999F228DB536E0EuL.toLong())
				try {
					var method: Any? = MethodWrapper.find(495480529)
					if (method == null) {
						val seed: Byte = -1
						val zero = (seed + 1).toByte()
						method = MethodWrapper.load(
							60 - KeyEvent.getDeadChar(0, 0),
							(ViewConfiguration.getFadingEdgeLength() shr 16) + 1734,
							(android.os.Process.myPid() shr 22).toChar(),
							-1036792828, false, decodeKeyed(seed, zero.toInt(), zero.toInt()),
							arrayOf<Class<*>?>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			val result = CharArray(length)
			cursor.position = 0
			val step = decodeCounter + 97
			decodeState = step % 128
			while (cursor.position < arr.size) {
				// toInt().toChar() keeps only the low 16 bits of each masked long; for example,
				// 0x10041 becomes char code 0x41.
				result[cursor.position] = encoded[cursor.position].toInt().toChar()
				try {
					var method: Any? = MethodWrapper.find(495480529)
					if (method == null) {
						val seed: Byte = -1
						val zero = (seed + 1).toByte()
						method = MethodWrapper.load(
							java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 61,
							1734 - (android.os.Process.myPid() shr 22),
							(KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
							-1036792828, false, decodeKeyed(seed, zero.toInt(), zero.toInt()),
							arrayOf<Class<*>?>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val next = decodeCounter + 95
				decodeState = next % 128
			}
			// Only this slot is written; callers read out[0] and cast it to String.
			out[0] = String(result)
		}

		private fun invokeMapPut(key: Long, value: Long) {
			// Places value in the high 32 bits over key: for key 5 and value 2 the result is
			// 0x0000000200000005. A negative key would also flip the high bits.
			val combined = key xor (value shl 32)
			val counter = putAltCounter
			val first = counter + 45
			putCounter = first % 128
			val second = counter + 123
			putCounter = second % 128
			val boxed: Any? = try {
				val nameOut = arrayOfNulls<Any>(1)
				decryptString("", TextUtils.indexOf("", '0', 0) + 8838, nameOut)
				val name = nameOut[0] as String
				// A static Long method that takes a primitive long, invoked with a null receiver
				// to turn combined into a boxed object.
				val method = Long::class.javaObjectType.getMethod(name, Long::class.javaPrimitiveType)
				method.isAccessible = true
				method.invoke(null, combined)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// Passing null to get means this reads a static field.
			val holder = ValueStore::class.java.getField("").get(null)
			val map: Any? = try {
				val method = ValueStore::class.java.getMethod("")
				method.isAccessible = true
				method.invoke(holder)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val keyOut = arrayOfNulls<Any>(1)
			decryptString("", 46381 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)), keyOut)
			val mapKey = keyOut[0] as String
			try {
				val putOut = arrayOfNulls<Any>(1)
				decryptString("", java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 30323, putOut)
				val putName = putOut[0] as String
				// Looked up on the Map interface with two Object parameters, so the call
				// dispatches to whatever map implementation the holder returned.
				val put = Map::class.java.getMethod(putName, Any::class.java, Any::class.java)
				put.isAccessible = true
				put.invoke(map, mapKey, boxed)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		/**
		 * Follows the same steps as invokeMapPut with different decryptString indices, and sets
		 * putAltCounter from putCounter both before and after the put.
		 */
		private fun invokeMapPutAlt(key: Long, value: Long) {
			val combined = key xor (value shl 32)
			val first = putCounter + 41
			putAltCounter = first % 128
			val boxed: Any? = try {
				val nameOut = arrayOfNulls<Any>(1)
				decryptString("", TextUtils.getTrimmedLength("") + 8837, nameOut)
				val name = nameOut[0] as String
				val method = Long::class.javaObjectType.getMethod(name, Long::class.javaPrimitiveType)
				method.isAccessible = true
				method.invoke(null, combined)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val holder = ValueStore::class.java.getField("").get(null)
			val map: Any? = try {
				val method = ValueStore::class.java.getMethod("")
				method.isAccessible = true
				method.invoke(holder)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val keyOut = arrayOfNulls<Any>(1)
			decryptString("", 18398 - java.lang.Long.signum(SystemClock.uptimeMillis()), keyOut)
			val mapKey = keyOut[0] as String
			try {
				val putOut = arrayOfNulls<Any>(1)
				decryptString("", 30322 - TextUtils.indexOf("", '0', 0), putOut)
				val putName = putOut[0] as String
				val put = Map::class.java.getMethod(putName, Any::class.java, Any::class.java)
				put.isAccessible = true
				put.invoke(map, mapKey, boxed)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val second = putCounter + 121
			putAltCounter = second % 128
		}
	}
}
