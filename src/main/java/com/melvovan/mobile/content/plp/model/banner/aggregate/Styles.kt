package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * Display styles of a section: its top and bottom margins in dp. Both are null when the payload
 * gives none; the section views then use no margin.
 */
data class Styles(
    val marginTop: Int? = null,
    val marginBottom: Int? = null
)
