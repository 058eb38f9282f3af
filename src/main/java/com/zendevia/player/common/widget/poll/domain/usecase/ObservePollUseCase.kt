/*
 * Passes the repository's poll event stream through unchanged behind a suspending invoke, so
 * callers collect PollEvent values through this use case.
 */
package com.zendevia.player.common.widget.poll.domain.usecase

import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.flow.Flow

internal class ObservePollUseCase(
    private val pollEventsRepository: PollEventsRepository,
) {
    suspend operator fun invoke(): Flow<PollEvent> = pollEventsRepository.observeEvents()
}
