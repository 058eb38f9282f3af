/*
 * Preview content for the GenericInputBox composable, one lambda per state: disabled, read-only,
 * phone number, credit card, password, expiry date, trailing icon and error. Editable previews
 * keep their text in remembered state and write each change back through the change callback.
 * Fixed previews pass a constant value with an empty callback. Icon and prefix lambdas are defined
 * separately and passed to the boxes as leadingIcon or trailingIcon.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.theme.ICLTokens

internal object `ComposableSingletons$GenericInputBoxStatesPreviewKt` {
  /**
   * The RowScope receiver lets this be passed to a slot whose content is laid out in a row; it
   * only shows the text.
   */
  val `lambda$949678294`: @Composable RowScope.() -> Unit = {
    ICLText("Submit (validate the above fields)")
  }

  /**
   * A fixed value with an empty callback means the shown "Content" never changes; enabled = false
   * marks the box as disabled.
   */
  val `lambda$618666915`: @Composable () -> Unit = {
    GenericInputBox(
      "Content",
      {},
      label = "Disabled",
      helperText1 = "Helper text 1",
      helperText2 = "Helper text 2",
      enabled = false,
    )
  }

  /**
   * Same fixed value and empty callback as the disabled preview, but marked readOnly instead of
   * disabled.
   */
  val `lambda$-985336958`: @Composable () -> Unit = {
    GenericInputBox(
      "Content",
      {},
      label = "Read Only",
      helperText1 = "Helper text 1",
      helperText2 = "Helper text 2",
      readOnly = true,
    )
  }

  /**
   * A text prefix rather than an icon, passed as leadingIcon to the phone-number preview, with
   * 16dp before it and 12dp after it.
   */
  val `lambda$882312665`: @Composable () -> Unit = {
    ICLText(
      "IL (+972)",
      Modifier.padding(
        start = 16.dp,
        end = 12.dp,
      ),
      ICLTokens.colors.colorTextPrimary,
      style = ICLTokens.typography.bodyDefault,
    )
  }

  /**
   * The remembered state keeps the typed text across recompositions, and the callback stores each
   * new value so the box shows it.
   */
  val `lambda$1705626465`: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    GenericInputBox(
      text,
      { text = it },
      label = "Phone Number",
      leadingIcon = `lambda$882312665`,
      helperText1 = "Helper text 1",
      helperText2 = "Helper text 2",
      isNumberInput = true,
    )
  }

  /**
   * Color.Unspecified draws the drawable in its own colors instead of tinting it.
   */
  val `lambda$-721691208`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_gray_cvv),
      contentDescription = "Card Logo",
      modifier =
        Modifier.padding(
          start = 16.dp,
        ),
      tint = Color.Unspecified,
    )
  }

  /**
   * The four chunk sizes add up to 16 digits.
   */
  val `lambda$101622592`: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    GenericInputBox(
      text,
      { text = it },
      label = "Credit Card *",
      placeholder = "This is placeholder of Credit Card",
      leadingIcon = `lambda$-721691208`,
      helperText1 = "Helper text 1",
      helperText2 = "Helper text 2",
      // digits grouped 4-4-4-4, separated by spaces
      chunkSizes = listOf(4, 4, 4, 4),
      separator = " ",
      maxLength = 19,
      isNumberInput = true,
      isCreditCard = true,
    )
  }

  /**
   * Only isPassword and a label are set, so no helper texts are passed.
   */
  val `lambda$-1502381281`: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    GenericInputBox(
      text,
      { text = it },
      label = "Password",
      isPassword = true,
    )
  }

  /**
   * The chunks 2 and 2 add up to the maxLength of 4 and match the two groups in the "MM/YY"
   * placeholder.
   */
  val `lambda$1188582142`: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    GenericInputBox(
      text,
      { text = it },
      label = "Expire Date (MM/YY)",
      placeholder = "MM/YY",
      chunkSizes = listOf(2, 2),
      separator = "/",
      maxLength = 4,
      isNumberInput = true,
    )
  }

  /**
   * This is the same drawable as the card logo, but with end padding because it is used as a
   * trailing icon.
   */
  val `lambda$-96387946`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_gray_cvv),
      contentDescription = "Card CVV",
      modifier =
        Modifier.padding(
          end = 12.dp,
        ),
      tint = Color.Unspecified,
    )
  }

  val `lambda$-415421731`: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    GenericInputBox(
      text,
      { text = it },
      label = "Trailing Icon",
      placeholder = "This is placeholder of trailing icon",
      trailingIcon = `lambda$-96387946`,
    )
  }

  /**
   * An empty value, an empty callback and no label, so isError is the only state this preview
   * shows.
   */
  val `lambda$-2019425604`: @Composable () -> Unit = {
    GenericInputBox(
      "",
      {},
      isError = true,
    )
  }
}
