/*
 * An event with no data; separate instances never compare equal.
 */
package com.melvovan.mobile.postpay.preferences

class SyncCountryNameEvent : PrefEvent
