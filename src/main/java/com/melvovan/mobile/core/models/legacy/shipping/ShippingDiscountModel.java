/*
 * Holds one discount as a label and an amount, both kept as strings, so it can be read from and
 * written to JSON by Jackson and passed between Android components as a Parcel. Jackson fills the
 * two named fields through their setters and routes any other JSON key into a side map, which is
 * written back out as top-level keys. The Parcel path carries only label and amount, read in the
 * same order they are written. Each accessor wraps its body in a try block that hands any
 * exception to HandleExceptionUtils and then returns null or does nothing.
 */
package com.melvovan.mobile.core.models.legacy.shipping;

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

/**
 * Details of discount information
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "label",
    "amount"
})
public class ShippingDiscountModel implements Parcelable
{

    // Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays
    // when several discounts are unparcelled together.
    public static final Parcelable.Creator<ShippingDiscountModel> CREATOR = new Creator<ShippingDiscountModel>() {


        @SuppressWarnings({
            "unchecked"
        })
        public ShippingDiscountModel createFromParcel(Parcel in) {
            try
            {
                return new ShippingDiscountModel(in);
            }
            catch (Exception e)
            {
                // If handleException returns normally, createFromParcel falls through to return
                // null, so callers of the creator must tolerate a null result.
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy.shipping");
            }
            return null;
        }

        public ShippingDiscountModel[] newArray(int size) {
            try
            {
                return (new ShippingDiscountModel[size]);
            }
            catch (Exception e)
            {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy.shipping");
            }
            return null;
        }

    }
    ;
    @JsonProperty("label")
    private String label;
    // The amount is kept as text exactly as received, so no numeric parsing or rounding happens
    // here; for example "5.00" stays "5.00".
    @JsonProperty("amount")
    private String amount;
    // Catches JSON keys other than label and amount. @JsonIgnore keeps the map from being written
    // as its own "additionalProperties" key, while the any-getter below flattens its entries back
    // into the object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Reads label then amount; this order must match writeToParcel, otherwise the two strings come
    // back swapped. The side map is not read, so the rebuilt object starts with an empty map.
    protected ShippingDiscountModel(Parcel in) {
        this.label = in.readString();
        this.amount = in.readString();
    }

    // Jackson needs this no-argument constructor to create the object before calling the setters.
    public ShippingDiscountModel() {
    }

    // Returns the live map rather than a copy, so changes made by the caller show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try
        {
            return this.additionalProperties;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    // Jackson calls this once per unrecognised key. A repeated key replaces the earlier value,
    // because HashMap.put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try
        {
            this.additionalProperties.put(name, value);
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The label
     */
    @JsonProperty("label")
    public String getLabel() {
        try
        {
            return label;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getLabel", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Label of discount
     * 
     * @param label
     *     The label
     */
    @JsonProperty("label")
    public void setLabel(String label) {
        try
        {
            this.label = label;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setLabel", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The amount
     */
    @JsonProperty("amount")
    public String getAmount() {
        try
        {
            return amount;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getAmount", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Discount amount
     * 
     * @param amount
     *     The amount
     */
    @JsonProperty("amount")
    public void setAmount(String amount) {
        try
        {
            this.amount = amount;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setAmount", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    // Zero means the parcelled form holds no special objects such as file descriptors.
    public int describeContents() {
        return  0;
    }

    // Writes label then amount. A null string is written by Parcel.writeString and read back as
    // null, so unset fields survive the round trip as null.
    public void writeToParcel(Parcel dest, int flags) {
        try
        {
            dest.writeString(label);
            dest.writeString(amount);
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

}
