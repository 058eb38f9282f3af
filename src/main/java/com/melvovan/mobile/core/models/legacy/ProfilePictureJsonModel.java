/*
 * Maps one JSON object with five string keys and a Boolean flag onto fields through Jackson
 * annotations, and keeps every other key in a side map so it is not lost. On reading, Jackson
 * sends each known key to its annotated setter and each unknown key to setAdditionalProperty. On
 * writing, it emits the named keys in the @JsonPropertyOrder sequence, leaves out named keys whose
 * value is null, and adds the side map's entries as top-level keys. Every accessor wraps its
 * single statement in a try whose catch reports to HandleExceptionUtils.handleException.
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
 * Example: with only imgUrl set to "a.png" and shareRef set to false, the output is
 * {"imgUrl":"a.png","shareRef":false}; title, desc, region and countryCode are null, so they are
 * omitted rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "imgUrl",
    "title",
    "desc",
    "region",
    "countryCode",
    "shareRef"
})
public class ProfilePictureJsonModel {

    // Every named field starts as null, so a freshly constructed instance with no additional
    // properties serializes as {}.
    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("title")
    private String title;
    @JsonProperty("desc")
    private String desc;
    @JsonProperty("region")
    private String region;
    @JsonProperty("countryCode")
    private String countryCode;
    // Boxed Boolean, so there are three states: true, false, and null for an absent key; false is
    // still written, and only null is dropped.
    @JsonProperty("shareRef")
    private Boolean shareRef;
    // Holds keys that match none of the six named properties, keyed by JSON name; @JsonIgnore
    // stops the map from being written as a property named additionalProperties, so its entries
    // reach the output only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so a caller that adds or removes entries changes what the
    // next serialization writes. If the try throws, the exception goes to
    // HandleExceptionUtils.handleException with this method's name and the package name, and if
    // that call returns, the method yields null.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getAdditionalProperties", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Jackson calls this once per unknown incoming key. Because the store is a HashMap, a key seen
    // twice keeps only the later value, and the entries are written back in hash order, not in the
    // order they arrived.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setAdditionalProperty", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The field, getter and setter all name the same key, so the JSON key does not follow a rename
    // of the Java member; change all three annotations together when the key itself changes.
    @JsonProperty("imgUrl")
    public String getImgUrl() {
        // The catch names this method by a string literal, as every accessor here does, so
        // renaming a method without its literal makes the report show the old name.
        try {
            return imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getImgUrl", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param imgUrl
     *     The imgUrl
     */
    @JsonProperty("imgUrl")
    public void setImgUrl(String imgUrl) {
        try {
            this.imgUrl = imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setImgUrl", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The title
     */
    @JsonProperty("title")
    public String getTitle() {
        try {
            return title;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getTitle", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param title
     *     The title
     */
    @JsonProperty("title")
    public void setTitle(String title) {
        try {
            this.title = title;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setTitle", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The desc
     */
    @JsonProperty("desc")
    public String getDesc() {
        try {
            return desc;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getDesc", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param desc
     *     The desc
     */
    @JsonProperty("desc")
    public void setDesc(String desc) {
        try {
            this.desc = desc;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setDesc", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The region
     */
    @JsonProperty("region")
    public String getRegion() {
        try {
            return region;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getRegion", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param region
     *     The region
     */
    @JsonProperty("region")
    public void setRegion(String region) {
        try {
            this.region = region;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setRegion", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The countryCode
     */
    @JsonProperty("countryCode")
    public String getCountryCode() {
        try {
            return countryCode;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getCountryCode", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param countryCode
     *     The countryCode
     */
    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        try {
            this.countryCode = countryCode;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setCountryCode", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The shareRef
     */
    @JsonProperty("shareRef")
    public Boolean getShareRef() {
        try {
            return shareRef;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getShareRef", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param shareRef
     *     The shareRef
     */
    @JsonProperty("shareRef")
    public void setShareRef(Boolean shareRef) {
        // Passing null returns shareRef to its absent state, so the key disappears from the next
        // serialized output.
        try {
            this.shareRef = shareRef;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setShareRef", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

}
