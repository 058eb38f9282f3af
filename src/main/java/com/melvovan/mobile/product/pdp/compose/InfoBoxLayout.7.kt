package com.melvovan.mobile.product.pdp.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.product.R

@Composable
fun TagMessage(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: () -> Unit = {},
) {
    // Null or empty text renders nothing, so callers can pass optional text without a check of
    // their own.
    if (text.isNullOrEmpty()) return
    Row(
        modifier = modifier.clickable {
            onClick()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = MelvoVanIcons.tag,
            contentDescription = "",
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = ICLTokens.colors.colorTextEmphasisTrial,
        )

        Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXxs))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) lets the text shrink and ellipsize so the chevron keeps its space,
            // but does not stretch the text when it is short.
            ICLText(
                text = text,
                modifier = modifier
                    .weight(1f, false),
                color = ICLTokens.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                style = ICLTokens.typography.bodySmall,
            )
            Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXxs))
            Icon(
                painter = MelvoVanIcons.chevronRight,
                contentDescription = "",
                modifier = Modifier
                    .size(ICLTokens.dimensions.dimIconSm),
                tint = ICLTokens.colors.colorTextSecondary,
            )
        }
    }
}
@Preview
@Composable
fun TagMessagePreview() {
    // A fixed 250dp width with repeated long text shows the ellipsis and chevron layout.
    Box(Modifier.width(250.dp).background(ICLTokens.colors.colorBgWhite)) {
        TagMessage(
            text = "Buy 1, get 1 50% off,Buy 1, get 1 50% off,Buy 1, get 1 50% offBuy 1, get 1 50% off,"
        )
    }
}
fun openWebViewForITest(context: Context, url: String) {
    try {
        val intent = Intent(context, WebView2Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", context.getString(R.string.ids_lbl_information))
        intent.putExtra("isSensitive", false)
        intent.putExtra("WEB_VIEW_NEEDS_AUTH", false)
        intent.putExtra("is_from_review", false)
        intent.putExtra("enable_zoom_in", true)
        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
        context.startActivity(intent)
    } catch (e: Exception) {
        // Any exception from building or starting the intent is reported here instead of being
        // propagated to the caller.
        HandleExceptionUtils.handleException("openWebViewForITest", e, "Product")
    }
}
fun isCFUiTestedURLString(url: Uri?): Boolean {
    try {
        val cfList = mutableListOf(
            "s3.images-cdn.example",
            "cloudinary.images-cdn.example"
        )
        // A URI without a host, such as a relative one, is treated as no match.
        return if (url == null || url.host == null) {
            false
        } else {
            // Matches the exact host string only, so a subdomain of either listed host returns
            // false.
            cfList.contains(url.host)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCFUiTestedURLString", e, "Product")
        return false
    }
}
@Composable
fun convertStringColorToComposeColor(color: String?, defaultColor: Int): Color {
    return if (!TextUtils.isEmpty(color)) {
        // TextUtils.isEmpty returned false, so color is non-null here; the cast only narrows the
        // type, because Kotlin cannot smart-cast through that call.
        val convertedColor = color as String
        val colorInt = parseHtmlColorToAndroidColorInt(convertedColor)
        Color(colorInt)
    } else colorResource(defaultColor)
}
/**
 * The fallback is already a Color, so no resource lookup is needed, unlike the Int overload.
 */
@Composable
fun convertStringColorToComposeColor(color: String?, defaultColor: Color): Color {
    var newColor = defaultColor
    if (!TextUtils.isEmpty(color)) {
        val convertedColor = color as String
        val colorInt = parseHtmlColorToAndroidColorInt(convertedColor)
        newColor =  Color(colorInt)
    }
    return newColor
}
