package com.example.ui.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// No-op pointer handler used by the drop-down text field.
internal object DropDownTextFieldPointerHandler : PointerInputEventHandler {
    /**
     * Handler is empty, so pointer input on the field is received but nothing happens in response.
     */
    override suspend fun PointerInputScope.invoke() {
    }
}
