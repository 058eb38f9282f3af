/*
 * Jackson-mapped wrapper whose only declared property is folderList. With NON_NULL inclusion, a
 * missing list is left out on output. Keys without a matching property are kept in a map by the
 * any-setter and written back by the any-getter, so they survive a round trip. Accessors catch
 * exceptions, report them with the "Product" tag and return null where they have a result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "folderList"
})
public class WishListFoldersForProductModel {

    @JsonProperty("folderList")
    private FolderList folderList;
    // Final and created with the object, so the any-setter always has a map to write into. A
    // repeated key replaces the earlier value.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The folderList
     */
    @JsonProperty("folderList")
    public FolderList getFolderList() {
        try {
        return folderList;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getFolderList",e,"Product");
            return null;
        }
    }

    /**
     *
     * @param folderList
     * The folderList
     */
    @JsonProperty("folderList")
    public void setFolderList(FolderList folderList) {
        try {
        this.folderList = folderList;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setFolderList",e,"Product");
        }
    }

    // The map itself is returned, so edits made through it appear in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
        return this.additionalProperties;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getAdditionalProperties",e,"Product");
            return null;
        }
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
        this.additionalProperties.put(name, value);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setAdditionalProperty",e,"Product");
        }
    }

}
