/*
 * Reports whether the currently active network uses a VPN transport, or returns a
 * PermissionMissing error when ACCESS_NETWORK_STATE has not been granted. The Context for the
 * permission check comes from ConnectivityHelper.dispatch, which is given four
 * ConfigBundle.nextValue() results and the outer helper. The ConnectivityManager comes from
 * ConnectivityHelper.connectivityManagerOf. The companion holds a character-pair decoder and a
 * byte-sum name builder, whose tables are set when the companion loads. storeValue uses them to
 * get method and key names, converts a 64-bit value through a static Long method, and passes the
 * result, with a decoded key, to a two-argument Map method on ValueStore's map.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioTrack
import android.net.NetworkCapabilities
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.zalmeza.android.fpjs_pro_internal.ConnectivityHelper.ActiveVpnError.PermissionMissing
import java.lang.reflect.Method

/**
 * Can be called as a function, and evaluate is the same call under a name.
 */
internal class ActiveVpnCheck(private val outer: ConnectivityHelper) : () -> Result2<Boolean, PermissionMissing> {

    override operator fun invoke(): Result2<Boolean, PermissionMissing> {
        // firstArg and lastArg are drawn before the two inline nextValue() calls, so the argument
        // slots get the first, third, fourth and second draws; if nextValue varies per call,
        // reordering these lines changes which value lands where.
        val firstArg = ConfigBundle.nextValue()
        val lastArg = ConfigBundle.nextValue()
        // Any result other than PERMISSION_GRANTED takes the error branch before any
        // ConnectivityManager call, since reading network capabilities requires this permission.
        return if (ContextCompat.checkSelfPermission(
                ConnectivityHelper.dispatch(
                    -548505908,
                    firstArg,
                    arrayOf<Any>(outer),
                    ConfigBundle.nextValue(),
                    ConfigBundle.nextValue(),
                    548505908,
                    lastArg
                ) as Context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Error(PermissionMissing)
        } else Success(
            ConnectivityHelper.connectivityManagerOf(
                outer
            ).getNetworkCapabilities(
                ConnectivityHelper.connectivityManagerOf(outer)!!
                    .activeNetwork!!
            )!!
                .hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        )
    }

    fun evaluate(): Result2<Boolean, PermissionMissing> {
        return this()
    }

    companion object {
        /**
         * Byte table summed by lookupName; it is assigned by initTables from the init block below.
         */
        private var keyBytes: ByteArray? = null
        private const val keyOffset = 226

        /**
         * Runs when the companion is first loaded, so keyBytes is set before any lookupName call
         * reads it.
         */
        init {
            initTables()
        }

        /**
         * Substitution table for decryptText; when non-null, each character is remapped through a
         * reflected int-to-char method before use.
         */
        private var keyChars: CharArray? = CharArray(0)
        /**
         * Passed through the same reflected int-to-char method to give the grid width used for row
         * and column arithmetic in decryptText.
         */
        private var xorKey: Char = '\uE59B'

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException; throwing the cause surfaces the original, and a
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes character pairs through a substitution table, then XORs every character.
        private fun decryptText(key: Byte, length: Int, input: String?, out: Array<Any?>) {
            // out is a one-slot holder, and the decoded string is written to out[0] instead of
            // being returned.
            val source = input?.toCharArray()
            // The row and column fields read below come from this object, which is passed to the
            // reflected lookups.
            val pair = CipherPair()
            var table = keyChars
            if (table != null) {
                // Remapping goes into a fresh array, so keyChars itself is not modified and table
                // then refers to the copy.
                val mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val code = table[i].code
                    mapped[i] = unwrapping {
                        // resolve is called only when cached returns null for this id.
                        var method = MethodCache.cached(-565706497)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                52 - (ViewConfiguration.getEdgeSlop() shr 16),
                                797 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40769).toChar(),
                                32743978,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, code) as Char
                    }
                    i++
                }
                table = mapped
            }
            // width is the grid side, and positions are encoded as row * width + col.
            val width = unwrapping {
                val method = MethodCache.cached(-565706497) ?: MethodCache.resolve(
                    52 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    796 - KeyEvent.keyCodeFromString(""),
                    (40768 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    32743978,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
                (method as Method).invoke(null, xorKey.code) as Char
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character without a partner, so it is only shifted
            // down by key and excluded from pair work; for example, length 7 gives pairEnd 6,
            // pairs (0,1), (2,3), (4,5), and index 6 handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (source!![pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                pair.index = 0
                while (pair.index < pairEnd) {
                    pair.first = source!![pair.index]
                    pair.second = source[pair.index + 1]
                    // Two equal characters bypass the table and are each just shifted down by key.
                    if (pair.first == pair.second) {
                        result[pair.index] = (pair.first.code - key).toChar()
                        result[pair.index + 1] = (pair.second.code - key).toChar()
                    } else {
                        // A reflected 13-argument lookup, given the pair and width, yields the
                        // value compared with col2 to pick the case below.
                        val column = unwrapping {
                            var method = MethodCache.cached(-1642583897)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    Color.argb(0, 0, 0, 0) + 52,
                                    Color.rgb(0, 0, 0) + 16778527,
                                    (28022 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    1101236850,
                                    false,
                                    lookupName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                pair, pair, width.code,
                                pair, pair, width.code,
                                pair, pair, width.code,
                                pair, pair, width.code,
                                pair
                            ) as Int
                        }
                        // When it matches col2, the first output index comes from a second
                        // reflected lookup and the second is computed directly from row2 and col2.
                        if (column == pair.col2) {
                            val mappedIndex = unwrapping {
                                var method = MethodCache.cached(1577401522)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        KeyEvent.getModifierMetaStateMask().toByte() + 53,
                                        TextUtils.getTrimmedLength("") + 1467,
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        -2118214041,
                                        false,
                                        lookupName(0, 0, 1),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    pair, pair, width.code, width.code,
                                    pair, pair, width.code, width.code,
                                    pair, width.code, pair
                                ) as Int
                            }
                            val secondIndex = pair.row2 * width.code + pair.col2
                            result[pair.index] = table!![mappedIndex]
                            result[pair.index + 1] = table!![secondIndex]
                        } else if (pair.row1 == pair.row2) {
                            // Same row: each column moves one step left with wraparound, and
                            // adding width - 1 before the modulo keeps it non-negative; with width
                            // 5, column 0 becomes (0 + 4) % 5 = 4.
                            pair.col1 = (pair.col1 + width.code - 1) % width.code
                            pair.col2 = (pair.col2 + width.code - 1) % width.code
                            val firstIndex = pair.row1 * width.code + pair.col1
                            val secondIndex = pair.row2 * width.code + pair.col2
                            result[pair.index] = table!![firstIndex]
                            result[pair.index + 1] = table!![secondIndex]
                        } else {
                            // Otherwise the columns are swapped; with width 5, (row1 1, col1 2)
                            // and (row2 3, col2 0) give indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = pair.row1 * width.code + pair.col2
                            val secondIndex = pair.row2 * width.code + pair.col1
                            result[pair.index] = table!![firstIndex]
                            result[pair.index + 1] = table!![secondIndex]
                        }
                    }
                    pair.index += 2
                }
            }
            var i = 0
            while (i < length) {
                // The XOR pass covers every character, including the odd trailing one handled
                // before the pair loop.
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(result)
        }

        @JvmStatic
        fun storeValue(low: Long, high: Long) {
            // high's low 32 bits land in the upper half, and low is XORed in full; for example,
            // low 0x5 and high 0x1 give 0x100000005.
            val combined = low xor (high shl 32)
            // The value is discarded; reading the static field forces InitTrigger to be loaded and
            // initialized first.
            InitTrigger::class.java.getField("component5").get(null)
            val converted = unwrapping {
                val nameOut = arrayOfNulls<Any>(1)
                decryptText(
                    (22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                    7 - View.resolveSize(0, 0),
                    "",
                    nameOut
                )
                // invoke(null, ...) below means the named Long method must be static and take one
                // primitive long.
                val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(null, combined)
            }
            // INSTANCE is the static field Kotlin generates for an object declaration.
            val store = ValueStore::class.java.getField("INSTANCE").get(null)
            // map is whatever the no-argument ValueStore method returns; it is later used as the
            // receiver of a Map method.
            val map = unwrapping {
                val method = ValueStore::class.java.getMethod("")
                method.isAccessible = true
                method.invoke(store)
            }
            val minVolume = AudioTrack.getMinVolume()
            val keyOut = arrayOfNulls<Any>(1)
            decryptText(
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 36).toByte(),
                3 - ((Process.getThreadPriority(0) + 20) shr 6),
                "",
                keyOut
            )
            // Decoded key under which converted is passed to the map.
            val mapKey = keyOut[0] as String
            unwrapping {
                val nameOut = arrayOfNulls<Any>(1)
                decryptText(
                    (102 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                    2 - TextUtils.indexOf("", '0', 0, 0),
                    "",
                    nameOut
                )
                // The decoded name must match a Map method taking two Object parameters, which is
                // invoked on map with mapKey and converted.
                val method = Map::class.java.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, mapKey, converted)
            }
        }

        // Builds a lookup name from the running sums of keyBytes.
        private fun lookupName(offset: Short, count: Byte, seed: Int): String {
            // position starts at 4 - 3 * offset, and value starts at 7 * seed + 107.
            var position = 4 - offset * 3
            var value = seed * 7 + 107
            val bytes = keyBytes
            // count 0 makes last 0, so only the start value is written and keyBytes is never read;
            // lookupName(0, 0, 1) yields the single code 114.
            val last = count * 3
            val out = ByteArray(last + 1)
            var i = 0
            // A null table replaces the start value with position + last and advances position by
            // one.
            if (bytes == null) {
                value = position + last
                position++
            }
            while (true) {
                // Only the low 8 bits of the running sum are kept per output byte.
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // Each byte is read as unsigned, giving characters in the range 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Every later byte is the previous sum plus the next keyBytes entry.
                value += bytes!![position]
                position++
                i = next
            }
        }

        @JvmStatic
        internal fun initTables() {
            // With an empty table, lookupName reads no byte only when count is 0, which is what
            // both calls in decryptText pass.
            keyBytes = ByteArray(0)
        }
    }

}
