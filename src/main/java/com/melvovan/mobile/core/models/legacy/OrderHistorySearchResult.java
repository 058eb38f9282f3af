/*
 * Maps one page of a keyword search result from JSON: the keyword, four paging counts and a list
 * of product records, each bound as an OrderHistoryJsonProduct. Keys that match no declared
 * property are collected in a map and written back out as extra keys, so unrecognized data is kept
 * across a read-then-write. Null properties are omitted on output. Each accessor catches any
 * exception, hands it with the method name and package name to
 * HandleExceptionUtils.handleException, and getters then return null.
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
import java.util.List;
import java.util.Map;

/**
 * Because every numeric property is a boxed Integer and productList starts null, any value the
 * source never supplied is omitted from output rather than written as 0 or an empty list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "keyWord",
    "totalCount",
    "pageCount",
    "pageSize",
    "pageNumber",
    "productList"
})

public class OrderHistorySearchResult {

    @JsonProperty("keyWord")
    private String keyWord;
    @JsonProperty("totalCount")
    private Integer totalCount;
    @JsonProperty("pageCount")
    private Integer pageCount;
    @JsonProperty("pageSize")
    private Integer pageSize;
    @JsonProperty("pageNumber")
    private Integer pageNumber;
    // Each list element is bound through OrderHistoryJsonProduct's own annotations, so unknown
    // keys inside a product land in that product's map, not in this object's.
    @JsonProperty("productList")
    private List<OrderHistoryJsonProduct> productList = null;
    // A raw HashMap assigned to the typed field; it starts empty so the any-setter can put into it
    // directly.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap();

    @JsonProperty("keyWord")
    public String getKeyWord() {
        try {
            return keyWord;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeyWord", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("keyWord")
    public void setKeyWord(String keyWord) {
        try {
            this.keyWord = keyWord;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setKeyWord", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Nothing ties totalCount, pageCount, pageSize and pageNumber together; each is stored exactly
    // as received, so pageCount need not equal totalCount divided by pageSize.
    @JsonProperty("totalCount")
    public Integer getTotalCount() {
        try {
            return totalCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalCount", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("totalCount")
    public void setTotalCount(Integer totalCount) {
        try {
            this.totalCount = totalCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalCount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("pageCount")
    public Integer getPageCount() {
        try {
            return pageCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPageCount", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("pageCount")
    public void setPageCount(Integer pageCount) {
        try {
            this.pageCount = pageCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPageCount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("pageSize")
    public Integer getPageSize() {
        try {
            return pageSize;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPageSize", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("pageSize")
    public void setPageSize(Integer pageSize) {
        try {
            this.pageSize = pageSize;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPageSize", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("pageNumber")
    public Integer getPageNumber() {
        try {
            return pageNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPageNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("pageNumber")
    public void setPageNumber(Integer pageNumber) {
        try {
            this.pageNumber = pageNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPageNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the stored list itself, which is null when the key was absent or given as null, so
    // callers iterating it must check for null first.
    @JsonProperty("productList")
    public List<OrderHistoryJsonProduct> getProductList() {
        try {
            return productList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductList", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Keeps the caller's list reference, so later changes to that list show up here and in the
    // next serialization.
    @JsonProperty("productList")
    public void setProductList(List<OrderHistoryJsonProduct> productList) {
        try {
            this.productList = productList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the live map; its entries are written as top-level keys alongside the declared
    // properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Called by Jackson once per unrecognized key; a repeated name overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
