/*
 * Supplies the banner's previous and next arrow icons as shared composable lambdas, tinted with
 * the theme surface color and without content descriptions. Each picks its drawable from the
 * current layout direction, so the two arrows swap images in right-to-left layouts.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

object ComposableSingletonsNativeBlogHomeBannerKt {

    // Arrow pointing back in reading direction (mirrored for RTL)
    internal val previousArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    // In RTL, text reads right to left, so going back means pointing right.
                    R.drawable.ic_blog_banner_arrow_right
                } else {
                    R.drawable.ic_blog_banner_arrow_left
                }
            ),
            contentDescription = null,
            tint = iclColors.surface
        )
    }

    // Arrow pointing forward in reading direction (mirrored for RTL)
    internal val nextArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    // Mirror of the previous arrow: in either direction the two always use
                    // opposite drawables.
                    R.drawable.ic_blog_banner_arrow_left
                } else {
                    R.drawable.ic_blog_banner_arrow_right
                }
            ),
            contentDescription = null,
            tint = iclColors.surface
        )
    }
}
