/*
 * Holds shared composable lambdas: an empty slot, a close icon drawn from a drawable resource, and
 * two identical "hello world" texts styled with ModalStyle.message.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvovan.android.compose.R

internal val emptyModalContent: @Composable () -> Unit = {  }

/**
 * The null second argument is the content description, so accessibility services get no label for
 * this close icon.
 */
internal val modalCloseIcon: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        painter = painterResource(id = R.drawable.ic_icl_close),
        null
    )
}

internal val modalSampleMessage: @Composable () -> Unit = {
    androidx.compose.material3.Text(
        text = "hello world",
        style = ModalStyle.message
    )
}

internal val modalSampleMessageSecondary: @Composable () -> Unit = {
    androidx.compose.material3.Text(
        text = "hello world",
        style = ModalStyle.message
    )
}
