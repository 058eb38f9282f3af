/*
 * Checks whether a string fully matches a regular expression that is built at run time by
 * decryptString rather than written out in the source. isValidAddress prepares a mask, a table
 * offset and a one-element result array, calls decryptString, then interns the decoded pattern and
 * matches the whole input against it. decryptString walks the encrypted characters one at a time.
 * It gets index and character-mixing helpers through MethodCache and passes them a shared
 * CipherState between calls. The init block fills stringData, the counters and the mask fields
 * once, before any call, so every decode starts from the same masks.
 */
package atd.bluetooth

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.reflection.MethodCache
import java.lang.reflect.Method

object AddressValidator {
    var stringSeed = 0
    /**
     * Byte source read by decodeStringConstant; initStringData sets it to an empty array during
     * init, so it is non-null afterwards.
     */
    var stringData: ByteArray? = null

    // Counters maintained by the obfuscation layer.
    private var cipherCounter = 0
    /**
     * Each of these is kept in 0..127 by a modulo 128. For example, on a decode with non-null
     * table and text, cipherMirror becomes 75 and the first loop pass sets cipherCounter to (75 +
     * 25) % 128 = 100.
     */
    private var cipherMirror = 0
    private var branchState = 0
    private var branchMirror = 0

    // Values mixed into every decoded character.
    private var maskSeed: Long = 0
    private var maskValue: Int = 0
    private var maskChar: Char = '\u0000'

    init {
        initStringData()
        cipherCounter = 0
        cipherMirror = 1
        branchState = 0
        branchMirror = 1
        // decryptString XORs each of these three masks with the same 64-bit constant before mixing
        // them into a character, so only that combination reaches the output.
        maskSeed = 1639195743809173847L
        maskValue = 454293847
        maskChar = '\u5d56'
    }

    /**
     * Returns true only when the entire address matches, since Regex.matches needs a full match,
     * not a substring. The interned pattern string is shared, but a new Regex is compiled on every
     * call.
     */
    @JvmStatic
    fun isValidAddress(address: String): Boolean {
        val sequence: CharSequence = address
        val keyMask = Drawable.resolveOpacity(0, 0).toChar()
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val result = arrayOfNulls<Any>(1)
        decryptString(
            "",
            "",
            keyMask, measureSpec, "\u0000\u0000\u0000\u0000", result
        )
        // decryptString hands back its text only through result[0], so the cast relies on it
        // having stored a String there.
        val pattern = (result[0] as String).intern()
        val matches = Regex(pattern).matches(sequence)
        // branchState is set only by init, to 0, so check is 21. That is odd, so the
        // NullPointerException branch is not taken and branchMirror becomes 21.
        val check = branchState + 21
        branchMirror = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return matches
    }

    /**
     * Builds stringPosition * 3 + 1 characters, each one the low byte of a running sum that starts
     * at requiredLength + 102 and adds successive stringData bytes. With stringPosition 0, one
     * character is produced from requiredLength + 102 and stringData is never read.
     */
    private fun decodeStringConstant(stringPosition: Short, requiredLength: Int, offset: Int): String {
        // byteIndex is incremented before each read, so the first stringData byte added is the one
        // at offset + 5.
        var byteIndex = offset + 4
        val decodedStringLength = stringPosition * 3
        val byteData = stringData
        var decodedBits = requiredLength + 102
        val decodedBytes = ByteArray(decodedStringLength + 1)
        // The start offset is added to the running value only when stringData is null. Later
        // iterations dereference it with !!, so a null array works only when a single character is
        // asked for.
        if (byteData == null) {
            decodedBits += byteIndex
        }
        var charIndex = 0
        while (true) {
            decodedBytes[charIndex] = decodedBits.toByte()
            byteIndex += 1
            if (charIndex == decodedStringLength) {
                // Each byte becomes one character with a zero high byte.
                return String(CharArray(decodedBytes.size) { (decodedBytes[it].toInt() and 0xff).toChar() })
            }
            charIndex += 1
            decodedBits += byteData!![byteIndex]
        }
    }

    private fun initStringData() {
        stringData = ByteArray(0)
        // Called from init before the counters and masks are assigned.
        stringSeed = 170
    }

    // Decodes an embedded string; the character mixing is done by helpers looked up through MethodCache.
    private fun decryptString(
        key: String?,
        encrypted: String?,
        keyMask: Char,
        tableOffset: Int,
        table: String?,
        out: Array<Any?>,
    ) {
        // Null inputs leave these arrays null, and the !! checks below then require key, table and
        // encrypted all to be non-null.
        val tableChars: CharArray?
        if (table != null) {
            tableChars = table.toCharArray()
            cipherMirror = (cipherCounter + 91) % 128
        } else {
            tableChars = null
        }
        val encryptedChars: CharArray?
        if (encrypted != null) {
            cipherMirror = (cipherCounter + 75) % 128
            encryptedChars = encrypted.toCharArray()
        } else {
            encryptedChars = null
        }
        val keyChars = key?.toCharArray()
        val state = CipherState()
        // keyCopy and tableCopy are working copies that the loop rewrites, so the caller's strings
        // stay unchanged.
        val keyLength = keyChars!!.size
        val keyCopy = CharArray(keyLength)
        val tableLength = tableChars!!.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
        // Only the first key character is XORed with keyMask, and only the third table character
        // is shifted by tableOffset. This needs a key of at least one character and a table of at
        // least three.
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
        val outputLength = encryptedChars!!.size
        val output = CharArray(outputLength)
        // state.index drives the loop and is passed to every helper through state. One output
        // character is produced per encrypted character.
        state.index = 0
        while (state.index < outputLength) {
            cipherCounter = (cipherMirror + 25) % 128
            val firstIndex = try {
                // A cached helper is looked up by a fixed key first. Only on a miss is it loaded
                // with arguments computed from platform calls, and this is repeated on each loop
                // pass.
                var method: Any? = MethodCache.find(1399087287)
                if (method == null) {
                    val methodIndex = (ViewConfiguration.getTapTimeout() shr 16) + 33
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = MethodCache.load(
                        methodIndex,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        559 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                        1550010512, false, "", arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception, or the original when
                // there is no cause.
                throw e.cause ?: e
            }
            val secondIndex = try {
                var method: Any? = MethodCache.find(-2012229314)
                if (method == null) {
                    val methodIndex = 36 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val methodChar = (Color.alpha(0) + 20848).toChar()
                    val methodOffset = 1962 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val b: Byte = 0
                    val b1: Byte = b
                    method = MethodCache.load(
                        methodIndex, methodChar, methodOffset, -2029455079,
                        false, decodeStringConstant(b.toShort(), b1.toInt(), (b1 - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key is read cyclically with index % 4, so only its first four characters feed
            // keyValue. For example, a character code of 2 gives 2 * 32718 = 65436.
            val keyValue = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[firstIndex]
            try {
                var method: Any? = MethodCache.find(795377040)
                if (method == null) {
                    val methodIndex = ExpandableListView.getPackedPositionGroup(0L) + 28
                    val methodChar = (TextUtils.indexOf("", "") + 2469).toChar()
                    val methodOffset = 917 - KeyEvent.getDeadChar(0, 0)
                    val b: Byte = 0
                    val b1: Byte = (b + 1).toByte()
                    method = MethodCache.load(
                        methodIndex, methodChar, methodOffset, 544167351,
                        false, decodeStringConstant(b.toShort(), b1.toInt(), (-b1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, state, keyValue, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondKeyValue = keyCopy[secondIndex].code * 32718
            val secondTableChar = tableCopy[firstIndex]
            val nextChar = try {
                var method: Any? = MethodCache.find(1587322507)
                if (method == null) {
                    val methodIndex = 37 - Color.alpha(0)
                    val methodChar = TextUtils.indexOf("", "").toChar()
                    val complexValue = TypedValue.complexToFloat(0)
                    method = MethodCache.load(
                        methodIndex, methodChar,
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 393, 1369159340,
                        false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, secondKeyValue, secondTableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The helper's result replaces the table entry at secondIndex and state.currentChar
            // replaces the key entry at the same index, so later characters are mixed with the
            // updated arrays.
            tableCopy[secondIndex] = nextChar
            keyCopy[secondIndex] = state.currentChar
            val position = state.index
            val encryptedChar = encryptedChars[state.index]
            // Each output character is the updated key character XOR the encrypted character XOR
            // the three masks, each first XORed with the same 64-bit constant. The toInt and
            // toChar steps keep only the low 32 or 16 bits of the second and third mask terms, and
            // the final toChar keeps the low 16 bits of the total.
            output[position] = (keyCopy[secondIndex].code.toLong() xor
                    encryptedChar.code.toLong() xor
                    (maskSeed xor 0x16bf97d81b13f957L) xor
                    (maskValue.toLong() xor 0x16bf97d81b13f957L).toInt().toLong() xor
                    (maskChar.code.toLong() xor 0x16bf97d81b13f957L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // The decoded text is handed back through out[0], not as a return value.
        out[0] = String(output)
    }
}
