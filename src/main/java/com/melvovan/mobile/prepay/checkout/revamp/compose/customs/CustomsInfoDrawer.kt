/*
 * Builds the customs modal as a DraggableBottomSheet that holds a NavHost with two routes, the
 * form and the change-name page. Both pages share one CustomsInfoViewModel.
 * CustomsInfoModalEffects is global state that the whole sheet reads: its changeNamePopup flag
 * picks the title, whether a back arrow shows, and what back does. The effects object is attached
 * to this nav controller once, before the first form load is requested. Closing is asynchronous:
 * hide waits for the sheet's hide animation to finish and only then calls onClose.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import kotlinx.coroutines.launch

/**
 * The customs information modal: the customs form, and the change-name page opened from it. Back
 * pops the change-name page first; from the form it closes the drawer, then onClose runs.
 */
@Composable
fun CustomsInfoDrawer(onClose: () -> Unit) {
    // viewModel() resolves from the nearest ViewModelStoreOwner, so the form route and the
    // change-name route get the same instance and see the same state.
    val viewModel = viewModel<CustomsInfoViewModel>()
    // Without a provided handler the drawer renders nothing at all. The handler is needed later to
    // send the changed name back to checkout.
    val handler = LocalOrderReviewActionHandler.current ?: return
    val navController = rememberNavController()
    val dragState = rememberBottomSheetDraggableState()
    val scope = rememberCoroutineScope()
    val formListState = rememberLazyListState()
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Keyed on Unit, so this runs once each time the drawer enters composition. The effects are
    // attached to the nav controller before the new-form load event is sent.
    LaunchedEffect(Unit) {
        CustomsInfoModalEffects.attach(viewModel, navController)
        viewModel.setEvent(CustomsInfoEvent.LoadCustomsInfoForm(newForm = true))
    }

    // Runs in the composition's scope, so it is cancelled if the drawer leaves composition.
    // onClose runs only after hideCustomsInfoDrawer returns.
    val hide: () -> Unit = {
        scope.launch {
            hideCustomsInfoDrawer(dragState)
            onClose()
        }
    }

    val title = if (CustomsInfoModalEffects.changeNamePopup) {
        stringResource(R.string.ids_lbl_checkout_receivers_name)
    } else {
        stringResource(R.string.ids_lbl_enter_customs_information)
    }

    DraggableBottomSheet(
        title = title,
        onDismiss = hide,
        onBack = if (CustomsInfoModalEffects.changeNamePopup) {
            { navController.popBackStack() }
        } else {
            // A null onBack gives the form page no back arrow; only the change-name page gets one.
            null
        },
        dragState = dragState,
        onTriggerHide = { CustomsInfoModalEffects.hideCustomsInfoModal() },
        onNavigateBack = {
            if (CustomsInfoModalEffects.changeNamePopup) {
                // On the change-name page, back pops to the form and leaves the sheet open.
                navController.popBackStack()
            } else {
                // On the form page, back is handed to CustomsInfoModalEffects along with hide, so
                // that object decides whether the drawer closes.
                CustomsInfoModalEffects.goBack(hide)
            }
        },
    ) {
        // The start route must be one of the two route strings registered below.
        NavHost(navController = navController, startDestination = "customsInfoForm") {
            composable("customsInfoForm") {
                Column {
                    CustomsInfoFormPageScreen(viewModel, formListState)
                }
            }
            composable("changeNamePopup") {
                Column {
                    // The page opens with the name already held in the view state. On confirm, the
                    // new name is sent with the checkout handler and then the page pops back to
                    // the form.
                    ChangeNameUI(
                        initialName = viewState.changedName,
                        viewModel = viewModel,
                        onNameChanged = { name ->
                            viewModel.setEvent(CustomsInfoEvent.UserNameChanged(name, handler))
                            navController.popBackStack()
                        },
                    )
                }
            }
        }
    }
}
