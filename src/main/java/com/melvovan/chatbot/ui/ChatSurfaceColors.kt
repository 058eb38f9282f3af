package com.melvovan.chatbot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melvovan.design.theme.MelvovanTheme

/**
 * The surface the chat view renders on: a fixed dark colour in dark mode,
 * the theme's primary background otherwise.
 */

private val ChatDarkSurface = Color(0xFF181B1F)

/**
 * Dark mode gets a fixed colour that ignores the theme's bgPrimary.
 */
val chatSurfaceColor: Color
    @Composable
    get() = if (MelvovanTheme.colors.isDarkMode) ChatDarkSurface else MelvovanTheme.colors.bgPrimary
