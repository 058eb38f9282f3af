/*
 * Maps one brand entry from a catalog response: name, code, product quantity and a PageInfo
 * object, serialized in that order with null fields omitted. Jackson builds it through the
 * no-argument constructor and the annotated setters. Unknown keys go to a side map through the
 * any-setter and are written back through the any-getter. The four-argument constructor lets code
 * build a brand directly. Each accessor catches any exception and reports it, with its method name
 * and the package name, to HandleExceptionUtils.handleException; getters then fall back to null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands;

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
 * Model representing a single brand.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "code",
        "prodQty",
        "pageInfo"
})
public class Brand {

    // Holds keys the class does not declare. JsonIgnore keeps the map itself out of the output,
    // and it is created eagerly so the any-setter can always put into it.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("name")
    private String name;
    @JsonProperty("code")
    private String code;
    // Integer rather than int, so a missing prodQty stays null and is dropped on output instead of
    // turning into 0.
    @JsonProperty("prodQty")
    private Integer prodQty;
    @JsonProperty("pageInfo")
    private PageInfo pageInfo;

    // Jackson needs this constructor to create the object before it calls the setters.
    public Brand() {
    }

    // Assigns the fields directly, without the try/catch the setters use. additionalProperties
    // starts empty, and a null pageInfo passed here is omitted on output.
    public Brand(String name, String code, Integer prodQty, PageInfo pageInfo) {
        this.name = name;
        this.code = code;
        this.prodQty = prodQty;
        this.pageInfo = pageInfo;
    }

    /**
     * @return The name
     */
    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getName", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        return null;
    }

    /**
     * @param name The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setName", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

    /**
     * @return The code
     */
    @JsonProperty("code")
    public String getCode() {
        try {
            return code;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getCode", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        return null;
    }

    /**
     * @param code The code
     */
    @JsonProperty("code")
    public void setCode(String code) {
        try {
            this.code = code;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setCode", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

    /**
     * @return The prodQty
     */
    @JsonProperty("prodQty")
    public Integer getProdQty() {
        try {
            return prodQty;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getProdQty", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        // The null after the catch is reached only when handleException returns instead of
        // throwing.
        return null;
    }

    /**
     * @param prodQty The prodQty
     */
    @JsonProperty("prodQty")
    public void setProdQty(Integer prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setProdQty", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

    /**
     * @return The pageInfo
     */
    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        try {
            return pageInfo;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getPageInfo", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        return null;
    }

    /**
     * @param pageInfo The pageInfo
     */
    @JsonProperty("pageInfo")
    public void setPageInfo(PageInfo pageInfo) {
        try {
            this.pageInfo = pageInfo;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setPageInfo", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

    // Returns the live map, not a copy, so a caller's changes show up when Jackson writes the
    // brand.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        return null;
    }

    // Called once per unknown key while reading; a key seen twice keeps only the later value, as
    // HashMap.put replaces it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

}
