/*
 * Converts PaymentDataJson to and from a JSON object whose only known key is paymentMethodData.
 * The nested value is handled by a PaymentMethodData adapter taken from the supplied Moshi
 * instance. Reading and writing match: each handles exactly one property and rejects nulls.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentDataJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDataJson>() {
  /**
   * selectName returns 0 for paymentMethodData because it is the first and only entry here, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodData")

  private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
      moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentDataJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): PaymentDataJson {
    var paymentMethodData: PaymentMethodData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the key fails here with unexpectedNull; a repeated key
          // simply overwrites the earlier value.
          paymentMethodData = paymentMethodDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethodData", "paymentMethodData", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key never appeared, so missingProperty is thrown instead of building
    // an object.
    return PaymentDataJson(
        paymentMethodData = paymentMethodData ?: throw Util.missingProperty("paymentMethodData",
            "paymentMethodData", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentDataJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("paymentMethodData")
    paymentMethodDataAdapter.toJson(writer, value.paymentMethodData)
    writer.endObject()
  }
}
