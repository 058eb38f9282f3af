/*
 * Holds two arrays of section types, one for new and one for returning customers.
 */
package com.melvovan.mobile.content.catalog.newhome

data class SectionSequence(
    val newCustomer: Array<SectionType>,
    val returningCustomer: Array<SectionType>
)
