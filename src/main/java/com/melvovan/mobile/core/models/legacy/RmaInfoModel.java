/*
 * Binds one JSON object with the capitalized keys DateCreated, RmaNumber, Status and Labels to
 * three String fields and a list of RmaLabelModel entries, keeping any other key in a side map.
 * Jackson reads known keys through the annotated setters and unknown ones through
 * setAdditionalProperty. On writing, it emits the four keys in the listed order, leaves out nulls,
 * then appends the side map. Every accessor wraps one statement in a try whose catch reports to
 * HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "DateCreated",
    "RmaNumber",
    "Status",
    "Labels"
})
public class RmaInfoModel {

    // The JSON keys start with a capital letter while the Java fields do not; the @JsonProperty
    // names on field, getter and setter are what bind them, so all three must stay in step.
    @JsonProperty("DateCreated")
    private String dateCreated;
    @JsonProperty("RmaNumber")
    private String rmaNumber;
    // status here is a String, stored and returned as received, with no check against a set of
    // allowed values.
    @JsonProperty("Status")
    private String status;
    // Starts as null, so Labels is omitted from the output until a list is set; an empty list is
    // not null and is written as [].
    @JsonProperty("Labels")
    private ArrayList<RmaLabelModel> labels = null;
    // Keeps unknown keys by name; @JsonIgnore stops the map from being written as its own
    // property, so only its entries appear, through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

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

    // Called once for each incoming key other than the four named ones, for example a key Notes; a
    // repeated key keeps only the later value.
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

    /**
     * 
     * @return
     *     The dateCreated
     */
    @JsonProperty("DateCreated")
    public String getDateCreated() {
        try {
            // dateCreated is a plain String: no date parsing or format check happens, so whatever
            // text arrived is returned.
            return dateCreated;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getDateCreated", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param dateCreated
     *     The DateCreated
     */
    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        try {
            this.dateCreated = dateCreated;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setDateCreated", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The rmaNumber
     */
    @JsonProperty("RmaNumber")
    public String getRmaNumber() {
        try {
            return rmaNumber;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getRmaNumber", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param rmaNumber
     *     The RmaNumber
     */
    @JsonProperty("RmaNumber")
    public void setRmaNumber(String rmaNumber) {
        try {
            this.rmaNumber = rmaNumber;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setRmaNumber", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The status
     */
    @JsonProperty("Status")
    public String getStatus() {
        try {
            return status;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getStatus", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    @JsonProperty("Status")
    public void setStatus(String status) {
        try {
            this.status = status;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setStatus", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The labels
     */
    @JsonProperty("Labels")
    public ArrayList<RmaLabelModel> getLabels() {
        try {
            // Returns the stored list itself, not a copy, so adding or removing labels through it
            // changes this model and its next serialization.
            return labels;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getLabels", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param labels
     *     The Labels
     */
    @JsonProperty("Labels")
    public void setLabels(ArrayList<RmaLabelModel> labels) {
        try {
            // Stores the caller's list reference, so later changes the caller makes to that list
            // show up here; passing null drops Labels from the output.
            this.labels = labels;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setLabels", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

}
