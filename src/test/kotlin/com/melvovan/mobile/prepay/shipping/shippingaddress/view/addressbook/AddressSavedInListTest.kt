package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import android.view.View
import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A complete new address saved from the account's address book (account -> Account info -> shipping
 * addresses -> add) shows in the book's list, whose header row is then its one add-address button (the empty book's is
 * hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AddressSavedInListTest {

    @Test
    fun aSavedAddressIsListed() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 6",
            "tap myaccount_dest", "wait 3", "tap Account info", "wait 3", "tap myinfo_button_edit_shipping_address", "wait 3",
            "tap + Ids lbl add new shipping address a", "wait 3", "type Full Dana Kowalski",
            "type Address 12 Elm Street", "type City Springfield",
            "type State Illinois", "type ZIP 62704",
            "type Phone 2175550123", "tap address_continue", "wait 3"))
        val book = driver.top as AddressBookActivity
        assertEquals("12 Elm Street", book.findViewById<TextView>(com.melvovan.mobile.prepay.R.id.addressbook_item_addressline1)?.text?.toString())
        assertFalse(book.findViewById<View>(com.melvovan.mobile.prepay.R.id.addressbook_emptyview_addnewaddress).isShown)
    }
}
