/*
 * Draws a full-width header row holding the blog title text and an arrow icon that turns half a
 * revolution according to the expanded flag. The caller owns isBannerExpand. This composable only
 * reads it, so any toggling must happen in the caller's onClick. The arrow animates whenever the
 * caller changes that value. A tap anywhere in the padded row calls onClick, and no ripple is
 * shown.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

@Composable
fun BlogNaviStickyBanner(
    isBannerExpand: MutableState<Boolean>,
    onClick: (() -> Unit)? = null
) {
    // Arrow points up when the banner is expanded
    val rotation = animateFloatAsState(
        targetValue = 0f.takeIf {
            // takeIf yields 0f only while the banner is collapsed, otherwise null, which the elvis
            // turns into 180f. For example, a value of true gives a 180 degree target.
            isBannerExpand.value.not()
        } ?: 180f,
        label = ""
    )
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row, including its 16dp side padding, is the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // When onClick is null, a tap does nothing.
                    onClick?.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is centred vertically on its own, because the row aligns children to the
            // top and the arrow's padding sets the row height.
            ICLText(
                text = LocalContext.current.getString(R.string.ids_cata_blog_title),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontWeight = FontWeight.Bold,
                style = TextStyle(fontSize = 20.sp)
            )
            // The 12dp start padding separates the arrow from the title. The 20dp top and bottom
            // padding sets the row height. rotate reads the animated value, so the icon redraws at
            // each animation step.
            Image(
                painter = painterResource(id = R.drawable.icon_expend_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(12.dp, 20.dp, 0.dp, 20.dp)
                    .rotate(rotation.value)
            )
        }
    }
}
