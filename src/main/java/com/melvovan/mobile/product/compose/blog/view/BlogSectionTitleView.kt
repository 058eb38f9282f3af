/*
 * Draws a blog section header as a full-width column: a spacing element, a divider, a row holding
 * the green title, and a closing divider. The title arrives as a string resource id and is
 * resolved while composing. Passing onClick adds a tappable arrow at the row's end; without it the
 * header is static.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.Divider
import com.melvovan.mobile.product.compose.ui.MediumTitle
import com.melvovan.mobile.product.compose.ui.Space

@Composable
fun BlogSectionTitleView(@StringRes title: Int, onClick: (() -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Space(16)
        // The opening divider passes 10 and the gray background color, while the closing one uses
        // Divider's defaults.
        Divider(10, color = colorResource(id = R.color.ColorBgGray))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumTitle(colorRes = R.color.green_pdp, text = stringResource(id = title))
            // The weighted spacer takes all width left after the title, so the arrow sits at the
            // far right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow is only shown when the section is clickable
            if (onClick != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_black_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable { onClick() }
                )
            }
        }
        Divider(color = colorResource(id = R.color.ColorSkeleton))
    }
}
