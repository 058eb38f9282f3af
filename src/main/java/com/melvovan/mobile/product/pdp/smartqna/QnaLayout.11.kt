package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.thumbDown
import com.melvovan.design.icons.generated.thumbUp
import com.melvovan.mobile.product.compose.Size

/**
 * The key picks the icon and is handed back on click. The icon has no content description.
 */
@Composable
fun ThumbIconButton(
    modifier: Modifier = Modifier,
    key: String,
    enabled: Boolean = true,
    onClick: (String) -> Unit = {},
    tint: Color = ICLTokens.colors.colorTextPrimary
) {
    // Clicks pass back this button's own key, so one handler can serve both thumbs.
    IconButton(
        onClick = { onClick(key) },
        modifier = modifier
            .padding(8.dp)
            .size(32.dp)
            .border(
                width = 1.dp,
                color = ICLTokens.colors.buttonColorBorderWhite,
                shape = CircleShape
            )
            .padding(6.dp),
        enabled = enabled
    ) {
        // "positive" shows thumb up; any other key shows thumb down
        Icon(
            imageVector = when (key) {
                "positive" -> MelvovanIcons.Social.thumbUp
                else -> MelvovanIcons.Social.thumbDown
            },
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = tint
        )
    }
}

@Composable
fun QnaDivider(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = Size.spacingMd),
    color: Color = iclColors.secondaryGray
) {
    // Padding goes on the caller's modifier, so callers add to the default inset rather than
    // replace it.
    HorizontalDivider(
        modifier = modifier.padding(values),
        thickness = Size.boarderXs,
        color = color
    )
}
