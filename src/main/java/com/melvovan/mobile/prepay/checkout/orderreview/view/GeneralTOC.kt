package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.prepay.R

/**
 * Language part of the help-centre urls ("/hc/<language>/..."), taken from the account's language
 * code in lower case, e.g. "en-US" gives "en-us".
 */
fun abbrLanguage(): String {
    return (MelvoVanAccountManager.getLanguageCode() ?: "en-us").lowercase()
}

/**
 * The terms line under the place-order button. The text holds the placeholders {0}, {1} and {2},
 * filled with the terms-of-use, return-policy and privacy urls; a tapped link opens in the app's
 * web view.
 */
@Composable
fun GeneralTOC(
    content: String = stringResource(R.string.ids_by_clicking_place_order_toc),
) {
    val termOfUseUrl = Paths.getTermsOfUseWebviewUrl()
    val privacyUrl = Paths.getPrivacyWebviewUrl()
    val returnPolicyUrl = "https://help.example/hc/${abbrLanguage()}/articles/18078357906196"
    val text = content
        .replace("{0}", termOfUseUrl)
        .replace("{1}", returnPolicyUrl)
        .replace("{2}", privacyUrl)
    val context = LocalContext.current
    ICLHtmlText(
        htmlText = text,
        style = TextStyle(
            color = colorResource(R.color.ColorTextSecondary),
            fontSize = 12.sp,
            lineHeight = 16.sp,
        ),
        hyperlinkTextStyle = HyperlinkTextStyle(colorResource(R.color.ColorTextLink)),
        onLinkClick = { url ->
            // A link url of "-1" opens nothing.
            if (url != "-1") {
                val intent = Intent(context, WebView2Activity::class.java)
                intent.putExtra("title", "")
                intent.putExtra("enable_no_search_bar", true)
                intent.putExtra("enable_retrieve_web_title", true)
                intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
                intent.putExtra("url", url)
                context.startActivity(intent)
                (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    )
}
