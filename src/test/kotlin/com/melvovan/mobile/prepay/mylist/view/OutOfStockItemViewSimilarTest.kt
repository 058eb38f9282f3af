package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An out-of-stock item of a list (m.ortiz's Travel list holds the Omega-3 fish oil, out of stock) has its
 * "view similar" button, which opens the similar-items sheet with like products in stock (its category's best rated:
 * Vitamin D3), also once the list is sorted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OutOfStockItemViewSimilarTest {

    @Test
    fun viewSimilarShowsTheSheet() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin m.ortiz@example.com Ortiz#4821", "wait 3", "wait 3",
            "tap My lists", "await list_name_text", "scroll", "scroll", "tap Travel", "await Omega-3 Fish Oil",
            "tap Ids lbl sort by", "tap Price: high to low", "tap btnSubmit", "await Price: high to low",
            "tap viewSimilarItem", "await recycler_similar_items", "await Vitamin D3"))
        assertTrue(driver.shows("Vitamin D3, 5,000 IU, 240 Softgels"))
    }
}
