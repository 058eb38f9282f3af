/*
 * A fixed map from link keys to site paths, read either as a property or through
 * getNeedLoginDeepLinkConfig.
 */
package com.melvovan.mobile.commons.utils.deeplink

/**
 * Renames the JVM getter, which would otherwise clash with the same-named function below.
 */
@get:JvmName("needLoginDeepLinkConfigMap")
val needLoginDeepLinkConfig: Map<String, String> = mapOf(
    "OrderList" to "/myaccount/orders",
    "CommunicationPreference" to "/communications/preferences",
    "MyRewards" to "/rewards/overview",
    "MyReview" to "/ugc/myaccount/review",
    "A&SUpcoming" to "/myaccount/subscription",
    "SuperRewards" to "/rewards/superrewards",
    "MyList" to "/ugc/wishlist",
)

fun getNeedLoginDeepLinkConfig(): Map<String, String> = needLoginDeepLinkConfig
