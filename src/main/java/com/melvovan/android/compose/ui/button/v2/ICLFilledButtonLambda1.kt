/*
 * Shows a full-screen gallery of ICLOutlinedButton variants for visual comparison. The buttons are
 * stacked in a centered column on the theme's primary container color. Each call changes a few
 * parameters: colors, enabled state, selection, shape, width, icons, arrangement and text style.
 * Every onClick is empty, so nothing responds to taps.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v3.setSelected
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8

internal object ICLFilledButtonLambda1 {
    @Composable
    operator fun invoke(){
        // The column takes the whole available size and centers its children both ways, so the
        // stack of buttons floats in the middle with gaps set only by each button's top padding.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(iclColors.primaryContainer),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Padding comes before setSelected in the chain, so the selection decoration gets the
            // bounds left after the 16dp top gap, not the gap itself.
            ICLOutlinedButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .setSelected(isSelected = true, shape = roundedCorners8),
                text = "niasdasdasssssssss",
                startIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_info),
                endIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_info),
                alpha = 0.7f,
                colors = OutlinedButtonColors.warningMinor,
                enabled = false,
                maxLines = 2,
                onClick = {}
            )
            // Uses the same text and icons as the button above, but enabled, unselected and with
            // secondary colors, so the two can be compared side by side.
            ICLOutlinedButton(
                modifier = Modifier.padding(top = 16.dp),
                text = "niasdasdasssssssss",
                startIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_info),
                endIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_info),
                alpha = 0.7f,
                colors = OutlinedButtonColors.secondary,
                enabled = true,
                maxLines = 2,
                onClick = {}
            )
            // The fixed 200dp width makes the long label share limited room with the end icon.
            ICLOutlinedButton(
                modifier = Modifier.padding(top = 16.dp).width(200.dp),
                text = "niasdasdasdasdsdfsdsdfds",
                endIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_info),
                alpha = 0.7f,
                onClick = {}
            )

            // SpaceBetween combined with the 200dp width places the text and the down-arrow icon
            // apart within the row.
            ICLOutlinedButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(200.dp),
                text = "operationoperationooooooooooasdsadasdasdasasdasdas",
                horizontalArrangement = Arrangement.SpaceBetween,
                endIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_component_down_arrow),
                alpha = 0.7f,
                maxLines = 2,
                onClick = {}
            )

            // A two-letter label in a CircleShape shows how the shape looks on a short button.
            ICLOutlinedButton(
                modifier = Modifier.padding(top = 16.dp),
                text = "US",
                shape = CircleShape,
                horizontalArrangement = Arrangement.SpaceBetween,
                endIconRes = painterResource(id = com.melvovan.android.compose.R.drawable.ic_component_down_arrow),
                alpha = 0.7f,
                colors = OutlinedButtonColors.general,
                maxLines = 2,
                onClick = {}
            )

            // The only button with a 10dp top gap; it passes just shape, colors and text.
            ICLOutlinedButton(
                modifier = Modifier.padding(top = 10.dp),
                text = "text",
                shape = CircleShape,
                colors = OutlinedButtonColors.general,
                onClick = {}
            )

            // fillMaxWidth runs after both paddings, so the button spans the width minus 48dp; on
            // a 360dp-wide column it is 312dp wide.
            ICLOutlinedButton(
                modifier = Modifier.padding(horizontal = 24.dp)
                    .padding(top = 16.dp).fillMaxWidth(),
                alpha = 0.7f,
                text = "testing things",
                textStyle = ICLTokens.typography.bodyDefaultB.copy(
                    textAlign = TextAlign.Center
                ),
                colors = OutlinedButtonColors.general,
                startIconRes = painterResource(id =  com.melvovan.android.compose.R.drawable.ic_component_down_arrow),
                buttonStyle = ButtonStyle(),
                maxLines = 1,
                onClick = {}
            )
        }

    }
}
