/*
 * Holds one composable lambda in nested singleton objects, so it is created once; it draws a
 * vertical product card from fixed sample values.
 */
package com.melvovan.mobile.product.explore.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.roundedCorners8

@Suppress("ClassName")
object ComposableSingletons {
    @Suppress("ClassName")
    object ProductCardV3Kt {
        /**
         * The lambda is typed as a ColumnScope extension, so it can only be called where a
         * ColumnScope receiver, such as a Column's content, is in scope.
         */
        internal val `lambda-1`: @Composable ColumnScope.() -> Unit =
            @Composable {
                // Modifier order matters here: the white rounded background spans the full width
                // before padding is applied, so the 12 dp inset falls inside the white area.
                ProductCardV3_Vertical(
                    modifier = Modifier
                        .background(Color.White, roundedCorners8)
                        .fillMaxWidth()
                        .padding(12.dp),
                    imageSize = ImageSize.Middle,
                    title = "asdajsdkjasdjaklsjdklsajkldjaskljdlksajldjsalkjdklsajdkljsakldjsalkdjlsajdklasjkldjslakjdklsajd",
                    reviewCount = 100000,
                    rating = 4.4,
                    priceColor = Color.Red,
                    shopButtonBackgroundColor = Color.White,
                    isVitacrest = true,
                )
            }
    }
}
