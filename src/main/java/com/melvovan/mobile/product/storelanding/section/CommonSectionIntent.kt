package com.melvovan.mobile.product.storelanding.section

/**
 * Common section intent class.
 */
object CommonSectionIntent : SectionIntent
