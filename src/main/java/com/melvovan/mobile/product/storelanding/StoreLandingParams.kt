/*
 * Identifies which store landing page to load, by category path or URL name.
 */
package com.melvovan.mobile.product.storelanding

data class StoreLandingParams(val catPath: String?, val urlName: String?)
