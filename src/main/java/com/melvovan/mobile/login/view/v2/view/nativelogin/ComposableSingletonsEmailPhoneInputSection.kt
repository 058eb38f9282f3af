/*
 * Holds two fixed composable lambdas for the email-or-phone input, a 14 sp label and an error
 * image, each created once so every use shares the same instance.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.login.R

/**
 * Composable lambdas shared by the email/phone input section.
 */
internal object ComposableSingletonsEmailPhoneInputSection {
    internal val inputLabel: @Composable () -> Unit = {
        ICLText(text = stringResource(id = R.string.ids_auth_input_email_or_mobile), fontSize = 14.sp)
    }

    /**
     * A null content description marks the image as decorative for accessibility, and
     * ContentScale.None draws it at its own size without scaling.
     */
    internal val errorIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_login_error),
            contentDescription = null,
            contentScale = ContentScale.None
        )
    }
}
