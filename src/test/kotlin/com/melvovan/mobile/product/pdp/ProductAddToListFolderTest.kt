package com.melvovan.mobile.product.pdp

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.compose.model.AddToListButtonType
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in, the product page's add-to-list (drawer) action opens the list drawer, and the folder chosen there
 * then holds the product; the page says so. No control of the page in the tree sends the drawer action (the gallery's heart sends the
 * quick action), so the test sends the page's own intent for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductAddToListFolderTest {

    @Test
    fun theChosenFolderHoldsTheProduct() {
        val driver = Driver()
        var pid: String? = null
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "tap home_dest", "wait 3", "tap product_card", "wait 5"))
            // the steps are read one by one: this runs on the product page
            val page = (driver.top as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<ProductDetailFragmentIcl>().single()
            pid = page.mPidString
            page.productDetailViewModelLazy.handleIntent(PdpInteractionIntent.ClickAddToWishList(AddToListButtonType.DrawerAction))
            yieldAll(listOf("wait 3", "tap Gym", "tap Ids btn done", "wait 3"))
        })
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        val gym = dana.extra["favoriteFolders"]!!.asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Gym" }
        assertTrue(dana.lists["fav:" + gym["id"].asString]!!.any { it["productId"].asString == pid })
        assertTrue(driver.shows("Ids list update successfully"))
    }
}
