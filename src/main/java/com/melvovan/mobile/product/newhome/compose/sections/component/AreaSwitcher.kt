/*
 * Renders a rounded, bordered, clickable pill that switches between a global area and the country
 * area saved in preferences. getArea resolves the saved country and falls back to a global
 * AreaData that uses the GLOBAL code and a localized label from the Application obtained through
 * Koin. AreaSwitcher keeps its own copy of the area in state, changes it on each click and reports
 * the new value through onAreaSwitched. Its colors come from getAreaSwitcherColor, which picks a
 * palette by dark mode.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.mobile.product.newhome.compose.sections.component

import android.app.Application
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ButtonRippleTheme
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.Gray1300
import com.melvovan.android.compose.ui.theme.Gray1500
import com.melvovan.android.compose.ui.theme.Gray500
import com.melvovan.android.compose.ui.theme.Gray600
import com.melvovan.android.compose.ui.theme.Gray700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.R
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Returns the saved country only when both its code and its name are non-blank. A Throwable from
 * the preference reads is logged at verbose level and handled like missing data, so callers always
 * get an AreaData. For example, code "US" with a blank name yields the global area.
 */
fun getArea(): AreaData {
    try {
        val countryCode = PreferenceManager.getInstance().countryCode
        val countryName = PreferenceManager.getInstance().getStringValue("countryName")
        if (!countryCode.isNullOrBlank() && !countryName.isNullOrBlank()) {
            return AreaData(countryName, countryCode)
        }
    } catch (th: Throwable) {
        Timber.v(th)
    }
    return AreaData(GlobalContext.get().get<Application>().getString(R.string.ids_lbl_global), GLOBAL)
}

/**
 * Sentinel code that AreaSwitcher compares against to decide which way a click switches. A saved
 * country code equal to this string would also be treated as global.
 */
const val GLOBAL = "Global"

/**
 * 地区切换
 */
@Composable
fun AreaSwitcher(
    modifier: Modifier = Modifier,
    area: AreaData,
    onAreaSwitched: (AreaData) -> Unit,
) {
    // remember has no keys, so the state is seeded from area only on first composition. Later
    // changes to the area argument do not replace what is shown.
    var areaState: AreaData by remember { mutableStateOf(area) }
    val colors = getAreaSwitcherColor(isDarkMode = Config.isDarkMode().value)
    // Fixed at true, so only the enabled variant of each color is ever read.
    val enabled = true

    val iconColor = colors.iconColor(enabled).value
    val textColor = colors.textColor(enabled).value
    val borderColor = colors.borderColor(enabled).value
    val containerColor = colors.containerColor(enabled).value

    val shape = RoundedCornerShape(8.dp)
    // The ripple color comes from the palette's pressed color through ButtonRippleTheme.
    CompositionLocalProvider(
        LocalContentColor provides Color.Transparent,
        LocalRippleTheme provides ButtonRippleTheme(colors.pressedColor()),
    ) {
        // Modifier order matters here. The border is drawn first, and the 1dp padding then insets
        // the background so the fill does not cover the stroke. clip follows, so the ripple stays
        // inside the rounded shape. The inner padding comes after clickable, so the padded area is
        // part of the touch target.
        Box(
            modifier = modifier
                .border(BorderStroke(1.dp, borderColor), shape)
                .padding(1.dp)
                .background(containerColor, shape)
                .clip(shape)
                .clickable {
                    // From global, a click reloads the saved country, but getArea can return
                    // global again when nothing is saved, so the pill may stay on global. Any
                    // other code switches to global. The callback receives the already updated
                    // state.
                    areaState = if (areaState.code == GLOBAL) {
                        getArea()
                    } else {
                        AreaData(GlobalContext.get().get<Application>().getString(R.string.ids_lbl_global), GLOBAL)
                    }
                    onAreaSwitched(areaState)
                }
                .padding(PaddingValues(horizontal = 16.dp, vertical = 10.dp))
        ) {
            // The 32dp end padding keeps single-line, ellipsized text clear of the 24dp icon
            // aligned at the end.
            ICLText(
                text = areaState.name,
                modifier = Modifier
                    .padding(end = 32.dp)
                    .align(Alignment.CenterStart),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(color = textColor, fontSize = 15.sp, fontWeight = FontWeight(400))
            )
            Icon(
                painter = painterResource(R.drawable.ic_ui_expand),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .align(Alignment.CenterEnd),
                tint = iconColor
            )
        }
    }
}

/**
 * Both palettes are passed positionally, so their order must match the ICLButtonColors
 * constructor. Dark mode uses gray fills, while light mode uses transparent fills with gray
 * accents.
 */
private fun getAreaSwitcherColor(isDarkMode: Boolean): ICLButtonColors {
    return if (isDarkMode) {
        ICLButtonColors(
            Gray1500,
            Color.White,
            iclColors.primaryText,
            iclColors.primaryText,
            Gray1300,
            Gray1500,
            Gray1300,
            Gray1300,
            Gray1300,
        )
    } else {
        ICLButtonColors(
            Color.Transparent,
            Color.Black,
            iclColors.primaryText,
            iclColors.primaryText,
            Gray600,
            Color.Transparent,
            Gray700,
            Gray700,
            Gray500,
        )
    }
}


@Preview
@Composable
fun AreaSwitcherPreview() {
    Column(Modifier.background(Color.White)) {
        // Because the preview starts on "US", the first click would switch it to global.
        AreaSwitcher(area = AreaData("US", "US")) {
        }
    }
}
