package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A list's items page: the sort field's icon opens the sort sheet, and "Price: low to high" shows the items of
 * Dana's My favorites by price: Vitamin C ($12.75), Magnesium Glycinate ($24.50), the chocolate whey ($49.99).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ListItemsSortedByPriceTest {

    @Test
    fun itemsShowByPrice() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "await list_name_text", "tap My favorites", "await Magnesium Glycinate",
            "tap Ids lbl sort by", "await Price: low to high", "tap Price: low to high", "tap btnSubmit", "await Vitamin C with Rose Hips"))
        // the rows of the items list, in their order (only the first fits the robolectric screen)
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.findFragmentByTag("MyListFragment") as MyListFragment
        assertTrue(driver.shows("Price: low to high"))
        assertEquals(listOf("Vitamin C with Rose Hips", "Magnesium Glycinate", "Whey Protein Isolate"),
            fragment.getMyListItemsAdapter()?.items?.map { it.name?.substringBefore(",") })
    }
}
