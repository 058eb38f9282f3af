/*
 * Jackson wrapper for a JSON object whose folderList array is read into a list of Folder, each
 * mapped by the Folder model. Other top-level properties are kept in additionalProperties and
 * written back flat, and null fields are omitted on output.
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
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "folderList"
})
public class WishListFolderList {

    // Stays null when the JSON has no folderList and is then left out when writing; getFolderList
    // returns null, not an empty list.
    @JsonProperty("folderList")
    private List<Folder> folderList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("folderList")
    public List<Folder> getFolderList() {

        try {
            // Returns the held list itself, so changes made through it change this object.
            return folderList;
        }
        catch (Exception ex) {
            HandleExceptionUtils.handleException("getFolderList", ex, "Product");
        }

        return null;
    }

    @JsonProperty("folderList")
    public void setFolderList(List<Folder> folderList) {

        try {
            this.folderList = folderList;
        }
        catch (Exception ex) {
            HandleExceptionUtils.handleException("setFolderList", ex, "Product");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {

        try {
            return this.additionalProperties;
        }
        catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "Product");
        }

        return null;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {

        try {
            // A repeated unknown name overwrites the earlier value.
            this.additionalProperties.put(name, value);
        }
        catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "Product");
        }
    }

}
