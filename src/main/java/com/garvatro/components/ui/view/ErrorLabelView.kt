/*
 * Shows a text label in a full-width box aligned to the top-start corner, handing style and state
 * unchanged to TextLabelView.
 */
package com.garvatro.components.ui.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

@SuppressLint("ModifierParameter")
@Composable
fun ErrorLabelView(style: TextLabelViewStyle, state: TextLabelState, modifier: Modifier = Modifier) {
    // Width fill follows the caller's modifier, so the box spans its parent even with the default
    // modifier.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        TextLabelView(style, state)
    }
}
