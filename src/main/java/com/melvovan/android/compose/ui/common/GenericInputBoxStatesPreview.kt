/*
 * Builds a scrollable showcase screen of GenericInputBox variants inside ICLTokenTheme. Two fields
 * are live: their values and the email error come from a FormViewModel's state flow, edits go back
 * through its change handlers, and a Verify button asks it to submit and toasts the Boolean
 * result. The rest are fixed-value samples with no-op change handlers, covering disabled,
 * read-only, phone, card, password, expiry, trailing-icon and loading looks. The card and expiry
 * samples reformat digits with inline visual transformations and matching offset mappings, and
 * PreviewSection puts a gray caption above each sample.
 */
package com.melvovan.android.compose.ui.common

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * The caller's modifier is applied to the root Column, ahead of the fill, background, padding and
 * scroll set here.
 */
@Composable
fun GenericInputBoxStatesPreview(modifier: Modifier = Modifier) {
    // remember keeps one FormViewModel across recompositions of this composable, but a new one is
    // made if the composable leaves the composition and comes back.
    val viewModel = remember { FormViewModel() }
    // collectAsState is called with no initial value, so uiState is a StateFlow. Each new emission
    // recomposes the fields and the echoed values below.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The same focus manager serves both the Done action and the hide-keyboard callback, so either
    // one ends editing by clearing focus.
    val focusManager = LocalFocusManager.current

    ICLTokenTheme {
        // Background comes before padding, so the white fill covers the 16dp inset. Padding comes
        // before verticalScroll, so the inset stays fixed while the content scrolls inside it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(ICLTokens.colors.colorBgWhite)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            ICLText(
                "Input Box UI States",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )

            // This is the only field wired to focus changes, so the view model hears when the
            // email box gains or loses focus. The counter string is rebuilt from the current
            // length on each recomposition, for example "7/50" for seven characters.
            PreviewSection("Email Address (clear focus when done or keyboard hide)") {
                GenericInputBox(
                    value = uiState.emailText,
                    onValueChange = viewModel::onEmailChanged,
                    labelText = "Email Address *",
                    helperText = "Default Helper Text",
                    maxLength = "${uiState.emailText.length}/50",
                    errorText = uiState.emailErrorMsg,
                    onFocusChanged = viewModel::onEmailFocusChange,
                    keyboardImeAction = ImeAction.Done,
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    onHideKeyboard = { focusManager.clearFocus() } // <-- Phím ẩn bàn phím sẽ gọi hàm này để xoá bỏ focus
                )
            }

            // No onFocusChanged or errorText is passed here, so this field reports only value
            // changes to the view model.
            PreviewSection("Plain Text (clear focus when done)") {
                GenericInputBox(
                    value = uiState.plainText,
                    onValueChange = viewModel::onPlainTextChanged,
                    labelText = "Plain Text",
                    // <-- Nhập xong sẽ bấm 'Done' trên bàn phím, khi done thì xoá focus trên EditText đang sửa
                    keyboardImeAction = ImeAction.Done,
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                )
            }

            Divider()
            
            // Expose text values
            ICLText("Email value: ${uiState.emailText}")
            // These lines echo the current state, so each keystroke shows up here once the flow
            // emits. The Verify button below shows submitForm's Boolean in a short Toast, using
            // the context captured at the top.
            ICLText("Plain Text value: ${uiState.plainText}")
            
            // Verify form validation trigger
            Button(onClick = {
                val isValid = viewModel.submitForm()
                Toast.makeText(context, "Verify Passed: $isValid", Toast.LENGTH_SHORT).show()
            }) {
                ICLText("Verify")
            }

            // Every sample from here on passes a fixed value and a no-op onValueChange, so typing
            // cannot change what is shown.
            PreviewSection("Disabled") {
                GenericInputBox(
                    value = "Disabled Value",
                    onValueChange = {},
                    labelText = "Disabled Label",
                    helperText = "Disabled Helper Text",
                    maxLength = "3/15",
                    state = FieldState.Disabled
                )
            }

            PreviewSection("Read Only") {
                GenericInputBox(
                    value = "Read Only Value",
                    onValueChange = {},
                    state = FieldState.ReadOnly,
                    labelText = "Read Only Label"
                )
            }

            PreviewSection("Phone Number") {
                GenericInputBox(
                    value = "+1 555 000 000",
                    onValueChange = {},
                    labelText = "Phone Number *",
                    prefixIcon = Icons.Default.AccountBox,
                    keyboardType = KeyboardType.Phone,
                    isInteractive = false
                )
            }

            // Non-digits are filtered out first, so the spaces in the sample value are dropped,
            // and the 16 digits are regrouped into a 19-character string of four blocks.
            PreviewSection("Credit Card") {
                GenericInputBox(
                    value = "4111 2222 3333 4444",
                    onValueChange = {},
                    labelText = "Credit Card Number *",
                    keyboardType = KeyboardType.Number,
                    visualTransformation = { plain ->
                        val digits = plain.text.filter { it.isDigit() }.padEnd(16, '4').take(16)
                        val formatted = digits.chunked(4).joinToString(" ")
                        androidx.compose.ui.text.input.TransformedText(
                            androidx.compose.ui.text.AnnotatedString(formatted),
                            object : androidx.compose.ui.text.input.OffsetMapping {
                                // Each full group of four adds one space before the offset. For
                                // example, 4 maps to 5 and 9 maps to 11. Offset 16 would give 20,
                                // so it is capped at 19, the formatted length.
                                override fun originalToTransformed(offset: Int) = (offset + (offset / 4)).coerceAtMost(formatted.length)
                                // Each five transformed characters hold one space, and that space
                                // is subtracted back out. For example, the end position 19 maps to
                                // 16.
                                override fun transformedToOriginal(offset: Int): Int {
                                    val originalOffset = offset - (offset / 5)
                                    // An offset that is a non-zero multiple of 5 sits just after a
                                    // group's space, at the start of the next group; e.g.
                                    // transformed 10 maps back to 8.
                                    return originalOffset
                                }
                            }
                        )
                    },
                    isInteractive = false
                )
            }

            // pwdVisible lives only in this section. It only chooses the trailing icon, because no
            // visual transformation is passed here.
            PreviewSection("Password") {
                val pwdVisible = remember { mutableStateOf(false) }

                GenericInputBox(
                    value = "StrongPassword123!",
                    onValueChange = {},
                    labelText = "Create Password",
                    keyboardType = KeyboardType.Password,
                    trailingIcon = if (pwdVisible.value) Icons.Default.Info else Icons.Default.Lock,
                    onTrailingIconClick = { pwdVisible.value = !pwdVisible.value },
                    isInteractive = false,
                    isError = true,
                    errorText = "You Incorrect Password"
                )
            }

            // The digits "1227" become "12/27": the first two digits, a slash, then the remaining
            // two.
            PreviewSection("Expire Date") {
                GenericInputBox(
                    value = "12/27",
                    onValueChange = {},
                    labelText = "Expire Date",
                    keyboardType = KeyboardType.Number,
                    visualTransformation = { plain ->
                        val digits = plain.text.filter { it.isDigit() }.padEnd(4, '2').take(4)
                        val formatted = "${digits.take(2)}/${digits.drop(2)}"
                        androidx.compose.ui.text.input.TransformedText(
                            androidx.compose.ui.text.AnnotatedString(formatted),
                            object : androidx.compose.ui.text.input.OffsetMapping {
                                // Offsets past the month gain one for the slash. For example, 2
                                // maps to 3 and 4 maps to 5, which is also the cap.
                                override fun originalToTransformed(offset: Int) = (if (offset > 1) offset + 1 else offset).coerceAtMost(formatted.length)
                                // Transformed offsets after the slash lose one. For example, 3
                                // maps back to 2 and 5 maps back to 4. Offsets 0 to 2 are
                                // unchanged.
                                override fun transformedToOriginal(offset: Int) = if (offset > 2) offset - 1 else offset
                            }
                        )
                    },
                    isInteractive = false
                )
            }

            // This uses the same toggle pattern as the password sample, but with an empty value,
            // so the icon flips while the field stays blank.
            PreviewSection("Trailing Icon") {
                val isVisible = remember { mutableStateOf(false) }

                GenericInputBox(
                    value = "",
                    onValueChange = {},
                    labelText = "Check initial status",
                    trailingIcon = if (isVisible.value) Icons.Default.Info else Icons.Default.Lock,
                    onTrailingIconClick = { isVisible.value = !isVisible.value },
                    isInteractive = false,
                    keyboardType = KeyboardType.Password
                )
            }

            // Only isLoading is set here, with no label or helper text, to show the loading look
            // by itself.
            PreviewSection("Skeleton Loader") {
                GenericInputBox(
                    value = "",
                    onValueChange = {},
                    isLoading = true
                )
            }
        }
    }
}

/**
 * Wraps each sample with a caption. The 8dp spacing here is tighter than the 24dp spacing between
 * sections.
 */
@Composable
private fun PreviewSection(title: String, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ICLText(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = Color.Gray
        )
        // The sample is drawn after the title, so the caption always sits directly above its
        // field.
        content()
    }
}
