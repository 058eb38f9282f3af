/*
 * An Error subtype whose companion decodes packed int arrays into short strings and uses those
 * strings to store a derived value in a shared map. decryptString turns encodedKeys into round
 * keys through a reflectively resolved per-word helper. It then runs each pair of input ints
 * through sixteen rounds built from WordTransform and a second helper, writing four chars per
 * pair. recordValue combines two longs and converts the result through a Long method named by a
 * decoded string. It fetches the map from MapHolder.INSTANCE and inserts the value under a decoded
 * key.
 */
package com.zalmeza.android.fpjs_pro

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.zalmeza.android.fpjs_pro_internal.MapHolder
import com.zalmeza.android.fpjs_pro_internal.MethodResolver
import com.zalmeza.android.fpjs_pro_internal.ReflectionHelper
import com.zalmeza.android.fpjs_pro_internal.WordTransform
import java.lang.reflect.Method

class NotAvailableWithoutUA(requestId: String, errorDescription: String)
    : Error(requestId, errorDescription) {
    companion object {

        /**
         * counterA and counterB are step counters kept in 0..127, and each update derives one from
         * the other plus a constant. Their values carry over between decryptString calls.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * mixCounter and mixSeed play the same role for recordValue. mixSeed is only read in this
         * class, so it stays 1 and every recordValue call computes index 104.
         */
        private var mixCounter: Int = 0
        private var mixSeed: Int = 1
        /**
         * These eighteen words become roundKeys after the helper transform. Positions 0 to 15 key
         * the sixteen rounds, and positions 16 and 17 key the final xors.
         */
        private var encodedKeys: IntArray? = intArrayOf(
            -348995869, -1834321236, 362044029, 1840052643, 254653734,
            -1673286340, -2040018744, -759469899, -639702193,
            -252704031, -2039365149, 322443922, -318617808,
            806452735, 2058966526, 1795976118, -1057488490,
            -418336184
        )

        // Decodes the packed words in keys and stores the first outputLength chars in out[0].
        private fun decryptString(keys: IntArray, outputLength: Int, out: Array<Any?>) {
                // wordTransform holds the two 32-bit halves of the current block and its position
                // partC, and it is passed as every object argument to the reflective helpers.
                val wordTransform = WordTransform()
                val block = CharArray(4)
                // Each input int yields two 16-bit chars, so the buffer holds keys.size * 2 chars
                // and outputLength must not exceed that. For example, 2 ints give 4 chars, and a
                // length of 3 keeps the first 3.
                val buffer = CharArray(keys.size * 2)
                var decodedKeys: IntArray? = encodedKeys

            if (decodedKeys != null) {
                val index = counterA + 5
                counterB = index % 128
                val size = decodedKeys.size
                val newKeys = IntArray(size)
                var i = if (index % 2 == 0) 1 else 0
                while (i < size) {
                    val value = decodedKeys[i]
                    newKeys[i] = try {
                        // The helper is looked up by its id in the MethodResolver cache and is
                        // resolved only when that lookup returns null.
                        var method = MethodResolver.getCachedMethod(886179121)
                        if (method == null) {
                            method = MethodResolver.resolveMethod(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53,
                                TextUtils.getOffsetAfter("", 0) + 587,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), -345397276, false, "f",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // and rethrowing the cause surfaces the helper's own exception. Anything
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    i++
                    val index2 = counterB + 31
                    counterA = index2 % 128
                    val size2 = index2 % 2
                }
                decodedKeys = newKeys
            }

            // roundKeys has one slot per key word and is filled from the second pass, which
            // transforms every word of encodedKeys starting at index 0.
            val roundKeys = IntArray(decodedKeys!!.size)
            var sourceKeys: IntArray? = encodedKeys
            if (sourceKeys != null) {
                val index = counterA + 107
                counterB = index % 128
                val size2 = index % 2
                val newKeys = IntArray(sourceKeys.size)

                for (i in newKeys.indices) {
                    val value = sourceKeys[i]
                    newKeys[i] = try {
                        var method = MethodResolver.getCachedMethod(886179121)
                        if (method == null) {
                            method = MethodResolver.resolveMethod(
                                KeyEvent.keyCodeFromString("") + 53,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 587,
                                (Color.rgb(0, 0, 0) + 16777216).toChar(), -345397276, false, "f",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = newKeys
            }

                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
                wordTransform.partC = 0
                // Each pass reads keys[partC] and keys[partC + 1] as one 64-bit block, so callers
                // pass an even number of ints (4, 2 and 2 below).
                while (wordTransform.partC < keys.size) {
                    // Splitting each int into high and low chars and joining them again gives
                    // halves equal to the two input ints. For example, 0x00010002 becomes chars 1
                    // and 2, then 0x00010002 again.
                    block[0] = (keys[wordTransform.partC] shr 16).toChar()
                    block[1] = keys[wordTransform.partC].toChar()
                    block[2] = (keys[wordTransform.partC + 1] shr 16).toChar()
                    block[3] = keys[wordTransform.partC + 1].toChar()
                    wordTransform.leftHalf = (block[0].code shl 16) + block[1].code
                    wordTransform.rightHalf = (block[2].code shl 16) + block[3].code
                    WordTransform.permuteKeys(roundKeys)
                    // In each round, the left half is xored with roundKeys[i] and passed through
                    // roundFunction. The helper's result becomes the new right half, and the old
                    // right half moves to the left.
                    for (i in 0..15) {
                        val index = counterB + 69
                        counterA = index % 128
                        val size2 = index % 2
                        wordTransform.leftHalf = wordTransform.leftHalf xor roundKeys[i]
                        val mixed = WordTransform.roundFunction(wordTransform.leftHalf)
                        val result = try {
                            var method = MethodResolver.getCachedMethod(1897056276)
                            if (method == null) {
                                method = MethodResolver.resolveMethod(
                                    KeyEvent.keyCodeFromString("") + 52,
                                    TextUtils.indexOf("", '0', 0) + 797,
                                    (40768 - ImageFormat.getBitsPerPixel(0)).toChar(), -1364628799, false, "i",
                                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, wordTransform, mixed, wordTransform, wordTransform) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        wordTransform.leftHalf = wordTransform.rightHalf
                        wordTransform.rightHalf = result
                    }
                    // This swap undoes the exchange made by the last round, before the final xors
                    // with roundKeys[16] and roundKeys[17].
                    val swap = wordTransform.leftHalf
                    wordTransform.leftHalf = wordTransform.rightHalf
                    wordTransform.rightHalf = swap
                    wordTransform.rightHalf = wordTransform.rightHalf xor roundKeys[16]
                    wordTransform.leftHalf = wordTransform.leftHalf xor roundKeys[17]
                    val r0 = wordTransform.leftHalf
                    val r1 = wordTransform.rightHalf
                    // ushr brings the high 16 bits of each half down, and toChar keeps the low 16,
                    // giving four chars in the same order the input was split.
                    block[0] = (wordTransform.leftHalf ushr 16).toChar()
                    block[1] = wordTransform.leftHalf.toChar()
                    block[2] = (wordTransform.rightHalf ushr 16).toChar()
                    block[3] = wordTransform.rightHalf.toChar()
                    WordTransform.permuteKeys(roundKeys)
                    // The four chars land at partC * 2 through partC * 2 + 3, matching the two
                    // ints read at partC and partC + 1.
                    buffer[wordTransform.partC * 2] = block[0]
                    buffer[wordTransform.partC * 2 + 1] = block[1]
                    buffer[wordTransform.partC * 2 + 2] = block[2]
                    buffer[wordTransform.partC * 2 + 3] = block[3]
                    // Advances the block position through a reflectively resolved helper.
                    try {
                        var method = MethodResolver.getCachedMethod(-917023077)
                        if (method == null) {
                            method = MethodResolver.resolveMethod(
                                67 - View.combineMeasuredStates(0, 0),
                                ImageFormat.getBitsPerPixel(0) + 262,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), 384627790, false, "o",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, wordTransform, wordTransform)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(buffer, 0, outputLength)
        }

        // Combines the two values, converts the result reflectively and stores it in the shared map.
        @JvmStatic
        fun recordValue(low: Long, high: Long) {
            val index = mixSeed + 103
            mixCounter = index % 128
            val newL: Long
            // With mixSeed at 1 the index is 104, which is even, so low is xored with high shifted
            // into the upper 32 bits. For example, low 5 and high 1 give 4294967301.
            if (index % 2 != 0) {
                newL = low * (high shl 19)
                ReflectionHelper::class.java.getField("component5").get(null)
            } else {
                newL = low xor (high shl 32)
                ReflectionHelper::class.java.getField("component5").get(null)
            }
            val index2 = mixSeed + 59
            mixCounter = index2 % 128
            val size2 = index2 % 2

            val any = try {
                val nameHolder = arrayOfNulls<Any?>(1)
                val length = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0, so the sign expression is 0 and the length is 7 of the
                // 8 chars that four ints decode to.
                decryptString(
                    intArrayOf(-679177993, 1848156499, 364814420, -1370346906),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7,
                    nameHolder
                )
                // The decoded name selects a static Long method taking a primitive long. It is
                // invoked with newL, and its boxed result is the value stored.
                java.lang.Long::class.java.getMethod(nameHolder[0] as String, *arrayOf<Class<*>?>(java.lang.Long.TYPE)).also {
                    it.isAccessible = true
                }.invoke(null, *arrayOf<Any?>(java.lang.Long.valueOf(newL)))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val `object` =
                MapHolder::class.java.getField("INSTANCE").get(null)
            // D8871 is called on the MapHolder singleton with no arguments, and its result is the
            // target map.
            val map = try {
                MapHolder::class.java.getMethod("D8871", *arrayOfNulls<Class<*>?>(0)).also {
                    it.isAccessible = true
                }.invoke(`object`, *arrayOfNulls<Any?>(0))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val keyHolder = arrayOfNulls<Any?>(1)
            // For a fade duration below 65536 the shift gives 0, so the key is the first 3 of the
            // 4 decoded chars.
            decryptString(intArrayOf(497149385, 1421246256), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3, keyHolder)
            val key = keyHolder[0] as String
            try {
                val nameHolder = arrayOfNulls<Any?>(1)
                // When the drawing cache size is below 2^24 the shift is 0, and the name again has
                // 3 chars.
                decryptString(intArrayOf(2093144461, 772259234), 3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), nameHolder)
                // The decoded name selects a Map method taking two Object parameters. It is
                // invoked on the map with the key first and the converted value second.
                Map::class.java.getMethod(nameHolder[0] as String, *arrayOf<Class<*>?>(Any::class.java, Any::class.java)).also {
                    it.isAccessible = true
                }.invoke(
                    map,
                    *arrayOf<Any?>(key, any)
                )
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
