package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.tag.TagConfig
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in customer's tap on a product list's heart saves the product to their default list and fills the heart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductListHeartSavesTest {

    @Test
    fun heartSavesTheProductToTheDefaultList() {
        // the heart has no text: the app's UI-automation tags (remote flag android_enable_ui_automation_tags) name it
        TagConfig.isEnabled = { true }
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "tap home_dest", "wait 2", "tap Supplements", "wait 3"))
            // scrolled down the list until the product's heart shows
            repeat(10) { if (!driver.shows("addToList_10001")) yield("scroll") }
            yieldAll(listOf("tap addToList_10001", "wait 3"))
        })
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        val default = dana.extra["favoriteFolders"]!!.asJsonArray.map { it.asJsonObject }.single { it["isDefault"].asBoolean }
        assertTrue(dana.lists["fav:" + default["id"].asString]!!.any { it["productId"].asInt == 10001 })
        // and the list shows the heart filled once the save has answered
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        assertTrue(viewModel.productList.single { it.productId == 10001 }.isInWishList)
    }
}
