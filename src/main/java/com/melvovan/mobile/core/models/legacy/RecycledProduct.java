/*
 * Describes one recycled product as a pid and a delete date, both kept as plain strings, for
 * Jackson to read and write, and collects unknown keys in additionalProperties. RecycleBin.getPids
 * calls getPid on each of these in its list. Each accessor wraps its body in a try block that
 * reports exceptions to HandleExceptionUtils.handleException, and the getters return null after
 * that.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "pid",
        "deleteDate"
})
public class RecycledProduct {

    @JsonProperty("pid")
    private String pid;
    // Kept as the raw string from JSON. Nothing here parses or checks its format, so any text
    // passes through unchanged.
    @JsonProperty("deleteDate")
    private String deleteDate;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Sets only the two named fields. additionalProperties keeps the empty HashMap from its field
    // initialiser, so it is never null after either constructor.
    public RecycledProduct(String pid, String deleteDate) {
        this.pid = pid;
        this.deleteDate = deleteDate;
    }

    /**
     * No args constructor for use in serialization
     */
    public RecycledProduct() {
    }

    @JsonProperty("pid")
    public String getPid() {
        try {
            return pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPid", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("pid")
    public void setPid(String pid) {
        try {
            this.pid = pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPid", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("deleteDate")
    public String getDeleteDate() {
        try {
            return deleteDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDeleteDate", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("deleteDate")
    public void setDeleteDate(String deleteDate) {
        try {
            this.deleteDate = deleteDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDeleteDate", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this for each unrecognised key on read, and a key seen twice keeps only its
    // last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

}
