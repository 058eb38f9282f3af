/*
 * Binds a JSON object with name, catID and prodQty to a Jackson bean and keeps any extra keys in a
 * map so they are written back out. Jackson creates the object with the empty constructor, calls
 * the annotated setters for the three known keys, and routes everything else to
 * setAdditionalProperty. Serialization writes name, catID, prodQty in that order, skips null
 * values, then adds the map entries through getAdditionalProperties. Each accessor catches any
 * exception, hands it to HandleExceptionUtils.handleException and returns null where a value is
 * due.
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
 * With NON_NULL, a missing catID or prodQty stays null and is left out of the written JSON instead
 * of appearing as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "catID",
    "prodQty"
})
public class SortFilterHtListJsonModel {

    @JsonProperty("name")
    private String name;
    // The JSON key must be exactly catID; Jackson matches property names case-sensitively by
    // default, so a catId key would land in additionalProperties instead.
    @JsonProperty("catID")
    private Integer catID;
    @JsonProperty("prodQty")
    private Integer prodQty;
    // Excluded from normal binding so it is not emitted as its own property; it starts empty and
    // collects unknown keys, with a repeated key overwriting the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // No-argument constructor used by Jackson to instantiate the class from JSON.
    public SortFilterHtListJsonModel() {
    }

    // Leaves additionalProperties empty; boxed parameters allow null, which NON_NULL then omits on
    // output.
    public SortFilterHtListJsonModel(String name, Integer catID, Integer prodQty) {
        this.name = name;
        this.catID = catID;
        this.prodQty = prodQty;
    }


    // Hands back the same map the object holds, so changes made through it affect later
    // serialization of this instance.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Called by Jackson for each key other than name, catID and prodQty; for {"name":"B","x":1},
    // x=1 is stored here.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getName", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setName", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("catID")
    public Integer getCatID() {
        try {
            return catID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCatID", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("catID")
    public void setCatID(Integer catID) {
        try {
            this.catID = catID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCatID", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("prodQty")
    public Integer getProdQty() {
        try {
            return prodQty;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProdQty", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("prodQty")
    public void setProdQty(Integer prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProdQty", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
