/*
 * Signs in and adds one complete address through the account's address book. It then opens that
 * row's edit form, types a new street and saves, and checks the street-line view in the book's
 * list. The same sign-in and add steps appear in AddressSavedInListTest, so both tests start from
 * an identical book.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An address of the account's address book edited (its row's edit button -> change the street -> save)
 * shows the changed street in the book's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AddressEditedInListTest {

    @Test
    fun anEditedAddressIsListedChanged() {
        val driver = Driver()
        // The street goes from 12 Elm Street at creation to 34 Oak Avenue in the edit form. The
        // final check only passes if the saved change reached the list.
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 6",
            "tap myaccount_dest", "wait 3", "tap Account info", "wait 3", "tap myinfo_button_edit_shipping_address", "wait 3",
            "tap + Ids lbl add new shipping address a", "wait 3", "type Full Dana Kowalski",
            "type Address 12 Elm Street", "type City Springfield", "type State Illinois", "type ZIP 62704",
            "type Phone 2175550123", "tap address_continue", "wait 3",
            "tap addressbook_item_edit", "wait 3", "type Address 34 Oak Avenue", "tap address_update", "wait 3"))
        val book = driver.top as AddressBookActivity
        // findViewById returns the first view carrying the row id, so the check reads the first
        // listed address line.
        assertEquals("34 Oak Avenue", book.findViewById<TextView>(com.melvovan.mobile.prepay.R.id.addressbook_item_addressline1)?.text?.toString())
    }
}
