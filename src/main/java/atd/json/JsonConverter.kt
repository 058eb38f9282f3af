/*
 * Converts between kotlinx.serialization JSON trees and org.json objects, and parses a string into
 * a JsonObject. toJSONObject, parseJsonObject and the private toJSONArray each read several seed
 * values, pair them with fixed keys and pass their one argument to dispatch. dispatch mixes all of
 * these into a routing value, and each caller casts the result back to the type it expects. Object
 * and array conversion recurse into each other, so nesting depth sets recursion depth. timeSeed
 * keeps its call counter and cached clock value in the two public fields.
 */
package atd.json

import android.os.SystemClock
import atd.clock.ClockSeed
import atd.counter.CounterSeed
import atd.state.StateSeed
import atd.status.StatusSeed
import atd.ticks.PhaseSeed
import atd.ticks.TickSeed
import atd.timing.TimingSeed
import atd.uptime.UptimeSeed
import atd.version.VersionSeed
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonConverter {
    /**
     * The value timeSeed returns between clock reads; it is public and mutable, so any caller can
     * overwrite it.
     */
    @JvmField
    var cachedTimeSeed: Int = 0

    /**
     * How many times timeSeed has been called; its remainder by 7,543,500 decides when the clock
     * is read again.
     */
    @JvmField
    var timeSeedCalls: Int = 0

    /**
     * The seeds are read in the order counter, version, state, then tick, because the locals are
     * evaluated before dispatch's arguments. Nested arrays reach dispatch again through here.
     */
    @Throws(JSONException::class)
    private fun toJSONArray(array: JsonArray): JSONArray {
        val counterSeed = CounterSeed.Source.seed()
        val versionSeed = VersionSeed.Source.seed()
        val stateSeed = StateSeed.Source.seed()
        return dispatch(TickSeed.Source.seed(), -216554080, counterSeed, 216554080, arrayOf<Any?>(array), stateSeed, versionSeed) as JSONArray
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJSONObject(obj: JsonObject): JSONObject {
        // The top-level call and every nested object met during conversion come through here, and
        // each reads fresh clock, status, version and timing seeds.
        val clockSeed = ClockSeed.Source.seed()
        val statusSeed = StatusSeed.Source.seed()
        val versionSeed = VersionSeed.Source.seed()
        return dispatch(TimingSeed.seed(), -2002257112, clockSeed, 2002257113, arrayOf<Any?>(obj), versionSeed, statusSeed) as JSONObject
    }

    @JvmStatic
    @Throws(SerializationException::class, IllegalArgumentException::class)
    fun parseJsonObject(s: String): JsonObject {
        val counterSeed = CounterSeed.Source.seed()
        val stateSeed = StateSeed.Source.seed()
        // StateSeed is read twice. The second read goes in as secondarySeed and the first as
        // tertiarySeed, so swapping them changes the mixed value.
        val repeatedStateSeed = StateSeed.Source.seed()
        return dispatch(UptimeSeed.Source.seed(), 1128757031, counterSeed, -1128757029, arrayOf<Any?>(s), repeatedStateSeed, stateSeed) as JsonObject
    }

    // Refreshes the cached elapsed time only once every 7,543,500 calls.
    @JvmStatic
    fun timeSeed(): Int {
        val i = this.timeSeedCalls
        // Calls 0 and 7,543,500 leave remainder 0 and read the clock; calls 1 to 7,543,499 return
        // the cached value.
        val i2 = i % 7543500
        this.timeSeedCalls = i + 1
        if (i2 != 0) {
            return this.cachedTimeSeed
        }
        // toInt keeps the low 32 bits, so 5,000,000,000 ms since boot becomes 705,032,704.
        this.cachedTimeSeed = SystemClock.elapsedRealtime().toInt()
        return this.cachedTimeSeed
    }

    // Routes on a value mixed from all arguments: 1 converts a JsonObject, 2 parses a String,
    // anything else converts a JsonArray.
    @JvmStatic
    fun dispatch(primarySeed: Int, lowKey: Int, mixSeed: Int, highKey: Int, args: Array<out Any?>, secondarySeed: Int, tertiarySeed: Int): Any? {
        val inverted = highKey.inv()
        // By De Morgan's law this equals (highKey and not mixSeed) or lowKey.
        val masked = (inverted or mixSeed).inv() or lowKey
        val merged = mixSeed or lowKey or inverted
        // Every product and sum wraps modulo 2^32 as Int arithmetic, so the result depends only on
        // the seven Int arguments and never raises an overflow error.
        val base = lowKey + highKey + tertiarySeed + 1159740906 * secondarySeed + -617157175 * primarySeed
        val baseSquared = base * base
        val mixed = lowKey * -824977050 + 1921657099 + highKey * -824977050 + masked * -923 + merged * -923 + inverted * 923 +
            tertiarySeed * -824977973 + secondarySeed * -135083378 + primarySeed * 1125239651 + baseSquared * 298844160
        val result = lowKey * 934236018 - 2089811968 + 934236018 * highKey + masked * -953110385 + -953110385 * merged +
            953110385 * inverted + -18874368 * tertiarySeed + 1488977920 * secondarySeed + 2111832064 * primarySeed +
            2070937600 * baseSquared + mixed * mixed * 2098200576
        // args[0] must match the branch that is chosen, or the cast fails with ClassCastException.
        // decodeFromString throws SerializationException on malformed text.
        if (result != 1) {
            if (result == 2) {
                val str = args[0] as String
                val json = Json.Default
                return json.decodeFromString(JsonObject.serializer(), str)
            }
            val jsonArray = args[0] as JsonArray
            val jSONArray = JSONArray()
            for (jsonElement in jsonArray) {
                val jsonPrimitive = jsonElement as? JsonPrimitive
                // A primitive whose content is true or false becomes a Boolean. Every other
                // primitive, including numbers and JsonNull, is stored as its text content, so 42
                // goes in as "42".
                var converted: Any? = if (jsonPrimitive != null) jsonPrimitive.booleanOrNull else null
                if (converted == null) {
                    converted = if (jsonPrimitive != null) {
                        jsonPrimitive.content
                    } else if (jsonElement is JsonObject) {
                        // The tick seeds are advanced after every nested object.
                        toJSONObject(jsonElement).also {
                            TickSeed.Source.seed()
                            PhaseSeed.Source.seed()
                        }
                    } else if (jsonElement is JsonArray) {
                        toJSONArray(jsonElement)
                    } else {
                        null
                    }
                }
                jSONArray.put(converted)
            }
            return jSONArray
        }
        val jsonObject = args[0] as JsonObject
        val jSONObject = JSONObject()
        // mapValues runs only for its side effect: each entry is put under its own key, following
        // the same primitive, object and array rules as the array branch.
        jsonObject.mapValues { (key, value) ->
            val valuePrimitive = value as? JsonPrimitive
            val valueBoolean = if (valuePrimitive != null) valuePrimitive.booleanOrNull else null
            val put = valueBoolean ?: (if (valuePrimitive != null) valuePrimitive.content else if (value is JsonObject) toJSONObject(value) else if (value is JsonArray) toJSONArray(value) else null)
            jSONObject.put(key, put)
        }
        return jSONObject
    }
}
