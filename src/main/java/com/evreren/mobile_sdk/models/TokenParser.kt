/*
 * Pulls a cookie out of a URL that contains "status=": the URL is split on UrlParam.OTHER_PARAM's
 * value, the first part starting with "token=" is URL-decoded as UTF-8 and turned into a
 * BakeCookie.
 */
package com.evreren.mobile_sdk.models

import com.evreren.mobile_sdk.configurations.DecodeMode
import com.evreren.mobile_sdk.configurations.UrlParam
import java.net.URLDecoder

abstract class TokenParser {
    companion object {
        fun parseToken(url: String): BakeCookie? {
            // Only the OFF branch is handled, so if the first DecodeMode is another mode no part
            // is decoded and null is returned.
            val container = DecodeMode.values()[0]

            if (url.contains("status=")) {
                val parts =
                    url.split(UrlParam.OTHER_PARAM.value())
                for (part in parts) {
                    if (part.startsWith("token=")) {
                        // replace removes every "token=" in the part, not only the prefix.
                        val value = part.replace("token=", "")
                        when (container) {
                            DecodeMode.OFF -> run {
                                val decodedString = URLDecoder.decode(value, "UTF-8")
                                return createBakeCookie(decodedString)
                            }
                        }
                    }
                }
            }

            return null
        }

        private fun createBakeCookie(value: String): BakeCookie? {
            val bakeCookieData: List<String> = value.split("|")
            // Exactly three fields are required and the middle one is dropped, so "a|b|c" gives
            // BakeCookie("a", "c").
            if (bakeCookieData.size != 3) {
                return null
            }
            return BakeCookie(bakeCookieData[0], bakeCookieData[2])
        }
    }
}
