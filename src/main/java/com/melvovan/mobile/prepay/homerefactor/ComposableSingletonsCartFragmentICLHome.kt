/*
 * Holds two composable icon images loaded from drawable resources, each without a content
 * description.
 */
package com.melvovan.mobile.prepay.homerefactor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.R

/**
 * ContentScale.None draws the wish list drawable at its own size inside the 40dp box instead of
 * scaling it.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.lined_wish_list_icl),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        contentScale = ContentScale.None
    )
}
/**
 * Uses the default scaling, so the share drawable is fitted into the 24dp box.
 */
internal val lambda2: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_share_v2),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
