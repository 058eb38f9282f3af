/*
 * Builds a series of string-keyed entries and passes each one, together with the caller's result
 * map and a deferred supplier bound to the Application, to a seven-argument getSDKReferenceNumber
 * call. addParameters repeats one fixed pattern nineteen times. Each time it derives three small
 * arguments from platform calls and has decryptString fill a one-slot array with the key, which it
 * interns. It then packs this, the map, the key and a lambda into a four-slot array and makes the
 * call. The lambdas only capture the Application, so no value helper runs while the arrays are
 * built. A pair of companion counters is updated on entry and exit, and the method ends by
 * throwing NullPointerException when the exit sum is even.
 */
package atd.j

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.bb.DeviceParameterResultFailure
import atd.bb.DeviceParameterResultSuccessLongValue
import atd.bb.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Has no instance fields; addParameters puts the instance itself into slot 0 of every entry array,
 * so each receiver of those arrays gets a reference back to it.
 */
class ChallengeResultCancelled {

    /**
     * Registers a group of device parameters: each key is decrypted, paired with a lazy
     * supplier for its value and handed to the dispatcher together with the result map.
     */
    private fun addParameters(map: MutableMap<String, DeviceParameterResult>, application: Application) {
        val unusedRemainder = 2 % 2
        // With counterSeed at its initial 0 this is 71, so counterState becomes 71 and the parity
        // on the next lines is 1; the remainder on the line above is always 0.
        val nextCounter = counterSeed + 71
        counterState = nextCounter % 128
        val unusedParity = nextCounter % 2

        // The double-tap timeout is a few hundred milliseconds, far below 65536, so the shift
        // yields 0 and start1 is 372.
        val start1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 372
        val elapsedForLength1 = SystemClock.elapsedRealtime()
        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // the sign term is 1 and length1 is 4; mask1 takes its own sign term the same way.
        val length1 = (if (elapsedForLength1 < 0L) -1 else if (elapsedForLength1 == 0L) 0 else 1) + 3
        val elapsedForMask1 = SystemClock.elapsedRealtime()
        val mask1 = ((if (elapsedForMask1 < 0L) -1 else if (elapsedForMask1 == 0L) 0 else 1) + 58051).toChar()
        // Four slots filled in a fixed order: the instance, the result map, the interned key, then
        // the supplier; each block allocates a fresh array, so no two calls share an entry.
        val entry1 = arrayOfNulls<Any>(4)
        entry1[0] = this
        entry1[1] = map
        // decryptString hands back its result through this one-element array rather than a return
        // value; slot 0 must hold a String afterwards, because a null makes the cast on the next
        // line throw NullPointerException and any other type throws ClassCastException.
        val decoded1 = arrayOfNulls<Any>(1)
        decryptString(start1, length1, mask1, decoded1)
        // intern returns the pooled canonical instance, so equal key text always resolves to the
        // same String object.
        entry1[2] = (decoded1[0] as String).intern()
        // The lambda only captures application; TransactionResultKt runs when the supplier is
        // invoked, not while the entry is built.
        entry1[3] = { TransactionResultKt(application) }
        // Both values are fetched before the call, while the first argument's own
        // getSDKReferenceNumber call is evaluated at the call itself, so the two reference numbers
        // come from separate invocations.
        val deviceData1 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber1 = unregisterForContextMenu.getSDKReferenceNumber()
        // Every block passes the same two constants, 1295781295 and -1295781264, and a new
        // AuthenticationRequestParameters instance; only the entry array and the fetched values
        // change from call to call.
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry1, deviceData1,
                referenceNumber1, -1295781264)

        val elapsed2 = SystemClock.elapsedRealtime()
        // Subtracting the sign of a positive elapsedRealtime gives 376, four past start1.
        val start2 = 377 - (if (elapsed2 < 0L) -1 else if (elapsed2 == 0L) 0 else 1)
        // Packed position 0 has the group type, so getPackedPositionChild returns -1 and length2
        // is 4.
        val length2 = 3 - ExpandableListView.getPackedPositionChild(0L)
        // With an unspecified spec of 0, resolveSize returns the requested size 0, so mask2 is
        // char 0.
        val mask2 = View.resolveSize(0, 0).toChar()
        val entry2 = arrayOfNulls<Any>(4)
        entry2[0] = this
        entry2[1] = map
        val decoded2 = arrayOfNulls<Any>(1)
        decryptString(start2, length2, mask2, decoded2)
        entry2[2] = (decoded2[0] as String).intern()
        entry2[3] = { getSeverity(application) }
        val deviceData2 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber2 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry2, deviceData2,
                referenceNumber2, -1295781264)

        // MeasureSpec.getSize(0) is 0, so start3 is 380; the key-repeat timeout shifted right by
        // 16 is 0 for any timeout under 65536 ms, giving length 4.
        val start3 = 380 - View.MeasureSpec.getSize(0)
        val length3 = 4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        // lastIndexOf over an empty range finds nothing and returns -1, so mask3 is char 0.
        val mask3 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        val entry3 = arrayOfNulls<Any>(4)
        entry3[0] = this
        entry3[1] = map
        val decoded3 = arrayOfNulls<Any>(1)
        decryptString(start3, length3, mask3, decoded3)
        entry3[2] = (decoded3[0] as String).intern()
        entry3[3] = { WarningSeverity(application) }
        val deviceData3 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber3 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry3, deviceData3,
                referenceNumber3, -1295781264)

        // Same form again: start 384, and since indexOf on an empty string returns -1, length4 is
        // -1 + 5 = 4.
        val start4 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 384
        val length4 = TextUtils.indexOf("", '0', 0, 0) + 5
        val packedPosition4 = ExpandableListView.getPackedPositionForChild(0, 0)
        // getPackedPositionForChild sets the child-type flag in the sign bit of the long, so the
        // value is negative and the sign term is -1.
        val mask4 = ((if (packedPosition4 < 0L) -1 else if (packedPosition4 == 0L) 0 else 1) + 43611).toChar()
        val entry4 = arrayOfNulls<Any>(4)
        entry4[0] = this
        entry4[1] = map
        val decoded4 = arrayOfNulls<Any>(1)
        decryptString(start4, length4, mask4, decoded4)
        entry4[2] = (decoded4[0] as String).intern()
        entry4[3] = { getID(application) }
        val deviceData4 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber4 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry4, deviceData4,
                referenceNumber4, -1295781264)

        // The scroll bar fade duration is a few hundred milliseconds and the touch slop a small
        // pixel count, so both shifts give 0: start 388, length 4.
        val start5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 388
        val length5 = (ViewConfiguration.getTouchSlop() shr 8) + 4
        val mask5 = (48688 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val entry5 = arrayOfNulls<Any>(4)
        entry5[0] = this
        entry5[1] = map
        val decoded5 = arrayOfNulls<Any>(1)
        decryptString(start5, length5, mask5, decoded5)
        entry5[2] = (decoded5[0] as String).intern()
        entry5[3] = { getMessage(application) }
        val deviceData5 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber5 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry5, deviceData5,
                referenceNumber5, -1295781264)

        // getTrimmedLength of an empty string is 0 and getDefaultSize(0, 0) returns the size 0,
        // giving start 392 and length 4.
        val start6 = TextUtils.getTrimmedLength("") + 392
        val length6 = 4 - View.getDefaultSize(0, 0)
        val fraction6 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of data 0 yields 0.0, so the sign term and mask6 are both 0.
        val mask6 = (if (fraction6 > 0.0f) 1 else if (fraction6 == 0.0f) 0 else -1).toChar()
        val entry6 = arrayOfNulls<Any>(4)
        entry6[0] = this
        entry6[1] = map
        val decoded6 = arrayOfNulls<Any>(1)
        decryptString(start6, length6, mask6, decoded6)
        entry6[2] = (decoded6[0] as String).intern()
        entry6[3] = { values(application) }
        val deviceData6 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber6 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry6, deviceData6,
                referenceNumber6, -1295781264)

        // start7 is 396; complexToFloat(0) is 0.0, so length7 stays 4.
        val start7 = 396 - View.getDefaultSize(0, 0)
        val complexValue7 = TypedValue.complexToFloat(0)
        val length7 = (if (complexValue7 > 0.0f) 1 else if (complexValue7 == 0.0f) 0 else -1) + 4
        val mask7 = View.getDefaultSize(0, 0).toChar()
        val entry7 = arrayOfNulls<Any>(4)
        entry7[0] = this
        entry7[1] = map
        val decoded7 = arrayOfNulls<Any>(1)
        decryptString(start7, length7, mask7, decoded7)
        entry7[2] = (decoded7[0] as String).intern()
        entry7[3] = { getBackgroundColor(application) }
        val deviceData7 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber7 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry7, deviceData7,
                referenceNumber7, -1295781264)

        // The scroll bar size is a few pixels, so shifting it by 8 gives 0 and start8 is 400.
        val start8 = 400 - (ViewConfiguration.getScrollBarSize() shr 8)
        val length8 = View.getDefaultSize(0, 0) + 4
        // getMirror leaves '0' unchanged because digits have no mirrored form, so mask8 is 48 +
        // 62902 = 62950.
        val mask8 = (AndroidCharacter.getMirror('0').code + 62902).toChar()
        val entry8 = arrayOfNulls<Any>(4)
        entry8[0] = this
        entry8[1] = map
        val decoded8 = arrayOfNulls<Any>(1)
        decryptString(start8, length8, mask8, decoded8)
        entry8[2] = (decoded8[0] as String).intern()
        entry8[3] = { ButtonCustomization(application) }
        val deviceData8 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber8 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry8, deviceData8,
                referenceNumber8, -1295781264)

        // resolveSizeAndState(0, 0, 0) returns size 0 with no state bits set, so start9 is 404 and
        // length9 is 4.
        val start9 = View.resolveSizeAndState(0, 0, 0) + 404
        val length9 = View.MeasureSpec.getSize(0) + 4
        val mask9 = TextUtils.indexOf("", "", 0, 0).toChar()
        val entry9 = arrayOfNulls<Any>(4)
        entry9[0] = this
        entry9[1] = map
        val decoded9 = arrayOfNulls<Any>(1)
        decryptString(start9, length9, mask9, decoded9)
        entry9[2] = (decoded9[0] as String).intern()
        entry9[3] = { setBackgroundColor(application) }
        val deviceData9 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber9 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry9, deviceData9,
                referenceNumber9, -1295781264)

        // start10 is 408 while the window touch slop stays below 256 pixels; getOffsetAfter on an
        // empty string returns 0, so length10 is 4.
        val start10 = 408 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val length10 = TextUtils.getOffsetAfter("", 0) + 4
        val packedPosition10 = ExpandableListView.getPackedPositionForChild(0, 0)
        // The child-type packed position is negative, so the sign term -1 cancels the +1 and
        // mask10 is char 0.
        val mask10 = ((if (packedPosition10 < 0L) -1 else if (packedPosition10 == 0L) 0 else 1) + 1).toChar()
        val entry10 = arrayOfNulls<Any>(4)
        entry10[0] = this
        entry10[1] = map
        val decoded10 = arrayOfNulls<Any>(1)
        decryptString(start10, length10, mask10, decoded10)
        entry10[2] = (decoded10[0] as String).intern()
        entry10[3] = { getCornerRadius(application) }
        val deviceData10 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber10 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry10, deviceData10,
                referenceNumber10, -1295781264)

        // getGidForName returns -1 when no group has the name, so start11 is 412 and keeps the
        // step of 4.
        val start11 = 411 - android.os.Process.getGidForName("")
        val minVolume11 = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and length11 is 4.
        val length11 = (if (minVolume11 > 0.0f) 1 else if (minVolume11 == 0.0f) 0 else -1) + 4
        val mask11 = (TextUtils.indexOf("", '0') + 1).toChar()
        val entry11 = arrayOfNulls<Any>(4)
        entry11[0] = this
        entry11[1] = map
        val decoded11 = arrayOfNulls<Any>(1)
        decryptString(start11, length11, mask11, decoded11)
        entry11[2] = (decoded11[0] as String).intern()
        entry11[3] = { valueOf(application) }
        val deviceData11 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber11 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry11, deviceData11,
                referenceNumber11, -1295781264)

        // An empty needle is found at index 0, so start12 is 416; the minimum volume of 0.0 again
        // leaves length 4.
        val start12 = TextUtils.indexOf("", "", 0) + 416
        val minVolume12 = AudioTrack.getMinVolume()
        val length12 = 4 - (if (minVolume12 > 0.0f) 1 else if (minVolume12 == 0.0f) 0 else -1)
        // Packed position 0 is of group type, value 0, so mask12 is char 33304.
        val mask12 = (ExpandableListView.getPackedPositionType(0L) + 33304).toChar()
        val entry12 = arrayOfNulls<Any>(4)
        entry12[0] = this
        entry12[1] = map
        val decoded12 = arrayOfNulls<Any>(1)
        decryptString(start12, length12, mask12, decoded12)
        entry12[2] = (decoded12[0] as String).intern()
        entry12[3] = { setCornerRadius(application) }
        val deviceData12 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber12 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry12, deviceData12,
                referenceNumber12, -1295781264)

        // lastIndexOf returns -1 on the empty range, so start13 is 420; axisFromString returns -1
        // for an unknown name, making length13 4.
        val start13 = TextUtils.lastIndexOf("", '0', 0, 0) + 421
        val length13 = 3 - MotionEvent.axisFromString("")
        val packedPosition13 = ExpandableListView.getPackedPositionForChild(0, 0)
        val mask13 = ((if (packedPosition13 < 0L) -1 else if (packedPosition13 == 0L) 0 else 1) + 40483).toChar()
        val entry13 = arrayOfNulls<Any>(4)
        entry13[0] = this
        entry13[1] = map
        val decoded13 = arrayOfNulls<Any>(1)
        decryptString(start13, length13, mask13, decoded13)
        entry13[2] = (decoded13[0] as String).intern()
        // Unlike the other suppliers, this lambda captures nothing and calls ProgressDialog with
        // no argument.
        entry13[3] = { ProgressDialog() }
        val deviceData13 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber13 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry13, deviceData13,
                referenceNumber13, -1295781264)

        // argb(0, 0, 0, 0) packs four zero channels into 0, so start14 is 424.
        val start14 = 424 - Color.argb(0, 0, 0, 0)
        val length14 = 4 - View.getDefaultSize(0, 0)
        // Thread priorities lie in -20..19, so priority + 20 falls in 0..39 and shifting right by
        // 6 gives 0, leaving mask14 at 8041.
        val mask14 = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 8041).toChar()
        val entry14 = arrayOfNulls<Any>(4)
        entry14[0] = this
        entry14[1] = map
        val decoded14 = arrayOfNulls<Any>(1)
        decryptString(start14, length14, mask14, decoded14)
        entry14[2] = (decoded14[0] as String).intern()
        entry14[3] = { parseTypeface(application) }
        val deviceData14 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber14 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry14, deviceData14,
                referenceNumber14, -1295781264)

        // Fling velocity, scroll delay and pressed-state duration are each far below 65536, so the
        // shifts are 0: start 428, length 4, mask char 0.
        val start15 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 428
        val length15 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4
        val mask15 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val entry15 = arrayOfNulls<Any>(4)
        entry15[0] = this
        entry15[1] = map
        val decoded15 = arrayOfNulls<Any>(1)
        decryptString(start15, length15, mask15, decoded15)
        entry15[2] = (decoded15[0] as String).intern()
        entry15[3] = { Customization(application) }
        val deviceData15 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber15 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry15, deviceData15,
                referenceNumber15, -1295781264)

        // indexOf finds no '0' in an empty string and returns -1, so start16 is 431 + 1 = 432.
        val start16 = 431 - TextUtils.indexOf("", '0')
        val length16 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
        // getCapsMode with no requested modes returns 0, so mask16 is 65079.
        val mask16 = (TextUtils.getCapsMode("", 0, 0) + 65079).toChar()
        val entry16 = arrayOfNulls<Any>(4)
        entry16[0] = this
        entry16[1] = map
        val decoded16 = arrayOfNulls<Any>(1)
        decryptString(start16, length16, mask16, decoded16)
        entry16[2] = (decoded16[0] as String).intern()
        entry16[3] = { parseHexColorCode(application) }
        val deviceData16 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber16 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry16, deviceData16,
                referenceNumber16, -1295781264)

        // makeMeasureSpec(0, 0) combines size 0 and mode 0 into 0, so start17 is 436 and length17
        // is 4.
        val start17 = 436 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val length17 = View.MeasureSpec.makeMeasureSpec(0, 0) + 4
        // getBitsPerPixel returns -1 for format 0, the unknown format, so mask17 is -1 - (-1) = 0.
        val mask17 = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val entry17 = arrayOfNulls<Any>(4)
        entry17[0] = this
        entry17[1] = map
        val decoded17 = arrayOfNulls<Any>(1)
        decryptString(start17, length17, mask17, decoded17)
        entry17[2] = (decoded17[0] as String).intern()
        entry17[3] = { getTextColor(application) }
        val deviceData17 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber17 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry17, deviceData17,
                referenceNumber17, -1295781264)

        // The maximum drawing cache size shifted right by 24 is 0 for any size under 16 MiB,
        // giving start 440; a thread id below 2^22 likewise leaves length18 at 4.
        val start18 = 440 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val length18 = 4 - (android.os.Process.myTid() shr 22)
        val mask18 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val entry18 = arrayOfNulls<Any>(4)
        entry18[0] = this
        entry18[1] = map
        val decoded18 = arrayOfNulls<Any>(1)
        decryptString(start18, length18, mask18, decoded18)
        entry18[2] = (decoded18[0] as String).intern()
        entry18[3] = { getTextFontName(application) }
        val deviceData18 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber18 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry18, deviceData18,
                referenceNumber18, -1295781264)

        // getMode(0) is UNSPECIFIED, value 0, so start19 is 444, the last of the starts that step
        // by 4 from 372, each paired with length 4.
        val start19 = View.MeasureSpec.getMode(0) + 444
        val length19 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
        val mask19 = View.resolveSizeAndState(0, 0, 0).toChar()
        val entry19 = arrayOfNulls<Any>(4)
        entry19[0] = this
        entry19[1] = map
        val decoded19 = arrayOfNulls<Any>(1)
        decryptString(start19, length19, mask19, decoded19)
        entry19[2] = (decoded19[0] as String).intern()
        entry19[3] = { getTextFontSize(application) }
        val deviceData19 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val referenceNumber19 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(unregisterForContextMenu.getSDKReferenceNumber(),
                DeviceParameterResultFailure.AuthenticationRequestParameters(), 1295781295, entry19, deviceData19,
                referenceNumber19, -1295781264)

        // With counterSeed at 0 the sum is 85, which is odd, so counterState becomes 85 and the
        // method returns normally; an even sum would throw NullPointerException only after all
        // nineteen calls had been made.
        val finalCounter = counterSeed + 85
        counterState = finalCounter % 128
        if (finalCounter % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Control-flow counters shared by the members of this class.
        private var counterSeed: Int = 0
        /**
         * Set to (counterSeed + 71) mod 128 on entry and (counterSeed + 85) mod 128 on exit; with
         * counterSeed at 0 those are 71 and 85.
         */
        private var counterState: Int = 0
        private var charTable: CharArray? = null
    }
}
