/*
 * Describes one outgoing request as a ReportSource: a fixed header map, a URL built from the base
 * URL and query parameters, a state, and a payload map built for each RequestContext. The state
 * and url getters do not compute anything directly. They go through the companion's dispatch,
 * which derives a route number from its arguments and hands the request to resolveState,
 * resolveDefault or resolveUrl. certificateFields merges fixed fields, optional result strings
 * tagged with a 0 or -1 status, flags and extra maps, and then the Signals that the message
 * function returns for the context. The companion holds callState and callStep, counters shared by
 * all instances that many of these methods update.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

internal class ProRequest(
    private val baseUrl: String,
    private val requestId: String,
    private val resultCbError: String?,
    private val resultCbMessage: String?,
    private val resultSendError: String?,
    private val resultSendMessage: String?,
    private val message: (RequestContext) -> List<Signal<*>>,
    private val sendError: Map<String, Any>,
    private val resultSendErrorMapped: String,
    private val resultSendErrorDefaultType: String?,
    private val resultSendUnknown: Boolean,
    private val requestParams: List<Pair<String, String>>,
    private val resultSendMessageMapped: String
) : ReportSource {

    /**
     * resolveDefault returns this field unchanged.
     */
    private val defaultResult = SealedState.Default
    /**
     * Built once per instance from decoded table entries and returned as-is by the headers getter,
     * so every read sees the same single-entry map.
     */
    private val headerMap = mapOf(
        StringTable.HeaderKey.decodeString() to StringTable.HeaderValue.decodeString()
    )

    override val headers: Map<String, String>
        get() {
            val next = callState + 41
            callStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return headerMap
        }

    /**
     * Resolved through dispatch with a key/check pair; which resolver runs depends on the route
     * computed there, not on this getter.
     */
    override val state: SealedState
        get() = dispatchWith(1659724203, -1659724203, this) as SealedState

    /**
     * Evaluated on every read through dispatch; no URL is cached on the instance.
     */
    override val url: String
        get() = dispatchWith(-326160366, 326160367, this) as String

    private fun defaultState(): SealedState.Default =
        dispatchWith(1259382195, -1259382193, this) as SealedState.Default

    /**
     * Produces baseUrl plus query parameters in a fixed order: the encoded resultSendErrorMapped,
     * then requestId, then one parameter for each requestParams pair. Uri.Builder appends rather
     * than replaces, so parameters already present in baseUrl remain and repeated keys are kept.
     */
    private fun buildUrl(): String {
        val step = callStep
        val mixed = (step xor 0x59) + ((step and 0x59) shl 1)
        callState = mixed % 128
        val uri = Uri.parse(baseUrl)!!
        val builder = uri.buildUpon()!!
        // The value passes through ParamEncoder first, and the builder then applies its own query
        // encoding to the result.
        builder.appendQueryParameter(
            StringTable.EncodedQueryKey.decodeString(),
            ParamEncoder.encode(resultSendErrorMapped)
        )
        builder.appendQueryParameter(StringTable.RequestIdQueryKey.decodeString(), requestId)
        val iterator = requestParams.iterator()
        val current = callStep
        var doubled = (current or 0x2d) shl 1
        var xored = current xor 0x2d
        while (true) {
            // Both expressions reduce to a plain sum through ((a or b) shl 1) - (a xor b) = a + b:
            // callStep + 45 on entry and callStep + 41 on later passes.
            val loopMixed = doubled - xored
            callState = loopMixed % 128
            // With an empty requestParams the URL carries only the two leading parameters.
            if (!iterator.hasNext()) {
                return builder.build().toString()
            }
            val next = callStep + 19
            callState = next % 128
            val pair = iterator.next()
            // Every pair uses the same query key, with its two parts joined by a slash: ("a","b")
            // then ("c","d") give the values "a/b" and "c/d" under one repeated name.
            builder.appendQueryParameter(
                StringTable.PairQueryKey.decodeString(),
                pair.first + "/" + pair.second
            )
            val latest = callStep
            doubled = (latest or 0x29) shl 1
            xored = latest xor 0x29
        }
    }

    /**
     * Builds a fresh HashMap on each call, so a later write under an equal key replaces an earlier
     * one. This matters at the end, where a signal name can overwrite any fixed field.
     */
    override fun certificateFields(context: RequestContext): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val valueKey = StringTable.ValueKey.decodeString()
        val stageKey = lookupKey(303595368, -303595365)
        // The nested map has a fixed shape: a value entry holding resultSendMessage (or an empty
        // string when it is null) plus one constant pair, and a status of 0.
        val nestedMap = mapOf(
            valueKey to mapOf(
                stageKey to (resultSendMessage ?: ""),
                ConstantStrings.getFingerprintCbError() to StringTable.FixedValue.decodeString()
            ),
            StringTable.StatusKey.decodeString() to 0
        )
        map[lookupKey(-694947039, 694947039)] = requestId
        val defaultTypeKey = lookupKey(-1299482257, 1299482258)
        var defaultType = ""
        // A null default type is stored as the empty string, so this key is present in every
        // returned map.
        if (resultSendErrorDefaultType == null) {
            val start = callState
            val mixed = (start xor 0x41) + ((start and 0x41) shl 1)
            callStep = mixed % 128
            if (mixed % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            defaultType = resultSendErrorDefaultType
        }
        map[defaultTypeKey] = defaultType
        map[ConstantStrings.getNestedMapKey()] = nestedMap

        // Each entry carries a status of 0 with its value when present, -1 otherwise
        val cbErrorMissing: Boolean
        // Null and empty are treated alike: both lead to an entry with status -1 and no value.
        if (resultCbError != null) {
            val next = callState + 69
            callStep = next % 128
            if (next % 2 != 0) {
                resultCbError.length
                throw NullPointerException()
            }
            cbErrorMissing = resultCbError.length == 0
        } else {
            cbErrorMissing = true
        }
        if (cbErrorMissing) {
            val next = callStep + 29
            callState = next % 128
            if (next % 2 == 0) {
                map[lookupKey(1877528160, -1877528154)] = mapOf(
                    StringTable.StatusKey.decodeString() to -1
                )
                throw NullPointerException()
            }
            map[lookupKey(1877528160, -1877528154)] = mapOf(
                StringTable.StatusKey.decodeString() to -1
            )
            val after = callState + 35
            callStep = after % 128
        } else {
            // Only a non-empty resultCbError is written with status 0 together with its text.
            map[lookupKey(1877528160, -1877528154)] = mapOf(
                StringTable.StatusKey.decodeString() to 0,
                StringTable.ValueKey.decodeString() to resultCbError
            )
        }

        val cbMessageMissing: Boolean
        // resultCbMessage follows the same rule: non-empty gives status 0 plus the value, while
        // null or empty gives status -1 alone.
        if (resultCbMessage != null) {
            val next = callStep + 89
            callState = next % 128
            if (next % 2 == 0) {
                val length = resultCbMessage.length
                83 / 0
                cbMessageMissing = length == 0
            } else {
                cbMessageMissing = resultCbMessage.length == 0
            }
        } else {
            cbMessageMissing = true
        }
        if (!cbMessageMissing) {
            map[lookupKey(-1110570877, 1110570879)] = mapOf(
                StringTable.StatusKey.decodeString() to 0,
                StringTable.ValueKey.decodeString() to resultCbMessage
            )
            val step = callStep
            val mixed = (step xor 0x5b) + ((step and 0x5b) shl 1)
            callState = mixed % 128
        } else {
            map[lookupKey(-1110570877, 1110570879)] = mapOf(
                StringTable.StatusKey.decodeString() to -1
            )
        }

        val sendErrorMissing: Boolean
        // resultSendError follows the same pattern of status 0 with the value, or -1 when it is
        // null or empty.
        if (resultSendError != null) {
            val step = callStep
            val mixed = (step xor 0x77) + ((step and 0x77) shl 1)
            callState = mixed % 128
            if (mixed % 2 == 0) {
                val length = resultSendError.length
                35 / 0
                sendErrorMissing = length == 0
            } else {
                sendErrorMissing = resultSendError.length == 0
            }
        } else {
            sendErrorMissing = true
        }
        if (!sendErrorMissing) {
            map[lookupKey(-1001534988, 1001534992)] = mapOf(
                StringTable.StatusKey.decodeString() to 0,
                StringTable.ValueKey.decodeString() to resultSendError
            )
        } else {
            val step = callStep
            val mixed = ((step or 0x1f) shl 1) - (step xor 0x1f)
            callState = mixed % 128
            if (mixed % 2 == 0) {
                map[lookupKey(-1001534988, 1001534992)] = mapOf(
                    StringTable.StatusKey.decodeString() to -1
                )
                throw NullPointerException()
            }
            map[lookupKey(-1001534988, 1001534992)] = mapOf(
                StringTable.StatusKey.decodeString() to -1
            )
        }

        // The entry holds the Int 1 only when the flag is set. When the flag is false the key is
        // absent rather than set to 0.
        if (resultSendUnknown) {
            map[ConstantStrings.getDebugKey()] = 1
        }
        // An empty resultSendMessageMapped leaves its key out of the map entirely.
        if (resultSendMessageMapped.length > 0) {
            val start = callState
            val mixed = ((start or 0x43) shl 1) - (start xor 0x43)
            callStep = mixed % 128
            if (mixed % 2 != 0) {
                map[ConstantStrings.getClientIdKey()] = resultSendMessageMapped
                throw NullPointerException()
            }
            map[ConstantStrings.getClientIdKey()] = resultSendMessageMapped
        } else {
            val next = callStep + 49
            callState = next % 128
        }
        // The sendError map is nested as a single value rather than merged key by key, and it is
        // skipped when empty.
        if (sendError.isNotEmpty()) {
            val step = callStep
            val mixed = ((step or 0xb) shl 1) - (step xor 0xb)
            callState = mixed % 128
            map[ConstantStrings.getScanOptionsKey()] = sendError
        }

        // message is invoked once per call with the given context. Each returned Signal adds name
        // to value last, so a signal whose name matches an earlier key wins.
        val iterator = message.invoke(context).iterator()
        while (iterator.hasNext()) {
            val step = callStep
            val mixed = ((step or 0x19) shl 1) - (step xor 0x19)
            callState = mixed % 128
            if (mixed % 2 == 0) {
                val signal = iterator.next()
                map[signal.name] = signal.value
                throw NullPointerException()
            }
            val signal = iterator.next()
            map[signal.name] = signal.value
        }
        val finalStart = callState
        val finalMixed = ((finalStart or 0x29) shl 1) - (finalStart xor 0x29)
        callStep = finalMixed % 128
        if (finalMixed % 2 != 0) {
            throw NullPointerException()
        }
        return map
    }

    /**
     * These counters live on the companion, so every ProRequest instance reads and writes the same
     * two values.
     */
    companion object {
        private var callState = 1
        private var callStep = 0

        // Routes to the state, default state or url resolver, depending on the mixed arguments
        @JvmStatic
        fun dispatch(
            seed1: Int,
            key: Int,
            seed2: Int,
            seed3: Int,
            seed4: Int,
            check: Int,
            args: Array<Any?>
        ): Any? {
            val notCheck = check.inv()
            val notKey = key.inv()
            val mixA = (seed1.inv() or notKey).inv() or notCheck
            val mixB = check or notKey
            val mixC = (seed1 or (notCheck or notKey)).inv() or (key or check).inv()
            // All arithmetic is Int and wraps on overflow, so route depends on the exact 32-bit
            // products; changing any constant or argument can change which resolver is chosen.
            val sum = key + check + seed3 + 2049387148 * seed4 + -609071723 * seed2
            val square = sum * sum
            val inner = key * 335895516 - 1139737737 + check * 335898315 + mixA * 933 + mixB * -1866 +
                mixC * 933 + seed3 * 335896449 + seed4 * -616405876 + seed2 * 126640917 +
                square * 2020605952
            val route = 1483459036 * key - 1284505600 + 2005429323 * check + mixA * 1605645861 +
                1083675574 * mixB + 1605645861 * mixC + -1205862400 * seed3 + -243269632 * seed4 +
                -895483904 * seed2 + -1334837248 * square + inner * inner * -544210944
            // Route 1 selects resolveUrl, route 2 selects resolveDefault, and every other value
            // selects resolveState.
            if (route != 1) {
                if (route != 2) {
                    return resolveState(args)
                }
                return resolveDefault(args)
            }
            return resolveUrl(args)
        }

        /**
         * The request travels as the only element of args, and each resolver casts it back.
         * DispatchSeed.next is called four times and the fourth value is the one passed as seed2,
         * so reordering these lines changes the route.
         */
        private fun dispatchWith(key: Int, check: Int, request: ProRequest): Any? {
            val args = arrayOf<Any?>(request)
            val seed1 = DispatchSeed.next()
            val seed3 = DispatchSeed.next()
            val seed4 = DispatchSeed.next()
            return dispatch(seed1, key, DispatchSeed.next(), seed3, seed4, check, args)
        }

        /**
         * Draws four KeySeed values in order and hands them to ConstantStrings.lookup in reverse,
         * fourth first and first last, interleaved with key, args and check; the result is cast to
         * String.
         */
        private fun lookupKey(key: Int, check: Int): String {
            val args = arrayOfNulls<Any>(0)
            val first = KeySeed.next()
            val second = KeySeed.next()
            val third = KeySeed.next()
            return ConstantStrings.lookup(KeySeed.next(), third, key, args, second, check, first) as String
        }

        /**
         * Gets its result from a second dispatch with the same pair defaultState uses, and casts
         * that result to SealedState.Default.
         */
        private fun resolveState(args: Array<Any?>): Any? {
            val request = args[0] as ProRequest
            val start = callState
            // With callState at its initial 1 this is 1 + 65 = 66, an even value.
            val mixed = (start and 0x41) + (start or 0x41)
            callStep = mixed % 128
            if (mixed % 2 == 0) {
                val state: SealedState = dispatchWith(1259382195, -1259382193, request) as SealedState.Default
                val current = callState
                val next = ((current or 0x73) shl 1) - (current xor 0x73)
                callStep = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return state
            }
            dispatchWith(1259382195, -1259382193, request) as SealedState.Default
            throw NullPointerException()
        }

        /**
         * Delegates to buildUrl on the request held in args; the counter updates around that call
         * do not affect the returned string.
         */
        private fun resolveUrl(args: Array<Any?>): Any? {
            val request = args[0] as ProRequest
            val next = callState + 57
            callStep = next % 128
            val url = request.buildUrl()
            val current = callState
            val mixed = ((current or 0x41) shl 1) - (current xor 0x41)
            callStep = mixed % 128
            if (mixed % 2 != 0) {
                29 / 0
            }
            return url
        }

        /**
         * Returns the request's defaultResult field without building anything.
         */
        private fun resolveDefault(args: Array<Any?>): Any? {
            val request = args[0] as ProRequest
            val step = callStep
            val mixed = (step xor 0x13) + ((step and 0x13) shl 1)
            callState = mixed % 128
            val state = request.defaultResult
            val next = step + 75
            callState = next % 128
            if (next % 2 == 0) {
                42 / 0
            }
            return state
        }
    }
}
