/*
 * Wraps the settings repository so callers get the settings in one suspending call, with the fetch
 * run on the IO dispatcher.
 */
package com.zendevia.livestream.settings.domain.usecase

import com.zendevia.livestream.MultihostLivestreamSettings
import com.zendevia.livestream.settings.domain.MultihostLivestreamSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMultihostLivestreamSettingsUseCase(
    private val multihostLivestreamSettingsRepository: MultihostLivestreamSettingsRepository
) {

    /**
     * withContext suspends the caller until fetch returns and rethrows anything fetch throws.
     */
    suspend operator fun invoke(): MultihostLivestreamSettings = withContext(Dispatchers.IO) {
        multihostLivestreamSettingsRepository.fetch()
    }
}
