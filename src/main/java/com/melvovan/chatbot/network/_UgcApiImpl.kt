/*
 * Implements UgcApi by describing each HTTP call in a Ktor request builder and passing it to a
 * KtorfitConverterHelper, which runs the request and converts the response into the declared
 * NetworkResult type. Each path is appended straight onto the Ktorfit base URL, so that URL needs
 * a trailing slash.
 */
package com.melvovan.chatbot.network

import com.melvovan.network.NetworkResult
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

internal class _UgcApiImpl(private val _ktorfit: Ktorfit) : UgcApi {
  private val _helper = KtorfitConverterHelper(_ktorfit)

  override suspend fun seededQuestions(productId: String, languageCode: String?):
      NetworkResult<String> {
    // Carries the full generic type, so the converter can produce a NetworkResult<String> rather
    // than an erased result.
    val _converterInfo = TypeData.createTypeData(typeInfo = typeInfo<NetworkResult<String>>())
    return _helper.suspendRequest<NetworkResult<String>>(_converterInfo) {
      method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl +
            "ugc/api/product/${productId.encodeURLPath()}/seeded-questions")
        // A null languageCode leaves the query parameter out instead of sending the text null.
        if (languageCode != null) {
          parameter("languageCode", "$languageCode")
        }
      }
    }!!
  }

  override suspend fun feedback(body: String): NetworkResult<Unit> {
    val _converterInfo = TypeData.createTypeData(typeInfo = typeInfo<NetworkResult<Unit>>())
    return _helper.suspendRequest<NetworkResult<Unit>>(_converterInfo) {
      method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "ugc/api/feedback/sagebot")
      }
      run {
        // The string is sent as it is, so callers must pass JSON that is already serialized.
        setBody(body)
      }
      run {
        val _headerValue = "application/json-patch+json"
        headers {
          append("Content-Type", _headerValue)
        }
      }
    }!!
  }
}

internal fun Ktorfit.createUgcApi(): UgcApi = _UgcApiImpl(this)
