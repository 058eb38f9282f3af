/*
 * Supplies the lazy-list item that shows the change-name notes text in the body style, recolored
 * to the primary text color.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * 将 lazy 列表项的 Composable Lambda 保存为单例常量。
 */
object ComposableSingletonsChangeNameDrawerKt {

    /**
     * Its type matches a lazy list item's content, so it can be passed straight to item, and being
     * an object field it is one shared lambda instance.
     */
    internal val changeNameNotes: @Composable LazyItemScope.() -> Unit = {
        ICLText(
            text = stringResource(R.string.ids_txt_change_name_notes),
            style = ICLTokens.typography.bodyDefault.copy(
                color = ICLTokens.colors.colorTextPrimary
            )
        )
    }
}
