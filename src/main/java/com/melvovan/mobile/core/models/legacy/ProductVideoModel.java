/*
 * Holds a product video's link and thumbnail as Jackson reads them from JSON or writes them out,
 * and passes them between Android components as a Parcelable. Jackson binds videoUrl and
 * videoThumbnail through the annotated accessors and sends any other key to setAdditionalProperty;
 * the any-getter writes that map back out at top level. Only the two declared strings go into a
 * Parcel, so extra keys are lost when the object goes through a Parcel. Every accessor reports
 * exceptions through HandleExceptionUtils and then returns null or leaves the field unchanged.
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
 * Null properties are left out of written JSON, and videoUrl is always written before
 * videoThumbnail.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "videoUrl",
        "videoThumbnail"
})
public class ProductVideoModel implements Parcelable {

    // JsonIgnore stops this map from being written as a nested object; getAdditionalProperties
    // writes its entries at top level. It is not parceled, so an instance rebuilt from a Parcel
    // starts with an empty map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("videoUrl")
    private String videoUrl;
    @JsonProperty("videoThumbnail")
    private String videoThumbnail;

    // Reads videoUrl and then videoThumbnail, the same order writeToParcel writes them; swapping
    // either side would swap the two values.
    protected ProductVideoModel(Parcel in) {
        videoUrl = in.readString();
        videoThumbnail = in.readString();
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public ProductVideoModel() {
    }

    /**
     * 
     * @return
     *     The videoUrl
     */
    @JsonProperty("videoUrl")
    public String getVideoUrl() {
        try {
            return videoUrl;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getVideoUrl", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param videoUrl
     *     The videoUrl
     */
    @JsonProperty("videoUrl")
    public void setVideoUrl(String videoUrl) {
        try {
            this.videoUrl = videoUrl;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setVideoUrl", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The videoThumbnail
     */
    @JsonProperty("videoThumbnail")
    public String getVideoThumbnail() {
        try {
            return videoThumbnail;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getVideoThumbnail", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param videoThumbnail
     *     The videoThumbnail
     */
    @JsonProperty("videoThumbnail")
    public void setVideoThumbnail(String videoThumbnail) {
        try {
            this.videoThumbnail = videoThumbnail;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setVideoThumbnail", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The additionalProperties
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes a caller makes show up in the next JSON write.
        try {
            return this.additionalProperties;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getAdditionalProperties", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param name
     * @param value
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this for each unmatched key; a repeated key keeps its last value.
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception up) {
            HandleExceptionUtils.handleException("setAdditionalProperty", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Null values are written and come back as null from readString; additionalProperties and
    // flags are not used.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(videoUrl);
            dest.writeString(videoThumbnail);
        } catch (Exception up) {
            HandleExceptionUtils.handleException("writeToParcel", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Android looks this up by the field name CREATOR; a failed read is reported and gives null.
    public static final Creator<ProductVideoModel> CREATOR = new Creator<ProductVideoModel>() {
        @Override
        public ProductVideoModel createFromParcel(Parcel in) {
            try {
                return new ProductVideoModel(in);
            } catch (Exception up) {
                HandleExceptionUtils.handleException("createFromParcel", up, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }

        @Override
        public ProductVideoModel[] newArray(int size) {
            try {
                return new ProductVideoModel[size];
            } catch (Exception up) {
                HandleExceptionUtils.handleException("newArray", up, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }
    };


}
