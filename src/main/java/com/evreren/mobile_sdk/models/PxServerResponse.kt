/*
 * Parses a server JSON response whose "do" array holds pipe-separated strings, filling the
 * session, visitor, cookie, app-component and flag fields from them. Each entry is split on "|";
 * the first field picks the handler and the second is the value. Entries with fewer than two
 * fields or an unknown key are skipped. A later entry with the same key overwrites sessionId,
 * visitorId, dsdkEnabled or appComponents, while "bake" entries accumulate in bakeCookies.
 */
package com.evreren.mobile_sdk.models

import org.json.JSONArray
import org.json.JSONObject

class PxServerResponse(response: JSONObject) {
    var sessionId: String? = null
        private set
    var visitorId: String? = null
        private set
    var bakeCookies: ArrayList<BakeCookie> = arrayListOf()
    var appComponents: AppComponents? = null
    var dsdkEnabled: Boolean = false

    init {
        // JSONObject.get throws when "do" is missing, and the cast throws when it is not an array,
        // so construction fails in either case.
        val debugCommands = response.get("do") as JSONArray
        for (i in 0 until debugCommands.length()) {
            val debugCommand = (debugCommands.get(i) as String).split("|")

            if (debugCommand.count() > 1) {
                val key = debugCommand[0]
                val value = debugCommand[1]

                when (key) {
                    "bake" -> {
                        // A "bake" entry needs at least six fields; the cookie takes fields 1 and
                        // 3, so "bake|n|x|v|y|7" gives BakeCookie("n", "v").
                        if (debugCommand.count() > 5) {
                            val bakeCookie = BakeCookie(debugCommand[1], debugCommand[3])
                            bakeCookies.add(bakeCookie)
                            debugCommand[5].toInt()
                        }
                    }

                    "sid" -> {
                        sessionId = value
                    }

                    "vid" -> {
                        visitorId = value
                    }

                    "dsdk" -> dsdkEnabled = value.toBoolean()

                    "appc" -> {
                        // Field 1 must be "2", and at least ten fields are needed because
                        // AppComponents reads indices up to 9.
                        if (debugCommand.count() >= 2 && debugCommand[1] == "2" && debugCommand.count() >= 10) {
                            appComponents = AppComponents(debugCommand)
                        }
                    }
                }
            }
        }
    }
}
