/*
 * Supplies one device parameter for an authentication request: getSDKReferenceNumber decodes a
 * lookup key with the private decrypt routine, asks the wrapped
 * atd.s.AuthenticationRequestParameters for the value under that key, and wraps the answer as a
 * success or a NULL_OR_BLANK failure. decrypt works as a pair cipher over a character grid: it
 * maps the alphabet and key through a method resolved by reflection, then decodes the text two
 * characters at a time, with a single-character shift for leftovers and equal pairs. The names of
 * the reflective helpers come from decodeText, which reads stringTable. The companion initializer
 * must therefore run initStringTable before any decodeText call and initCipherKey before any
 * decrypt call. Counters in the companion advance modulo 128 along each path, and their parity
 * chooses between branches.
 */
package atd.w

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import java.util.Random

/**
 * Device parameter read from [atd.s.AuthenticationRequestParameters] under an encrypted key.
 */
class getSDKEphemeralPublicKey private constructor(
    application: Application,
    private val delegate: atd.s.AuthenticationRequestParameters
) : AuthenticationRequestParameters() {

    /**
     * The public constructor takes the delegate from atd.s.getSDKTransactionID(application); the
     * private constructor keeps it for every later lookup.
     */
    constructor(application: Application) : this(
        application,
        atd.s.getSDKTransactionID(application)
    )

    /**
     * Only a null answer from the delegate yields the failure; a non-null string is wrapped
     * exactly as returned, with no blank check here.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val parity = 2 % 2
        // The parity of queryCounter + 87 picks the branch. With the initial queryCounter of 0,
        // step is 87, which is odd, so the first call takes the else branch and queryCounterSeed
        // becomes 87.
        val step = queryCounter + 87
        queryCounterSeed = step % 128
        val sdkReferenceNumber: String?
        if (step % 2 == 0) {
            val source = delegate
            // The shift and length come from platform calls at run time. decrypt subtracts the
            // shift from unpaired or equal-pair characters and sizes its output array by the
            // length.
            val keyShift = (62 % android.os.Process.getGidForName("")).toByte()
            val length = 53 - View.resolveSizeAndState(1, 0, 1)
            val out = arrayOfNulls<Any>(1)
            decrypt("",
                keyShift, length, out)
            // decrypt always stores a String in out[0], so the cast holds; intern returns the
            // canonical instance of the decoded key.
            sdkReferenceNumber = source.AuthenticationRequestParameters((out[0] as String).intern())
        } else {
            val source = delegate
            val keyShift = (12 - android.os.Process.getGidForName("")).toByte()
            val length = 32 - View.resolveSizeAndState(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decrypt("",
                keyShift, length, out)
            sdkReferenceNumber = source.AuthenticationRequestParameters((out[0] as String).intern())
        }
        // The counters move only on success. From a seed of 87, next is 120, so queryCounter
        // becomes 120; last is 179, so queryCounterSeed becomes 51.
        if (sdkReferenceNumber != null) {
            val next = queryCounterSeed + 33
            queryCounter = next % 128
            val nextParity = next % 2
            val value = DeviceParameterResult.Success.StringValue(sdkReferenceNumber)
            val last = queryCounter + 59
            queryCounterSeed = last % 128
            val lastParity = last % 2
            return value
        }
        // On this path queryCounter and queryCounterSeed keep the values set before the lookup.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Random value that is drawn again only once every 9138434 calls.
     */
    class Counter private constructor() {

        /**
         * The marker byte is ignored; this constructor only delegates to the private one, and the
         * companion initializer calls it once.
         */
        constructor(marker: Byte) : this()

        companion object {
            // Holds 0 until the first next() call draws a value.
            @JvmField
            var cachedValue: Int = 0

            // Counts every next() call and decides when a new value is drawn.
            @JvmField
            var callCount: Int = 0

            // A value is drawn whenever callCount before the increment is a multiple of 9138434.
            // The first call (count 0) draws; calls with counts 1 to 9138433 return that cached
            // value; the call with count 9138434 draws again. Drawn values lie in 0..634332838.
            @JvmStatic
            fun next(): Int {
                val count = callCount
                val remainder = count % 9138434
                callCount = count + 1
                if (remainder != 0) {
                    return cachedValue
                }
                cachedValue = Random().nextInt(634332839)
                return cachedValue
            }
        }
    }

    /**
     * Shared decoding state and counters; each counter pair is updated modulo 128 as its own
     * parity steps.
     */
    companion object {
        /**
         * The byte table that decodeText reads entry by entry to build reflective method names.
         */
        private var stringTable: ByteArray? = null
        private var stringTableSeed: Int = 0
        /**
         * The cipher key. decrypt maps it through the reflective helper, and the mapped char code
         * serves as the grid width in every row*width+column index.
         */
        private var keyChar: Char = '\u0000'
        /**
         * The grid of the pair cipher, read row by row; an index is row times the mapped key code
         * plus the column.
         */
        private var cipherAlphabet: CharArray? = null
        private var decodeCounter: Int = 0
        private var decodeCounterSeed: Int = 1
        private var initCounter: Int = 0
        private var initCounterSeed: Int = 1
        private var queryCounter: Int = 0
        private var queryCounterSeed: Int = 1

        /**
         * The order matters. initStringTable must fill stringTable before anything calls
         * decodeText, and initCipherKey must set the alphabet and key before decrypt runs. The
         * KeyEvent results are discarded. initCounter ends at (1 + 91) % 128 = 92.
         */
        init {
            initStringTable()
            decodeCounter = 0
            decodeCounterSeed = 1
            initCounter = 0
            initCounterSeed = 1
            queryCounter = 0
            queryCounterSeed = 1
            initCipherKey()
            KeyEvent.normalizeMetaState(0)
            KeyEvent.getDeadChar(0, 0)
            Counter(0.toByte())
            val step = initCounterSeed + 91
            initCounter = step % 128
            val stepParity = step % 2
        }

        /**
         * Decodes [encoded] with a pair cipher over [cipherAlphabet] keyed by [keyChar];
         * the result is stored in out[0].
         */
        private fun decrypt(encoded: String?, keyShift: Byte, length: Int, out: Array<Any?>) {
            val parity = 2 % 2
            // A null encoded text leaves chars null, and the decoding loops dereference it with
            // !!.
            val chars: CharArray? = encoded?.toCharArray()
            // The handler carries the pair position and both characters between the loop and the
            // reflective helpers, which receive it as an argument. decrypt never assigns
            // getDeviceData, getSDKReferenceNumber or the initial columns itself, so those values
            // come from the handler or the helpers.
            val handler = atd.bc.ChallengeStatusHandler()
            var alphabet = cipherAlphabet
            // Each alphabet character is replaced by the output of the helper resolved under id
            // -1841418173. Only the local copy changes; the cipherAlphabet field stays as set by
            // initCipherKey.
            if (alphabet != null) {
                val step = decodeCounterSeed + 55
                decodeCounter = step % 128
                val size: Int
                val mapped: CharArray
                // Either parity gives an array of the alphabet's size; the parity only updates
                // decodeCounter.
                if (step % 2 != 0) {
                    size = alphabet.size
                    mapped = CharArray(size)
                } else {
                    size = alphabet.size
                    mapped = CharArray(size)
                }
                for (index in 0 until size) {
                    val c = alphabet[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up by id first. Only on a miss is it resolved by
                        // name from decodeText, with a single int parameter.
                        var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1841418173)
                        if (method == null) {
                            val lookupStart = 28 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val lookupChar = (28266 - KeyEvent.normalizeMetaState(0)).toChar()
                            val lookupEnd = KeyEvent.normalizeMetaState(0) + 2106
                            val nameSeed = 0.toByte()
                            val nameStart = nameSeed
                            method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupStart, lookupChar, lookupEnd,
                                -1657202588, false,
                                decodeText(nameSeed.toShort(), nameStart.toInt(), (nameStart.toInt() or 7).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps an InvocationTargetException into the
                        // helper's own exception; when there is no cause, the caught throwable is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                alphabet = mapped
            }
            // The key goes through the same helper as the alphabet, so the grid width is the
            // mapped key code, not keyChar itself.
            val key = keyChar
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1841418173)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val lookupStart = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 28
                    val lookupChar = (28265 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val lookupEnd = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2106
                    val nameSeed = 0.toByte()
                    val nameStart = nameSeed
                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupStart, lookupChar, lookupEnd, -1657202588,
                        false,
                        decodeText(nameSeed.toShort(), nameStart.toInt(), (nameStart.toInt() or 7).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With an odd length the last character has no partner and is shifted alone. For
            // example, length 5 gives pairEnd 4: positions 0 to 3 are decoded as pairs and
            // position 4 by shift.
            val decoded = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                val oddStep = decodeCounterSeed + 57
                decodeCounter = oddStep % 128
                val oddParity = oddStep % 2
                pairEnd = length - 1
                decoded[pairEnd] = (chars!![pairEnd].code - keyShift).toChar()
            } else {
                pairEnd = length
            }
            // The pair loop runs only when at least one full pair exists, that is when pairEnd is
            // 2 or more.
            if (pairEnd > 1) {
                val pairStep = decodeCounterSeed + 35
                decodeCounter = pairStep % 128
                val pairParity = pairStep % 2
                handler.AuthenticationRequestParameters = 0
                while (handler.AuthenticationRequestParameters < pairEnd) {
                    handler.getSDKTransactionID = chars!![handler.AuthenticationRequestParameters]
                    handler.getSDKAppID = chars[handler.AuthenticationRequestParameters + 1]
                    // Two equal characters are not looked up in the grid; each is shifted by
                    // keyShift, like the odd tail.
                    if (handler.getSDKTransactionID == handler.getSDKAppID) {
                        val sameStep = decodeCounterSeed + 51
                        decodeCounter = sameStep % 128
                        val sameParity = sameStep % 2
                        decoded[handler.AuthenticationRequestParameters] = (handler.getSDKTransactionID.code - keyShift).toChar()
                        decoded[handler.AuthenticationRequestParameters + 1] = (handler.getSDKAppID.code - keyShift).toChar()
                    } else {
                        // The helper under id -903131477 receives the handler and the key code
                        // four times each in fixed slots; its int result is compared with the
                        // second character's column.
                        val row: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = handler
                            args[11] = keyValue.code
                            args[10] = handler
                            args[9] = handler
                            args[8] = keyValue.code
                            args[7] = handler
                            args[6] = handler
                            args[5] = keyValue.code
                            args[4] = handler
                            args[3] = handler
                            args[2] = keyValue.code
                            args[1] = handler
                            args[0] = handler
                            var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-903131477)
                            if (method == null) {
                                val lookupStart = (KeyEvent.getMaxKeyCode() shr 16) + 36
                                val lookupChar = (TextUtils.indexOf("", "", 0, 0) + 62928).toChar()
                                val lookupEnd = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 945
                                val nameSeed = 0.toByte()
                                val nameStart = nameSeed
                                method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupStart, lookupChar, lookupEnd,
                                    -986945908, false,
                                    decodeText(nameSeed.toShort(), nameStart.toInt(), (nameStart + 3).toByte().toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first character's index comes from a second helper, and
                        // the second character keeps row getSDKReferenceNumber and column
                        // ChallengeResultCancelled.
                        if (row == handler.ChallengeResultCancelled) {
                            val rowStep = decodeCounterSeed + 71
                            decodeCounter = rowStep % 128
                            val rowParity = rowStep % 2
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = handler
                                args[9] = keyValue.code
                                args[8] = handler
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = handler
                                args[4] = handler
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = handler
                                args[0] = handler
                                var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1719803062)
                                if (method == null) {
                                    val lookupStart = (android.os.Process.myTid() shr 22) + 20
                                    val lookupChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                    val lookupEnd = Drawable.resolveOpacity(0, 0) + 1877
                                    val nameSeed = 0.toByte()
                                    val nameStart = nameSeed
                                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupStart, lookupChar, lookupEnd,
                                        1770337425, false,
                                        decodeText(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt()),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The index is row * width + column. With width 5, row 2 and column 3,
                            // it is 13.
                            val secondIndex = handler.getSDKReferenceNumber * keyValue.code + handler.ChallengeResultCancelled
                            decoded[handler.AuthenticationRequestParameters] = alphabet!![firstIndex]
                            decoded[handler.AuthenticationRequestParameters + 1] = alphabet[secondIndex]
                        } else if (handler.getDeviceData == handler.getSDKReferenceNumber) {
                            // Adding width - 1 before the modulo keeps the result non-negative.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2. A key code
                            // of 0 makes the modulo throw ArithmeticException.
                            handler.BuildConfig = (handler.BuildConfig + keyValue.code - 1) % keyValue.code
                            handler.ChallengeResultCancelled = (handler.ChallengeResultCancelled + keyValue.code - 1) %
                                keyValue.code
                            val firstIndex = handler.getDeviceData * keyValue.code + handler.BuildConfig
                            val secondIndex = handler.getSDKReferenceNumber * keyValue.code + handler.ChallengeResultCancelled
                            decoded[handler.AuthenticationRequestParameters] = alphabet!![firstIndex]
                            decoded[handler.AuthenticationRequestParameters + 1] = alphabet[secondIndex]
                            val columnStep = decodeCounter + 19
                            decodeCounterSeed = columnStep % 128
                            val columnParity = columnStep % 2
                        } else {
                            // Otherwise the columns are swapped between the rows. With width 5,
                            // rows 1 and 3 and columns 2 and 4, the first index is 1*5+4 = 9 and
                            // the second is 3*5+2 = 17.
                            val firstIndex = handler.getDeviceData * keyValue.code + handler.ChallengeResultCancelled
                            val secondIndex = handler.getSDKReferenceNumber * keyValue.code + handler.BuildConfig
                            decoded[handler.AuthenticationRequestParameters] = alphabet!![firstIndex]
                            decoded[handler.AuthenticationRequestParameters + 1] = alphabet[secondIndex]
                        }
                    }
                    // The position advances by two, so the loop stops at pairEnd and never reaches
                    // an odd tail.
                    handler.AuthenticationRequestParameters += 2
                }
            }
            // The XOR mask is applied last to every position, so shifted characters and grid
            // characters are both masked after their first stage.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // This is the only place out[0] is written; callers read it back and cast it to
            // String.
            out[0] = String(decoded)
        }

        @JvmStatic
        internal fun initCipherKey() {
            // decrypt reads these two fields on every call; the companion initializer sets them
            // after the string table.
            cipherAlphabet = charArrayOf()
            keyChar = '\u523b'
        }

        /**
         * Builds a reflection lookup name from [stringTable].
         */
        private fun decodeText(lengthSeed: Short, indexSeed: Int, valueSeed: Int): String {
            // The result length is 1 - 2 * lengthSeed, so every caller here, which passes 0, gets
            // a one-byte name equal to 120 - valueSeed, and the table is never read.
            var value = 120 - valueSeed
            val length = 1 - lengthSeed * 2
            val table = stringTable
            var tableIndex = indexSeed * 3 + 4
            val result = ByteArray(length)
            val resultIndex: Int
            // Without a table, the first byte becomes length minus the value and the table index
            // moves on by one; later bytes would still read the table.
            if (table == null) {
                value = -value + length
                tableIndex++
                resultIndex = 0
            } else {
                resultIndex = 0
            }
            var position = resultIndex
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 turns each byte into exactly one char from 0 to 255, so negative
                    // bytes map to 128 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the running value minus the next table entry, so every output
                // byte depends on all the entries before it.
                value = -table!![tableIndex] + value
                tableIndex++
            }
        }

        @JvmStatic
        internal fun initStringTable() {
            // Must run before any decodeText call that reads past the first byte; the companion
            // initializer calls it first of all.
            stringTable = byteArrayOf()
            stringTableSeed = 127
        }
    }
}
