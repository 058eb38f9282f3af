/*
 * Shows a bottom sheet listing document-type options, scrolling to and highlighting the one whose
 * display text matches selectedDisplay, and passing the tapped row's index to a callback before
 * closing. Callers create it through getInstance, which fills the mutable fields that ContentView
 * reads during composition. The sheet dismisses itself when restored from saved state.
 */
package com.melvovan.mobile.prepay.compose.sheet

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

internal class DocumentTypeMenu : CheckoutBottomSheetDialogFragment() {

    var formField: FormField? = null
    var models: List<Option>? = null
    var selectedDisplay: String? = null
    /**
     * Receives the position of the tapped row within models, not the Option itself.
     */
    var callBack: ((position: Int) -> Unit)? = null

    companion object {
        fun getInstance(
            formField: FormField,
            models: List<Option>,
            selectedDisplay: String? = null,
            callBack: ((position: Int) -> Unit)? = null
        ): DocumentTypeMenu? {
            // Any exception while building the sheet is reported and null is returned, so callers
            // must handle a null result.
            try {
                val sheet = DocumentTypeMenu()
                sheet.formField = formField
                sheet.models = models
                sheet.selectedDisplay = selectedDisplay
                sheet.callBack = callBack
                return sheet
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
                return null
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // A non-null bundle means the sheet is being recreated, and this class does not
            // restore the fields set by getInstance, so it closes instead of showing an empty
            // list.
            if (savedInstanceState != null) dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    @Composable
    override fun ContentView() {
        val lazyListState = rememberLazyListState()

        // For displays [A, B, C] with selectedDisplay B this gives 1. It gives -1 when nothing
        // matches, and 0 when models is null, which then renders no rows.
        val scrollIndex = models?.indexOfFirst { it.display == selectedDisplay } ?: 0

        // Keyed on scrollIndex, so the scroll runs again only when the matched position changes.
        LaunchedEffect(scrollIndex) {
            // Skips scrolling for -1, so an unmatched selection leaves the list at its top.
            if (scrollIndex >= 0) {
                // Center the selected option in the viewport
                lazyListState.scrollToItem(
                    index = scrollIndex,
                    scrollOffset = -lazyListState.layoutInfo.viewportSize.height / 2
                )
            }
        }
        // The height cap is 48 × 6 + 64 + 16 = 368dp; six 48dp rows fit before the list scrolls.
        BottomSheetDialogListContent(
            title = stringResource(R.string.ids_lbl_checkout_document_type),
            contentPadding = PaddingValues(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
            maxHeight = 48.dp * 6 + 64.dp + 16.dp,
            listState = lazyListState,
        ) {
            // Shadows the field so a null list renders as empty.
            val models = models ?: emptyList<Option>()
            // Keys are row positions, so a row's key follows its index rather than the Option it
            // shows.
            itemsIndexed(
                models,
                key = { index, _ -> index },
                contentType = { _, _ -> "chip" }
            ) { index, model ->
                val backColor = if (scrollIndex == index) {
                    // The matched row gets the selected background and the bold style below; every
                    // other row stays white.
                    ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                } else {
                    ICLTokens.colors.colorBgWhite
                }
                Text(
                    text = model.display ?: "",
                    modifier = Modifier
                        .clip(roundedCorners8)
                        .background(backColor, roundedCorners8)
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable {
                            try {
                                // The callback runs before dismissal; if it throws,
                                // dismissAllowingStateLoss is skipped and the sheet stays open.
                                callBack?.invoke(index)
                                dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                // Failures are reported to the exception handler rather than
                                // propagated out of the click.
                                HandleExceptionUtils.handleException("invoke", e, "Checkout")
                            }
                        }
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight()
                        .id("PickerItem"),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = if (scrollIndex == index) {
                        ICLTokens.typography.bodyDefaultB
                    } else {
                        ICLTokens.typography.bodyDefault
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
