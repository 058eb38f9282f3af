/*
 * Holds one discount label (label text, background and font colours, a message and a numeric type)
 * that Jackson maps to and from JSON and Android can pass between components as a Parcelable.
 * Jackson fills the fields through the annotated setters after the no-args constructor. The Parcel
 * constructor and writeToParcel must read and write fields in the same order. Each accessor
 * catches any exception, reports it to HandleExceptionUtils with the method name and package, and
 * then returns null or does nothing instead of throwing.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * NON_NULL leaves null fields out of serialized JSON, and the order annotation fixes the key
 * sequence: label, backgroundColor, message, discountLabelType, fontColor.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"label", "backgroundColor", "message", "discountLabelType", "fontColor"})
public class DiscountLabelJsonModel implements Parcelable {

    @JsonProperty("label")
    private String label;
    @JsonProperty("backgroundColor")
    private String backgroundColor;
    @JsonProperty("message")
    private String message;
    // This is a boxed Integer, so a missing JSON value stays null rather than becoming 0, and the
    // Parcel code carries that null explicitly.
    @JsonProperty("discountLabelType")
    private Integer discountLabelType;
    @JsonProperty("fontColor")
    private String fontColor;

    /**
     * No args constructor for use in serialization
     */
    public DiscountLabelJsonModel() {}

    @JsonProperty("label")
    public String getLabel() {
        try {
            return label;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLabel", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        try {
            this.label = label;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLabel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("backgroundColor")
    public String getBackgroundColor() {
        try {
            return backgroundColor;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBackgroundColor", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("backgroundColor")
    public void setBackgroundColor(String backgroundColor) {
        try {
            this.backgroundColor = backgroundColor;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBackgroundColor", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("fontColor")
    public String getFontColor() {
        try {
            return fontColor;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFontColor", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("fontColor")
    public void setFontColor(String fontColor) {
        try {
            this.fontColor = fontColor;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFontColor", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("message")
    public String getMessage() {
        try {
            return message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("discountLabelType")
    public Integer getDiscountLabelType() {
        try {
            return discountLabelType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountLabelType", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountLabelType")
    public void setDiscountLabelType(Integer discountLabelType) {
        try {
            this.discountLabelType = discountLabelType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountLabelType", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Reads fields in exactly the order writeToParcel wrote them; a presence byte of 0 restores a
    // null type, and any other byte means an int follows, so swapping any two reads would shift
    // every later value.
    protected DiscountLabelJsonModel(Parcel in) {
        label = in.readString();
        backgroundColor = in.readString();
        message = in.readString();
        if (in.readByte() == 0) {
            discountLabelType = null;
        } else {
            discountLabelType = in.readInt();
        }
        fontColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(label);
            dest.writeString(backgroundColor);
            dest.writeString(message);
            // Writes a presence byte before the optional int: a null type becomes the single byte
            // 0, while a type of 2 becomes byte 1 followed by int 2.
            if (discountLabelType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(discountLabelType);
            }
            // fontColor is written last, after the optional int, and the Parcel constructor reads
            // it last too.
            dest.writeString(fontColor);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns 0 because the parcel holds only strings and numbers, not file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Android looks up this static CREATOR to rebuild instances. createFromParcel returns null
    // when reading fails, so code that receives the result must handle a null.
    public static final Creator<DiscountLabelJsonModel> CREATOR = new Creator<DiscountLabelJsonModel>() {
        @Override
        public DiscountLabelJsonModel createFromParcel(Parcel in) {
            try {
                return new DiscountLabelJsonModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        @Override
        public DiscountLabelJsonModel[] newArray(int size) {
            try {
                return new DiscountLabelJsonModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };

    // Integer codes for discountLabelType. Apart from FLAG, which is 0, each value is a distinct
    // power of two (1, 2, 4 and 256), so codes can be combined with bitwise OR, for example 1 | 2
    // = 3. A 0 has no bit set, so a bit test cannot detect FLAG.
    public static class DiscountLabelType {
        public static final int FLAG = 0;
        public static final int SHIPPING_SAVER = 1;
        public static final int FLASH_DEAL = 1 << 1;
        public static final int UNUSED = 1 << 2;
        public static final int ITESTED = 1 << 8;
    }
}
