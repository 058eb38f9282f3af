/*
 * Holds the top-level body of a suggestions response. Jackson fills a list of Suggestion entries,
 * a list of ProductsItem entries and an srid string, skipping keys it does not know. Setters store
 * the given list references without copying or filtering them. Each getter returns null when its
 * key was missing or its catch path runs.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.List;

/**
 * With ignoreUnknown, extra keys at the top level of the response are skipped rather than
 * rejected, as they are in ProductsItem.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuggestionResponse {

    /**
     * This is null when the key is missing, and an empty list when the JSON sends [], so callers
     * must handle both cases.
     */
    @JsonProperty("suggestions")
    private List<Suggestion> suggestions;

    @JsonProperty("products")
    private List<ProductsItem> products;

    /**
     * srid is held as an opaque string and never interpreted here.
     */
    @JsonProperty("srid")
    private String srid;

    /**
     * This stores the caller's list reference itself, so later changes to that list show through
     * getSuggestions.
     */
    public void setSuggestions(List<Suggestion> suggestions) {
        try {
            this.suggestions = suggestions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSuggestions", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public List<Suggestion> getSuggestions() {
        try {
            return suggestions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSuggestions", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    /**
     * This stores the caller's list reference in the same way, with no copy made.
     */
    public void setProducts(List<ProductsItem> products) {
        try {
            this.products = products;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProducts", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns the stored list itself, so adding to or removing from it changes this
     * response's state.
     */
    public List<ProductsItem> getProducts() {
        try {
            return products;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProducts", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setSrid(String srid) {
        try {
            this.srid = srid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSrid", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns srid as received, or null when the key was missing.
     */
    public String getSrid() {
        try {
            return srid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSrid", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }
}
