/*
 * Holds one return method choice as a name and value pair that can be read from and written to
 * JSON and passed between Android components through a Parcel. Jackson and Gson both map the Name
 * and Value keys to the two fields. Jackson routes any other key into additionalProperties through
 * the any-setter and writes it out again through the any-getter. Parceling carries only name and
 * value, in that order, so extra properties do not survive a trip through a Parcel. The accessors
 * report exceptions to HandleExceptionUtils instead of throwing.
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
 * A single return method choice (ReturnMethodOptions of the order and item level options and
 * questions): a display name and the value sent back. Jackson skips null fields on output and
 * keeps unknown JSON keys in additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Name",
    "Value"
})
public class ReturnMethodOption implements Parcelable {

    // Mapped from the JSON key Name for both Jackson and Gson; stays null when the key is absent.
    @JsonProperty("Name")
    @SerializedName("Name")
    private String name;

    @JsonProperty("Value")
    @SerializedName("Value")
    private String value;

    // Collects JSON keys other than Name and Value. Marked ignored so it is not written under its
    // own key, and it is never written to a Parcel.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    @JsonProperty("Name")
    public String getName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("Value")
    public String getValue() {
        try {
            return value;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getValue", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("Value")
    public void setValue(String value) {
        try {
            this.value = value;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setValue", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }


    //PARCELABLE
    public final static Parcelable.Creator<ReturnMethodOption> CREATOR = new Creator<ReturnMethodOption>() {


        @SuppressWarnings({
            "unchecked"
        })
        public ReturnMethodOption createFromParcel(Parcel in) {
            // On a read failure the error is reported and null is returned instead of an option,
            // so callers of the creator must handle null.
            try {
                return new ReturnMethodOption(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

        public ReturnMethodOption[] newArray(int size) {
            // Returns an array of the given size with every slot null. A negative size throws
            // NegativeArraySizeException inside the try, so it is reported and null is returned.
            try {
                return (new ReturnMethodOption[size]);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

    };

    protected ReturnMethodOption(Parcel in) {
        // Reads must follow the write order: name, then value.
        this.name = in.readString();
        this.value = in.readString();
    }

    // No-argument constructor used when building an instance from JSON; both fields start null
    // until the setters fill them.
    public ReturnMethodOption() {

    }

    // Must stay in step with the Parcel constructor.
    // Exceptions are only reported through the handler and not rethrown.
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(name);
            dest.writeString(value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Zero flags: the Parcel carries only two strings and no file descriptors.
    public int describeContents() {
        return 0;
    }

    // The live map is returned, so unknown keys captured during deserialization are emitted again
    // when serializing.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            // A repeated key replaces the earlier value, as HashMap.put does, so only the last
            // occurrence in the JSON is kept.
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

}
