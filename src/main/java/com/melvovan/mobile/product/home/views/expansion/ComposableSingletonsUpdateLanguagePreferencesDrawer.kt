/*
 * Stores one composable lambda that renders the localized cancel string at 16 sp in bold; because
 * its receiver is RowScope, it can only be invoked where a RowScope is available, such as a Row's
 * content slot.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

object ComposableSingletonsUpdateLanguagePreferencesDrawerKt {
    // Label of the cancel button in the language preferences drawer
    internal var cancelLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            stringResource(
                id = R.string.ids_cancel
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
        /**
         * Only this object may reassign the label, while module code reads it.
         */
        private set
}
