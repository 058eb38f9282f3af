/*
 * Reports the screen resolution as a string formatted from the display metrics' width and height.
 * The format pattern is not a literal: decodeString builds it from an offset, length and rotation
 * computed from platform calls. Each character goes through a reflectively loaded transform keyed
 * by keySeedA, and a second reflective method advances a shared DecoderState. Both methods are
 * fetched with ReflectionLoader.findCached and loaded only when absent, using names built by
 * keyXor. When a dimension falls outside 0 to 999999, or the counter check rejects the path, a
 * NULL_OR_BLANK failure is returned. The companion initializer must run keyInit and keyInitSeed
 * before any decode, because decodeString reads keySeedA and keyXor reads keyData.
 */
package sdk.deviceinfo

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import sdk.decoder.DecoderState
import sdk.support.ReflectionLoader
import java.lang.reflect.Method

class ScreenResolutionParameter(private val appContext: Application) : AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val metrics = appContext.resources.displayMetrics
        val heightPixels = metrics.heightPixels
        // Both bounds are checked before formatting, so only dimensions from 0 up to 999999 reach
        // the formatted string.
        if (heightPixels >= 0) {
            if (heightPixels < 1000000) {
                val first = stateD + 119
                stateC = first % 128
                // With stateD at its initial 1, first is 120 and even, so the formatting branch is
                // taken; if stateD has been changed by the else branch, an odd sum falls through
                // to the failure result.
                if (first % 2 == 0) {
                    val widthPixels = metrics.widthPixels
                    if (widthPixels >= 0 && widthPixels < 1000000) {
                        val second = stateD + 31
                        stateC = second % 128
                        // These three values come from platform calls combined with constants and
                        // set how many characters are decoded, the base added to each one and how
                        // far the result is rotated.
                        val offset = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 231
                        val length = 4 - TextUtils.lastIndexOf("", '0')
                        val rotation = (ViewConfiguration.getEdgeSlop() shr 16) + 2
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(offset, "", length, rotation, true, decoded)
                        // decoded[0] must hold a String after decodeString returns; the pattern
                        // receives width first, then height.
                        val resolution = String.format(
                            (decoded[0] as String).intern(),
                            metrics.widthPixels,
                            metrics.heightPixels
                        )
                        return DeviceParameterResult.Success.StringValue(resolution)
                    }
                }
            }
        } else {
            stateD = (stateC + 49) % 128
        }
        // Both out-of-range dimensions and a rejected counter check end here with the same failure
        // reason.
        val result = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val last = stateD + 89
        stateC = last % 128
        if (last % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    class ThreadIdHolder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedThreadId = 0

            @JvmField
            var threadIdCalls = 0

            // Refreshes the cached thread id only once every 7656160 calls.
            @JvmStatic
            fun threadId(): Int {
                if (threadIdCalls++ % 7656160 == 0) cachedThreadId = android.os.Process.myTid()
                return cachedThreadId
            }
        }
    }

    companion object {
        /**
         * keyData stays null until keyInit runs; keyXor takes a different starting value when it
         * is null.
         */
        private var keyData: ByteArray? = null
        private var keyOff: Int = 0
        private var keySeedA: Int = 0
        private var stateE: Int = 0
        private var stateF: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1

        /**
         * keyInit and keyInitSeed run before any other member can call decodeString, so keyData
         * and keySeedA are always set when decoding starts.
         */
        init {
            keyInit()
            stateE = 0
            stateF = 1
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            keyInitSeed()
            Drawable.resolveOpacity(0, 0)
            KeyEvent.getDeadChar(0, 0)
            ViewConfiguration.getTouchSlop()
            ThreadIdHolder(0)
            val check = stateA + 55
            stateB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun keyInitSeed() {
            keySeedA = 1035605569
        }

        // Decodes an obfuscated string; the per-character transform and the index
        // advance are resolved reflectively and applied through the decoder state.
        private fun decodeString(
            offset: Int,
            encoded: String?,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            val entry = stateE + 21
            stateF = entry % 128
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val chars = encoded?.toCharArray()
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop has no increment of its own: it ends only when the reflective advance
            // method changes state.index, so a missing or failing advance call stops the decode.
            while (state.index < length) {
                state.current = chars!![state.index]
                // The offset-shifted character is stored first so the transform below can read it
                // back from decoded at the same position.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = decoded[position]
                val transformed = try {
                    var transform = ReflectionLoader.findCached(1313603687)
                    if (transform == null) {
                        val first = ExpandableListView.getPackedPositionType(0L) + 31
                        val key = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val count = 1998 - KeyEvent.normalizeMetaState(0)
                        val b: Byte = 0
                        val b1: Byte = b
                        transform = ReflectionLoader.load(
                            first, key, count, 1095444544, false,
                            keyXor(b, b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (transform as Method).invoke(null, encodedChar.code, keySeedA) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors in InvocationTargetException; rethrowing
                    // the cause lets callers see the original exception, and an error with no
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    var advance = ReflectionLoader.findCached(1058870238)
                    if (advance == null) {
                        val first = 32 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val key = ((ViewConfiguration.getTapTimeout() shr 16) + 39617).toChar()
                        val count = TextUtils.getCapsMode("", 0, 0) + 1720
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        advance = ReflectionLoader.load(
                            first, key, count, 807025657, false,
                            keyXor(b, b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation by shift: for length 5 and shift 2, "abcde" becomes "cdeab", because
            // copy[2..4] moves to the front and copy[0..1] moves to the end. A shift larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val rotateCounter = stateE + 31
                stateF = rotateCounter % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // The reversal reads from the end of decoded, so "cdeab" becomes "baedc"; like the
            // first loop, it relies on the advance method to move state.index.
            if (reverse) {
                val reverseCounter = stateF + 75
                stateE = reverseCounter % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var advance = ReflectionLoader.findCached(1058870238)
                        if (advance == null) {
                            val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 32
                            val key = (39617 - View.combineMeasuredStates(0, 0)).toChar()
                            val count = 1720 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            advance = ReflectionLoader.load(
                                first, key, count, 807025657, false,
                                keyXor(b, b1.toShort(), b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // With a length of 0 both loops are skipped and out[0] receives an empty string.
            out[0] = String(decoded)
        }

        // Builds a method name from keyData.
        private fun keyXor(b: Byte, s: Short, s2: Short): String {
            // The first read uses index 4 - 2s, because the index is incremented before each read.
            var index = 3 - s * 2
            val data = keyData
            // Both callers pass s2 as 0, so length is 1 and the loop returns after storing the
            // starting value, without ever reading keyData.
            val length = s2 * 3 + 1
            var value = 109 - b
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                // The starting value is replaced by length minus index only when keyData is null.
                value = length + -index
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so
                    // no byte is lost or merged in the conversion.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -data!![index]
            }
        }

        /**
         * keyData is set to an empty array, not null, so keyXor keeps its starting value of 109
         * minus b.
         */
        private fun keyInit() {
            keyData = ByteArray(0)
            keyOff = 202
        }
    }
}
