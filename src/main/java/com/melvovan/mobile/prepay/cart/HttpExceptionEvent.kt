/*
 * Declares a cart response event type with no fields, implementing CartResponseEvent.
 */
package com.melvovan.mobile.prepay.cart

class HttpExceptionEvent : CartResponseEvent
