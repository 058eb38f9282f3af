/*
 * Renders one expert as a full-width, padded, clickable column: a circular avatar loaded
 * asynchronously from the expert's avatar value, then the name as a large title beneath it. A tap
 * anywhere in the column hands the same Expert back to the caller through onClick.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.compose.ui.MelvovanTextParameters
import com.melvovan.mobile.product.compose.ui.LargeTitle

/**
 * Clickable expert card: round avatar with the expert's name below it.
 */
@Composable
fun BlogExpertView(
    data: Expert,
    modifier: Modifier = Modifier,
    onClick: (Expert) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                // Passes the whole Expert back, so the caller can use any of its fields.
                onClick(data)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 160dp square is cropped to fill and clipped to a circle, and the default avatar
        // drawable shows while the image loads. The null contentDescription lets accessibility
        // services skip the image.
        AsyncImage(
            model = data.avatar,
            contentDescription = null,
            modifier = Modifier
                .size(160.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.avatar_default),
            contentScale = ContentScale.Crop
        )
        // A null name becomes an empty string, and names longer than two lines end in an ellipsis.
        LargeTitle(
            modifier = Modifier.padding(top = 24.dp),
            colorRes = R.color.ColorTextPrimary,
            text = data.name ?: "",
            parameters = MelvovanTextParameters(
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        )
    }
}
