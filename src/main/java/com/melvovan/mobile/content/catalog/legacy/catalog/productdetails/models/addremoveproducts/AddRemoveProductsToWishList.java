/*
 * Jackson-mapped payload naming products and a wish-list folder. The string constructor converts
 * ids to Integer and leaves absent values null. NON_NULL inclusion then drops those keys, so a
 * request with no folder id serializes without folderId. Keys that match no declared property are
 * collected by the any-setter into a map and re-emitted by the any-getter, so unknown fields
 * survive a read-then-write round trip. Each accessor catches exceptions, reports them under the
 * "Product" tag and returns null where it has a result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "productIds",
        "folderId",
        "folderName"
})
public class AddRemoveProductsToWishList {

    @JsonProperty("productIds")
    private List<Integer> pids = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("folderId")
    private Integer fid;
    @JsonProperty("folderName")
    private String fn;

    /**
     * No args constructor for use in serialization
     *
     */
    public AddRemoveProductsToWishList() {
    }

    // Example: ("42", "", "Gifts") yields productIds [42], no folderId and folderName "Gifts". A
    // non-numeric id such as "4x" throws NumberFormatException straight out of the constructor,
    // since it has no catch.
    public AddRemoveProductsToWishList(String productId, String folderId, String fName) {
        if(!StringUtil.isNullOrEmpty(productId)) {
            // Starts a one-element list. Further ids go in through setPids or by adding to the
            // list that getPids returns.
            this.pids = new ArrayList<Integer>();
            pids.add(Integer.valueOf(productId));
        }
        if(!StringUtil.isNullOrEmpty(folderId)) {
            fid = Integer.valueOf(folderId);
        }
        // The folder name is stored as given, so an empty string passes through. Only null is
        // dropped on output.
        this.fn = fName;
    }

    /**
     *
     * @return
     * The pids
     */
    @JsonProperty("productIds")
    public List<Integer> getPids() {
        try {
        return pids;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPids",e,"Product");
            return null;
        }
    }

    /**
     *
     * @param pids
     * The productIds
     */
    @JsonProperty("productIds")
    public void setPids(List<Integer> pids) {
        try {
        this.pids = pids;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setPids",e,"Product");
        }
    }

    /**
     *
     * @return
     * The fid
     */
    @JsonProperty("folderId")
    public Integer getFid() {
        try {
        return fid;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getFid",e,"Product");
            return null;
        }
    }

    /**
     *
     * @param fid
     * The folderId
     */
    @JsonProperty("folderId")
    public void setFid(Integer fid) {
        try {
        this.fid = fid;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setFid",e,"Product");
        }
    }

    /**
     *
     * @return
     * The fn
     */
    @JsonProperty("folderName")
    public String getFn() {
        try {
        return fn;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getFn",e,"Product");
            return null;
        }
    }

    /**
     *
     * @param fn
     * The folderName
     */
    @JsonProperty("folderName")
    public void setFn(String fn) {
        try {
        this.fn = fn;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setFn",e,"Product");
        }
    }

    // Returns the live map, not a copy, so changes made through it are serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
        return this.additionalProperties;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getAdditionalProperties",e,"Product");
            return null;
        }
    }

    // A repeated key overwrites the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
        this.additionalProperties.put(name, value);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setAdditionalProperty",e,"Product");
        }
    }

}
