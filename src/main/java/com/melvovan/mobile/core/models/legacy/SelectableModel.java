/*
 * Holds a named item with an on/off flag and an integer id, and lets Android copy it across
 * components as a Parcelable. writeToParcel and the Parcel constructor form a matched pair: one
 * writes the fields into a Parcel and the other reads them back in the same sequence to rebuild an
 * equal object through CREATOR. Every accessor and parcel step wraps its body in a try/catch that
 * passes any exception, with the method name and package name, to
 * HandleExceptionUtils.handleException and then returns null, false or 0 where a value is due.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class SelectableModel implements Parcelable{
    private String name;
    private boolean isActive;
    private int id;

    public SelectableModel(String name, boolean isActive, int id) {
        this.name = name;
        this.isActive = isActive;
        this.id = id;
    }
    public String getName() {
        try {
            return name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getName", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setName", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
    public boolean isActive() {
        try {
            return isActive;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isActive", ex, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }
    public void setActive(boolean active) {
        try {
            isActive = active;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setActive", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
    public int getId() {
        try {
            return id;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getId", ex, "com.melvovan.mobile.core.models.legacy");
            return 0;
        }
    }
    public void setId(int id) {
        try {
            this.id = id;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setId", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }




    /**
     * Android's Parcel code looks up this static field to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor, and yields null instead of an object if that
     * read throws.
     */
    public static final Creator<SelectableModel> CREATOR = new Creator<SelectableModel>() {
        @Override
        public SelectableModel createFromParcel(Parcel in) {
            try {
                return new SelectableModel(in);
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        @Override
        public SelectableModel[] newArray(int size) {
            try {
                // Returns an array of nulls of the requested length, which Android fills when it
                // unparcels a typed array.
                return new SelectableModel[size];
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("newArray", ex, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };

    /**
     * Reads must match writeToParcel exactly: string, byte, int. Any change in order or type in
     * one method has to be made in the other, or every later field is read from the wrong bytes.
     */
    protected SelectableModel(Parcel in) {
        name = in.readString();
        // Any nonzero byte counts as true, so the 1 written for an active item comes back true and
        // 0 comes back false.
        isActive = in.readByte() != 0;
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // A null name is written as a null string and readString returns null for it, so an
            // unnamed item survives the round trip unchanged.
            dest.writeString(name);
            dest.writeByte((byte) (isActive ? 1 : 0));
            dest.writeInt(id);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("writeToParcel", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
