/*
 * Fills a caller-supplied map of DeviceParameterResult entries by passing 21 key and provider
 * pairs, one after another, to dispatch. For each pair, registerParameters builds an offset, a
 * length and a char seed from Android framework calls. decodeString writes the key into a one-slot
 * array, and the key is interned. Receiver, map, key and a provider lambda are packed into a
 * four-element args array, which dispatch receives along with freshly read device data, the SDK
 * reference number and two fixed integers. The method never writes the map itself; it only passes
 * it on. Two companion counters are updated before the first block and after the last.
 */
package atd.j

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.bb.DeviceParameterResultFailure
import atd.bb.DeviceParameterResultSuccessLongValue
import atd.bb.DispatchKeys

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Holds no instance state: its only per-call input is the map given to registerParameters, and the
 * two counters live in the companion object, so every instance shares them.
 */
class ChallengeResultCancelled {

    // Registers one parameter provider per key. Each key is decoded from the string table;
    // the offset, length and seed expressions evaluate to constants at runtime.
    private fun registerParameters(map: MutableMap<String, DeviceParameterResult>) {
        val i = 2 % 2
        // With deviceDataCounter at 0, next is 119, and 119 % 128 stores 119 into sdkRefCounter;
        // the modulo keeps the counter between 0 and 127 for any non-negative sum.
        val next = deviceDataCounter + 119
        sdkRefCounter = next % 128
        val parity = next % 2
        // getDoubleTapTimeout is far below 65536 ms, so shifting right by 16 yields 0 and the
        // offset is 268, the same number as the provider parameterAt268 paired with it below.
        val keyOffset = 268 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        // combineMeasuredStates(0, 0) is 0, giving a length of 4; every later block also arrives
        // at 4, so the 21 keys are back-to-back four-character slices running from 268 through
        // 351.
        val keyLength = View.combineMeasuredStates(0, 0) + 4
        val keySeed = (57832 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        // Slot order is what dispatch receives: 0 is the receiver, 1 the target map, 2 the key and
        // 3 the provider; slots 2 and 3 stay null until filled below.
        val args = arrayOfNulls<Any>(4)
        args[0] = this
        args[1] = map
        val decoded = arrayOfNulls<Any>(1)
        // decodeString returns nothing and instead writes its result into decoded[0], so the
        // one-element array acts as an out-parameter that must be read only after this call.
        decodeString(keyOffset, keyLength, keySeed, decoded)
        // The cast throws if decodeString left the slot null or stored a non-String, which aborts
        // this key and every later block. intern() returns the pooled canonical instance, so
        // repeated runs hand dispatch the identical String object for a given key.
        args[2] = (decoded[0] as String).intern()
        // The lambda is only created here, not invoked; parameterAt268 runs only if and when
        // whatever receives args calls it, so registration itself performs no parameter lookup.
        args[3] = { parameterAt268() }
        // Device data and the reference number are read again in each block rather than once per
        // method, so each dispatch sees the values current at that moment.
        val deviceData = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber = DispatchKeys.getSDKReferenceNumber()
        // getSDKReferenceNumber is called twice per block, once inline as the first argument and
        // once into sdkReferenceNumber. The integers 1295781295 and -1295781264 are the same in
        // every block, so only args and the freshly read values differ between the 21 calls.
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args, deviceData,
                sdkReferenceNumber, -1295781264)
        // toByte() keeps only the low eight bits of the modifier mask; with all of those set, the
        // result is -1 and the offset is 272, directly after the first four-character key.
        val keyOffset2 = KeyEvent.getModifierMetaStateMask().toByte() + 273
        val keyLength2 = 4 - View.resolveSizeAndState(0, 0, 0)
        // getScrollBarSize is a pixel size below 256, so shifting right by 8 adds 0 and the seed
        // constant is used unchanged.
        val keySeed2 = ((ViewConfiguration.getScrollBarSize() shr 8) + 19061).toChar()
        val args2 = arrayOfNulls<Any>(4)
        args2[0] = this
        args2[1] = map
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString(keyOffset2, keyLength2, keySeed2, decoded2)
        args2[2] = (decoded2[0] as String).intern()
        args2[3] = { parameterAt272() }
        val deviceData2 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber2 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args2, deviceData2,
                sdkReferenceNumber2, -1295781264)
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so 275 - (-1)
        // gives 276, matching parameterAt276.
        val keyOffset3 = 275 - TextUtils.lastIndexOf("", '0', 0)
        // axisFromString returns -1 for an unknown axis name such as the empty string, so -1 + 5
        // gives length 4.
        val keyLength3 = MotionEvent.axisFromString("") + 5
        val keySeed3 = (TextUtils.indexOf("", '0', 0, 0) + 57296).toChar()
        val args3 = arrayOfNulls<Any>(4)
        args3[0] = this
        args3[1] = map
        val decoded3 = arrayOfNulls<Any>(1)
        decodeString(keyOffset3, keyLength3, keySeed3, decoded3)
        args3[2] = (decoded3[0] as String).intern()
        args3[3] = { parameterAt276() }
        val deviceData3 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber3 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args3, deviceData3,
                sdkReferenceNumber3, -1295781264)
        // indexOf on an empty string returns -1, so -1 + 281 gives offset 280.
        val keyOffset4 = TextUtils.indexOf("", '0', 0, 0) + 281
        val maxVolume = AudioTrack.getMaxVolume()
        // getMaxVolume is positive, so the three-way sign expression yields 1 and the length is 4;
        // a zero or negative result would give 3 or 2 and change which characters decodeString
        // reads.
        val keyLength4 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
        val keySeed4 = KeyEvent.normalizeMetaState(0).toChar()
        val args4 = arrayOfNulls<Any>(4)
        args4[0] = this
        args4[1] = map
        val decoded4 = arrayOfNulls<Any>(1)
        decodeString(keyOffset4, keyLength4, keySeed4, decoded4)
        args4[2] = (decoded4[0] as String).intern()
        args4[3] = { parameterAt280() }
        val deviceData4 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber4 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args4, deviceData4,
                sdkReferenceNumber4, -1295781264)
        val maxVolume1 = AudioTrack.getMaxVolume()
        // The same sign test on the maximum volume gives 1 here, so 1 + 283 gives offset 284.
        val keyOffset5 = (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 283
        val keyLength5 = TextUtils.indexOf("", "") + 4
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the seed constant is
        // used unchanged.
        val keySeed5 = (50678 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
        val args5 = arrayOfNulls<Any>(4)
        args5[0] = this
        args5[1] = map
        val decoded5 = arrayOfNulls<Any>(1)
        decodeString(keyOffset5, keyLength5, keySeed5, decoded5)
        args5[2] = (decoded5[0] as String).intern()
        args5[3] = { parameterAt284() }
        val deviceData5 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber5 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args5, deviceData5,
                sdkReferenceNumber5, -1295781264)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an Int is -16777216; adding
        // 16777504 leaves offset 288.
        val keyOffset6 = Color.rgb(0, 0, 0) + 16777504
        // getAbsoluteGravity(0, 0) is 0, so the length stays 4.
        val keyLength6 = 4 - Gravity.getAbsoluteGravity(0, 0)
        val keySeed6 = TextUtils.indexOf("", "").toChar()
        val args6 = arrayOfNulls<Any>(4)
        args6[0] = this
        args6[1] = map
        val decoded6 = arrayOfNulls<Any>(1)
        decodeString(keyOffset6, keyLength6, keySeed6, decoded6)
        args6[2] = (decoded6[0] as String).intern()
        args6[3] = { parameterAt288() }
        val deviceData6 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber6 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args6, deviceData6,
                sdkReferenceNumber6, -1295781264)
        // getGidForName returns -1 when no group has the given name, so 291 - (-1) gives offset
        // 292.
        val keyOffset7 = 291 - android.os.Process.getGidForName("")
        val keyLength7 = 4 - TextUtils.getOffsetAfter("", 0)
        val keySeed7 = TextUtils.indexOf("", "").toChar()
        val args7 = arrayOfNulls<Any>(4)
        args7[0] = this
        args7[1] = map
        val decoded7 = arrayOfNulls<Any>(1)
        decodeString(keyOffset7, keyLength7, keySeed7, decoded7)
        args7[2] = (decoded7[0] as String).intern()
        args7[3] = { parameterAt292() }
        val deviceData7 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber7 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args7, deviceData7,
                sdkReferenceNumber7, -1295781264)
        // Linux keeps process IDs below 2^22, so myPid() shr 22 is 0 and the offset is 296.
        val keyOffset8 = 296 - (android.os.Process.myPid() shr 22)
        val keyLength8 = 4 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val keySeed8 = (40716 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
        val args8 = arrayOfNulls<Any>(4)
        args8[0] = this
        args8[1] = map
        val decoded8 = arrayOfNulls<Any>(1)
        decodeString(keyOffset8, keyLength8, keySeed8, decoded8)
        args8[2] = (decoded8[0] as String).intern()
        args8[3] = { parameterAt296() }
        val deviceData8 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber8 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args8, deviceData8,
                sdkReferenceNumber8, -1295781264)
        // indexOf("", '0') is -1, giving offset 300.
        val keyOffset9 = TextUtils.indexOf("", '0') + 301
        val keyLength9 = 4 - View.resolveSizeAndState(0, 0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val keySeed9 = (50059 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        val args9 = arrayOfNulls<Any>(4)
        args9[0] = this
        args9[1] = map
        val decoded9 = arrayOfNulls<Any>(1)
        decodeString(keyOffset9, keyLength9, keySeed9, decoded9)
        args9[2] = (decoded9[0] as String).intern()
        args9[3] = { parameterAt300() }
        val deviceData9 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber9 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args9, deviceData9,
                sdkReferenceNumber9, -1295781264)
        // getDeadChar(0, 0) yields 0 because no dead-key combination exists for a zero accent, so
        // the offset is 304.
        val keyOffset10 = KeyEvent.getDeadChar(0, 0) + 304
        val keyLength10 = (ViewConfiguration.getScrollBarSize() shr 8) + 4
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right by 6
        // always yields 0, leaving the seed constant unchanged.
        val keySeed10 = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 43010).toChar()
        val args10 = arrayOfNulls<Any>(4)
        args10[0] = this
        args10[1] = map
        val decoded10 = arrayOfNulls<Any>(1)
        decodeString(keyOffset10, keyLength10, keySeed10, decoded10)
        args10[2] = (decoded10[0] as String).intern()
        args10[3] = { parameterAt304() }
        val deviceData10 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber10 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args10, deviceData10,
                sdkReferenceNumber10, -1295781264)
        // As in the seventh block, getGidForName("") is -1, so 307 - (-1) gives offset 308.
        val keyOffset11 = 307 - android.os.Process.getGidForName("")
        val keyLength11 = Color.argb(0, 0, 0, 0) + 4
        val keySeed11 = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val args11 = arrayOfNulls<Any>(4)
        args11[0] = this
        args11[1] = map
        val decoded11 = arrayOfNulls<Any>(1)
        decodeString(keyOffset11, keyLength11, keySeed11, decoded11)
        args11[2] = (decoded11[0] as String).intern()
        args11[3] = { parameterAt308() }
        val deviceData11 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber11 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args11, deviceData11,
                sdkReferenceNumber11, -1295781264)
        // getTouchSlop is below 256 pixels, so shifting right by 8 adds 0 and the offset is 312.
        val keyOffset12 = (ViewConfiguration.getTouchSlop() shr 8) + 312
        val keyLength12 = 4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val keySeed12 = (3638 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
        val args12 = arrayOfNulls<Any>(4)
        args12[0] = this
        args12[1] = map
        val decoded12 = arrayOfNulls<Any>(1)
        decodeString(keyOffset12, keyLength12, keySeed12, decoded12)
        args12[2] = (decoded12[0] as String).intern()
        args12[3] = { parameterAt312() }
        val deviceData12 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber12 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args12, deviceData12,
                sdkReferenceNumber12, -1295781264)
        // getKeyRepeatTimeout is well under 65536 ms, so the shift adds 0 and the offset is 316.
        val keyOffset13 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 316
        // indexOf("", '0', 0) is -1, so -1 + 5 gives length 4.
        val keyLength13 = TextUtils.indexOf("", '0', 0) + 5
        val keySeed13 = (View.resolveSizeAndState(0, 0, 0) + 42398).toChar()
        val args13 = arrayOfNulls<Any>(4)
        args13[0] = this
        args13[1] = map
        val decoded13 = arrayOfNulls<Any>(1)
        decodeString(keyOffset13, keyLength13, keySeed13, decoded13)
        args13[2] = (decoded13[0] as String).intern()
        args13[3] = { parameterAt316() }
        val deviceData13 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber13 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args13, deviceData13,
                sdkReferenceNumber13, -1295781264)
        val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of convertQuartSecToDecDegrees(0), which is 0.0, is 0, leaving offset 320.
        val keyOffset14 = 320 - (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1)
        // As with the second key's offset, toByte() of the modifier mask is -1, so -1 + 5 gives
        // length 4.
        val keyLength14 = KeyEvent.getModifierMetaStateMask().toByte() + 5
        val keySeed14 = KeyEvent.normalizeMetaState(0).toChar()
        val args14 = arrayOfNulls<Any>(4)
        args14[0] = this
        args14[1] = map
        val decoded14 = arrayOfNulls<Any>(1)
        decodeString(keyOffset14, keyLength14, keySeed14, decoded14)
        args14[2] = (decoded14[0] as String).intern()
        args14[3] = { parameterAt320() }
        val deviceData14 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber14 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args14, deviceData14,
                sdkReferenceNumber14, -1295781264)
        // getKeyRepeatDelay shifted right by 16 is 0, so the offset is 324.
        val keyOffset15 = 324 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val keyLength15 = 4 - View.combineMeasuredStates(0, 0)
        val keySeed15 = (KeyEvent.keyCodeFromString("") + 35253).toChar()
        val args15 = arrayOfNulls<Any>(4)
        args15[0] = this
        args15[1] = map
        val decoded15 = arrayOfNulls<Any>(1)
        decodeString(keyOffset15, keyLength15, keySeed15, decoded15)
        args15[2] = (decoded15[0] as String).intern()
        args15[3] = { parameterAt324() }
        val deviceData15 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber15 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args15, deviceData15,
                sdkReferenceNumber15, -1295781264)
        // normalizeMetaState(0) returns 0, so the offset is 328.
        val keyOffset16 = 328 - KeyEvent.normalizeMetaState(0)
        val keyLength16 = MotionEvent.axisFromString("") + 5
        val complexToFloat = TypedValue.complexToFloat(0)
        val keySeed16 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
        val args16 = arrayOfNulls<Any>(4)
        args16[0] = this
        args16[1] = map
        val decoded16 = arrayOfNulls<Any>(1)
        decodeString(keyOffset16, keyLength16, keySeed16, decoded16)
        args16[2] = (decoded16[0] as String).intern()
        args16[3] = { parameterAt328() }
        val deviceData16 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber16 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args16, deviceData16,
                sdkReferenceNumber16, -1295781264)
        // getPressedStateDuration shifted right by 16 is 0, giving offset 332.
        val keyOffset17 = 332 - (ViewConfiguration.getPressedStateDuration() shr 16)
        // Color.blue(0) reads the low byte of 0, which is 0, so the length is 4.
        val keyLength17 = 4 - Color.blue(0)
        val convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val keySeed17 = (10327
                - (if (convertQuartSecToDecDegrees2 > 0.0) 1 else if (convertQuartSecToDecDegrees2 == 0.0) 0 else -1)).toChar()
        val args17 = arrayOfNulls<Any>(4)
        args17[0] = this
        args17[1] = map
        val decoded17 = arrayOfNulls<Any>(1)
        decodeString(keyOffset17, keyLength17, keySeed17, decoded17)
        args17[2] = (decoded17[0] as String).intern()
        args17[3] = { parameterAt332() }
        val deviceData17 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber17 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args17, deviceData17,
                sdkReferenceNumber17, -1295781264)
        // indexOf("", '0', 0) is -1, so -1 + 337 gives offset 336.
        val keyOffset18 = TextUtils.indexOf("", '0', 0) + 337
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The zoom controls timeout is positive, so the sign term is 1 and 5 - 1 gives length 4.
        val keyLength18 = 5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val keySeed18 = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val args18 = arrayOfNulls<Any>(4)
        args18[0] = this
        args18[1] = map
        val decoded18 = arrayOfNulls<Any>(1)
        decodeString(keyOffset18, keyLength18, keySeed18, decoded18)
        args18[2] = (decoded18[0] as String).intern()
        args18[3] = { parameterAt336() }
        val deviceData18 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber18 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args18, deviceData18,
                sdkReferenceNumber18, -1295781264)
        // getMinimumFlingVelocity is far below 65536, so the shift yields 0 and the offset is 340.
        val keyOffset19 = 340 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val keyLength19 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 4
        val keySeed19 = Gravity.getAbsoluteGravity(0, 0).toChar()
        val args19 = arrayOfNulls<Any>(4)
        args19[0] = this
        args19[1] = map
        val decoded19 = arrayOfNulls<Any>(1)
        decodeString(keyOffset19, keyLength19, keySeed19, decoded19)
        args19[2] = (decoded19[0] as String).intern()
        args19[3] = { parameterAt340() }
        val deviceData19 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber19 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args19, deviceData19,
                sdkReferenceNumber19, -1295781264)
        val keyOffset20 = 344 - (ViewConfiguration.getPressedStateDuration() shr 16)
        // axisFromString("") is -1, so 3 - (-1) gives length 4, the same as every other block.
        val keyLength20 = 3 - MotionEvent.axisFromString("")
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keySeed20 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 53516).toChar()
        val args20 = arrayOfNulls<Any>(4)
        args20[0] = this
        args20[1] = map
        val decoded20 = arrayOfNulls<Any>(1)
        decodeString(keyOffset20, keyLength20, keySeed20, decoded20)
        args20[2] = (decoded20[0] as String).intern()
        args20[3] = { parameterAt344() }
        val deviceData20 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber20 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args20, deviceData20,
                sdkReferenceNumber20, -1295781264)
        // getScrollDefaultDelay shifted right by 16 is 0, so the offset is 348; this last key
        // covers characters 348 through 351.
        val keyOffset21 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 348
        val maxVolume2 = AudioTrack.getMaxVolume()
        // A positive maximum volume makes the sign term 1, so 5 - 1 gives length 4.
        val keyLength21 = 5 - (if (maxVolume2 > 0.0f) 1 else if (maxVolume2 == 0.0f) 0 else -1)
        val keySeed21 = (1559 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val args21 = arrayOfNulls<Any>(4)
        args21[0] = this
        args21[1] = map
        val decoded21 = arrayOfNulls<Any>(1)
        decodeString(keyOffset21, keyLength21, keySeed21, decoded21)
        args21[2] = (decoded21[0] as String).intern()
        args21[3] = { parameterAt348() }
        val deviceData21 = DeviceParameterResultSuccessLongValue.getDeviceData()
        val sdkReferenceNumber21 = DispatchKeys.getSDKReferenceNumber()
        dispatch(DispatchKeys.getSDKReferenceNumber(),
                DeviceParameterResultFailure.dispatchKey(), 1295781295, args21, deviceData21,
                sdkReferenceNumber21, -1295781264)
        // Runs after all 21 dispatch calls. With deviceDataCounter at 0, sdkRefCounter ends at 49
        // % 128 = 49, replacing the 119 stored at entry.
        val next2 = deviceDataCounter + 49
        sdkRefCounter = next2 % 128
        val parity2 = next2 % 2
    }

    companion object {
        /**
         * Shared by all instances. registerParameters assigns it at entry and again at exit,
         * leaving a value from 0 to 127 as long as deviceDataCounter stays non-negative.
         */
        private var sdkRefCounter: Int = 0
        /**
         * Serves as the base for both sdkRefCounter updates; nothing in this class assigns it, so
         * it keeps its initial 0.
         */
        private var deviceDataCounter: Int = 0
    }
}
