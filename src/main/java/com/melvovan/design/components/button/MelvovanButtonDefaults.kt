package com.melvovan.design.components.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The 1 dp border sits inside the 2 dp ring gap, so the ring starts 2 dp beyond the border's outer
 * edge.
 */
private val ButtonBorderWidth = 1.dp
private val FocusRingStrokeWidth = 2.dp
/**
 * With a 2 dp stroke, the ring's outer edge sits 4 dp outside the button edge.
 */
private val FocusRingGap = 2.dp
private val LoadingSpinnerStrokeWidth = 2.dp

/** Border thickness of buttons. */
public val buttonBorderWidth: Dp get() = ButtonBorderWidth

/** Stroke width of the focus ring. */
public val focusRingStrokeWidth: Dp get() = FocusRingStrokeWidth

/** Gap between the button edge and the focus ring. */
public val focusRingGap: Dp get() = FocusRingGap

/** Stroke width of the loading spinner. */
public val loadingSpinnerStrokeWidth: Dp get() = LoadingSpinnerStrokeWidth
