/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.melvovan.mobile.postpay.preferences

interface PrefEvent
