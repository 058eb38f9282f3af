/*
 * Holds one applied coupon in two forms: as Jackson reads it from JSON and as Android passes it
 * between components in a Parcel. On the JSON side, Jackson fills the named fields through the
 * annotated setters and puts any other top-level key into additionalProperties, which the
 * any-getter writes back out. Null fields are left out of the output. The Parcel side is separate:
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * additionalProperties is not carried. Each accessor catches any exception, reports it to
 * HandleExceptionUtils under its method name, and returns null where it returns a value.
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

/**
 * Properties listed here are written first, in this order; Jackson writes the unlisted ones,
 * warningMessage and caption, after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "couponCode",
    "couponDescription",
    "amount",
    "displayRemoveDiscountButton",
    "eligibleMessage"
})
public class AppliedCouponModel implements Parcelable {

    // Catch-all for JSON keys with no matching field; it starts as an empty map, so the any-setter
    // can put into it straight away on any instance.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("couponCode")
    private String couponCode;
    @JsonProperty("couponDescription")
    private String couponDescription;
    @JsonProperty("amount")
    private String amount;
    // Boxed Boolean, so an absent key stays null and is not the same as false; the Parcel encoding
    // below keeps this three-way state.
    @JsonProperty("displayRemoveDiscountButton")
    private Boolean displayRemoveDiscountButton;
    @JsonProperty("warningMessage")
    private WarningMessage warningMessage;
    @JsonProperty("eligibleMessage")
    private String eligibleMessage;

    @JsonProperty("caption")
    private String caption;

    // No-argument constructor that Jackson calls before the setters; every named field starts null
    // until a setter runs.
    public AppliedCouponModel() {
    }

    // Returns the live map, not a copy, so Jackson writes each entry as a top-level key beside the
    // named fields.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // A repeated unknown key overwrites the earlier value, because HashMap.put replaces it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("eligibleMessage")
    public String getEligibleMessage() {
        try {
            return eligibleMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEligibleMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("eligibleMessage")
    public void setEligibleMessage(String eligibleMessage) {
        try {
            this.eligibleMessage = eligibleMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEligibleMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("caption")
    public String getCaption() {
        try {
            return caption;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCaption", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("caption")
    public void setCaption(String caption) {
        try {
            this.caption = caption;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCaption", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("couponCode")
    public String getCouponCode() {
        try {
            return couponCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCouponCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("couponCode")
    public void setCouponCode(String couponCode) {
        try {
            this.couponCode = couponCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCouponCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("couponDescription")
    public String getCouponDescription() {
        try {
            return couponDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCouponDescription", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("couponDescription")
    public void setCouponDescription(String couponDescription) {
        try {
            this.couponDescription = couponDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCouponDescription", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("amount")
    public String getAmount() {
        try {
            return amount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAmount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        try {
            this.amount = amount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAmount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("displayRemoveDiscountButton")
    public Boolean getDisplayRemoveDiscountButton() {
        try {
            return displayRemoveDiscountButton;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDisplayRemoveDiscountButton", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("displayRemoveDiscountButton")
    public void setDisplayRemoveDiscountButton(Boolean displayRemoveDiscountButton) {
        try {
            this.displayRemoveDiscountButton = displayRemoveDiscountButton;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDisplayRemoveDiscountButton", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("warningMessage")
    public WarningMessage getWarningMessage() {
        try {
            return warningMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarningMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("warningMessage")
    public void setWarningMessage(WarningMessage warningMessage) {
        try {
            this.warningMessage = warningMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWarningMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Reads fields in exactly the order writeToParcel writes them, starting with caption; changing
    // the order on one side only shifts every later value into the wrong field.
    // additionalProperties comes back as a new empty map.
    protected AppliedCouponModel(Parcel in) {
        caption = in.readString();
        couponCode = in.readString();
        couponDescription = in.readString();
        amount = in.readString();
        byte tmpDisplayRemoveDiscountButton = in.readByte();
        // Decodes the three-state byte: 2 gives null, 0 gives false, and any other value, normally
        // 1, gives true.
        displayRemoveDiscountButton = tmpDisplayRemoveDiscountButton == 2 ? null : tmpDisplayRemoveDiscountButton != 0;
        // WarningMessage is itself Parcelable; its class loader is passed so the nested object can
        // be rebuilt, and a null written by writeParcelable reads back as null.
        warningMessage = in.readParcelable(WarningMessage.class.getClassLoader());
        eligibleMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(caption);
            dest.writeString(couponCode);
            dest.writeString(couponDescription);
            dest.writeString(amount);
            // Byte 2 marks null, so a missing flag survives the round trip instead of becoming
            // false; for example, true is written as 1 and read back as true.
            if (displayRemoveDiscountButton == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (displayRemoveDiscountButton ? 1 : 0));
            }
            dest.writeParcelable(warningMessage, flags);
            dest.writeString(eligibleMessage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Android uses CREATOR to rebuild instances from a Parcel; createFromParcel returns null
    // instead of throwing if the constructor fails, so code receiving the unparcelled value can
    // get null.
    public static final Creator<AppliedCouponModel> CREATOR = new Creator<AppliedCouponModel>() {
        @Override
        public AppliedCouponModel createFromParcel(Parcel in) {
            try {
                return new AppliedCouponModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        @Override
        public AppliedCouponModel[] newArray(int size) {
            try {
                return new AppliedCouponModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };
}
