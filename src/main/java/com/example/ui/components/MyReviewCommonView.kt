/*
 * Builds the Compose screens for editing a review profile: a bottom sheet that offers to take or
 * pick a profile photo, and a bottom sheet that edits the avatar, display name and country. It
 * also supplies the pieces these sheets share: a title row, a validated text field, a read-only
 * picker field, an outlined button and a toast dialog. MyReviewsViewModel flows decide when each
 * sheet is shown. LaunchedEffects turn those flags into sheet show and hide animations. Profile
 * data is copied into local MutableStates that the fields edit, and Save checks them before
 * passing the name and country code to the caller. Profile update errors from the view model
 * become a ToastState that MyReviewToastDialog shows over the screen.
 */
package com.example.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.roundedCorners4
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.mobile.commons.views.toast.dp2px
import com.melvovan.mobile.content.mylist.view.OnDismissListener
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.qna.ui.ToastState
import android.util.Base64
import androidx.compose.material3.SheetState
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.RegionUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CircleShape
import coil.compose.AsyncImage
import com.melvovan.mobile.service.CheckoutService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import org.koin.core.context.GlobalContext

/**
 * Bottom sheet with two bordered buttons, take photo and select image, driven by
 * viewModel.showProfilePictureGetDrawer. The buttons only call onTakePhoto or onSelectImage, and a
 * null callback makes its button do nothing; neither button closes the sheet. Done, the close icon
 * and a swipe or outside-tap dismissal all end in closeAllDrawerInProfilePictureGetDrawer, which
 * is expected to set the flag back to false.
 */
@Composable
fun ProfilePictureGet(viewModel: MyReviewsViewModel, onTakePhoto: (() -> Unit)? = null, onSelectImage: (() -> Unit)? = null) {
    val context = LocalContext.current
    // Collected from the view model, so every change recomposes this function and re-keys the
    // effect below.
    val showDrawer by viewModel.showProfilePictureGetDrawer.collectAsState()
    // skipPartiallyExpanded makes show() go straight to full expansion rather than stopping at a
    // half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the flag, so each flip starts exactly one show or hide animation.
    LaunchedEffect(showDrawer) {
        if (showDrawer) {
            // The animation runs in the remembered scope rather than the effect's own scope, so a
            // later key change does not cancel the job already started.
            coroutineScope.launch {
                sheetState.show()
            }
        } else {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }

    // The sheet leaves composition as soon as the flag turns false, so nothing of it remains once
    // the view model closes it.
    if (showDrawer) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.closeAllDrawerInProfilePictureGetDrawer() },
            sheetState = sheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgWhite))
                    .padding(bottom = 20.dp),
            ) {
                DrawerTitleLayout(
                    title = context.getString(R.string.ids_my_review_avatar_drawer_title),
                    onConfirmClick = {
                        coroutineScope.launch {
                            // Hides first and reports closed only after the animation ends, so the
                            // sheet is not pulled out of composition halfway through its
                            // animation.
                            sheetState.hide()
                            viewModel.closeAllDrawerInProfilePictureGetDrawer()
                        }
                    },
                    onCloseClick = {
                        coroutineScope.launch {
                            sheetState.hide()
                            viewModel.closeAllDrawerInProfilePictureGetDrawer()
                        }
                    }
                )
                // 副标题
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                        .fillMaxWidth(),
                ) {
                    // heightIn(min = 100.dp) reserves room for the subtitle, so the buttons stay
                    // in place when the text is short.
                    Text(
                        modifier = Modifier
                            .heightIn(min = 100.dp)
                            .fillMaxWidth(),
                        text = context.getString(R.string.ids_my_review_avatar_drawer_subtitle),
                        style = androidx.compose.ui.text.TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Border is drawn before clickable, so the ripple covers the whole
                    // 48dp-minimum outlined box.
                    Box(
                        modifier = Modifier
                            .border(1.dp, colorResource(R.color.ButtonColorTextSecondary),RoundedCornerShape(8.dp))
                            .clickable {
                                onTakePhoto?.invoke()
                            }
                            .heightIn(min = 48.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        ICLText(
                            text = context.getString(R.string.ids_btn_take_photo),
                            style = TextStyle(
                                color = colorResource(R.color.ButtonColorTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .border(1.dp, colorResource(R.color.ButtonColorTextSecondary),RoundedCornerShape(8.dp))
                            .clickable {
                                onSelectImage?.invoke()
                            }
                            .heightIn(min = 48.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        ICLText(
                            text = context.getString(R.string.ids_my_review_select_image),
                            style = TextStyle(
                                color = colorResource(R.color.ButtonColorTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Sheet header row with a bold title that takes all free width through weight(1f), then a Done
 * text and a 24dp close icon. The title defaults to the share subtitle string. Both actions are
 * optional, and a null callback leaves that control visible but inert.
 */
@Composable
fun DrawerTitleLayout(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.ids_my_review_share_subtitle),
    onConfirmClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 标题
        ICLText(
            modifier = Modifier
                .weight(1f),
            text = title,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Start,
        )

        // Done 按钮
        ICLText(
            modifier = Modifier
                .clickable {
                    // Invoked safely, so omitting onConfirmClick still draws Done but a tap on it
                    // does nothing.
                    onConfirmClick?.invoke()
                },
            text = stringResource(R.string.done),
            style = TextStyle(
                color = colorResource(R.color.ColorBtnTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Start,
        )

        // Fixed 12dp gap between Done and the close icon; the title's weight absorbs any width
        // change.
        Spacer(modifier = Modifier.width(12.dp))

        // 关闭按钮
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onCloseClick?.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.svg_common_bottom_dialog_close),
                contentDescription = "Close",
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Outlined text field that shows the first non-null result of validators as its error. Validation
 * runs in two ways: when the caller sets trigger to true, and when the field regains focus after
 * it has been focused once. Any typing clears the error. When there is no error, a reminder line
 * under the field shows username in place of the string's "({0})" placeholder.
 */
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
    // Holds the message from the first failing validator. It is local to this call, so it resets
    // if the field leaves composition.
    var errorText by remember { mutableStateOf<String?>(null) }
    val focusRequester = remember { FocusRequester() }
    // Marks that the field has gained focus once before; the first focus only sets it and does not
    // validate.
    var hasFocused = remember { mutableStateOf(false) }

    // Runs the validators whenever the external trigger is set
    if (trigger != null) {
        // Keyed on trigger.value, so setting it to true from outside, as the profile sheet's Save
        // does, runs the validators once.
        LaunchedEffect(trigger.value) {
            if (trigger.value) {
                // mapNotNull keeps only the messages; firstOrNull picks the earliest validator
                // that failed, or null when all pass. For example, a blank value against the
                // name-empty validator yields its reminder text.
                val validationErrors = validators.mapNotNull { it(value) }
                errorText = validationErrors.firstOrNull()
                // Resetting to false re-keys the effect, which then does nothing; this lets the
                // next true from the caller validate again.
                trigger.value = false
            }
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Despite its name, this is the text style for the typed text: primary color at 16sp.
        val textFieldValue = TextStyle(color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 16.sp
        )
        val containerShape = RoundedCornerShape(10.dp)
        // All containers are transparent, so only the outline color marks the focused, error and
        // idle states.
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
                    // Clear goes straight to the caller's onValueChange, not through the field's
                    // own callback, so errorText keeps its current value. Focus is then requested
                    // back to the field.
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
                    // With no validators the focus handler does nothing, and hasFocused is never
                    // set.
                    if (validators.isNotEmpty()) {
                        // Validation runs on a later focus gain, not on focus loss. The value
                        // checked is the one from the composition that created this lambda.
                        if (hasFocused.value && it.isFocused) {
                            errorText = validators.mapNotNull { text -> text(value) }.firstOrNull()
                        } else if (it.isFocused) {
                            hasFocused.value = true
                        }
                    }
                })

        // The error message takes the slot under the field; the reminder is shown only when there
        // is no error.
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

            // Read from the platform Context, so it always follows the current locale's string
            // resource.
            val reminder = context.getString(R.string.ids_my_review_username_reminder)
            // Replace {0} with the actual username if provided, otherwise remove it.
            val reminderText = if (!username.isNullOrBlank()) {
                // Example: if the reminder reads "Name ({0})" and username is "Ann", the line
                // becomes "Name (Ann)".
                reminder.replace("({0})", "(${username})")
            } else {
                // With no username, " ({0})" is removed together with its leading space, and then
                // any bare "({0})" is removed too, so no empty parentheses remain.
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

/**
 * Label drawn in the error color and a monospace font, with the given text at 14sp followed by a
 * smaller asterisk. ValidatedTextField uses it as its label while an error is shown.
 */
@Composable
fun RequiredLabel(text: String) {

    val fontSize = 14.sp
    // TextUnit scaling: 14sp * 0.58 gives an asterisk of about 8.12sp.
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

    // Wraps the sized spans in an outer span that adds the error color and monospace family; the
    // inner font sizes still apply.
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

/**
 * Outlined button with a fixed 1dp border, 8dp corners and a minimum height of 46dp. While
 * isLoading is true, the button is disabled and shows a 16dp spinner in place of the text.
 */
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
        // The label is kept to one centered line, and longer text is cut with an ellipsis.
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

/**
 * A read-only field whose value is picked elsewhere: a tap on it runs onTextFieldClick (the caller
 * opens its picker and writes the choice back through value). Its validators run when it loses
 * focus and each time errorState changes (the caller flips it to ask for validation); the first
 * failing message shows under the field.
 */
@Composable
fun DropDownTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    onTextFieldClick: () -> Unit,
    modifier: Modifier = Modifier,
    validators: List<(String) -> String?> = emptyList(),
    errorState: MutableState<Boolean>? = null,
) {
    // Error text for the field; null means valid. It is only changed by the helpers below.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Last focus state seen by onValidatedFocusChanged, used to detect the change from focused to
    // unfocused.
    val wasFocused = remember { mutableStateOf(false) }
    if (errorState != null) {
        // Starts from errorState's current value, so the first composition does not validate; only
        // a later change in either direction does.
        val seen = remember { mutableStateOf(errorState.value) }
        LaunchedEffect(errorState.value) {
            // Because any change counts, the caller can simply invert errorState to ask for
            // validation, as the Save button does.
            if (errorState.value != seen.value) {
                seen.value = errorState.value
                setErrorMessage(errorMessage, validators.mapNotNull { it(value) }.firstOrNull())
            }
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                readOnly = true,
                label = { Text(text = label) },
                isError = errorMessageValue(errorMessage) != null,
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                trailingIcon = iconSelectDropDownLambda,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 51.dp)
                    .pointerInput(Unit, DropDownTextFieldPointerHandler)
                    .onFocusChanged { onValidatedFocusChanged(validators, wasFocused, value, errorMessage, it) }
            )
            // The field takes no typing: a layer over it opens the picker.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable { onTextFieldClick() }
            )
        }
        // The message and its 4dp spacer appear only while there is an error, so the layout
        // shrinks back when it clears.
        errorMessageValue(errorMessage)?.let {
            Spacer(modifier = Modifier.height(4.dp))
            errorTextContent(it, errorMessage)
        }
    }
}

// State readers and writers of the validated text field, its error text and its focus handler.
private fun errorMessageValue(state: MutableState<String?>): String? = state.value

/**
 * Reads the focus flag stored by onValidatedFocusChanged.
 */
private fun wasFocused(state: MutableState<Boolean>): Boolean = state.value

private fun setWasFocused(state: MutableState<Boolean>, focused: Boolean) {
    state.value = focused
}

private fun setErrorMessage(state: MutableState<String?>, message: String?) {
    state.value = message
}

/**
 * Draws the message under the picker field at 12sp. At its one call site the message is non-null,
 * so the error color is used.
 */
@Composable
private fun errorTextContent(errorText: String, errorMessage: MutableState<String?>) {
    val errorColor =
        if (errorMessageValue(errorMessage) != null) colorResource(R.color.SelectionColorError)
        else colorResource(R.color.ColorTextSecondary)
    Text(text = errorText, color = errorColor, fontSize = 12.sp)
}

// Validates only when focus is lost after having been focused; shows the first failing message.
private fun onValidatedFocusChanged(
    fns: List<(String) -> String?>,
    wasFocused: MutableState<Boolean>,
    value: String,
    errorMessage: MutableState<String?>,
    f: FocusState,
) {
    // Both conditions are needed: the field was focused at the previous call and is not focused
    // now, so validation runs on focus loss only.
    if (wasFocused(wasFocused) && !f.isFocused) {
        setErrorMessage(errorMessage, fns.mapNotNull { it(value) }.firstOrNull())
    }
    // Stored after the check, so the next call compares against this focus state.
    setWasFocused(wasFocused, f.isFocused)
}

/**
 * Edit-profile icon that fills its parent and runs onClick on tap; it has no content description.
 */
@Composable
fun updateImageView(onClick: () -> Unit) {
    Image(painter = painterResource(id = R.drawable.icon_edit_profile_image),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClick() })
}

/**
 * Shows state's message in a ToastMessageView hosted in a full-screen, transparent, non-dimming
 * dialog. The dialog exists only while state.value.isShow is true. Dismissing the toast, tapping
 * outside, pressing back or tapping the layout all lead to isShow being cleared, either by the
 * toast's listener or by the caller's onDismissRequest.
 */
@Composable
fun MyReviewToastDialog(
    state: MutableState<ToastState>,
    onDismissRequest: () -> Unit,
) {
    val toastState = state.value
    // Early return removes the Dialog from composition, so setting isShow to false is all it takes
    // to close everything.
    if (!toastState.isShow) return

    val context = LocalContext.current
    // Tracks whether the dialog window's background and dimming have been cleared for this
    // showing.
    val isWindowReady = remember { mutableStateOf(false) }
    // Resets isWindowReady before notifying the caller, so the window gets set up again the next
    // time the toast is shown.
    val dismiss = { isWindowReady.value = false; onDismissRequest() }
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = true,
            dismissOnBackPress = true
        )
    ){
        val view = LocalView.current
        if (!isWindowReady.value) {
            // Make the dialog window transparent and stop it dimming the screen behind it.
            val makeWindow = remember(view) {
                {
                    // Inside a Compose Dialog, the content view's parent provides the dialog
                    // window; if the cast fails, nothing is changed and the flag stays false.
                    val dialogWindowProvider = (view.parent as? DialogWindowProvider)
                    dialogWindowProvider?.window?.let {
                        // A null background and no FLAG_DIM_BEHIND let the screen behind show
                        // through unchanged around the toast.
                        it.setBackgroundDrawable(null)
                        it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        // Setting the flag recomposes the dialog, and that composition skips this
                        // block, so the window is changed only once per showing.
                        isWindowReady.value = true

                    }
                }

            }
            // SideEffect runs after a successful composition, when the view is attached to the
            // dialog window and the parent lookup can succeed.
            SideEffect {
                makeWindow()
            }
        }

        // Remembered with no keys, so AndroidView receives the same factory on every
        // recomposition. It builds one vertical, end-aligned LinearLayout that fills the dialog.
        val createViewOnce = remember {
            { ctx: Context ->
                LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.END
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }

        // Keyed on context and state, so a new toast state object rebuilds the update lambda, and
        // AndroidView runs it again.
        val update: (LinearLayout) -> Unit = remember(context, state) {
            { view: LinearLayout ->
                view.post {
                    if (view.isAttachedToWindow && view.height > 0) {
                        val toastMessageView = ToastMessageView(context)
                        toastMessageView.setOnDismissListener(OnDismissListener {
                            // Copying with isShow = false hides the toast, which makes the early
                            // return above remove the dialog.
                            state.value = state.value.copy(isShow = false)
                        })
                        toastMessageView.toastVariation = state.value.type
                        toastMessageView.setMessage(state.value.message)
                        // A tap anywhere on the full-screen layout asks the toast to hide, which
                        // in turn fires the dismiss listener above.
                        view.setOnClickListener { toastMessageView.hide(view) }
                        toastMessageView.show(view, 22.dp2px.toInt())
                    }
                }
            }
        }

        // TopEnd alignment together with the layout's END gravity keeps the toast at the top right
        // of the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopEnd
        ) {
            AndroidView(
                factory = createViewOnce,
                modifier = Modifier.fillMaxSize(),
                update = update
            )
        }


    }
}

/**
 * Starts the sheet's hide animation and, once that job finishes or is cancelled, closes all
 * drawers of the profile picture sheet in the view model.
 */
private fun launchCloseAllDrawers(
    scope: CoroutineScope,
    state: SheetState,
    model: MyReviewsViewModel
) {
    scope.launch { state.hide() }.invokeOnCompletion {
        model.closeAllDrawerInProfilePictureGetDrawer()
    }
}

/**
 * Same sequence as launchCloseAllDrawers, but on completion it calls closeProfilePictureGetDrawer
 * instead.
 */
private fun launchCloseProfilePictureDrawer(
    scope: CoroutineScope,
    state: SheetState,
    model: MyReviewsViewModel
) {
    // invokeOnCompletion runs after the job ends for any reason, so the view model is updated even
    // if the hide is interrupted.
    scope.launch { state.hide() }.invokeOnCompletion {
        model.closeProfilePictureGetDrawer()
    }
}

/**
 * Profile editing sheet driven by viewModel.showReviewProfileDrawer. It keeps local copies of the
 * display name and the country pair (name, code), filled from profileViewData, and turns the
 * profile image into an image model. Validation states are created here and passed down to
 * ReviewProfileDrawerSheetContent. onProfileEdited becomes the sheet's save callback, and
 * onDismissRequest becomes its avatar-tap callback. profileUpdateError messages are shown as error
 * toasts.
 */
@Composable
fun ReviewProfileDrawer(
    viewModel: MyReviewsViewModel,
    onDismissRequest: (() -> Unit)? = null,
    onProfileEdited: ((msg: String, error: String) -> Unit)? = null
) {
    val context = LocalContext.current

    val showDrawerState by viewModel.showReviewProfileDrawer.collectAsState()
    val profileImage = viewModel.profileImage.collectAsState()
    val profileViewData = viewModel.profileViewData.observeAsState()
    // Edited display name; it starts empty and is filled once profile data arrives.
    val userDisplayName = remember { mutableStateOf("") }
    val error = viewModel.profileUpdateError
    val toastState = remember { mutableStateOf(ToastState()) }
    // Keyed on the error text, so each new non-null message shows one toast.
    LaunchedEffect(readErrorMessage(error)) {
        readErrorMessage(error)?.let { message ->
            toastState.value = ToastState(ToastError, message, true)
            // Clearing the error moves the key back to null, so the same message arriving again
            // still re-triggers the effect.
            viewModel.profileUpdateError.value = null
        }
    }

    // Hosts the toast for update errors; the lambda only clears isShow.
    MyReviewToastDialog(toastState) { toastState.value = toastState.value.copy(isShow = false) }

    // Falls back to the United States when no account country can be resolved
    val pair = if (context is FragmentActivity) {
        MelvoVanAccountManager.getCountryCode()?.let {
            val countryName = RegionUtil.getCountryNameWithCountryCode(context, it) ?: "United States"
            countryName to it
        } ?: ("United States" to "US")
    } else {
        "United States" to "US"
    }
    // remember keeps only the first computed pair; later recompositions recompute pair but do not
    // replace the stored value.
    val userDisplayCountry = remember { mutableStateOf(pair) }

    // Re-runs whenever new profile data arrives, overwriting any local edits with the server
    // values.
    LaunchedEffect(profileViewData.value) {
        profileViewData.value?.data?.displayname?.let {
            writeDisplayName(userDisplayName, it)
        }
        val countryCode = profileViewData.value?.data?.countryCode
        if (countryCode != null) {
            // Code and name are written one at a time, each keeping the other half. Example:
            // starting from ("United States","US") with data code "CA" and country "Canada", this
            // step gives ("United States","CA") and the next gives ("Canada","CA").
            writeCountryPair(userDisplayCountry, readCountryPair(userDisplayCountry).first to countryCode)
        }
        val country = profileViewData.value?.data?.country
        if (country != null) {
            writeCountryPair(userDisplayCountry,country to readCountryPair(userDisplayCountry).second)
        }
    }

    // URLs are passed through; any other non-blank value is treated as a Base64-encoded image
    val imageModel = remember(profileImage.value) {
        if (profileImage.value.isNotNullOrBlank()
            && (profileImage.value.startsWith("http")
                    || profileImage.value.startsWith("https"))
        ) {
            profileImage.value
        } else if (profileImage.value.isNotNullOrBlank()) {
            val bytes = Base64.decode(profileImage.value, Base64.DEFAULT)
            BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
        } else null
    }

    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val drawerScope = rememberCoroutineScope()

    // Returns the empty-name message for blank input (including whitespace only), otherwise null.
    // It is remembered per context, so the lambda identity is stable.
    val nameEmptyValidator = remember(context) {
        { string: String -> if (string.isBlank()) context.getString(R.string.ids_my_review_display_empty_reminder) else null }
    }
    // Rebuilt on every composition as a one-item list around the remembered validator.
    val nameEmptyValidatorState = listOf(nameEmptyValidator)
    // Passed down as the display name field's trigger; Save sets it to true to validate the name.
    val countryEmptyWithError = remember { mutableStateOf(false) }
    val countryEmptyValidator = remember(context) {
        { string: String -> if (string.isBlank()) context.getString(R.string.ids_my_review_display_empty_country) else null }
    }
    val countryEmptyValidatorState = listOf(countryEmptyValidator)
    // Passed down as the country field's errorState; Save inverts it to validate the country.
    val showCountryEmptyWithError = remember { mutableStateOf(false) }

    // Same show and hide pattern as ProfilePictureGet, run in the remembered drawer scope.
    LaunchedEffect(showDrawerState) {
        if (showDrawerState) drawerScope.launch {
            bottomSheetState.show()
        }
        else drawerScope.launch {
            bottomSheetState.hide()
        }
    }

    if (showDrawerState) {
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.closeShowReviewProfileDrawer()
                userDisplayName.value = viewModel.profileViewData.value?.data?.displayname ?: ""
            },
            sheetState = bottomSheetState
        ) {
            // The content is laid out in the sheet's column scope.
            ReviewProfileDrawerSheetContent(
                context,
                drawerScope,
                bottomSheetState,
                viewModel,
                userDisplayName,
                nameEmptyValidatorState,
                countryEmptyWithError,
                countryEmptyValidatorState,
                showCountryEmptyWithError,
                onProfileEdited,
                onDismissRequest,
                imageModel,
                userDisplayCountry
            )
        }
    }
}

/**
 * Accessors for the local edit states, used by the sheet content and the profile data effect.
 */
private fun readDisplayName(state: MutableState<String>): String = state.value

private fun writeDisplayName(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Reads the view model's profileUpdateError state; the LaunchedEffect uses it both as key and as
 * value.
 */
private fun readErrorMessage(state: androidx.compose.runtime.MutableState<String?>): String? = state.value

private fun readCountryPair(state: MutableState<Pair<String, String>>) = state.value

private fun writeCountryPair(state: MutableState<Pair<String, String>>, value: Pair<String, String>) {
    state.value = value
}

// Content of the review profile drawer: the avatar, the display name and country fields, and the save button.
@Composable
private fun ColumnScope.ReviewProfileDrawerSheetContent(
    context: Context,
    scope: CoroutineScope,
    sheetState: SheetState,
    model: MyReviewsViewModel,
    displayNameState: MutableState<String>,
    nameValidators: List<(String) -> String?>,
    nameErrorState: MutableState<Boolean>,
    countryValidators: List<(String) -> String?>,
    countryExpandedState: MutableState<Boolean>,
    onSave: ((displayName: String, countryCode: String) -> Unit)?,
    /**
     * 点击头像回调。
     */
    onAvatarClick: (() -> Unit)?,
    /**
     * 头像模型，交给 Coil 的 AsyncImage 加载；为 null 时使用默认头像 R.drawable.icon_my_review_default_avatar。
     */
    imageUrl: Any?,
    countryInShowState: MutableState<Pair<String, String>>,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(bottom = 20.dp)
    ) {

        // Only onCloseClick is given, so the title row's Done text has no action on this sheet.
        DrawerTitleLayout(
            title = context.getString(R.string.ids_my_review_profile_drawer_title),
            onCloseClick = {
                scope.launch {
                    // The view model is closed only after the hide animation completes, and then
                    // the name field falls back to the saved display name, dropping edits.
                    sheetState.hide()

                }.invokeOnCompletion {
                    model.closeShowReviewProfileDrawer()
                    // 关闭后把显示名重置为已保存的值
                    val displayNameDefas = model.profileViewData.value?.data?.displayname.orEmpty()
                    writeDisplayName(displayNameState, displayNameDefas)
                }
            }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A 96dp frame holds the circular avatar and, aligned to its bottom end, the
                // smaller edit badge that overlaps it.
                Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier
                            .size(96.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = R.color.ColorBgGray))
                            .align(Alignment.Center),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A URL string or decoded Bitmap goes to AsyncImage with crop scaling;
                        // null shows the 48dp default avatar in the middle of the gray circle.
                        if (imageUrl != null) {
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.icon_my_review_default_avatar),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp).align(Alignment.Center),
                                // 默认头像裁剪填满 48dp
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // clickable comes before padding(6.dp), so the whole 32dp badge reacts to taps
                    // and not just the 20dp icon.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .run {
                                // 铅笔底：纯黑填充 / 1dp 纯黑边框 / 圆形 / 6dp 内边距
                                background(colorResource(id = R.color.ButtonColorBgBlack), CircleShape)
                                    .border(1.dp, colorResource(id = R.color.ButtonColorBgBlack), CircleShape)
                                    .clickable { onAvatarClick?.invoke() }
                                    .padding(6.dp)
                            }
                            .align(Alignment.BottomEnd),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 铅笔图标
                        Image(
                            painter = painterResource(id = R.drawable.icon_profile_image_chage),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))


            Text(
                text = context.getString(R.string.ids_my_review_profile_drawer_sub_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 12.sp
                )
            )

            Spacer(Modifier.height(18.dp))


            // Display name 输入框
            ValidatedTextField(
                label = context.getString(R.string.ids_my_review_display_usesr_name),
                value =  readDisplayName(displayNameState),
                onValueChange = { writeDisplayName(displayNameState,it) },
                validators = nameValidators,
                trigger = nameErrorState,
                username = model?.profileViewData?.value?.data?.firstName
            )

            Spacer(Modifier.height(18.dp))

            // Country 下拉框
            DropDownTextField(
                label = context.getString(R.string.ids_my_review_display_country),
                value =  countryInShowState.value.first,
                onValueChange = { countryInShowState.value.first },
                onTextFieldClick = {
                    val activity = context as? FragmentActivity ?: return@DropDownTextField
                    GlobalContext.get().get<CheckoutService>()
                        .provideSelectCountry(
                            activity,
                            countryInShowState.value.second,
                            "myAccount"
                        ) { countryName, countryCode ->
                            countryInShowState.value = Pair(countryName, countryCode)
                        }
                },
                validators = countryValidators,
                errorState = countryExpandedState
            )


            Spacer(Modifier.height(16.dp))
            // Save 按钮
            Box(
                modifier = Modifier
                    .background(colorResource(id = R.color.ButtonColorBgPrimary), RoundedCornerShape(8.dp))
                    .border(1.dp, colorResource(id = R.color.ButtonColorTextSecondary), RoundedCornerShape(8.dp))
                    .clickable {

                        // Setting true makes ValidatedTextField's effect show the name error. The
                        // same validators run here as well, so this click can decide about saving
                        // right away.
                        nameErrorState.value = true
                        val disPlayNameErrorMessage = nameValidators.mapNotNull { it(readDisplayName(displayNameState)) }.firstOrNull()

                        // Inverting the state is what DropDownTextField watches, so every Save
                        // press validates the country field again, whatever its previous value
                        // was.
                        countryExpandedState.value = !countryExpandedState.value
                        val disPlayCountryErrorMessage = countryValidators.mapNotNull { it(countryInShowState.value.first) }.firstOrNull()
                        // Save proceeds only when both checks pass. For example, a blank name
                        // gives the empty-name reminder, so onSave is skipped and both messages
                        // are logged instead.
                        if (disPlayNameErrorMessage == null && disPlayCountryErrorMessage == null) {
                            // Passes the edited display name and the country code, the second half
                            // of the pair, not the display name of the country.
                            onSave?.invoke(displayNameState.value, countryInShowState.value.second  )
                        }else {
                            LogInstrumentation.e("ValidatedTextField", "disPlayNameErrorMessage: ${disPlayNameErrorMessage}" +  ",  disPlayCountryErrorMessage:${disPlayCountryErrorMessage}")
                        }
                    }
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                // Save 文本
                ICLText(
                    text = context.getString(R.string.ids_btn_save),
                    style = TextStyle(
                        color = colorResource(id = R.color.ButtonColorText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
        // Bottom gap under the sheet content, added to the outer column's own 20dp bottom padding.
        Spacer(Modifier.height(16.dp))
    }


}
