package com.example.ui.components

import android.util.Base64
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.RegionUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchCloseAllDrawers(
    scope: CoroutineScope,
    state: SheetState,
    model: MyReviewsViewModel
) {
    // The model flag is cleared only after the hide animation ends; invokeOnCompletion also runs
    // if the scope is cancelled, so the flag is still cleared then.
    scope.launch { state.hide() }.invokeOnCompletion {
        model.closeAllDrawerInProfilePictureGetDrawer()
    }
}

private fun launchCloseProfilePictureDrawer(
    scope: CoroutineScope,
    state: SheetState,
    model: MyReviewsViewModel
) {
    // The flag is cleared only after the hide animation finishes or the job is cancelled.
    scope.launch { state.hide() }.invokeOnCompletion {
        model.closeProfilePictureGetDrawer()
    }
}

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
    val userDisplayName = remember { mutableStateOf("") }
    val error = viewModel.profileUpdateError
    val toastState = remember { mutableStateOf(ToastState()) }
    // Keyed on the message text, so each new message shows one error toast.
    LaunchedEffect(readErrorMessage(error)) {
        readErrorMessage(error)?.let { message ->
            toastState.value = ToastState(ToastError, message, true)
            // Clearing the error lets the same message trigger a toast again later.
            viewModel.profileUpdateError.value = null
        }
    }

    MyReviewToastDialog(toastState) {}

    // Falls back to the United States when no account country can be resolved
    val pair = if (context is FragmentActivity) {
        MelvoVanAccountManager.getCountryCode()?.let {
            // If the name lookup fails, the account code is kept alongside the default name.
            val countryName = RegionUtil.getCountryNameWithCountryCode(context, it) ?: "United States"
            countryName to it
        } ?: ("United States" to "US")
    } else {
        "United States" to "US"
    }
    // Only the first composition's pair is remembered; the profile data below overwrites it.
    val userDisplayCountry = remember { mutableStateOf(pair) }

    // Code and name are merged one at a time, each keeping the other half of the pair. With code
    // "CA" and no country name, the pair becomes (previous name, "CA").
    LaunchedEffect(profileViewData.value) {
        profileViewData.value?.data?.displayname?.let {
            writeDisplayName(userDisplayName, it)
        }
        val countryCode = profileViewData.value?.data?.countryCode
        if (countryCode != null) {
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
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
            val bytes = Base64.decode(profileImage.value, Base64.DEFAULT)
            BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
        } else null
    }

    // The sheet opens straight to fully expanded, with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val drawerScope = rememberCoroutineScope()

    // Validators return null for valid input and a message for blank input. They are rebuilt only
    // when the context changes.
    val nameEmptyValidator = remember(context) {
        { string: String -> if (string.isBlank()) context.getString(R.string.ids_my_review_display_empty_reminder) else null }
    }
    val nameEmptyValidatorState = listOf(nameEmptyValidator)
    val countryEmptyWithError = remember { mutableStateOf(false) }
    val countryEmptyValidator = remember(context) {
        { string: String -> if (string.isBlank()) context.getString(R.string.ids_my_review_display_empty_country) else null }
    }
    val countryEmptyValidatorState = listOf(countryEmptyValidator)
    val showCountryEmptyWithError = remember { mutableStateOf(false) }

    // Runs each time the flag changes, animating the sheet to match it.
    LaunchedEffect(showDrawerState) {
        if (showDrawerState) drawerScope.launch {
            bottomSheetState.show()
        }
        else drawerScope.launch {
            bottomSheetState.hide()
        }
    }

    if (showDrawerState) {
        // Dismissing discards an edited display name by restoring the loaded one, or an empty
        // string if none was loaded.
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.closeShowReviewProfileDrawer()
                userDisplayName.value = viewModel.profileViewData.value?.data?.displayname ?: ""
            },
            sheetState = bottomSheetState
        ) {
            // "this" is the sheet's content scope, passed so the content can lay out inside it.
            reviewProfileDrawerContent(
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
                userDisplayCountry,
                this
            )
        }
    }
}

private fun readDisplayName(state: MutableState<String>): String = state.value

private fun writeDisplayName(state: MutableState<String>, value: String) {
    state.value = value
}

private fun readErrorMessage(state: androidx.compose.runtime.MutableState<String?>): String? = state.value

private fun readCountryPair(state: MutableState<Pair<String, String>>) = state.value

private fun writeCountryPair(state: MutableState<Pair<String, String>>, value: Pair<String, String>) {
    state.value = value
}
