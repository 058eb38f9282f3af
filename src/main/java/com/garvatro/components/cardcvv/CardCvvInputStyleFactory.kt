/*
 * Builds the view item for the CVV field in two stages: first it creates a default input component
 * style from the design tokens and hint text, then it runs that one style through two mapper
 * chains, one producing the component state and one producing the view style. Both halves of the
 * returned item come from the same componentStyle, so a change to that style shows up in both.
 */
package com.garvatro.components.cardcvv

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.R
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.mapper.InputComponentStyleToStateMapper
import com.garvatro.components.ui.mapper.InputComponentStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.InputComponentViewItem
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.style.DefaultStyle
import com.garvatro.components.ui.utils.extensions.Utils

/**
 * Builds the CVV input `InputComponentViewItem` from the given DesignTokens.
 */
internal object CardCvvInputStyleFactory {

    /**
     * Returns a new item on every call, because the object holds no state and no mapper or style
     * is cached between calls.
     */
    fun create(appearance: DesignTokens?, hintText: String): InputComponentViewItem {
        // The base style uses a numeric password keyboard and an empty outer container. The copy
        // then replaces only the input field's trailing icon with the CVV drawable, tinted with
        // the primary colour taken from appearance, and keeps every other field of the base style.
        val componentStyle = DefaultStyle.createInputComponentStyle(
            hintText = hintText,
            appearance = appearance,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            outerContainerStyle = DefaultStyle.emptyContainerStyle(),
        ).let { base ->
            base.copy(
                inputFieldStyle = base.inputFieldStyle.copy(
                    trailingIcon = DefaultStyle.trailingIconStyle(
                        iconTintColor = Utils.primaryColor(appearance),
                        res = R.drawable.cko_ic_cvv,
                    ),
                ),
            )
        }

        // One instance is shared by the component-level view mapper and the input field view
        // mapper, so both map text labels the same way.
        val textLabelStyleToViewStyleMapper = TextLabelStyleToViewStyleMapper()

        // The casts assume each mapper returns the concrete state or view style type; any other
        // result throws ClassCastException here.
        return InputComponentViewItem(
            state = InputComponentStyleToStateMapper(
                TextLabelStyleToStateMapper(),
                InputFieldStyleToInputFieldStateMapper(ImageStyleToComposableImageMapper()),
            ).map(componentStyle) as InputComponentState,
            viewStyle = InputComponentStyleToViewStyleMapper(
                ContainerStyleToModifierMapper(),
                textLabelStyleToViewStyleMapper,
                InputFieldStyleToViewStyleMapper(textLabelStyleToViewStyleMapper),
            ).map(componentStyle) as InputComponentViewStyle,
        )
    }
}
