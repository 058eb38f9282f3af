/*
 * Holds integer codes (ReturnMethod, RefundReship and two return reasons), product identifiers and
 * a quantity, a message string, image data strings and an IsReship flag, mapped to capitalized
 * JSON keys by Jackson. Three more fields, imgName, productName and productMaxQuantity, have no
 * JSON annotation. Every field except the extra-key map also travels through Android's Parcelable
 * mechanism. The parcel carries no field names, so writeToParcel and the Parcel constructor must
 * visit fields in exactly the same order with the same presence-byte scheme. Accessors wrap their
 * work in try blocks that hand failures to HandleExceptionUtils.handleException, and getters then
 * fall back to null.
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
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null properties are skipped when writing JSON, and named keys come out in the listed order.
 * IsReship is listed last even though its field is declared after the extra-key map.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ReturnMethod",
    "RefundReship",
    "Message",
    "AffectedProductId",
    "OrderReturnReason",
    "OrderItemReturnReason",
    "PartNumber",
    "ProductId",
    "Quantity",
    "ImgData",
    "IsReship"
})
public class Answer implements Parcelable {

    // ReturnMethod, RefundReship and the two reason fields are plain integer codes here; nothing
    // in this class checks their range.
    @JsonProperty("ReturnMethod")
    private Integer returnMethod;
    @JsonProperty("RefundReship")
    private Integer refundReship;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("AffectedProductId")
    private Integer affectedProductId;
    @JsonProperty("OrderReturnReason")
    private Integer orderReturnReason;
    @JsonProperty("OrderItemReturnReason")
    private Integer orderItemReturnReason;
    @JsonProperty("PartNumber")
    private String partNumber;
    @JsonProperty("ProductId")
    private Integer productId;
    @JsonProperty("Quantity")
    private Integer quantity;
    // Starts as null rather than an empty list, so JSON without ImgData and a parcel with presence
    // byte 0x00 both leave it null.
    @JsonProperty("ImgData")
    private List<String> imgData = null;
    // imgName, productName and productMaxQuantity carry no JsonProperty and are absent from
    // JsonPropertyOrder, but they are still written to and read from the parcel.
    private List<String> imgName = null;
    private String productName;
    // Starts at 0 for an Answer built by the no-argument constructor. It can still be set to null,
    // and a parcel whose presence byte is 0x00 restores it as null, so callers of
    // getProductMaxQuantity must handle both.
    private Integer productMaxQuantity = 0;
    // Holds JSON keys not matched by a named property. It is not written to the parcel, so an
    // Answer rebuilt from a parcel starts with an empty map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("IsReship")
    private Boolean isReship;

    // Jackson uses this no-argument constructor to build an instance before calling the setters.
    // Every field keeps its declared initial value.
    public Answer() {
    }

    /**
     * 
     * @return
     *     The message
     */
    @JsonProperty("Message")
    public String getMessage() {
        try {
            return message;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMessage", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        // Reached only if the try block threw; each getter in this class ends this way.
        return null;
    }

    /**
     * 
     * @param message
     *     The message
     */
    @JsonProperty("Message")
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setMessage", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The affectedProductId
     */
    @JsonProperty("AffectedProductId")
    public Integer getAffectedProductId() {
        try {
            return affectedProductId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAffectedProductId", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param affectedProductId
     *     The affectedProductId
     */
    @JsonProperty("AffectedProductId")
    public void setAffectedProductId(Integer affectedProductId) {
        try {
            this.affectedProductId = affectedProductId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAffectedProductId", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The orderReturnReason
     */
    @JsonProperty("OrderReturnReason")
    public Integer getOrderReturnReason() {
        try {
            return orderReturnReason;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOrderReturnReason", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param orderReturnReason
     *     The orderReturnReason
     */
    @JsonProperty("OrderReturnReason")
    public void setOrderReturnReason(Integer orderReturnReason) {
        try {
            this.orderReturnReason = orderReturnReason;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setOrderReturnReason", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The orderItemReturnReason
     */
    @JsonProperty("OrderItemReturnReason")
    public Integer getOrderItemReturnReason() {
        try {
            return orderItemReturnReason;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOrderItemReturnReason", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param orderItemReturnReason
     *     The orderItemReturnReason
     */
    @JsonProperty("OrderItemReturnReason")
    public void setOrderItemReturnReason(Integer orderItemReturnReason) {
        try {
            this.orderItemReturnReason = orderItemReturnReason;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setOrderItemReturnReason", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The partNumber
     */
    @JsonProperty("PartNumber")
    public String getPartNumber() {
        try {
            return partNumber;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPartNumber", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param partNumber
     *     The partNumber
     */
    @JsonProperty("PartNumber")
    public void setPartNumber(String partNumber) {
        try {
            this.partNumber = partNumber;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPartNumber", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The productId
     */
    @JsonProperty("ProductId")
    public Integer getProductId() {
        try {
            return productId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProductId", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param productId
     *     The productId
     */
    @JsonProperty("ProductId")
    public void setProductId(Integer productId) {
        try {
            this.productId = productId;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProductId", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The quantity
     */
    @JsonProperty("Quantity")
    public Integer getQuantity() {
        try {
            return quantity;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getQuantity", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param quantity
     *     The quantity
     */
    @JsonProperty("Quantity")
    public void setQuantity(Integer quantity) {
        try {
            this.quantity = quantity;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setQuantity", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The imgData
     */
    @JsonProperty("ImgData")
    public List<String> getImgData() {
        try {
            return imgData;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImgData", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param imgData
     *     The imgData
     */
    @JsonProperty("ImgData")
    public void setImgData(List<String> imgData) {
        try {
            this.imgData = imgData;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImgData", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("IsReship")
    public Boolean getIsReship() {
        try {
            return isReship;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsReship", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("IsReship")
    public void setIsReship(Boolean isReship) {
        try {
            this.isReship = isReship;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsReship", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    public List<String> getImgName() {
        try {
            return imgName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImgName", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    public void setImgName(List<String> imgName) {
        try {
            this.imgName = imgName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImgName", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    public String getProductName() {
        try {
            return productName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProductName", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    public void setProductName(String productName) {
        try {
            this.productName = productName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProductName", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("RefundReship")
    public Integer getRefundReship() {
        try {
            return refundReship;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRefundReship", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("RefundReship")
    public void setRefundReship(Integer refundReship) {
        try {
            this.refundReship = refundReship;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setRefundReship", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    @JsonProperty("ReturnMethod")
    public Integer getReturnMethod() {
        try {
            return returnMethod;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getReturnMethod", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    @JsonProperty("ReturnMethod")
    public void setReturnMethod(Integer returnMethod) {
        try {
            this.returnMethod = returnMethod;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setReturnMethod", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    public Integer getProductMaxQuantity() {
        try {
            return productMaxQuantity;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProductMaxQuantity", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    public void setProductMaxQuantity(Integer productMaxQuantity) {
        try {
            this.productMaxQuantity = productMaxQuantity;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProductMaxQuantity", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns 0 because no field holds a file descriptor, which is the only content flag the
    // Parcelable contract defines.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes each nullable Integer as a presence byte (0x00 for null, 0x01 for set), followed by
    // writeInt only when set. For example, refundReship = 5 writes 0x01 then 5, while a null
    // quantity writes just 0x00. This sequence is the wire format read by the Parcel constructor,
    // so adding, removing or reordering a field here needs the same change there.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            if (refundReship == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(refundReship);
            }
            if (returnMethod == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(returnMethod);
            }
            // message, partNumber and productName get no presence byte because writeString and
            // readString carry null themselves.
            dest.writeString(message);
            if (affectedProductId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(affectedProductId);
            }
            if (orderReturnReason == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(orderReturnReason);
            }
            if (orderItemReturnReason == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(orderItemReturnReason);
            }
            dest.writeString(partNumber);
            if (productId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(productId);
            }
            if (quantity == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(quantity);
            }
            // Lists get a presence byte too, so null and empty stay distinct after the round trip.
            // Null writes 0x00; an empty list writes 0x01 then a zero-length list.
            if (imgData == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(imgData);
            }
            if (imgName == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(imgName);
            }
            dest.writeString(productName);
            if (productMaxQuantity == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(productMaxQuantity);
            }
            // A set Boolean takes two bytes. isReship = false writes 0x01 then 0x00, and true
            // writes 0x01 then 0x01.
            if (isReship == null) {
                dest.writeByte((byte) 0x00);
            } else {
                dest.writeByte((byte) 0x01);
                dest.writeByte((byte) (isReship ? 0x01 : 0x00));
            }
        } catch (Exception ex) {
            // Any exception from the writes above lands here; the bytes already written stay in
            // dest.
            HandleExceptionUtils.handleException("writeToParcel", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns the live map itself. Jackson writes each entry as a top-level key next to the named
    // ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils
                    .handleException("getAdditionalProperties", ex, "com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Called by Jackson for each unrecognized key; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils
                    .handleException("setAdditionalProperty", ex, "com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Rebuilds an Answer by reading in the exact order writeToParcel wrote. Each presence byte
    // decides whether a readInt follows, so 0x01 then 7 yields 7, and a lone 0x00 yields null
    // without consuming an int. There is no try block here, so an exception propagates to
    // createFromParcel.
    protected Answer(Parcel in) {
        // With null in one branch and int in the other, Java types the conditional as Integer. The
        // read value is boxed, and null is assigned without any unboxing.
        refundReship = in.readByte() == 0x00 ? null : in.readInt();
        returnMethod = in.readByte() == 0x00 ? null : in.readInt();
        message = in.readString();
        affectedProductId = in.readByte() == 0x00 ? null : in.readInt();
        orderReturnReason = in.readByte() == 0x00 ? null : in.readInt();
        orderItemReturnReason = in.readByte() == 0x00 ? null : in.readInt();
        partNumber = in.readString();
        productId = in.readByte() == 0x00 ? null : in.readInt();
        quantity = in.readByte() == 0x00 ? null : in.readInt();
        // A fresh ArrayList is filled by readList using String's class loader. This pairs with
        // writeList, which tagged each element's type.
        if (in.readByte() == 0x01) {
            imgData = new ArrayList<String>();
            in.readList(imgData, String.class.getClassLoader());
        } else {
            imgData = null;
        }
        if (in.readByte() == 0x01) {
            imgName = new ArrayList<String>();
            in.readList(imgName, String.class.getClassLoader());
        } else {
            imgName = null;
        }
        productName = in.readString();
        productMaxQuantity = in.readByte() == 0x00 ? null : in.readInt();
        // a presence byte, then the value byte
        isReship = in.readByte() == 0x00 ? null : Boolean.valueOf(in.readByte() != 0x00);
        // Restored objects get a new empty map because the extra JSON keys are never parceled.
        // This keeps getAdditionalProperties and setAdditionalProperty from working on null.
        additionalProperties = new HashMap<String, Object>();
    }

    // Android looks up this public static CREATOR field to rebuild Answers, and arrays of them,
    // from a Parcel. It must keep this name and stay static for the framework to find it.
    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            // Exceptions thrown by the Parcel constructor are caught here, and createFromParcel
            // then returns null instead of an Answer.
            try {
                return new Answer(in);
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }

        @Override
        public Answer[] newArray(int size) {
            // Allocates an array of nulls of the requested size. A negative size throws
            // NegativeArraySizeException, which goes to the catch and yields a null array.
            try {
                return new Answer[size];
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("newArray", ex, "com.melvovan.mobile.postpay.rma.models");
            }
            return null;
        }
    };
}
