/*
 * Provides a snake_case Gson instance and an ISO date parser that returns null instead of
 * throwing.
 */
@file:JvmName("SmartQnaServiceKt")

package com.melvovan.mobile.product.pdp.smartqna

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

private const val DATA_PREFIX = "data:"

/**
 * Maps a field such as lastModifiedDate to the JSON key last_modified_date.
 */
internal val smartQnaGson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

fun String.toOffsetDateTime(): OffsetDateTime? =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.let {
        try {
            OffsetDateTime.parse(this, it)
        } catch (dpe: DateTimeParseException) {
            dpe.printStackTrace()
            null
        }
    }
