/*
 * Draws the close button of an info tooltip; pressing it sets the shared tooltip visibility state
 * to false.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R

class TooltipActionButton(
    private val showToolTip: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button's own onClick and the clickable modifier both set showToolTip to false, so
        // either click path clears it; the two padding calls add up, giving 20dp on each side,
        // 16dp above and 20dp below.
        ICLFilledButton(
            text = stringResource(id = R.string.ids_lbl_close),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 20.dp
                )
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .clickable(onClick = remember {
                    { showToolTip.value = false }
                })
                .id("InfoToolTipActionButton1"),
            onClick = { showToolTip.value = false }
        )
    }
}
