/*
 * Calls the cart service's add to cart directly and reads only the first value of its flow. It
 * then checks that the shared cart store already counts both items.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.Resource
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest's add to cart counts the items in the cart even when only its first answer is read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AddToCartFirstAnswerTest {

    @Test
    fun firstAnswerStillCountsTheItems() {
        // The empty script runs no steps and is here only for the setup a Driver run does.
        Driver().run(emptySequence())
        // runBlocking on Dispatchers.IO keeps the call off the main thread; first() cancels the
        // flow after one value, which is the case under test.
        val answer = runBlocking(Dispatchers.IO) {
            CartServiceImpl().addToCart("Cart", "cart", null, null, null, null, null, null,
                AddToCartRequestBody.Product("10001", 2)).first()
        }
        assertTrue(answer is Resource.Success)
        // A quantity of 2 for product 10001 must appear as a count of 2.
        assertEquals(2, CartComponents.store.cartUIStateFlow.value.cartCount)
    }
}
