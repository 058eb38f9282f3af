package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.views.filter.FILTER_OPTION_ID_QUALITY

/**
 * Quality programs a filter option can stand for, keyed by the option id.
 */
enum class QualityItem(val id: String, @DrawableRes val icon: Int, @StringRes val title: Int) {
    QualityPick(FILTER_OPTION_ID_QUALITY, R.drawable.quality_promise, R.string.ids_lbl_flag_quality_pick);

    companion object {
        /**
         * An unknown id falls back to the quality pick program.
         */
        fun fromId(id: String?): QualityItem = entries.firstOrNull { it.id == id } ?: QualityPick
    }
}

/**
 * The quality program badge, 20dp high, optionally followed by the program's name.
 */
@Composable
internal fun QualityLabel(
    modifier: Modifier = Modifier,
    quality: QualityItem,
    withDescription: Boolean = true,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(quality.icon),
            null,
            Modifier.height(20.dp)
        )
        if (withDescription) {
            ICLText(
                text = stringResource(quality.title),
                style = ICLTokens.typography.bodySmall,
            )
        }
    }
}

/**
 * Tooltip content of the quality option: the quality pick badge, 20dp high.
 */
@Composable
internal fun QualityProgramText() {
    QualityLabel(quality = QualityItem.QualityPick, withDescription = false)
}
