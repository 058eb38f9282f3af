/*
 * Reports one coordinate from the device's newest last-known location as a LocationResult, or a
 * reason it is unavailable. At construction it looks up a system service whose name comes from
 * decryptString, gathers the last-known fix from each enabled provider and keeps the newest one.
 * Later, locationValue first asks checkProvider, which hands decrypted strings to the checker, and
 * only then applies the caller's selector to the stored fix. The companion counters
 * stateIndex/stateIndexNext and callCounter/callCounterNext are shared by all instances and are
 * rewritten as the methods run. String values are produced by decryptString, which passes each
 * character through reflectively loaded methods that share one CipherState.
 */
package atd.location

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.reflect.MethodCache
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

class DeviceLocation {
    private val application: Application
    private val checker: getDeviceData
    /**
     * Captured once in the constructor and never refreshed, so a long-lived instance keeps
     * reporting the fix that existed when it was built; null means no provider had a fix then.
     */
    private val lastLocation: Location?

    constructor (application: Application) : this(
        application,
        getSDKAppID(application)
    )

    /**
     * Takes the checker directly; the public constructor derives it from the application through
     * getSDKAppID.
     */
    private constructor(
        application: Application,
        checker: getDeviceData
    ) {
        this.application = application
        this.checker = checker
        // Must stay after the application assignment, because findLastKnownLocation reads
        // application to get the system service.
        this.lastLocation = findLastKnownLocation()
    }

    /**
     * coordinateSelector chooses which Double to read from the fix, for example { it.latitude };
     * the result is Available only when checkProvider returns true and a fix was found at
     * construction.
     */
    fun locationValue(coordinateSelector: Function1<Location, Double>): LocationResult {
        val parity = 2 % 2
        val i1 = stateIndex + 75
        stateIndexNext = i1 % 128
        val i2 = i1 % 2
        // The provider check comes first, so PermissionDenied is reported even when no fix exists;
        // NoLocation appears only after the check has passed.
        return if (checkProvider()) {
            val location = lastLocation
            if (location != null) {
                val doubleValue = coordinateSelector.invoke(location)
                LocationResult.Available(doubleValue)
            } else {
                LocationResult.Unavailable.NoLocation.INSTANCE
            }
        } else {
            val i3 = stateIndexNext + 43
            stateIndex = i3 % 128
            val i4 = i3 % 2
            LocationResult.Unavailable.PermissionDenied.INSTANCE
        }
    }

    /**
     * Returns true as soon as the checker's getSDKTransactionID accepts the first decrypted
     * string; otherwise it tries a second decrypted string, picked by counter parity, and returns
     * false only when that is rejected too.
     */
    private fun checkProvider(): Boolean {
        val parity = 2 % 2
        val provider = checker
        val i1 = 57329 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val os = arrayOfNulls<Any>(1)
        // decryptString returns nothing; it writes its result into os[0], which is read back and
        // interned on the next line.
        decryptString("", i1, os)
        if (!provider.getSDKTransactionID((os[0] as String).intern())) {
            val i2 = stateIndex + 93
            stateIndexNext = i2 % 128
            if (i2 % 2 == 0) {
                val provider1 = checker
                val i3 = 1739 % ExpandableListView.getPackedPositionChild(0L)
                val os1 = arrayOfNulls<Any>(1)
                decryptString("", i3, os1)
                if (!provider1.getSDKTransactionID((os1[0] as String).intern())) {
                    return false
                }
            } else {
                val provider1 = checker
                val i3 = ExpandableListView.getPackedPositionChild(0L) + 10400
                val os1 = arrayOfNulls<Any>(1)
                decryptString("", i3, os1)
                if (!provider1.getSDKTransactionID((os1[0] as String).intern())) {
                    return false
                }
            }
        }
        val i2 = stateIndex + 113
        stateIndexNext = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Returns null when the service is not a LocationManager, when getProviders yields null, or
     * when no enabled provider has a last-known fix; otherwise it returns the newest fix among
     * those collected.
     */
    private fun findLastKnownLocation(): Location? {
        val parity = 2 % 2
        val i1 = TextUtils.getCapsMode("", 0, 0) + 30389
        val os = arrayOfNulls<Any>(1)
        decryptString("", i1, os)
        val systemService = application.getSystemService((os[0] as String).intern())
        val mgr: LocationManager?
        if (systemService is LocationManager) {
            val i2 = stateIndex + 111
            stateIndexNext = i2 % 128
            val i3 = i2 % 2
            mgr = systemService
        } else {
            mgr = null
        }
        // Holds the non-null fixes in provider order; latestLocation later picks from this list by
        // timestamp.
        val def = ArrayList<Location>()
        if (mgr != null) {
            val i2 = stateIndexNext + 57
            stateIndex = i2 % 128
            // Both branches make the same call; passing true limits the list to enabled providers.
            val providers: List<String>? = if (i2 % 2 != 0) {
                mgr.getProviders(true)
            } else {
                mgr.getProviders(true)
            }
            if (providers != null) {
                for (element in providers) {
                    val last = lastKnownLocationOf(mgr, element)
                    if (last != null) {
                        val i3 = stateIndexNext + 107
                        stateIndex = i3 % 128
                        val i4 = i3 % 2
                        def.add(last)
                    }
                }
            }
        }
        // The empty case returns here because latestLocation throws NoSuchElementException on an
        // empty list.
        if (def.isEmpty()) {
            val i2 = stateIndex + 109
            stateIndexNext = i2 % 128
            val i3 = i2 % 2
            return null
        }
        return latestLocation(def)
    }

    companion object {
        /**
         * Set to an empty array by initStringTable; decodeString indexes into it once its output
         * has more than one byte.
         */
        private var stringTable: ByteArray? = null
        private var stringKey = 0
        private var callCounter = 0
        private var callCounterNext = 1
        private var stateIndex = 0
        private var stateIndexNext = 1
        /**
         * Combined by XOR with a fixed constant in decryptString to unmask each long returned by
         * the per-character cipher step.
         */
        private var keyMask = -9060147812673201616L

        /**
         * Runs from the companion init block, so stringTable is non-null before any decodeString
         * call.
         */
        private fun initStringTable() {
            stringTable = ByteArray(0)
            stringKey = 72
        }

        // Decodes an obfuscated string through reflectively loaded cipher steps and stores it in os[0].
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            val parity = 2 % 2
            val i2 = callCounter + 9
            var i3 = i2 % 128
            callCounterNext = i3
            val i4 = i2 % 2
            val chars: CharArray?
            if (s != null) {
                i3 += 103
                callCounter = i3 % 128
                if (i3 % 2 != 0) {
                    chars = s.toCharArray()
                    val i5 = 1 / 0
                } else {
                    chars = s.toCharArray()
                }
            } else {
                chars = null
            }
            // s must be non-null; a null s fails here with NullPointerException before any cipher
            // work.
            val cs = chars!!
            // Carries the key and the running index between the reflective calls; those calls, not
            // this method, move state.index forward.
            val state = CipherState()
            state.key = i
            val length = cs.size
            // Receives one unmasked long per input character; the second phase narrows each one
            // back to a char.
            val ls = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            // Phase one, the code after this if, turns the character at state.index into a long
            // and then calls the advancing method; once state.index reaches the end, the block
            // inside the if converts ls to chars and stores the string.
            outer@ while (true) {
                if (state.index >= cs.size) {
                    val cs1 = CharArray(length)
                    state.index = 0
                    // state.index changes only inside the invoked method, so this loop ends only
                    // if that method advances the index.
                    while (state.index < cs.size) {
                        cs1[state.index] = ls[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Looks up a reflected method by id and loads it through
                            // MethodCache.load only on a miss, so later calls reuse the same
                            // Method.
                            var method: Any? = MethodCache.cached(-1809509814)
                            if (method == null) {
                                val i5 = SystemClock.elapsedRealtime().compareTo(0L) + 24
                                val c = (44630 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                val i6 = 1830 - TextUtils.indexOf("", '0', 0)
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.load(
                                    i5, c, i6, -1692255635, false,
                                    decodeString(b.toInt(), b1, (b1 + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e2: Throwable) {
                            // Any failure leaves both loops at once and falls through to the
                            // rethrow at the end, so os[0] stays unset.
                            error = e2
                            break@outer
                        }
                        val i5 = callCounter + 87
                        callCounterNext = i5 % 128
                        val i6 = i5 % 2
                    }
                    val s1 = String(cs1)
                    val i5 = callCounter + 19
                    callCounterNext = i5 % 128
                    val i6 = i5 % 2
                    os[0] = s1
                    return
                }
                val index = state.index
                val c = cs[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method: Any? = MethodCache.cached(-1752921175)
                    if (method == null) {
                        val i5 = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 26
                        val c1 = (48903 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()
                        val i6 = 2390 - KeyEvent.normalizeMetaState(0)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.load(
                            i5, c1, i6, -1736203378, false,
                            decodeString(b.toInt(), b1, b1),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e2: Throwable) {
                    error = e2
                    break
                }
                // index was saved before the call, so the value is stored at the position that was
                // read even if the call moved state.index.
                ls[index] = longValue xor (keyMask xor 0xdb81d76512260578UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodCache.cached(-1809509814)
                    if (method == null) {
                        val i5 = View.getDefaultSize(0, 0) + 25
                        val c1 = (44631 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()
                        val i6 = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1830
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.load(
                            i5, c1, i6, -1692255635, false,
                            decodeString(b.toInt(), b1, (b1 + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                    // Goes back to the top for the next character; this method never increments
                    // state.index itself.
                    continue
                } catch (e2: Throwable) {
                    error = e2
                }
                break
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown to expose the original exception, and the wrapper is thrown only
            // when there is no cause.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Returns the provider's cached fix from LocationManager.getLastKnownLocation without
         * requesting a new one; null means the provider has no fix.
         */
        private fun lastKnownLocationOf(manager: LocationManager, s: String): Location? {
            val parity = 2 % 2
            val i1 = stateIndexNext + 37
            stateIndex = i1 % 128
            val i2 = i1 % 2
            val lastKnownLocation = manager.getLastKnownLocation(s)
            if (i2 != 0) {
                val i3 = 92 / 0
            }
            return lastKnownLocation
        }

        // Returns the location with the largest elapsed-realtime timestamp, i.e. the most recent fix.
        private fun latestLocation(list: List<Location>): Location {
            val parity = 2 % 2
            val i1 = stateIndexNext + 13
            stateIndex = i1 % 128
            val i2 = i1 % 2
            val iterator = list.iterator()
            // Reached only by direct misuse, since findLastKnownLocation never passes an empty
            // list.
            if (!iterator.hasNext()) {
                throw NoSuchElementException()
            }
            var latest = iterator.next()
            if (iterator.hasNext()) {
                var elapsedRealtimeNanos = latest.elapsedRealtimeNanos
                val i3 = stateIndexNext + 123
                stateIndex = i3 % 128
                val i4 = i3 % 2
                do {
                    val candidate = iterator.next()
                    val elapsedRealtimeNanos1 = candidate.elapsedRealtimeNanos
                    // The strict comparison keeps the earlier element on a tie; with timestamps
                    // 500, 900, 900 the second fix is returned.
                    if (elapsedRealtimeNanos < elapsedRealtimeNanos1) {
                        latest = candidate
                        elapsedRealtimeNanos = elapsedRealtimeNanos1
                    }
                } while (iterator.hasNext())
            }
            return latest
        }

        /**
         * Builds i * 4 + 1 bytes from a running key that starts at 116 - b1 * 2, subtracting a
         * stringTable entry for each byte after the first.
         */
        private fun decodeString(i: Int, b: Byte, b1: Byte): String {
            val ds = ByteArray(i * 4 + 1)
            val tmpStringTable = stringTable
            var tmpKey = 116 - b1 * 2
            var tmpLength = 3 - b * 4

            if (tmpStringTable == null) {
                // Applies only when stringTable is null; in that case the key is shifted by the
                // starting length.
                tmpKey = -tmpLength + tmpKey
            }
            var dsTemp = 0
            while (true) {
                tmpLength += 1
                ds[dsTemp] = tmpKey.toByte()
                // With i = 0 the method returns after writing one byte and never reads
                // stringTable.
                if (dsTemp == i * 4) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return ds.toString(Charsets.ISO_8859_1)
                }
                dsTemp += 1
                tmpKey = -tmpStringTable!![tmpLength] + tmpKey
            }
        }

        init {
            initStringTable()
        }
    }
}
