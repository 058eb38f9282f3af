package com.melvovan.design.theme

/**
 * Elevation scheme of the melvovan theme.
 */
data class MelvovanElevation(
    val elevation1: Elevation,
    /** Layered shadows drawn together for this level. */
    val elevation2: List<Elevation>,
    val elevation3: Elevation,
    val focusRing: Elevation,
    val elevationTop: Elevation,
    val elevationLeft: Elevation,
    val elevationRight: Elevation,
    val elevationBottom: Elevation,
)
