/*
 * Holds a list of recycled products that Jackson reads and writes, and keeps any unknown keys in
 * additionalProperties. Callers can build it with the two-argument constructor, grow it one item
 * at a time with addRecycledProduct, and read each entry's pid in list order through getPids. Each
 * method wraps its body in a try block whose catch reports to
 * HandleExceptionUtils.handleException, and the getters return null after that.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RecycledProduct"
})
public class RecycleBin {
    private static final String TAG = "RecycleBin";

    @JsonProperty("RecycledProduct")
    private List<RecycledProduct> recycledProduct = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Keeps both arguments by reference. If the map passed is null, later setAdditionalProperty
    // calls throw inside their try and are handed to HandleExceptionUtils instead of storing
    // anything.
    public RecycleBin(List<RecycledProduct> recycledProduct, Map<String, Object> additionalProperties) {
        this.recycledProduct = recycledProduct;
        this.additionalProperties = additionalProperties;
    }

    public RecycleBin() {
    }

    @JsonProperty("RecycledProduct")
    public List<RecycledProduct> getRecycledProduct() {
        try {
            return recycledProduct;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRecycledProduct", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("RecycledProduct")
    public void setRecycledProduct(List<RecycledProduct> recycledProduct) {
        try {
            this.recycledProduct = recycledProduct;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRecycledProduct", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    // A null argument is skipped. Otherwise the list is created on first use, so new RecycleBin()
    // followed by two adds gives a list of size two in call order. Duplicates are not checked.
    public void addRecycledProduct(RecycledProduct recycledProduct) {
        try {
            if (recycledProduct == null) {
                return;
            }
            if (this.recycledProduct == null) {
                this.recycledProduct = new ArrayList<>();
            }
            this.recycledProduct.add(recycledProduct);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addRecycledProduct", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    // @JsonIgnore keeps Jackson from writing a pids key from this getter. It returns null when no
    // list is set, an empty list when the list is empty, and otherwise one pid per entry in the
    // same order. For example, entries with pids a and b give [a, b]. A null entry throws inside
    // the loop, so the catch returns null for the whole call.
    @JsonIgnore
    public List<String> getPids() {
        try {
            if (recycledProduct == null) {
                return null;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < recycledProduct.size(); i++) {
                list.add(recycledProduct.get(i).getPid());
            }
            return list;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPids", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

}
