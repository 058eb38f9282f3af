/*
 * Suspend callable that writes language as the "language" attribute into the user's cache.
 */
package app.core

import com.braze.BrazeUser

internal class SetLanguageLambda(
        val user: BrazeUser,
        val language: String,
    ) {
        suspend fun invoke() {
            val userCache = user.userCache
            // Holding the cache's monitor serializes this write with any other code that
            // synchronizes on the same cache object.
            synchronized(userCache) {
                userCache.setAttribute(
                    "language",
                    language,
                )
            }
        }
    }
