/*
 * Empty holder object that declares no constants.
 */
package com.melvovan.mobile.product.trends

object TrendsConstants {
}
