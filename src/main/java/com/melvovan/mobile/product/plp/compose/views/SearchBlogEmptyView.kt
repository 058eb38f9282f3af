/*
 * Shows a blog search's empty result as a full-width, horizontally centred column of an
 * illustration, a no-result message, the searched keyword in quotes and a retry hint, stacked from
 * the top.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

@Composable
fun SearchBlogEmptyView(modifier: Modifier, keyword: String) {
    // The caller's modifier is extended with fillMaxWidth, so the column always spans the
    // available width whatever the caller passes.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth(),
    ) {

        // The 120 dp top padding here pairs with the 120 dp bottom padding on the last text,
        // leaving equal space above and below the content.
        Image(
            painter = painterResource(id = R.drawable.ic_empty_result_shape),
            contentDescription = "blog_search_empty_image",
            modifier = Modifier.padding(top = 120.dp)
        )

        ICLText(
            text = stringResource(R.string.ids_err_no_result_search_order_blog),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp),
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 18.sp,
            )
        )

        // The keyword is wrapped in literal double quotes, so shoes renders as "shoes" and an
        // empty keyword shows only the two quote marks; at 24 sp bold it stands out between the 18
        // sp message and the 14 sp hint.
        ICLText(
            text = "\"$keyword\"",
            modifier = Modifier
                .padding(horizontal = 24.dp),
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        )


        // Chained padding gives this hint both the 24 dp side insets and the 120 dp bottom gap.
        ICLText(
            text = stringResource(R.string.ids_err_try_again_search_order_blog),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 120.dp),
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 14.sp,
            )
        )
    }
}
