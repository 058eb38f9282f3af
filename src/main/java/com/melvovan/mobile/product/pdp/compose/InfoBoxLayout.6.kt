package com.melvovan.mobile.product.pdp.compose

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.qna.findActivity

@Composable
fun LastPurchasedInfo() {
    val pdpState = localPdpUiState.current
    // A blank formatted date counts as missing, so the whole row is skipped rather than drawn with
    // an empty date.
    val lastShippedDate = pdpState.lastOrder?.orderHistory?.lastDateShipped?.formatted?.takeIf { it.isNotNullOrBlank() }
    lastShippedDate?.let {
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .padding(horizontal = Size.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_compose_pdp_purchased),
                tint = colorResource(id = R.color.ColorTextPrimary),
                contentDescription = null
            )
            // With weight fill set to false, long text wraps within the remaining width without
            // forcing the row to fill it.
            ICLText(
                text = stringResource(R.string.ids_plp_purchased) + " " + lastShippedDate,
                modifier = Modifier
                    .padding(start = Size.spacingXxs)
                    .weight(1f, false),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = fontSize.bodyXs,
                lineHeight = 16.sp
            )
        }
    }
}

@Composable
fun BogoTagMessage() {
    val context = LocalContext.current
    val state = localPdpUiState.current
    val bogo = state.bogo
    val title = bogo?.title
    // The handler is keyed on bogo and context, so it is rebuilt when either changes and never
    // routes with an old url or context.
    val click = remember(bogo, context) {
        {
            val url = bogo?.url
            // A null or empty url makes the click do nothing. Routing runs inside runCatching, so
            // any throw from parsing or routing is dropped, and nothing happens when no activity
            // is found.
            if (!url.isNullOrEmpty()) runCatching { context.findActivity()?.let { LinkRouter().route(Uri.parse(url), it) } }
        }
    }
    TagMessage(Modifier, title, click)
}
