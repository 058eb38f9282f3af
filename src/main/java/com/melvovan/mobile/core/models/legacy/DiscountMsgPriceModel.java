/*
 * Carries a message and a price string that Jackson maps to and from JSON, and that Android can
 * pass between components as a Parcelable. writeToParcel writes message and then price. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Extra JSON keys
 * collected in additionalProperties do not travel through the parcel. Accessors and the CREATOR
 * methods route caught exceptions to HandleExceptionUtils.handleException and return null where a
 * value is expected.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
    "message",
    "price"
})
public class DiscountMsgPriceModel implements Parcelable {

    @JsonProperty("message")
    private String message;
    @JsonProperty("price")
    private String price;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public DiscountMsgPriceModel() {
    }

    // The reads must mirror writeToParcel exactly: message first, then price. Reordering either
    // side swaps the two values without any error, since both are read as String.
    // additionalProperties keeps its empty initial map.
    protected DiscountMsgPriceModel(Parcel in) {
        message = in.readString();
        price = in.readString();
    }

    // Android finds this static field by name to rebuild instances from a Parcel, so it must stay
    // public, static, final and named CREATOR.
    public static final Creator<DiscountMsgPriceModel> CREATOR = new Creator<DiscountMsgPriceModel>() {
        @Override
        public DiscountMsgPriceModel createFromParcel(Parcel in) {
            try {
                return new DiscountMsgPriceModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public DiscountMsgPriceModel[] newArray(int size) {
            try {
                return new DiscountMsgPriceModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };

    // The entries are flattened into top-level JSON keys next to message and price.
    @JsonAnyGetter

    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonAnySetter

    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The message
     */
    @JsonProperty("message")
    public String getMessage() {
        try {
            return message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param message
     *     The message
     */
    @JsonProperty("message")
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The price
     */
    @JsonProperty("price")
    public String getPrice() {
        try {
            return price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param price
     *     The price
     */
    @JsonProperty("price")
    public void setPrice(String price) {
        try {
            this.price = price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returning 0 means the parcel holds no file descriptors. Only two strings are ever written.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so a model with no price
        // survives the round trip unchanged.
        try {
            dest.writeString(message);
            dest.writeString(price);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
