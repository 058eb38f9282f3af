/*
 * Renders a one-line cart header that states how many items are unavailable, followed by an info
 * icon that opens a tooltip dialog. The header text is chosen and filled in from the count. The
 * icon's click handler is remembered per context and shows the dialog only when that context is a
 * FragmentActivity.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.dialog.UnavailableItemsToolTip

@Composable
fun CartUnavailableTitleView(
    count: Int,
    modifier: Modifier = Modifier
) {
    // Read here so the click handler can reach the activity's supportFragmentManager.
    val ctx = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A count of 1 picks the singular string and any other count picks the plural one; "{0}"
        // is replaced, so a count of 3 puts "3" into the template. The unfilled weight lets the
        // text shrink and ellipsize, so the icon stays visible.
        ICLText(
            text = stringResource(
                if (count == 1) R.string.ids_unavaliable_one_item_panel_cart
                else R.string.ids_unavaliable_item_panel_cart
            ).replace("{0}", "$count"),
            modifier = Modifier
                .weight(1f, fill = false)
                .melvovanId("cart_unavailable_product_title"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            ),
        )

        // Keyed on ctx, so the lambda is rebuilt only when the context changes.
        val onClick = remember(ctx) {
            {
                // For any other context type, such as a plain ContextWrapper, a click does
                // nothing.
                if (ctx is FragmentActivity) {
                    // If newInstance returns null, nothing is shown.
                    UnavailableItemsToolTip.newInstance()?.show(
                        ctx.supportFragmentManager, "UnavailableItemsToolTip"
                    )
                }
            }
        }

        // A 20dp icon tinted with the secondary text color.
        Image(
            painter = painterResource(R.drawable.ic_icl_info),
            contentDescription = "info",
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onClick)
                .melvovanId("iv_unavailable_tooltip"),
            colorFilter = ColorFilter.tint(colorResource(R.color.ColorTextSecondary)),
        )
    }
}
