package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the Compose checkout (Canada) Dana adds a new card from card payment's form (the security code first: the
 * keyboard leaves room for three fields); the form sends it encrypted under the processor's key, the stub (the
 * processor) stores it, checkout selects it, and "add and edit" lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class NewCardInCardListTest {

    @Test
    fun aNewCardIsListed() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Language & currency",
            "tap etCountry", "tap Canada", "tap regional_button_save", "wait 3", "await product_card", "scroll", "tap Add to cart",
            "wait 2", "tap com.melvovan:id/cart_dest", "wait 3", "tap com.melvovan:id/checkout", "wait 3",
            "signin dana.k@example.com Dana-2026!", "await selectAddress", "tap selectAddress", "await saveAndContinue",
            "type Full Dana Kerr", "type Address 100 King Street West", "type City Toronto", "type State Ontario",
            "scroll", "type ZIP M5V 2T6", "type Phone 4165550101", "tap saveAndContinue",
            "await Ids txt card payment", "tap Ids txt card payment", "await security", "type security 737",
            "type name Dana Kerr", "type number 4111111111111111", "type expiration 1229", "tap ctaButton",
            "await Ids lbl add and edit", "tap Ids lbl add and edit", "await 1111"))
        assertTrue(driver.shows("1111"))
        val cards = BackendServer.current()!!.state().users()["c-20001"]!!.extra["cards"]!!.asJsonArray
        assertEquals("1111", cards.single().asJsonObject["lastFourDigits"].asString)
    }
}
