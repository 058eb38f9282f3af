/*
 * Fills a map of device parameter results under two string keys and holds a set of private
 * companion helpers that route an Application, or nothing, through one shared call. Each key is
 * built at run time by decodeChars from an offset, a length and a seed character, and the offset,
 * length and seed are each a constant adjusted by a platform call on fixed input.
 * populateDeviceParameters looks both results up first and computes only the missing ones from the
 * application's details. The companion's two counters are shared by every instance and stay in
 * 0..127. Each helper passes its argument array, two atd.bb values and a pair of integer constants
 * to getSDKReferenceNumber and casts the result.
 */
package atd.j

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.bb.DeviceParameterResultFailure
import atd.bb.DeviceParameterResultSuccessLongValue
import atd.bb.boximpl
import atd.bb.constructorimpl
import atd.bb.equalsimpl
import atd.bb.equalsimpl0
import atd.bb.get3DSServerTransactionID
import atd.bb.getGroup
import atd.bb.getParamValues
import atd.bb.onOptionsItemSelected
import atd.bb.registerForContextMenu
import atd.bb.requireNonLessThan
import atd.bb.requireNonNull
import atd.bb.setAccessibilityDataSensitive
import atd.bb.setAccessibilityLiveRegion
import atd.bb.setAccessibilityPaneTitle
import atd.bb.unboximpl
import atd.bb.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.AuthenticationRequestParameters
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Holds no instance state of its own; the instance method reads and writes the companion's
 * counters, so every instance shares them.
 */
class ChallengeResultCancelled {

    // Looks up two device parameters by their decoded keys; any that is missing is computed
    // from the application before both are stored in the map.
    private fun populateDeviceParameters(map: MutableMap<String, DeviceParameterResult?>, application: Application) {
        val remainder = 2 % 2
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0 / 14400 = 0.0, so the sign term is 0 and the key
        // offset is 676.
        val primaryKeyOffset = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 676
        // A packed position of 0L is not a child position, so getPackedPositionChild returns -1
        // and the length is 3 - (-1) = 4.
        val primaryKeyLength = 3 - ExpandableListView.getPackedPositionChild(0L)
        // Any fading-edge length below 65536 shifts to 0, which gives seed character 0.
        val primaryKeySeed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val primaryKeyOut = arrayOfNulls<Any>(1)
        // decodeChars leaves its String result in the single slot of the out array. The cast
        // throws ClassCastException if anything else is put there, and intern() makes equal keys
        // share one instance.
        decodeChars(primaryKeyOffset, primaryKeyLength, primaryKeySeed, primaryKeyOut)
        // A null result here means this parameter is computed on the fallback path below.
        var sDKTransactionID = getSDKTransactionID((primaryKeyOut[0] as String).intern())
        // A long-press timeout below 65536 ms shifts to 0, so the second key starts at offset 680,
        // four positions after the first.
        val secondaryKeyOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 680
        val secondaryKeyLength = 4 - KeyEvent.keyCodeFromString("")
        // With the delay shifted to 0, the seed is char 45036. The same seed base returns for this
        // key at both places where it is rebuilt.
        val secondaryKeySeed = (45036 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
        val secondaryKeyOut = arrayOfNulls<Any>(1)
        decodeChars(secondaryKeyOffset, secondaryKeyLength, secondaryKeySeed, secondaryKeyOut)
        var sDKTransactionID2 = getSDKTransactionID((secondaryKeyOut[0] as String).intern())
        // The early return happens only when both lookups are non-null. If the first is non-null
        // and the second is null, the first is kept and stored unchanged on the fallback path, and
        // only the second is computed.
        if (sDKTransactionID != null) {
            // Worked case: from deviceDataIndex = 1, firstStep is 90, so sdkReferenceNumberIndex
            // becomes 90. If the second lookup also succeeded, 90 + 11 = 101 becomes
            // deviceDataIndex. sdkReferenceNumberIndex moves even when the second lookup fails,
            // but deviceDataIndex moves only when both succeed.
            val firstStep = deviceDataIndex + 89
            var nextIndex = firstStep % 128
            sdkReferenceNumberIndex = nextIndex
            val firstParity = firstStep % 2
            if (sDKTransactionID2 != null) {
                nextIndex += 11
                deviceDataIndex = nextIndex % 128
                val secondParity = nextIndex % 2
                // The keys for storing are rebuilt from the same base constants as the lookup
                // keys: 676 for the first, and 680 with seed 45036 for the second. A change to one
                // set of constants needs the matching change in the others.
                val storedPrimaryOffset = 676 - KeyEvent.keyCodeFromString("")
                // MeasureSpec.getSize(0) masks off the mode bits of 0 and gives 0, so the length
                // is 4.
                val storedPrimaryLength = View.MeasureSpec.getSize(0) + 4
                val storedPrimarySeed = KeyEvent.keyCodeFromString("").toChar()
                val storedPrimaryOut = arrayOfNulls<Any>(1)
                decodeChars(storedPrimaryOffset, storedPrimaryLength, storedPrimarySeed, storedPrimaryOut)
                map.put((storedPrimaryOut[0] as String).intern(), sDKTransactionID)
                // Color.red(0) takes the red byte of 0, which is 0, so the offset stays 680.
                val storedSecondaryOffset = 680 - Color.red(0)
                // Any scroll-bar size below 256 shifts to 0, so the length stays 4.
                val storedSecondaryLength = 4 - (ViewConfiguration.getScrollBarSize() shr 8)
                // A pressed-state duration below 65536 shifts to 0, which gives seed 45036 as in
                // the lookup key.
                val storedSecondarySeed = ((ViewConfiguration.getPressedStateDuration() shr 16) + 45036).toChar()
                val storedSecondaryOut = arrayOfNulls<Any>(1)
                decodeChars(storedSecondaryOffset, storedSecondaryLength, storedSecondarySeed, storedSecondaryOut)
                map.put((storedSecondaryOut[0] as String).intern(), sDKTransactionID2)
                return
            }
        }
        // Reached when either lookup returned null. The details are read once and shared by both
        // computations below, even when only one result is missing.
        val details = atd.n.getAdditionalDetails(application)
        // A maximum drawing-cache size below 2^24 shifts to 0, so the fallback first key also
        // starts at offset 676.
        val fallbackPrimaryOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 676
        val fallbackPrimaryLength = KeyEvent.getDeadChar(0, 0) + 4
        // getPackedPositionChild(0L) is -1, so the seed is -1 - (-1) = 0, the same seed character
        // as the lookup key.
        val fallbackPrimarySeed = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val fallbackPrimaryOut = arrayOfNulls<Any>(1)
        decodeChars(fallbackPrimaryOffset, fallbackPrimaryLength, fallbackPrimarySeed, fallbackPrimaryOut)
        val primaryKey = (fallbackPrimaryOut[0] as String).intern()
        // A non-null result from the lookup is stored as it is; only a null one is replaced by a
        // computed value.
        if (sDKTransactionID == null) {
            // The one argument is derived from the details by BuildConfig. The integer pair
            // -872634081 and 872634082 has opposite signs and sums to 1. A non-null result of any
            // type other than DeviceParameterResult makes the cast throw ClassCastException.
            val args = arrayOf<Any?>(atd.n.BuildConfig(details))
            val sdkReferenceNumber = getGroup.getSDKReferenceNumber()
            val sdkReferenceNumber1 = setAccessibilityPaneTitle.getSDKReferenceNumber()
            sDKTransactionID = AuthenticationRequestParameters.getSDKReferenceNumber(getParamValues.AuthenticationRequestParameters(),
                -872634081, args, sdkReferenceNumber, get3DSServerTransactionID.AuthenticationRequestParameters(),
                sdkReferenceNumber1, 872634082) as DeviceParameterResult?
        }
        // The key is written even when the computed result is null, since the map accepts null
        // values. Any earlier entry under the same key is replaced.
        map.put(primaryKey, sDKTransactionID)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // With positive elapsed CPU time, the sign term is 1 and the offset is 679 + 1 = 680.
        val fallbackSecondaryOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 679
        val fallbackSecondaryLength = 3 - TextUtils.lastIndexOf("", '0', 0)
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is the distance from the origin to itself, 0.0, so the seed is 45036
        // + 0.
        val fallbackSecondarySeed = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 45036).toChar()
        val fallbackSecondaryOut = arrayOfNulls<Any>(1)
        decodeChars(fallbackSecondaryOffset, fallbackSecondaryLength, fallbackSecondarySeed, fallbackSecondaryOut)
        val secondaryKey = (fallbackSecondaryOut[0] as String).intern()
        // This follows the same scheme as the first fallback, but the argument comes from
        // ChallengeResultTimeout(details) and the call uses the same constant pair.
        if (sDKTransactionID2 == null) {
            val args = arrayOf<Any?>(atd.n.ChallengeResultTimeout(details))
            val sdkReferenceNumber = getGroup.getSDKReferenceNumber()
            val sdkReferenceNumber1 = setAccessibilityPaneTitle.getSDKReferenceNumber()
            sDKTransactionID2 = AuthenticationRequestParameters.getSDKReferenceNumber(getParamValues.AuthenticationRequestParameters(),
                -872634081, args, sdkReferenceNumber, get3DSServerTransactionID.AuthenticationRequestParameters(),
                sdkReferenceNumber1, 872634082) as DeviceParameterResult?
        }
        // This entry is written in every case, like the first one, so after the fallback path both
        // keys are present in the map.
        map.put(secondaryKey, sDKTransactionID2)
    }

    companion object {
        private var sdkTransactionIdChars: CharArray? = null
        /**
         * Set to (deviceDataIndex + 89) mod 128, and only when the first lookup in
         * populateDeviceParameters succeeds.
         */
        private var sdkReferenceNumberIndex: Int = 0
        /**
         * Starts at 1 and moves by 100 mod 128 on each pass where both lookups succeed. Worked
         * sequence: 1, then 101, then 201 mod 128 = 73.
         */
        private var deviceDataIndex: Int = 1

        // Each helper below resolves its parameter through the shared dispatcher.
        private fun getScreenCustomization(application: Application): AuthenticationRequestParameters? {
            // The application is the only element of the argument array. The two atd.bb values are
            // fetched in statement order, before the first two call arguments, which Kotlin
            // evaluates left to right.
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            val requestParameters = equalsimpl0.AuthenticationRequestParameters()
            // The two integer constants have opposite signs and sum to 25. Every helper here uses
            // such a pair, each with its own sum from 0 to 36. A non-null result of another type
            // makes the cast to AuthenticationRequestParameters? throw ClassCastException.
            return getSDKReferenceNumber(requireNonLessThan.getSDKTransactionID(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), -1344704251, args, sdkReferenceNumber, requestParameters,
                1344704276) as AuthenticationRequestParameters?
        }

        private fun getButtonCustomization(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkTransactionID = requireNonLessThan.getSDKTransactionID()
            val deviceData = boximpl.getDeviceData()
            // Same layout as above; here the constants sum to 28.
            return getSDKReferenceNumber(unboximpl.getSDKReferenceNumber(),
                unregisterForContextMenu.getSDKReferenceNumber(), 1942536532, args, sdkTransactionID, deviceData,
                -1942536504) as AuthenticationRequestParameters?
        }

        private fun setButtonText(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkTransactionID = requireNonLessThan.getSDKTransactionID()
            val sdkReferenceNumber = constructorimpl.getSDKReferenceNumber()
            // Constants sum to 26; the argument array again holds only the application.
            return getSDKReferenceNumber(registerForContextMenu.AuthenticationRequestParameters(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 452182323, args, sdkTransactionID,
                sdkReferenceNumber, -452182297) as AuthenticationRequestParameters?
        }

        private fun writeToParcel(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val deviceData = boximpl.getDeviceData()
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            // equalsimpl0.AuthenticationRequestParameters() is called twice, so each call's own
            // result fills one of the first two arguments. Constants sum to 24.
            return getSDKReferenceNumber(equalsimpl0.AuthenticationRequestParameters(),
                equalsimpl0.AuthenticationRequestParameters(), -263607563, args, deviceData, sdkReferenceNumber,
                263607587) as AuthenticationRequestParameters?
        }

        private fun setSelectionIndicatorTintColor(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            val requestParameters = onOptionsItemSelected.AuthenticationRequestParameters()
            // Constants sum to 6.
            return getSDKReferenceNumber(DeviceParameterResultFailure.AuthenticationRequestParameters(),
                equalsimpl0.AuthenticationRequestParameters(), 1991492597, args, sdkReferenceNumber, requestParameters, -1991492591) as AuthenticationRequestParameters?
        }

        private fun setInputLabelTextFontSize(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
            val sdkReferenceNumber1 = unboximpl.getSDKReferenceNumber()
            // Constants sum to 33; both trailing values are fetched before the call.
            return getSDKReferenceNumber(requireNonLessThan.getSDKTransactionID(),
                DeviceParameterResultSuccessLongValue.getDeviceData(), -2061653787, args, sdkReferenceNumber,
                sdkReferenceNumber1, 2061653820) as AuthenticationRequestParameters?
        }

        private fun getHighlightedBackgroundColor(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            // Constants sum to 30.
            return getSDKReferenceNumber(boximpl.getDeviceData(),
                requireNonNull.getSDKReferenceNumber(), 2119426207, args, deviceData, sdkReferenceNumber, -2119426177) as AuthenticationRequestParameters?
        }

        private fun setBorderWidth(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val requestParameters = onOptionsItemSelected.AuthenticationRequestParameters()
            val requestParameters1 = onOptionsItemSelected.AuthenticationRequestParameters()
            // onOptionsItemSelected.AuthenticationRequestParameters() supplies both trailing
            // values through two separate calls. Constants sum to 19.
            return getSDKReferenceNumber(setAccessibilityDataSensitive.getSDKReferenceNumber(),
                equalsimpl.getDeviceData(), -1782665862, args, requestParameters, requestParameters1, 1782665881) as AuthenticationRequestParameters?
        }

        private fun getBorderWidth(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = unboximpl.getSDKReferenceNumber()
            val requestParameters = equalsimpl0.AuthenticationRequestParameters()
            // Constants sum to 3.
            return getSDKReferenceNumber(setAccessibilityLiveRegion.AuthenticationRequestParameters(),
                requireNonNull.getSDKReferenceNumber(), -1259735520, args, sdkReferenceNumber, requestParameters, 1259735523) as AuthenticationRequestParameters?
        }

        private fun setHeadingTextFontSize(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val deviceData = equalsimpl.getDeviceData()
            val sdkReferenceNumber = requireNonNull.getSDKReferenceNumber()
            // equalsimpl.getDeviceData() is called for both the first argument and the first
            // trailing value, each as its own call. Constants sum to 34.
            return getSDKReferenceNumber(equalsimpl.getDeviceData(),
                setAccessibilityLiveRegion.AuthenticationRequestParameters(), -1570984822, args, deviceData,
                sdkReferenceNumber, 1570984856) as AuthenticationRequestParameters?
        }

        private fun setHeadingTextColor(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val requestParameters = onOptionsItemSelected.AuthenticationRequestParameters()
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            // Constants sum to 27.
            return getSDKReferenceNumber(unboximpl.getSDKReferenceNumber(),
                equalsimpl0.AuthenticationRequestParameters(), 1370571305, args, requestParameters, sdkReferenceNumber, -1370571278) as AuthenticationRequestParameters?
        }

        private fun ExpandableInfoCustomization(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = constructorimpl.getSDKReferenceNumber()
            val requestParameters = onOptionsItemSelected.AuthenticationRequestParameters()
            // onOptionsItemSelected.AuthenticationRequestParameters() fills both the second
            // argument and the last value, each as its own call. Constants sum to 2.
            return getSDKReferenceNumber(DeviceParameterResultFailure.AuthenticationRequestParameters(),
                onOptionsItemSelected.AuthenticationRequestParameters(), 1613043314, args, sdkReferenceNumber, requestParameters,
                -1613043312) as AuthenticationRequestParameters?
        }

        private fun getTextColor(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            val deviceData = equalsimpl.getDeviceData()
            // Constants sum to 36, the largest sum in this companion.
            return getSDKReferenceNumber(requireNonLessThan.getSDKTransactionID(),
                requireNonNull.getSDKReferenceNumber(), -1451071240, args, sdkReferenceNumber, deviceData, 1451071276) as AuthenticationRequestParameters?
        }

        private fun Customization(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val requestParameters = registerForContextMenu.AuthenticationRequestParameters()
            val sdkReferenceNumber = requireNonNull.getSDKReferenceNumber()
            // DeviceParameterResultSuccessLongValue.getDeviceData() fills both of the first two
            // arguments through two separate calls. Constants sum to 23.
            return getSDKReferenceNumber(DeviceParameterResultSuccessLongValue.getDeviceData(),
                DeviceParameterResultSuccessLongValue.getDeviceData(), -1737046902, args, requestParameters, sdkReferenceNumber,
                1737046925) as AuthenticationRequestParameters?
        }

        private fun getID(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = unboximpl.getSDKReferenceNumber()
            val deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
            // Constants sum to 35.
            return getSDKReferenceNumber(equalsimpl0.AuthenticationRequestParameters(),
                onOptionsItemSelected.AuthenticationRequestParameters(), 1963733786, args, sdkReferenceNumber, deviceData,
                -1963733751) as AuthenticationRequestParameters?
        }

        private fun WarningSeverity(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkTransactionID = requireNonLessThan.getSDKTransactionID()
            val sdkTransactionID1 = requireNonLessThan.getSDKTransactionID()
            // Here the constants are exact negatives of each other and sum to 0.
            // requireNonLessThan.getSDKTransactionID() supplies both trailing values through two
            // separate calls.
            return getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(),
                constructorimpl.getSDKReferenceNumber(), -655913570, args, sdkTransactionID, sdkTransactionID1, 655913570) as AuthenticationRequestParameters?
        }

        private fun protocolError(): AuthenticationRequestParameters? {
            // Takes no application, so the argument array is empty, as in the four helpers that
            // follow. Constants sum to 14.
            val args = arrayOfNulls<Any>(0)
            val deviceData = equalsimpl.getDeviceData()
            val sdkReferenceNumber = requireNonNull.getSDKReferenceNumber()
            return getSDKReferenceNumber(onOptionsItemSelected.AuthenticationRequestParameters(),
                constructorimpl.getSDKReferenceNumber(), -1863127613, args, deviceData, sdkReferenceNumber, 1863127627) as AuthenticationRequestParameters?
        }

        private fun ChallengeStatusReceiver(): AuthenticationRequestParameters? {
            val args = arrayOfNulls<Any>(0)
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            val sdkReferenceNumber1 = unboximpl.getSDKReferenceNumber()
            // requireNonNull.getSDKReferenceNumber() fills both of the first two arguments.
            // Constants sum to 13.
            return getSDKReferenceNumber(requireNonNull.getSDKReferenceNumber(),
                requireNonNull.getSDKReferenceNumber(), -92249261, args, sdkReferenceNumber, sdkReferenceNumber1,
                92249274) as AuthenticationRequestParameters?
        }

        private fun onCompletion(): AuthenticationRequestParameters? {
            val args = arrayOfNulls<Any>(0)
            val sdkReferenceNumber = setAccessibilityDataSensitive.getSDKReferenceNumber()
            val sdkTransactionID = requireNonLessThan.getSDKTransactionID()
            // requireNonLessThan.getSDKTransactionID() is called once for the first argument and
            // once for a trailing value. Constants sum to 7.
            return getSDKReferenceNumber(requireNonLessThan.getSDKTransactionID(),
                unboximpl.getSDKReferenceNumber(), 1900758106, args, sdkReferenceNumber, sdkTransactionID, -1900758099) as AuthenticationRequestParameters?
        }

        private fun getTransactionStatus(): AuthenticationRequestParameters? {
            val args = arrayOfNulls<Any>(0)
            val sdkReferenceNumber = requireNonNull.getSDKReferenceNumber()
            val deviceData = boximpl.getDeviceData()
            // Constants sum to 8.
            return getSDKReferenceNumber(setAccessibilityLiveRegion.AuthenticationRequestParameters(),
                unregisterForContextMenu.getSDKReferenceNumber(), 146767588, args, sdkReferenceNumber, deviceData,
                -146767580) as AuthenticationRequestParameters?
        }

        private fun ChallengeResultCompleted(): AuthenticationRequestParameters? {
            val args = arrayOfNulls<Any>(0)
            val requestParameters = equalsimpl0.AuthenticationRequestParameters()
            val requestParameters1 = setAccessibilityLiveRegion.AuthenticationRequestParameters()
            // Constants sum to 12. This is the last helper here with an empty argument array.
            return getSDKReferenceNumber(equalsimpl.getDeviceData(),
                requireNonNull.getSDKReferenceNumber(), -514826455, args, requestParameters, requestParameters1, 514826467) as AuthenticationRequestParameters?
        }

        private fun TransactionResultSuccess(application: Application): AuthenticationRequestParameters? {
            // Returns to a one-element array holding the application. Constants sum to 29.
            val args = arrayOf<Any?>(application)
            val deviceData = boximpl.getDeviceData()
            val sdkReferenceNumber = unboximpl.getSDKReferenceNumber()
            return getSDKReferenceNumber(setAccessibilityDataSensitive.getSDKReferenceNumber(),
                constructorimpl.getSDKReferenceNumber(), 1484741961, args, deviceData, sdkReferenceNumber, -1484741932) as AuthenticationRequestParameters?
        }

        private fun TransactionResult(application: Application): AuthenticationRequestParameters? {
            val args = arrayOf<Any?>(application)
            val sdkReferenceNumber = unboximpl.getSDKReferenceNumber()
            val deviceData = equalsimpl.getDeviceData()
            // Constants sum to 20. Like every helper, this one returns the shared call's result
            // cast to AuthenticationRequestParameters?.
            return getSDKReferenceNumber(constructorimpl.getSDKReferenceNumber(),
                unregisterForContextMenu.getSDKReferenceNumber(), 1005559720, args, sdkReferenceNumber, deviceData,
                -1005559700) as AuthenticationRequestParameters?
        }
    }
}
