/*
 * Binds one JSON object with name, code, prodQty and pageInfo to a Jackson bean, and keeps every
 * other key in a side map so it is not lost. On reading, Jackson fills the four known properties
 * through the annotated setters and sends each unrecognised key to setAdditionalProperty. On
 * writing, the known properties come out in the listed order with nulls dropped, followed by the
 * side map's entries as top-level keys. Accessors catch any exception, report it with the method
 * name and package through HandleExceptionUtils.handleException, and return null where a value is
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
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PageInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops properties whose value is null, so an object with no pageInfo is written without
 * a pageInfo key rather than with pageInfo null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "code",
    "prodQty",
    "pageInfo"
})
public class SortFilterBrandListJsonModel {

    @JsonProperty("name")
    private String name;
    @JsonProperty("code")
    private String code;
    // Boxed Integer, so a JSON object without prodQty leaves this null rather than 0, and NON_NULL
    // then omits it on output.
    @JsonProperty("prodQty")
    private Integer prodQty;
    // Jackson builds the nested PageInfo from the JSON object under pageInfo using that class's
    // own bindings.
    @JsonProperty("pageInfo")
    private PageInfo pageInfo;
    // JsonIgnore stops the map from being written as a key named additionalProperties; its entries
    // reach JSON only through the any-getter. It starts empty on every instance, and a repeated
    // key replaces the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Used by Jackson when creating an instance from JSON.
    public SortFilterBrandListJsonModel() {
    }

    // Takes all four values at once.
    public SortFilterBrandListJsonModel(String name, String code, Integer prodQty, PageInfo pageInfo) {
        // additionalProperties is not touched here, so an instance built this way starts with no
        // extra keys.
        this.name = name;
        this.code = code;
        this.prodQty = prodQty;
        this.pageInfo = pageInfo;
    }

    // Returns the live map rather than a copy, so entries a caller adds or removes appear in the
    // next serialization as extra top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this once for each key outside the four bound ones; for example
    // {"name":"A","rank":3} stores rank=3 here while name goes through setName.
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

    @JsonProperty("code")
    public String getCode() {
        try {
            return code;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCode", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("code")
    public void setCode(String code) {
        try {
            this.code = code;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCode", ex, "com.melvovan.mobile.core.models.legacy");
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

    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        try {
            return pageInfo;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPageInfo", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("pageInfo")
    public void setPageInfo(PageInfo pageInfo) {
        try {
            this.pageInfo = pageInfo;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPageInfo", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
