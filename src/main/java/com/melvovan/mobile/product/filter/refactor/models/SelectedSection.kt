/*
 * Holds a selected section's id, name and filter name; equality compares all three.
 */
package com.melvovan.mobile.product.filter.refactor.models

data class SelectedSection(val id: String, val name: String, val filterName: String)
