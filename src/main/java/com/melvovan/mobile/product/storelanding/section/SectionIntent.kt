/*
 * Marker type that every store landing section intent implements.
 */
package com.melvovan.mobile.product.storelanding.section

interface SectionIntent
