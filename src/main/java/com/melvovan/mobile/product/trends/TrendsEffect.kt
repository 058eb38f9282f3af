/*
 * Sealed base type for trends effects; no subclasses are declared.
 */
package com.melvovan.mobile.product.trends

sealed class TrendsEffect {

}
