package com.melvovan.design.theme

import androidx.compose.ui.unit.Dp

/**
 * Layout measures: breakpoints, spacing, radii and component dimensions.
 */
data class MelvovanMeasures(
    // Breakpoints
    val breakpoint2xs: Dp,
    val breakpointXs: Dp,
    val breakpointSm: Dp,
    val breakpointMd: Dp,
    val breakpointLg: Dp,
    val breakpointXl: Dp,
    val breakpoint2xl: Dp,
    val breakpointFull: Dp,

    // Spacing
    val spacing4xs: Dp,
    val spacing3xs: Dp,
    val spacing2xs: Dp,
    val spacingXs: Dp,
    val spacingSm: Dp,
    val spacingMd: Dp,
    val spacingLg: Dp,
    val spacingXl: Dp,
    val spacing2xl: Dp,
    val spacing3xl: Dp,
    val spacing4xl: Dp,

    // Radii
    val radius2xs: Dp,
    val radiusXs: Dp,
    val radiusSm: Dp,
    val radiusMd: Dp,
    val radiusLg: Dp,
    val radiusXl: Dp,
    val radius2xl: Dp,
    val radiusFull: Dp,

    // Icon dims
    val dimIconSm: Dp,
    val dimIconMd: Dp,
    val dimIconLg: Dp,
    val dimIconXl: Dp,

    // Image dims
    val dimImage2xs: Dp,
    val dimImageXs: Dp,
    val dimImageSm: Dp,
    val dimImageMd: Dp,
    val dimImageLg: Dp,
    val dimImageXl: Dp,
    val dimImage2xl: Dp,

    // Form
    val dimFormSm: Dp,
    val dimFormMd: Dp,
    val dimFormLg: Dp,

    // Touch target
    val dimTouchTargetIos: Dp,
    val dimTouchTarget: Dp,
)
