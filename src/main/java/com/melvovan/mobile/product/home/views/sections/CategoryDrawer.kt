/*
 * Shows the L3 categories of one L2 category in a modal bottom sheet, built from the
 * ShopByL2Category data the caller passes in. Every tap goes through one shared open lambda, which
 * routes to the link, tracks the click and then calls didDismiss. Tapping and dismissing both end
 * in didDismiss. The caller decides whether the drawer is composed, so it has to stop composing
 * CategoryDrawer once didDismiss is called.
 */
package com.melvovan.mobile.product.home.views.sections

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.data.ShopByL2Category

/**
 * Bottom drawer of one L2 category: its name, the view-all link, then one row per L3 category
 * with its product count. A row or the view-all link opens its link and closes the drawer;
 * dismissing the drawer calls didDismiss.
 */
@Composable
fun CategoryDrawer(
    data: ShopByL2Category,
    onIntent: (HomeIntent) -> Unit,
    didDismiss: () -> Unit,
) {
    // The link and the event id are each optional. A null link only skips routing, a null id only
    // skips tracking, and the drawer closes in both cases. The route intent is sent before
    // didDismiss.
    val open: (String?, String?) -> Unit = { link, eventTargetId ->
        link?.let { onIntent(HomeIntent.Route(Uri.parse(it))) }
        eventTargetId?.let { NeoHomeTracker.trackClick(it) }
        didDismiss()
    }
    // A swipe down or a tap outside the sheet calls didDismiss directly, with no routing or
    // tracking.
    ModalBottomSheet(onDismissRequest = didDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.displayName ?: "",
                    fontWeight = FontWeight.Bold,
                    style = ICLTokens.typography.body.default,
                    modifier = Modifier.weight(1f)
                )
                // The view-all link appears only for a non-blank link. Its label falls back to
                // empty text when viewAllLabel is null.
                if (!data.link.isNullOrBlank()) {
                    Text(
                        text = data.viewAllLabel ?: "",
                        color = ICLTokens.colors.common.textPrimary,
                        style = ICLTokens.typography.body.small,
                        modifier = Modifier.clickable { open(data.link, data.eventTargetId) }
                    )
                }
            }
            // A null list shows only the header. Each row has a divider above it, so the first
            // divider separates the rows from the header.
            data.l3Categories?.forEach { category ->
                HorizontalDivider()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { open(category.link, category.eventTargetId) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = category.displayName ?: "",
                        style = ICLTokens.typography.body.default,
                        modifier = Modifier.weight(1f)
                    )
                    // The count is a string and is shown as given. A null count leaves the row
                    // with its name only.
                    category.count?.let {
                        Text(text = it, style = ICLTokens.typography.body.small)
                    }
                }
            }
        }
    }
}
