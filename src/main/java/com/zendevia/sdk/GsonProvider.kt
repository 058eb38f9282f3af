/*
 * Builds the Gson instance with the feed and livestream type adapter factories registered, so JSON
 * for those models goes through their custom adapters.
 */
package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder
import com.zendevia.feed.feedTypeAdapterFactories
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendevia.player.pager.livestreamplayer.livestreamTypeAdapterFactories

/**
 * Provides [Gson] instance created by the builder.
 */
internal object GsonProvider: Function1<ParametersHolder, Gson> {
    override fun invoke(parameters: ParametersHolder): Gson {
        val gsonBuilder = GsonBuilder()

        feedTypeAdapterFactories.forEach {
            gsonBuilder.registerTypeAdapterFactory(it)
        }
        // If both lists handle one type, the livestream factory wins, because Gson consults
        // factories registered later first.
        livestreamTypeAdapterFactories.forEach {
            gsonBuilder.registerTypeAdapterFactory(it)
        }

        return gsonBuilder.create()
    }
}
