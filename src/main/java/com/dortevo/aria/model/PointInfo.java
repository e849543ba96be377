/*
 * Holds one indexed numeric sample, with an optional id and an fev1 long, and lets it move as an
 * Android Parcel, through Java serialization, or through Gson for fields marked @Expose. The
 * Parcel writing and the Parcel constructor form a pair: writeToParcel emits index and then value,
 * and CREATOR rebuilds an object by reading them back in that same order.
 */
package com.dortevo.aria.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Locale;

public class PointInfo implements Serializable, Parcelable {
    /**
     * Fixed so that Java-serialized instances stay readable; changing it makes older streams fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1873702402948186480L;
    @Expose
    private int index;
    @Expose
    private double value;
    @Expose
    private long fev1;
    @Expose
    private String id;

    /**
     * Leaves index at 0, value at 0.0, fev1 at 0 and id at null, for reflection-based readers to
     * fill in.
     */
    public PointInfo(){}

    public PointInfo(int index, String id, double value) {
        this.index = index;
        this.id = id;
        this.value = value;
    }

    public PointInfo(int index, double value) {
        this.index = index;
        this.value = value;
    }

    public PointInfo(int index, double value, long fev1) {
        this.index = index;
        this.value = value;
        this.fev1 = fev1;
    }

    /**
     * Must read in exactly the order writeToParcel writes, an int and then a double, or each field
     * picks up the wrong bytes.
     */
    protected PointInfo(Parcel in) {
        index = in.readInt();
        value = in.readDouble();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Exclude
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Exclude
    public long getFev1() {
        return fev1;
    }

    public void setFev1(long fev1) {
        this.fev1 = fev1;
    }

    @Override
    public String toString() {
        // Uses the device locale, so value 2.5 and index 3 give "{2.500000,3}" in English but
        // "{2,500000,3}" where a comma is the decimal mark.
        return String.format(Locale.getDefault(), "{%f,%d}", value, index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeDouble(value);
    }

    /**
     * Android finds this field by the exact name CREATOR when unparceling; newArray returns an
     * array of nulls.
     */
    public static final Creator<PointInfo> CREATOR = new Creator<PointInfo>() {
        @Override
        public PointInfo createFromParcel(Parcel in) {
            return new PointInfo(in);
        }

        @Override
        public PointInfo[] newArray(int size) {
            return new PointInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
