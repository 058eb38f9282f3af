/*
 * Draws a toggle switch on a Canvas as a rounded track with a white circular thumb. The caller
 * owns the checked state, and a tap only reports the inverted value through onCheckedChange. The
 * thumb position and track color are derived from checked and the layout direction, then animated,
 * and the draw block reads the animated values as they change.
 */
package com.melvovan.mobile.product.newhome.compose.sections.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray600
import com.melvovan.android.compose.ui.theme.gray800
import com.melvovan.android.compose.ui.theme.primaryGreen

/**
 * The default unchecked color is chosen from Config.isDarkMode() each time the composable runs:
 * gray800 in dark mode, gray600 otherwise.
 */
@Composable
internal fun SwitchButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    width: Dp = 52.dp,
    height: Dp = 32.dp,
    checkedTrackColor: Color = primaryGreen,
    uncheckedTrackColor: Color = if (Config.isDarkMode().value) gray800 else gray600,
    thumbPadding: Dp = 2.dp,
) {
  // The thumb fills the height minus padding on both sides: with defaults, 32 dp / 2 - 2 dp gives
  // a 14 dp radius, a 28 dp circle.
  val thumbRadius = (height / 2) - thumbPadding
  val layoutDirection = LocalLayoutDirection.current
  val density = LocalDensity.current

  // The target is the thumb center in pixels. With defaults in LTR, checked gives 52 - 14 - 2 = 36
  // dp and unchecked 14 + 2 = 16 dp; RTL swaps the two, so the on position sits at the left.
  val animatePosition =
      with(density) {
        if (checked) {
          if (layoutDirection == LayoutDirection.Ltr) width - thumbRadius - thumbPadding
          else thumbRadius + thumbPadding
        } else {
          if (layoutDirection == LayoutDirection.Ltr) thumbRadius + thumbPadding
          else width - thumbRadius - thumbPadding
        }.toPx()
      }
  // Position and track color follow checked, so the visual state moves only when the caller
  // passes a new value.
  val thumbOffSetX by animateFloatAsState(animatePosition, label = "thumbOffsetAnimX")
  val trackAnimColor by
      animateColorAsState(
          if (checked) checkedTrackColor else uncheckedTrackColor, label = "trackAnimColor")
  // The corner radius is the full height, which rounds the track ends completely; the white stroke
  // outline is drawn first, the filled track over it, then the thumb centered vertically on top.
  Canvas(
      modifier =
          modifier
              .size(
                  width = width,
                  height = height,
              )
              .pointerInput(checked, onCheckedChange) {
                // Keyed on checked and onCheckedChange, so the tap handler is reinstalled with the
                // latest values when either changes.
                detectTapGestures(
                    onTap = {
                      onCheckedChange.invoke(!checked)
                    })
              },
      onDraw = {
        /** Draw track outlineStroke and background color */
        drawRoundRect(
            color = Color.White,
            cornerRadius = CornerRadius(height.toPx(), height.toPx()),
            style =
                Stroke(
                    width = thumbPadding.toPx(),
                    cap = StrokeCap.Round,
                ),
        )
        drawRoundRect(
            color = trackAnimColor,
            cornerRadius = CornerRadius(height.toPx(), height.toPx()),
        )

        /** Draw track thumb */
        drawCircle(
            Color.White,
            radius = thumbRadius.toPx(),
            center = Offset(thumbOffSetX, this.size.height / 2),
        )
      },
  )
}
