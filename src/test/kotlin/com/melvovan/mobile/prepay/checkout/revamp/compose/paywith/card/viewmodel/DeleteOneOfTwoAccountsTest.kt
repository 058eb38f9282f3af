/*
 * Drives CardViewModel and CardModalEffects directly against the in-process stub backend, without
 * the UI. After a first load, the stub's users get two Tabby accounts, and the modal is put on the
 * account list and then on t1's form before deletePayAccountDelayed runs. The test checks the
 * model's list size and the modal's current page.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deleting one of two saved Tabby accounts from its form goes back to the account list, which still holds the other. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class DeleteOneOfTwoAccountsTest {

    @Test
    fun deletingOneOfTwoAccountsGoesBackToTheList() {
        // The application is initialised before any model or stub call below.
        MelvoVanApplication.get(ApplicationProvider.getApplicationContext<Application>()).lazyInit()
        val tabby = PaymentMethodModel(paymentType = "Tabby")
        // The handler drops every action, so only the model's state and the modal's page stack are
        // observed.
        val handler = object : CheckoutHandler {
            override fun dispatch(action: CheckoutAction) {}
            override fun dispatch(action: CartIntent) {}
        }
        val model = CardViewModel()
        // a first load makes the stub know the caller; then the caller has two Tabby accounts
        runBlocking { model.loadExternalPaymentList(Order(), tabby, null, handler) }
        val accounts = JsonParser.parseString("""[{"paymentAccountId":"t1","paymentType":"Tabby"},{"paymentAccountId":"t2","paymentType":"Tabby"}]""")
        // Every stub user gets the same two accounts, so the list applies to whichever user the
        // first load registered.
        BackendServer.current()!!.state().users().values.forEach { it.extra["paymentAccounts"] = accounts }
        CardModalEffects.showExternalPaymentList(tabby)
        val account = PaymentAccountsModel(paymentAccountId = "t1", paymentType = "Tabby")
        // The list page is pushed before the form, so a list page sits beneath the form when the
        // deletion runs.
        CardModalEffects.showExternalFormPage(tabby, account, true)
        runBlocking { deletePayAccountDelayed(Order(), account, handler, model, tabby) }
        // The size is read from the model after deletePayAccountDelayed returns inside
        // runBlocking.
        assertTrue(model.externalPaymentList.size == 2)
        assertTrue(CardModalEffects.cardStack?.currentPage is CardPage.ExternalPaymentCardList)
    }
}
