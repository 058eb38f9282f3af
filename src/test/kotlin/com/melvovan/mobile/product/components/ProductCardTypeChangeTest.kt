package com.melvovan.mobile.product.components

import androidx.test.core.app.ApplicationProvider
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.R
import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product card switched to another card type shows only the new card, not the new one stacked on the old. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductCardTypeChangeTest {

    @Test
    fun aSecondCardTypeReplacesTheFirstCard() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.MelvoVanTheme)
        val card = ProductCardView(context)
        card.setCardType(CardType.HomeCarouselNormal.ordinal)
        card.setCardType(CardType.HomeGridProduct.ordinal)
        assertEquals(1, card.childCount)
    }
}
