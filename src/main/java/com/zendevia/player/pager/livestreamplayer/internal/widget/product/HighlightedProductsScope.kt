package com.zendevia.player.pager.livestreamplayer.internal.widget.product

import com.zendevia.common.feed.Streamable
import com.zendevia.di.android.viewModel
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewModel

/**
 * A new DI scope on every read, one per HighlightProductsView: it provides the
 * HighlightProductsViewModel for the livestream being played; the streamable and the product
 * repositories come from the parent scope the view binds this scope to (the update events only
 * where the parent has them).
 */
internal val highlightedProductsScope: DiScope
    get() {
        val featureScope = scope()
        featureScope.module {
            viewModel {
                HighlightProductsViewModel(
                    livestreamId = (featureScope.provide(createKey("", Streamable::class.java), null) as Streamable).id,
                    updateProductEventsRepository = featureScope.provideOrNull(
                        createKey("", UpdateProductEventsRepository::class.java),
                        null
                    ) as UpdateProductEventsRepository?,
                    highlightProductEventsRepository = featureScope.provide(
                        createKey("", HighlightProductEventsRepository::class.java),
                        null
                    ) as HighlightProductEventsRepository,
                    playerFeedElementRepository = featureScope.provide(
                        createKey("", PlayerFeedElementRepository::class.java),
                        null
                    ) as PlayerFeedElementRepository,
                )
            }
        }
        return featureScope
    }
