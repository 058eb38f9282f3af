/*
 * Wraps one optional Banner, which defaults to null when none is given.
 */
package com.melvovan.mobile.content.catalog.newhome.model

data class RewardsBanner(
    val banner: Banner? = null
)
