/*
 * A key function that returns null for every item, whatever it is given.
 */
package com.melvovan.mobile.product.plp.compose.views

val DefaultItemKeyFunction: (Any?) -> Any? = { null }
