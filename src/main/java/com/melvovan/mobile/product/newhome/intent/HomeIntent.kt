package com.melvovan.mobile.product.newhome.intent

/**
 * An action sent to the home view models (fetch, refresh, visibility, ...).
 */
interface HomeIntent
