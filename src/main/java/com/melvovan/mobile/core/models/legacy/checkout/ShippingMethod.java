/*
 * Holds the display data for one checkout shipping option as a Jackson data object: service name,
 * image URL and delivery estimates as strings, a flag for hiding the service logo, and a map that
 * keeps unrecognised keys. Jackson fills all six named fields from JSON, but only three have
 * setters, so the other three are written straight to their annotated fields. Every accessor
 * catches exceptions, reports them to HandleExceptionUtils and returns a neutral value, null for
 * strings and false for the flag.
 */
package com.melvovan.mobile.core.models.legacy.checkout;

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
 * Only three properties are given an explicit order; the remaining annotated properties follow
 * them in serialized output, and null values are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "serviceDisplayName",
    "imageUrl",
    "estimatedDelivery"
})
public class ShippingMethod {

    @JsonProperty("serviceDisplayName")
    private String serviceDisplayName;
    @JsonProperty("imageUrl")
    private String imageUrl;
    @JsonProperty("estimatedDelivery")
    private String estimatedDelivery;
    // Boxed so an absent key stays null rather than defaulting; callers only see the primitive
    // result of getHideServiceLogo.
    @JsonProperty("hideServiceLogo")
    private Boolean hideServiceLogo;
    // This field and the next have getters but no setters, so they are set only from JSON through
    // the field annotation and no method in this class changes them afterwards.
    @JsonProperty("originalEstimatedDeliveryFrom")
    private String originalEstimatedDeliveryFrom;
    @JsonProperty("originalEstimatedDeliveryTo")
    private String originalEstimatedDeliveryTo;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so changes made through it show up as extra top-level keys when the
    // object is serialized again.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    // Receives each JSON key that matches none of the six named properties; a repeated key keeps
    // only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    // Unlike the annotated getters this one has no @JsonProperty, but it still maps to the field's
    // property because its name follows the getX pattern.
    public String getOriginalEstimatedDeliveryFrom() {
        try {
            return originalEstimatedDeliveryFrom;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOriginalEstimatedDeliveryFrom", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    public String getOriginalEstimatedDeliveryTo() {
        try {
            return originalEstimatedDeliveryTo;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOriginalEstimatedDeliveryTo", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("serviceDisplayName")
    public String getServiceDisplayName() {
        try {
            return serviceDisplayName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getServiceDisplayName", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("serviceDisplayName")
    public void setServiceDisplayName(String serviceDisplayName) {
        try {
            this.serviceDisplayName = serviceDisplayName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setServiceDisplayName", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("imageUrl")
    public String getImageUrl() {
        try {
            return imageUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImageUrl", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("imageUrl")
    public void setImageUrl(String imageUrl) {
        try {
            this.imageUrl = imageUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImageUrl", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("estimatedDelivery")
    public String getEstimatedDelivery() {
        try {
            return estimatedDelivery;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getEstimatedDelivery", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("estimatedDelivery")
    public void setEstimatedDelivery(String estimatedDelivery) {
        try {
            this.estimatedDelivery = estimatedDelivery;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setEstimatedDelivery", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    // Folds null into false: with no hideServiceLogo key in the input the field stays null and
    // this returns false, while an explicit true returns true and an explicit false returns false.
    // The catch branch also answers false.
    public boolean getHideServiceLogo() {
        try {
            return hideServiceLogo != null && hideServiceLogo;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getHideServiceLogo", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return false;
        }
    }
}
