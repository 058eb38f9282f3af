/*
 * Turns an optional text label style into observable Compose label state, treating a null style
 * like one with empty text and no text id.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.TextLabelStyle

internal class TextLabelStyleToStateMapper : Mapper<TextLabelStyle?, TextLabelState> {

    override fun map(
        from: TextLabelStyle?
    ): TextLabelState {
        // Visibility becomes true only when the text has non-blank characters or a text id exists,
        // so text "  " with no id starts hidden.
        val text = from?.text.orEmpty()
        val textId = from?.textId

        return TextLabelState(
            text = mutableStateOf(text),
            textId = mutableStateOf(textId),
            isVisible = mutableStateOf(text.isNotBlank() || textId != null)
        )
    }
}
