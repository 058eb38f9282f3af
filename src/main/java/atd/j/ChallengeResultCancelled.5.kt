/*
 * Registers 34 named device parameters in a fixed order, all against one caller-supplied result
 * map. For each name, the method works out three small values from Android utility calls that get
 * constant inputs, has decodeChars produce the name from them, interns it, and packs it into a
 * four-slot array. The array holds this instance, the map, the name and a lambda that calls a
 * provider with the Application. Each array then goes to the seven-argument getSDKReferenceNumber
 * overload, with values read fresh from DeviceParameterResultSuccessLongValue and
 * unregisterForContextMenu. Two private companion counters are stepped modulo 128 on entry and on
 * exit, and the exit step decides whether the method ends by throwing.
 */
package atd.j

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.dispatch.DeviceParameterResultFailure
import atd.dispatch.DeviceParameterResultSuccessLongValue
import atd.dispatch.unregisterForContextMenu

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.util.Map

/**
 * Has no instance fields. The only mutable state is the two companion counters, which every
 * instance and every call shares.
 */
class ChallengeResultCancelled {

    // Each parameter name is decoded and handed, together with the map and its provider, to the dispatcher.
    private fun getSDKReferenceNumber(map: Map<String, DeviceParameterResult>, application: Application) {
        val i = 2 % 2
        // Entry step. getSDKReferenceNumber is overwritten from getDeviceData, not from its own
        // earlier value. Nothing in this class assigns getDeviceData, so it stays 0, i1 is 19 and
        // the counter becomes 19 on every entry. This assumes calls do not overlap: both fields
        // are plain statics, read and written without locking.
        val i1 = getDeviceData + 19
        getSDKReferenceNumber = i1 % 128
        val i2 = i1 % 2

        // Every name's first argument comes from a library call on fixed input plus a literal.
        // Here TextUtils.lastIndexOf finds nothing in an empty text and returns -1, so i3 is 60.
        // Across the blocks below this argument rises by 4 per name, from 60 to 192.
        val i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 61
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // getPackedPositionForChild sets the top (type) bit of the packed long, so the value is
        // negative. The sign ladder maps it to -1 and i4 is 4. Every block's second argument works
        // out to 4 in the same way, through varying calls.
        val i4 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 5
        // getPackedPositionGroup(0L) is 0, so this name's char key is the zero char. The third
        // argument is the only one whose value changes freely between blocks.
        val c = ExpandableListView.getPackedPositionGroup(0L).toChar()
        // Record layout used by every block: slot 0 is this instance, slot 1 is the shared map,
        // slot 2 is the name and slot 3 is the provider. The same map reference goes into all 34
        // records, so every entry works against one map.
        val os = arrayOfNulls<Any>(4)
        os[0] = this
        os[1] = map
        // One-slot out array. decodeChars puts its result in index 0 instead of returning it, and
        // the next step reads it from there.
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c, os1)
        // The cast throws if decodeChars left the slot null or stored something that is not a
        // String. intern makes every equal name resolve to one shared String object.
        os[2] = (os1[0] as String).intern()
        // The lambda only captures application. The provider call inside it runs later, whenever
        // the receiver invokes it, not while this method runs.
        os[3] = { ChallengeResultCancelled(application) }
        // Evaluation order per block: getDeviceData first, then
        // unregisterForContextMenu.getSDKReferenceNumber here. Inside the call's argument list
        // that getter runs a second time, before AuthenticationRequestParameters. So each name
        // reads the getter twice.
        val deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber = unregisterForContextMenu.getSDKReferenceNumber()
        // The two int literals and the sources of the other arguments are the same in all 34
        // calls. Blocks differ only in the record array they pass.
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os,
            deviceData,
            sdkReferenceNumber,
            -1295781264
        )

        // uptimeMillis counts milliseconds since boot and is above 0 on a running device, so the
        // ladder gives 1 and i5 is 64, four past the first block.
        val uptimeMillis = SystemClock.uptimeMillis()
        val i5 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 63
        // The static getEdgeSlop is a small pixel count, far below 65536, so shifting right by 16
        // gives 0 and i6 is 4. The same shr 16 pattern zeroes most ViewConfiguration values below.
        val i6 = 4 - (ViewConfiguration.getEdgeSlop() shr 16)
        // getDefaultSize(0, 0) has spec 0, which is UNSPECIFIED, so it returns its size argument
        // 0, and c1 is 22337 as a char.
        val c1 = (22337 - View.getDefaultSize(0, 0)).toChar()
        val os2 = arrayOfNulls<Any>(4)
        os2[0] = this
        os2[1] = map
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(i5, i6, c1, os3)
        os2[2] = (os3[0] as String).intern()
        os2[3] = { getMessageVersion(application) }
        val deviceData1 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber2 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os2,
            deviceData1,
            sdkReferenceNumber2,
            -1295781264
        )

        // resolveOpacity returns its first argument when both are equal, so it gives 0 and i7 is
        // 68.
        val i7 = Drawable.resolveOpacity(0, 0) + 68
        // getMaxKeyCode is a few hundred, so the shift is 0 and i8 is 4.
        val i8 = 4 - (KeyEvent.getMaxKeyCode() shr 16)
        // getOffsetAfter on empty text at offset 0 stays at 0, so c2 is the zero char.
        val c2 = TextUtils.getOffsetAfter("", 0).toChar()
        val os4 = arrayOfNulls<Any>(4)
        os4[0] = this
        os4[1] = map
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(i7, i8, c2, os5)
        os4[2] = (os5[0] as String).intern()
        os4[3] = { ChallengeResultError(application) }
        val deviceData2 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber4 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os4,
            deviceData2,
            sdkReferenceNumber4,
            -1295781264
        )

        // getKeyRepeatTimeout is read once for each int. Both shifts give 0, so i9 is 72 and i10
        // is 4.
        val i9 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 72
        val i10 = 4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        // indexOf finds no '0' in empty text and returns -1, so c3 is -1 + 1, the zero char.
        val c3 = (TextUtils.indexOf("", '0', 0) + 1).toChar()
        val os6 = arrayOfNulls<Any>(4)
        os6[0] = this
        os6[1] = map
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(i9, i10, c3, os7)
        os6[2] = (os7[0] as String).intern()
        os6[3] = { getAdditionalDetails(application) }
        val deviceData3 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber6 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os6,
            deviceData3,
            sdkReferenceNumber6,
            -1295781264
        )

        // A group-type packed position for group 0 is the long 0, so the ladder gives 0 and i11 is
        // 76.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i11 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 76
        val i12 = 4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        // resolveOpacity(0, 0) is 0 again, so c4 is 40121.
        val c4 = (Drawable.resolveOpacity(0, 0) + 40121).toChar()
        val os8 = arrayOfNulls<Any>(4)
        os8[0] = this
        os8[1] = map
        val os9 = arrayOfNulls<Any>(1)
        decodeChars(i11, i12, c4, os9)
        os8[2] = (os9[0] as String).intern()
        os8[3] = { ChallengeResultCompleted(application) }
        val deviceData4 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber8 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os8,
            deviceData4,
            sdkReferenceNumber8,
            -1295781264
        )

        // getMinimumFlingVelocity is far below 65536, so i13 is 80.
        val i13 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 80
        // Color.red(0) takes the red byte of 0, which is 0, so i14 is 4.
        val i14 = Color.red(0) + 4
        val c5 = (45761 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val os10 = arrayOfNulls<Any>(4)
        os10[0] = this
        os10[1] = map
        val os11 = arrayOfNulls<Any>(1)
        decodeChars(i13, i14, c5, os11)
        os10[2] = (os11[0] as String).intern()
        os10[3] = { getTransactionStatus(application) }
        val deviceData5 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber10 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os10,
            deviceData5,
            sdkReferenceNumber10,
            -1295781264
        )

        // The two-argument lastIndexOf also returns -1 on empty text, so i15 is 84.
        val i15 = TextUtils.lastIndexOf("", '0') + 85
        // TextUtils.indexOf returns the start index, 0, when the needle is empty, so i16 is 4.
        val i16 = 4 - TextUtils.indexOf("", "", 0)
        // convertQuartSecToDecDegrees(0) is 0.0. This double ladder tests greater-than first but
        // still yields 0, so c6 is the zero char.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val c6 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
        val os12 = arrayOfNulls<Any>(4)
        os12[0] = this
        os12[1] = map
        val os13 = arrayOfNulls<Any>(1)
        decodeChars(i15, i16, c6, os13)
        os12[2] = (os13[0] as String).intern()
        os12[3] = { ChallengeResultTimeout(application) }
        val deviceData6 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber12 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os12,
            deviceData6,
            sdkReferenceNumber12,
            -1295781264
        )

        // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so i17 is 88.
        val i17 = View.MeasureSpec.makeMeasureSpec(0, 0) + 88
        // argb with all four channels 0 packs to 0, so i18 is 4.
        val i18 = Color.argb(0, 0, 0, 0) + 4
        // getMaxVolume is 1.0f. Its sign is 1, so c7 is 1 - 1, the zero char.
        val maxVolume = AudioTrack.getMaxVolume()
        val c7 = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val os14 = arrayOfNulls<Any>(4)
        os14[0] = this
        os14[1] = map
        val os15 = arrayOfNulls<Any>(1)
        decodeChars(i17, i18, c7, os15)
        os14[2] = (os15[0] as String).intern()
        os14[3] = { ChallengeStatusReceiver(application) }
        val deviceData7 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber14 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os14,
            deviceData7,
            sdkReferenceNumber14,
            -1295781264
        )

        // getKeyRepeatDelay shifted by 16 is 0, so i19 is 92.
        val i19 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 92
        val i20 = TextUtils.indexOf("", "", 0, 0) + 4
        // axisFromString returns -1 for a label it does not know, such as the empty one, so c8 is
        // 62912.
        val c8 = (MotionEvent.axisFromString("") + 62913).toChar()
        val os16 = arrayOfNulls<Any>(4)
        os16[0] = this
        os16[1] = map
        val os17 = arrayOfNulls<Any>(1)
        decodeChars(i19, i20, c8, os17)
        os16[2] = (os17[0] as String).intern()
        os16[3] = { ChallengeStatusHandler(application) }
        val deviceData8 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber16 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os16,
            deviceData8,
            sdkReferenceNumber16,
            -1295781264
        )

        // getMode(0) masks the top two bits of 0 and gives 0, so i21 is 96.
        val i21 = View.MeasureSpec.getMode(0) + 96
        val i22 = 4 - TextUtils.indexOf("", "")
        // Color.green(0) is 0, so this block also uses the zero char key.
        val c9 = Color.green(0).toChar()
        val os18 = arrayOfNulls<Any>(4)
        os18[0] = this
        os18[1] = map
        val os19 = arrayOfNulls<Any>(1)
        decodeChars(i21, i22, c9, os19)
        os18[2] = (os19[0] as String).intern()
        os18[3] = { onCompletion(application) }
        val deviceData9 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber18 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os18,
            deviceData9,
            sdkReferenceNumber18,
            -1295781264
        )

        // getSize(0) is 0, so i23 is 100.
        val i23 = 100 - View.MeasureSpec.getSize(0)
        // Format 0 is not a known image format, so getBitsPerPixel reports -1. Subtracting it from
        // 3 gives the usual 4.
        val i24 = 3 - ImageFormat.getBitsPerPixel(0)
        // The shifted timeout is 0, so c10 is 664.
        val c10 = (664 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
        val os20 = arrayOfNulls<Any>(4)
        os20[0] = this
        os20[1] = map
        val os21 = arrayOfNulls<Any>(1)
        decodeChars(i23, i24, c10, os21)
        os20[2] = (os21[0] as String).intern()
        os20[3] = { completed(application) }
        val deviceData10 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber20 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os20,
            deviceData10,
            sdkReferenceNumber20,
            -1295781264
        )

        // getMinVolume is 0.0f, so the ladder gives 0 and i25 stays at 104.
        val minVolume = AudioTrack.getMinVolume()
        val i25 = 104 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val i26 = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        // getElapsedCpuTime is the process's CPU time in milliseconds. Once it is above 0 the
        // ladder gives 1, and c11 is 41616.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val c11 = (41617 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
        val os22 = arrayOfNulls<Any>(4)
        os22[0] = this
        os22[1] = map
        val os23 = arrayOfNulls<Any>(1)
        decodeChars(i25, i26, c11, os23)
        os22[2] = (os23[0] as String).intern()
        os22[3] = { ChallengeResultKt(application) }
        val deviceData11 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber22 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os22,
            deviceData11,
            sdkReferenceNumber22,
            -1295781264
        )

        // The static getScrollBarSize is under 256, so shifting right by only 8 already gives 0,
        // and i27 is 108.
        val i27 = 108 - (ViewConfiguration.getScrollBarSize() shr 8)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int. Adding
        // 16777220 leaves 4.
        val i28 = Color.rgb(0, 0, 0) + 16777220
        // getOffsetBefore on empty text at 0 returns 0, so c12 is the zero char.
        val c12 = TextUtils.getOffsetBefore("", 0).toChar()
        val os24 = arrayOfNulls<Any>(4)
        os24[0] = this
        os24[1] = map
        val os25 = arrayOfNulls<Any>(1)
        decodeChars(i27, i28, c12, os25)
        os24[2] = (os25[0] as String).intern()
        os24[3] = { cancelled(application) }
        val deviceData12 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber24 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os24,
            deviceData12,
            sdkReferenceNumber24,
            -1295781264
        )

        // An empty needle matches empty text at 0, so i29 is 112.
        val i29 = TextUtils.indexOf("", "") + 112
        // lastIndexOf over the empty range 0..0 returns -1, so i30 is 4.
        val i30 = TextUtils.lastIndexOf("", '0', 0, 0) + 5
        // getPackedPositionType(0L) is the group type, 0.
        val c13 = ExpandableListView.getPackedPositionType(0L).toChar()
        val os26 = arrayOfNulls<Any>(4)
        os26[0] = this
        os26[1] = map
        val os27 = arrayOfNulls<Any>(1)
        decodeChars(i29, i30, c13, os27)
        os26[2] = (os27[0] as String).intern()
        os26[3] = { CompletionEvent(application) }
        val deviceData13 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber26 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os26,
            deviceData13,
            sdkReferenceNumber26,
            -1295781264
        )

        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // This ladder compares against -1, not 0. Thread CPU time is never below 0, so it ranks
        // above -1, the ladder gives 1 and i31 is 116.
        val i31 = 117 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        // getMaximumFlingVelocity, a few thousand, shifts down to 0.
        val i32 = 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val c14 = TextUtils.indexOf("", "").toChar()
        val os28 = arrayOfNulls<Any>(4)
        os28[0] = this
        os28[1] = map
        val os29 = arrayOfNulls<Any>(1)
        decodeChars(i31, i32, c14, os29)
        os28[2] = (os29[0] as String).intern()
        os28[3] = { timedout(application) }
        val deviceData14 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber28 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os28,
            deviceData14,
            sdkReferenceNumber28,
            -1295781264
        )

        // getTapTimeout shifted by 16 is 0, so i33 is 120. The shifted fling velocity also gives
        // i34 as 4.
        val i33 = (ViewConfiguration.getTapTimeout() shr 16) + 120
        val i34 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
        val c15 = (26571 - android.os.Process.getGidForName("")).toChar()
        val os30 = arrayOfNulls<Any>(4)
        os30[0] = this
        os30[1] = map
        val os31 = arrayOfNulls<Any>(1)
        decodeChars(i33, i34, c15, os31)
        os30[2] = (os31[0] as String).intern()
        os30[3] = { runtimeError(application) }
        val deviceData15 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber30 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os30,
            deviceData15,
            sdkReferenceNumber30,
            -1295781264
        )

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // getScrollFriction is a small positive float, so the ladder gives 1 and i35 is 124.
        val i35 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 123
        // Linux keeps pids below 4194304, which is 2 to the 22nd, so shifting myPid right by 22
        // gives 0 and i36 is 4.
        val i36 = (android.os.Process.myPid() shr 22) + 4
        // Black is -16777216, so c16 is 16840578 - 16777216 = 63362.
        val c16 = (Color.rgb(0, 0, 0) + 16840578).toChar()
        val os32 = arrayOfNulls<Any>(4)
        os32[0] = this
        os32[1] = map
        val os33 = arrayOfNulls<Any>(1)
        decodeChars(i35, i36, c16, os33)
        os32[2] = (os33[0] as String).intern()
        os32[3] = { protocolError(application) }
        val deviceData16 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber32 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os32,
            deviceData16,
            sdkReferenceNumber32,
            -1295781264
        )

        // Scroll bar size shifted by 8 is 0 again, so i37 is 128.
        val i37 = (ViewConfiguration.getScrollBarSize() shr 8) + 128
        // The static maximum drawing cache size is well below 2 to the 24th, so this shift also
        // gives 0.
        val i38 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4
        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
        // The child packed position is negative, so c17 is -1 + 1, the zero char.
        val c17 = ((if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1) + 1).toChar()
        val os34 = arrayOfNulls<Any>(4)
        os34[0] = this
        os34[1] = map
        val os35 = arrayOfNulls<Any>(1)
        decodeChars(i37, i38, c17, os35)
        os34[2] = (os35[0] as String).intern()
        os34[3] = { getErrorDescription(application) }
        val deviceData17 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber34 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os34,
            deviceData17,
            sdkReferenceNumber34,
            -1295781264
        )

        // Color.blue(0) is 0, so i39 is 132.
        val i39 = 132 - Color.blue(0)
        val i40 = Drawable.resolveOpacity(0, 0) + 4
        // lastIndexOf returns -1 on empty text, so c18 is -1 - (-1), the zero char.
        val c18 = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val os36 = arrayOfNulls<Any>(4)
        os36[0] = this
        os36[1] = map
        val os37 = arrayOfNulls<Any>(1)
        decodeChars(i39, i40, c18, os37)
        os36[2] = (os37[0] as String).intern()
        os36[3] = { getErrorCode(application) }
        val deviceData18 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber36 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os36,
            deviceData18,
            sdkReferenceNumber36,
            -1295781264
        )

        // Subtracting black, -16777216, from -16777080 gives 136. The result stays within Int
        // range.
        val i41 = -16777080 - Color.rgb(0, 0, 0)
        // getDefaultSize(0, 0) is 0, so i42 is 4.
        val i42 = 4 - View.getDefaultSize(0, 0)
        val c19 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64373).toChar()
        val os38 = arrayOfNulls<Any>(4)
        os38[0] = this
        os38[1] = map
        val os39 = arrayOfNulls<Any>(1)
        decodeChars(i41, i42, c19, os39)
        os38[2] = (os39[0] as String).intern()
        os38[3] = { getTransactionID(application) }
        val deviceData19 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber38 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os38,
            deviceData19,
            sdkReferenceNumber38,
            -1295781264
        )

        // getPackedPositionGroup(0L) is 0, so i43 is 140.
        val i43 = ExpandableListView.getPackedPositionGroup(0L) + 140
        val i44 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
        // getDeadChar(0, 0) finds no combination and returns 0, so c20 is 46052.
        val c20 = (46052 - KeyEvent.getDeadChar(0, 0)).toChar()
        val os40 = arrayOfNulls<Any>(4)
        os40[0] = this
        os40[1] = map
        val os41 = arrayOfNulls<Any>(1)
        decodeChars(i43, i44, c20, os41)
        os40[2] = (os41[0] as String).intern()
        os40[3] = { getErrorDetails(application) }
        val deviceData20 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber40 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os40,
            deviceData20,
            sdkReferenceNumber40,
            -1295781264
        )

        // getMode(0) is 0, so i45 is 144.
        val i45 = 144 - View.MeasureSpec.getMode(0)
        // For a group-type position, getPackedPositionChild returns -1, so 3 - (-1) is 4.
        val i46 = 3 - ExpandableListView.getPackedPositionChild(0L)
        val c21 = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
        val os42 = arrayOfNulls<Any>(4)
        os42[0] = this
        os42[1] = map
        val os43 = arrayOfNulls<Any>(1)
        decodeChars(i45, i46, c21, os43)
        os42[2] = (os43[0] as String).intern()
        os42[3] = { ErrorMessage(application) }
        val deviceData21 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber42 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os42,
            deviceData21,
            sdkReferenceNumber42,
            -1295781264
        )

        // getOffsetAfter on empty text is 0, so i47 is 148.
        val i47 = 148 - TextUtils.getOffsetAfter("", 0)
        val i48 = 4 - TextUtils.indexOf("", "")
        val c22 = Color.green(0).toChar()
        val os44 = arrayOfNulls<Any>(4)
        os44[0] = this
        os44[1] = map
        val os45 = arrayOfNulls<Any>(1)
        decodeChars(i47, i48, c22, os45)
        os44[2] = (os45[0] as String).intern()
        // This hashCode takes the application as an argument, so the call resolves to a
        // one-argument function, not Any.hashCode(). The same holds for toString two blocks below.
        os44[3] = { hashCode(application) }
        val deviceData22 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber44 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os44,
            deviceData22,
            sdkReferenceNumber44,
            -1295781264
        )

        // axisFromString("") is -1, so i49 is 151 + 1 = 152.
        val i49 = 151 - MotionEvent.axisFromString("")
        val i50 = 4 - TextUtils.indexOf("", "", 0, 0)
        // complexToFraction of the complex value 0 is 0.0f, so c23 is the zero char.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val c23 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
        val os46 = arrayOfNulls<Any>(4)
        os46[0] = this
        os46[1] = map
        val os47 = arrayOfNulls<Any>(1)
        decodeChars(i49, i50, c23, os47)
        os46[2] = (os47[0] as String).intern()
        os46[3] = { toString(application) }
        val deviceData23 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber46 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os46,
            deviceData23,
            sdkReferenceNumber46,
            -1295781264
        )

        // getPressedStateDuration shifted by 16 is 0, so i51 is 156.
        val i51 = 156 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val i52 = 4 - View.MeasureSpec.getMode(0)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is above 0 after boot, so the ladder gives 1 and c24 is 1 - 1, the
        // zero char.
        val c24 = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
        val os48 = arrayOfNulls<Any>(4)
        os48[0] = this
        os48[1] = map
        val os49 = arrayOfNulls<Any>(1)
        decodeChars(i51, i52, c24, os49)
        os48[2] = (os49[0] as String).intern()
        os48[3] = { InitializeResult(application) }
        val deviceData24 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber48 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os48,
            deviceData24,
            sdkReferenceNumber48,
            -1295781264
        )

        // The edge slop shift is 0, so i53 is 160. The shifted scroll delay likewise gives i54 as
        // 4.
        val i53 = (ViewConfiguration.getEdgeSlop() shr 16) + 160
        val i54 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4
        val packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0)
        // The negative child position adds -1, so c25 is 25261.
        val c25 = ((if (packedPositionForChild2 < 0L) -1 else if (packedPositionForChild2 == 0L) 0 else 1) + 25262).toChar()
        val os50 = arrayOfNulls<Any>(4)
        os50[0] = this
        os50[1] = map
        val os51 = arrayOfNulls<Any>(1)
        decodeChars(i53, i54, c25, os51)
        os50[2] = (os51[0] as String).intern()
        os50[3] = { InitializeResultFailure(application) }
        val deviceData25 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber50 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os50,
            deviceData25,
            sdkReferenceNumber50,
            -1295781264
        )

        // getMinVolume is read twice and is 0.0f both times, so i55 is 164 and c26 is 34858.
        val minVolume1 = AudioTrack.getMinVolume()
        val i55 = (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 164
        // indexOf finds no '0' and returns -1, so i56 is 4.
        val i56 = TextUtils.indexOf("", '0') + 5
        val minVolume2 = AudioTrack.getMinVolume()
        val c26 = ((if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1) + 34858).toChar()
        val os52 = arrayOfNulls<Any>(4)
        os52[0] = this
        os52[1] = map
        val os53 = arrayOfNulls<Any>(1)
        decodeChars(i55, i56, c26, os53)
        os52[2] = (os53[0] as String).intern()
        os52[3] = { InitializeResultSuccess(application) }
        val deviceData26 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber52 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os52,
            deviceData26,
            sdkReferenceNumber52,
            -1295781264
        )

        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        // Elapsed realtime is positive, so 169 - 1 gives i57 as 168.
        val i57 = 169 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1)
        val i58 = TextUtils.lastIndexOf("", '0', 0) + 5
        // makeMeasureSpec(0, 0) is 0, so c27 is 39212.
        val c27 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 39212).toChar()
        val os54 = arrayOfNulls<Any>(4)
        os54[0] = this
        os54[1] = map
        val os55 = arrayOfNulls<Any>(1)
        decodeChars(i57, i58, c27, os55)
        os54[2] = (os55[0] as String).intern()
        os54[3] = { ProgressDialog(application) }
        val deviceData27 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber54 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os54,
            deviceData27,
            sdkReferenceNumber54,
            -1295781264
        )

        val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
        // The same above -1 comparison as before gives 1, so i59 is 172.
        val i59 = 173 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)
        val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The degrees value is 0.0, so i60 is 4.
        val i60 = (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1) + 4
        // An empty needle matches at 0, so c28 is 1136.
        val c28 = (TextUtils.indexOf("", "", 0) + 1136).toChar()
        val os56 = arrayOfNulls<Any>(4)
        os56[0] = this
        os56[1] = map
        val os57 = arrayOfNulls<Any>(1)
        decodeChars(i59, i60, c28, os57)
        os56[2] = (os57[0] as String).intern()
        os56[3] = { show(application) }
        val deviceData28 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber56 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os56,
            deviceData28,
            sdkReferenceNumber56,
            -1295781264
        )

        val i61 = 176 - Color.blue(0)
        val i62 = 4 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive, so c29 is 1 - 1, the zero char.
        val c29 = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
        val os58 = arrayOfNulls<Any>(4)
        os58[0] = this
        os58[1] = map
        val os59 = arrayOfNulls<Any>(1)
        decodeChars(i61, i62, c29, os59)
        os58[2] = (os59[0] as String).intern()
        // This provider is qualified with the class name, which in Kotlin refers to the companion
        // object. So the call goes through the companion, not through this instance.
        os58[3] = { ChallengeResultCancelled.equals(application) }
        val deviceData29 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber58 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os58,
            deviceData29,
            sdkReferenceNumber58,
            -1295781264
        )

        // makeMeasureSpec(0, 0) is 0, so i63 is 180.
        val i63 = View.MeasureSpec.makeMeasureSpec(0, 0) + 180
        val i64 = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        // The shifted timeout is 0, so c30 is 26448.
        val c30 = (26448 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
        val os60 = arrayOfNulls<Any>(4)
        os60[0] = this
        os60[1] = map
        val os61 = arrayOfNulls<Any>(1)
        decodeChars(i63, i64, c30, os61)
        os60[2] = (os61[0] as String).intern()
        os60[3] = { InitializeResultKt(application) }
        val deviceData30 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber60 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os60,
            deviceData30,
            sdkReferenceNumber60,
            -1295781264
        )

        // getPackedPositionType(0L) is 0, so i65 is 184.
        val i65 = 184 - ExpandableListView.getPackedPositionType(0L)
        val packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0)
        // The negative child position gives -1, so i66 is 3 + 1 = 4.
        val i66 = 3 - (if (packedPositionForChild3 < 0L) -1 else if (packedPositionForChild3 == 0L) 0 else 1)
        val c31 = (6688 - TextUtils.indexOf("", "", 0)).toChar()
        val os62 = arrayOfNulls<Any>(4)
        os62[0] = this
        os62[1] = map
        val os63 = arrayOfNulls<Any>(1)
        decodeChars(i65, i66, c31, os63)
        os62[2] = (os63[0] as String).intern()
        os62[3] = { hide(application) }
        val deviceData31 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber62 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os62,
            deviceData31,
            sdkReferenceNumber62,
            -1295781264
        )

        // The shifted repeat delay is 0, so i67 is 188.
        val i67 = 188 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        // resolveSize(0, 0) with an unspecified spec returns the desired size 0, so i68 is 4.
        val i68 = 4 - View.resolveSize(0, 0)
        val c32 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val os64 = arrayOfNulls<Any>(4)
        os64[0] = this
        os64[1] = map
        val os65 = arrayOfNulls<Any>(1)
        decodeChars(i67, i68, c32, os65)
        os64[2] = (os65[0] as String).intern()
        os64[3] = { RuntimeErrorEvent(application) }
        val deviceData32 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber64 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os64,
            deviceData32,
            sdkReferenceNumber64,
            -1295781264
        )

        // lastIndexOf returns -1, so i69 is 192, the last and highest first argument.
        val i69 = 191 - TextUtils.lastIndexOf("", '0', 0)
        val i70 = 4 - (ViewConfiguration.getPressedStateDuration() shr 16)
        // getDeadChar(0, 0) is 0, so the final name uses the zero char key.
        val c33 = KeyEvent.getDeadChar(0, 0).toChar()
        val os66 = arrayOfNulls<Any>(4)
        os66[0] = this
        os66[1] = map
        val os67 = arrayOfNulls<Any>(1)
        decodeChars(i69, i70, c33, os67)
        os66[2] = (os67[0] as String).intern()
        os66[3] = { getErrorMessage(application) }
        val deviceData33 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber66 = unregisterForContextMenu.getSDKReferenceNumber()
        getSDKReferenceNumber(
            unregisterForContextMenu.getSDKReferenceNumber(),
            DeviceParameterResultFailure.AuthenticationRequestParameters(),
            1295781295,
            os66,
            deviceData33,
            sdkReferenceNumber66,
            -1295781264
        )

        // Exit step. 15 is added to the counter that entry left at 19, giving 34, which is stored
        // modulo 128 as 34.
        val i71 = getSDKReferenceNumber + 15
        getSDKReferenceNumber = i71 % 128
        // 34 is even, so this branch is skipped when calls do not overlap. It can run only if
        // another call changes the counter between this call's entry and exit, for example a
        // concurrent call on another thread. It then throws NullPointerException and the method
        // does not return normally.
        if (i71 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Step counter shared by all calls. It is written only by the entry and exit steps, and
         * with a non-negative getDeviceData it stays within 0 to 127. It shares its name with the
         * method but is a separate member.
         */
        private var getSDKReferenceNumber = 0
        /**
         * Only read, at entry. Because it stays 0, the entry step always yields 19.
         */
        private var getDeviceData = 0
    }
}
