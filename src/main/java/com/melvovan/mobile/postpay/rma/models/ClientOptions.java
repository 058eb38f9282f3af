/*
 * Holds two nested option objects, ItemLevelOptions and OrderLevelOptions, bound to JSON keys of
 * the same names by Jackson annotations and Gson serialized names. Jackson puts any other key into
 * a map through the any-setter and writes it back through the any-getter. Parcel transport carries
 * only the two nested objects, in one fixed order, so the extra-key map is empty after a round
 * trip through a Parcel. Every accessor reports exceptions to HandleExceptionUtils under its own
 * method name.
 */
package com.melvovan.mobile.postpay.rma.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of Jackson output, and ItemLevelOptions is written before any other
 * property.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ItemLevelOptions"
})
public class ClientOptions implements Parcelable
{

    @JsonProperty("ItemLevelOptions")
    @SerializedName("ItemLevelOptions")
    private ItemLevelOptions itemLevelOptions;
    @JsonProperty("OrderLevelOptions")
    @SerializedName("OrderLevelOptions")
    private OrderLevelOptions orderLevelOptions;
    // Collects JSON keys that match no field; Jackson reaches it only through the any-getter and
    // any-setter below, and it is never written to a Parcel.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    public static final Parcelable.Creator<ClientOptions> CREATOR = new Creator<ClientOptions>() {


        @SuppressWarnings({
            "unchecked"
        })
        public ClientOptions createFromParcel(Parcel in) {
            // If reading fails, the error is reported and null is returned instead of an instance,
            // so a caller of the creator can receive null.
            try {
                return new ClientOptions(in);
            } catch (Exception e) {
                HandleExceptionUtils. handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }

        public ClientOptions[] newArray(int size) {
            try {
                return (new ClientOptions[size]);
            } catch (Exception e) {
                HandleExceptionUtils. handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }

    };

    /**
     * No args constructor for use in serialization
     * 
     */
    public ClientOptions() {
    }

    // Reads the fields in the same order that writeToParcel writes them; swapping either side
    // would put each value into the wrong field. The nested types' class loaders let readValue
    // rebuild them, and a null written by writeValue comes back as null.
    protected ClientOptions(Parcel in) {
        this.itemLevelOptions = ((ItemLevelOptions) in.readValue((ItemLevelOptions.class.getClassLoader())));
        this.orderLevelOptions = ((OrderLevelOptions) in.readValue((OrderLevelOptions.class.getClassLoader())));
    }

    @JsonProperty("ItemLevelOptions")
    public ItemLevelOptions getItemLevelOptions() {
        try {
            return itemLevelOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("getItemLevelOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ItemLevelOptions")
    public void setItemLevelOptions(ItemLevelOptions itemLevelOptions) {
        try {
            this.itemLevelOptions = itemLevelOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("setItemLevelOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("OrderLevelOptions")
    public OrderLevelOptions getOrderLevelOptions() {
        try {
            return orderLevelOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("getOrderLevelOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("OrderLevelOptions")
    public void setOrderLevelOptions(OrderLevelOptions orderLevelOptions) {
        try {
            this.orderLevelOptions = orderLevelOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("setOrderLevelOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeValue(itemLevelOptions);
            dest.writeValue(orderLevelOptions);
        } catch (Exception e) {
            HandleExceptionUtils. handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns the live map rather than a copy, so a caller's changes alter what Jackson writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    // A repeated key replaces the earlier value, because HashMap.put keeps one entry per name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils. handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

}
