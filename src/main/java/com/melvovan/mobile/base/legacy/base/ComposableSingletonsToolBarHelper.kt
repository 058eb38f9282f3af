/*
 * Holds three composable lambdas as object-level values, so every caller reuses the same instances
 * instead of creating new ones. searchIconLambda draws the search icon, tinted with the top-bar
 * background color. themeLambda passes that icon lambda into ICLTheme. topBarBackgroundLambda
 * paints a repeating bitmap pattern over the theme's primary color.
 */
package com.melvovan.mobile.base.legacy.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.app.R

internal object ComposableSingletonsToolBarHelper {
    internal val searchIconLambda: @Composable (Boolean?) -> Unit = { topBarState: Boolean? ->

        Image(
            painter = painterResource(com.melvovan.mobile.app.R.drawable.ic_search_query),
            contentDescription = "query",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(24.dp)
                .id("iCLTopBarQuery"),
            colorFilter = ColorFilter.tint(iclColors.primaryTopBarBackground)
        )
    }

    internal val themeLambda: @Composable () -> Unit = {
        ICLTheme(searchIconLambda)
    }

    /**
     * The background order matters: the solid primary color is drawn first and the tiled brush on
     * top, so any transparent pixels in the bitmap show the primary color.
     */
    internal val topBarBackgroundLambda: @Composable () -> Unit = {
        val bgTopBar = ImageBitmap.imageResource(R.drawable.bg_topbar_gcc_festive_theme)
        val brush = remember {
            ShaderBrush(
                ImageShader(
                    image = bgTopBar,
                    tileModeX = TileMode.Repeated,
                    tileModeY = TileMode.Repeated,
                )
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .heightIn(max = 52.dp)
                .background(color = iclColors.primary)
                .background(brush = brush)
        )
    }
}
