/*
 * Produces the locale parameter as language and country joined by a hyphen, read from a
 * LocaleSource, and reports NULL_OR_BLANK when either part is empty. The public constructor
 * supplies an ApplicationLocaleSource. getResult advances companion counters mod 128, and their
 * parity picks the locale getter and the branch taken.
 */
package atd.device

import android.app.Application
import android.graphics.Color
import android.os.Build
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.util.Random

class LocaleParameter private constructor(
    application: Application,
    private val deviceData: LocaleSource
) : DeviceParameter() {

    constructor(
        application: Application
    ) : this(application, ApplicationLocaleSource(application))

    override fun getResult(): DeviceParameterResult {
        val zero = 2 % 2
        val current = stateA
        val step = current + 107
        stateC = step % 128
        val parity = step % 2
        // From stateA 0, step is 107, which is odd, so getLocale is used. stateA stays even across
        // calls, which keeps step odd.
        val locale = if (parity == 0 && Build.VERSION.SDK_INT < 36) {
            deviceData.getLegacyLocale()
        } else {
            deviceData.getLocale()
        }
        val language = locale.language
        val country = locale.country

        val branchParity = if (language.length == 0) {
            val next = stateA + 75
            stateC = next % 128
            next % 2
        } else {
            // With stateC 107 this gives 144, which is even, so the join branch runs when country
            // is set and stateA becomes 16.
            val next = stateC + 37
            stateA = next % 128
            if (next % 2 != 0) {
                country.length
                null.hashCode()
                throw NullPointerException()
            } else if (country.length != 0) {
                // For language en and country US, the result is en-US.
                val builder = StringBuilder()
                builder.append(language)
                builder.append('-')
                builder.append(country)

                return DeviceParameterResult.Success.StringValue(builder.toString())
            } else {
                val result = stateC + 67
                stateA = result % 128
                result % 2
            }
        }

        // Reached when language is empty, or when language is set but country is empty.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class RandomSampler private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            @JvmField
            var seed = 0
            @JvmField
            var counter = 0

            @JvmStatic
            fun nextSeed(): Int {
                val interval = 8054035
                // seed counts calls and counter holds the sample: the first call and every
                // 8054035th call draw a fresh Random int.
                if (seed % interval == 0) {
                    counter = Random().nextInt()
                    seed++
                } else {
                    seed++
                }
                return counter
            }
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
        private var stateC = 1
        private var emptyChars: CharArray? = null
        private var isReady = false
        private var isEnabled = false
        private var seedValue = 0
        private var stateD = 0
        private fun initState() {
            emptyChars = kotlin.CharArray(0)
            seedValue = 21383170
            isReady = true
            isEnabled = true
        }

        init {
            initState()
            Color.blue(0)
            RandomSampler(0)
            // stateB 1 gives 70, which is stored in stateD; 70 is even, so class loading finishes.
            val next = stateB + 69
            stateD = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

    }
}
