/*
 * Renders the zip/postal label, and its colour depends on state: error colour with
 * landingSecondaryError, emphasis colour while focused, and secondary colour otherwise.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

@Composable fun ZipPostalLabel(drawerInfo:CartShippingInfoDrawerState, isFocusedState: MutableState<Boolean>) {
    Text(
        text = stringResource(R.string.ids_lbl_zip_postal),
        color = when {
            // The error check comes first, so a focused field with an error still shows the error
            // colour.
            drawerInfo.landingSecondaryError -> ICLTokens.colors.colorTextErrorDiscount
            isFocusedState.value -> ICLTokens.colors.colorTextEmphasisTrial
            else -> ICLTokens.colors.colorTextSecondary
        },
        style = ICLTokens.typography.bodySmall,
    )
}
