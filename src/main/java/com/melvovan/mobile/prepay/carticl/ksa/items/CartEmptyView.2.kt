package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink

/**
 * Empty-cart message: an 80dp tinted cart icon beside a bold title and a body line with a "learn
 * more" link.
 */
@Composable
fun PPPPREPreive() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // warning
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // icon
                Image(
                    painter = painterResource(R.drawable.icl_empty_cart),
                    contentDescription = "warning",
                    modifier = Modifier
                        .size(80.dp)
                        .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                        .padding(10.dp)
                        .melvovanId("empty_cart_icon"),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextSecondary))
                )
                // Text column sits to the right of the icon; 8dp between title and body, 12dp
                // between icon and text.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // title
                    ICLText(
                        text = stringResource(R.string.ids_cart_no_available_items),
                        modifier = Modifier.id("com.melvovan:id/empty_cart_description"),
                        style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    )

                    val abTestString = "0.03"

                    // abTestString is a fixed non-blank literal here, so this branch always runs
                    // and the body text is always shown under the title.
                    if(abTestString.isNotBlank()) {
                        // content
                        var abTestContent =  if (MelvoVanAccountManager.isLoggedIn()) stringResource(
                            R.string.ids_as_ab_test_ios_cart_new) else stringResource(R.string.ids_as_ab_test_ios_cart_with_signin_new)
                        // Fills the "{0}" placeholder in the chosen string with abTestString, e.g.
                        // "... {0} ..." becomes "... 0.03 ...". Only the literal "{0}" token is
                        // replaced; any other placeholder in the resource stays as written.
                        abTestContent = abTestContent.replace("{0}",abTestString)

                        // Read through the Context rather than stringResource because the result
                        // is spliced into an HTML string, not shown directly.
                        val ids_lnk_learn_more = context.getString(R.string.ids_lnk_learn_more)
                        // The link is appended after a single space so it reads as part of the
                        // same sentence; it is built with an empty target, so this text has no
                        // destination of its own.
                        ICLHtmlText (
                            text = abTestContent + " " + appendHyperLink(ids_lnk_learn_more,""),
                            modifier = Modifier.melvovanId("empty_cart_learn_more"),
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            ),
                            hyperlinkTextStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextLink)),
                        )
                    }
                }
            }
        }
    }
}
