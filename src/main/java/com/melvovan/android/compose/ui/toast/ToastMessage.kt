package com.melvovan.android.compose.ui.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText

@Composable
fun ToastMessage(
    modifier: Modifier = Modifier,
    isDark: Boolean = false,
    type: ToastType = ToastType.SUCCESS,
    message: String,
    onDismiss: () -> Unit
) {
    // The plain String is wrapped unstyled, so this overload shows the same layout and colours as
    // the AnnotatedString version.
    ToastMessage(
        modifier = modifier,
        isDark = isDark,
        type = type,
        message = buildAnnotatedString { append(message) },
        onDismiss = onDismiss
    )
}

/**
 * A customizable toast message component that displays a message with an icon and dismiss action.
 *
 * Each toast type is shown with its own colors and icon. The component is capable of the following:
 * - Displaying a message with an appropriate icon using AnnotatedString
 *
 * @param modifier Optional modifier for customizing the layout
 * @param isDark Whether to use dark mode styling
 * @param type The type of toast message
 * @param message The AnnotatedString message to display
 * @param onDismiss Callback triggered when the dismiss button is clicked
 *
 * @see ToastMessage for the String message version
 */
@Composable
fun ToastMessage(
    modifier: Modifier = Modifier,
    isDark: Boolean = false,
    type: ToastType = ToastType.SUCCESS,
    message: AnnotatedString,
    onDismiss: () -> Unit,
) {
  // Background and content colours depend on both type and isDark, while the icon depends on type
  // alone, so both themes use the same icon.
  val backgroundColor = ToastColors.backgroundColor(type, isDark)
  val contentColor = ToastColors.contentColor(type, isDark)
  val icon = ToastColors.icon(type)
  val horizontalGap = 8.dp
  val verticalGap = 8.dp

  // The card always fills the available width; the caller's modifier can only narrow it through
  // its own constraints. The corner radius reuses verticalGap, giving 8.dp corners.
  Card(
      modifier = modifier.fillMaxWidth(),
      shape = RoundedCornerShape(verticalGap),
      colors = CardDefaults.cardColors(containerColor = backgroundColor),
  ) {
    Row(
        modifier = Modifier.padding(16.dp, 12.dp),
        horizontalArrangement = Arrangement.spacedBy(horizontalGap),
        verticalAlignment = Alignment.Top,
    ) {

      // Weight 1f lets the icon and text take the width left over after the 32.dp dismiss button,
      // so long messages wrap instead of pushing the button off the card. The 4.dp vertical
      // padding (half of verticalGap) offsets the 24.dp content towards the middle of the taller
      // 32.dp button.
      Row(
          modifier = Modifier.padding(vertical = (verticalGap / 2)).weight(1f),
          horizontalArrangement = Arrangement.spacedBy(horizontalGap),
          verticalAlignment = Alignment.Top,
      ) {

        // contentDescription is the enum constant name (for example "ERROR"), so screen readers
        // announce the toast type rather than a localised label.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(icon),
            contentDescription = type.name,
            tint = contentColor,
        )

        // Centers the text next to the icon once it is known to fit on a single line
        val isSingleLineState = remember { mutableStateOf(false) }

        // The 24.dp minimum matches the icon size and the 24.sp line height, so one line of text
        // fills the box and centring it lines it up with the icon; longer text starts at the top.
        Box(
            modifier = Modifier.heightIn(min = 24.dp),
            contentAlignment = if (isSingleLineState.value) Alignment.Center else Alignment.TopStart,
        ) {
          // onTextLayout only ever sets the flag to true, never back to false, so once a layout
          // reports one line the text stays centred even if later text wraps. The state is
          // remembered per call site, not per message.
          ICLText(
              text = buildAnnotatedString { append(message) },
              onTextLayout = { if (it.lineCount == 1) isSingleLineState.value = true },
              style =
                  TextStyle(
                      color = contentColor,
                      fontSize = 16.sp,
                      lineHeight = 24.sp,
                  ),
          )
        }
      }

      IconButton(onDismiss, modifier = Modifier.size(32.dp)) {
        Icon(
            painter = painterResource(R.drawable.ic_icl_close),
            contentDescription = "Dismiss",
            tint = contentColor,
          )
      }
    }
  }
}

@Composable
@Preview
fun PreviewErrorToastWithCta() {
  MaterialTheme {
    ToastMessage(
        type = ToastType.ERROR,
        message = "This is incorrect.",
        onDismiss = {},
    )
  }
}

@Composable
@Preview
fun PreviewWarningToastNoCta() {
  MaterialTheme {
    ToastMessage(
        type = ToastType.WARNING,
        message =
            buildAnnotatedString {
              append("Shipping fees may apply.")
              // The two leading spaces separate the styled span from the first sentence, since
              // nothing else adds spacing between them.
              append(AnnotatedString("  Check your location", spanStyle = SpanStyle(color = Color.Blue)))
            },
        onDismiss = {},
    )
  }
}

@Composable
@Preview
fun PreviewSuccessToastWithAction() {
  MaterialTheme {
    ToastMessage(
        type = ToastType.SUCCESS,
        message = "You are eligible for Free Shipping !",
        onDismiss = {},
    )
  }
}

@Composable
@Preview
fun PreviewInfoToast() {
  MaterialTheme {
    ToastMessage(
        type = ToastType.INFO,
        message = "You are eligible for Free Shipping !",
        onDismiss = {},
    )
  }
}

@Composable
@Preview
fun PreviewGeneralToast() {
  MaterialTheme {
    ToastMessage(
        type = ToastType.GENERAL,
        message = "You are eligible for Free Shipping !",
        onDismiss = {},
    )
  }
}
