/*
 * Delays in milliseconds that every banner auto-rotation call passes to
 * SliderLayout.startAutoCycle.
 */
package com.melvovan.mobile.content.catalog.legacy.home.view

const val BANNER_AVERAGE_DELAY_MS = 5000
const val BANNER_CLICKED_DELAY_MS = 5 * 1000
