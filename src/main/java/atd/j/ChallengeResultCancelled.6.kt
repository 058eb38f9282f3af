/*
 * Fills a map of device parameter results by handing fourteen named suppliers to one shared call,
 * with one block per supplier in getSDKAppID. Every block follows the same recipe. It computes an
 * offset, a length and a key from platform calls that return fixed values, and turns them into a
 * name with decodeChars. It then passes this instance, the map, the interned name and a lambda to
 * getSDKReferenceNumber. The lambdas are only built here and never run, and the companion object
 * holds two shared counters plus several suppliers that fetch a value from another package and
 * cast it to AuthenticationRequestParameters.
 */
package atd.j

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.dispatch.DeviceParameterResultFailure
import atd.dispatch.DeviceParameterResultSuccessLongValue
import atd.dispatch.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ChallengeResultCancelled {
    private val sdkAppIds: Collection<String>

    // Each block decodes a parameter name and hands it, together with the map and a
    // supplier of the parameter, to the reflective dispatcher.
    private fun getSDKAppID(results: MutableMap<String, DeviceParameterResult>, application: Application) {
        val baseParity = 2 % 2
        // Entry to this method and each companion supplier read one of the two shared counters,
        // add a constant and store the sum modulo 128 in a counter, so both stay in the range 0 to
        // 127. Nothing registered below depends on these values.
        val entryCount = sdkReferenceCounter + 73
        deviceDataCounter = entryCount % 128
        val entryParity = entryCount % 2
        // These locals are reused by every block below, and each block assigns all of them before
        // use, so nothing carries from one parameter to the next except the results map.
        var offset: Int
        var length: Int
        var key: Char
        var args: Array<Any?>
        var decoded: Array<Any?>
        var deviceData: Int
        var sdkReferenceNumber: Int

        // getPackedPositionType(0L) yields 0 for a group position, and getOffsetAfter on an empty
        // string returns 0. The first block therefore asks for 4 characters starting at offset
        // 196, and the following blocks start at 200, 204, 208 and onward in steps of 4.
        offset = 196 - ExpandableListView.getPackedPositionType(0L)
        length = TextUtils.getOffsetAfter("", 0) + 4
        key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        // The array holds four slots in the same order in every block: this instance, the shared
        // results map, the parameter name and the supplier.
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        // decodeChars hands its result back through this one-element array, which is read right
        // after the call, so a fresh array is made for each name.
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        // If decodeChars leaves slot 0 null or puts a non-String there, this cast throws and no
        // later parameter in the method is registered. intern() makes equal names share one String
        // instance.
        args[2] = (decoded[0] as String).intern()
        // Creating the lambda runs nothing, so ChallengeResult() is called only if and when the
        // receiver invokes the supplier.
        args[3] = { ChallengeResult() }
        // deviceData and sdkReferenceNumber are fetched anew before each call. A third, separate
        // getSDKReferenceNumber() result goes in as the first argument. The constants 1295781295
        // and -1295781264 and the AuthenticationRequestParameters() call are identical in every
        // block.
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        // The blocks run strictly in sequence, so if this call throws, the remaining parameters in
        // this method are never registered.
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // PointF.length(0, 0) is 0.0, so the comparison term is 0 and the offset stays 200.
        // getBitsPerPixel of the unknown format returns -1, so the length is 3 plus 1, that is 4.
        val pointLength = PointF.length(0.0f, 0.0f)
        offset = 200 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        length = 3 - ImageFormat.getBitsPerPixel(0)
        key = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        // This lambda, like most that follow, captures the Application argument, so it keeps that
        // reference alive for as long as the lambda itself is kept.
        args[3] = { ProtocolErrorEvent(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // lastIndexOf on an empty string finds nothing and returns -1, and indexOf of an empty
        // string within an empty string is 0. This block therefore reads 4 characters from 204.
        offset = TextUtils.lastIndexOf("", '0', 0) + 205
        length = TextUtils.indexOf("", "", 0) + 4
        val maxVolume = AudioTrack.getMaxVolume()
        key = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { initialize(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // getDeadChar(0, 0) returns 0 when the two characters form no combination, and
        // makeMeasureSpec(0, 0) packs to 0, giving offset 208 and length 4.
        offset = 208 - KeyEvent.getDeadChar(0, 0)
        length = 4 - View.MeasureSpec.makeMeasureSpec(0, 0)
        key = (TextUtils.lastIndexOf("", '0') + 46027).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        // ThreeDS2Service is the companion supplier that reads sdkReferenceCounter and writes
        // deviceDataCounter before returning its fetched object.
        args[3] = { ThreeDS2Service(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // Any thread time above -1 makes the comparison term 1, so the offset is 212. Only a
        // reading of -1 or lower would move it.
        val threadTime = SystemClock.currentThreadTimeMillis()
        offset = 213 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        length = 4 - View.MeasureSpec.makeMeasureSpec(0, 0)
        key = (ImageFormat.getBitsPerPixel(0) + 62689).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        // createTransaction, defined in the companion object, fetches its value through
        // atd.parameters.getSDKAppID with the captured application.
        args[3] = { createTransaction(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // View.MeasureSpec.getSize(0) is 0, so this block starts at 216.
        offset = View.MeasureSpec.getSize(0) + 216
        length = 3 - KeyEvent.getModifierMetaStateMask().toByte()
        key = (MotionEvent.axisFromString("") + 1).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { cleanup(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // getZoomControlsTimeout is a positive duration, so the offset is 221 minus 1, that is
        // 220. A zero timeout would leave it at 221.
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        offset = 221 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
        key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { Transaction(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        offset = android.os.Process.getGidForName("") + 225
        length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
        key = (KeyEvent.getDeadChar(0, 0) + 23524).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { getSDKVersion(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // Color.argb(0, 0, 0, 0) packs to 0, so the offset is 228. indexOf for '0' in an empty
        // range returns -1, which keeps the length at 4.
        offset = 228 - Color.argb(0, 0, 0, 0)
        length = TextUtils.indexOf("", '0', 0, 0) + 5
        key = (8818 - View.MeasureSpec.getMode(0)).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { getWarnings(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // Color.green(0) extracts 0, and converting 0 quarter-seconds gives 0.0, so the comparison
        // term is 0. That gives offset 232 and length 4.
        offset = 232 - Color.green(0)
        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        length = (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 4
        key = (TextUtils.getTrimmedLength("") + 5878).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { TransactionResult(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // getElapsedCpuTime is positive once the process has used any CPU time, making the offset
        // 236. complexToFloat(0) is 0.0, so the length stays 4.
        val cpuTime = android.os.Process.getElapsedCpuTime()
        offset = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 235
        val complexValue = TypedValue.complexToFloat(0)
        length = 4 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
        key = (20064 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { close(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // As in the block at 232, converting 0 quarter-seconds gives 0.0, so the offset is 240.
        // lastIndexOf on an empty string returns -1, so the length is 3 plus 1.
        val quartDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        offset = (if (quartDegreesAgain > 0.0) 1 else if (quartDegreesAgain == 0.0) 0 else -1) + 240
        length = 3 - TextUtils.lastIndexOf("", '0', 0)
        key = (8133 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { doChallenge(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // elapsedRealtime counts milliseconds since boot and is positive, so the offset is 244.
        // The clock is read a second time for the key rather than reusing this value.
        val elapsed = SystemClock.elapsedRealtime()
        offset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 243
        length = Gravity.getAbsoluteGravity(0, 0) + 4
        val elapsedAgain = SystemClock.elapsedRealtime()
        key = (1 - (if (elapsedAgain < 0L) -1 else if (elapsedAgain == 0L) 0 else 1)).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { getAuthenticationRequestParameters(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // getTrimmedLength("") and combineMeasuredStates(0, 0) are both 0, so the last block reads
        // 4 characters at 248.
        offset = TextUtils.getTrimmedLength("") + 248
        length = 4 - View.combineMeasuredStates(0, 0)
        key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = results
        decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, length, key, decoded)
        args[2] = (decoded[0] as String).intern()
        args[3] = { getProgressView(application) }
        deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)

        // On leaving, sdkReferenceCounter is read again and deviceDataCounter is overwritten,
        // again modulo 128.
        val exitCount = sdkReferenceCounter + 77
        deviceDataCounter = exitCount % 128
        val exitParity = exitCount % 2
    }

    companion object {
        /**
         * Both counters start at 0 and are only assigned values modulo 128. Each supplier reads
         * one counter and writes a counter, so their values depend on the order in which the
         * suppliers and getSDKAppID run.
         */
        private var sdkReferenceCounter = 0
        private var deviceDataCounter = 0

        private fun ProtocolErrorEvent(
            application: Application
        ): AuthenticationRequestParameters {
            val baseParity = 2 % 2
            // If the fetched value is null or of another type, this cast throws. The failure then
            // surfaces wherever the supplier is invoked, not where it was registered.
            val parameters = atd.parameters.getSDKReferenceNumber(application) as AuthenticationRequestParameters
            val counter = sdkReferenceCounter + 109
            deviceDataCounter = counter % 128
            val parity = counter % 2
            return parameters
        }

        private fun initialize(
            application: Application
        ): AuthenticationRequestParameters {
            val baseParity = 2 % 2
            val parameters = atd.n.ChallengeResultKt(application) as AuthenticationRequestParameters
            // This supplier runs the other way from ProtocolErrorEvent: it reads deviceDataCounter
            // and writes sdkReferenceCounter.
            val counter = deviceDataCounter + 53
            sdkReferenceCounter = counter % 128
            val parity = counter % 2
            return parameters
        }

        private fun ThreeDS2Service(
            application: Application
        ): AuthenticationRequestParameters {
            val baseParity = 2 % 2
            val parameters = atd.parameters.getTransactionStatus(application) as AuthenticationRequestParameters
            val counter = sdkReferenceCounter + 111
            deviceDataCounter = counter % 128
            if (counter % 2 == 0) {
                val trap = 72 / 0
            }
            return parameters
        }

        private fun createTransaction(
            application: Application
        ): AuthenticationRequestParameters {
            val baseParity = 2 % 2
            // As with the other suppliers, a result of another type makes the cast throw before
            // the counter is touched.
            val parameters = atd.parameters.getSDKAppID(application) as AuthenticationRequestParameters
            val counter = sdkReferenceCounter + 101
            deviceDataCounter = counter % 128
            val parity = counter % 2
            return parameters
        }

        private fun cleanup(application: Application): AuthenticationRequestParameters {
            val baseParity = 2 % 2
            // The fetch and cast happen before the counter update, so a failing fetch leaves both
            // counters unchanged.
            val parameters = atd.parameters.getSDKEphemeralPublicKey(application) as AuthenticationRequestParameters
            val counter = sdkReferenceCounter + 33
            deviceDataCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return parameters
        }

        private fun Transaction(application: Application): AuthenticationRequestParameters {
            val baseParity = 2 % 2
            val parameters = atd.j.ChallengeResultCancelled(application) as AuthenticationRequestParameters
            // Like initialize, this supplier reads deviceDataCounter and writes
            // sdkReferenceCounter, so running it changes what the next supplier that reads
            // sdkReferenceCounter computes.
            val counter = deviceDataCounter + 45
            sdkReferenceCounter = counter % 128
            if (counter % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameters
        }
    }
}
