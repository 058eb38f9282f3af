/*
 * Immutable value holding two floats, x and y, with value-based equality.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

data class SavedForLaterTutorialModel(val x: Float, val y: Float)
