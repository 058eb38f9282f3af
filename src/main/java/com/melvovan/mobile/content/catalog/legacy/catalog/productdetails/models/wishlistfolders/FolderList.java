/*
 * Holds a product id with its list of Folder objects read from JSON, and lets the object travel
 * between Android components as a Parcelable. Jackson fills productId and folders through the
 * annotated setters and puts every other JSON key into additionalProperties, which is written back
 * as top-level keys when serializing. writeToParcel and the Parcel constructor must stay in step:
 * each field is preceded by a presence byte, and the extra properties are not parcelled, so they
 * come back empty.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders;

import android.os.Parcel;
import android.os.Parcelable;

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

/**
 * Null productId or folders are left out of serialized JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "productId",
        "folders"
})
public class FolderList  implements Parcelable {

    @JsonProperty("productId")
    private Integer productId;
    @JsonProperty("folders")
    private List<Folder> folders = null;
    // Final, so one map serves the whole life of the instance; getAdditionalProperties hands out
    // this same map, so changes made through it show up in serialization.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public FolderList() {
    }

    /**
     * Restores an instance written by {@link #writeToParcel(Parcel, int)}.
     *
     * @param in
     */
    protected FolderList(Parcel in) {
        // A zero marker means productId was null; otherwise the next int is the id, so a marker of
        // 1 followed by 42 restores productId 42.
        productId = ((int) in.readByte() == 0) ? null : in.readInt();
        // Only a marker of exactly 1 restores a list, and any other value leaves folders null;
        // this read order must match the write order in writeToParcel field for field.
        if (in.readByte() == 0x01) {
            folders = new ArrayList<Folder>();
            // The Folder class loader lets readList rebuild the entries that writeList stored.
            in.readList(folders, Folder.class.getClassLoader());
        } else {
            folders = null;
        }
    }

    // Android rebuilds instances through this creator; if reading throws, the error is reported
    // through HandleExceptionUtils and null is returned, so a caller can receive null instead of
    // an object.
    public static final Creator<FolderList> CREATOR = new Creator<FolderList>() {
        @Override
        public FolderList createFromParcel(Parcel in) {
            try {
                return new FolderList(in);
            } catch (Exception error) {
                HandleExceptionUtils.handleException("createFromParcel", error, "Product");
                return null;
            }
        }

        @Override
        public FolderList[] newArray(int size) {
            try {
                return new FolderList[size];
            } catch (Exception error) {
                HandleExceptionUtils.handleException("newArray", error, "Product");
                return null;
            }
        }
    };

    /**
     *
     * @return
     * The productId
     */
    @JsonProperty("productId")
    public Integer getProductId() {
        try {
            return productId;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getProductId", error, "Product");
            return null;
        }
    }

    /**
     *
     * @param productId
     * The productId
     */
    @JsonProperty("productId")
    public void setProductId(Integer productId) {
        try {
            this.productId = productId;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setProductId", error, "Product");
        }
    }

    /**
     *
     * @return
     * The folders
     */
    @JsonProperty("folders")
    public List<Folder> getFolders() {
        try {
            return folders;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getFolders", error, "Product");
            return null;
        }
    }

    /**
     *
     * @param folders
     * The folders
     */
    @JsonProperty("folders")
    public void setFolders(List<Folder> folders) {
        try {
            this.folders = folders;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setFolders", error, "Product");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception error) {
            HandleExceptionUtils.handleException("getAdditionalProperties", error, "Product");
            return null;
        }
    }

    // Jackson calls this for each JSON key with no matching property; a repeated key keeps the
    // last value because HashMap.put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception error) {
            HandleExceptionUtils.handleException("setAdditionalProperty", error, "Product");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // A null id is written as a single 0 byte with no int after it, which is why the
            // reader checks the marker before reading an int.
            if (productId == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(productId);
            }
            if (folders == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(folders);
            }
        } catch (Exception error) {
            HandleExceptionUtils.handleException("writeToParcel", error, "Product");
        }
    }
}
