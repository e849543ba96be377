/*
 * Holds the data for one chart column: lists of blow results split by kind, the column's date and
 * x position, legends, a usage count, a symptom code and two flags, with each field marked @Expose
 * for Gson. The list getters create an empty list on first access, so callers can add to the
 * returned list and the change stays in the column. calcPointsPositions() spreads one list's
 * results evenly across the column width and asks each result to compute its own coordinates from
 * the column position and the layout sizes passed in, so setPosition() must be called first.
 */
package com.dortevo.aria.ui.chart.data;

import com.google.gson.annotations.Expose;
import com.dortevo.aria.enums.CHART_DOT_TYPE;
import com.dortevo.aria.model.FirebaseBlowResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class ChartColumnData {
    @Expose
    private ArrayList<FirebaseBlowResult> mColumnSavedDatas;
    @Expose
    private ArrayList<FirebaseBlowResult> mColumnInhalationsData;
    @Expose
    private ArrayList<FirebaseBlowResult> mColumnSmellData;
    @Expose
    private ArrayList<FirebaseBlowResult> mColumnCongestionData;
    @Expose
    private double position;
    @Expose
    private Calendar date;
    @Expose
    private Legend[] mLegends;
    @Expose
    private int pipeUsageCount;
    /**
     * Boxed Boolean: it starts as false, but the setter accepts null, so isShouldForecast() can
     * return null.
     */
    @Expose
    private Boolean shouldForecast = false;
    @Expose
    private double symptomCode;
    @Expose
    private Boolean compExEvent = false;

    public ChartColumnData() {
    }

    /**
     * Only the milliseconds are copied, so later changes to the caller's Calendar do not move this
     * column's date; the new Calendar uses the English locale and the default time zone.
     */
    public ChartColumnData(Calendar calendar) {
        date = Calendar.getInstance(Locale.ENGLISH);
        //copy the time into a fresh instance
        date.setTimeInMillis(calendar.getTimeInMillis());
    }

    /**
     * Any type other than INHALE, including null, returns the exhalation list, which is stored in
     * mColumnSavedDatas.
     */
    public ArrayList<FirebaseBlowResult> getColumnSavedData(CHART_DOT_TYPE requestedType) {
        if (requestedType == CHART_DOT_TYPE.INHALE) {
            return getColumnInhalationsData();
        } else {
            return getColumnExhalationData();
        }
    }

    public ArrayList<FirebaseBlowResult> getColumnExhalationData() {
        if (mColumnSavedDatas == null) mColumnSavedDatas = new ArrayList<>();
        return mColumnSavedDatas;
    }

    public ArrayList<FirebaseBlowResult> getColumnInhalationsData() {
        if (mColumnInhalationsData == null) mColumnInhalationsData = new ArrayList<>();
        return mColumnInhalationsData;
    }

    public ArrayList<FirebaseBlowResult> getColumnSmellData() {
        if (mColumnSmellData == null) mColumnSmellData = new ArrayList<>();
        return mColumnSmellData;
    }

    public ArrayList<FirebaseBlowResult> getColumnCongestionData() {
        if (mColumnCongestionData == null) mColumnCongestionData = new ArrayList<>();
        return mColumnCongestionData;
    }

    /**
     * Keeps the caller's Calendar object itself, unlike the Calendar constructor, which copies it.
     */
    public void setDate(Calendar date) {
        this.date = date;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public void calcPointsPositions(ArrayList<FirebaseBlowResult> fbrs, double columnWidth, int bottomLayerHeight, int heightOfValueDrawing, int BPM, int maxBPM, int itemHeight, int widthOfLegendDrawing) {
        // A null list is ignored, and an empty list changes nothing because the loop never runs.
        if (fbrs == null) return;

        final double startXPosition = getPosition();
        final int drawableHeight = bottomLayerHeight - heightOfValueDrawing - widthOfLegendDrawing;
        // With a 500-pixel layer, 40 for values and 60 for the legend, drawableHeight is 400, and
        // BPM 80 gives 5 pixels per unit; the division is done in double, so a BPM of zero gives
        // infinity or NaN rather than an exception.
        final double localSpacingBPM = drawableHeight / (double) BPM;
        // Dividing by size+1 leaves equal gaps at both edges: three results in a 100-wide column
        // at position 200 land at x 225, 250 and 275, each truncated to an int before it is passed
        // on.
        final double localColumnCenter = columnWidth / (double) (fbrs.size()+1);

        for (int i = 0; i < fbrs.size(); i++) {
            FirebaseBlowResult fbr = fbrs.get(i);
            final double xpos = startXPosition + (localColumnCenter * (i+1));
            fbr.calcCoordinates((int)xpos, drawableHeight, localSpacingBPM, heightOfValueDrawing, maxBPM, itemHeight, widthOfLegendDrawing);
        }
    }

    public Calendar getDate() {
        return date;
    }

    public Legend[] getLegends() {
        return mLegends;
    }

    public void setLegends(Legend[] legends) {
        this.mLegends = legends;
    }

    public int getPipeUsageCount() {
        return pipeUsageCount;
    }

    public void setPipeUsageCount(int pipeUsageCount) {
        this.pipeUsageCount = pipeUsageCount;
    }

    public double getSymptomCode() {
        return symptomCode;
    }

    public void setSymptomCode(double symptomCode) {
        this.symptomCode = symptomCode;
    }

    public void setCompExEvent(Boolean compExEvent) {
        this.compExEvent = compExEvent;
    }

    public Boolean getCompExEvent() {
        return compExEvent;
    }

    public Boolean isShouldForecast() {
        return shouldForecast;
    }

    public void setShouldForecast(Boolean shouldForecast) {
        this.shouldForecast = shouldForecast;
    }

    @Override
    public String toString() {
        return "ChartColumnData{" +
                "mColumnSavedDatas=" + mColumnSavedDatas +
                ", mColumnInhalationsData=" + mColumnInhalationsData +
                ", mColumnSmellData=" + mColumnSmellData +
                ", mColumnCongestionData=" + mColumnCongestionData +
                ", position=" + position +
                ", date=" + date +
                ", mLegends=" + Arrays.toString(mLegends) +
                ", pipeUsageCount=" + pipeUsageCount +
                ", shouldForecast=" + shouldForecast +
                ", symptomCode=" + symptomCode +
                ", compExEvent=" + compExEvent +
                '}';
    }
}
