/*
 * Renders the city search field's label in small body type. It uses the emphasis colour while the
 * shared focus state is true and the secondary colour otherwise, so it tracks focus on
 * recomposition.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

internal class EddCityLabel(private val isFocused: MutableState<Boolean>) {
    @Composable
    fun Content() {
        Text(
            stringResource(R.string.ids_ksa_edd_search_city),
            color = if (isFocused.value) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodySmall
        )
    }
}
