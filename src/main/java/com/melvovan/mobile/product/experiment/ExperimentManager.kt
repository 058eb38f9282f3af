/*
 * Keeps this device's experiment assignments in preferences and publishes the unexpired ones to
 * Firebase providers as a default event parameter. refreshExperimentInfo first republishes the
 * cached copy read by convertExperimentsInfo, then fetches fresh data over GraphQL on an IO
 * coroutine, stores it and publishes again. extractVariantByExperimentName reads the same cached
 * JSON to look up one variant. The preference key "property_experiment_info" is the state shared
 * by fetching, publishing and lookup.
 */
package com.melvovan.mobile.product.experiment

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableExperiment
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.tracking.providers.IFirebaseProvider
import com.melvovan.product.graphql.GetExperimentsInfoQuery
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object ExperimentManager {
  fun refreshExperimentInfo() {
    // Returns before touching the cache or the network when experiments are disabled.
    if (!enableExperiment()) return

    // Cached values are published right away, so the parameter exists before the network call
    // finishes; the fetch later overwrites it.
    convertExperimentsInfo()?.let { getExperimentsInfo ->
      getExperimentsInfo.experiments?.let {
        setFirebaseUserProperty(it)
      }
    }

    // Each call launches a new IO coroutine that is not tied to any lifecycle; any exception from
    // the fetch is caught by runCatching and only logged at debug level.
    CoroutineScope(Dispatchers.IO).launch {
      runCatching {
        fetchExperimentInfo()
      }.onFailure {
        Timber.d(it)
      }
    }
  }

  private suspend fun fetchExperimentInfo() {
    val graphqlService = ProductJavaComponent.get(GraphqlService::class.java)
    // Falls back to an empty device id when none is available.
    val melvoVanDeviceId = Utils.getMelvoVanDeviceId() ?: ""
    val experiments = graphqlService!!.getExperimentsInfo(melvoVanDeviceId)
    // A null response or payload stores empty strings, so convertExperimentsInfo later returns
    // null and lookups find nothing.
    PreferenceManager.getInstance().setStringValue("property_experiment_info",
      experiments?.getExperimentsInfo?.toJson() ?: ""
    )
    PreferenceManager.getInstance().setStringValue("property_experiment_info_base64",
      experiments?.getExperimentsInfo?.base64?: ""
    )
    // A null list skips publishing and leaves the providers' earlier parameters in place.
    setFirebaseUserProperty(experiments?.getExperimentsInfo?.experiments)
  }


  /**
   * Passes the non-expired experiment variants to Firebase providers as default event parameters
   */
  private fun setFirebaseUserProperty(experiments: List<GetExperimentsInfoQuery.Experiment>?) {
    experiments?.let { expList ->
      try {
        // Filter out expired experiments and format as key=value pairs
        val filteredExperimentsList = expList.filter { experiment ->
          !isTimestampExpired(experiment.endDate)
        }

        // For ids "a" and "b" with variants 1 and 2 this yields "a=1,b=2". An empty filtered list
        // yields an empty string, which is still sent.
        val filteredExperiments = filteredExperimentsList
          .joinToString(separator = ",") { experiment ->
            try {
              "${experiment.id}=${experiment.chosenVariant}"
            } catch (e: Exception) {
              HandleExceptionUtils.handleException("setFirebaseUserProperty\$lambda\$0\$1", e, "Product")
              "null"
            }
          }

        // map is used only for its side effect: every Firebase provider receives the same bundle.
        AnalyticsUtil.getInstance().providers
          .filterIsInstance<IFirebaseProvider>()
          .map {
            it.setDefaultEventParameters(Bundle().apply {
              putString("catalog_ab_test", filteredExperiments)
            })
          }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("setFirebaseUserProperty", e, "Product")
      }
    }
  }

  /**
   * Checks if an ISO 8601 timestamp is expired (in the past)
   */
  private fun isTimestampExpired(timestampString: String?): Boolean {
    // Tries three layouts in order. The ISO branch compares instants in UTC. The fallbacks compare
    // whole days in the default zone, so a date-only end counts as expired only from the next day.
    return try {
      // Parse ISO 8601 timestamp (UTC)
      val instant = Instant.parse(timestampString)
      val experimentLocalDateTime = LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
      val currentLocalDateTime = LocalDateTime.now(ZoneOffset.UTC)
      
      // Check if experiment time is in the past
      currentLocalDateTime.isAfter(experimentLocalDateTime)

    } catch (isoError: Exception) {
      // Only reached when the ISO parse throws. A string that is valid in both layouts is always
      // read month first.
      try {
        // Fallback to MM/dd/yy format if ISO 8601 parsing fails
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yy")
        val experimentDate = LocalDate.parse(timestampString, formatter)
        val currentDate = LocalDate.now()
        
        // Check if experiment date is in the past
        currentDate.isAfter(experimentDate)

      } catch (monthFirstError: Exception) {
        // Reached only when the month-first parse throws, for example when the first field is
        // above 12.
        try {
          // Fallback to dd/MM/yy format if MM/dd/yy parsing fails
          val formatter = DateTimeFormatter.ofPattern("dd/MM/yy")
          val experimentDate = LocalDate.parse(timestampString, formatter)
          val currentDate = LocalDate.now()
          
          // Check if experiment date is in the past
          currentDate.isAfter(experimentDate)

        } catch (dayFirstError: Exception) {
          // A null or unparseable end date keeps the experiment in the published list.
          false // If all parsing fails, consider as not expired
        }
      }
    }
  }

  private fun convertExperimentsInfo(): GetExperimentsInfoQuery.GetExperimentsInfo? {
    return try {
      // The empty default and the blank check make the method return null when nothing has been
      // fetched or an empty string was stored.
      val jsonString = PreferenceManager.getInstance().getStringValue("property_experiment_info", "")
      if (jsonString.isNotNullOrBlank()) {
        GlobalJson.gson.fromJson(
          jsonString,
          object : TypeToken<GetExperimentsInfoQuery.GetExperimentsInfo>() {}.type
        )
      } else {
        null
      }
    } catch (e: Exception) {
      // Malformed JSON is reported and treated as having no cache.
      HandleExceptionUtils.handleException("convertExperimentsInfo", e, "Product")
      null
    }
  }

  /**
   * Returns null for a null name, an empty cache or an unknown id. The first matching id wins, and
   * expired experiments are not filtered out here.
   */
  fun extractVariantByExperimentName(experimentName: String?): Int? {
    return experimentName?.let { name ->
      try {
        val experiments = convertExperimentsInfo()
        experiments?.experiments?.find { it.id == name }?.chosenVariant
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("extractVariantByExperimentName", e, "Product")
        null
      }
    }
  }
}
