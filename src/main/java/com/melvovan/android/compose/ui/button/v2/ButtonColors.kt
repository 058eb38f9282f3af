package com.melvovan.android.compose.ui.button.v2

import androidx.compose.ui.graphics.Color

/**
 * It contains colors, that are used for Button Components
 * @param borderColor color of the border shown
 * @param containerColor color of container of button, whole area inside eg background of button
 * @param fontColor color of text in the button
 */
public data class ButtonColors(
    val borderColor: Color,
    val containerColor: Color,
    val fontColor: Color,
    val drawableStartColor: Color? = null,
    val drawableEndColor: Color? = null,
) {
    /**
     * This is a separate lowercase method, not an override, so the data class's generated
     * hashCode() is unchanged. Null drawable colors contribute 0.
     */
    public fun hashcode(): Int =
        borderColor.hashCode() + containerColor.hashCode() + fontColor.hashCode() +
            drawableStartColor.hashCode() + drawableEndColor.hashCode()
}
