/*
 * Fixed Dp sizes for checkbox borders and the focus ring, not taken from theme tokens.
 */
package com.melvovan.design.components.checkbox

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Checkbox border and focus-ring dimensions. */
internal val CheckboxBorderWidth: Dp = 1.dp
internal val FocusRingStrokeWidth: Dp = 2.dp
internal val FocusRingGap: Dp = 2.dp
