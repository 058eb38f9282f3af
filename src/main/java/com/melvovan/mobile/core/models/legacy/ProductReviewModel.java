/*
 * Holds one product review as Jackson reads it from JSON and writes it back, and lets it pass
 * between Android components as a Parcelable. Jackson fills the fourteen declared string
 * properties through the annotated setters. It sends every other key to setAdditionalProperty, and
 * the any-getter writes that map back out at top level. The Parcel path is separate: writeToParcel
 * and the Parcel constructor move only the fourteen strings, in one fixed order, so extra JSON
 * keys are lost when the object goes through a Parcel. Each accessor runs inside a try/catch that
 * passes any exception to HandleExceptionUtils with the method name and package, then returns null
 * or leaves the field as it was.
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
 * NON_NULL leaves out any property whose value is null when writing JSON, so a review with no
 * title is written with no reviewTitle key rather than a null one. The property order below fixes
 * the key order in the output and matches the order used by writeToParcel, which makes the two
 * easy to keep in step when a field is added.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "pid",
        "reviewID",
        "langCode",
        "custLocation",
        "ratingValue",
        "iOwnIt",
        "reviewTitle",
        "reviewText",
        "dateCreated",
        "dateLastChanged",
        "helpfulNo",
        "helpfulYes",
        "custNickName",
        "custURLName"
})
public class ProductReviewModel implements Parcelable {

    // Collects every JSON key that has no declared property, keyed by its name. JsonIgnore stops
    // the map itself from being written as a nested additionalProperties object;
    // getAdditionalProperties writes its entries at top level instead. It is not parceled, so an
    // instance rebuilt from a Parcel starts with this map empty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Every property, including the rating, the helpful counts and the dates, is kept as a String
    // exactly as received. Nothing here parses or checks these values, so any number or date
    // handling is up to callers.
    @JsonProperty("pid")
    private String pid;
    @JsonProperty("reviewID")
    private String reviewID;
    @JsonProperty("langCode")
    private String langCode;
    @JsonProperty("custLocation")
    private String custLocation;
    @JsonProperty("ratingValue")
    private String ratingValue;
    @JsonProperty("iOwnIt")
    private String iOwnIt;
    @JsonProperty("reviewTitle")
    private String reviewTitle;
    @JsonProperty("reviewText")
    private String reviewText;
    @JsonProperty("dateCreated")
    private String dateCreated;
    @JsonProperty("dateLastChanged")
    private String dateLastChanged;
    @JsonProperty("helpfulNo")
    private String helpfulNo;
    @JsonProperty("helpfulYes")
    private String helpfulYes;
    @JsonProperty("custNickName")
    private String custNickName;
    @JsonProperty("custURLName")
    private String custURLName;


    // Rebuilds an instance from a Parcel by reading the strings back in the same order
    // writeToParcel wrote them. Reading in any other order would put each value into the wrong
    // field without raising an error. This constructor has no try/catch of its own, so a failure
    // here reaches the catch in CREATOR.createFromParcel.
    protected ProductReviewModel(Parcel in) {
        pid = in.readString();
        reviewID = in.readString();
        langCode = in.readString();
        custLocation = in.readString();
        ratingValue = in.readString();
        iOwnIt = in.readString();
        reviewTitle = in.readString();
        reviewText = in.readString();
        dateCreated = in.readString();
        dateLastChanged = in.readString();
        helpfulNo = in.readString();
        helpfulYes = in.readString();
        custNickName = in.readString();
        custURLName = in.readString();
    }

    /**
     * No args constructor for use in serialization
     */
    public ProductReviewModel() {
    }


    /**
     * @return The additionalProperties
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller adds or removes change what
        // Jackson writes next. On an exception the handler is called and null is returned below.
        try {
            return this.additionalProperties;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getAdditionalProperties", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param name
     * @param value
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each unmatched key while reading. Because HashMap.put
        // replaces any earlier entry, a repeated key keeps only its last value; a null name or
        // value is stored as given.
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setAdditionalProperty", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The pid
     */
    @JsonProperty("pid")
    public String getPid() {
        // Every getter follows this shape: return the field inside try, report any exception
        // through handleException with the method name and package, and fall through to return
        // null. A null result therefore means either that the property was absent or that the read
        // failed.
        try {
            return pid;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getPid", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param pid The pid
     */
    @JsonProperty("pid")
    public void setPid(String pid) {
        // Setters use the same guard; if the assignment fails, the exception is reported and the
        // field keeps its previous value.
        try {
            this.pid = pid;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setPid", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The reviewID
     */
    @JsonProperty("reviewID")
    public String getReviewID() {
        try {
            return reviewID;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getReviewID", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param reviewID The reviewID
     */
    @JsonProperty("reviewID")
    public void setReviewID(String reviewID) {
        try {
            this.reviewID = reviewID;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setReviewID", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The langCode
     */
    @JsonProperty("langCode")
    public String getLangCode() {
        try {
            return langCode;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getLangCode", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param langCode The langCode
     */
    @JsonProperty("langCode")
    public void setLangCode(String langCode) {
        try {
            this.langCode = langCode;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setLangCode", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The custLocation
     */
    @JsonProperty("custLocation")
    public String getCustLocation() {
        try {
            return custLocation;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getCustLocation", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param custLocation The custLocation
     */
    @JsonProperty("custLocation")
    public void setCustLocation(String custLocation) {
        try {
            this.custLocation = custLocation;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setCustLocation", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The ratingValue
     */
    @JsonProperty("ratingValue")
    public String getRatingValue() {
        try {
            return ratingValue;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getRatingValue", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param ratingValue The ratingValue
     */
    @JsonProperty("ratingValue")
    public void setRatingValue(String ratingValue) {
        try {
            this.ratingValue = ratingValue;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setRatingValue", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The iOwnIt
     */
    @JsonProperty("iOwnIt")
    public String getIOwnIt() {
        // The explicit JsonProperty name ties this getter to the iOwnIt key. Without it, Jackson
        // would work out the name from getIOwnIt, and that name would not be spelled iOwnIt.
        try {
            return iOwnIt;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getIOwnIt", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param iOwnIt The iOwnIt
     */
    @JsonProperty("iOwnIt")
    public void setIOwnIt(String iOwnIt) {
        try {
            this.iOwnIt = iOwnIt;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setIOwnIt", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The reviewTitle
     */
    @JsonProperty("reviewTitle")
    public String getReviewTitle() {
        try {
            return reviewTitle;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getReviewTitle", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param reviewTitle The reviewTitle
     */
    @JsonProperty("reviewTitle")
    public void setReviewTitle(String reviewTitle) {
        try {
            this.reviewTitle = reviewTitle;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setReviewTitle", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The reviewText
     */
    @JsonProperty("reviewText")
    public String getReviewText() {
        try {
            return reviewText;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getReviewText", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param reviewText The reviewText
     */
    @JsonProperty("reviewText")
    public void setReviewText(String reviewText) {
        try {
            this.reviewText = reviewText;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setReviewText", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The dateCreated
     */
    @JsonProperty("dateCreated")
    public String getDateCreated() {
        try {
            return dateCreated;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getDateCreated", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param dateCreated The dateCreated
     */
    @JsonProperty("dateCreated")
    public void setDateCreated(String dateCreated) {
        try {
            this.dateCreated = dateCreated;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setDateCreated", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The dateLastChanged
     */
    @JsonProperty("dateLastChanged")
    public String getDateLastChanged() {
        try {
            return dateLastChanged;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getDateLastChanged", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param dateLastChanged The dateLastChanged
     */
    @JsonProperty("dateLastChanged")
    public void setDateLastChanged(String dateLastChanged) {
        try {
            this.dateLastChanged = dateLastChanged;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setDateLastChanged", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The helpfulNo
     */
    @JsonProperty("helpfulNo")
    public String getHelpfulNo() {
        // helpfulNo and helpfulYes are separate strings; no total or ratio is worked out from them
        // here.
        try {
            return helpfulNo;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getHelpfulNo", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param helpfulNo The helpfulNo
     */
    @JsonProperty("helpfulNo")
    public void setHelpfulNo(String helpfulNo) {
        try {
            this.helpfulNo = helpfulNo;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setHelpfulNo", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The helpfulYes
     */
    @JsonProperty("helpfulYes")
    public String getHelpfulYes() {
        try {
            return helpfulYes;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getHelpfulYes", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param helpfulYes The helpfulYes
     */
    @JsonProperty("helpfulYes")
    public void setHelpfulYes(String helpfulYes) {
        try {
            this.helpfulYes = helpfulYes;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setHelpfulYes", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The custNickName
     */
    @JsonProperty("custNickName")
    public String getCustNickName() {
        try {
            return custNickName;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getCustNickName", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param custNickName The custNickName
     */
    @JsonProperty("custNickName")
    public void setCustNickName(String custNickName) {
        try {
            this.custNickName = custNickName;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setCustNickName", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * @return The custURLName
     */
    @JsonProperty("custURLName")
    public String getCustURLName() {
        try {
            return custURLName;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getCustURLName", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * @param custURLName The custURLName
     */
    @JsonProperty("custURLName")
    public void setCustURLName(String custURLName) {
        try {
            this.custURLName = custURLName;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setCustURLName", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns 0 because only strings are written, with no file descriptors that would call for
    // CONTENTS_FILE_DESCRIPTOR.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the fourteen strings in the same order the Parcel constructor reads them, so adding,
    // removing or reordering a field means changing both places together. writeString accepts null
    // and readString returns it as null, so unset fields come back unchanged. flags is not used,
    // and additionalProperties is not written. If a write fails partway, the exception is reported
    // and the Parcel holds only the strings written before it.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(pid);
            dest.writeString(reviewID);
            dest.writeString(langCode);
            dest.writeString(custLocation);
            dest.writeString(ratingValue);
            dest.writeString(iOwnIt);
            dest.writeString(reviewTitle);
            dest.writeString(reviewText);
            dest.writeString(dateCreated);
            dest.writeString(dateLastChanged);
            dest.writeString(helpfulNo);
            dest.writeString(helpfulYes);
            dest.writeString(custNickName);
            dest.writeString(custURLName);
        } catch (Exception up) {
            HandleExceptionUtils.handleException("writeToParcel", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Android finds this through the static field named CREATOR when it rebuilds the object from a
    // Parcel, so it must stay public, static and under this name.
    public static final Creator<ProductReviewModel> CREATOR = new Creator<ProductReviewModel>() {
        @Override
        public ProductReviewModel createFromParcel(Parcel in) {
            try {
                // Any exception thrown while reading is reported and createFromParcel returns null
                // below, so callers may get null back instead of a model.
                return new ProductReviewModel(in);
            } catch (Exception up) {
                HandleExceptionUtils.handleException("createFromParcel", up, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }

        @Override
        public ProductReviewModel[] newArray(int size) {
            try {
                // Returns an array of the requested size with every slot null until filled. A
                // negative size throws NegativeArraySizeException, which is reported and turns
                // into a null result.
                return new ProductReviewModel[size];
            } catch (Exception up) {
                HandleExceptionUtils.handleException("newArray", up, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }
    };

}
