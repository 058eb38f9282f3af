// Written from its caller (ChangeNameDrawer): a sheet's title with its message under it.
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * title and message are string resource ids, resolved with stringResource here, so callers pass
 * R.string ids, not text. Both lines use the primary text colour and differ only in style: titleH5
 * above bodyDefault, with the extra-small spacing token between them. modifier applies to the
 * outer column only.
 */
@Composable
fun SheetHeadLine(
    @StringRes title: Int,
    @StringRes message: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
    ) {
        ICLText(
            text = stringResource(title),
            style = ICLTokens.typography.titleH5.copy(color = ICLTokens.colors.colorTextPrimary),
        )
        ICLText(
            text = stringResource(message),
            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
        )
    }
}
