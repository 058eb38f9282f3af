package com.garvatro.components.interfaces.api

import android.view.View
import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.model.ComponentName

/**
 * A component that collects input and turns it into a token of type [T].
 */
interface TokenizableComponent<T> {
    val name: ComponentName

    /** Draws the component in Compose. */
    @Composable
    fun Render()

    /** Whether the component can be offered at all. */
    suspend fun isAvailable(): Boolean

    /** Whether the current input is complete and valid. */
    suspend fun isValid(): Boolean

    /** The component as a classic View, for hosts without Compose. */
    fun provideView(container: View): View

    /** Validates the input and tokenizes it. */
    suspend fun tokenize(): T
}
