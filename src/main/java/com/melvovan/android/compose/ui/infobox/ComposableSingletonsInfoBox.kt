/*
 * Six ready-made lazy-list item lambdas, each drawing a full-width InfoBox with a fixed message
 * and one of the InfoBoxDefaults styles. Because they live in an object, each lambda is built once
 * and the same instance can be handed to a lazy list's item call every time. The localized
 * messages come from string resources, and the others are literal text.
 */
package com.melvovan.android.compose.ui.infobox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.R

internal object ComposableSingletonsInfoBox {
    /**
     * The message is looked up with stringResource during composition, so it follows the current
     * locale and configuration.
     */
    val errorInfoBoxItem: @Composable LazyItemScope.() -> Unit = {
        InfoBox(
            Modifier.fillMaxWidth(),
            stringResource(id = R.string.ids_err_invalid_shipping_address),
            3,
            InfoBoxDefaults.error,
        )
    }
    /**
     * Uses the same string resource as the warning item below; only the style passed as the last
     * argument differs.
     */
    val generalInfoBoxItem: @Composable LazyItemScope.() -> Unit = {
        InfoBox(
            Modifier.fillMaxWidth(),
            stringResource(id = R.string.ids_txt_as_cannot_remove_address),
            3,
            InfoBoxDefaults.general,
        )
    }
    val warningInfoBoxItem: @Composable LazyItemScope.() -> Unit = {
        InfoBox(
            Modifier.fillMaxWidth(),
            stringResource(id = R.string.ids_txt_as_cannot_remove_address),
            3,
            InfoBoxDefaults.warning,
        )
    }
    /**
     * The text, including its bold tag, is written directly in the code rather than read from
     * resources, so it stays the same whatever the device locale.
     */
    val importantNotesInfoBoxItem: @Composable LazyItemScope.() -> Unit = {
        InfoBox(
            Modifier.fillMaxWidth(),
            "<b>Important notes:</b> the name used for the order must match the name on the recipient\u2019s ID or passport. Failure to do so may result in customs clearance delays.",
            3,
            InfoBoxDefaults.info,
        )
    }
    /**
     * Because the third positional argument is skipped, the style has to be passed by name.
     */
    val shortInfoBoxItem: @Composable LazyItemScope.() -> Unit = {
        // The third parameter is left at its default here
        InfoBox(
            Modifier.fillMaxWidth(),
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            properties = InfoBoxDefaults.info,
        )
    }
    /**
     * Success style with a very long message and an inline anchor tag, so it shows how InfoBox
     * handles lengthy text with markup.
     */
    val successInfoBoxItem: @Composable LazyItemScope.() -> Unit = {
        InfoBox(
            Modifier.fillMaxWidth(),
            "Lorem ipsum dolor sit amet, <a>subscription</a>consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            3,
            InfoBoxDefaults.success,
        )
    }
}
