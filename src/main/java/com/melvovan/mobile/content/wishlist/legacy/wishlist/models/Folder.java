/*
 * Jackson data model for one wishlist folder, holding the JSON fields fn, folderID, prodQty and
 * shareType, all strings except the integer shareType. Any other JSON property found while reading
 * is kept in additionalProperties and written back out as a top-level property, so unknown fields
 * survive a read and write. Null fields are left out of the output, and the named ones are written
 * in the listed order.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist.models;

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
 * NON_NULL drops any field still null when writing; for example, a folder read without shareType
 * is written without it too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "fn",
    "folderID",
        "prodQty",
    "shareType"
})
public class Folder {

    @JsonProperty("fn")
    private String fn;
    @JsonProperty("folderID")
    private String folderID;
    @JsonProperty("prodQty")
    private String prodQty;
    // A boxed Integer, so a missing value stays null rather than 0 and is then omitted on output.
    @JsonProperty("shareType")
    private Integer shareType;
    // Excluded from normal mapping so it is not written as a nested "additionalProperties" object;
    // the any-getter and any-setter below handle its contents instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("fn")
    public String getFn() {

        try {
            return fn;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("getFn", ex, "Product");
        }

        return null;
    }

    @JsonProperty("fn")
    public void setFn(String fn) {
        try {
            this.fn = fn;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("setFn", ex, "Product");
        }
    }

    @JsonProperty("folderID")
    public String getFolderID() {
        try {
            return folderID;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("getFolderID", ex, "Product");
        }

        return null;
    }

    @JsonProperty("folderID")
    public void setFolderID(String folderID) {
        try {
            this.folderID = folderID;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("setFolderID", ex, "Product");
        }
    }

    @JsonProperty("prodQty")
    public String getProdQty() {
        try {
            return prodQty;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("getProdQty", ex, "Product");
        }

        return null;
    }

    @JsonProperty("prodQty")
    public void setProdQty(String prodQty) {
        try {
            this.prodQty = prodQty;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("setProdQty", ex, "Product");
        }
    }

    @JsonProperty("shareType")
    public Integer getShareType() {
        try {
            return shareType;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("getShareType", ex, "Product");
        }

        return null;
    }

    @JsonProperty("shareType")
    public void setShareType(Integer shareType) {
        try {
            this.shareType = shareType;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("setShareType", ex, "Product");
        }
    }

    // Returns the live map, not a copy, so entries a caller adds here are written on the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "Product");
        }

        return null;
    }

    // Called by Jackson for each unmapped property; a repeated name overwrites the earlier value
    // in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }
        catch(Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "Product");
        }
    }
}
