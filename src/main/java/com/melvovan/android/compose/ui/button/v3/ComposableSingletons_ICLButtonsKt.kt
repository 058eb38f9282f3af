/*
 * Renders a design-time preview of button variants, stacked in a white full-size column with 8 dp
 * gaps and centered horizontally. Each call pairs one of the shared ICLButtonColors sets, or a
 * locally built ButtonColors, with a label string, a trailing content block, or both, so the
 * variants can be compared side by side. Nothing is stateful: every click handler is an empty
 * lambda, and the only shared values are the selected shape and the local color set.
 */
package com.melvovan.android.compose.ui.button.v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.roundedCorners8

/**
 * Private and annotated with Preview, so only the preview tooling reaches it, not app code.
 */
@Preview
@Composable
private fun ICLButtonsPreview() {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One shape value is reused so both selected text buttons get the same corners, while the
        // selected icon button passes CircleShape instead.
        val selectedShape = roundedCorners8
        ICLTextButton(
            onClick = {},
            modifier = Modifier
                .setSelected(true, selectedShape),
            colors = ICLButtonColors.outlinedSecondaryColors,
            text = "123",
            textStyle = ICLTokens.typography.titleH3
        )
        // Same setup as the first button, but it adds a trailing content block alongside the text
        // string.
        ICLTextButton(
            onClick = {},
            modifier = Modifier
                .setSelected(true, selectedShape),
            colors = ICLButtonColors.filledWarningColors,
            text = "123",
            textStyle = ICLTokens.typography.titleH3
        ) {
            Text("45678")
        }
        // No setSelected is applied here, so with identical colors this button contrasts with the
        // selected one above.
        ICLTextButton(
            onClick = {},
            modifier = Modifier,
            colors = ICLButtonColors.filledWarningColors,
            text = "123",
            textStyle = ICLTokens.typography.titleH3
        ) {
            Text("123")
        }
        // Padding comes before setSelected and size, so the 30 dp top gap sits outside whatever
        // those two later modifiers apply to.
        ICLIconButton(
            modifier = Modifier
                .padding(top = 30.dp)
                .setSelected(true, CircleShape)
                .size(40.dp),
            res = painterResource(id = R.drawable.ic_common_wifi),
            colors = ICLButtonColors.outlinedSecondaryColors
        ) {

        }
        // Unselected counterpart of the icon button above, with no top padding.
        ICLIconButton(
            modifier = Modifier
                .size(40.dp),
            res = painterResource(id = R.drawable.ic_common_wifi),
            colors = ICLButtonColors.outlinedSecondaryColors
        ) {

        }

        // The three theme colors are passed by position, so which role each fills depends on
        // ButtonColors' parameter order.
        val colors = ButtonColors(
            green700,
            green100,
            green700
        )
        // No text argument is given, so the label and icon come only from the trailing content,
        // with 12 dp padding on every side.
        ICLTextButton(
            onClick = {},
            modifier = Modifier
                .padding(top = 22.dp),
            colors = colors,
            contentPadding = PaddingValues(12.dp),
            textStyle = ICLTokens.typography.bodyDefaultB
        ) {
            Text("123")
            Icon(
                painter = painterResource(id = R.drawable.ic_icl_info),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
        }
        // Repeats the previous layout with a shared outlined color set, an explicit enabled flag,
        // and 4 dp spacing between label and icon.
        ICLTextButton(
            onClick = {},
            modifier = Modifier
                .padding(top = 22.dp),
            enabled = true,
            colors = ICLButtonColors.outlinedBlack,
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            textStyle = ICLTokens.typography.bodyDefaultB
        ) {
            Text("123")
            Icon(
                painter = painterResource(id = R.drawable.ic_icl_info),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
        }
        // This button leaves textStyle and contentPadding unset, so it renders with the
        // ICLTextButton defaults.
        ICLTextButton(
            onClick = {},
            modifier = Modifier.padding(top = 20.dp),
            colors = ICLButtonColors.outlinedWarningMinorColors,
            text = "sadas"
        )
    }
}
