/*
 * Pairs a product id with a list of RefundReshipOption entries, built from JSON by Jackson or Gson
 * and passed between Android components as a Parcel. It follows the same layout as
 * ItemLevelQuestion: field-level JSON names for both libraries, a map for unmatched keys, and
 * getters and setters that hand exceptions to HandleExceptionUtils. writeToParcel and the Parcel
 * constructor must agree field by field on order and marker bytes.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are dropped from Jackson output, and ProductId is written before
 * RefundReshipOptions.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ProductId",
    "RefundReshipOptions"
})
public class ItemRefundReshipOption implements Parcelable {

    @JsonProperty("ProductId")
    @SerializedName("ProductId")
    private Integer productId;
    // Starts as null, so a missing key stays null rather than becoming an empty list.
    @JsonProperty("RefundReshipOptions")
    @SerializedName("RefundReshipOptions")
    private List<RefundReshipOption> refundReshipOptions = null;
    // Holds JSON keys that match no property; the map is not a property itself and is not carried
    // through the Parcel.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // On an exception the getter reports it to HandleExceptionUtils and returns null, the same
    // result as an unset id.
    @JsonProperty("ProductId")
    public Integer getProductId() {
        try {
            return productId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductId", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ProductId")
    public void setProductId(Integer productId) {
        try {
            this.productId = productId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductId", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns the stored list itself, not a copy, so caller changes affect this object.
    @JsonProperty("RefundReshipOptions")
    public List<RefundReshipOption> getRefundReshipOptions() {
        try {
            return refundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("RefundReshipOptions")
    public void setRefundReshipOptions(List<RefundReshipOption> refundReshipOptions) {
        try {
            this.refundReshipOptions = refundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes a presence byte before each field. A productId of 42 gives byte 1 then int 42, and a
    // null list gives byte 0 with nothing after it. The constructor reads the same two markers in
    // the same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            if (productId == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(productId);
            }
            if (refundReshipOptions == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeList(refundReshipOptions);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    // A repeated unknown key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Any nonzero first byte means an int follows, but the list marker must be exactly 1 or the
    // list stays null; a restored list is always a new ArrayList, and the class loader lets the
    // Parcel resolve each element's class.
    protected ItemRefundReshipOption(Parcel in) {
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        if (in.readByte() == 0x01) {
            refundReshipOptions = new ArrayList<>();
            in.readList(refundReshipOptions, RefundReshipOption.class.getClassLoader());
        } else {
            refundReshipOptions = null;
        }
    }

    // Empty instance for the JSON libraries to fill; both fields start null.
    public ItemRefundReshipOption() {}

    // Android looks up this field by the name CREATOR. createFromParcel returns null when the
    // constructor throws, after passing the exception to HandleExceptionUtils.
    public static final Creator<ItemRefundReshipOption> CREATOR = new Creator<ItemRefundReshipOption>() {
        @Override
        public ItemRefundReshipOption createFromParcel(Parcel in) {
            try {
                return new ItemRefundReshipOption(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }

        @Override
        public ItemRefundReshipOption[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            try {
                return new ItemRefundReshipOption[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }
    };

}
