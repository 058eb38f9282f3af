/*
 * Looks up several products at once for PalApi. products builds a GET to a fixed path on the base
 * URL, and the helper sends it and converts the reply to NetworkResult<String>.
 */
package com.melvovan.chatbot.network

import com.melvovan.network.NetworkResult
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal class _PalApiImpl(
  private val _ktorfit: Ktorfit,
) : PalApi {
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  public override suspend fun products(productIds: List<String>): NetworkResult<String> {
    val requestBuilder: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse(method = "GET")
      url {
        takeFrom(_ktorfit.baseUrl + "api/v1/products/sage/products")
      }
      for (value in productIds.filterNotNull()) {
          // Each id becomes its own repeated parameter: ["a","b"] gives
          // ?productIds=a&productIds=b, and an empty list sends none.
          parameter(key = "productIds", value = value.toString())
      }
      }
    // The !! throws if the helper yields null.
    return _helper.suspendRequest<NetworkResult<String>>(TypeData.createTypeData(typeInfo = TypeInfo(NetworkResult::class,
        typeOf<NetworkResult<String>>())), requestBuilder)!!
    }
  }

internal fun Ktorfit.createPalApi(): PalApi = _PalApiImpl(this)
