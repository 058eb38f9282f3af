package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

/**
 * Represents an item in the catalog menu.
 */
data class CatalogMenuItem(
    /**
     * The display name of the menu item.
     */
    val displayName: String,
    /**
     * The submenu items.
     */
    val menu: List<CatalogMenuItem>?,
    /**
     * The URL of the menu item.
     */
    val url: String?
)
