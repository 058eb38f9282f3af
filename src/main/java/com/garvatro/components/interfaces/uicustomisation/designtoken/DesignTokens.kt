package com.garvatro.components.interfaces.uicustomisation.designtoken

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontName

/** The host's theme for the components: colours, fonts per text role and corner radii. */
data class DesignTokens(
    val colorTokens: ColorTokens? = null,
    val fonts: Map<FontName, Font>? = null,
    val borderButtonRadius: BorderRadius? = null,
    val borderFormRadius: BorderRadius? = null,
)
