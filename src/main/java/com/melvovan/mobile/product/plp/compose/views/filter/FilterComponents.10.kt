package com.melvovan.mobile.product.plp.compose.views.filter

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.modal.InfoToolTip
import com.melvovan.android.compose.ui.modal.ToolTipData
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.qna.findActivity

@Composable
fun ToolTipPopup(
    show: Boolean = false,
    title: String,
    content: String,
    onDismiss: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Nothing is composed while show is false. The caller must reset show from onDismiss to hide
    // the tooltip.
    if (show) {
        InfoToolTip(
            tooltipData = ToolTipData(title, content, ""),
            onClick = {
                var dlUrl = it
                if(it.contains("/info/autoship-save")) {
                    // Any link containing this path is swapped for the URL from Paths before the
                    // domain check, so that check applies to the replacement URL.
                    dlUrl = Paths.getAuthAndSaveFAQUrl()
                }
                // Links outside the melvoVan domain open in the browser, the rest go through the deep link router
                val authority = Uri.parse(dlUrl).authority
                if(authority != null && !authority.contains("melvovan")) {
                    NavigationUtil.openUrlInBrowser(context, dlUrl)
                } else {
                    // Links with no authority, such as relative paths, also land here. If the
                    // context has no hosting activity, findActivity yields null and the click does
                    // nothing.
                    context.findActivity()?.let { activity ->
                        LinkRouter().route(
                            Uri.parse(dlUrl),
                            activity
                        )
                    }
                }

            },
            content = {},
            onDismiss = onDismiss
        )
    }
}

@Preview(showBackground = false)
@Composable
fun PopupPreview() {
    Column(
        modifier = Modifier.size(300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolTipPopup(show = true, title ="Title", content = "Content", onDismiss = {})
    }
}
