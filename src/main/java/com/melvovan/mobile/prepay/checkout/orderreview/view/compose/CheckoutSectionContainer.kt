package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R

/**
 * A full-width checkout section row: the content column takes the width the trailing chevron
 * leaves. The chevron (the "indication" that the section opens something) shows only when
 * disableIndication is false. Clicks are left to the caller's modifier.
 */
@Composable
fun CheckoutSectionContainer(
    modifier: Modifier = Modifier,
    disableIndication: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
        if (!disableIndication) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = "Icon",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(20.dp),
                tint = colorResource(R.color.ColorTextPrimary),
            )
        }
    }
}
