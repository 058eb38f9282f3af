/*
 * Binds a JSON object with the capitalised keys DateCreated, RegistrationType and Profile to Java
 * fields through Jackson, keeping any other keys in a side map that is written back on
 * serialization. Values are held exactly as received: the date stays a string and nothing is
 * parsed or checked. Each accessor wraps its single statement in a try block that reports failures
 * through HandleExceptionUtils with the method name and package, and the getters then return null.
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
 * Null fields are left out of output, and present ones are written in the order listed.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DateCreated",
        "RegistrationType",
        "Profile"
})
public class CustomerLogon {

    // The JSON key starts with a capital letter while the field does not; the annotation on the
    // field and its accessors ties them together, so renaming the field leaves the JSON key
    // unchanged.
    @JsonProperty("DateCreated")
    private String dateCreated;
    // Integer, so a missing RegistrationType stays null and is omitted on output rather than
    // written as 0.
    @JsonProperty("RegistrationType")
    private Integer registrationType;
    @JsonProperty("Profile")
    private String profile;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public CustomerLogon() {
    }

    // Returns the live map; entries added through it appear as extra top-level keys when
    // serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {

            return this.additionalProperties;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getAdditionalProperties", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }
    // Receives every key other than the three named ones; a repeated key keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {

            this.additionalProperties.put(name, value);
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setAdditionalProperty", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     *
     * @return
     * The dateCreated
     */
    @JsonProperty("DateCreated")
    public String getDateCreated() {
        try {

            return dateCreated;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getDateCreated", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     *
     * @param dateCreated
     * The DateCreated
     */
    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        try {

            // Stored as raw text with no date parsing, so any string, including an empty one, is
            // accepted.
            this.dateCreated = dateCreated;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setDateCreated", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     *
     * @return
     * The registrationType
     */
    @JsonProperty("RegistrationType")
    public Integer getRegistrationType() {
        try {

            return registrationType;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getRegistrationType", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     *
     * @param registrationType
     * The RegistrationType
     */
    @JsonProperty("RegistrationType")
    public void setRegistrationType(Integer registrationType) {
        try {

            this.registrationType = registrationType;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setRegistrationType", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     *
     * @return
     * The profile
     */
    @JsonProperty("Profile")
    public String getProfile() {
        try {

            return profile;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getProfile", error, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     *
     * @param profile
     * The Profile
     */
    @JsonProperty("Profile")
    public void setProfile(String profile) {
        try {

            this.profile = profile;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setProfile", error, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
