/*
 * Carries a product's display name, its pid string and a selection flag, and can pass through
 * Android Parcels. An instance is built from name and pid, and the flag is set afterwards through
 * setSelected. writeToParcel and the Parcel constructor move the same three values in the same
 * sequence, so a parcelled copy keeps the flag. The accessors and parcel steps catch any
 * exception, report it through HandleExceptionUtils.handleException with the method name and
 * package, and fall back to null or false.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class SelectedProductModel implements Parcelable {

    /**
     * These fields have package access, so other classes in this package can read or assign them
     * directly without going through the accessors.
     */
    String name;
    String pid;
    boolean selected;
    /**
     * selected is not a parameter, so a new instance starts with it false until setSelected(true)
     * is called.
     */
    public SelectedProductModel(String name, String pid) {
        this.name = name;
        this.pid = pid;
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
    public String getPid() {
        try {
            return pid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPid", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }
    public void setPid(String pid) {
        try {
            this.pid = pid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPid", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
    public boolean isSelected() {
        try {
            return selected;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isSelected", ex, "com.melvovan.mobile.core.models.legacy");
            return false;
        }
    }
    public void setSelected(boolean selected) {
        try {
            this.selected = selected;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSelected", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }




    /**
     * Looked up by Android to rebuild instances from a Parcel; createFromParcel delegates to the
     * protected constructor and gives null if that read throws.
     */
    public static final Creator<SelectedProductModel> CREATOR = new Creator<SelectedProductModel>() {
        @Override
        public SelectedProductModel createFromParcel(Parcel in) {
            try {
                return new SelectedProductModel(in);
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        @Override
        public SelectedProductModel[] newArray(int size) {
            try {
                return new SelectedProductModel[size];
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("newArray", ex, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };

    /**
     * Reading order is name, pid, then flag byte, mirroring writeToParcel; swapping the two
     * readString calls would silently swap name and pid rather than fail.
     */
    protected SelectedProductModel(Parcel in) {
        name = in.readString();
        pid = in.readString();
        // A nonzero byte means selected, so the 1 written for true comes back true.
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are among the parcelled fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(name);
            dest.writeString(pid);
            dest.writeByte((byte) (selected ? 1 : 0));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("writeToParcel", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
