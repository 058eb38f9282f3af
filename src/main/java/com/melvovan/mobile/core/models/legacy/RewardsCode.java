/*
 * Wraps a single rewardsCode string for Jackson, keeping any other JSON keys in
 * additionalProperties and writing them back beside rewardsCode. No constructor is declared, so
 * Java's default no-argument constructor is the only way to build it. The value is then set
 * through setRewardsCode or read from JSON.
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
 * With NON_NULL, an unset rewardsCode is left out, so an object with no code and no extra keys is
 * written as an empty JSON object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "rewardsCode"
})
public class RewardsCode {
    @JsonProperty("rewardsCode")
    private String rewardsCode;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so entries a caller adds are written the next time Jackson serialises
    // the object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("rewardsCode")
    public String getRewardsCode() {
        try {
            return rewardsCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsCode", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("rewardsCode")
    public void setRewardsCode(String rewardsCode) {
        try {
            this.rewardsCode = rewardsCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsCode", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

}
