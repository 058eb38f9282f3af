package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveThemes
import com.melvovan.mobile.product.R

@Composable
fun TitleHeader(title: String) {
    // Background comes before padding, so the festive image also fills the 10dp bottom padding.
    val modifier = Modifier
        .fillMaxWidth()
        .background(sectionHeaderBackground())
        .padding(bottom = 10.dp)

    Box(modifier) {
        // Long titles stop at two lines and end in an ellipsis.
        ICLText(
            text = title,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .id("iCLHomePageSectionTitle"),
            style = TextStyle(
                color = iclColors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun TitleHeaderSkeleton() {
    val modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)

    // Padding comes before clip and background, so the grey block is inset. The 16dp top padding
    // is taken from the 48dp height, leaving a 32dp bar.
    Box(
        modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(iclColors.skeleton)
    )
}

/**
 * Tiled festive image when festive themes are enabled, transparent otherwise.
 */
@Composable
fun sectionHeaderBackground(): Brush {
    return if (enableFestiveThemes()) {
        val resImage = ImageBitmap.imageResource(R.drawable.bg_section_gcc_festive_theme)
        // Keyed on the bitmap so the shader brush is built once per image, not on every
        // recomposition. Repeated tiling fills any header width and height.
        remember(resImage) { ShaderBrush(ImageShader(resImage, TileMode.Repeated)) }
    } else {
        SolidColor(Color.Transparent)
    }
}
