/*
 * Holds three reusable button labels for an update dialog, each a composable lambda drawn inside a
 * RowScope, such as a button's content slot. The two confirm labels render the same confirm string
 * in bold white body text and differ only in how their source is laid out. The not-now label uses
 * the brand text color. Because they are object properties, each lambda is created once rather
 * than on every recomposition.
 */
package com.melvovan.mobile.commons.tools.updater

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.app.R

@Suppress("kotlin:S101")
internal object ComposableSingletonsUpdateDialogFragmentKt {

    internal val firstConfirmLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            text = stringResource(R.string.ids_txt_cn_app_update_confrim),
            style = MelvovanTheme.typography.bodyDefault.copy(color = MelvovanTheme.colors.textWhite, fontWeight = FontWeight.Bold)
        )
    }

    internal val secondConfirmLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            text = stringResource(R.string.ids_txt_cn_app_update_confrim),
            style = MelvovanTheme.typography.bodyDefault.copy(
                color = MelvovanTheme.colors.textWhite,
                fontWeight = FontWeight.Bold,
            ),
        )
    }

    internal val notNowLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            text = stringResource(R.string.ids_app_btn_optin_notnow),
            style = MelvovanTheme.typography.bodyDefault.copy(color = MelvovanTheme.colors.textBrand, fontWeight = FontWeight.Bold)
        )
    }
}
