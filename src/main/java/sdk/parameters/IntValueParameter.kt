/*
 * Supplies one integer device parameter for an authentication request. getSDKReferenceNumber
 * decodes a lookup name with decryptChars, reads a value under that name through the ValueReader,
 * passes it to getSDKTransactionID and wraps the result as an integer success or as a
 * NULL_OR_BLANK failure. The companion's init fills the key table and name bytes that decryptChars
 * and buildName read, and constructs a Registrar, which initializes Registrar's own tables and XOR
 * key. Registrar.register finds a set through reflectively named classes and methods and adds a
 * BuildConfig field value to it.
 */
package sdk.parameters

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import sdk.config.BuildConfig
import sdk.cursors.IndexCursor
import sdk.cursors.KeyedCursor
import sdk.reflection.MethodCache
import sdk.values.ApplicationValueReader
import sdk.values.ValueReader

/**
 * The private primary constructor keeps only the reader; the application argument is passed in but
 * not stored as a property.
 */
class IntValueParameter private constructor(
    application: Application,
    private val valueSource: ValueReader,
) : AuthenticationRequestParameters() {

    /**
     * Public entry point that reads values through an ApplicationValueReader built over the same
     * Application.
     */
    constructor(application: Application) : this(
        application,
        ApplicationValueReader(application),
    )

    /**
     * Both the absent-read case and the null-conversion case produce the same NULL_OR_BLANK
     * reason, so a caller cannot tell which step yielded null. Only a non-null converted value
     * reaches the IntValue success, via its toInt().
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = 2 % 2
        val valueSource = this.valueSource
        val out = arrayOfNulls<Any>(1)
        // decryptChars returns nothing and writes its decoded string into out[0]; the cast on the
        // next line expects that slot to be filled.
        decryptChars(intArrayOf(), false, "", out)
        // The decoded name is interned, so the reader receives the canonical String instance for
        // that text.
        val invoke = valueSource.read((out[0] as String).intern())
        if (invoke != null) {
            val mix = readMixSeed + 23
            readMixValue = mix % 128
            val unusedMix = mix % 2
            val sdkTransactionId =
                com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber.getSDKTransactionID(
                    invoke
                )
            // A non-null read value can still yield a null transaction id, so this second check is
            // needed before toInt() is called.
            if (sdkTransactionId != null) {
                val successMix = readMixSeed + 37
                readMixValue = successMix % 128
                val unusedSuccessMix = successMix % 2
                return DeviceParameterResult.Success.IntValue(
                    sdkTransactionId.toInt()
                )
            } else {
                return DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
                )
            }
        } else {
            return DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
            )
        }
    }

    /**
     * Holds static state shared by every instance. decryptChars and buildName read the tables set
     * up in init, so that block must finish before either runs.
     */
    private companion object {
        /**
         * Byte source for buildName; it is read only when a name longer than one byte is
         * requested.
         */
        private var encodedNameBytes: ByteArray? = null
        private var encodedNameKey: Int = 0
        /**
         * Key table that decryptChars decodes in full before it slices out a substring.
         */
        private var keyChars: CharArray? = null
        private var predicateLow: Int = 0
        private var predicateHigh: Int = 0
        private var staticMixValue: Int = 0
        private var staticMixSeed: Int = 0
        private var readMixValue: Int = 0
        private var readMixSeed: Int = 0

        /**
         * Order matters here: initEncodedNameBytes and initKeyChars fill the tables, and
         * constructing Registrar runs Registrar's companion init, which sets up its own byte
         * tables and XOR key.
         */
        init {
            initEncodedNameBytes()
            predicateLow = 0
            predicateHigh = 1
            staticMixValue = 0
            staticMixSeed = 1
            readMixValue = 0
            readMixSeed = 1
            initKeyChars()
            Registrar(0.toByte())
            // Since staticMixSeed was just set to 1, mix is 46 and 46 % 2 is 0. The branch holding
            // the integer division by zero, which would throw ArithmeticException, is therefore
            // not entered.
            val mix = staticMixSeed + 45
            staticMixValue = mix % 128
            if (mix % 2 != 0) {
                val unused = 95 / 0
            }
        }

        // Decodes a string from the key table; params hold offset, length, shift and rotation.
        private fun decryptChars(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val i = 2 % 2
            // Encoding with ISO_8859_1 gives one byte per char, so maskBytes[n] lines up with
            // character n. A null mask skips the whole masking stage.
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val cursor = IndexCursor()
            // params must hold at least four entries. The shift value is also read again directly
            // as params[2] in the final stage.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Every key char is mapped through a one-int reflective method into a new array. Only
            // the local table is replaced, and keyChars itself is left unchanged.
            var table = keyChars
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val mix = predicateLow + 91
                    predicateHigh = mix % 128
                    val unusedMix = mix % 2
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up by id first. When it is not found, it is
                        // resolved from three values computed by platform calls, a second id, a
                        // flag, a name from buildName and the parameter types.
                        var method: Any? = MethodCache.find(-979172518)
                        if (method == null) {
                            val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40
                            val second = ExpandableListView.getPackedPositionType(0L).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val third = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1599
                            method = MethodCache.resolve(
                                first, second, third,
                                -895210627, false, buildName(0, 0, 0), arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (failure: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // cause is rethrown when present and the throwable itself otherwise.
                        throw failure.cause ?: failure
                    }
                    decoded[index] = value
                    index++
                    val nextMix = predicateLow + 17
                    predicateHigh = nextMix % 128
                    val unusedNextMix = nextMix % 2
                }
                table = decoded
            }
            // Copies length chars starting at offset from the decoded table. System.arraycopy
            // throws IndexOutOfBoundsException when offset + length exceeds the table size.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // Each position is sent to one of two reflective two-int methods, chosen by whether
            // its mask byte equals 1. Both methods get the current char and the previous output
            // char, so each output depends on the one before it.
            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val mix = predicateHigh + 67
                    predicateLow = mix % 128
                    val isMasked = if (mix % 2 != 0) {
                        maskBytes[cursor.position].toInt() == 1
                    } else {
                        maskBytes[cursor.position].toInt() == 1
                    }
                    if (isMasked) {
                        val maskedMix = predicateHigh + 107
                        predicateLow = maskedMix % 128
                        val unusedMaskedMix = maskedMix % 2
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.find(1775467724)
                            if (method == null) {
                                val first = 40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val second = View.MeasureSpec.getSize(0).toChar()
                                val third = 1600 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                method = MethodCache.resolve(
                                    first, second, third,
                                    1725191403, false, buildName(0, 0, 1),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                        masked[position] = value
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.find(-991190332)
                            if (method == null) {
                                val first = 26 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val second = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val third = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 2044
                                method = MethodCache.resolve(
                                    first, second, third,
                                    -873690397, false, buildName(0, 0, 3),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                        masked[position] = value
                    }
                    previous = masked[cursor.position]
                    // The loop has no other increment, so it ends only because this reflective
                    // call, which receives the cursor twice, moves cursor.position forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = MethodCache.find(1364979164)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 37,
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                393 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 1583138299, false,
                                "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                }
                chars = masked
            }
            if (rotation > 0) {
                val mix = predicateLow + 119
                predicateHigh = mix % 128
                if (mix % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 0, length)
                    System.arraycopy(copy, 1, chars, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length shl rotation)
                } else {
                    // This branch rotates left by rotation. For "abcde" with rotation 2, split is
                    // 3, copy[0..1] "ab" goes to positions 3..4 and copy[2..4] "cde" goes to 0..2,
                    // giving "cdeab".
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Reverses the chars in place of the old array, so "abc" becomes "cba".
            if (reverse) {
                val mix = predicateLow + 67
                predicateHigh = mix % 128
                val unusedMix = mix % 2
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                    val nextMix = predicateLow + 17
                    predicateHigh = nextMix % 128
                    val unusedNextMix = nextMix % 2
                }
                chars = reversed
            }
            // Subtracts the shift from every char code; for example, 'd' with shift 3 becomes 'a'.
            // Char minus Int yields a Char, so codes below the shift wrap around within 16 bits.
            if (shift > 0) {
                val mix = predicateHigh + 17
                predicateLow = mix % 128
                val unusedMix = mix % 2
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // The result is handed back through out[0], the same single-slot convention that
            // getSDKReferenceNumber reads.
            out[0] = String(chars)
        }

        /**
         * Fills keyChars; it must run before any decryptChars call.
         */
        private fun initKeyChars() {
            keyChars = CharArray(0)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun buildName(
            size: Int,
            offset: Int,
            start: Short
        ): String {
            // The result holds size * 2 + 1 bytes. The first byte is start + 118, and each
            // following byte adds the next encodedNameBytes entry, with reads starting at index 4
            // - 2 * offset because the index is incremented before it is used. Every call in this
            // file passes size 0, so last is 0 and the loop writes a single byte (118, 119 or 121)
            // and returns before reading the table.
            val bArr = encodedNameBytes
            val last = size * 2
            var challengeResultError = start + 118
            var getSDKAppID = 3 - offset * 2
            val bArr2 = ByteArray(last + 1)
            // When the table is null, last is added to the start value. The !! read still throws
            // NullPointerException whenever last is above 0.
            if (bArr == null) {
                challengeResultError = last + challengeResultError
            }
            var i = 0
            while (true) {
                getSDKAppID++
                bArr2[i] = challengeResultError.toByte()
                if (i == last) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                i++
                challengeResultError += bArr!![getSDKAppID].toInt()
            }
        }

        /**
         * Sets the byte table and key for buildName; encodedNameKey is not read by the code here.
         */
        private fun initEncodedNameBytes() {
            encodedNameBytes = ByteArray(0)
            encodedNameKey = 131
        }
    }

    /**
     * The Byte constructor ignores its argument. Constructing the class is what triggers companion
     * initialization of the tables that decryptString, register, buildMethodName and
     * buildLookupName use.
     */
    class Registrar private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            private var lookupBytes: ByteArray? = null
            private var lookupKey: Int = 0
            private var methodNameBytes: ByteArray? = null
            private var methodNameKey: Int = 0
            private var predicateLow: Int = 0
            private var predicateHigh: Int = 0
            private var registerMixSeed: Int = 0
            private var registerMixValue: Int = 0
            // Combined at each decoded char with a second constant before being XORed into the
            // value.
            private var xorKey: Long = 0

            // methodNameBytes is cleared and then refilled, and lookupKey is set to 0 and then
            // overwritten with 201 by initLookupBytes, so it ends at 201.
            init {
                lookupKey = 0
                methodNameBytes = null
                initMethodNameBytes()
                predicateLow = 0
                predicateHigh = 1
                initLookupBytes()
                registerMixSeed = 0
                registerMixValue = 1
                xorKey = -7754137577589987870L
            }

            // Decrypts a string char by char through reflective helpers and the XOR key.
            private fun decryptString(
                encrypted: String?,
                key: Int,
                out: Array<Any?>
            ) {
                val i = 2 % 2
                // predicateHigh is written only in init, where it is set to 1, so mix is always 20
                // and even, and this NullPointerException is never thrown.
                val mix = predicateHigh + 19
                predicateLow = mix % 128
                if (mix % 2 != 0) {
                    throw NullPointerException()
                }
                val chars = encrypted?.toCharArray()
                val cursor = KeyedCursor()
                cursor.key = key
                // A null encrypted string makes chars null, and this !! then throws
                // NullPointerException.
                val length = chars!!.size
                val values = LongArray(length)
                cursor.position = 0
                val startMix = predicateHigh + 73
                predicateLow = startMix % 128
                val unusedStartMix = startMix % 2
                // In the first pass, each char code and the cursor go to a reflective method that
                // returns a Long. After the XOR with the key, a second reflective call advances
                // the cursor, and the loop relies on that call to end.
                while (cursor.position < chars.size) {
                    val stepMix = predicateHigh + 101
                    predicateLow = stepMix % 128
                    val unusedStepMix = stepMix % 2
                    val position = cursor.position
                    val c = chars[cursor.position]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = c.code
                        var method: Any? = MethodCache.find(-1752921175)
                        if (method == null) {
                            val first = KeyEvent.getDeadChar(0, 0) + 26
                            val second = (TextUtils.getCapsMode("", 0, 0) + 48902).toChar()
                            val third = 2390 - Color.alpha(0)
                            method = MethodCache.resolve(
                                first, second, third,
                                -1736203378, false, buildMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    values[position] = value xor (xorKey xor -0x247e289aedd9fa88L)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = MethodCache.find(-1809509814)
                        if (method == null) {
                            val first = Color.blue(0) + 25
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val second = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 44630).toChar()
                            val third = TextUtils.getOffsetAfter("", 0) + 1831
                            method = MethodCache.resolve(
                                first, second, third,
                                -1692255635, false, buildMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                }
                // The second pass narrows each long to a char, keeping the low 16 bits; for
                // example, 0x10041 becomes 0x41.
                val result = CharArray(length)
                // The first pass left the position at the end, so it is reset before the second
                // pass begins.
                cursor.position = 0
                while (cursor.position < chars.size) {
                    result[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        // This lookup uses the same id, name and parameter types as the advance
                        // call in the first pass, so both passes move the cursor with the same
                        // method.
                        var method: Any? = MethodCache.find(-1809509814)
                        if (method == null) {
                            val first = 25 - (android.os.Process.myPid() shr 22)
                            val second = (Color.green(0) + 44630).toChar()
                            val third = Color.green(0) + 1831
                            method = MethodCache.resolve(
                                first, second, third,
                                -1692255635, false, buildMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                    val endMix = predicateHigh + 105
                    predicateLow = endMix % 128
                    val unusedEndMix = endMix % 2
                }
                out[0] = String(result)
            }

            // Adds a value from BuildConfig to a set returned by a reflectively looked-up method.
            @JvmStatic
            fun register(
                first: Long,
                second: Long
            ) {
                val i = 2 % 2
                val mix = registerMixSeed + 39
                registerMixValue = mix % 128
                val unusedMix = mix % 2
                // With lookupKey at 201 after init, key and 7 is 1. The two name seeds derived
                // from it are therefore both 1, and both name builds produce the same class name.
                val key = lookupKey
                val classSeed = (key and 7).toByte()
                val out = arrayOfNulls<Any>(1)
                // With seed 1, buildLookupName produces a 28-byte name, reading lookupBytes
                // entries 4 through 30.
                buildLookupName(classSeed.toInt(), classSeed.toShort(), classSeed, out)
                // The field's value is discarded. Class.forName still initializes the named class,
                // and the chain throws if the class or field is missing.
                Class.forName(out[0] as String).getField("AuthenticationRequestParameters").get(null)
                val nextMix = registerMixSeed + 111
                registerMixValue = nextMix % 128
                val unusedNextMix = nextMix % 2
                val holderSeed = (key and 7).toByte()
                val registry: Any?
                try {
                    val classOut = arrayOfNulls<Any>(1)
                    buildLookupName(holderSeed.toInt(), holderSeed.toShort(), holderSeed, classOut)
                    val holderClass = Class.forName(classOut[0] as String)
                    // The method name seed is taken from lookupBytes[48] rather than from the key,
                    // so a shorter lookupBytes fails here with an index error.
                    val nameSeed = lookupBytes!![48]
                    val nameOut = arrayOfNulls<Any>(1)
                    buildLookupName(nameSeed.toInt(), nameSeed.toShort(), nameSeed, nameOut)
                    // getMethod with no parameter types finds a public no-argument method, and
                    // invoke with a null receiver requires it to be static.
                    val method = holderClass.getMethod(nameOut[0] as String)
                    method.isAccessible = true
                    registry = method.invoke(null)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                val entry = BuildConfig::class.java.getField("").get(null)
                try {
                    val args = arrayOf<Any?>(entry)
                    val nameKey = (ViewConfiguration.getScrollBarSize() shr 8) + 58979
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptString("", nameKey, nameOut)
                    val name = (nameOut[0] as String).intern()
                    val types = arrayOf<Class<*>>(Any::class.java)
                    // The name is looked up on Set with one Object parameter, so the registry must
                    // implement Set or the invoke throws IllegalArgumentException. The Boolean
                    // result is not used.
                    val method = Set::class.java.getMethod(name, *types)
                    method.isAccessible = true
                    val added = method.invoke(registry, *args) as Boolean?
                    return
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }

            // Builds a reflective method name from the method name bytes.
            private fun buildMethodName(
                size: Short,
                offset: Byte,
                start: Int
            ): String {
                // The result holds 1 - 4 * size bytes. The first byte is 116 - 2 * start, and each
                // later byte subtracts the next methodNameBytes entry, with reads starting at
                // index 4 - 3 * offset. The calls here pass size 0, giving one byte of 116 or 114
                // without reading the table; a size of -1 would give five bytes.
                var index = 3 - offset * 3
                val bArr = methodNameBytes
                var current = 116 - start * 2
                val scaled = size * 4
                val bArr2 = ByteArray(1 - scaled)
                val last = 0 - scaled
                if (bArr == null) {
                    current = -index + current
                }
                var i = 0
                while (true) {
                    bArr2[i] = current.toByte()
                    index++
                    val next = i + 1
                    if (i == last) {
                        return String(bArr2, Charsets.ISO_8859_1)
                    }
                    current = -bArr!![index] + current
                    i = next
                }
            }

            // Builds a class or member name from the lookup bytes.
            private fun buildLookupName(
                start: Int,
                size: Short,
                offset: Byte,
                out: Array<Any?>
            ) {
                // The result holds size * 9 + 19 bytes. The first byte is 103 - 6 * start, and
                // each later byte adds the next lookupBytes entry minus 5, with reads starting at
                // index 31 - 27 * offset.
                var current = 103 - start * 6
                val bArr = lookupBytes
                val scaled = size * 9
                var index = 30 - offset * 27
                val bArr2 = ByteArray(scaled + 19)
                val last = scaled + 18
                // When the table is null, the start value is replaced by last + index - 5, and the
                // later !! read throws for any name longer than one byte.
                if (bArr == null) {
                    current = last + index - 5
                }
                var i = 0
                while (true) {
                    bArr2[i] = current.toByte()
                    index++
                    if (i == last) {
                        out[0] = String(bArr2, Charsets.ISO_8859_1)
                        return
                    }
                    i++
                    current = current + bArr!![index] - 5
                }
            }

            // Sets lookupBytes and lookupKey; register derives both of its name seeds from that
            // key.
            private fun initLookupBytes() {
                lookupBytes = ByteArray(0)
                lookupKey = 201
            }

            // Sets the table that buildMethodName reads; methodNameKey is not read by the code
            // here.
            private fun initMethodNameBytes() {
                methodNameBytes = ByteArray(0)
                methodNameKey = 153
            }
        }
    }
}
