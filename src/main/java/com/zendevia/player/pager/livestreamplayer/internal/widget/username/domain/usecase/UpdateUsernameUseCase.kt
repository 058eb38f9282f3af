/*
 * Validates and trims a requested username, sends it to the repository, and maps the repository's
 * outcome to this use case's own result type. Each step is logged with the livestream id, and
 * blank input is rejected before any repository call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class UpdateUsernameUseCase(
    private val livestreamId: String,
    private val usernameRepository: UsernameRepository,
    private val logger: LivestreamLogger
) {

    suspend operator fun invoke(newUsername: String): Result {
        logger.i("$livestreamId - Updating username - $newUsername")

        // Whitespace-only input such as "  " counts as blank, so it fails here without reaching
        // the repository.
        if (newUsername.isBlank()) {
            return Result.Failed.EmptyUsernameError
        }

        // Trimming happens only after the blank check, so " bob " is sent as "bob".
        val newTrimmedUsername = newUsername.trim()

        return when (val usernameResult = usernameRepository.updateUsername(newTrimmedUsername)) {
            is UpdateUsernameResult.Success -> {
                logger.v("$livestreamId - Username updated")
                Result.Success
            }
            is UpdateUsernameResult.Failed -> {
                logger.e("$livestreamId - Error updating username - ${usernameResult.cause}")
                // The repository's cause string is passed through unchanged as the error message.
                Result.Failed.ServerError(usernameResult.cause)
            }
        }
    }

    internal sealed interface Result {

        object Success : Result

        sealed interface Failed : Result {
            object EmptyUsernameError : Failed
            data class ServerError(val errorMessage: String) : Failed
        }
    }
}
