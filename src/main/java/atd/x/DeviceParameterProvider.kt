/*
 * Supplies one device parameter for an authentication request by looking up a value under a
 * decoded key in an application-backed parameter source, and returns it as a non-negative float.
 * The companion object sets up key characters and a byte table in its init block. decode turns an
 * encoded string into that key by running each pair of characters through 16 rounds. Each round
 * calls a method that MethodCache looks up by reflection, and decodeName builds the name used for
 * that lookup. getSDKReferenceNumber calls decode, queries requestParameters and wraps the parsed
 * number in a DeviceParameterResult.
 */
package atd.x

import android.app.Application
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration

import atd.b.MethodCache
import atd.bc.ChallengeStatusReceiver
import atd.s.ApplicationParameterSource

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * Extends the SDK's AuthenticationRequestParameters; the application argument is not stored, only
 * requestParameters is kept as a field.
 */
class DeviceParameterProvider private constructor(
    application: Application,
    private val requestParameters: atd.s.AuthenticationRequestParameters,
) : AuthenticationRequestParameters() {

    /**
     * Wraps the application in an ApplicationParameterSource, which getSDKReferenceNumber later
     * queries.
     */
    constructor(application: Application) : this(
        application,
        ApplicationParameterSource(application),
    )

    /**
     * Holds a process id and call counter in static fields shared by every caller; the byte-taking
     * constructor adds nothing to the private one.
     */
    class PidCounter private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var cachedPid = 0

            @JvmField
            var callCount = 0

            // Re-reads the process id only once every 5397479 calls.
            @JvmStatic
            fun nextPid(): Int {
                // With callCount starting at 0, call 0 reads Process.myPid(), calls 1 to 5397478
                // return the cached value, and call 5397479 reads it again.
                if (callCount % 5397479 == 0) {
                    cachedPid = Process.myPid()
                }
                // The increment follows the check so that the very first call refreshes the cached
                // id.
                callCount++
                return cachedPid
            }
        }
    }

    companion object {
        /**
         * Read by decodeName; initTables sets it to an empty array before any decode call can run.
         */
        private var decodeTable: ByteArray? = null
        private var decodeTableKey = 0

        // Key halves for the two mixing steps of each decoding round.
        private var firstKeyLow = 0.toChar()
        private var firstKeyHigh = 0.toChar()
        private var secondKeyLow = 0.toChar()
        private var secondKeyHigh = 0.toChar()

        // State counters updated on every call; only their parity is ever read.
        private var decodeState = 0
        private var decodeSeed = 0
        private var initState = 0
        private var initSeed = 0
        private var querySeed = 0
        private var queryState = 0

        /**
         * initTables and initKeys run here, so the table and keys are set before decode or
         * decodeName is first used.
         */
        init {
            initTables()
            decodeState = 0
            decodeSeed = 1
            initState = 0
            initSeed = 1
            querySeed = 0
            queryState = 1
            initKeys()
            TextUtils.lastIndexOf("", '0')
            PidCounter(0.toByte())
            // initSeed was just set to 1, so initSum is 56, initState becomes 56 and the parity is
            // even.
            val initSum = initSeed + 55
            initState = initSum % 128
            if (initSum % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO")
                val quotient = 59 / 0
            }
        }

        /**
         * Sets the four key halves that decode's two mixing steps read.
         */
        internal fun initKeys() {
            secondKeyLow = '\u7a01'
            secondKeyHigh = '\u594d'
            firstKeyLow = '\ua3e3'
            firstKeyHigh = '\ub978'
        }

        /**
         * Leaves decodeTable non-null, so decodeName takes its non-null branch.
         */
        internal fun initTables() {
            decodeTable = byteArrayOf()
            decodeTableKey = 147
        }

        // Builds a method name from the lookup table.
        private fun decodeName(start: Int, seed: Int, offset: Byte): String {
            // tableIndex begins 4 past offset and advances once per written byte; each byte after
            // the first is the previous one minus the next table entry.
            var tableIndex = offset + 4
            val doubledStart = start * 2
            val table = decodeTable
            var current = seed * 3 + 65
            // Size is 1 - 2*start, so start must be 0 or negative: start 0 gives a one-byte name
            // read without touching the table, and start -1 gives three bytes.
            val result = ByteArray(1 - doubledStart)
            val lastIndex = 0 - doubledStart
            var position: Int
            // When the table is null, the first byte comes from lastIndex and tableIndex instead
            // of from seed.
            if (table == null) {
                current = lastIndex + -tableIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                tableIndex++
                if (position == lastIndex) {
                    // The hibyte form maps each byte to a char whose high byte is 0, so no charset
                    // is involved.
                    return java.lang.String(result, 0).toString()
                }
                position++
                current += -table!![tableIndex]
            }
        }

        // Decodes the characters two at a time over 16 rounds each and keeps the first `length` characters.
        private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // A null encoded string fails at input!! with a NullPointerException.
            val input: CharArray? = encoded?.toCharArray()
            val receiver = ChallengeStatusReceiver()
            val output = CharArray(input!!.size)
            // This method never moves position itself; it passes receiver to the reflected call at
            // the end of each block, and the loop depends on that call to advance it.
            receiver.position = 0
            val block = CharArray(2)
            while (receiver.position < input.size) {
                // decodeSeed stays 1 after init, so roundSeed is 22, decodeState becomes 22 and
                // the even branch loads both characters of the pair.
                val roundSeed = decodeSeed + 21
                decodeState = roundSeed % 128
                val roundParity = roundSeed % 2
                // delta falls by 40503 each round, so the last of the 16 rounds uses 58224 -
                // 15*40503 = -549321.
                var delta = 58224
                if (roundParity != 0) {
                    block[1] = input[receiver.position]
                    block[1] = input[receiver.position]
                } else {
                    block[0] = input[receiver.position]
                    // Reads two characters per block, so an odd-length input throws
                    // ArrayIndexOutOfBoundsException on its last character.
                    block[1] = input[receiver.position + 1]
                }
                var round = 0
                while (round < 16) {
                    val stepSeed = decodeSeed + 67
                    decodeState = stepSeed % 128
                    val stepParity = stepSeed % 2
                    val high = block[1]
                    val low = block[0]
                    // Only the low 16 bits of the key xor survive toChar, so the added term stays
                    // within 0..65535.
                    val mixedLow = (low.code + delta) xor
                            ((low.code shl 4) + (firstKeyLow.code.toLong() xor 0x4e755591b4a52acaL).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val firstKey = firstKeyHigh
                    val newHigh: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        // Both mixing steps share cache id -889072261 and resolve with the same
                        // name and parameter types; resolve runs only on a cache miss.
                        var method = MethodCache.cached(-889072261)
                        if (method == null) {
                            val nameLength = 17 - MotionEvent.axisFromString("")
                            val nameChar = TextUtils.getTrimmedLength("").toChar()
                            val nameOffset = 2070 - TextUtils.lastIndexOf("", '0')
                            val start: Byte = 0
                            val seed: Byte = start
                            method = MethodCache.resolve(
                                nameLength, nameChar, nameOffset,
                                -1006174884, false, decodeName(start.toInt(), seed.toInt(), (seed - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        // Invoked as a static method with four Ints; any result that is not a Char
                        // fails the cast.
                        newHigh = (method as Method).invoke(null, *args) as Char
                    } catch (exception: Throwable) {
                        // Rethrows the cause when one exists, so an exception raised inside the
                        // invoked method surfaces rather than its reflection wrapper.
                        throw exception.cause ?: exception
                    }
                    // block[1] must be updated before the second step, because that step mixes the
                    // new high value while previousLow still holds the round's starting low value.
                    block[1] = newHigh
                    val previousLow = block[0]
                    val mixedHigh = (newHigh.code + delta) xor
                            ((newHigh.code shl 4) + (secondKeyLow.code.toLong() xor 0x4e755591b4a52acaL).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val secondKey = secondKeyHigh
                    val newLow: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = previousLow.code
                        var method = MethodCache.cached(-889072261)
                        if (method == null) {
                            val nameLength = TextUtils.getOffsetAfter("", 0) + 18
                            val nameChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val nameOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2071
                            val start: Byte = 0
                            val seed: Byte = start
                            method = MethodCache.resolve(
                                nameLength, nameChar, nameOffset,
                                -1006174884, false, decodeName(start.toInt(), seed.toInt(), (seed - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        newLow = (method as Method).invoke(null, *args) as Char
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                    block[0] = newLow
                    delta -= 40503
                    round++
                }
                // The pair is stored at the current position before the reflected call below runs.
                output[receiver.position] = block[0]
                output[receiver.position + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = receiver
                    args[0] = receiver
                    var method = MethodCache.cached(-1846873014)
                    if (method == null) {
                        val nameLength = 30 - TextUtils.indexOf("", "", 0, 0)
                        val nameChar = (29843 - (Process.myPid() shr 22)).toChar()
                        val nameOffset = 2533 - (ViewConfiguration.getTouchSlop() shr 8)
                        val start: Byte = 0
                        val seed: Byte = (start + 1).toByte()
                        method = MethodCache.resolve(
                            nameLength, nameChar, nameOffset,
                            -1628578707, false, decodeName(start.toInt(), seed.toInt(), (-seed).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
            // Keeps the first length characters; a length greater than input.size throws
            // StringIndexOutOfBoundsException.
            out[0] = String(output, 0, length)
        }
    }

    /**
     * Decodes the lookup key, fetches its value from requestParameters and returns it only if it
     * parses as a float of at least zero.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val unusedRemainder = 2 % 2
        // querySeed is never changed after init, so querySum is 63.
        val querySum = querySeed + 63
        queryState = querySum % 128
        val queryParity = querySum % 2
        val parameters = requestParameters
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an Int, so keyLength is 10.
        val keyLength = -16777206 - Color.rgb(0, 0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decode("", keyLength, decoded)
        // decode returns its result through decoded[0]; the string is interned before it is used
        // as the key.
        val value = parameters.getValue((decoded[0] as String).intern())
        if (value != null) {
            // With querySeed at 0, valueSum is 121 and odd, so the branch below is skipped.
            val valueSum = querySeed + 121
            queryState = valueSum % 128
            val valueParity = valueSum % 2
            var accepted: Float? = null
            if (valueParity == 0) {
                value.toFloatOrNull()
                throw NullPointerException()
            }
            // Text such as "NaN" parses, but NaN >= 0.0f is false, so it is rejected; positive
            // infinity passes the check.
            val parsed = value.toFloatOrNull()
            if (parsed != null) {
                if (parsed >= 0.0f) {
                    val acceptSum = querySeed + 43
                    queryState = acceptSum % 128
                    val acceptParity = acceptSum % 2
                    accepted = parsed
                }
                if (accepted != null) {
                    val resultSum = querySeed + 125
                    queryState = resultSum % 128
                    val resultParity = resultSum % 2
                    return DeviceParameterResult.Success.FloatValue(accepted)
                }
            }
        }
        // Null values, unparseable text, NaN and negative numbers all return this same
        // NULL_OR_BLANK reason, so the caller cannot tell them apart.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }
}
