/*
 * Describes one blog category as read from JSON: its blog and category ids, display name, language
 * code and whether it has articles, plus any keys the model does not name, kept in a map. Fields
 * use wrapper types, so a key missing from the JSON leaves null instead of 0 or false. NON_NULL
 * then leaves that key out when the object is written again. Every getter and setter wraps its
 * single statement in a try block that passes any exception, with the method name and package, to
 * HandleExceptionUtils.handleException. A getter then returns null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories;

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
 * Property order fixes the output as blogID, categoryID, categoryName, languageCode, hasArticles.
 * A round trip of {"hasArticles":true,"blogID":3} writes blogID first and omits the three null
 * fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "blogID",
        "categoryID",
        "categoryName",
        "languageCode",
        "hasArticles"
})
public class BlogCategory {

    // Integer rather than int, so an absent blogID stays null instead of reading as 0, which a
    // caller could mistake for a real id.
    @JsonProperty("blogID")
    private Integer blogID;
    @JsonProperty("categoryID")
    private Integer categoryID;
    @JsonProperty("categoryName")
    private String categoryName;
    @JsonProperty("languageCode")
    private String languageCode;
    // A Boolean, so three states exist: true, false, and null when the key is absent. Unboxing
    // getHasArticles() into a boolean throws NullPointerException in the null case.
    @JsonProperty("hasArticles")
    private Boolean hasArticles;
    // Receives every key not listed above. It is marked ignored so the map itself is not written
    // as a nested additionalProperties object; only its entries are written, through the
    // any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("blogID")
    public Integer getBlogID() {
        try {
            return blogID;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getBlogID", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    @JsonProperty("blogID")
    public void setBlogID(Integer blogID) {
        try {
            this.blogID = blogID;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setBlogID", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

    @JsonProperty("categoryID")
    public Integer getCategoryID() {
        try {
            return categoryID;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getCategoryID", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    @JsonProperty("categoryID")
    public void setCategoryID(Integer categoryID) {
        try {
            this.categoryID = categoryID;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setCategoryID", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

    @JsonProperty("categoryName")
    public String getCategoryName() {
        try {
            return categoryName;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getCategoryName", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    @JsonProperty("categoryName")
    public void setCategoryName(String categoryName) {
        try {
            this.categoryName = categoryName;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setCategoryName", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

    @JsonProperty("languageCode")
    public String getLanguageCode() {
        try {
            return languageCode;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getLanguageCode", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    @JsonProperty("languageCode")
    public void setLanguageCode(String languageCode) {
        try {
            this.languageCode = languageCode;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setLanguageCode", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

    @JsonProperty("hasArticles")
    public Boolean getHasArticles() {
        try {
            return hasArticles;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getHasArticles", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    @JsonProperty("hasArticles")
    public void setHasArticles(Boolean hasArticles) {
        try {
            this.hasArticles = hasArticles;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setHasArticles", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

    // Returns the map itself, so entries added by a caller appear as extra top-level keys the next
    // time the object is serialised.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getAdditionalProperties", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
        return null;
    }

    // Stores a key such as an unexpected "extra" here. put replaces any earlier value for the same
    // name, and a null value is still stored as an entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setAdditionalProperty", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories");
        }
    }

}
