/*
 * Holds a profile read from or written to JSON through Jackson. It has a nested "prf" object, an
 * "isSuspended" flag, and a map that catches every other key. Keys the class does not declare go
 * into that map when JSON is read and come back out as top-level keys when it is written, so they
 * survive a round trip. Each accessor catches any exception and passes it to HandleExceptionUtils
 * with its method name and package; getters then return null.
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

import javax.annotation.Nullable;

/**
 * Null fields are left out of the output entirely, and "prf" is written before any other key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"prf"})
public class ProfileModel {
    @JsonProperty("prf")
    private Prf prf;
    // The field annotation ties the JSON key "isSuspended" to this private field.
    @JsonProperty("isSuspended")
    private Boolean isSuspended;
    // Starts as an empty map and is never reassigned, so setAdditionalProperty can call put
    // without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    public ProfileModel() {
    }

    @JsonProperty("prf")
    public Prf getPrf() {
        try {
            return this.prf;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPrf", ex,
                    "com.melvovan.mobile.core.models.legacy");
        }

        // Reached only when the try block threw and the handler returned normally.
        return null;
    }

    @JsonProperty("prf")
    public void setPrf(Prf prf) {
        try {
            this.prf = prf;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPrf", ex,
                    "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Nullable
    public Boolean getSuspended() {
        try {
            return this.isSuspended;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSuspended", ex,
                    "com.melvovan.mobile.core.models.legacy");
        }

        return null;
    }

    public void setSuspended(@Nullable Boolean suspended) {
        try {
            this.isSuspended = suspended;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSuspended", ex,
                    "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex,
                    "com.melvovan.mobile.core.models.legacy");
        }

        return null;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex,
                    "com.melvovan.mobile.core.models.legacy");
        }
    }
}
