/*
 * Gathers device parameter results for an Application into one string-keyed map, and decodes
 * strings from a shared character table. getSDKAppID creates a single mutable map and hands it,
 * usually with the Application, to a fixed sequence of collector overloads. It also makes five
 * seven-argument getSDKReferenceNumber calls that receive the map inside argument arrays, so the
 * map is the state all these steps share within one call. The companion's counters, encoded table
 * and key are static, so every instance shares them. decodeString builds each string in two
 * ordered passes: the first fills a LongArray through reflectively invoked methods, and the second
 * turns those longs into characters.
 */
package atd.j

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.dispatch.DeviceParameterResultFailure
import atd.dispatch.DeviceParameterResultSuccessLongValue
import atd.dispatch.boximpl
import atd.dispatch.equalsimpl
import atd.dispatch.equalsimpl0
import atd.dispatch.onOptionsItemSelected
import atd.dispatch.registerForContextMenu
import atd.dispatch.requireNonLessThan
import atd.dispatch.requireNonNull
import atd.dispatch.setAccessibilityDataSensitive
import atd.dispatch.setAccessibilityLiveRegion
import atd.dispatch.unboximpl
import atd.dispatch.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

class ChallengeResultCancelled constructor(
    private val restrictedParameters: Collection<String>
) {

    /**
     * Steps run in a fixed order, and the result is a toMap() copy, so changes made to
     * deviceParameterData after the copy do not reach the caller.
     */
    fun getSDKAppID(application: Application): Map<String, DeviceParameterResult> {
        val parity = 2 % 2
        // Argument arrays for the indirect calls below; each starts with the receiver.
        val fifthCallArgs = arrayOfNulls<Any>(2)
        fifthCallArgs[0] = this
        val fourthCallArgs = arrayOfNulls<Any>(3)
        fourthCallArgs[0] = this
        val thirdCallArgs = arrayOfNulls<Any>(3)
        thirdCallArgs[0] = this
        val secondCallArgs = arrayOfNulls<Any>(3)
        secondCallArgs[0] = this
        val firstCallArgs = arrayOfNulls<Any>(3)
        firstCallArgs[0] = this
        // Every collector and every argument array below holds this same map instance, so entries
        // added by earlier steps are present for later ones.
        val deviceParameterData = mutableMapOf<String, DeviceParameterResult>()
        firstCallArgs[1] = deviceParameterData
        firstCallArgs[2] = application
        secondCallArgs[1] = deviceParameterData
        secondCallArgs[2] = application
        val firstKeyPart = DeviceParameterResultSuccessLongValue.getDeviceData()
        val firstCheckPart = equalsimpl.getDeviceData()
        // Each indirect call takes two values from static getters, an int constant, the prepared
        // argument array, two more getter values and a second int constant. Each array is filled
        // just before its call, except secondCallArgs, which is ready before the first call.
        getSDKReferenceNumber(setAccessibilityDataSensitive.getSDKReferenceNumber(), unboximpl.getSDKReferenceNumber(),
            -1960381996, firstCallArgs, firstKeyPart, firstCheckPart, 1960382001)
        getSDKReferenceNumber(deviceParameterData, application)
        getSDKAppID(deviceParameterData, application)
        AuthenticationRequestParameters(deviceParameterData, application)
        AuthenticationRequestParameters(deviceParameterData)
        getSDKTransactionID(deviceParameterData)
        getSDKTransactionID(deviceParameterData, application)
        thirdCallArgs[1] = deviceParameterData
        thirdCallArgs[2] = application
        val secondKeyPart = onOptionsItemSelected.AuthenticationRequestParameters()
        val secondCheckPart = registerForContextMenu.AuthenticationRequestParameters()
        getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(), unregisterForContextMenu.getSDKReferenceNumber(),
            154932523, secondCallArgs, secondKeyPart, secondCheckPart, -154932522)
        fourthCallArgs[1] = deviceParameterData
        fourthCallArgs[2] = application
        val thirdKeyPart = DeviceParameterResultSuccessLongValue.getDeviceData()
        val thirdCheckPart = DeviceParameterResultSuccessLongValue.getDeviceData()
        getSDKReferenceNumber(setAccessibilityLiveRegion.AuthenticationRequestParameters(),
            requireNonLessThan.getSDKTransactionID(), -1315555270, thirdCallArgs, thirdKeyPart, thirdCheckPart, 1315555279)
        // fifthCallArgs has only two slots, so the fifth indirect call gets the receiver and the
        // map but no Application.
        fifthCallArgs[1] = deviceParameterData
        val fourthKeyPart = DeviceParameterResultSuccessLongValue.getDeviceData()
        val fourthCheckPart = setAccessibilityLiveRegion.AuthenticationRequestParameters()
        getSDKReferenceNumber(unboximpl.getSDKReferenceNumber(), boximpl.getDeviceData(), -2117835027, fourthCallArgs,
            fourthKeyPart, fourthCheckPart, 2117835045)
        val fifthKeyPart = equalsimpl0.AuthenticationRequestParameters()
        val fifthCheckPart = registerForContextMenu.AuthenticationRequestParameters()
        getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(), 69954022, fifthCallArgs, fifthKeyPart,
            fifthCheckPart, -69954000)
        // These four collectors run after all five indirect calls, so they see whatever those
        // calls placed in the map.
        getMessageVersion(deviceParameterData, application)
        ChallengeResult(deviceParameterData, application)
        getSDKReferenceNumber(deviceParameterData)
        ChallengeResultError(deviceParameterData, application)
        val result = deviceParameterData.toMap()
        // Counter check; an even value aborts with a NullPointerException.
        val nextCounter = resultCounter + 57
        // resultCounterNext stays in 0..127. With resultCounter at its initial 0, nextCounter is
        // 57, which is odd, so the method returns; nothing in this class writes resultCounter.
        resultCounterNext = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * Both decode counters are written mod 128, so they stay in 0..127; each pass of
         * decodeString derives one counter from the other.
         */
        private var decodeCounterNext = 0
        private var decodeCounter = 0
        private var resultCounter = 0
        private var resultCounterNext = 0
        /**
         * Must be set before decodeString runs. The !! throws NullPointerException while it is
         * null, and offset + length beyond its size throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed as the third argument to the per-character mixing call for every character
         * decoded.
         */
        private var decodeKey = 0L

        // Decodes `length` characters of the encoded table starting at `offset` and stores the string in out[0].
        @JvmStatic
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val parity = 2 % 2
            // The returned object's mutable AuthenticationRequestParameters field is the loop
            // index for both passes. A negative length makes LongArray throw, and a length of 0
            // skips both loops.
            val cursor = atd.decoding.getMessageVersion()
            val decoded = LongArray(length)
            cursor.AuthenticationRequestParameters = 0
            // Nothing in this loop body writes the index except the third reflective call, which
            // receives cursor in both argument slots, so the loop ends only if that call moves it.
            while (cursor.AuthenticationRequestParameters < length) {
                val step = decodeCounter + 41
                decodeCounterNext = step % 128
                val stepParity = step % 2
                val index = cursor.AuthenticationRequestParameters
                val encodedChar = encodedChars!![offset + index]
                val charValue = try {
                    val charArgs = arrayOf<Any?>(encodedChar.code)
                    // A lookup by a single int id is tried first. Only when it returns null is the
                    // longer form run, with size, key and base values computed from platform
                    // calls.
                    var method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(453679039)
                    if (method == null) {
                        // makeMeasureSpec(0, 0) returns 0, so lookupSize is 37 here.
                        val lookupSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 37
                        val lookupKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val lookupBase = 2563 - (ViewConfiguration.getTouchSlop() shr 8)
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(lookupSize, lookupKey,
                            lookupBase, 336445336, false,
                            decodeName(zero.toInt(), one.toInt(), (one - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE))
                    }
                    (method as Method).invoke(null, *charArgs) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception. A throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val indexValue = index.toLong()
                val keyValue = decodeKey
                // Mixes four values for this character in argument order: the first call's result,
                // the position index, decodeKey and the key char's code. The Long result is stored
                // at the same index.
                val decodedValue = try {
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = key.code
                    mixArgs[2] = keyValue
                    mixArgs[1] = indexValue
                    mixArgs[0] = charValue
                    var method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(-1137748113)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // getZoomControlsTimeout is compared by sign only; a positive timeout
                        // makes lookupSize 16.
                        val lookupSize = 17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val lookupKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val lookupBase = KeyEvent.keyCodeFromString("") + 2029
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(lookupSize, lookupKey,
                            lookupBase, -1289191608, false,
                            decodeName(zero.toInt(), same.toInt(), same.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, *mixArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedValue
                // Uses the same id as the second pass's call, so whichever lookup resolves it
                // first leaves it for the other.
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = cursor
                    advanceArgs[0] = cursor
                    var method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(-1493382743)
                    if (method == null) {
                        val lookupSize = 25 - android.os.Process.getGidForName("")
                        val lookupKey = Color.green(0).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        // Thread CPU time is not negative, so the comparison yields 1 and
                        // lookupBase is 2134.
                        val lookupBase = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2133
                        val zero: Byte = 0
                        method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(lookupSize, lookupKey,
                            lookupBase, -1443110514, false,
                            decodeName(zero.toInt(), (zero.toInt() or 7).toByte().toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The first pass leaves the index at its end value, so without this reset the second
            // loop would not run at all.
            cursor.AuthenticationRequestParameters = 0
            while (cursor.AuthenticationRequestParameters < length) {
                // The second pass steps decodeCounter from decodeCounterNext, the reverse of the
                // first pass.
                val step = decodeCounterNext + 21
                decodeCounter = step % 128
                val stepParity = step % 2
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes 65601
                // and then the char with code 0x41.
                chars[cursor.AuthenticationRequestParameters] = decoded[cursor.AuthenticationRequestParameters].toInt().toChar()
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = cursor
                    advanceArgs[0] = cursor
                    var method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(-1493382743)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // elapsedRealtime counts up from boot, so when it is positive lookupSize
                        // is 26.
                        val lookupSize = 27 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val lookupKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                        // Color.red(0) is 0, giving lookupBase 2134, the same value the first pass
                        // computes for this id.
                        val lookupBase = Color.red(0) + 2134
                        val zero: Byte = 0
                        method = atd.reflection.getSDKEphemeralPublicKey.getSDKTransactionID(lookupSize, lookupKey,
                            lookupBase, -1443110514, false,
                            decodeName(zero.toInt(), (zero.toInt() or 7).toByte().toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only out[0] is written; the caller reads the decoded string from that slot after the
            // call returns.
            out[0] = String(chars)
        }
    }
}
