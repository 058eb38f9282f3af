/*
 * Maps a product's ranking entry (a rank with a category id and display name) between JSON,
 * through Jackson, and Android Parcels. On JSON input the three named keys bind to fields, and any
 * other key lands in additionalProperties through the any-setter. On output, null fields are
 * dropped and the extra keys are written back at top level. Parceling carries only the three
 * strings, so extra properties are lost in a Parcel round trip. writeToParcel and the Parcel
 * constructor must keep the same field order.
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
 * NON_NULL leaves a field out of the written JSON while it is null. JsonPropertyOrder fixes the
 * order of the three named keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"rank",
"categoryId",
"categoryDisplayName"
})
public class ProductRankingModel implements Parcelable {

@JsonProperty("rank")
private String rank;
@JsonProperty("categoryId")
private String categoryId;
@JsonProperty("categoryDisplayName")
private String categoryDisplayName;
// JsonIgnore keeps the map from appearing as its own key, so its entries reach JSON only through
// the any-getter.
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

// Jackson uses this no-argument constructor to create the object before calling the setters.
public ProductRankingModel(){}

/**
* 
* @return
* The rank
*/
@JsonProperty("rank")
public String getRank() {
    try {
    return rank;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("getRank", ex, "com.melvovan.mobile.core.models.legacy");  }
    return null;
    }

/**
* 
* @param rank
* The rank
*/
@JsonProperty("rank")
public void setRank(String rank) {
    try {
    this.rank = rank;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("setRank", ex, "com.melvovan.mobile.core.models.legacy");  }
    }

/**
* 
* @return
* The categoryId
*/
@JsonProperty("categoryId")
public String getCategoryId() {
    try {
    return categoryId;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("getCategoryId", ex, "com.melvovan.mobile.core.models.legacy");  }
    return null;
    }

/**
* 
* @param categoryId
* The categoryId
*/
@JsonProperty("categoryId")
public void setCategoryId(String categoryId) {
    try {
    this.categoryId = categoryId;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("setCategoryId", ex, "com.melvovan.mobile.core.models.legacy");  }
    }

/**
* 
* @return
* The categoryDisplayName
*/
@JsonProperty("categoryDisplayName")
public String getCategoryDisplayName() {
    try {
    return categoryDisplayName;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("getCategoryDisplayName", ex, "com.melvovan.mobile.core.models.legacy");  }
    return null;
    }

/**
* 
* @param categoryDisplayName
* The categoryDisplayName
*/
@JsonProperty("categoryDisplayName")
public void setCategoryDisplayName(String categoryDisplayName) {
    try {
    this.categoryDisplayName = categoryDisplayName;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("setCategoryDisplayName", ex, "com.melvovan.mobile.core.models.legacy");  }
    }

// This returns the live map rather than a copy, so a caller's changes alter what this object
// serializes.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
    try {
    return this.additionalProperties;
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");  }
    return null;
    }

// Jackson calls this for each key it does not recognize. A repeated key overwrites the earlier
// value because the map is a HashMap.
@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
    try {
    this.additionalProperties.put(name, value);
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");  }
    }

@Override
public int describeContents() {
    return 0;
    }

@Override
public void writeToParcel(Parcel parcel, int i) {
    // The write order rank, categoryId, categoryDisplayName must match the reads in the Parcel
    // constructor, or values land in the wrong fields.
    try {
    parcel.writeString(this.rank);
    parcel.writeString(this.categoryId);
    parcel.writeString(this.categoryDisplayName);
    } catch (Exception ex) {
    HandleExceptionUtils.handleException("writeToParcel", ex, "com.melvovan.mobile.core.models.legacy");  }
    }

public static final Parcelable.Creator<ProductRankingModel> CREATOR = new Parcelable.Creator<ProductRankingModel>() {
    @Override
    public ProductRankingModel createFromParcel(Parcel in) {
        // If construction from the Parcel throws, the exception is reported and null is returned
        // instead of a model.
        try {
            return new ProductRankingModel(in);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("createFromParcel", ex, "com.melvovan.mobile.core.models.legacy");  }
        return null;
        }
    @Override
    public ProductRankingModel[] newArray(int size) {
        try {
            // The new array holds null in every slot.
            return new ProductRankingModel[size];
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("newArray", ex, "com.melvovan.mobile.core.models.legacy");  }
        return null;
        }
    };

// These reads have no try/catch of their own. A failure propagates to createFromParcel, which
// reports it and returns null.
protected ProductRankingModel(Parcel in) {
    this.rank = in.readString();
    this.categoryId = in.readString();
    this.categoryDisplayName = in.readString();
    }

}
