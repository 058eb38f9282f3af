/*
 * Carries two lists that Jackson and Gson bind to the keys RefundReshipOptions and
 * ReturnMethodOptions, and that Android can pass between components as a Parcelable. writeToParcel
 * and the Parcel constructor share one layout: for each list in turn, a presence byte, followed by
 * the list only when that byte is 0x01. Because of this, the two methods must handle the fields in
 * the same order. CREATOR rebuilds instances by calling that constructor. Unknown JSON keys are
 * collected by the any-setter and emitted again by the any-getter, but that map is never written
 * to the Parcel.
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
 * A list left null is omitted from JSON, while an empty list is still written as an empty array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RefundReshipOptions",
        "ReturnMethodOptions"
})
public class OrderLevelOptions implements Parcelable {

    // SerializedName and JsonProperty name the same key, so Gson and Jackson map this field
    // identically. The field starts null, meaning absent, which stays distinct from an empty list.
    @SerializedName("RefundReshipOptions")
    @JsonProperty("RefundReshipOptions")
    private List<RefundReshipOption> refundReshipOptions = null;
    @SerializedName("ReturnMethodOptions")
    @JsonProperty("ReturnMethodOptions")
    private List<ReturnMethodOption> returnMethodOptions = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Declaring the Parcel constructor removes Java's implicit default constructor. This explicit
    // no-arg one lets Jackson instantiate the class during deserialization.
    public OrderLevelOptions() {
    }

    // Reads in exactly the order writeToParcel writes: the flag and list for refundReshipOptions
    // first, then those for returnMethodOptions. Swapping the two halves would feed one list's
    // bytes into the other.
    protected OrderLevelOptions(Parcel in) {
        if (in.readByte() == 0x01) {
            refundReshipOptions = new ArrayList<RefundReshipOption>();
            // The element class's loader lets the Parcel resolve the element type while it fills
            // this list in place.
            in.readList(refundReshipOptions, RefundReshipOption.class.getClassLoader());
        } else {
            // A 0x00 byte restores null, so null and an empty list survive a round trip as
            // different values.
            refundReshipOptions = null;
        }
        if (in.readByte() == 0x01) {
            returnMethodOptions = new ArrayList<ReturnMethodOption>();
            in.readList(returnMethodOptions, ReturnMethodOption.class.getClassLoader());
        } else {
            returnMethodOptions = null;
        }
    }

    @JsonProperty("RefundReshipOptions")
    public List<RefundReshipOption> getRefundReshipOptions() {
        try{
            return refundReshipOptions;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getRefundReshipOptions", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("RefundReshipOptions")
    public void setRefundReshipOptions(List<RefundReshipOption> refundReshipOptions) {
        try{
            this.refundReshipOptions = refundReshipOptions;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setRefundReshipOptions", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ReturnMethodOptions")
    public List<ReturnMethodOption> getReturnMethodOptions() {
        try{
            return returnMethodOptions;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getReturnMethodOptions", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("ReturnMethodOptions")
    public void setReturnMethodOptions(List<ReturnMethodOption> returnMethodOptions) {
        try{
            this.returnMethodOptions = returnMethodOptions;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setReturnMethodOptions", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try{
            // For example, a null refundReshipOptions and a two-item returnMethodOptions write
            // 0x00, then 0x01 followed by the two-element list. Reading that back yields null and
            // a two-element list.
            if (refundReshipOptions == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(refundReshipOptions);
            }
            if (returnMethodOptions == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(returnMethodOptions);
            }
        }catch(Exception e){
            HandleExceptionUtils.handleException("writeToParcel", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Android looks up this public static field by name to rebuild instances. createFromParcel
    // returns null if the constructor throws.
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderLevelOptions> CREATOR = new Parcelable.Creator<OrderLevelOptions>() {
        @Override
        public OrderLevelOptions createFromParcel(Parcel in) {
            try{
                return new OrderLevelOptions(in);
            }catch(Exception e){
                HandleExceptionUtils.handleException("createFromParcel", e,"com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

        @Override
        public OrderLevelOptions[] newArray(int size) {
            try{
                return new OrderLevelOptions[size];
            }catch(Exception e){
                HandleExceptionUtils.handleException("newArray", e,"com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }
    };

    // Returns the live map. Its entries are not parcelled, so an instance rebuilt from a Parcel
    // starts with an empty map.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try{
            return this.additionalProperties;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Jackson calls this for each key that matches neither list, and a repeated key keeps its last
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try{
            this.additionalProperties.put(name, value);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }
}
