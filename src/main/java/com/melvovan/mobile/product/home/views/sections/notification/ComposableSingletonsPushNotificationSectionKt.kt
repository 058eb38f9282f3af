/*
 * Holds a reusable composable that draws the close icon for the push notification section.
 */
package com.melvovan.mobile.product.home.views.sections.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

object ComposableSingletonsPushNotificationSectionKt {
    internal val closeIcon: @Composable () -> Unit =
        @Composable {
            // Modifier order matters here. Size fixes a 32dp box, and background paints the white
            // circle over that whole box. Padding then insets the glyph by 6dp on each side, so it
            // draws at 20dp inside the circle.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                    .padding(6.dp),
                imageVector = MelvovanIcons.Editing.Close,
                tint = MelvovanTheme.colors.textPrimary,
                contentDescription = null,
            )
        }
}
