/*
 * Shows a drawer body where the user edits a receiver's name and confirms it with a button. The
 * field's text and error message live in local Compose state, and each edit is also copied into
 * the view model's state. The field is checked against FIRST_NAME_PATTERN when it loses focus and
 * when the button is pressed. The accepted name is reported through the callback, and a
 * transparent dialog covers the screen while the view model reports a request in progress.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.FIRST_NAME_PATTERN
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import kotlinx.coroutines.delay

/**
 * Must be called inside a Column, because the Box below takes the leftover height through weight.
 */
@Composable
fun ColumnScope.ChangeNameUI(
    initialName: String? = null,
    viewModel: CustomsInfoViewModel,
    onNameChanged: (String) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // initialName is only read on first composition, so later changes to it do not reset text the
    // user has already typed.
    var state by remember {
        mutableStateOf(ChangeNameDrawerUiState(fullName = initialName))
    }
    val inputFocusRequester = remember {
        FocusRequester()
    }
    // Give the drawer time to open before focusing the input
    LaunchedEffect(Unit) {

        // LaunchedEffect keyed on Unit runs once while this stays composed, so focus is requested
        // a single time, 500 ms after it first appears.
        delay(500)
        inputFocusRequester.requestFocus()
    }
    // Drawn on top of the drawer while the view model's request flag is true.
    if (uiState.isRequesting) {
        CheckoutTransparentDialog()
    }

    // The button column is drawn over the bottom of this Box, not stacked below the list.
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            ,
        contentAlignment = Alignment.TopStart
    ) {
        // Paging is switched off because the list only holds two fixed items. The 100 dp bottom
        // padding lets the field scroll above the button laid over it.
        PaginationLazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = 20.dp,
                end = 20.dp, bottom = 100.dp),
            isLastPage = true,
            disableLoadMore = true
        ) {
            item {
                SheetHeadLine(
                    R.string.ids_txt_changename,
                    R.string.ids_msg_changename,
                    modifier = Modifier
                        .padding(end = 16.dp, top = 4.dp, bottom = 8.dp)
                        .fillMaxWidth()
                )
            }
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // A null name is shown as an empty field.
                    GenericInputBox(
                        value = state.fullName ?: "",
                        onValueChange = {
                            state = state.copy(
                                fullName = it,
                                fullNameErrorMsg = null
                            )
                            viewModel.setState {
                                // The same text goes into the view model's state as
                                // inputOfChangedName, so the view model sees the draft before it
                                // is saved.
                                copy(
                                    inputOfChangedName = it,
                                )
                            }
                        },
                        label = stringResource(R.string.ids_lbl_checkout_receivers_name) + " *",
                        onFocusChanged = {
                            if (it) {
                                // Regaining focus hides the old error. Typing also clears it, so a
                                // message only appears again after the next check.
                                state = state.copy(fullNameErrorMsg = null)
                            } else {
                                // Losing focus checks the current text and stores the error
                                // message, if any, in local state.
                                validateFirstName(
                                    state = state,
                                    setState = {
                                        state = it
                                    },
                                    context = context
                                )
                            }
                        },
                        errorText = state.fullNameErrorMsg,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .focusRequester(inputFocusRequester),
                    )
                }

            }
        }

        // Aligned to the bottom of the weighted Box with a white background, so list content
        // scrolled under it is hidden.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(ICLTokens.colors.colorBgWhite)
        ) {

            CTALoadingButton(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ids_txt_save_and_continue),
                textStyle = ICLTokens.typography.bodyDefaultB,
                onClick = {
                    validateFirstName(
                        state,
                        setState = { state = it },
                        context
                    )
                    if (state.validatePassed != false) {
                        // Only reached when validatePassed is not false. A null name is passed on
                        // as an empty string.
                        onNameChanged(state.fullName ?: "")
                    }
                }
            )
            // Fixed 20 dp gap under the button.
            Box(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Builds the next state and gives it to setState instead of changing anything itself. The callers
 * assign the result to their remembered state.
 */
private fun validateFirstName(
    state: ChangeNameDrawerUiState,
    setState: (ChangeNameDrawerUiState) -> Unit,
    context: Context
) {
    // matches() needs the whole text, not just part of it, to fit the pattern. A null name is
    // checked as an empty string. A failed match sets the required-name message, and a match
    // clears it to null.
    setState(
        state.copy(
            fullNameErrorMsg = if (!FIRST_NAME_PATTERN.matcher(
                    state.fullName ?: ""
                ).matches()
            ) context.getString(R.string.ids_err_full_name_required) else null
        )
    )
}
