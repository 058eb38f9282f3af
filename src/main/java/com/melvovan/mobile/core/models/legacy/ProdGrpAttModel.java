/*
 * Describes one product-group attribute: its name, its list of values and a flag for showing
 * thumbnails, mapped to JSON by Jackson with null fields left out. There is no any-setter, so how
 * extra input keys are treated depends on the ObjectMapper's settings. Each accessor reports an
 * exception through HandleExceptionUtils, and getters then return null.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "attributeName",
    "prodGrpAttValues",
    "showThumbnail"
})
public class ProdGrpAttModel {
    @JsonProperty("attributeName")
    private String attributeName;
    // The values list is null until set and is then omitted; a set empty list is still written as
    // [].
    @JsonProperty("prodGrpAttValues")
    private List<ProdGrpAttValueModel> prodGrpAttValues = null;
    // The boxed Boolean allows three states: true, false and null, where null drops the key.
    // Unboxing a null result into a primitive boolean throws NullPointerException.
    @JsonProperty("showThumbnail")
    private Boolean showThumbnail;

    @JsonProperty("attributeName")
    public String getAttributeName() { try {
        return attributeName;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getAttributeName", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("attributeName")
    public void setAttributeName(String attributeName) { try {
        this.attributeName = attributeName;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setAttributeName", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("prodGrpAttValues")
    public List<ProdGrpAttValueModel> getProdGrpAttValues() { try {
        return prodGrpAttValues;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getProdGrpAttValues", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("prodGrpAttValues")
    public void setProdGrpAttValues(List<ProdGrpAttValueModel> prodGrpAttValues ) { try {
        this.prodGrpAttValues = prodGrpAttValues;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setProdGrpAttValues", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("showThumbnail")
    public Boolean getShowThumbnail() { try {
        return showThumbnail;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getShowThumbnail", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    // Passing null here removes the key from the output rather than writing false.
    @JsonProperty("showThumbnail")
    public void setShowThumbnail(Boolean showThumbnail) { try {
        this.showThumbnail = showThumbnail;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setShowThumbnail", error, "com.melvovan.mobile.core.models.legacy");
    }}


}
