/*
 * Shows a flash-deal countdown for one product id. The value is read from the composition-local
 * countdown map, formatted through a CMS template and rendered as HTML text. Nothing is drawn when
 * the map has no entry for pid.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LocalFlashDealCountdown

@Composable
fun CountDownText(
    modifier: Modifier,
    pid: String,
) {
    val localFlashDealCountdown = LocalFlashDealCountdown.current
    // derivedStateOf narrows the read to this pid's entry, so readers of endsIn are invalidated
    // only when that entry changes, not on every map update.
    val endsIn by remember(pid) {
        derivedStateOf {
            localFlashDealCountdown.value[pid]
        }
    }

    endsIn?.run {
        val idsCartEndsIn =
            resolveCmsString("IDS_CART_ENDS_IN", R.string.ids_cart_ends_in)
        // Turn the CMS placeholders {0}, {1}, {2} into positional format specifiers
        val countDownTemplate = remember(idsCartEndsIn) {
            idsCartEndsIn
                .replace("{0}", "%1${'$'}s")
                .replace("{1}", "%2${'$'}s")
                .replace("{2}", "%3${'$'}s")
        }

        // Example: the template "Ends {0}:{1}:{2}" becomes "Ends %1$s:%2$s:%3$s". Each value is
        // printed with %s, so values 1, 05 and 09 give "Ends 1:05:09".
        AnnotatedHtmlText(
            modifier,
            String.format(countDownTemplate, hours, minutes, seconds),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyTiny,
        )
    }
}
