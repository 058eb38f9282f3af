/*
 * Holds a clearance discount as one optional percentage.
 */
package com.melvovan.mobile.content.pdp.model.discount

/**
 * Percentage is null unless a value is passed.
 */
data class Clearance(val discountPercentage: Double? = null)
