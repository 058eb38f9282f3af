/*
 * Supplies one String device parameter. The parameter name is decoded at call time, the parameters
 * object built from the Application is asked for it, and a non-null answer comes back as
 * StringValue; null becomes Failure. decryptString derives a char array from seedLong and the
 * input through ChallengeResultCompleted. From index 4 onward it replaces each character with the
 * result of a reflected call, then advances through a second reflected call, and finally keeps
 * everything after the first four characters. The companion's init sets encodedData, encodedOffset
 * and seedLong, which decryptString and decodeKeyString need.
 */
package atd.w

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

class timedout private constructor(
    application: Application,
    private val parameters: atd.s.AuthenticationRequestParameters
) : com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters() {

    /**
     * Builds the lookup object from the Application, so callers need nothing else to create an
     * instance.
     */
    constructor(application: Application) : this(application, atd.s.getSDKTransactionID(application))

    /**
     * Unlike the Boolean variant, any non-null string from the lookup is returned as is, with no
     * conversion step.
     */
    override fun getSDKReferenceNumber(): DeviceParameterResult {
        val i = 2 % 2
        val i1 = seqC + 83
        seqD = i1 % 128
        val i2 = i1 % 2
        val parameters = this.parameters
        val i3 = Drawable.resolveOpacity(0, 0) + 1
        val os = arrayOfNulls<Any>(1)
        decryptString("", i3, os)
        // The decoded name is interned, then passed to the lookup; its result decides success or
        // failure.
        val s = parameters.AuthenticationRequestParameters((os[0] as String).intern())
        return if (s != null) {
            val i4 = seqC + 125
            seqD = i4 % 128
            val i5 = i4 % 2
            DeviceParameterResult.Success.StringValue(s)
        } else {
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            failure
        }
    }

    /** Caches the current thread id, refreshing it only every 5499815 calls. */
    class ThreadIdCache private constructor() {

        constructor(b: Byte) : this()

        companion object {
            @JvmField
            var cachedTid = 0

            @JvmField
            var callCount = 0

            @JvmStatic
            fun currentThreadId(): Int {
                // Same counting rule as the Boolean variant, but with a period of 5499815. Calls
                // 0, 5499815, 11 thousand-odd multiples and so on re-read the id; all others
                // return cachedTid.
                val callCount1 = callCount
                val i = callCount1 % 5499815
                callCount = callCount1 + 1
                if (i != 0) {
                    return cachedTid
                }
                // Process.myTid returns the kernel thread id of the caller, which already fits in
                // an Int.
                cachedTid = android.os.Process.myTid()
                return cachedTid
            }
        }
    }

    private companion object {
        private var encodedData: ByteArray? = null
        private var encodedOffset: Int = 0
        private var seedLong: Long = 0L
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 0
        private var seqA: Int = 0
        private var seqB: Int = 0
        private var seqC: Int = 0
        private var seqD: Int = 0

        /**
         * initTables runs before initSeed, and both run before anything can call decryptString.
         */
        init {
            encodedOffset = 0
            initTables()
            tempIndexA = 0
            tempIndexB = 1
            seqA = 0
            seqB = 1
            seqC = 0
            seqD = 1
            initSeed()
            TextUtils.getTrimmedLength("")
            ThreadIdCache(0.toByte())
            // seqB was just set to 1, so i is 56 and even. The throw is therefore not taken, and
            // seqA becomes 56.
            val i = seqB + 55
            seqA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /** Decodes the obfuscated string [s] and stores the result in os[0]. */
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            val o: CharArray?
            if (s != null) {
                o = s.toCharArray()
                val i2 = tempIndexA + 103
                tempIndexB = i2 % 128
                val i3 = i2 % 2
            } else {
                o = null
            }
            val cs = o
            val completed = atd.bc.ChallengeResultCompleted()
            // The seed is XORed with a fixed constant before building the working array. The first
            // four entries of that array act as a repeating key for the rest.
            val chars = atd.bc.ChallengeResultCompleted.getSDKReferenceNumber(seedLong xor 0x63cf462226a8c421L, cs, i)
            completed.getSDKAppID = 4
            // The loop starts at index 4. Each character is XORed with the key entry at index % 4
            // and passed with its offset from 4. For example, index 9 uses key entry 1 and offset
            // 5.
            while (completed.getSDKAppID < chars.size) {
                val i2 = tempIndexB + 83
                tempIndexA = i2 % 128
                val i3 = i2 % 2
                completed.AuthenticationRequestParameters = completed.getSDKAppID - 4
                val index = completed.getSDKAppID
                val l = (chars[completed.getSDKAppID].code xor chars[completed.getSDKAppID % 4].code).toLong()
                val l1 = completed.AuthenticationRequestParameters.toLong()
                val seed = seedLong
                // The reflected method takes three longs (the XORed character, the offset and
                // seedLong) and returns the replacement Char.
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = seed
                    os1[1] = l1
                    os1[0] = l
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(516199464)
                    if (method == null) {
                        val i4 = 19 - android.os.Process.getGidForName("")
                        val c = (26833 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val i5 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2244
                        // encodedOffset is 187 after init, so b is 187 and 5 = 1 and b1 is 0.
                        // decodeKeyString therefore returns a one-character name.
                        val b = (encodedOffset and 5).toByte()
                        val b1 = (b - 1).toByte()
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            i4, c, i5, 298040335, false,
                            decodeKeyString(b.toShort(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The replacement is written back into chars, so later passes see the updated
                // value.
                chars[index] = charValue
                // getSDKAppID is not changed anywhere else in the loop. The loop can only end if
                // this call, which receives the same instance twice, advances it.
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = completed
                    os1[0] = completed
                    var method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1955050239)
                    if (method == null) {
                        val i4 = 19 - TextUtils.lastIndexOf("", '0')
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val c = (26832 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        val i5 = Color.blue(0) + 2244
                        val b: Byte = 0
                        val b1 = b
                        method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(
                            i4, c, i5, 2072025816, false,
                            decodeKeyString(b.toShort(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = tempIndexB + 121
                tempIndexA = i4 % 128
                val i5 = i4 % 2
            }
            // Drops the four key entries. Exactly four entries give an empty string; fewer make
            // the String constructor throw.
            os[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * seedLong is read on every decryptString call, both for the XOR and as the third
         * reflected argument.
         */
        private fun initSeed() {
            seedLong = -8687572899252617000L
        }

        private fun decodeKeyString(s: Short, i: Int, s1: Short): String {
            // Builds i * 2 + 1 bytes. The first byte is 100 - s * 3, and each later byte subtracts
            // an encodedData entry, reading from index 4 - 2 * s1 upward. For example, s1 = 0
            // reads indices 4, 5 and onward; with i = 0, no entry is read at all.
            var i1 = 3 - s1 * 2
            var idx = 0
            val bs = encodedData
            val i2 = i * 2 + 1
            var i3 = 100 - s * 3
            val bs1 = ByteArray(i2)
            // When encodedData is null, the start value becomes length - i1. Any byte after the
            // first then needs bs!! and throws.
            if (bs == null) {
                i3 = i2 + -i1
            }
            while (true) {
                i1++
                bs1[idx] = i3.toByte()
                if (++idx == i2) {
                    break
                }
                i3 += -bs!![i1]
            }
            return String(bs1, Charsets.ISO_8859_1)
        }

        /**
         * encodedOffset is read only by the first reflected lookup in decryptString, where its low
         * bits select the decodeKeyString arguments.
         */
        private fun initTables() {
            encodedData = byteArrayOf()
            encodedOffset = 187
        }
    }
}
