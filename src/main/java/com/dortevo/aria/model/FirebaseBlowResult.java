/*
 * Holds one recorded blow result: peak points, a timestamp, comments, a percentage and personal
 * best, plus an optional location, deleted flag and mode. calcCoordinates derives the min and
 * average peaks and four {x, y} drawing arrays from the peak list, so those getters return null
 * until it has run; getMaxPeak alone computes on demand. The drawing getters carry Firebase's
 * Exclude annotation, and instances sort by dateMs through compareTo.
 */
package com.dortevo.aria.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.annotations.Expose;
import com.dortevo.aria.util.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class FirebaseBlowResult implements Serializable, Comparable<FirebaseBlowResult> {

    /**
     * Null on an object built with the no-argument constructor until setPeaks runs. getPeaks and
     * calcCoordinates replace null with a new empty list and keep it.
     */
    @Expose
    private ArrayList<PointInfo> peaks;
    @Expose
    private long dateMs;
    @Expose
    private String comments;
    /**
     * Stays zero unless a constructor that takes it is used. calcCoordinates divides it by 100,
     * capped at 8, to place the personal-best line.
     */
    @Expose
    private float actualPersonalBest;
    @Expose
    private int percentage;
    @Expose
    private int mVariability;
    @Expose
    private boolean pbChangeManual = false;

    /**
     * Set from dateMs by the constructors, or lazily by getDateCalendar. setDateMs leaves it
     * untouched, so the two can disagree after a date change.
     */
    @Expose
    private Calendar dateCalendar;
    /**
     * Filled only by calcCoordinates, with x always equal to the width passed in; stays null
     * before that.
     */
    @Expose
    private int[] mMaxPeakCoordinates;
    @Expose
    private int[] mMinPeakCoordinates;
    @Expose
    private int[] mAveragePeakCoordinates;
    @Expose
    private int[] mPersonalBestCoordinates;
    @Expose
    private PointInfo mMaxPeak;
    @Expose
    private PointInfo mMinPeak;
    @Expose
    private PointInfo mAveragePeak;
    @Expose
    private int mAverageDailyVariability;
    private static final long serialVersionUID = 1414799692579398450L;

    @Expose
    private GeoPoint position = null;

    @Expose
    private int mEstimatedCount;

    /**
     * A Boolean rather than a boolean, so a constructor or setDeleted can store null. isDeleted
     * then returns null, and unboxing that in a condition throws NullPointerException.
     */
    @Expose
    private Boolean deleted = false;

    /**
     * Among the constructors, only the nine-argument one assigns it; the others leave it null.
     */
    @Expose
    private BlowMode mode = null;

    /**
     * Leaves every field at its default, so peaks and dateCalendar start null and are filled
     * lazily by their getters. Object mappers such as Firestore's need this public no-argument
     * constructor.
     */
    public FirebaseBlowResult() {
    }

    /**
     * Every constructor stores peaks by reference and builds dateCalendar in Locale.ENGLISH from
     * dateMs. Values a constructor does not take keep their defaults, e.g. actualPersonalBest 0,
     * position null, deleted false.
     */
    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage,
                              boolean pbChangeManual) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage,
                              boolean pbChangeManual, float actualPersonalBest, GeoPoint position) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage,
                              boolean pbChangeManual, float actualPersonalBest, GeoPoint position, Boolean deleted) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
        this.deleted = deleted;
    }

    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage,
                              boolean pbChangeManual, float actualPersonalBest, GeoPoint position, Boolean deleted, BlowMode mode) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.actualPersonalBest = actualPersonalBest;
        this.position = position;
        this.deleted = deleted;
        this.mode = mode;
    }


    /**
     * Sets variability and estimated count but not actualPersonalBest, which stays 0.
     * calcCoordinates then puts the personal-best line at y = 8 * margin, which is 400 for a
     * height of 400.
     */
    public FirebaseBlowResult(ArrayList<PointInfo> peaks, long dateMs, String comments, int percentage,
                              boolean pbChangeManual, int mVariability, int mEstimatedCount) {
        this.peaks = peaks;
        this.dateMs = dateMs;
        this.comments = comments;
        this.percentage = percentage;
        this.pbChangeManual = pbChangeManual;
        this.dateCalendar = Calendar.getInstance(Locale.ENGLISH);
        dateCalendar.setTimeInMillis(dateMs);
        this.mVariability = mVariability;
        this.mEstimatedCount = mEstimatedCount;
    }

    /**
     * Replaces a null list with an empty one and keeps it, so items a caller adds to the returned
     * list stay in this object.
     */
    public ArrayList<PointInfo> getPeaks() {
        if (peaks == null) {
            peaks = new ArrayList<>();
        }
        return peaks;
    }

    public void setPeaks(ArrayList<PointInfo> peaks) {
        this.peaks = peaks;
    }

    public long getDateMs() {
        return dateMs;
    }

    public void setDateMs(long dateMs) {
        this.dateMs = dateMs;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getPercentage() {
        return percentage;
    }

    public float getActualPersonalBest() {
        return actualPersonalBest;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public boolean isPbChangeManual() {
        return pbChangeManual;
    }

    public void setPbChangeManual(boolean pbChangeManual) {
        this.pbChangeManual = pbChangeManual;
    }

    public int getmVariability() {
        return mVariability;
    }

    public int getmEstimatedCount() {
        return mEstimatedCount;
    }

    public void setmVariability(int mVariability) {
        this.mVariability = mVariability;
    }

    /**
     * Rebuilds the calendar from dateMs in Locale.ENGLISH only when it is null, then keeps it.
     */
    @Exclude
    public Calendar getDateCalendar() {
        if (dateCalendar == null) {
            dateCalendar = Calendar.getInstance(Locale.ENGLISH);
            dateCalendar.setTimeInMillis(dateMs);
        }
        return dateCalendar;
    }

    @Exclude
    public void setDateCalendar(Calendar dateCalendar) {
        this.dateCalendar = dateCalendar;
    }

    @Exclude
    public int[] getMaxPeakCoordinates() {
        return mMaxPeakCoordinates;
    }

    @Exclude
    public void setMaxPeakCoordinates(int[] mMaxPeakCoordinates) {
        this.mMaxPeakCoordinates = mMaxPeakCoordinates;
    }

    @Exclude
    public int[] getMinPeakCoordinates() {
        return mMinPeakCoordinates;
    }

    @Exclude
    public void setMinPeakCoordinates(int[] mMinPeakCoordinates) {
        this.mMinPeakCoordinates = mMinPeakCoordinates;
    }

    @Exclude
    public int[] getAveragePeakCoordinates() {
        return mAveragePeakCoordinates;
    }

    @Exclude
    public void setAveragePeakCoordinates(int[] mAveragePeakCoordinates) {
        this.mAveragePeakCoordinates = mAveragePeakCoordinates;
    }

    /**
     * Computes the value from peaks via Utility.getMaxPeak on the first call and caches it; a
     * later setPeaks does not clear the cache.
     */
    @Exclude
    public PointInfo getMaxPeak() {
        if (mMaxPeak == null)
            mMaxPeak = Utility.getMaxPeak(peaks);
        return mMaxPeak;
    }

    @Exclude
    public void setMaxPeak(PointInfo mMaxPeak) {
        this.mMaxPeak = mMaxPeak;
    }

    /**
     * Null until calcCoordinates or setMinPeak assigns it; unlike getMaxPeak, there is no lazy
     * computation.
     */
    @Exclude
    public PointInfo getMinPeak() {
        return mMinPeak;
    }

    @Exclude
    public void setMinPeak(PointInfo mMinPeak) {
        this.mMinPeak = mMinPeak;
    }

    @Exclude
    public PointInfo getAveragePeak() {
        return mAveragePeak;
    }

    @Exclude
    public void setAveragePeak(PointInfo mAveragePeak) {
        this.mAveragePeak = mAveragePeak;
    }

    @Exclude
    public int getAverageDailyVariability() {
        return mAverageDailyVariability;
    }

    @Exclude
    public void setAverageDailyVariability(int mAverageDailyVariability) {
        this.mAverageDailyVariability = mAverageDailyVariability;
    }

    /**
     * Positions are computed at horizontal position width: the max and personal-best lines use a
     * fixed eight-band scale, and the min and average lines use minY, singleStepY and
     * graphTopPadding. Example: width 300, height 400, padding 20, minY 100, singleStepY 0.5,
     * personal best 600, and Utility yielding max, min and average indices 550, 350 and 450 give
     * max {300, 125}, personal best {300, 100}, average {300, 245} and min {300, 295}.
     */
    public void calcCoordinates(int width, int height, double singleStepY, int singleStepX, int minY, int startX, int graphTopPadding) {
        if (peaks == null) {
            peaks = new ArrayList<>();
        }
        // An empty list returns early, leaving the coordinates and the cached min and average
        // peaks unchanged, which is null on a fresh object.
        if (peaks.isEmpty()) {
            return;
        }
        int margin = height / 8;
        mMaxPeak = Utility.getMaxPeak(peaks);
        // Divides as a double, so index 550 gives 5.5, not 5. Anything above 800 caps at band 8,
        // which after inversion is y = 0, the top edge.
        double maxY = (double) mMaxPeak.getIndex() / 100;
        if (maxY > 8) maxY = 8;
        double maxPBY = actualPersonalBest / 100.0;
        if (actualPersonalBest > 800) maxPBY = 8;
        maxY = 8 - maxY;
        mMinPeak = Utility.getMinPeak(peaks);
        mAveragePeak = Utility.getAveragePeak(peaks);
        // The average index is multiplied in and divided back out, so when it is non-zero this is
        // max minus min, e.g. 550 - 350 = 200.
        mAverageDailyVariability = (int) (((double) ((mAveragePeak.getIndex()) * (mMaxPeak.getIndex() - mMinPeak.getIndex()))) / mAveragePeak.getIndex());
        double variabilityY = mAverageDailyVariability / (double) 2;
        mPersonalBestCoordinates = new int[]{width, (int) ((8 - maxPBY) * margin)};

        this.mMaxPeakCoordinates = new int[]{width, (int) (maxY * margin)};
        // Screen y grows downward, so values above minY are subtracted from the bottom edge at
        // height + graphTopPadding.
        this.mMinPeakCoordinates = new int[]{width, (int) (height + graphTopPadding - ((mAveragePeak.getIndex() - minY - variabilityY) * singleStepY))};
        this.mAveragePeakCoordinates = new int[]{width, (int) (height + graphTopPadding - ((mAveragePeak.getIndex() - minY) * singleStepY))};
    }

    public int[] getmPersonalBestCoordinates() {
        return mPersonalBestCoordinates;
    }

    /**
     * Sorts ascending by dateMs, so sorting puts the oldest result first; equal timestamps compare
     * as 0 whatever the other fields hold.
     */
    @Override
    public int compareTo(FirebaseBlowResult o) {
        int compare = Long.compare(this.dateMs, o.dateMs);
        return compare;
    }

    public GeoPoint getPosition() {
        return position;
    }

    public void setPosition(GeoPoint position) {
        this.position = position;
    }

    public Boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Lists every field except serialVersionUID. Arrays go through Arrays.toString, e.g. [300,
     * 125], and a null array prints as null.
     */
    @Override
    public String toString() {
        return "FirebaseBlowResult{" +
                "peaks=" + peaks +
                ", dateMs=" + dateMs +
                ", comments='" + comments + '\'' +
                ", actualPersonalBest=" + actualPersonalBest +
                ", percentage=" + percentage +
                ", mVariability=" + mVariability +
                ", pbChangeManual=" + pbChangeManual +
                ", dateCalendar=" + dateCalendar +
                ", mMaxPeakCoordinates=" + Arrays.toString(mMaxPeakCoordinates) +
                ", mMinPeakCoordinates=" + Arrays.toString(mMinPeakCoordinates) +
                ", mAveragePeakCoordinates=" + Arrays.toString(mAveragePeakCoordinates) +
                ", mPersonalBestCoordinates=" + Arrays.toString(mPersonalBestCoordinates) +
                ", mMaxPeak=" + mMaxPeak +
                ", mMinPeak=" + mMinPeak +
                ", mAveragePeak=" + mAveragePeak +
                ", mAverageDailyVariability=" + mAverageDailyVariability +
                ", position=" + position +
                ", mEstimatedCount=" + mEstimatedCount +
                ", deleted=" + deleted +
                ", mode=" + mode +
                '}';
    }
}
