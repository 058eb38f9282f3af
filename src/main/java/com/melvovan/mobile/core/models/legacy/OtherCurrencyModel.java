/*
 * Carries a currency entry that can be bound from JSON by Jackson and also passed between Android
 * components as a Parcelable. On the JSON side, declared properties are bound by name, null ones
 * are omitted on write, and unknown keys are collected in a map. On the Parcel side, writeToParcel
 * writes the three strings, then each of the three Integers as a presence byte optionally followed
 * by the value. The protected constructor reads them back in exactly that order, and Android
 * reaches that constructor through the CREATOR field. The extra-key map takes no part in
 * parcelling.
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
    "currencyCode",
    "name",
    "price",
    "priority",
    "multiplier",
    "surcharge"
})

public class OtherCurrencyModel implements Parcelable {

    @JsonProperty("currencyCode")
    private String currencyCode;
    @JsonProperty("name")
    private String name;
    // price is kept as the received string with no numeric parsing, while priority, multiplier and
    // surcharge are Integers, so an absent value stays null instead of 0.
    @JsonProperty("price")
    private String price;
    @JsonProperty("priority")
    private Integer priority;
    @JsonProperty("multiplier")
    private Integer multiplier;
    @JsonProperty("surcharge")
    private Integer surcharge;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap();

    // Returns the live map; entries put here are written as extra top-level JSON keys but are not
    // written to a Parcel.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
    // one is what Jackson uses to create instances before calling the setters.
    public OtherCurrencyModel() {
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        try {
            return this.currencyCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrencyCode", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        try {
            this.currencyCode = currencyCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCurrencyCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("name")
    public String getName() {
        try {
            return this.name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("price")
    public String getPrice() {
        try {
            return this.price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        try {
            this.price = price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("priority")
    public Integer getPriority() {
        try {
            return this.priority;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPriority", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("priority")
    public void setPriority(Integer priority) {
        try {
            this.priority = priority;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPriority", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("multiplier")
    public Integer getMultiplier() {
        try {
            return this.multiplier;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMultiplier", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("multiplier")
    public void setMultiplier(Integer multiplier) {
        try {
            this.multiplier = multiplier;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMultiplier", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("surcharge")
    public Integer getSurcharge() {
        try {
            return this.surcharge;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSurcharge", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("surcharge")
    public void setSurcharge(Integer surcharge) {
        try {
            this.surcharge = surcharge;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSurcharge", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Reads fields in the same order writeToParcel wrote them; any change to the order or count in
    // one method must be mirrored in the other, or every later read shifts onto the wrong bytes.
    // There is no try here, so a failure propagates to createFromParcel.
    protected OtherCurrencyModel(Parcel in) {
        this.currencyCode = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        // A zero byte means null and nothing more was written for that field; any other byte is
        // followed by an int, so priority 7 arrives as byte 1 then int 7, and an absent priority
        // as byte 0 alone.
        this.priority = (in.readByte() == 0) ? null : in.readInt();
        this.multiplier = (in.readByte() == 0) ? null : in.readInt();
        this.surcharge = (in.readByte() == 0) ? null : in.readInt();
    }

    // Any exception is passed to HandleExceptionUtils.handleException and not rethrown, so the
    // parcel then holds only the fields written before the failure.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(currencyCode);
            dest.writeString(name);
            dest.writeString(price);
            // The null check must come first because writeInt takes an int and unboxing a null
            // Integer throws NullPointerException; the marker byte also lets the reader tell null
            // apart from a real 0.
            if (priority == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(priority);
            }
            if (multiplier == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(multiplier);
            }
            if (surcharge == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(surcharge);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns 0 because nothing written contains file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Android looks up this public static field by the name CREATOR to rebuild instances, so its
    // name and modifiers must stay as they are.
    public static final Parcelable.Creator<OtherCurrencyModel> CREATOR = new Parcelable.Creator<OtherCurrencyModel>() {
        @Override
        public OtherCurrencyModel createFromParcel(Parcel in) {
            // If the Parcel constructor throws, the exception goes to
            // HandleExceptionUtils.handleException and null is returned in place of an object.
            try {
                return new OtherCurrencyModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        @Override
        public OtherCurrencyModel[] newArray(int size) {
            // Allocates an array of nulls of the requested length; a negative size throws
            // NegativeArraySizeException, which is handled here and turned into a null return.
            try {
                return new OtherCurrencyModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };
}
