package com.melvovan.android.compose.ui.toast

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.android.compose.ui.theme.blue900
import com.melvovan.android.compose.ui.theme.gray100
import com.melvovan.android.compose.ui.theme.gray1400
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.green900
import com.melvovan.android.compose.ui.theme.red500
import com.melvovan.android.compose.ui.theme.red900
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.android.compose.ui.theme.yellow200
import com.melvovan.android.compose.ui.theme.yellow900

/**
 * Object that represents the color palette for the Toast component
 */
object ToastColors {
    val errorLight = red500
    val errorTextLight = white
    val warningLight = yellow200
    /**
     * Warning is the only light type with dark text, gray1400 on yellow200; every other light type
     * uses white text.
     */
    val warningTextLight = gray1400
    val successLight = green700
    val successTextLight = white
    val infoLight = blue700
    val infoTextLight = white
    val generalLight = gray1400
    val generalTextLight = white
    /**
     * ctaLinkLight and ctaLinkDark equal the text color of most types in their theme but are not
     * read by any mapping in this object.
     */
    val ctaLinkLight = white

    /**
     * Dark backgrounds keep the same hue but use the 900 shade, with gray100 text on all of them.
     */
    val errorDark = red900
    val errorTextDark = gray100
    val warningDark = yellow900
    val warningTextDark = gray100
    val successDark = green900
    val successTextDark = gray100
    val infoDark = blue900
    val infoTextDark = gray100
    /**
     * General uses gray1400 in both themes, so only its text color changes between light and dark.
     */
    val generalDark = gray1400
    val generalTextDark = gray100
    val ctaLinkDark = gray100

    /**
     * Gets the background color depending on the [type].
     *
     * @param type Toast type.
     * @return Returns the background color.
     */
    @Composable
    fun backgroundColor(
        type: ToastType,
        isDarkTheme: Boolean = false,
    ) = if (isDarkTheme) {
        // Both branches are exhaustive over ToastType with no else, so adding an enum value fails
        // to compile until every mapping here and in contentColor and icon is filled in.
        when (type) {
            ToastType.ERROR -> errorDark
            ToastType.WARNING -> warningDark
            ToastType.SUCCESS -> successDark
            ToastType.INFO -> infoDark
            ToastType.GENERAL -> generalDark
        }
    } else {
        when (type) {
            ToastType.ERROR -> errorLight
            ToastType.WARNING -> warningLight
            ToastType.SUCCESS -> successLight
            ToastType.INFO -> infoLight
            ToastType.GENERAL -> generalLight
        }
    }

    /**
     * Gets the content color depending on the [type].
     *
     * @param type Toast type.
     * @return Returns content color.
     */
    @Composable
    fun contentColor(
        type: ToastType,
        isDarkTheme: Boolean = false,
    ) = if (isDarkTheme) {
        when (type) {
            ToastType.ERROR -> errorTextDark
            ToastType.WARNING -> warningTextDark
            ToastType.SUCCESS -> successTextDark
            ToastType.INFO -> infoTextDark
            ToastType.GENERAL -> generalTextDark
        }
    } else {
        when (type) {
            ToastType.ERROR -> errorTextLight
            ToastType.WARNING -> warningTextLight
            ToastType.SUCCESS -> successTextLight
            ToastType.INFO -> infoTextLight
            ToastType.GENERAL -> generalTextLight
        }
    }

    /**
     * For a given [type], get the corresponding icon.
     *
     * @param type Toast type.
     * @return Returns a drawable resource ID for the icon associated with the specified [type].
     */
    @DrawableRes
    @Composable
    fun icon(type: ToastType) =
        when (type) {
            // ERROR and INFO share the same info icon; only the colors set them apart.
            ToastType.ERROR -> R.drawable.ic_icl_info
            ToastType.WARNING -> R.drawable.ic_icl_warning_solid
            ToastType.SUCCESS -> R.drawable.check_circle_solid
            ToastType.INFO -> R.drawable.ic_icl_info
            ToastType.GENERAL -> R.drawable.star_solid
        }
}
