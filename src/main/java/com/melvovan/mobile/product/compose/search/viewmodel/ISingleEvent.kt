/*
 * Marker type for one-shot events sent through BaseMviViewModel's event channel.
 */
package com.melvovan.mobile.product.compose.search.viewmodel

interface ISingleEvent
