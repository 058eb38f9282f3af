package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

/**
 * Shown when the product list has no results, in place of the list.
 */
@Composable
fun ProductListEmpty() {
    // Fills all available space so the image and message sit centred both ways, whatever the
    // height of the list area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_promo_add_on_empty),
            contentDescription = "List empty"
        )

        ICLText(
            text = stringResource(id = R.string.ids_err_no_result_search_order_blog),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 14.sp
            ),
            modifier = Modifier.padding(24.dp)
        )
    }
}

/**
 * Inline notice shown inside the recommendations area when no recommended items are available.
 */
@Composable
fun ProductListEmptyForRec() {
    // Modifier order matters here: the top and horizontal padding sit outside the border as
    // margin, the border and background share roundedCorners8 so their corners line up, and the
    // final 8.dp is inner padding between the border and the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 20.dp)
            .border(1.dp, ICLTokens.colors.colorBorder, shape = roundedCorners8)
            .background(ICLTokens.colors.colorBgGray, shape = roundedCorners8)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_lined_info_blue),
            contentDescription = "",
            Modifier.size(16.dp)
        )
        ICLText(
            text = stringResource(R.string.ids_cart_free_shipping_no_recomm_all),
            modifier = Modifier.melvovanId("tv_no_items"),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyTiny
        )
    }
}
