/*
 * Holds one refund or reship choice made of a name, a value string and a nullable reship flag.
 * Jackson or Gson binds it from JSON under the capitalized names, and it is passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order:
 * name, value, then the flag. Unknown JSON keys are kept in additionalProperties but are not
 * parceled. Instances are read back inside OrderLevelQuestion's refundReshipOptions list.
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
 * Null fields are skipped on Jackson serialization, and the rest are written in the order Name,
 * Value, IsReship.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Name",
    "Value",
    "IsReship"
})
public class RefundReshipOption implements Parcelable {

    @JsonProperty("Name")
    @SerializedName("Name")
    private String name;

    @JsonProperty("Value")
    @SerializedName("Value")
    private String value;

    @JsonProperty("IsReship")
    @SerializedName("IsReship")
    private Boolean isReship;

    // Filled by setAdditionalProperty for JSON keys that have no declared field. It is not
    // parceled, so it starts empty on an instance read from a Parcel.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    // Each accessor only reads or assigns its field; exceptions go to HandleExceptionUtils, and a
    // getter then returns null.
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

    @JsonProperty("IsReship")
    public Boolean getIsReship() {
        try {
            return isReship;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsReship", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("IsReship")
    public void setIsReship(Boolean isReship) {
        try {
            this.isReship = isReship;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsReship", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }


    //PARCELABLE
    public final static Parcelable.Creator<RefundReshipOption> CREATOR = new Creator<RefundReshipOption>() {


        // Returns null instead of throwing when the Parcel constructor fails, after handing the
        // exception to HandleExceptionUtils.
        @SuppressWarnings({
            "unchecked"
        })
        public RefundReshipOption createFromParcel(Parcel in) {
            try {
                return new RefundReshipOption(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

        public RefundReshipOption[] newArray(int size) {
            try {
                return (new RefundReshipOption[size]);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

    };

    // isReship is stored as a presence byte followed by its value byte
    protected RefundReshipOption(Parcel in) {
        // The strings come first, matching writeToParcel; a null written with writeString reads
        // back as null.
        this.name = in.readString();
        this.value = in.readString();
        // Unlike the single tri-state byte in OrderLevelQuestion, this flag uses two bytes: 0
        // alone for null, 1 then 1 for true, or 1 then 0 for false.
        this.isReship = in.readByte() == 0 ? null : Boolean.valueOf(in.readByte() != 0);
    }

    public RefundReshipOption() {

    }

    // The byte layout here must match the Parcel constructor, since the reader has no field names
    // to recover from a mismatch. The flags argument is unused.
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(name);
            dest.writeString(value);
            if (isReship == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeByte((byte) (isReship ? 1 : 0));
            }
        } catch (Exception e) {
            // A failure is handed to HandleExceptionUtils and not rethrown, leaving the Parcel
            // with only the bytes written before it.
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns 0 because no file descriptors are written to the Parcel.
    public int describeContents() {
        return 0;
    }

    // Returns the live map; Jackson writes its entries as top-level JSON properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Called by Jackson for each unmatched key; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

}
