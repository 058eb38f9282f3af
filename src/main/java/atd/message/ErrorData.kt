/*
 * ErrorData is the error-type Message: it passes its event id, UI setting and optional URL to the
 * base class, keeps an ErrorInfo source and a SecureValue detail, and adds error fields when
 * serialized. toJson reads source and detail, while clear nulls source and hands detail to
 * SecureValue.dispatch. Once clear has run, toJson puts null for the code and description, which
 * org.json treats as removing those keys. Two of the JSON values come from the companion's
 * decodeString, which runs a 16-round Feistel loop over int pairs using round helpers loaded by
 * reflection through MethodCache.
 */
package atd.message

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.cipher.CipherState
import atd.event.EventId
import atd.guard.GuardKey
import atd.guard.GuardMask
import atd.guard.GuardNonce
import atd.guard.GuardOffset
import atd.guard.GuardSalt
import atd.guard.GuardSeed
import atd.json.JsonField
import atd.protocol.ErrorInfo
import atd.protocol.MessageType
import atd.reflect.MethodCache
import atd.secure.SecureValue

import java.lang.reflect.Method

import kotlin.math.sign

import org.json.JSONObject

/**
 * UICustomization and a non-null acsUrl are each wrapped in a new SecureValue before reaching
 * Message; a null acsUrl is passed on as null.
 */
class ErrorData(
    private var source: ErrorInfo?,
    eventId: EventId,
    private val detail: SecureValue,
    UICustomization: String,
    acsUrl: String?,
) : Message(
    MessageType.ERROR,
    eventId,
    SecureValue(UICustomization),
    acsUrl?.let { SecureValue(it) }
) {

    // super.clear() runs first, then source is dropped so later toJson calls see no code or
    // description.
    override fun clear() {
        super.clear()
        source = null
        SecureValue.dispatch(
            arrayOf<Any?>(detail),
            GuardNonce.value(),
            GuardOffset.value(),
            -1480348707,
            GuardKey.value(),
            GuardMask.value(),
            1480348707
        )
    }

    // Starts from the base class's JSON and adds five error fields to that same object.
    override fun toJson(): JSONObject = super.toJson().apply {
        // With source null, put receives null, and org.json removes the key instead of storing a
        // null value.
        put(
            JsonField.ERROR_CODE.key(),
            source?.code()
        )
        put(
            JsonField.ERROR_COMPONENT.key(),
            (arrayOfNulls<Any>(1).also {
                // The length argument is 1 because Color.green(0) is 0, so only the first decoded
                // char is kept.
                decodeString(
                    intArrayOf(
                        -1289747236,
                        -1454412610
                    ),
                    1 - Color.green(0),
                    it
                )
            }[0] as String).intern()
        )
        put(
            JsonField.ERROR_DESCRIPTION.key(),
            source?.description()
        )
        put(
            JsonField.ERROR_MESSAGE_TYPE.key(),
            (arrayOfNulls<Any>(1).also {
                // getWindowTouchSlop() shr 8 is 0 for any slop under 256, giving a length of 4.
                decodeString(
                    intArrayOf(
                        -224492575,
                        258249562
                    ),
                    4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    it
                )
            }[0] as String).intern()
        )
        // The detail value goes through SecureValue.dispatch and is cast to String?, so a null
        // result removes the key.
        put(
            JsonField.ERROR_DETAIL.key(),
            SecureValue.dispatch(
                arrayOf<Any?>(detail),
                GuardSeed.value(),
                GuardSalt.value(),
                -626495152,
                GuardKey.value(),
                GuardSalt.value(),
                626495154
            ) as String?
        )
    }

    override val isRecoverable: Boolean
        get() = false

    companion object {
        // Encoded cipher key, decoded through a reflectively loaded method before use.
        private val cipherKey = intArrayOf()

        // Byte table from which reflective method names are built.
        private val nameTable: ByteArray? = byteArrayOf()

        // Decrypts pairs of ints with a 16-round Feistel cipher and stores the first i chars in paramArrayOfObject[0].
        private fun decodeString(intArray: IntArray, i: Int, paramArrayOfObject: Array<Any?>) {
            // CipherState carries the block index and the left and right halves, and is handed to
            // the reflected methods that change it.
            val loopVal = CipherState()
            val rndsource = CharArray(4)
            // Each input int yields two chars, so two ints fill one four-char block.
            val crypto = CharArray(intArray.size * 2)
            var salt = cipherKey
            // The first decoding pass only determines the key length.
            val decodedSalt = IntArray(salt.size)
            for (i1i in salt.indices) {
                val tmp = salt[i1i]
                decodedSalt[i1i] = try {
                    val args = arrayOf<Any?>(tmp)
                    var e = MethodCache.cached(696886366)
                    if (e == null) {
                        e = MethodCache.resolve(
                            24 - TextUtils.getOffsetAfter("", 0),
                            (TextUtils.indexOf("", '0', 0) + 45745).toChar(),
                            332 - View.combineMeasuredStates(0, 0),
                            646876281,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (e as Method).invoke(null, *args) as Int
                } catch (unused: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when present,
                    // otherwise the caught throwable itself.
                    throw unused.cause ?: unused
                }
            }
            salt = decodedSalt
            val saltLen = salt.size
            // salt2 takes its length from the first pass and its words from the second.
            val salt2 = IntArray(saltLen)
            var edhkey = cipherKey
            val decodedKey = IntArray(edhkey.size)
            for (loopj1 in edhkey.indices) {
                val tmp = edhkey[loopj1]
                decodedKey[loopj1] = try {
                    val args = arrayOf<Any?>(tmp)
                    var e = MethodCache.cached(696886366)
                    if (e == null) {
                        e = MethodCache.resolve(
                            23 - ImageFormat.getBitsPerPixel(0),
                            (45743 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            332 - TextUtils.indexOf("", "", 0),
                            646876281,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (e as Method).invoke(null, *args) as Int
                } catch (unused: Throwable) {
                    throw unused.cause ?: unused
                }
            }
            edhkey = decodedKey
            // The round loop reads salt2[0..15] and the closing XORs read salt2[16] and salt2[17],
            // so the key needs at least 18 words.
            System.arraycopy(edhkey, 0, salt2, 0, saltLen)
            loopVal.index = 0
            while (loopVal.index < intArray.size) {
                // Splitting each int into high and low 16-bit chars and joining them again
                // rebuilds the same two 32-bit values as left and right.
                rndsource[0] = (intArray[loopVal.index] shr 16).toChar()
                rndsource[1] = intArray[loopVal.index].toChar()
                rndsource[2] = (intArray[loopVal.index + 1] shr 16).toChar()
                rndsource[3] = intArray[loopVal.index + 1].toChar()
                loopVal.left = (rndsource[0].code shl 16) + rndsource[1].code
                loopVal.right = (rndsource[2].code shl 16) + rndsource[3].code
                // mixKey is called on salt2 both before and after each block.
                CipherState.mixKey(salt2)
                var loopj = 0
                while (loopj < 16) {
                    // Each round XORs the left half with that round's key word, passes it through
                    // round, then hands the result and the state to a reflected method.
                    loopVal.left = loopVal.left xor salt2[loopj]
                    val v = CipherState.round(loopVal.left)
                    val xw = try {
                        val args = arrayOfNulls<Any>(4).apply {
                            this[3] = loopVal
                            this[2] = loopVal
                            this[1] = v
                            this[0] = loopVal
                        }
                        var e = MethodCache.cached(2134950517)
                        if (e == null) {
                            e = MethodCache.resolve(
                                MotionEvent.axisFromString("") + 36,
                                (ExpandableListView.getPackedPositionForChild(0, 0).sign + 35813).toChar(),
                                1234 - View.resolveSizeAndState(0, 0, 0),
                                1883761234,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (e as Method).invoke(null, *args) as Int
                    } catch (unused2: Throwable) {
                        throw unused2.cause ?: unused2
                    }
                    // Standard Feistel swap: the old right becomes the left, and the reflected
                    // result becomes the new right.
                    loopVal.left = loopVal.right
                    loopVal.right = xw
                    ++loopj
                }
                // Swapping back undoes the swap left by the last round before the final key words
                // are applied.
                val xwf = loopVal.left
                loopVal.left = loopVal.right
                loopVal.right = xwf
                loopVal.right = loopVal.right xor salt2[16]
                loopVal.left = loopVal.left xor salt2[17]
                rndsource[0] = (loopVal.left ushr 16).toChar()
                rndsource[1] = loopVal.left.toChar()
                rndsource[2] = (loopVal.right ushr 16).toChar()
                rndsource[3] = loopVal.right.toChar()
                CipherState.mixKey(salt2)
                // A block writes four chars from index*2, so index must step by 2 per pair; for
                // two ints the chars land at 0 to 3.
                crypto[loopVal.index * 2] = rndsource[0]
                crypto[loopVal.index * 2 + 1] = rndsource[1]
                crypto[loopVal.index * 2 + 2] = rndsource[2]
                crypto[loopVal.index * 2 + 3] = rndsource[3]
                // The reflectively loaded method advances loopVal.index.
                try {
                    val args = arrayOfNulls<Any>(2).apply {
                        this[1] = loopVal
                        this[0] = loopVal
                    }
                    var e = MethodCache.cached(579506738)
                    if (e == null) {
                        e = MethodCache.resolve(
                            30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (SystemClock.elapsedRealtime().sign - 1).toChar(),
                            458 - (ViewConfiguration.getEdgeSlop() shr 16),
                            764262933,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (e as Method).invoke(null, *args)
                } catch (unused3: Throwable) {
                    throw unused3.cause ?: unused3
                }
            }
            // Only the first i chars are kept, which lets a value shorter than a whole block be
            // returned.
            paramArrayOfObject[0] = String(crypto, 0, i)
        }

        // Builds a reflective method name from nameTable.
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            // value is the first byte; each later byte is the previous value minus the next table
            // entry.
            var value = 99 - third * 2
            // offset is incremented before every read, so the first table byte read sits at index
            // 4 - first * 2.
            var offset = 3 - first * 2
            val table = nameTable
            // second = 0 gives length 1, so the loop returns after writing the first byte and
            // never reads the table.
            val length = second * 3 + 1
            val bytes = ByteArray(length)
            // A null table lowers the starting byte by the length.
            if (table == null) {
                value += -length
            }
            var index = 0
            while (true) {
                offset++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps every byte to a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -table!![offset]
                index = next
            }
        }
    }

}
