/*
 * Defines one composable lambda for each of the five ToastType values, and each lambda renders
 * ToastMessage with that type, a fixed sample text and an onClick that does nothing. Because the
 * lambdas are vals on a singleton object, each one is created once and then shared by every
 * caller.
 */
package com.melvovan.android.compose.ui.toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsToastMessage {
    val errorToastLambda =
        @Composable {
            // isSystemInDarkTheme is read each time the lambda composes, so the toast follows the
            // device's current theme rather than a fixed one. The other four lambdas work the same
            // way.
            ToastMessage(
                isDarkTheme = isSystemInDarkTheme(),
                type = ToastType.ERROR,
                content = "Error toast message goes here.",
                onClick = {},
            )
        }
    val warningToastLambda =
        @Composable {
            // The warning and info samples join several sentences, so they are much longer than
            // the error, success and general texts.
            ToastMessage(
                isDarkTheme = isSystemInDarkTheme(),
                type = ToastType.WARNING,
                content =
                    "Warning toast message goes here." +
                        " Info toast message goes here." +
                        "Info toast message goes here.Info toast message goes here." +
                        "Info toast message goes here.Info toast message goes here..",
                onClick = {},
            )
        }
    val successToastLambda =
        @Composable {
            ToastMessage(
                isDarkTheme = isSystemInDarkTheme(),
                type = ToastType.SUCCESS,
                content = "Success toast message goes here.",
                onClick = {},
            )
        }
    val infoToastLambda =
        @Composable {
            ToastMessage(
                isDarkTheme = isSystemInDarkTheme(),
                type = ToastType.INFO,
                content =
                    "Info toast message goes here. " +
                        "Info toast message goes here.Info toast message goes here." +
                        "Info toast message goes here.",
                onClick = {},
            )
        }
    val generalToastLambda =
        @Composable {
            ToastMessage(
                isDarkTheme = isSystemInDarkTheme(),
                type = ToastType.GENERAL,
                content = "General toast message goes here.",
                onClick = {},
            )
        }
}
