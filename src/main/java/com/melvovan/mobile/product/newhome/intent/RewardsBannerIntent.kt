package com.melvovan.mobile.product.newhome.intent

/**
 * Asks the rewards banner section to fetch its banner again.
 */
class RewardsBannerIntent : HomeIntent
