/*
 * Holds the settings of one per-item return question: labels, required flags, minimum amounts and
 * two option lists. It is built from JSON and passed between Android components as a Parcel.
 * Jackson fills the fields through the annotated setters, using the capitalised keys in the
 * property order, and Gson reads the same keys from the field-level SerializedName tags. Jackson
 * puts any key that matches no property into additionalProperties. writeToParcel and the Parcel
 * constructor must handle the twelve fields in the same order with the same marker bytes, and
 * CREATOR is how the platform reaches that constructor.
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
 * NON_NULL makes Jackson leave out any null field when writing JSON, so an unset Boolean or list
 * produces no key at all rather than a null value; the property order only fixes the order of the
 * keys Jackson writes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "OrderItemReturnReason",
    "QuantityLabel",
    "ImageUpload",
    "MessageLabel",
    "MessageRequired",
    "OrderReasonTitle",
    "RefundReshipOptions",
    "RefundReshipRequired",
    "ReshipMinimum",
    "ReturnMethodOptions",
    "ReturnMinimum",
    "ReturnRequired"
})
public class ItemLevelQuestion implements Parcelable
{

    // Each field carries both a Jackson name and a Gson name so that either library maps the same
    // capitalised JSON key; changing one without the other makes the two parsers disagree.
    @JsonProperty("OrderItemReturnReason")
    @SerializedName("OrderItemReturnReason")
    private Integer orderItemReturnReason;
    @JsonProperty("QuantityLabel")
    @SerializedName("QuantityLabel")
    private String quantityLabel;
    @JsonProperty("ImageUpload")
    @SerializedName("ImageUpload")
    private Boolean imageUpload;
    @JsonProperty("MessageLabel")
    @SerializedName("MessageLabel")
    private String messageLabel;
    @JsonProperty("MessageRequired")
    @SerializedName("MessageRequired")
    private Boolean messageRequired;
    @JsonProperty("OrderReasonTitle")
    @SerializedName("OrderReasonTitle")
    private String orderReasonTitle;
    // Lists start as null rather than empty, so a question without this key keeps null and
    // writeToParcel records it with the 0 marker instead of writing an empty list.
    @JsonProperty("RefundReshipOptions")
    @SerializedName("RefundReshipOptions")
    private List<RefundReshipOption> refundReshipOptions = null;
    @JsonProperty("RefundReshipRequired")
    @SerializedName("RefundReshipRequired")
    private Integer refundReshipRequired;
    @JsonProperty("ReshipMinimum")
    @SerializedName("ReshipMinimum")
    private Double reshipMinimum;
    @JsonProperty("ReturnMethodOptions")
    @SerializedName("ReturnMethodOptions")
    private List<ReturnMethodOption> returnMethodOptions = null;
    @JsonProperty("ReturnMinimum")
    @SerializedName("ReturnMinimum")
    private Double returnMinimum;
    @JsonProperty("ReturnRequired")
    @SerializedName("ReturnRequired")
    private Boolean returnRequired;
    // Collects JSON keys that match no declared property; JsonIgnore keeps the map itself from
    // appearing as a key of its own. Its entries are not written to the Parcel, so they do not
    // survive a parcel round trip.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Getters and setters share one pattern: the plain field access runs inside a try, and if
    // anything throws, the method name, the exception and the package go to HandleExceptionUtils.
    // A getter then returns null, so callers cannot tell a failure from an unset value.
    @JsonProperty("OrderItemReturnReason")
    public Integer getOrderItemReturnReason() {
        try {
            return orderItemReturnReason;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderItemReturnReason", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("OrderItemReturnReason")
    public void setOrderItemReturnReason(Integer orderItemReturnReason) {
        try {
            this.orderItemReturnReason = orderItemReturnReason;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderItemReturnReason", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("QuantityLabel")
    public String getQuantityLabel() {
        try {
            return quantityLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getQuantityLabel", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("QuantityLabel")
    public void setQuantityLabel(String quantityLabel) {
        try {
            this.quantityLabel = quantityLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setQuantityLabel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ImageUpload")
    public Boolean getImageUpload() {
        try {
            return imageUpload;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImageUpload", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ImageUpload")
    public void setImageUpload(Boolean imageUpload) {
        try {
            this.imageUpload = imageUpload;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageUpload", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("MessageLabel")
    public String getMessageLabel() {
        try {
            return messageLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageLabel", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("MessageLabel")
    public void setMessageLabel(String messageLabel) {
        try {
            this.messageLabel = messageLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessageLabel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("MessageRequired")
    public Boolean getMessageRequired() {
        try {
            return messageRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageRequired", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("MessageRequired")
    public void setMessageRequired(Boolean messageRequired) {
        try {
            this.messageRequired = messageRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessageRequired", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("OrderReasonTitle")
    public String getOrderReasonTitle() {
        try {
            return orderReasonTitle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderReasonTitle", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("OrderReasonTitle")
    public void setOrderReasonTitle(String orderReasonTitle) {
        try {
            this.orderReasonTitle = orderReasonTitle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderReasonTitle", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns the stored list itself, so changes the caller makes show up in this object and in
    // any later writeToParcel.
    @JsonProperty("RefundReshipOptions")
    public List<RefundReshipOption> getRefundReshipOptions() {
        try {
            return refundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    // Keeps the caller's list reference without copying it; passing null makes the field absent
    // from both the JSON output and the Parcel.
    @JsonProperty("RefundReshipOptions")
    public void setRefundReshipOptions(List<RefundReshipOption> refundReshipOptions) {
        try {
            this.refundReshipOptions = refundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("RefundReshipRequired")
    public Integer getRefundReshipRequired() {
        try {
            return refundReshipRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRefundReshipRequired", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("RefundReshipRequired")
    public void setRefundReshipRequired(Integer refundReshipRequired) {
        try {
            this.refundReshipRequired = refundReshipRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRefundReshipRequired", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ReshipMinimum")
    public Double getReshipMinimum() {
        try {
            return reshipMinimum;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReshipMinimum", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ReshipMinimum")
    public void setReshipMinimum(Double reshipMinimum) {
        try {
            this.reshipMinimum = reshipMinimum;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReshipMinimum", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ReturnMethodOptions")
    public List<ReturnMethodOption> getReturnMethodOptions() {
        try {
            return returnMethodOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReturnMethodOptions", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ReturnMethodOptions")
    public void setReturnMethodOptions(List<ReturnMethodOption> returnMethodOptions) {
        try {
            this.returnMethodOptions = returnMethodOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReturnMethodOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ReturnMinimum")
    public Double getReturnMinimum() {
        try {
            return returnMinimum;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReturnMinimum", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ReturnMinimum")
    public void setReturnMinimum(Double returnMinimum) {
        try {
            this.returnMinimum = returnMinimum;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReturnMinimum", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ReturnRequired")
    public Boolean getReturnRequired() {
        try {
            return returnRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReturnRequired", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    @JsonProperty("ReturnRequired")
    public void setReturnRequired(Boolean returnRequired) {
        try {
            this.returnRequired = returnRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReturnRequired", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns 0 because no field holds a file descriptor, the only special content this value can
    // flag.
    @Override
    public int describeContents()
    {
        return 0;
    }

    // Writes the fields in declaration order, and the Parcel constructor must read them back in
    // exactly this order. Integer, Double and List fields write 0 for null, or 1 followed by the
    // value. Boolean fields write one byte: 0 for false, 1 for true and 2 for null. Strings go
    // through writeString, which keeps null on its own. Adding or reordering a field on one side
    // only shifts every later read.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Example: an orderItemReturnReason of 7 writes byte 1 then int 7, while null writes
            // only byte 0, so the reader must not read an int after a 0.
            if (orderItemReturnReason == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(orderItemReturnReason);
            }
            dest.writeString(quantityLabel);
            // The Boolean needs no value after its byte: Boolean.TRUE writes 1, Boolean.FALSE
            // writes 0 and null writes 2, which keeps three states in one byte.
            if (imageUpload == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (imageUpload ? 1 : 0));
            }
            dest.writeString(messageLabel);
            if (messageRequired == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (messageRequired ? 1 : 0));
            }
            dest.writeString(orderReasonTitle);
            if (refundReshipOptions == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                // writeList writes each element through the Parcel's generic value writer, so
                // every RefundReshipOption must be a type that writer supports, such as a
                // Parcelable.
                dest.writeList(refundReshipOptions);
            }
            if (refundReshipRequired == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(refundReshipRequired);
            }
            // Doubles use the same 0/1 marker as Integers; for example, a reshipMinimum of 2.5
            // writes byte 1 then the double 2.5.
            if (reshipMinimum == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(reshipMinimum);
            }
            if (returnMethodOptions == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeList(returnMethodOptions);
            }
            if (returnMinimum == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeDouble(returnMinimum);
            }
            if (returnRequired == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (returnRequired ? 1 : 0));
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Jackson writes each entry of this map as a top-level key beside the declared properties; the
    // live map is returned, so callers can add or remove entries.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
            return null;
        }
    }

    // Jackson calls this for each incoming key that matches no declared property; a repeated key
    // replaces the earlier value because the map is a HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Rebuilds an instance from a Parcel written by writeToParcel, reading the same marker bytes
    // in the same order. It has no try block of its own, so a read failure reaches
    // CREATOR.createFromParcel.
    protected ItemLevelQuestion(Parcel in) {
        // Any nonzero marker means an int follows; only 0 restores null.
        if (in.readByte() == 0) {
            orderItemReturnReason = null;
        } else {
            orderItemReturnReason = in.readInt();
        }
        quantityLabel = in.readString();
        byte imageUploadVal = in.readByte();
        // Decodes the three-state byte: 2 gives null, 0 gives false, and any other value gives
        // true, so a written 1 reads back as Boolean.TRUE.
        imageUpload = imageUploadVal == 2 ? null : imageUploadVal != 0;
        messageLabel = in.readString();
        byte messageRequiredVal = in.readByte();
        messageRequired = messageRequiredVal == 2 ? null : messageRequiredVal != 0;
        orderReasonTitle = in.readString();
        // A list is recreated only when the marker is exactly 1, and any other byte leaves the
        // field null. The restored list is always a new ArrayList, whatever List type was written.
        if (in.readByte() == 0x01) {
            refundReshipOptions = new ArrayList<>();
            // The RefundReshipOption class loader lets the Parcel resolve the element class when
            // it recreates each element.
            in.readList(refundReshipOptions, RefundReshipOption.class.getClassLoader());
        } else {
            refundReshipOptions = null;
        }
        if (in.readByte() == 0) {
            refundReshipRequired = null;
        } else {
            refundReshipRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            reshipMinimum = null;
        } else {
            reshipMinimum = in.readDouble();
        }
        if (in.readByte() == 0x01) {
            returnMethodOptions = new ArrayList<>();
            // The ReturnMethodOption class loader plays the same role for this list's elements.
            in.readList(returnMethodOptions, ReturnMethodOption.class.getClassLoader());
        } else {
            returnMethodOptions = null;
        }
        if (in.readByte() == 0) {
            returnMinimum = null;
        } else {
            returnMinimum = in.readDouble();
        }
        // The last byte read must be the last byte written, the returnRequired flag, or every
        // field before it would already be misaligned.
        byte returnRequiredVal = in.readByte();
        returnRequired = returnRequiredVal == 2 ? null : returnRequiredVal != 0;
    }

    // Jackson, and Gson when a no-argument constructor exists, create an empty instance this way
    // and then fill it; every field stays null and additionalProperties starts empty.
    public ItemLevelQuestion() {}

    // Android finds this public static field by the name CREATOR to rebuild instances, so renaming
    // or removing it stops unparcelling.
    public static final Creator<ItemLevelQuestion> CREATOR = new Creator<ItemLevelQuestion>() {
        @Override
        public ItemLevelQuestion createFromParcel(Parcel in) {
            // If the constructor throws, the exception goes to HandleExceptionUtils and null is
            // returned in place of an instance.
            try {
                return new ItemLevelQuestion(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }

        @Override
        public ItemLevelQuestion[] newArray(int size) {
            try {
                return new ItemLevelQuestion[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
                return null;
            }
        }
    };

}
