package com.melvovan.mobile.content.catalog.newhome.intent

/**
 * An action sent to the home view models (fetch, refresh, visibility, ...).
 */
interface HomeIntent
