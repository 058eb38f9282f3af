/*
 * Pairs each filter entry with a filter type and a message type, each entry setting at most one of
 * them nonzero.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.model

enum class MessageAndFilterConfig(val filterType: Int, val messageType: Int) {
    All(0, 0),
    Unread(1, 0),
    Order(0, 2),
    Deals(0, 6),
    Account(0, 3),
    OrderR(0, 7),
    Reminders(0, 8),
    Starred(7, 0)
}
