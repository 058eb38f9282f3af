/*
 * Defines two button-label lambdas for the recognized-user screen, each taking a RowScope receiver
 * so it fits a row-based content slot such as a button's. Both draw a string resource in the same
 * style: primary text color, 16 sp, weight 700 and a 24 sp line height.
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
 * Button contents shared by the recognized user section.
 */
internal object ComposableSingletonsRecognizedUserSection {
    /**
     * Label for signing in with a password; its style is written out here rather than shared with
     * the label below.
     */
    internal val signInWithPasswordLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_sign_in_with_password),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Repeats the style of signInWithPasswordLabel exactly, so a change to the look of these
     * buttons has to be made in both lambdas.
     */
    internal val switchAccountLabel: @Composable RowScope.() -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_switch_account),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                lineHeight = 24.sp
            )
        )
    }
}
