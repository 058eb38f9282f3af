/*
 * Converts the JSON response of EstimatedDeliveryDateQuery to and from its Kotlin model classes,
 * with one Adapter object per model type. Data reads the top-level estimatedDeliveryDate array and
 * hands each element to EstimatedDeliveryDate. EstimatedDeliveryDate in turn hands its
 * freeShippingThreshold object to FreeShippingThreshold. Each fromJson matches field names against
 * RESPONSE_NAMES in a loop, so fields may arrive in any order, and each toJson writes them back in
 * RESPONSE_NAMES order. The obj() wrapper around nested adapters opens and closes the JSON object,
 * so these methods only read or write the fields inside it.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.EstimatedDeliveryDateQuery

public object EstimatedDeliveryDateQuery_ResponseAdapter {
    public object Data : Adapter<EstimatedDeliveryDateQuery.Data> {
        /**
         * The position of each name in this list is the case number matched in fromJson, so adding
         * a field needs both a name here and a matching branch there.
         */
        public val RESPONSE_NAMES: List<String> = listOf("estimatedDeliveryDate")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): EstimatedDeliveryDateQuery.Data {
            // Stays null when the key is absent, which gives a Data with a null list rather than
            // an error.
            var _estimatedDeliveryDate: List<EstimatedDeliveryDateQuery.EstimatedDeliveryDate?>? = null
            while (true) {
                // selectName gives the index in RESPONSE_NAMES of the next field, and any other
                // result ends the loop; a repeated key overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read from the outside in: the field may be null, it is an array, each
                    // element may be null, and each non-null element is an object parsed by
                    // EstimatedDeliveryDate.fromJson. For [null, {...}] the result is a
                    // two-element list whose first item is null.
                    0 -> _estimatedDeliveryDate = EstimatedDeliveryDate.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EstimatedDeliveryDateQuery.Data(_estimatedDeliveryDate)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: EstimatedDeliveryDateQuery.Data,
        ) {
            writer.name("estimatedDeliveryDate")
            // Uses the same wrapper chain as fromJson, so null elements and a null list are
            // written back as JSON nulls in the same places.
            EstimatedDeliveryDate.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.estimatedDeliveryDate)
        }
    }

    public object FreeShippingThreshold : Adapter<EstimatedDeliveryDateQuery.FreeShippingThreshold> {
        public val RESPONSE_NAMES: List<String> = listOf("value", "formatted")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): EstimatedDeliveryDateQuery.FreeShippingThreshold {
            var _value: Double? = null
            var _formatted: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // DoubleAdapter is not wrapped in nullable(), so a JSON null is not accepted
                    // for this field.
                    0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so if either key is missing from the object, the !! throws
            // NullPointerException. With {"formatted":"x","value":49.0}, selectName returns 1 and
            // then 0, and both fields are set regardless of order.
            return EstimatedDeliveryDateQuery.FreeShippingThreshold(
                value = _value!!,
                formatted = _formatted!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: EstimatedDeliveryDateQuery.FreeShippingThreshold,
        ) {
            writer.name("value")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("formatted")
            StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
        }
    }

    public object EstimatedDeliveryDate : Adapter<EstimatedDeliveryDateQuery.EstimatedDeliveryDate> {
        /**
         * Every field of this type is optional, and absent keys stay null in the result.
         */
        public val RESPONSE_NAMES: List<String> = listOf("deliveryFrom", "deliveryTo", "freeShippingThreshold", "estimatedCarrierShippingDate", "isExpressDelivery")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): EstimatedDeliveryDateQuery.EstimatedDeliveryDate {
            var _deliveryFrom: String? = null
            var _deliveryTo: String? = null
            var _freeShippingThreshold: EstimatedDeliveryDateQuery.FreeShippingThreshold? = null
            var _estimatedCarrierShippingDate: String? = null
            var _isExpressDelivery: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deliveryFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _deliveryTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Null when the key is absent or holds JSON null; otherwise
                    // FreeShippingThreshold parses the object and requires both of its fields.
                    2 -> _freeShippingThreshold = FreeShippingThreshold.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _estimatedCarrierShippingDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isExpressDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EstimatedDeliveryDateQuery.EstimatedDeliveryDate(
                deliveryFrom = _deliveryFrom,
                deliveryTo = _deliveryTo,
                freeShippingThreshold = _freeShippingThreshold,
                estimatedCarrierShippingDate = _estimatedCarrierShippingDate,
                isExpressDelivery = _isExpressDelivery
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: EstimatedDeliveryDateQuery.EstimatedDeliveryDate,
        ) {
            // All five fields are always written, with JSON null for null properties, so an absent
            // value becomes an explicit null on output.
            writer.name("deliveryFrom")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryFrom)

            writer.name("deliveryTo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryTo)

            writer.name("freeShippingThreshold")
            FreeShippingThreshold.obj().nullable().toJson(writer, customScalarAdapters, value.freeShippingThreshold)

            writer.name("estimatedCarrierShippingDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.estimatedCarrierShippingDate)

            writer.name("isExpressDelivery")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpressDelivery)
        }
    }
}
