/*
 * Bundles whether a checkbox is shown, enabled and checked into one immutable value.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

internal data class CheckBoxStatus(val show: Boolean, val enable: Boolean, val checked: Boolean)
