/*
 * Holds two lists of item-level options, mapped to the ReturnMethodOptions and
 * ItemRefundReshipOptions JSON keys by Jackson and Gson, with unknown keys kept in a map through
 * Jackson's any-setter and any-getter. For Parcel transport, each list is written as a one-byte
 * presence flag followed by the list itself when it is present. The Parcel constructor reads those
 * flags in the same order, which keeps a null list distinct from an empty one. The extra-key map
 * is not parceled, and accessors report exceptions to HandleExceptionUtils.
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
 * Under NON_NULL, a list left null is left out of Jackson output rather than written as null;
 * ReturnMethodOptions is written before ItemRefundReshipOptions.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ReturnMethodOptions",
        "ItemRefundReshipOptions"
})
public class ItemLevelOptions implements Parcelable {

    // Null means the list was never set; this differs from an empty list both in JSON output and
    // in the Parcel flag.
    @JsonProperty("ReturnMethodOptions")
    @SerializedName("ReturnMethodOptions")
    private List<ReturnMethodOption> returnMethodOptions = null;
    @JsonProperty("ItemRefundReshipOptions")
    @SerializedName("ItemRefundReshipOptions")
    private List<ItemRefundReshipOption> itemRefundReshipOptions = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    public static final Parcelable.Creator<ItemLevelOptions> CREATOR = new Creator<ItemLevelOptions>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ItemLevelOptions createFromParcel(Parcel in) {
            // A failure while reading is reported and yields null rather than an instance.
            try {
                return new ItemLevelOptions(in);
            } catch (Exception e) {
                HandleExceptionUtils. handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }

        public ItemLevelOptions[] newArray(int size) {
            try {
                return (new ItemLevelOptions[size]);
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
    public ItemLevelOptions() {
    }

    protected ItemLevelOptions(Parcel in) {
        // Flag 0x01 means a list follows, and any other byte leaves the field null. For example, a
        // list of two options arrives as 0x01, then the list with size 2 and both elements. An
        // empty list arrives as 0x01 and size 0 and is rebuilt as an empty ArrayList.
        if (in.readByte() == 0x01) {
            returnMethodOptions = new ArrayList<ReturnMethodOption>();
            // readList appends into the new ArrayList and uses the element class loader to rebuild
            // each element, so the result is an ArrayList whatever List type was written.
            in.readList(returnMethodOptions, ReturnMethodOption.class.getClassLoader());
        } else {
            returnMethodOptions = null;
        }
        // This flag is read only after the first list is fully consumed, which matches the write
        // order in writeToParcel.
        if (in.readByte() == 0x01) {
            itemRefundReshipOptions = new ArrayList<ItemRefundReshipOption>();
            in.readList(itemRefundReshipOptions, ItemRefundReshipOption.class.getClassLoader());
        } else {
            itemRefundReshipOptions = null;
        }
    }

    @JsonProperty("ReturnMethodOptions")
    public List<ReturnMethodOption> getReturnMethodOptions() {
        try {
            return returnMethodOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("getReturnMethodOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ReturnMethodOptions")
    public void setReturnMethodOptions(List<ReturnMethodOption> returnMethodOptions) {
        try {
            this.returnMethodOptions = returnMethodOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("setReturnMethodOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ItemRefundReshipOptions")
    public List<ItemRefundReshipOption> getItemRefundReshipOptions() {
        try {
            return itemRefundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("getItemRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ItemRefundReshipOptions")
    public void setItemRefundReshipOptions(List<ItemRefundReshipOption> itemRefundReshipOptions) {
        try {
            this.itemRefundReshipOptions = itemRefundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("setItemRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The flag byte lets the reader tell null from empty; writeList then writes the size
            // and each element through writeValue, so elements must be types a Parcel can write.
            if (returnMethodOptions == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(returnMethodOptions);
            }
            if (itemRefundReshipOptions == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(itemRefundReshipOptions);
            }
        } catch (Exception e) {
            HandleExceptionUtils. handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            // Returns the live map rather than a copy, so a caller's changes reach Jackson output.
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils. handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils. handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

}
