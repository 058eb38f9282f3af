/*
 * Renders a full-width unavailable-product block for the product detail screen, driven by the
 * outOfStock field of the state held in LocalPdpContextStore. ProductInvisibleLayout reads that
 * state with lifecycle-aware collection, so it recomposes whenever the state flow emits, and shows
 * nothing unless outOfStock is set to one of two types. The block stacks a circular icon, a
 * headline chosen by type, a fixed tip line and a full-width button that forwards to the caller's
 * optional onClick. ButtonPreview is a standalone preview of a single icon button and does not
 * read that state.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

@Composable
fun ProductInvisibleLayout(
    onClick: (() -> Unit)?
) {
    // Throws if nothing is provided through LocalPdpContextStore, so this must run inside a
    // composition that supplies the store.
    val pdpContext = LocalPdpContextStore.current!!
    // Reading value during composition subscribes this function to the flow, and collection pauses
    // while the lifecycle is below STARTED.
    val outobStockBean = pdpContext.state.collectAsStateWithLifecycle().value.outOfStock
    if (outobStockBean != null) {
        // Any other type, or a null outOfStock, emits no UI at all and leaves the slot empty.
        if (outobStockBean.type == OutOfStockType.ProductNotFound || outobStockBean.type == OutOfStockType.CustomerInvisible) {
            // ProductNotFound picks the not-available headline, while CustomerInvisible picks the
            // prohibited-products headline.
            val message =
                if (outobStockBean.type == OutOfStockType.ProductNotFound) R.string.ids_msg_product_not_available else R.string.ids_cata_prohibited_products
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A corner radius equal to the full 104dp size is clamped to half of it, so the
                // grey background draws as a circle.
                Box(
                    modifier = Modifier
                        .size(104.dp)
                        .background(
                            colorResource(R.color.ColorBgGray),
                            shape = RoundedCornerShape(104.dp)
                        ), contentAlignment = Alignment.Center
                ) {
                    // Unspecified tint draws the drawable in its own colours instead of
                    // recolouring it.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_not_found),
                        contentDescription = "Not found",
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                ICLText(
                    stringResource(message),
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                // This tip line is the same for both types; only the headline above it changes.
                ICLText(
                    text = stringResource(R.string.ids_cata_prohibited_tips),
                    style = TextStyle(
                        color = iclColors.secondaryText,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // With a null onClick the safe call makes taps do nothing.
                ICLTextButton(
                    onClick = {
                        onClick?.invoke()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    text = stringFromCmsKey(
                        key = "IDS_TXT_RETURN_TO_HOME_PAGE",
                    ), colors = ICLButtonColors.filledPrimaryColors,
                )
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }
}

@Composable
@PdpProductPreview
fun ButtonPreview() {
    Column(horizontalAlignment = Alignment.Start) {
        ICLIconButton(
            modifier = Modifier
                .size(40.dp)
                .id("atc_button"),
            res = painterResource(id = R.drawable.ic_component_cart),
            enabled = true,
            colors = ICLButtonColors.filledAtcColors,
        )
    }
}
