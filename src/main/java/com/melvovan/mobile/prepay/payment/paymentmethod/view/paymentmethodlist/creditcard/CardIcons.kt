/*
 * Draws the row of credit-card brand logos shown beside the card form. The logos come from the
 * payment methods cached in PreferenceManager: only the "CreditCard" method's subtypes are used,
 * they are narrowed to the accepted card types, and each remaining logo URL is loaded by Glide
 * into a fixed 32 by 20 dp slot.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.payment.adyen.data.CardType

@Composable
internal fun CardIcons(cardType: List<CardType>?) {
    // Rebuilt only when cardType changes, so a change to the cached payment methods shows up only
    // when cardType changes too.
    val logos = remember(cardType) {
        // A null or empty cardType keeps every subtype. Otherwise a subtype stays when some
        // txVariant matches its paymentSubType ignoring case, so "visa" keeps "VISA". Subtypes
        // with no logo or a blank one are dropped, and a null method list gives an empty row.
        PreferenceManager.getInstance().paymentMethods
            ?.filter { it.paymentType == "CreditCard" }
            ?.flatMap { it.paymentSubType.orEmpty() }
            ?.filter { item ->
                cardType.isNullOrEmpty() || cardType.any { it.txVariant.equals(item.paymentSubType, ignoreCase = true) }
            }
            ?.mapNotNull { item -> item.logo?.takeIf { it.isNotBlank() } }
            .orEmpty()
    }
    Row(
        modifier = Modifier.padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        logos.forEach { logo ->
            GlideImage(model = logo, contentDescription = null, modifier = Modifier.size(width = 32.dp, height = 20.dp))
        }
    }
}
