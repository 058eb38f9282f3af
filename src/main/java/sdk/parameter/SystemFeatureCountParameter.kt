/*
 * Reports how many system features the package manager lists, as an integer result. A nested
 * decoder keeps two byte tables with seeds and three key values in static fields. Its companion
 * initializer sets them, and the outer companion triggers that by constructing the decoder.
 * decodeChars turns a data string into text one char at a time, driving a CipherState through four
 * methods fetched from ReflectionCache. The two table decoders build one char per byte from
 * running differences over a table. register chains these decoders to find a holder class, get an
 * object from one of its static methods, and pass a RegistryEntry value to a Set method on that
 * object.
 */
package sdk.parameter

import android.app.Application
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import sdk.cipher.CipherState
import sdk.reflection.ReflectionCache
import sdk.registry.RegistryEntry

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

class SystemFeatureCountParameter(private val application: Application) :
    AuthenticationRequestParameters() {

    override fun getSDKReferenceNumber(): DeviceParameterResult {
        return DeviceParameterResult.Success.IntValue(featureCount())
    }

    private fun featureCount(): Int = application.packageManager.systemAvailableFeatures.size

    class StringDecoder private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            // Read by decodeFromPrimaryTable and register. register indexes byte 48 through !!, so
            // the table must be non-null by then.
            private var primaryTable: ByteArray? = null
            private var primarySeed = 0
            private var secondaryTable: ByteArray? = null
            private var secondarySeed = 0
            private var keyLong = 0L
            private var keyInt = 0
            private var keyChar = '\u0000'

            // The tables are set before the keys. Every decoder reads these fields, so they must
            // be assigned before any decode call.
            init {
                initSecondaryTable()
                initPrimaryTable()
                keyLong = 1639195743809173847L
                keyInt = -2031870707
                keyChar = '\uf957'
            }

            // Decodes the data string with a key schedule built from the state and key strings.
            private fun decodeChars(state: String, data: String, stateMask: Char, keyOffset: Int, key: String): String {
                val keyChars = key.toCharArray()
                val dataChars = data.toCharArray()
                val stateChars = state.toCharArray()
                val cipher = CipherState()
                val length = stateChars.size
                val stateCopy = CharArray(length)
                val keyLength = keyChars.size
                val keyCopy = CharArray(keyLength)
                System.arraycopy(stateChars, 0, stateCopy, 0, length)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
                // Only the first state char and the third key char are altered, so key needs at
                // least three chars and state at least one. State is later indexed by index % 4,
                // so it needs four chars once data has four.
                stateCopy[0] = (stateCopy[0].code xor stateMask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + keyOffset).toChar()
                val dataLength = dataChars.size
                val result = CharArray(dataLength)
                // cipher.index is the loop cursor. Each pass writes result at that position and
                // then advances by one, so the output is as long as data.
                cipher.index = 0
                while (cipher.index < dataLength) {
                    val keyIndex = try {
                        // Each reflected step follows one pattern. It reuses the Method cached
                        // under the id, or else resolves one from arguments computed by Android
                        // static helpers, and then invokes it as a static method.
                        var method = ReflectionCache.lookup(1399087287)
                        if (method == null) {
                            val start = 32 - TextUtils.lastIndexOf("", '0', 0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = ReflectionCache.resolve(
                                start,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                558 - (android.os.Process.myPid() shr 22),
                                1550010512,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cipher) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                    val stateIndex = try {
                        var method = ReflectionCache.lookup(-2012229314)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                AndroidCharacter.getMirror('0').code - 12,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20848).toChar(),
                                View.resolveSize(0, 0) + 1962,
                                -2029455079,
                                false,
                                decodeFromSecondaryTable(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Example: a state char with code 2 gives a product of 65436, which is passed
                    // along with the key char's code.
                    val product = stateCopy[cipher.index % 4].code * 32718
                    val productKey = keyCopy[keyIndex]
                    // The return value is discarded, so the cipher.value stored below depends on
                    // what this call leaves in cipher.
                    try {
                        var method = ReflectionCache.lookup(795377040)
                        if (method == null) {
                            val start = 28 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val marker = (2469
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                            val offset = (ViewConfiguration.getTouchSlop() shr 8) + 917
                            method = ReflectionCache.resolve(
                                start,
                                marker,
                                offset,
                                544167351,
                                false,
                                decodeFromSecondaryTable(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, cipher, product, productKey.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the state char at the reflected stateIndex, not at index % 4, with the
                    // same 32718 multiplier.
                    val mixedProduct = stateCopy[stateIndex].code * 32718
                    val mixedKey = keyCopy[keyIndex]
                    val replacement = try {
                        var method = ReflectionCache.lookup(1587322507)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                TextUtils.getOffsetAfter("", 0) + 37,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 394,
                                1369159340,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, mixedProduct, mixedKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The replacement goes into the key at stateIndex and cipher.value into the
                    // state at the same slot, so later passes read the updated copies.
                    keyCopy[stateIndex] = replacement
                    stateCopy[stateIndex] = cipher.value
                    val position = cipher.index
                    val dataChar = dataChars[cipher.index]
                    // keyLong, keyInt and keyChar change only in the initializer, so the three key
                    // terms form a fixed mask. Each output char is the data char xored with the
                    // updated state char and that mask, cut to 16 bits by toInt().toChar().
                    val mixed = (stateCopy[stateIndex].code xor dataChar.code).toLong() xor
                            (keyLong xor 0x16bf97d81b13f957L) xor
                            (keyInt.toLong() xor 0x16bf97d81b13f957L).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0x16bf97d81b13f957L).toInt().toChar().code.toLong()
                    result[position] = mixed.toInt().toChar()
                    cipher.index++
                }
                return String(result)
            }

            // Precondition: primaryTable must hold at least 49 bytes, since byte 48 seeds all
            // three table decodes here.
            private fun register() {
                val table = primaryTable
                val base = table!![48]
                // The byte addition wraps, so a base of 127 gives -128.
                val next = (base + 1).toByte()
                // If the class or the field is missing, this throws before the registry is
                // fetched.
                Class.forName(decodeFromPrimaryTable(next.toInt(), next, base))
                    .getField("AuthenticationRequestParameters").get(null)
                val registry = try {
                    val classBase = table[48]
                    val classNext = (classBase + 1).toByte()
                    val holder = Class.forName(decodeFromPrimaryTable(classNext.toInt(), classNext, classBase))
                    val methodBase = table[48]
                    // The method name is decoded from the same seed, with the base and next values
                    // swapped against the class-name decode.
                    val method = holder.getMethod(
                        decodeFromPrimaryTable(methodBase.toInt(), methodBase, (methodBase + 1).toByte())
                    )
                    method.isAccessible = true
                    // Invoked as a static method with no arguments. Its result is the receiver for
                    // the Set call below.
                    method.invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val entry = RegistryEntry::class.java.getField("").get(null)
                try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val mask = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            + 24822).toChar()
                    val offset = -2056610958 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val name = decodeChars("", "", mask, offset, "\u0000\u0000\u0000\u0000").intern()
                    // Looks up a one-argument Set method by the decoded, interned name and invokes
                    // it on the registry with the entry. The Boolean result is dropped.
                    val method = Set::class.java.getMethod(name, Any::class.java)
                    method.isAccessible = true
                    method.invoke(registry, entry) as Boolean?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The output has count * 4 + 1 bytes. The first is 103 - start, and each later byte
            // subtracts the table byte after a cursor that starts at 3 - offset * 2. Example:
            // count 2 makes 9 bytes and reads 8 table entries, the first at index 4 - offset * 2.
            private fun decodeFromSecondaryTable(offset: Short, count: Short, start: Short): String {
                val last = count * 4
                var current = 103 - start
                var index = 3 - offset * 2
                val table = secondaryTable
                val out = ByteArray(last + 1)
                var position = 0
                if (table == null) {
                    current = -current + last
                }
                while (true) {
                    out[position] = current.toByte()
                    val next = position + 1
                    // The check comes before the table read, so the final byte consumes no table
                    // entry.
                    if (position == last) {
                        // Each byte is masked to 0..255 before it becomes a char, so negative
                        // bytes map to codes 128 to 255 instead of sign-extended values.
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    index++
                    current = -table!![index] + current
                    position = next
                }
            }

            // The output has count * 9 + 19 bytes and starts at start * 6 + 97. Each later byte
            // subtracts the table byte at a cursor that starts at 31 - offset * 27, and then
            // subtracts 5 more. Example: count 1 gives 28 bytes from 27 table reads.
            private fun decodeFromPrimaryTable(count: Int, offset: Byte, start: Byte): String {
                val table = primaryTable
                val scaled = count * 9
                var index = 30 - offset * 27
                var current = start * 6 + 97
                val out = ByteArray(scaled + 19)
                val last = scaled + 18
                var position = 0
                if (table == null) {
                    current = current + -index - 5
                }
                while (true) {
                    out[position] = current.toByte()
                    index++
                    val next = position + 1
                    if (position == last) {
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    current = current + -table!![index] - 5
                    position = next
                }
            }

            private fun initPrimaryTable() {
                primaryTable = byteArrayOf()
                primarySeed = 116
            }

            private fun initSecondaryTable() {
                secondaryTable = byteArrayOf()
                secondarySeed = 248
            }
        }
    }

    companion object {
        /**
         * Constructing StringDecoder runs its static initializer, so the tables and keys are set
         * when this class loads. The packed-position result is discarded.
         */
        init {
            ExpandableListView.getPackedPositionGroup(0L)
            StringDecoder(0)
        }
    }
}
