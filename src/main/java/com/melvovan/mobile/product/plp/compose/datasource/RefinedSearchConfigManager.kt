package com.melvovan.mobile.product.plp.compose.datasource

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the positional configuration for the Refined Search experience.
 *
 * The configuration JSON (stored in string resources) controls *where* the Refined Search
 * card appears in the product list.
 *
 * The value is cached after the first successful read.
 */
object RefinedSearchConfigManager {

    /**
     * This field is not synchronized, so concurrent first calls may each parse the JSON, though
     * they get the same result.
     */
    private var cachedPositionMobile: Int? = null

    /**
     * Position in the product list where the Refined Search card should be inserted.
     * Returns 8 when no `positionMobile` is configured or the JSON can't be parsed,
     * and 0 on any other error.
     */
    fun getRefinedSearchCardPosition(context: Context): Int {
        return try {
            cachedPositionMobile ?: run {
                val defaultPosition = 8
                try {
                    val jsonStr = context.getString(R.string.ids_refined_search_config)
                    val jsonObject = JSONObject(jsonStr)
                    // A missing key gives 8, and an explicit 0 or negative value is cached and
                    // turns the card off.
                    jsonObject.optInt("positionMobile", defaultPosition)
                        .also { cachedPositionMobile = it }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A JSON parse error is not cached, so every later call re-reads and re-parses
                    // the resource.
                    defaultPosition
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRefinedSearchCardPosition", e, "Product")
            // Any other failure, such as a missing resource, returns 0, which disables the card
            // rather than falling back to 8.
            0
        }
    }
}
