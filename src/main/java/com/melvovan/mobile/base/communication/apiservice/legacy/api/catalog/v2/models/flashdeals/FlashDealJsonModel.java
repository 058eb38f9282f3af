/*
 * Holds the state of one flash deal as read from JSON: how much is claimed, whether it is
 * completely claimed, its end date and timestamp, a per-customer limit and a pop-up message.
 * Android can pass it between components as a Parcelable. Jackson writes the private fields
 * directly, skips unknown keys and leaves null fields out on output. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order. Each nullable Integer or Boolean is
 * preceded by a presence byte so that null survives the round trip.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "percentageClaimed",
        "percentageClaimedFormatted",
        "isCompletelyClaimed",
        "endDate",
        "limitPerCustomer",
        "popUpMessage",
        "endDateUnixTimeStamp"
})
public class FlashDealJsonModel implements Parcelable {

    // Android looks up this static CREATOR field by name to rebuild instances. If construction
    // throws, the exception goes to HandleExceptionUtils and createFromParcel returns null.
    public static final Parcelable.Creator<FlashDealJsonModel> CREATOR = new Parcelable.Creator<FlashDealJsonModel>() {
        @Override
        public FlashDealJsonModel createFromParcel(Parcel source) {
            FlashDealJsonModel obj = null;
            try {

                obj = new FlashDealJsonModel(source);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e,
                        "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
            }
            return obj;
        }

        @Override
        public FlashDealJsonModel[] newArray(int size) {
            FlashDealJsonModel[] obj = null;
            try {

                obj = new FlashDealJsonModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e,
                        "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
            }
            return obj;
        }
    };

    // A @JsonProperty with no name binds the JSON key to the field name as written, so Jackson can
    // set these private fields without setters.
    @JsonProperty
    private Integer percentageClaimed;
    @JsonProperty
    private String percentageClaimedFormatted;
    @JsonProperty
    private Boolean isCompletelyClaimed;
    @JsonProperty
    private String endDate;
    @JsonProperty
    private Integer limitPerCustomer;
    @JsonProperty
    private String popUpMessage;
    @JsonProperty
    private String endDateUnixTimeStamp;

    // This no-argument constructor lets Jackson create an empty instance and then fill the
    // annotated fields by reflection.
    FlashDealJsonModel() {

    }

    public FlashDealJsonModel(Integer percentageClaimed, String percentageClaimedFormatted, Boolean isCompletelyClaimed, String endDate, Integer limitPerCustomer, String popUpMessage, String endDateUnixTimeStamp) {

        this.percentageClaimed = percentageClaimed;
        this.percentageClaimedFormatted = percentageClaimedFormatted;
        this.isCompletelyClaimed = isCompletelyClaimed;
        this.endDate = endDate;
        this.limitPerCustomer = limitPerCustomer;
        this.popUpMessage = popUpMessage;
        this.endDateUnixTimeStamp = endDateUnixTimeStamp;
    }

    // Reads back in the same order that writeToParcel writes. For each Integer, a leading 0x00
    // byte means null; any other value means an int follows. Example: limitPerCustomer 3 is stored
    // as byte 0x01 then int 3 and reads back as 3, while null is just the byte 0x00.
    protected FlashDealJsonModel(Parcel in) {
        this.percentageClaimed = in.readByte() == 0x00 ? null : in.readInt();
        this.percentageClaimedFormatted = in.readString();
        // A present Boolean takes two bytes: the presence flag, then the value byte. Any nonzero
        // value byte reads as true, so 0x01 gives true and 0x00 gives false.
        this.isCompletelyClaimed = in.readByte() == 0x00 ? null : in.readByte() != 0x00;
        this.endDate = in.readString();
        this.limitPerCustomer = in.readByte() == 0x00 ? null : in.readInt();
        this.popUpMessage = in.readString();
        this.endDateUnixTimeStamp = in.readString();
    }

    public Integer getPercentageClaimed() {
        try {

            return percentageClaimed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPercentageClaimed", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    public String getPercentageClaimedFormatted() {
        try {

            return percentageClaimedFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPercentageClaimedFormatted", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    // Can return null when the key was missing from the JSON, so a caller unboxing to boolean has
    // to check for null first.
    public Boolean getCompletelyClaimed() {
        try {

            return isCompletelyClaimed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCompletelyClaimed", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    public String getEndDate() {
        try {

            return endDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEndDate", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    public Integer getLimitPerCustomer() {
        try {

            return limitPerCustomer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLimitPerCustomer", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    public String getPopUpMessage() {
        try {

            return popUpMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPopUpMessage", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    public String getEndDateUnixTimestamp() {
        try {

            return endDateUnixTimeStamp;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEndDateUnixTimestamp", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
        return null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {

            // Writes a presence byte before each nullable number: 0x00 alone for null, or 0x01
            // followed by the value. The constructor relies on this exact layout.
            if (percentageClaimed == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(percentageClaimed);
            }
            // Strings need no separate flag because Parcel.writeString records null itself.
            dest.writeString(percentageClaimedFormatted);
            if (isCompletelyClaimed == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                // Writes the Boolean as a second byte, 0x01 for true and 0x00 for false, after the
                // presence byte.
                dest.writeByte((byte) (isCompletelyClaimed ? 0x01 : 0x00));
            }
            dest.writeString(endDate);
            if (limitPerCustomer == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(limitPerCustomer);
            }
            dest.writeString(popUpMessage);
            dest.writeString(endDateUnixTimeStamp);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals");
        }
    }
}
