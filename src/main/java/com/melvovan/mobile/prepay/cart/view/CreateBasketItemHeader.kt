/*
 * Builds the header at the top of a cart list as a composable lambda run in a LazyItemScope. It
 * shows a row with an icon and a title, then a description line, then a 16 dp spacer. The wording
 * depends on the fragment's source value, which is read each time the lambda composes. A reorder
 * flow and a shared cart therefore get different title and description strings.
 */
package com.melvovan.mobile.prepay.cart.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R

/**
 * Keeps the fragment only to read its source. content is a val, so the lambda is created once at
 * construction and the same instance is used for each item.
 */
class CreateBasketItemHeader(private val fragment: CreateBasketFragment) {

    // Header item of the shared cart list: title row, description and bottom spacing
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)

        ) {
            // The icon is tinted with the primary text color to match the title beside it, and the
            // row's 8 dp spacing keeps the two apart.
            Image(
                painter = painterResource(id = R.drawable.ic_cart_share_title_icon),
                contentDescription = "",
                modifier = Modifier.size(24.dp).melvovanId("share_cart_title_icon"),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextPrimary))
            )


            // The title uses the reorder preview string only when source is non-null and
            // equalsIgnoreCase matches "Reorder", so "reorder" also selects it. A null source or
            // any other value falls back to the shared-products string. The description below
            // applies the same test. In the shared case, it passes the description string to
            // CMSUtils.parameterReplace together with the add-to-cart button label wrapped in
            // double quotes.
            ICLText(
                text = if (fragment.source != null && fragment.source?.equalsIgnoreCase("Reorder") == true) stringResource(
                    id = R.string.ids_txt_cart_your_reorder_preview
                ) else stringResource(
                    id = R.string.ids_txt_cart_products_shared_with_you
                ),
                modifier = Modifier.melvovanId("share_cart_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        ICLText(
            text = if (fragment.source != null && fragment.source?.equalsIgnoreCase("Reorder") == true)
                stringResource(id = R.string.ids_txt_cart_share_reorder_description)
            else
                CMSUtils.parameterReplace(
                    stringResource(id = R.string.ids_txt_cart_share_cart_description),
                    "\"${stringResource(id = R.string.ids_btn_add_to_cart)}\""
                ),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp).melvovanId("sare_cart_subtitle"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 14.sp
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
