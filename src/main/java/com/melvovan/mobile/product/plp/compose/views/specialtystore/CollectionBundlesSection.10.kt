package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.product.R

// While loading, a spinner box of the button's size replaces the add-to-cart button.
@Composable
fun CartButton(isLoading: Boolean = false, onClick: () -> Unit = {}) {
    if (isLoading) {
        // Padding comes before background, so the fill is inset 8dp top and bottom. At the 48dp
        // minimum height the visible block is 32dp tall, the same as the button's surface below.
        Box(
            modifier = Modifier
                .width(72.dp)
                .heightIn(min = 48.dp)
                .padding(vertical = 8.dp)
                .background(FilledButtonColors.atc.containerColor, roundedCorners6),
            contentAlignment = Alignment.Center
        ) {
            LoadingIcon(color = ICLTokenColors.Light.common.textWhite)
        }
    }else{
        // The fixed 48dp height minus 8dp vertical padding leaves a 32dp button inside a 48dp
        // touch area. Setting elevation to null drops the Material shadow.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .height(48.dp)
                .padding(vertical = 8.dp)
                .tag("addToCart"),
            shape = RoundedCornerShape(ICLTokens.dimensions.radius.sm),
            colors = ButtonDefaults.buttonColors(
                containerColor = ICLTokens.colors.button.bgAtc,
                contentColor = ICLTokens.colors.button.text,
            ),
            elevation = null,
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.xs),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_add_all_cart),
                contentDescription = "AddToCart",
                tint = ICLTokenColors.Light.button.text,
            )
        }
    }
}

@Composable
fun PlusConnector(modifier: Modifier = Modifier, background: Color = ICLTokens.colors.containerColorBgBlue, secondaryColor: Color) {
    // Clip comes before background so the fill is painted as a 32dp circle rather than a square.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        // No tint is passed, so the icon takes the surrounding content color.
        Icon(
            painter = painterResource(R.drawable.ic_plus_plp),
            contentDescription = "CircularPlus",
            modifier =  Modifier.wrapContent()
        )
    }
}
