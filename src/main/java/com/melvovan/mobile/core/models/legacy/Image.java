/*
 * Holds up to three image URL strings, bound by Jackson to the JSON keys imgUrl, imgUrlMain and
 * imgUrlZoomed. Any other keys in the same JSON object are kept in a map and written back on
 * serialization, so they survive a read-and-write round trip. Each accessor wraps its field access
 * in a try/catch that reports exceptions to HandleExceptionUtils and then returns null or does
 * nothing instead of throwing.
 */
package com.melvovan.mobile.core.models.legacy;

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
 * NON_NULL omits any URL that is null when writing JSON, and the three known keys are written in
 * the listed order before any extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"imgUrl", "imgUrlMain", "imgUrlZoomed"})
public class Image {

    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("imgUrlMain")
    private String imgUrlMain;
    @JsonProperty("imgUrlZoomed")
    private String imgUrlZoomed;
    // @JsonIgnore keeps this map from being written as a nested "additionalProperties" object; its
    // entries are written as top-level keys through the any-getter instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("imgUrl")
    public String getImgUrl() {
        try {
            return imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrl", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("imgUrl")
    public void setImgUrl(String imgUrl) {
        try {
            this.imgUrl = imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("imgUrlMain")
    public String getImgUrlMain() {
        try {
            return imgUrlMain;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrlMain", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("imgUrlMain")
    public void setImgUrlMain(String imgUrlMain) {
        try {
            this.imgUrlMain = imgUrlMain;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrlMain", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("imgUrlZoomed")
    public String getImgUrlZoomed() {
        try {
            return imgUrlZoomed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrlZoomed", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("imgUrlZoomed")
    public void setImgUrlZoomed(String imgUrlZoomed) {
        try {
            this.imgUrlZoomed = imgUrlZoomed;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrlZoomed", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the live map rather than a copy, so changes a caller makes appear in later
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this for each key it cannot match to a known property, and a repeated key
    // overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
