/*
 * Holds one composable lambda that stacks four PersistCard calls in a Column spaced 16 dp apart,
 * each given a CardItem with a different background colour and countdownEnd. Titles grow from a
 * few words to many repeats, so the column shows how a card looks as its text lengthens. Every
 * call passes the surrounding currentComposer and 0 for i.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.home.models.data.CardItem

internal object ComposableSingletonsOperationalCardsSectionKt {
    // Sample persist cards with growing title and subtitle lengths
    internal val lambda1126547633: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The first three cards set no subtitle, so only the title and countdown vary among
            // them.
            PersistCard(item = CardItem(backgroundColor = "#ccc", countdownEnd = 1760239200, title = "hello title"), composer = currentComposer, i = 0)
            PersistCard(item = CardItem(backgroundColor = "#E5F8E6", countdownEnd = 1766339200, title = "hello title hello title hello title hello title hello title hello title hello title"), composer = currentComposer, i = 0)
            PersistCard(item = CardItem(backgroundColor = "#DEF1EB", countdownEnd = 1751339200, title = "hello title hello title hello title hello title hello title hello title hello title hello title hello title hello title "), composer = currentComposer, i = 0)
            // This is the only card with a subtitle, and it shares its countdownEnd with the card
            // before it.
            PersistCard(item = CardItem(backgroundColor = "#FFEAF9", countdownEnd = 1751339200, subtitle = "subtitle subtitle subtitle subtitle subtitle subtitle subtitle subtitle subtitle subtitle ", title = "hello title hello title hello title hello title hello title hello title hello title hello title hello title hello title "), composer = currentComposer, i = 0)
        }
    }
}
