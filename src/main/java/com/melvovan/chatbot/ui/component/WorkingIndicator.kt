/*
 * Shows a one-line busy state for the chat UI: a theme-sized spinner, a small theme gap, then the
 * caller's text, vertically centred. Colours, sizes and type all come from MelvovanTheme, so the
 * indicator follows the active theme.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.melvovan.design.theme.MelvovanTheme

/**
 * Small inline working indicator: low-emphasis [CircularProgressIndicator] plus short text.
 */
@Composable
fun WorkingIndicator(
  description: String,
  modifier: Modifier = Modifier,
) {
  // The test tag is chained after the caller's modifier, so tests can find the row as
  // "chat_working_indicator" wherever it is placed.
  Row(
    modifier = modifier.testTag("chat_working_indicator"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // No progress value is passed, so Material3 draws the indeterminate, continuously spinning
    // form.
    CircularProgressIndicator(
      modifier = Modifier.size(MelvovanTheme.measures.dimIconMd),
      color = MelvovanTheme.colors.textSecondary,
    )
    // Arrangement.Start adds no spacing, so this Spacer alone sets the gap between spinner and
    // label.
    Spacer(modifier = Modifier.width(MelvovanTheme.measures.spacingXs))
    Text(
      text = description,
      color = MelvovanTheme.colors.textSecondary,
      style = MelvovanTheme.typography.bodySmall,
    )
  }
}
