/*
 * Maps an OfferComponent into RetentionShowData for Compose, choosing the dark or light variant of
 * each icon and colour from the current theme. Colour strings go through generateColor, which
 * falls back to a colour resource. getColorString does the reverse: it turns a colour resource
 * into a hex string, using the Application it gets from Koin.
 */
package com.melvovan.mobile.myaccount.retention.viewmodel

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.rewards.retention.RetentionShowData
import org.koin.core.context.GlobalContext

@Composable
internal fun generateRetentionShowData(offerComponent: OfferComponent): RetentionShowData {
    // Read once per composition, so every dark/light choice below uses this one value.
    val isDarkMode = Config.isDarkMode().value
    // Missing icons become empty strings, and null or blank texts become null. Each colour falls
    // back to a theme resource; for example, an unparseable count-down badge background gives
    // FlagColorBgFeatured.
    return RetentionShowData(
        usageLockStatusIcon = (if (isDarkMode) offerComponent.lockStatusDarkIcon else offerComponent.lockStatusIcon) ?: "",
        usageLockStatusBackgroundColor = generateColor(
            if (isDarkMode) offerComponent.lockStatusBackgroundDarkColor else offerComponent.lockStatusBackgroundColor,
            R.color.ContainerColorBgGray
        ),
        usageBodyAmount = offerComponent.bodyAmount.takeIf { it.isNotNullOrBlank() },
        usageBodyAmountColor = generateColor(
            if (isDarkMode) offerComponent.bodyAmountDarkColor else offerComponent.bodyAmountColor,
            R.color.ColorTextSecondary
        ),
        usageBodyAmountIcon = (if (isDarkMode) offerComponent.bodyAmountDarkIcon else offerComponent.bodyAmountIcon) ?: "",
        usageBodyAmountBackgroundColor = generateColor(
            if (isDarkMode) offerComponent.bodyAmountBackgroundDarkColor else offerComponent.bodyAmountBackgroundColor,
            R.color.ContainerColorBgGray
        ),
        usageBodyCountDownBadge = offerComponent.bodyCountDownBadge
            .takeIf { it.isNotNullOrBlank() },
        usageBodyCountDownBadgeBackgroundColor = generateColor(
            if (isDarkMode) offerComponent.bodyCountDownBadgeBackgroundDarkColor else offerComponent.bodyCountDownBadgeBackgroundColor,
            R.color.FlagColorBgFeatured
        ),
        usageBodyTextLine1 = offerComponent.bodyTextLine1.takeIf { it.isNotNullOrBlank() },
        usageBodyTextLine2 = offerComponent.bodyTextLine2.takeIf { it.isNotNullOrBlank() }
    )

}


internal fun getColorString(colorResId : Int): String? {
    return try {
        // %08X prints the ARGB int as eight upper-case hex digits with alpha first, so opaque
        // white 0xFFFFFFFF becomes "#FFFFFFFF".
        String.format("#%08X", ContextCompat.getColor( GlobalContext.get().get<Application>(),colorResId))
    } catch (ex: Exception) {
        // Any failure is reported under the "MyAccount" tag and yields null instead of throwing.
        // Examples are an unknown resource id or no Application registered in Koin.
        HandleExceptionUtils.handleException("getColorString", ex, "MyAccount")
        null
    }
}

// Falls back to the resource colour when the string can't be parsed.
@Composable
fun generateColor(colorString: String?, colorResId: Int): androidx.compose.ui.graphics.Color {
    // This default is kept unless parsing below succeeds and overwrites it.
    var color = colorResource(colorResId)
    runCatching {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a null or malformed string
        // throws, and runCatching catches it.
        color = Color(android.graphics.Color.parseColor(colorString))
    }.onFailure {
        color = colorResource(colorResId)
    }
    return color
}
