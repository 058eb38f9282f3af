/*
 * Turns raw deal-progress fields into a SpecialDealsDisplayInfo for a claimed-progress bar.
 * getDisplayInfo is the only public entry. It gets the bar color from parseColorString, which
 * starts from the gray default of setDefaultColor and overrides it only with a valid hex string,
 * and it picks the text color by progress type. Failures are reported through HandleExceptionUtils
 * and fall back to null or 0.
 */
package com.melvovan.mobile.content.pdp.model.data

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import java.util.regex.Pattern
import timber.log.Timber

data class SpecialDealInfo(
    val percentageClaimed: Double? = null,
    val isCompletelyClaimed: Boolean? = null,
    val progressType: Int? = null,
    val progressColor: String? = null,
    val progressMessage: String? = null
) {
    // Display only if ProgressType != 0

    fun getDisplayInfo(context: Context?): SpecialDealsDisplayInfo? {
        try {
            // A null progressType is not 0, so it still produces display info.
            if (progressType == 0) return null
            return if (null == context) null else {
                // The message defaults to empty, and the percentage is truncated toward zero, so
                // 87.9 becomes 87; a missing percentage gives 0.
                SpecialDealsDisplayInfo(
                    parseColorString(context),
                    mapToTextColor(
                        progressType
                    ),
                    progressMessage ?: "", percentageClaimed?.toInt() ?: 0
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayInfo", e, "Product")
        }
        return null
    }

    @JsonIgnore
    private fun setDefaultColor(context: Context): Int {
        try {
            return ContextCompat.getColor(context, R.color.gray35)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDefaultColor", e, "Product")
        }
        return 0
    }

    @JsonIgnore
    private fun parseColorString(context: Context): Int {
        try {
            // Set default color
            var color = setDefaultColor(context)
            // The whole string must be '#' plus exactly six hex digits: "#FF8800" is used, while
            // "FF8800" or an eight-digit form keeps the gray default.
            if (progressColor != null) {
                try {
                    // Regex for checking hex values in progress color
                    if (Pattern.matches(
                            "#[a-f0-9A-F]{6}",
                            progressColor
                        )
                    ) color =
                        Color.parseColor(
                            progressColor
                        )
                } catch (iae: IllegalArgumentException) {
                    Timber.e(iae)
                }
            }
            return color
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parseColorString", e, "Product")
        }
        return 0
    }

    @JsonIgnore
    private fun mapToTextColor(progressType: Int?): Int {
        try {
            // Type 3 gets the almost-sold-out color. This returns a color resource id, not a
            // resolved color like the bar color.
            return if (null != progressType && progressType == 3) {
                R.color.almost_sold_out_text_color
            } else R.color.gray35
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mapToTextColor", e, "Product")
        }
        return 0
    }
}
