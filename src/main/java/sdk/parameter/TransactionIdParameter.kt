/*
 * Supplies the SDK reference number for the authentication request parameters. It reads a value
 * from a ValueSource under a key built at run time, then parses that value into an integer result.
 * The key comes from decodeChars, which rebuilds text from the character table through methods
 * resolved with MethodResolver, optional per-character mixing, rotation, reversal and subtraction,
 * and returns the string through a one-slot array. The companion's static initializer fills both
 * tables and seeds the counters before any method of the class can run. Counter caches a thread
 * count and refreshes it once every fixed number of calls.
 */
package sdk.parameter

import android.app.Application
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import sdk.reflection.MethodResolver
import sdk.source.ApplicationValueSource
import sdk.source.ValueSource
import sdk.util.IndexHolder

/**
 * The primary constructor is private and takes the ValueSource directly; callers outside the class
 * go through the one-argument constructor.
 */
class TransactionIdParameter private constructor(application: Application, private val parameters: ValueSource) :
    AuthenticationRequestParameters() {

        /**
         * Builds the ValueSource from the same application through ApplicationValueSource.
         */
        constructor(application: Application) : this(application, ApplicationValueSource(application))

        /**
         * Succeeds only when the source holds a value under the decoded key and the parser turns
         * it into an integer; every other path ends in the same NULL_OR_BLANK failure.
         */
        override fun getSDKReferenceNumber(): DeviceParameterResult {
                val parity = 2 % 2
                val keyOut = arrayOfNulls<Any>(1)
                // decodeChars hands its result back through keyOut[0], and the cast below requires
                // a String there; intern() then gives the canonical instance of that key for the
                // lookup.
                decodeChars(intArrayOf(), false, "", keyOut)
                val value = parameters.read((keyOut[0] as String).intern())
                if (value != null) {
                        // Updates the read counters, which the modulo keeps in 0 to 127; for
                        // example, readCounterA 0 gives next 77, so readCounterB becomes 77.
                        val next = readCounterA + 77
                        readCounterB = next % 128
                        val nextParity = next % 2
                        val parsed = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber.getSDKTransactionID(value)
                        // A null from the parser skips the success path and reaches the failure
                        // return, just as a missing value does.
                        if (parsed != null) {
                                val result = DeviceParameterResult.Success.IntValue(parsed)
                                val after = readCounterB + 5
                                readCounterA = after % 128
                                val afterParity = after % 2
                                return result
                        }
                }
                return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

        /**
         * Holds its state in companion fields, so every caller in the process shares one cached
         * value and one call index.
         */
        class Counter {

            companion object {

                @JvmField
                var counterValue: Int = 0

                @JvmField
                var counterIndex: Int = 0

                /**
                 * Refreshes the cache when the index before the increment is a multiple of 8033752
                 * and otherwise returns the cached value. The first call sees index 0 and
                 * refreshes it; the next 8033751 calls return that value; the call that sees index
                 * 8033752 refreshes it again.
                 */
                @JvmStatic
                fun nextId(): Int {
                    val current = counterIndex
                    val remainder = current % 8033752
                    counterIndex = current + 1
                    if (remainder != 0) {
                        return counterValue
                    }
                    counterValue = Thread.activeCount()
                    return counterValue
                }
            }
        }

    companion object {

        /**
         * Read by decryptString, which fetches it once per call; it is filled by initTables during
         * the static initializer.
         */
        private var byteTable: ByteArray? = null

            private var constantValue: Int = 0

        /**
         * Source characters for decodeChars, which copies substrings out of it by start and
         * length.
         */
        private var charTable: CharArray? = null

            /**
             * Updated by decodeChars as it runs, each kept in 0 to 127 by a modulo 128.
             */
            private var opIndexA = 0
            private var opIndexB = 0
            private var initCounterA = 0
            private var initCounterB = 0
            /**
             * Updated only by getSDKReferenceNumber when a value is found.
             */
            private var readCounterA = 0
            private var readCounterB = 0

        /**
         * The tables must be filled before the counters are seeded and before decodeChars or
         * decryptString can read them, which is why they are set at the start of this block.
         */
        init {
            initTables()
            opIndexA = 0
            opIndexB = 1
            initCounterA = 0
            initCounterB = 1
            readCounterA = 0
            readCounterB = 1
            initCharTable()
            Counter()
            // With initCounterB just set to 1, next is 10, so initCounterA becomes 10; 10 is even,
            // so the NullPointerException is not thrown.
            val next = initCounterB + 9
            initCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Decodes a string from the character table and stores it in [outBuf].
         */
        private fun decodeChars(params: IntArray, reverse: Boolean, key: String?, outBuf: Array<Any?>) {
            val parity = 2 % 2
            val bytes: ByteArray? = key?.toByteArray(Charsets.ISO_8859_1)
            val holder = IndexHolder()
            // params holds four numbers in order: the start index in the table, the length of the
            // result, the amount subtracted from each character, and the left rotation.
            val start = params[0]
            val length = params[1]
            val sub = params[2]
            val shift = params[3]
            // When the table is present, each character goes through a method fetched by id from
            // MethodResolver and loaded on a miss, and the resulting array replaces the table for
            // the copy below.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var position = 0
                while (position < size) {
                    val next = opIndexA + 5
                    opIndexB = next % 128
                    if (next % 2 == 0) {
                        val current = table[position]
                        val decodedChar = try {
                            var method = MethodResolver.lookup(-979172518)
                            if (method == null) {
                                val first = 40 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                val second = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                val third = 1600 - ExpandableListView.getPackedPositionGroup(0L)
                                val base: Byte = 0
                                val offset: Byte = base
                                method = MethodResolver.load(first, second, third,
                                        -895210627, false, decryptString(base.toInt(), offset, (offset - 1).toByte()), arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception to the caller.
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    } else {
                        val current = table[position]
                        val decodedChar = try {
                            var method = MethodResolver.lookup(-979172518)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val first = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 40
                                val second = ExpandableListView.getPackedPositionType(0L).toChar()
                                val third = TextUtils.indexOf("", "", 0) + 1600
                                val base: Byte = 0
                                val offset: Byte = base
                                method = MethodResolver.load(first, second, third,
                                        -895210627, false, decryptString(base.toInt(), offset, (offset - 1).toByte()), arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, current.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                        position++
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // start plus length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // With a key, each output character depends on the current character and the previous
            // output character, which starts as zero; the key byte at that index picks which of
            // two methods combines them.
            if (bytes != null) {
                val next = opIndexA + 85
                opIndexB = next % 128
                val nextParity = next % 2
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val step = opIndexA + 15
                    opIndexB = step % 128
                    // Both branches of this test compare the key byte with 1, so the counter value
                    // does not change which method is chosen.
                    if (if (step % 2 == 0) bytes[holder.index].toInt() == 1 else bytes[holder.index].toInt() == 1) {
                        val target = holder.index
                        val current = chars[holder.index]
                        val mixedChar = try {
                            var method = MethodResolver.lookup(1775467724)
                            if (method == null) {
                                val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 40
                                val second = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val third = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1599
                                val base: Byte = 0
                                val offset = (base + 1).toByte()
                                method = MethodResolver.load(first, second, third,
                                        1725191403, false, decryptString(base.toInt(), offset, (-offset).toByte()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = mixedChar
                    } else {
                        val target = holder.index
                        val current = chars[holder.index]
                        val mixedChar = try {
                            var method = MethodResolver.lookup(-991190332)
                            if (method == null) {
                                val first = TextUtils.lastIndexOf("", '0', 0, 0) + 27
                                val second = Drawable.resolveOpacity(0, 0).toChar()
                                val third = TextUtils.indexOf("", "") + 2045
                                val base: Byte = 0
                                val offset = (base + 3).toByte()
                                method = MethodResolver.load(first, second, third,
                                        -873690397, false, decryptString(base.toInt(), offset, (offset - 4).toByte()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = mixedChar
                    }
                    // Carries this output character into the next step, so each result depends on
                    // all the characters before it.
                    previous = mixed[holder.index]
                    // Nothing else in this loop changes holder.index, so the loop relies on this
                    // call, which receives holder twice, to move it forward.
                    try {
                        var method = MethodResolver.lookup(1364979164)
                        if (method == null) {
                            method = MethodResolver.load(KeyEvent.normalizeMetaState(0)
                                    + 37, (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    393 - TextUtils.getOffsetAfter("", 0), 1583138299, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            var position: Int
            // Rotates left by shift; for example, length 5 and shift 2 turn abcde into cdeab,
            // since copy[0..1] moves to positions 3 and 4 and copy[2..4] moves to 0 through 2.
            // shift must not exceed length, or split goes negative.
            if (shift > 0) {
                val copy = CharArray(length)
                position = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - shift
                System.arraycopy(copy, 0, chars, split, shift)
                System.arraycopy(copy, shift, chars, 0, split)
            } else {
                position = 0
            }
            // Mirrors the array: index i takes the character at length - i - 1, so cdeab becomes
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = position
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    position = holder.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from the code of each character, starting at index 0 or 1
            // depending on the counter parity; for example, e minus 3 gives b.
            if (sub > 0) {
                val next = opIndexA + 113
                opIndexB = next % 128
                if (next % 2 == 0) {
                    holder.index = 1
                } else {
                    holder.index = 0
                }
                while (holder.index < length) {
                    val step = opIndexA + 93
                    opIndexB = step % 128
                    val stepParity = step % 2
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            val result = String(chars)
            val last = opIndexB + 39
            opIndexA = last % 128
            val lastParity = last % 2
            // Only slot 0 of outBuf is written.
            outBuf[0] = result
        }

        /**
         * Called from the static initializer, which sets up the table before decodeChars reads it.
         */
        internal fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Builds a string from the byte table, starting at the given position.
         */
        private fun decryptString(count: Int, start: Byte, position: Byte): String {
            // The first output byte is start + 118, and the first table read is at index position
            // + 5, because index is incremented before each read.
            var index = position + 4
            var value = start + 118
            val table = byteTable
            // Output is count * 3 + 1 bytes long; count 0 gives one byte, and the loop returns
            // after writing it without reading the table.
            val size = count * 3 + 1
            val output = ByteArray(size)
            var written: Int
            if (table == null) {
                // With no table, the first byte becomes size minus the starting value. Any output
                // longer than one byte would then dereference the null table.
                value = -value + size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val nextWritten = written + 1
                output[written] = value.toByte()
                index++
                if (nextWritten == size) {
                    return String(output, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table byte; for example,
                // value 118 and a table byte of 10 give 108, and only the low eight bits are
                // stored.
                value = -table!![index] + value
                written = nextWritten
            }
        }

        /**
         * Sets both fields the companion's other code depends on; it runs first in the static
         * initializer.
         */
        internal fun initTables() {
            byteTable = byteArrayOf()
            constantValue = 143
        }
    }
}
