/*
 * Declares another field-less cart response event type, also implementing CartResponseEvent.
 */
package com.melvovan.mobile.prepay.cart

class NoInternetEvent : CartResponseEvent
