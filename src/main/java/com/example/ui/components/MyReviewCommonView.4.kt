package com.example.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.product.R

@Composable
fun ValidatedTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    validators: List<(String) -> String?> = emptyList(),
    singleLine: Boolean = true,
    trigger: MutableState<Boolean>? = null,
    username: String? = null
) {
    val context = LocalContext.current as android.content.Context
    var errorText by remember { mutableStateOf<String?>(null) }
    val focusRequester = remember { FocusRequester() }
    var hasFocused = remember { mutableStateOf(false) }

    // Runs the validators whenever the external trigger is set
    if (trigger != null) {
        // Keyed on trigger.value, so the effect restarts whenever the caller flips the flag; the
        // check skips the restart caused by resetting it to false.
        LaunchedEffect(trigger.value) {
            if (trigger.value) {
                // Validators return null when the text passes. Only the first failure message is
                // shown, in list order.
                val validationErrors = validators.mapNotNull { it(value) }
                errorText = validationErrors.firstOrNull()
                // Resetting to false lets the next true count as a change, so validation runs
                // again on every request.
                trigger.value = false
            }
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val textFieldValue = TextStyle(color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 16.sp
        )
        val containerShape = RoundedCornerShape(10.dp)
        val colors = TextFieldDefaults.colors(
            unfocusedContainerColor = Color.Transparent,
            focusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedIndicatorColor = colorResource(id = R.color.ColorFocusOutter),
            errorIndicatorColor = colorResource(id = R.color.SelectionColorError),
            cursorColor = colorResource(id = R.color.ColorFocusOutter),
            unfocusedIndicatorColor = colorResource(id = R.color.ColorBorder),
            errorLabelColor = colorResource(id = R.color.SelectionColorError),
            unfocusedLabelColor = colorResource(id = R.color.ColorTextPrimary),
            focusedLabelColor = colorResource(id = R.color.ColorTextPrimary),
            errorCursorColor = colorResource(id = R.color.SelectionColorError),
        )
        OutlinedTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                errorText = null
            },
            label = {
                val defaultTextStyle = TextStyle(
                    color = if (errorText != null) colorResource(id = R.color.SelectionColorError) else colorResource(
                        id = R.color.ColorFocusOutter
                    ),
                    fontSize = 14.sp
                )
                if (errorText != null) RequiredLabel(text = label) else Text(text = label, style = defaultTextStyle)
            },
            isError = errorText != null,
            singleLine = singleLine,
            textStyle = textFieldValue,
            shape = containerShape,
            colors = colors,
            trailingIcon = {
                if (value.isNotEmpty()) {
                    // Clearing hands the empty string to the caller and moves focus back into the
                    // field.
                    IconButton(onClick = {
                        onValueChange("");
                        focusRequester.requestFocus()
                    }) {
                        Icon(Icons.Outlined.Close, contentDescription = "Clear Text")
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 51.dp)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    if (validators.isNotEmpty()) {
                        // The first focus gain only records that the field has been focused. Each
                        // later focus gain validates the current value. Losing focus never
                        // validates.
                        if (hasFocused.value && it.isFocused) {
                            errorText = validators.mapNotNull { text -> text(value) }.firstOrNull()
                        } else if (it.isFocused) {
                            hasFocused.value = true
                        }
                    }
                })

        // The error message takes the place of the username reminder, and both follow the same 4dp
        // spacer.
        if (errorText != null) {
            Spacer(modifier = Modifier.height(4.dp))
            errorText?.let {
                Text(
                    text = it,
                    color = colorResource(id = R.color.SelectionColorError),
                    style = TextStyle(fontSize = 12.sp),
                    modifier = Modifier.padding(horizontal = 4.dp),
                )
            }
        } else {
            // Show the username reminder message when no error
            Spacer(modifier = Modifier.height(4.dp))

            val reminder = context.getString(R.string.ids_my_review_username_reminder)
            // Replace {0} with the actual username if provided, otherwise remove it.
            val reminderText = if (!username.isNullOrBlank()) {
                // For example, a reminder ending "as ({0})" with username "sam" becomes "as
                // (sam)".
                reminder.replace("({0})", "(${username})")
            } else {
                // Removing " ({0})" together with its leading space first leaves no trailing
                // space, e.g. "as ({0})" becomes "as". The second replace catches a placeholder
                // with no space before it.
                reminder.replace(" ({0})", "").replace("({0})", "")
            }

            Text(
                text = reminderText,
                color = colorResource(id = R.color.ColorTextSecondary),
                style = TextStyle(fontSize = 12.sp),
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}

@Composable
fun RequiredLabel(text: String) {

    val fontSize = 14.sp
    // 14sp * 0.58 = 8.12sp, so the asterisk is drawn about half the size of the label text.
    val targetSize = fontSize * 0.58f
    val defaultTextStyle = TextStyle(
        color = colorResource(id = R.color.SelectionColorError),
        fontSize = fontSize
    )
    val baseRequiredLabel = buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = fontSize)) {
            append(text)
        }
        withStyle(style = SpanStyle(fontSize = targetSize)) {
            append("*")
        }
    }

    // The outer span adds the error colour and monospace font, while the inner spans keep their
    // own sizes.
    val requiredLabel = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.SelectionColorError),
                fontFamily = FontFamily.Monospace
            )
        ) {
            append(baseRequiredLabel)
        }
    }

    Text(
        text = requiredLabel,
        style = defaultTextStyle,
    )

}

@Composable
fun CommonOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(id = R.color.primary),
    isLoading: Boolean = false,
    textStyle: TextStyle = TextStyle(fontSize = 17.sp, color = textColor)
) {
    val shape = RoundedCornerShape(8.dp)
    val borderColor = colorResource(id = R.color.ColorBorder)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 46.dp),
        shape = shape,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 5.dp),
        enabled = !isLoading
    ) {
        // While loading, the button is disabled and shows a 16dp spinner in place of the text, so
        // clicks are ignored.
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(16.dp))
        else Text(
            text = text,
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
    }
}
