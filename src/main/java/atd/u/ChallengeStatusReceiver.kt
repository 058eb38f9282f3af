/*
 * Reports the network country code as a device parameter result, failing when the telephony
 * manager or a two-letter code is missing, and caches the process uid behind a call counter.
 */
package atd.u

import android.app.Application
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ChallengeStatusReceiver(application: Application) : InitializeResult(application) {

override fun getSDKReferenceNumber(): DeviceParameterResult {
    val telephonyManager: TelephonyManager? = messageVersion
    // A null manager, a null code or a code of the wrong length all fall through to the
    // NULL_OR_BLANK failure.
    return telephonyManager?.networkCountryIso
            // Only a two-letter ISO country code is accepted.
            ?.takeIf { countryIso -> countryIso.length == 2 }
            ?.let { verified ->
                DeviceParameterResult.Success.StringValue(verified)
            } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
}

class AuthenticationRequestParameters private constructor() {
companion object {

    @JvmField
    var surrogate = 0

    @JvmField
    var second = 0

    // Returns the cached uid, refreshing it once every 5525152 calls.
    @JvmStatic
    fun deviceData(): Int {
        val calls = surrogate
        surrogate = calls + 1

        // The first call sees a counter of 0, so the uid is fetched before second is ever read.
        if (calls % 5525152 != 0) {
            return second
        }

        second = android.os.Process.myUid()
        return second
    }

}

}

}
