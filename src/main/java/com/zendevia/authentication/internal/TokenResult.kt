/*
 * Models a token response whose fields bind to snake_case JSON names through Gson, and derives
 * extra values from it on every access. The encoded user and client ids come from decoding the
 * second dot-separated segment of the id token as JSON, which is redone on each read. Each expiry
 * field may hold either a duration in seconds or an absolute epoch-millisecond time; the expiry
 * getters turn a duration into an absolute time measured from the current clock. toJson writes the
 * absolute times back under the original keys.
 */
package com.zendevia.authentication.internal

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

data class TokenResult(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("refresh_token_expires_in")
    val refreshTokenExpiresIn: Long,
    @SerializedName("token_expires_in")
    val tokenExpiresIn: Long
) {

    val encodedUserId: String?
        get() = getMoreInfo()?.encodedUserId

    private val encodedClientId: String?
        get() = getMoreInfo()?.encodedClientId

    /**
     * Returns null when the id token has no dot, so both encoded id getters yield null.
     */
    private fun getMoreInfo() = let {
        val encodedTokens = idToken.split(Regex(SPLIT_REGEX))
        if (encodedTokens.size > 1) {
            val info = String(base64Decoded(encodedTokens[1]), charset(UTF_8_CHARSET))
            with(JSONObject(info)) { jsonObjectToMoreInfo(this) }
        } else {
            null
        }
    }

    /**
     * getString throws JSONException when either key is missing, so a payload lacking one of them
     * yields null rather than a partial MoreInfo.
     */
    private fun jsonObjectToMoreInfo(jsonObject: JSONObject): MoreInfo? = try {
        val encodedUserId = jsonObject.getString("encoded_user_id")
        val encodedClientId = jsonObject.getString("oaid")
        MoreInfo(encodedClientId, encodedUserId)
    } catch (error: JSONException) {
        null
    }

    /**
     * A value counts as an absolute time only if it is later than ten years before now in
     * milliseconds; a duration such as 3600 is far below that.
     */
    private fun isValidTimestamp(timestamp: Long): Boolean =
        with(Calendar.getInstance()) {
            set(
                Calendar.YEAR,
                get(Calendar.YEAR) - TIMESTAMP_YEAR_BUFFER
            )
            timestamp > time.time
        }

    // one minute is subtracted so the access token is treated as expired slightly early
    val accessTokenExpireTimeStamp: Long
        get() = if (isValidTimestamp(tokenExpiresIn)) {
            tokenExpiresIn
        } else {
            // For 3600 seconds this gives (3600 - 60) * 1000 = 3,540,000 ms from now.
            val milliseconds = (tokenExpiresIn.toInt() - ONE_MINUTE_IN_SECONDS) * ONE_SECOND_IN_MILLIS
            Calendar.getInstance().apply { add(Calendar.MILLISECOND, milliseconds) }.time.time
        }

    val refreshTokenExpireTimeStamp: Long
        get() = if (isValidTimestamp(refreshTokenExpiresIn)) refreshTokenExpiresIn else {
            // Unlike the access token, no minute is subtracted here.
            val milliseconds = refreshTokenExpiresIn.toInt() * ONE_SECOND_IN_MILLIS
            Calendar.getInstance().apply { add(Calendar.MILLISECOND, milliseconds) }.time.time
        }

    /**
     * The stored values are already absolute, so reading this JSON back keeps the same expiry
     * times instead of restarting them from a new current time.
     */
    fun toJson(): String = JSONObject().apply {
        put("token_expires_in", accessTokenExpireTimeStamp)
        put("refresh_token", refreshToken)
        put("access_token", accessToken)
        put("refresh_token_expires_in", refreshTokenExpireTimeStamp)
        put("id_token", idToken)
    }.toString()

    /**
     * Converts URL-safe Base64 characters to the standard alphabet before decoding.
     */
    private fun base64Decoded(strEncoded: String): ByteArray =
        android.util.Base64.decode(strEncoded.replace('-', '+').replace('_', '/'), android.util.Base64.DEFAULT)

    override fun toString(): String {
        return "TokenResult(accessToken='$accessToken', refreshToken='$refreshToken', " +
            "idToken='$idToken', encodedUserId='$encodedUserId', encodedClientId='$encodedClientId', " +
            "accessTokenExpireTimeStamp=$accessTokenExpireTimeStamp, " +
            "refreshTokenExpireTimeStamp=$refreshTokenExpireTimeStamp)"
    }

    companion object {
        private const val TIMESTAMP_YEAR_BUFFER = 10
        private const val UTF_8_CHARSET = "UTF-8"
        private const val SPLIT_REGEX = "\\."
        private const val ONE_SECOND_IN_MILLIS = 1000
        private const val ONE_MINUTE_IN_SECONDS = 60
    }
}
