/*
 * Sends a CVV to the factory's API with a bearer header and turns the response into a
 * CardCvvTokenizeResult. A success with a body yields the token and expiry. Error statuses, an
 * empty body, JSON errors, I/O errors and other exceptions each become a failure built by the
 * factory.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.CardCvvTokenizeHandlerFactory
import com.garvatro.components.core.network.model.request.CardCvvTokenData
import com.garvatro.components.core.network.model.request.CardCvvTokenPayload
import com.garvatro.components.interfaces.component.CardCvvTokenizeHandler
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.util.concurrent.CancellationException

internal class CardCvvTokenizeHandlerImpl(
	private val factory: CardCvvTokenizeHandlerFactory,
) : CardCvvTokenizeHandler {

	override suspend operator fun invoke(cvv: String): CardCvvTokenizeResult {
		return try {
			val authHeader = "Bearer ${factory.bearerToken}"
			val request = CardCvvTokenPayload(
				data = CardCvvTokenData(cvv = cvv),
			)

			val response = factory.api.createCvvToken(
				authHeader = authHeader,
				request = request,
			)

			if (!response.isSuccessful) {
				// The early return means the body is read only for successful responses.
				return factory.httpErrorFailure(response)
			}

			// Extract and create success result
			response.body()?.let { body ->
				CardCvvTokenizeResult.Success(body.token, body.expiresOn)
			} ?: factory.emptyBodyFailure(response)
		} catch (e: CancellationException) {
			// Rethrown so that coroutine cancellation is not turned into a failure result. It must
			// come before the Exception catch.
			throw e
		} catch (e: JsonDataException) {
			factory.internalErrorFailure(e)
		} catch (e: JsonEncodingException) {
			// Moshi's JsonEncodingException extends IOException, so this catch must stay above the
			// IOException one, or malformed JSON would be reported as a network error.
			factory.internalErrorFailure(e)
		} catch (e: IOException) {
			factory.networkErrorFailure(e)
		} catch (e: Exception) {
			factory.internalErrorFailure(e)
		}
	}
}
