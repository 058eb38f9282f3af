/*
 * Binds a JSON object holding fn, a Product list, a Folder list and an integer shareType, written
 * in that order by Jackson. Both lists start null, and null fields are omitted, so an instance
 * whose lists were never set writes neither key rather than empty arrays. Unknown keys are
 * collected by the any-setter and emitted again by the any-getter.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "fn", "Product", "Folder", "shareType" })
public class WishListAndFolders {

    @JsonProperty("fn")
    private String fn;
    // The key is the capitalised "Product". Without this annotation Jackson would derive "product"
    // from getProduct, and the real key in the input would fall into additionalProperties instead.
    @JsonProperty("Product")
    private List<Product> Product = null;
    @JsonProperty("Folder")
    private List<Folder> Folder = null;
    @JsonProperty("shareType")
    private Integer shareType;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("fn")
    public String getFn() {
        return fn;
    }

    @JsonProperty("fn")
    public void setFn(String fn) {
        this.fn = fn;
    }

    @JsonProperty("Product")
    public List<Product> getProduct() {
        return Product;
    }

    @JsonProperty("Product")
    public void setProduct(List<Product> Product) {
        this.Product = Product;
    }

    @JsonProperty("Folder")
    public List<Folder> getFolder() {
        return Folder;
    }

    @JsonProperty("Folder")
    public void setFolder(List<Folder> Folder) {
        this.Folder = Folder;
    }

    @JsonProperty("shareType")
    public Integer getShareType() {
        return shareType;
    }

    @JsonProperty("shareType")
    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    // Returns the live map rather than a copy, so entries a caller adds are serialized with the
    // object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
