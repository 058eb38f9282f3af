/*
 * Defines category identifiers as string constants for the home package.
 */
package com.melvovan.mobile.product.home

/**
 * Ids are strings, so compare against string values.
 */
const val CATEGORY_ID_ALL = "-1"
const val CATEGORY_ID_SUPPLEMENTS = "1855"
