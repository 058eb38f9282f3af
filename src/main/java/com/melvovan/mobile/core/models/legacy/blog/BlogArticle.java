/*
 * Holds one blog article as a data object that Jackson or Gson can fill from JSON and that Android
 * components can pass to each other as a Parcelable. The nine named fields map one-to-one to JSON
 * keys of the same name. Any other key Jackson meets goes into additionalProperties and is written
 * back out as its own top-level key. writeToParcel and the Parcel constructor must use one fixed
 * field order, with a flag byte before each nullable Integer. Every getter and setter wraps its
 * field access in a try/catch that passes any exception, with the method name and package, to
 * HandleExceptionUtils.handleException; getters then return null.
 */
package com.melvovan.mobile.core.models.legacy.blog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;

/**
 * Jackson leaves out any field that is null when writing, and writes the named keys in the order
 * listed here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "articleID",
        "articleURL",
        "shareCount",
        "title",
        "image",
        "preview",
        "body",
        "sourceFooter"
})
public class BlogArticle implements Parcelable {

    // Catch-all for JSON keys that match none of the named fields. @JsonIgnore keeps Jackson from
    // writing the map itself as a key, because its entries are emitted one by one through
    // getAdditionalProperties. It starts empty and is also carried through the Parcel.
    @JsonIgnore
    private HashMap<String, Object> additionalProperties = new HashMap<String, Object>();
    // Kept as the raw JSON string; nothing in this class parses it.
    @JsonProperty("date")
    @SerializedName("date")
    private String date;
    // Boxed so that a missing ID stays null rather than becoming 0. That null has to survive
    // parceling, which is why writeToParcel puts a presence byte before it.
    @JsonProperty("articleID")
    @SerializedName("articleID")
    private Integer articleID;
    @JsonProperty("articleURL")
    @SerializedName("articleURL")
    private String articleURL;
    // Nullable for the same reason as articleID, and parceled with the same flag-byte scheme.
    @JsonProperty("shareCount")
    @SerializedName("shareCount")
    private Integer shareCount;
    @JsonProperty("title")
    @SerializedName("title")
    private String title;
    @JsonProperty("image")
    @SerializedName("image")
    private String image;
    @JsonProperty("preview")
    @SerializedName("preview")
    private String preview;
    @JsonProperty("body")
    @SerializedName("body")
    private String body;
    @JsonProperty("sourceFooter")
    @SerializedName("sourceFooter")
    private String sourceFooter;

    /**
     * No args constructor for use in serialization
     */
    public BlogArticle() {
    }

    // Sets all nine named fields; additionalProperties keeps its empty initial map.
    public BlogArticle(String date, Integer articleID, String articleURL, Integer shareCount, String title, String image, String preview, String body, String sourceFooter) {
        this.date = date;
        this.articleID = articleID;
        this.articleURL = articleURL;
        this.shareCount = shareCount;
        this.title = title;
        this.image = image;
        this.preview = preview;
        this.body = body;
        this.sourceFooter = sourceFooter;
    }

    //Parcelable implementation

    protected BlogArticle(Parcel in) {
        // Reads in exactly the order writeToParcel writes. If one read is moved, every later read
        // takes bytes meant for a different field.
        date = in.readString();
        // A 0x00 flag means null was written and no int follows; any other flag byte means an int
        // follows. For articleID 42 the parcel holds byte 0x01 then 42; for null it holds only
        // 0x00.
        articleID = in.readByte() == 0x00 ? null : in.readInt();
        articleURL = in.readString();
        shareCount = in.readByte() == 0x00 ? null : in.readInt();
        title = in.readString();
        image = in.readString();
        preview = in.readString();
        body = in.readString();
        sourceFooter = in.readString();
        // Parcel reads a written map back as a HashMap, which is what the cast expects; a parcel
        // that carried null leaves the field null.
        additionalProperties = (HashMap) in.readValue(HashMap.class.getClassLoader());
    }

    // Android uses this to rebuild articles, and arrays of them, from a Parcel.
    public static final Parcelable.Creator<BlogArticle> CREATOR = new Parcelable.Creator<BlogArticle>() {
        @Override
        public BlogArticle createFromParcel(Parcel in) {
            // If the Parcel constructor throws, the exception goes to the handler and null is
            // returned, so code reading an article from a Parcel can receive null.
            try {
                return new BlogArticle(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy.blog");
                return null;
            }
        }

        @Override
        public BlogArticle[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            try {
                return new BlogArticle[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy.blog");
                return null;
            }
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled form contains no file descriptors or other special objects.
        return 0;
    }

    /**
     * @return The date
     */
    @SerializedName("date")
    @JsonProperty("date")
    public String getDate() {
        try {
            return date;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDate", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param date The date
     */
    @SerializedName("date")
    @JsonProperty("date")
    public void setDate(String date) {
        try {
            this.date = date;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDate", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The articleID
     */
    @SerializedName("articleID")
    @JsonProperty("articleID")
    public Integer getArticleID() {
        try {
            return articleID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getArticleID", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param articleID The articleID
     */
    @SerializedName("articleID")
    @JsonProperty("articleID")
    public void setArticleID(Integer articleID) {
        try {
            this.articleID = articleID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setArticleID", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The articleURL
     */
    @SerializedName("articleURL")
    @JsonProperty("articleURL")
    public String getArticleURL() {
        try {
            return articleURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getArticleURL", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param articleURL The articleURL
     */
    @SerializedName("articleURL")
    @JsonProperty("articleURL")
    public void setArticleURL(String articleURL) {
        try {
            this.articleURL = articleURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setArticleURL", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The shareCount
     */
    @SerializedName("shareCount")
    @JsonProperty("shareCount")
    public Integer getShareCount() {
        try {
            return shareCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShareCount", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param shareCount The shareCount
     */
    @SerializedName("shareCount")
    @JsonProperty("shareCount")
    public void setShareCount(Integer shareCount) {
        try {
            this.shareCount = shareCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShareCount", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The title
     */
    @SerializedName("title")
    @JsonProperty("title")
    public String getTitle() {
        try {
            return title;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTitle", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param title The title
     */
    @SerializedName("title")
    @JsonProperty("title")
    public void setTitle(String title) {
        try {
            this.title = title;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTitle", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The image
     */
    @SerializedName("image")
    @JsonProperty("image")
    public String getImage() {
        try {
            return image;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImage", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param image The image
     */
    @SerializedName("image")
    @JsonProperty("image")
    public void setImage(String image) {
        try {
            this.image = image;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImage", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The preview
     */
    @SerializedName("preview")
    @JsonProperty("preview")
    public String getPreview() {
        try {
            return preview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPreview", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param preview The preview
     */
    @SerializedName("preview")
    @JsonProperty("preview")
    public void setPreview(String preview) {
        try {
            this.preview = preview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPreview", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The body
     */
    @SerializedName("body")
    @JsonProperty("body")
    public String getBody() {
        try {
            return body;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBody", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param body The body
     */
    @SerializedName("body")
    @JsonProperty("body")
    public void setBody(String body) {
        try {
            this.body = body;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBody", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    /**
     * @return The sourceFooter
     */
    @SerializedName("sourceFooter")
    @JsonProperty("sourceFooter")
    public String getSourceFooter() {
        try {
            return sourceFooter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSourceFooter", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    /**
     * @param sourceFooter The sourceFooter
     */
    @SerializedName("sourceFooter")
    @JsonProperty("sourceFooter")
    public void setSourceFooter(String sourceFooter) {
        try {
            this.sourceFooter = sourceFooter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSourceFooter", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    // Jackson writes each entry as its own top-level key next to the named fields. The live map is
    // returned, so changes made through it alter this article and what it later parcels.
    @JsonAnyGetter
    public HashMap<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy.blog");
            return null;
        }
    }

    // Jackson calls this for each JSON key that has no matching named field, and a repeated key
    // overwrites the earlier value. Gson does not call this method.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: date, flagged articleID, articleURL,
        // flagged shareCount, the five remaining strings, then the extras map. If an exception
        // occurs part way through, it goes to the handler and the Parcel holds only the values
        // written so far.
        try {
            dest.writeString(date);
            // Presence byte so the reader can restore null. writeInt alone cannot carry a null,
            // and unboxing a null Integer would throw.
            if (articleID == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(articleID);
            }
            dest.writeString(articleURL);
            if (shareCount == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(shareCount);
            }
            dest.writeString(title);
            dest.writeString(image);
            dest.writeString(preview);
            dest.writeString(body);
            dest.writeString(sourceFooter);
            // writeValue tags and writes the map. Each value in it must be a type Parcel can
            // write, or the write throws and is caught below.
            dest.writeValue(additionalProperties);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy.blog");
        }
    }

}
