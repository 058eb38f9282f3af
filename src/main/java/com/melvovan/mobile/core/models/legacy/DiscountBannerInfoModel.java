/*
 * Maps a discount banner JSON object with a name, a percentage, an end date in two string forms, a
 * promo code and a numeric promo type, plus a map for unrecognised keys. Jackson fills it through
 * the annotated fields and setters and routes unknown keys to setAdditionalProperty. When written
 * back, null strings are omitted and the catch-all entries are flattened into the top level.
 * PERCENTAGE and COUNTDOWN name the two promoType values declared here. Every accessor catches
 * exceptions, hands them to HandleExceptionUtils.handleException with the method name and package,
 * and then returns null or 0.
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
 * NON_NULL drops only null references. promoType is a primitive int, so it is always written, even
 * when it is 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
    "name",
    "percentage",
    "endDate",
    "endDateFormatted",
    "url",
    "endDate",
    "promoTitle",
    "promoCode",
    "promoType"
})
public class DiscountBannerInfoModel {

    // The promoType value 0. It is also the default for an int field, so an object read without a
    // "promoType" key ends up as PERCENTAGE.
    public static final int PERCENTAGE = 0;
    // The promoType value 1.
    public static final int COUNTDOWN = 1;

    @JsonProperty("name")
    private String name;
    @JsonProperty("percentage")
    private String percentage;
    @JsonProperty("endDate")
    private String endDate;

    // Carries the end date as a separate string under the "endDateUnix" key. Nothing in this class
    // converts between it and endDate, so a caller that needs both must set both.
    @JsonProperty("endDateUnix")
    private String endDateUnix;

    @JsonProperty("promoCode")
    private String promoCode;

    // Being a primitive, this field cannot express absence: a missing key and an explicit 0 give
    // the same value.
    @JsonProperty("promoType")
    private int promoType;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public DiscountBannerInfoModel() {
    }

    /**
     * 
     * @param percentage
     * @param name
     * @param endDate
     */
    public DiscountBannerInfoModel(String name, String percentage, String endDate) {
        this.name = name;
        this.percentage = percentage;
        this.endDate = endDate;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The percentage
     */
    @JsonProperty("percentage")
    public String getPercentage() {
        try {
            return percentage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPercentage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param percentage
     *     The percentage
     */
    @JsonProperty("percentage")
    public void setPercentage(String percentage) {
        try {
            this.percentage = percentage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPercentage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The endDate
     */
    @JsonProperty("endDate")
    public String getEndDate() {
        try {
            return endDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEndDate", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param endDate
     *     The endDate
     */
    @JsonProperty("endDate")
    public void setEndDate(String endDate) {
        try {
            this.endDate = endDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEndDate", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // This accessor has no @JsonProperty. Jackson links it to the annotated field through the
    // matching bean name endDateUnix.
    public String getEndDateUnix() {
        try {
            return endDateUnix;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEndDateUnix", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setEndDateUnix(String endDateUnix) {
        try {
            this.endDateUnix = endDateUnix;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEndDateUnix", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    public String getPromoCode() {
        try {
            return promoCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPromoCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setPromoCode(String promoCode) {
        try {
            this.promoCode = promoCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPromoCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The fallback 0 in the catch block equals PERCENTAGE, so a failure here reads as a percentage
    // promo.
    public int getPromoType() {
        try {
            return promoType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPromoType", e, "com.melvovan.mobile.core.models.legacy");
            return 0;
        }
    }

    public void setPromoType(int promoType) {
        try {
            this.promoType = promoType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPromoType", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Each entry is written as a top-level key beside the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Collects incoming keys that have no matching property. For a repeated key, the last value
    // wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
