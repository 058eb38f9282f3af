/*
 * Describes why a shipping method cannot be used: a message plus an optional list of reason
 * strings. It is read and written as JSON by Jackson and passed between Android components as a
 * Parcel. Jackson fills message and reasons through their setters and sends any other key to a
 * side map, which the any-getter writes back as top-level keys. The Parcel form writes the
 * message, then a flag byte, then the list only when one is present. The Parcel constructor reads
 * them back in that same order, and side-map entries are not parcelled.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reason of unavailability of this shipping method
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "message",
    "reasons"
})
public class ShippingMethodUnavailable implements Parcelable
{

    // Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
    public static final Parcelable.Creator<ShippingMethodUnavailable> CREATOR = new Creator<ShippingMethodUnavailable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public ShippingMethodUnavailable createFromParcel(Parcel in) {
            try
            {
                return new ShippingMethodUnavailable(in);
            }
            catch (Exception e)
            {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy.shipping");
            }
            // Reached only when the constructor threw and handleException returned, so
            // unparcelling can yield null.
            return null;
        }

        public ShippingMethodUnavailable[] newArray(int size) {
            try
            {
                return (new ShippingMethodUnavailable[size]);
            }
            catch (Exception e)
            {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy.shipping");
            }
            return null;
        }

    }
    ;
    @JsonProperty("message")
    private String message;
    @JsonProperty("reasons")
    private List<String> reasons = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Reads in the order writeToParcel wrote: message, then the flag byte. For reasons ["A","B"]
    // the writer emits 0x01 followed by the list, so a fresh ArrayList is filled with both. For
    // null reasons it emits 0x00 and the field stays null. An empty list still writes 0x01, so it
    // comes back as an empty list, not null.
    @SuppressWarnings({
        "unchecked"
    })
    protected ShippingMethodUnavailable(Parcel in) {
        this.message = in.readString();
        if (in.readByte() == 0x01) {
            this.reasons = new ArrayList<String>();
            // Passes the class loader of String for reading the list entries, which writeList
            // wrote as strings.
            in.readList(this.reasons, (String.class.getClassLoader()));
        }
    }

    public ShippingMethodUnavailable() {
    }

    /**
     * @return The message
     */
    @JsonProperty("message")
    public String getMessage() {
        try
        {
            return message;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getMessage", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Message text
     * 
     * @param message
     *     The message
     */
    @JsonProperty("message")
    public void setMessage(String message) {
        try
        {
            this.message = message;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setMessage", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The reasons
     */
    @JsonProperty("reasons")
    public List<String> getReasons() {
        try
        {
            // Returns the stored list itself, so callers who change it change this object.
            return reasons;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getReasons", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * List of reasons
     * 
     * @param reasons
     *     The reasons
     */
    @JsonProperty("reasons")
    public void setReasons(List<String> reasons) {
        try
        {
            // Keeps the caller's list by reference. Null removes the key from JSON output and
            // makes writeToParcel write the 0x00 flag.
            this.reasons = reasons;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setReasons", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try
        {
            // Returns the live map; the caller's changes appear as extra top-level keys on the
            // next serialization.
            return this.additionalProperties;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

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

    // Zero means the parcelled form holds no special objects such as file descriptors.
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        try
        {
            // The message goes first because the constructor reads it before the flag byte;
            // changing this order would misread the stream.
            dest.writeString(message);
            // A flag byte marks whether the reasons list follows
            if (reasons == null) {
                dest.writeByte(((byte) (0x00)));
            } else {
                dest.writeByte(((byte) (0x01)));
                dest.writeList(reasons);
            }
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

}
