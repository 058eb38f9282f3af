/*
 * Supplies one row-scoped label lambda for the third-party login section, showing the last-used
 * text.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.login.R

/**
 * Button contents shared by the third-party login section.
 */
internal object ComposableSingletonsThirdPartyLoginSection {
    /**
     * Smaller than the recognized-user labels, 12 sp at weight 700 on a 17 sp line height, and
     * drawn in the success tag color instead of the primary text color.
     */
    internal val lastUsedLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_mapp_login_lastused),
            style = TextStyle(
                color = colorResource(id = R.color.TagColorTextSuccess),
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                lineHeight = 17.sp
            )
        )
    }
}
