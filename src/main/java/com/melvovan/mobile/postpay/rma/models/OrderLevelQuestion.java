/*
 * Holds one order-level return question as received from JSON and carries it between Android
 * components as a Parcelable. Jackson binds the annotated properties by their capitalized JSON
 * names, and Gson uses the same names through SerializedName. JSON keys not declared here land in
 * additionalProperties through the any-setter. writeToParcel writes the Parcel form and the Parcel
 * constructor reads it back in the same field order, with a null marker for each non-string field,
 * so the two must always be changed together. Most methods catch exceptions, hand them to
 * HandleExceptionUtils and then return null or nothing instead of propagating.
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
 * On Jackson serialization, null fields are omitted and the remaining properties are written in
 * the listed order, with entries from additionalProperties written by the any-getter alongside
 * them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "OrderReturnReason",
    "RequirePartNumber",
    "ImageUpload",
    "MessageRequired",
    "OrderReasonTitle",
    "RefundReshipOptions",
    "RefundReshipRequired",
    "ReshipMinimum",
    "ReturnMethodOptions",
    "ReturnMinimum",
    "ReturnRequired",
    "MessageLabel",
    "Note"
})
public class OrderLevelQuestion implements Parcelable {

    // Parceled as a presence byte, 0 when null and 1 otherwise, followed by the int only when
    // present, so a null reason costs one byte and reads back as null.
    @JsonProperty("OrderReturnReason")
    @SerializedName("OrderReturnReason")
    private Integer orderReturnReason;

    @JsonProperty("RequirePartNumber")
    @SerializedName("RequirePartNumber")
    private Boolean requirePartNumber;

    @JsonProperty("ImageUpload")
    @SerializedName("ImageUpload")
    private Boolean imageUpload;

    @JsonProperty("MessageRequired")
    @SerializedName("MessageRequired")
    private Boolean messageRequired;

    @JsonProperty("OrderReasonTitle")
    @SerializedName("OrderReasonTitle")
    private String orderReasonTitle;

    // Defaults to null rather than an empty list, and the Parcel keeps that distinction with its
    // own marker byte, so callers must null-check before iterating.
    @JsonProperty("RefundReshipOptions")
    @SerializedName("RefundReshipOptions")
    private List<RefundReshipOption> refundReshipOptions = null;

    // Kept as a nullable Integer, not a Boolean, and parceled like orderReturnReason with a
    // presence byte and then an int.
    @JsonProperty("RefundReshipRequired")
    @SerializedName("RefundReshipRequired")
    private Integer refundReshipRequired;

    // Nullable Double, parceled as a presence byte and then the double; for example, 25.0 writes
    // byte 1 followed by 25.0.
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

    @JsonProperty("MessageLabel")
    @SerializedName("MessageLabel")
    private String messageLabel;

    @JsonProperty("Note")
    @SerializedName("Note")
    private String note;

    // Collects JSON keys that match no declared property, filled by setAdditionalProperty during
    // Jackson binding. It is not written to the Parcel, so it is empty on an instance rebuilt from
    // a Parcel.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    // The getters and setters below only read or assign their field. Any exception is handed to
    // HandleExceptionUtils with the method name and package, after which a getter returns null.
    @JsonProperty("OrderReturnReason")
    public Integer getOrderReturnReason() {
        try {
            return orderReturnReason;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderReturnReason", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("OrderReturnReason")
    public void setOrderReturnReason(Integer orderReturnReason) {
        try {
            this.orderReturnReason = orderReturnReason;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderReturnReason", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("RequirePartNumber")
    public Boolean getRequirePartNumber() {
        try {
            return requirePartNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRequirePartNumber", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("RequirePartNumber")
    public void setRequirePartNumber(Boolean requirePartNumber) {
        try {
            this.requirePartNumber = requirePartNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRequirePartNumber", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ImageUpload")
    public Boolean getImageUpload() {
        try {
            return imageUpload;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImageUpload", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("ImageUpload")
    public void setImageUpload(Boolean imageUpload) {
        try {
            this.imageUpload = imageUpload;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageUpload", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("MessageRequired")
    public Boolean getMessageRequired() {
        try {
            return messageRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageRequired", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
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
        }
        return null;
    }

    @JsonProperty("OrderReasonTitle")
    public void setOrderReasonTitle(String orderReasonTitle) {
        try {
            this.orderReasonTitle = orderReasonTitle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderReasonTitle", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns the list itself, not a copy, so changes a caller makes are seen by this object and
    // by a later writeToParcel.
    @JsonProperty("RefundReshipOptions")
    public List<RefundReshipOption> getRefundReshipOptions() {
        try {
            return refundReshipOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRefundReshipOptions", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Stores the given reference as is; passing null makes writeToParcel write only the absent
    // marker byte for this list.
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
        }
        return null;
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
        }
        return null;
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
        }
        return null;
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
        }
        return null;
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
        }
        return null;
    }

    @JsonProperty("ReturnRequired")
    public void setReturnRequired(Boolean returnRequired) {
        try {
            this.returnRequired = returnRequired;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReturnRequired", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("MessageLabel")
    public String getMessageLabel() {
        try {
            return messageLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageLabel", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("MessageLabel")
    public void setMessageLabel(String messageLabel) {
        try {
            this.messageLabel = messageLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessageLabel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("Note")
    public String getNote() {
        try {
            return note;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNote", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("Note")
    public void setNote(String note) {
        try {
            this.note = note;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setNote", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    //PARCELABLE
    public final static Parcelable.Creator<OrderLevelQuestion> CREATOR = new Creator<OrderLevelQuestion>() {


        // Builds an instance through the Parcel constructor. If reading throws, the exception is
        // handed to HandleExceptionUtils and null is returned instead of an object.
        @SuppressWarnings({
            "unchecked"
        })
        public OrderLevelQuestion createFromParcel(Parcel in) {
            try {
                return new OrderLevelQuestion(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

        // Used by the Parcel framework to create arrays of this type; the new array starts filled
        // with nulls.
        public OrderLevelQuestion[] newArray(int size) {
            try {
                return (new OrderLevelQuestion[size]);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

    };

    // Nullable Booleans are stored as a byte: 2 = null, 1 = true, 0 = false
    protected OrderLevelQuestion(Parcel in) {
        // Reads must follow the exact sequence writeToParcel uses. A presence byte of 0 means null
        // and no int follows; any other value means the next int is the reason.
        this.orderReturnReason = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        byte requirePartNumberByte = in.readByte();
        // Only 2 maps to null; any other byte is compared against 0, so 1 gives true and 0 gives
        // false.
        this.requirePartNumber = requirePartNumberByte == 2 ? null : Boolean.valueOf(requirePartNumberByte != 0);
        byte imageUploadByte = in.readByte();
        this.imageUpload = imageUploadByte == 2 ? null : Boolean.valueOf(imageUploadByte != 0);
        byte messageRequiredByte = in.readByte();
        this.messageRequired = messageRequiredByte == 2 ? null : Boolean.valueOf(messageRequiredByte != 0);
        // readString returns null when writeString was given null, so string fields need no
        // separate marker.
        this.orderReasonTitle = in.readString();
        // A list is present only when the marker byte is exactly 1. readList then appends each
        // element, loading the element classes with RefundReshipOption's class loader.
        if (in.readByte() == 1) {
            this.refundReshipOptions = new ArrayList<RefundReshipOption>();
            in.readList(this.refundReshipOptions, (RefundReshipOption.class.getClassLoader()));
        } else {
            this.refundReshipOptions = null;
        }
        // Same presence-byte pattern as orderReturnReason; for example, byte 1 followed by 3 gives
        // 3.
        this.refundReshipRequired = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        // Example: byte 1 followed by 12.5 gives reshipMinimum 12.5, while byte 0 leaves it null
        // and the next read moves straight to the return method marker.
        this.reshipMinimum = in.readByte() == 0 ? null : Double.valueOf(in.readDouble());
        // Same marker pattern as refundReshipOptions, but with ReturnMethodOption's class loader
        // used for the elements.
        if (in.readByte() == 1) {
            this.returnMethodOptions = new ArrayList<ReturnMethodOption>();
            in.readList(this.returnMethodOptions, (ReturnMethodOption.class.getClassLoader()));
        } else {
            this.returnMethodOptions = null;
        }
        // A presence byte then a double, read at this position because writeToParcel writes
        // returnMinimum right after the return method list.
        this.returnMinimum = in.readByte() == 0 ? null : Double.valueOf(in.readDouble());
        byte returnRequiredByte = in.readByte();
        this.returnRequired = returnRequiredByte == 2 ? null : Boolean.valueOf(returnRequiredByte != 0);
        // The last two strings close the sequence; writeToParcel writes messageLabel before note,
        // so they must be read in that order here.
        this.messageLabel = in.readString();
        this.note = in.readString();
    }

    // Jackson and Gson can create instances through this no-argument constructor. Every declared
    // field then starts null and additionalProperties starts empty.
    public OrderLevelQuestion() {

    }

    // Writes fields in the order the Parcel constructor reads them; adding, removing or reordering
    // a field here without the same change there shifts every later read. The flags argument is
    // not used.
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Integer and Double fields use a 0/1 presence byte and write their value only when
            // present.
            if (orderReturnReason == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(orderReturnReason);
            }
            // Boolean fields use one tri-state byte instead of a presence byte plus a value; for
            // example, false writes 0 and null writes 2.
            if (requirePartNumber == null) {
                dest.writeByte((byte) 2);
            } else {
                dest.writeByte((byte) (requirePartNumber ? 1 : 0));
            }
            if (imageUpload == null) {
                dest.writeByte((byte) 2);
            } else {
                dest.writeByte((byte) (imageUpload ? 1 : 0));
            }
            if (messageRequired == null) {
                dest.writeByte((byte) 2);
            } else {
                dest.writeByte((byte) (messageRequired ? 1 : 0));
            }
            dest.writeString(orderReasonTitle);
            // writeList writes each element as a typed value, so RefundReshipOption entries go
            // through their own writeToParcel.
            if (refundReshipOptions == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(refundReshipOptions);
            }
            if (refundReshipRequired == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(refundReshipRequired);
            }
            if (reshipMinimum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(reshipMinimum);
            }
            if (returnMethodOptions == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(returnMethodOptions);
            }
            if (returnMinimum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(returnMinimum);
            }
            if (returnRequired == null) {
                dest.writeByte((byte) 2);
            } else {
                dest.writeByte((byte) (returnRequired ? 1 : 0));
            }
            dest.writeString(messageLabel);
            dest.writeString(note);
        } catch (Exception e) {
            // An exception part-way through is handed to HandleExceptionUtils and not rethrown, so
            // the Parcel keeps whatever bytes were written before it.
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns 0 because no field written to the Parcel is a file descriptor.
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        try {
            // Uses the reason title as the text form, so toString returns null when no title is
            // set.
            return getOrderReasonTitle();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("toString", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Returns the live map, not a copy; Jackson writes its entries as top-level properties next to
    // the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Jackson calls this for each unknown JSON key; a repeated key replaces the earlier value, as
    // HashMap.put does.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
        }
    }

}
