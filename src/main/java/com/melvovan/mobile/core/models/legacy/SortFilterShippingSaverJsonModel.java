/*
 * Binds a JSON object with name, prodQty and sss to a Jackson bean and keeps any other keys in a
 * map so they are carried through a read and write. Jackson uses the implicit no-argument
 * constructor, fills the three known keys through the annotated setters and sends the rest to
 * setAdditionalProperty. Without a JsonInclude or JsonPropertyOrder annotation, null values are
 * written under the mapper's default settings and key order is not pinned. Accessors catch any
 * exception, report it through HandleExceptionUtils.handleException and return null where a value
 * is due.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

public class SortFilterShippingSaverJsonModel {

    @JsonProperty("name")
    private String name;
    /**
     * Boxed, so an object without prodQty leaves this null rather than 0.
     */
    @JsonProperty("prodQty")
    private Integer prodQty;
    /**
     * Bound to the JSON key sss exactly as spelled.
     */
    @JsonProperty("sss")
    private String sss;

    /**
     * JsonIgnore keeps the map from being serialized under its own name; it starts empty, and a
     * repeated unknown key overwrites the earlier value.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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

    @JsonProperty("sss")
    public String getSss() {
        try {
            return sss;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSss", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("sss")
    public void setSss(String sss) {
        try {
            this.sss = sss;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSss", ex, "com.melvovan.mobile.core.models.legacy");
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

    /**
     * Returns the instance's own map, not a copy; its entries are written as top-level keys beside
     * name, prodQty and sss.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * Jackson calls this once for each key other than name, prodQty and sss; for
     * {"sss":"v","extra":2}, extra=2 lands here.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
