/*
 * Declares five callbacks: two take an RmaProdListItem, one takes a WhatsTheIssueDialog to show,
 * and two entire-order actions take no arguments.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

interface ChooseItemCallback {
    fun onItemClicked(rmaProdListItem: RmaProdListItem)
    fun onItemReasonFinished(rmaProdListItem: RmaProdListItem)
    fun onShowWhatsTheIssueDialog(dialog: WhatsTheIssueDialog)
    fun onEntireOrderEdit()
    fun onEntireOrderStatusSelected()
}
