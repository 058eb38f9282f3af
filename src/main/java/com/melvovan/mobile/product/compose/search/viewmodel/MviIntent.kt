/*
 * Marker type for user intents in this MVI contract; it declares no members.
 */
package com.melvovan.mobile.product.compose.search.viewmodel

interface MviIntent
