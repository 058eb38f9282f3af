/*
 * Binds a JSON object holding one integer, folderShareType, through Jackson. A null value is left
 * out when writing. Any other key read from the input is kept in a side map and written back
 * beside the named field, so a round trip keeps keys this class does not declare.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "folderShareType" })
public class FolderShareType {

    @JsonProperty("folderShareType")
    private Integer folderShareType;
    // Marked ignored so the map is not written under an "additionalProperties" key; the any-getter
    // merges its entries into the object's top level instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("folderShareType")
    public Integer getFolderShareType() {
        return folderShareType;
    }

    @JsonProperty("folderShareType")
    public void setFolderShareType(Integer folderShareType) {
        this.folderShareType = folderShareType;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
