/*
 * Common sealed parent for page intents, so a when over its subtypes can be exhaustive.
 */
package com.melvovan.mobile.product.pdp.compose.model

sealed interface PdpIntent
