/*
 * Suspend callable that writes homeCity as the "home_city" attribute into the user's cache.
 */
package app.core

import com.braze.BrazeUser

internal class SetHomeCityLambda(
        val user: BrazeUser,
        val homeCity: String,
    ) {
        suspend fun invoke() {
            val userCache = user.userCache
            // Holding the cache's monitor serializes this write with any other code that
            // synchronizes on the same cache object.
            synchronized(userCache) {
                userCache.setAttribute(
                    "home_city",
                    homeCity,
                )
            }
        }
    }
