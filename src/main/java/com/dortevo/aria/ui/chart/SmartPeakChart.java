/*
 * Draws a horizontally scrollable chart of blow results in columns, one per day in WEEK mode and
 * one per month in QUARTER and YEAR, and lets the user scroll, fling and tap to select a column
 * and a dot. setAllItems runs the four init*ColumnsPosition methods, which scale peak indexes to a
 * shared range, place column i at i times the column width and build its x axis legend. Each
 * onDraw paints stripes, grid and bars, the year label, the smell and congestion lines, and last
 * the main line with its dots. The scroll offset lives in mCurrentShift, fed by the gesture
 * listener and the Scroller, and each invalidate refreshes mVisibleColumns, which every draw loop
 * walks.
 */
package com.dortevo.aria.ui.chart;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import com.dortevo.aria.R;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.enums.BLOW_COLOR;
import com.dortevo.aria.enums.CHART_DOT_TYPE;
import com.dortevo.aria.enums.CHART_TYPE;
import com.dortevo.aria.model.FirebaseBlowResult;
import com.dortevo.aria.model.PointInfo;
import com.dortevo.aria.ui.chart.data.ChartColumnData;
import com.dortevo.aria.ui.chart.data.Legend;
import com.dortevo.aria.util.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Positions stored in ChartColumnData are content coordinates starting at 0 for the first column;
 * drawing subtracts mCurrentShift to get screen x and adds getPaddingTop to y.
 */
public class SmartPeakChart extends View {
    /**
     * A null or UNKNOWN value is replaced by WEEK the first time getColumnCount runs, which every
     * init method reaches through getColumnWidth.
     */
    private CHART_TYPE mChartType;
    /**
     * Columns in display order; index i is placed at x = i times the column width. setAllItems
     * stores the caller's list itself.
     */
    private ArrayList<ChartColumnData> mAllItems = new ArrayList<>();

    private Paint mChartLine;
    private Paint mInhalationsChartLine;
    private Paint mSmellChartLine;
    private Paint mCongestionChartLine;
    /**
     * Base paint for the legend StaticLayout in drawLegend; the spans built in calcLegend override
     * its colour and typeface, so it supplies the text size.
     */
    private TextPaint mPopupComment;
    private Paint mXAxisGrey;
    private Paint mXAxisTextGrey;
    private Paint mPipeUsageText;
    private Paint mPipeUsageNonEditableText;
    private Paint forecastText;

    /**
     * Small dot bitmaps for normal dots and large ones for the selected dot, loaded once by
     * initAll and chosen by drawDots.
     */
    private Bitmap mDotGreen;
    private Bitmap mDotRed;
    private Bitmap mDotYellow;
    private Bitmap mDotGreenSelected;
    private Bitmap mDotRedSelected;
    private Bitmap mDotYellowSelected;
    private Bitmap mArrowUp;
    private Bitmap mArrowDown;
    private Bitmap mPopupCommentIcon;
    private Bitmap mArrowLeft;
    private Bitmap mArrowRight;

    /**
     * Horizontal scroll offset in pixels, kept between 0 and getContentWidth by setCurrentShift;
     * screen x equals content x minus this value.
     */
    private int mCurrentShift = 0;
    /**
     * Index into mAllItems of the selected column, or -1 for none.
     */
    private int mSelectedColumn = -1;
    private int mSelectedDot = -1; //dot selected inner column with index
    private boolean mDotClickPending = false; //set when a dot is selected, cleared once the click handler has run
    /**
     * Indexes into mAllItems of the columns to draw in this frame, filled from the start and
     * padded with trailing nulls; its length is fixed by initAll as getColumnCount plus twice
     * mColumnAdditionalSize.
     */
    private Integer[] mVisibleColumns = new Integer[0];

    private GestureDetector mGestureDetector;

    /**
     * Height of the bottom band that holds the day or month labels; the plot area ends this far
     * above the view bottom.
     */
    private final int mLegendHeight = getResources().getDimensionPixelSize(R.dimen.chart_legend_height);
    private final int mLegendFirstLineHeight = getResources().getDimensionPixelSize(R.dimen.chart_legend_first_line_height);
    /**
     * Vertical tap tolerance around a dot: ten times this value in WEEK and QUARTER, this value
     * alone in YEAR.
     */
    private final int mDotClickablePadding = getResources().getDimensionPixelSize(R.dimen.chart_dot_clickable_padding);

    /**
     * After an init method this is the padded mMaxIndex minus the padded mMinIndex; peaks from 120
     * to 900 get padding 50, giving 70 to 950 and a value of 880.
     */
    private int mPointsOnScreen = 800; //defined on init step
    /**
     * Smallest and largest peak index seen by the last init method that ran, widened by the
     * padding; every init method overwrites both, so after setAllItems they come from the
     * congestion data.
     */
    private int mMinIndex = Integer.MAX_VALUE;
    private int mMaxIndex = Integer.MIN_VALUE;

    /**
     * Month run around the selected column: [0] is the first index of the consecutive columns
     * sharing its month and [1] is how many there are; setSelectedColumn fills both.
     */
    private final int[] mSelectedColumns = new int[2];

    /**
     * Y of the bottom grid line, written by drawXAxisLegend and used for the dark band below it;
     * drawColumns runs earlier in onDraw, so its stripes use the previous frame's value, which is
     * 0 before the first frame.
     */
    private int lastLineY = 0;

    /**
     * Drives flings and animated centring; computeScroll copies its x into mCurrentShift on each
     * animation frame.
     */
    private final Scroller mScroller = new Scroller(getContext());

    private final ChartGestureDetector chartGestureDetector = new ChartGestureDetector();

    private static final int CHART_PADDING = 50; //range added when max index is below 1000
    private static final int CHART_PADDING_LARGE = 100; //range added when max index is 1000 or more
    private static final int MAX_PIPE_USAGES_TO_DISPLAY = 8; //max number of bars for pipe usage chart
    /**
     * WEEK centring reads the column this many places from the end, so at least this many columns
     * must exist there.
     */
    private static final int COLUMN_BEHIND_WEEK = 4;
    private static final int COLUMN_BEHIND_OTHER = 4;

    /**
     * Extra columns kept in mVisibleColumns on each side of the screen, so columns just off screen
     * are still walked by the draw loops; initAll sets it to five times getColumnAdditionalSize,
     * which makes it at least 20.
     */
    private int mColumnAdditionalSize = 0;

    /**
     * Read only by drawForecastColumn, which takes a stored forecastColor string once and then
     * blanks it.
     */
    private final TinyDB tinyDB = new TinyDB(getContext());
    /**
     * Key that picks the forecast gradient and text; while it is null drawForecastColumn tries the
     * stored value and draws no forecast if that is empty as well.
     */
    private String forecastColor = null;

    public SmartPeakChart(Context context) {
        super(context);
        // At construction getWidth is still 0, so the position steps inside initAll return at once
        // and no column is placed yet.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    public SmartPeakChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    public SmartPeakChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    public SmartPeakChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initAll();
    }

    /**
     * Chooses the y axis scale in drawXAxisLegend: true labels the eight grid steps 50 to 400,
     * false labels them 100 to 800.
     */
    private boolean isAsthmaDisabled = true;
    /**
     * These listeners are called without null checks: dotClickHandler from drawChartLineAndArea
     * when a freshly selected dot is drawn, columnClickHandler and dateClickHandler on WEEK taps,
     * so they must be set before those events can occur.
     */
    private DotClickHandler dotClickHandler;
    private ColumnClickHandler columnClickHandler;
    private DateClickHandler dateClickHandler;

    public Boolean isAsthmaDisabled() {
        return isAsthmaDisabled;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setAsthmaDisabled(Boolean asthmaDisabled) {
        isAsthmaDisabled = asthmaDisabled;
    }

    public String getForecastColor() {
        return forecastColor;
    }

    /**
     * Takes effect on the next draw; once non-null, drawForecastColumn no longer reads the stored
     * value.
     */
    public void setForecastColor(String fc) {
        forecastColor = fc;
    }

    /**
     * Receives the blow result of the selected dot and the current chart mode; it is called from
     * inside the draw pass, on the first draw after a dot was selected.
     */
    public interface DotClickHandler {
        void dotClicked(FirebaseBlowResult blowResult, CHART_TYPE chartType);

    }

    public void setDotClickHandler(DotClickHandler dotClickHandler) {
        this.dotClickHandler = dotClickHandler;
    }

    /**
     * Called for every tap that lands in a column in WEEK mode, before dot hit testing runs.
     */
    public interface ColumnClickHandler {
        void columnClicked(ChartColumnData columnData, CHART_TYPE chartType);
    }

    public void setColumnClickHandler(ColumnClickHandler columnClickHandler) {
        this.columnClickHandler = columnClickHandler;
    }

    /**
     * Called for a WEEK tap within mLegendHeight of the view bottom, right after the column
     * callback.
     */
    public interface DateClickHandler {
        void dateClicked(ChartColumnData columnData, CHART_TYPE chartType);

    }

    public void setDateClickHandler(DateClickHandler dateClickHandler) {
        this.dateClickHandler = dateClickHandler;
    }

    /**
     * Picks which saved data list of each column is laid out, hit tested and walked by
     * selectPreviousDot and selectNextDot; INHALE also makes drawChartLineAndArea draw the
     * inhalation data. The setter only assigns, so positions are recomputed only when an init
     * method runs next.
     */
    private CHART_DOT_TYPE chartDotType = CHART_DOT_TYPE.EXHALE;

    public CHART_DOT_TYPE getChartDotType() {
        return chartDotType;
    }

    public void setChartDotType(CHART_DOT_TYPE chartDotType) {
        this.chartDotType = chartDotType;
    }

    /**
     * @return the number of columns to display.
     */
    public int getColumnCount() {
        // As a side effect a missing or UNKNOWN type becomes WEEK here, so later switches on
        // mChartType see a non-null value. Counts are capped by the number of items, e.g. 5 items
        // in WEEK give 5 columns; with no items the count is 0 and the double division in
        // getColumnWidth gives NaN or infinity instead of 0.
        if (mChartType == null || mChartType == CHART_TYPE.UNKNOWN) {
            mChartType = CHART_TYPE.WEEK;
        }
        switch (mChartType) {
            case WEEK:
                return Math.min(7, mAllItems.size());
            case QUARTER:
                return Math.min(3, mAllItems.size());
            case YEAR:
                return Math.min(12, mAllItems.size());
            // Any other type shows a single column per view width.
            default:
                return 1;
        }
    }

    /**
     * @return the longest run of columns up to a column with saved data, at least 4.
     */
    public int getColumnAdditionalSize() {
        // Walks the columns in order, counting the columns since the previous one with saved data
        // for the current dot type (the count starts at 1 and includes the data column itself),
        // and keeps the largest count. For [empty, empty, data, empty, data] the counts are 4 and
        // 2, giving 4; six empty columns followed by a data column give 8. Columns after the last
        // data column are not counted, and the result is never below 4, also for an empty list.
        int counter = 0;
        int counter_zeroes = 1;
        if (!mAllItems.isEmpty()) {
            for (ChartColumnData chartColumnData : this.mAllItems) {
                counter_zeroes++;
                if (!chartColumnData.getColumnSavedData(getChartDotType()).isEmpty()) {
                    if(counter_zeroes > counter) {
                        counter = counter_zeroes;
                    }
                    counter_zeroes = 0;
                }
            }
        }
        if(counter <= 4) {
            counter = 4;
        }
        return counter;
    }

    /**
     * @return the number of pixels to fit each column in available view space
     */
    public double getColumnWidth() {
        // Fits getColumnCount columns into the view width, e.g. a 700 px view in WEEK with 30
        // items gives 100 px; before layout getWidth is 0, which every init method treats as not
        // ready.
        return (double)getWidth() / (double)getColumnCount();
    }

    /**
     * @return the list of objects representing data and style of columns to display.
     */
    public ArrayList<ChartColumnData> getAllItems() {
        // Never returns null: a null list is replaced by a new empty one, which is kept.
        if (mAllItems == null) {
            mAllItems = new ArrayList<>();
        }

        return mAllItems;
    }

    /**
     * @param items the list of objects representing data and style of columns to display.
     * Also recalculates the positions of the columns and their points on the screen.
     */
    public void setAllItems(ArrayList<ChartColumnData> items) {
        // The four init methods run in this order; each overwrites mMinIndex, mMaxIndex and
        // mPointsOnScreen and clears shift and selection, so the congestion pass leaves the final
        // values. The length of mVisibleColumns is set in initAll and does not change here.
        mAllItems = items;
        initColumnsPosition(true);
        initInhalationColumnsPosition(true);
        initSmellColumnsPosition(true);
        initCongestionColumnsPosition(true);
    }

    /**
     * Recalculates column and point positions from the inhalation data.
     * Should be called when the column size or the displayed data changes.
     */
    public void initInhalationColumnsPosition(boolean resetShift) {
        // Before layout the width is 0 and the method returns, leaving all column positions and
        // legends untouched.
        if (getColumnWidth() == 0) {
            return;
        }


        // Start from the opposite extremes so the first peak seen sets both bounds.
        mMinIndex = Integer.MAX_VALUE;
        mMaxIndex = Integer.MIN_VALUE;
        for (ChartColumnData column : this.mAllItems) {
            //get max and min indexes of the peaks
            for (FirebaseBlowResult p : column.getColumnInhalationsData()) {
                for (PointInfo info : p.getPeaks()) {
                    // Every peak is tested against both bounds, so strictly rising indexes such
                    // as 10, 20, 30 give a range of 10 to 30.
                    if (info.getIndex() > mMaxIndex) {
                        mMaxIndex = info.getIndex();
                    }
                    if (info.getIndex() < mMinIndex) {
                        mMinIndex = info.getIndex();
                    }
                }
            }
        }

        //we adding some range for better view
        int padding;
        // Padding is chosen from the unpadded maximum: 900 gives 50 and 1200 gives 100. With no
        // peaks at all mMaxIndex becomes Integer.MIN_VALUE + 50 while mMinIndex stays
        // Integer.MAX_VALUE, so the int subtraction below wraps around to 51.
        if (mMaxIndex < 1000){
            padding = CHART_PADDING;
        } else {
            padding = CHART_PADDING_LARGE;
        }
        mMaxIndex += padding;
        // Only a real minimum is padded; subtracting from Integer.MAX_VALUE is skipped.
        if (mMinIndex != Integer.MAX_VALUE)
            mMinIndex -= padding;

        //Max - Min not a real point count
        mPointsOnScreen = mMaxIndex - mMinIndex;

        // Each column gets x = i times the column width (index 3 at 100 px width sits at 300),
        // then ChartColumnData maps its inhalation peaks into the column with the shared range,
        // and the legend is rebuilt from the new x.
        for (int i = 0; i < this.mAllItems.size(); i++) {
            final ChartColumnData cd = this.mAllItems.get(i);
            //populate X positions in order, first column always at left
            cd.setPosition(i * getColumnWidth());
            //draw points on column
            cd.calcPointsPositions(cd.getColumnInhalationsData(), getColumnWidth(), getHeight(), mLegendHeight, mPointsOnScreen, mMinIndex, mMaxIndex, getPaddingTop());
            //draw legend
            cd.setLegends(calcLegend(cd));
        }

        // A non-zero shift is reset only on request; with resetShift false the offset stays even
        // though the positions may have moved.
        if (resetShift && getCurrentShift() != 0) {
            this.setCurrentShift(0);
        }

        // The selection is always cleared; setSelectedColumn(-1) and setSelectedDot(-1) neither
        // start centring nor mark a dot click pending.
        this.setSelectedColumn(-1);
        this.setSelectedDot(-1);
    }

    /**
     * Recalculates column and point positions from the smell data.
     * Should be called when the column size or the displayed data changes.
     */
    public void initSmellColumnsPosition(boolean resetShift) {
        // Same steps as initInhalationColumnsPosition, applied to each column's smell data.
        if (getColumnWidth() == 0) {
            return;
        }


        mMinIndex = Integer.MAX_VALUE;
        mMaxIndex = Integer.MIN_VALUE;
        for (ChartColumnData column : this.mAllItems) {
            //get max and min indexes of the peaks
            for (FirebaseBlowResult p : column.getColumnSmellData()) {
                for (PointInfo info : p.getPeaks()) {
                    if (info.getIndex() > mMaxIndex) {
                        mMaxIndex = info.getIndex();
                    }
                    if (info.getIndex() < mMinIndex) {
                        mMinIndex = info.getIndex();
                    }
                }
            }
        }

        //we adding some range for better view
        int padding;
        if (mMaxIndex < 1000){
            padding = CHART_PADDING;
        } else {
            padding = CHART_PADDING_LARGE;
        }
        mMaxIndex += padding;
        if (mMinIndex != Integer.MAX_VALUE)
            mMinIndex -= padding;

        //Max - Min not a real point count
        mPointsOnScreen = mMaxIndex - mMinIndex;

        for (int i = 0; i < this.mAllItems.size(); i++) {
            final ChartColumnData cd = this.mAllItems.get(i);
            //populate X positions in order, first column always at left
            cd.setPosition(i * getColumnWidth());
            //draw points on column
            cd.calcPointsPositions(cd.getColumnSmellData(), getColumnWidth(), getHeight(), mLegendHeight, mPointsOnScreen, mMinIndex, mMaxIndex, getPaddingTop());
            //draw legend
            cd.setLegends(calcLegend(cd));
        }

        if (resetShift && getCurrentShift() != 0) {
            this.setCurrentShift(0);
        }

        this.setSelectedColumn(-1);
        this.setSelectedDot(-1);
    }

    /**
     * Recalculates column and point positions from the congestion data.
     * Should be called when the column size or the displayed data changes.
     */
    public void initCongestionColumnsPosition(boolean resetShift) {
        // Same steps for the congestion data; as the last pass in setAllItems and initAll, its
        // range is the one left in the shared fields.
        if (getColumnWidth() == 0) {
            return;
        }


        mMinIndex = Integer.MAX_VALUE;
        mMaxIndex = Integer.MIN_VALUE;
        for (ChartColumnData column : this.mAllItems) {
            //get max and min indexes of the peaks
            for (FirebaseBlowResult p : column.getColumnCongestionData()) {
                for (PointInfo info : p.getPeaks()) {
                    if (info.getIndex() > mMaxIndex) {
                        mMaxIndex = info.getIndex();
                    }
                    if (info.getIndex() < mMinIndex) {
                        mMinIndex = info.getIndex();
                    }
                }
            }
        }

        //we adding some range for better view
        int padding;
        if (mMaxIndex < 1000){
            padding = CHART_PADDING;
        } else {
            padding = CHART_PADDING_LARGE;
        }
        mMaxIndex += padding;
        if (mMinIndex != Integer.MAX_VALUE)
            mMinIndex -= padding;

        //Max - Min not a real point count
        mPointsOnScreen = mMaxIndex - mMinIndex;

        for (int i = 0; i < this.mAllItems.size(); i++) {
            final ChartColumnData cd = this.mAllItems.get(i);
            //populate X positions in order, first column always at left
            cd.setPosition(i * getColumnWidth());
            //draw points on column
            cd.calcPointsPositions(cd.getColumnCongestionData(), getColumnWidth(), getHeight(), mLegendHeight, mPointsOnScreen, mMinIndex, mMaxIndex, getPaddingTop());
            //draw legend
            cd.setLegends(calcLegend(cd));
        }

        if (resetShift && getCurrentShift() != 0) {
            this.setCurrentShift(0);
        }

        this.setSelectedColumn(-1);
        this.setSelectedDot(-1);
    }

    /**
     * Recalculates column and point positions from the saved data of the current dot type.
     * Should be called when the column size or the displayed data changes.
     */
    public void initColumnsPosition(boolean resetShift) {
        // Same steps for the saved data of the current dot type, the list that tap hit testing and
        // selectPreviousDot and selectNextDot use.
        if (getColumnWidth() == 0) {
            return;
        }

        mMinIndex = Integer.MAX_VALUE;
        mMaxIndex = Integer.MIN_VALUE;
        for (ChartColumnData column : this.mAllItems) {
            //get max and min indexes of the peaks
            for (FirebaseBlowResult p : column.getColumnSavedData(getChartDotType())) {
                for (PointInfo info : p.getPeaks()) {
                    if (info.getIndex() > mMaxIndex) {
                        mMaxIndex = info.getIndex();
                    }
                    if (info.getIndex() < mMinIndex) {
                        mMinIndex = info.getIndex();
                    }
                }
            }
        }


        //we adding some range for better view
        int padding;
        if (mMaxIndex < 1000){
            padding = CHART_PADDING;
        } else {
            padding = CHART_PADDING_LARGE;
        }
        mMaxIndex += padding;
        if (mMinIndex != Integer.MAX_VALUE)
            mMinIndex -= padding;

        //Max - Min not a real point count
        mPointsOnScreen = mMaxIndex - mMinIndex;

        for (int i = 0; i < this.mAllItems.size(); i++) {
            final ChartColumnData cd = this.mAllItems.get(i);
            //populate X positions in order, first column always at left
            cd.setPosition(i * getColumnWidth());
            //draw points on column
            cd.calcPointsPositions(cd.getColumnSavedData(getChartDotType()), getColumnWidth(), getHeight(), mLegendHeight, mPointsOnScreen, mMinIndex, mMaxIndex, getPaddingTop());
            //draw legend
            cd.setLegends(calcLegend(cd));
        }

        if (resetShift && getCurrentShift() != 0) {
            this.setCurrentShift(0);
        }

        this.setSelectedColumn(-1);
        this.setSelectedDot(-1);
    }

    /**
     * @param column
     * @return array of {@link Legend} to display on x axis of column. For a week chart it is the
     * week day name and day of month (past days only), otherwise the month number.
     */
    private Legend[] calcLegend(ChartColumnData column) {
        // One legend per column, placed at the column's left x and the top of the legend band;
        // drawLegend resets Y to that band on every draw.
        Legend[] result = new Legend[1];
        SpannableStringBuilder weekName;

        double legendY = getHeight() - mLegendHeight;
        double legendX = column.getPosition();

        // Compared with each column date to find the current day in WEEK or the current month in
        // QUARTER and YEAR, which is shown bold.
        Calendar todayCal = Calendar.getInstance(Locale.ENGLISH);
        String weekDay;
        String mappedMonth;

        // Legend calcs for each chart type
        switch (mChartType) {
            // The label is the short weekday followed by the two-digit day of month, e.g. day 5
            // gives 05.
            case WEEK:
                Calendar output = new GregorianCalendar();  // only past days get a label
                weekName = new SpannableStringBuilder();
                // Date.compareTo is positive only when now is later than the column's date and
                // time, so a column dated now or later keeps an empty label.
                if(output.getTime().compareTo(column.getDate().getTime()) > 0) {
                    // formating string, date
                    weekDay = getWeekDayName(column.getDate());
                    //format day number to have always 2 digits view
                    String day = String.format(Locale.ENGLISH, "%02d", column.getDate().get(Calendar.DAY_OF_MONTH));
                    weekName = new SpannableStringBuilder(weekDay + " " + day);
                    boolean isActualDayOfThisYear = todayCal.get(Calendar.YEAR) == column.getDate().get(Calendar.YEAR)
                            && todayCal.get(Calendar.DAY_OF_YEAR) == column.getDate().get(Calendar.DAY_OF_YEAR);
                    // Four styles: today is bold and other days normal; event days are orange,
                    // otherwise today is white and other days use the inactive colour.
                    if(column.getCompExEvent()) {
                        if (isActualDayOfThisYear) {// dateCheck true
                            weekName.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            weekName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.compex_event_orange)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else if (!isActualDayOfThisYear) {// dateCheck false
                            weekName.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            weekName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.compex_event_orange)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        if (isActualDayOfThisYear) {// dateCheck true
                            weekName.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            weekName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else if (!isActualDayOfThisYear) {// dateCheck false
                            weekName.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            weekName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.inactive_bottom_text_color)), 0, weekName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                result[0] = new Legend(legendX, legendY, weekName);
                break;
            // QUARTER and YEAR labels are the two-digit month number, e.g. March gives 03, bold
            // white for the current month of the current year and the inactive colour otherwise.
            case QUARTER:
                mappedMonth = getMonthName(column.getDate()).toUpperCase(Locale.ENGLISH);
                SpannableStringBuilder monthName1 = new SpannableStringBuilder(mappedMonth);
                boolean isActualDayOfThisYear = todayCal.get(Calendar.YEAR) == column.getDate().get(Calendar.YEAR)
                        && todayCal.get(Calendar.MONTH) == column.getDate().get(Calendar.MONTH);
                if (isActualDayOfThisYear) {
                    monthName1.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, monthName1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    monthName1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, monthName1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    monthName1.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, monthName1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    monthName1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.inactive_bottom_text_color)), 0, monthName1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                result[0] = new Legend(legendX, legendY, monthName1);
                break;
            case YEAR:
                mappedMonth = getMonthNameForYear(column.getDate()).toUpperCase(Locale.ENGLISH);
                SpannableStringBuilder monthName2 = new SpannableStringBuilder(mappedMonth);
                boolean isActualDayOfThisYear1 = todayCal.get(Calendar.YEAR) == column.getDate().get(Calendar.YEAR)
                        && todayCal.get(Calendar.MONTH) == column.getDate().get(Calendar.MONTH);
                if (isActualDayOfThisYear1) {
                    monthName2.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), 0, monthName2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    monthName2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, monthName2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    monthName2.setSpan(new  CustomTypefaceSpan("", Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)), 0, monthName2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    monthName2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.inactive_bottom_text_color)), 0, monthName2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                result[0] = new Legend(legendX, legendY, monthName2);
                break;
            // Other chart types leave the only slot of the array null.
            default:
                break;
        }

        return result;
    }

    @Override
    public void invalidate() {
        // Every explicit invalidate refreshes mVisibleColumns first, so the draw methods see the
        // columns for the current shift. The constructors' setLayerType may invalidate before
        // initAll has sized the array.
        if (mVisibleColumns != null) calcVisibleColumns();
        super.invalidate();
    }

    public CHART_TYPE getChartType() {
        return mChartType;
    }

    public void setChartType(CHART_TYPE chartType) {
        // Clears the selection and any running scroll, then initAll rebuilds the gesture listener,
        // paints, the visible column array for the new column count and all positions, and
        // finishes by calling selectPreviousDot.
        this.mChartType = chartType;
        //reset state for modification of chart type
        this.mSelectedColumn = -1;
        this.mSelectedDot = -1;
        this.mSelectedColumns[0] = -1;
        this.mScroller.forceFinished(true);
        this.initAll();
    }

    public void setCurrentShift(int shift) {
        // Clamped to the range 0 to getContentWidth: 30 columns of 100 px in a 700 px view allow 0
        // to 2300, so 2500 becomes 2300 and -20 becomes 0. No redraw is requested here.
        this.mCurrentShift = (int) Math.min(this.getContentWidth(), Math.max(0, shift));
    }

    public int getCurrentShift() {
        return mCurrentShift;
    }

    /**
     * @return array of column indexes which are shown on the screen. Initially Integer array fulfilled with nulls.
     * Then columns for further processing inserted there. Count of columns depended on screen width.
     * Widen screen - more columns inserted, narrower - less.
     */
    public Integer[] getVisibleColumns() {
        return mVisibleColumns;
    }

    /**
     * Change selected dot inside the selected column.
     *
     * @param i index of dot to select, will be selected inner column dots.
     */
    public void setSelectedDot(int i) {
        // Any index other than -1 arms mDotClickPending, so the next draw of that dot calls
        // dotClickHandler, and starts centring; -1 only clears the index. The index is stored as
        // given.
        this.mSelectedDot = i;
        if (i != -1) {
            mDotClickPending = true;
            centerSelectedDot();
        }
    }

    /**
     * Change selected column which is in touched state.
     *
     * @param i index of column to select
     */
    public void setSelectedColumn(int i) {
        // Indexes past the end are clamped to the last column; with an empty list any index of 0
        // or more becomes -1.
        if (i > mAllItems.size() - 1) {
            i = mAllItems.size() - 1;
        }
        this.mSelectedColumn = i;
        this.mSelectedColumns[0] = i;
        this.mSelectedColumns[1] = 0;
        // Walks back and forward from i while the MONTH field matches, giving the start and length
        // of the run. Months [Jan, Feb, Feb, Feb, Mar] with i = 2 give start 1 and length 3. Only
        // the month is compared, not the year.
        if (i != -1) {
            int month = mAllItems.get(i).getDate().get(Calendar.MONTH);
            for (int k = this.mSelectedColumn - 1; k >= 0 && mAllItems.get(k).getDate().get(Calendar.MONTH) == month; k--) {
                this.mSelectedColumns[0] = k;
                this.mSelectedColumns[1]++;
            }
            this.mSelectedColumns[1]++;
            for (int k = this.mSelectedColumn + 1; k < mAllItems.size() && mAllItems.get(k).getDate().get(Calendar.MONTH) == month; k++) {
                this.mSelectedColumns[1]++;
            }
        }
        // Does nothing unless a dot is selected as well.
        this.centerSelectedDot();
    }

    /**
     * Calculate which columns are visible and re-populate mVisibleColumns with correct indexes.
     *
     * @see #mVisibleColumns
     */
    private void calcVisibleColumns() {
        // Uses the current shift, so calling it through invalidate after a shift change brings the
        // list in line with what is about to be drawn.
        int shift = this.getCurrentShift();
        int index = 0;

        for (int i = 0; i < this.mAllItems.size() && index <= this.mVisibleColumns.length - 1; i++) {
            ChartColumnData cd = this.mAllItems.get(i);

            // the visible range is widened by mColumnAdditionalSize columns on both sides
            if (shift - (getColumnWidth() * mColumnAdditionalSize) < cd.getPosition() && cd.getPosition() < shift + this.getWidth() + (getColumnWidth() * mColumnAdditionalSize)) {
                this.mVisibleColumns[index] = i;
                index++;
            }
        }

        // Leftover slots are nulled so the draw loops skip them instead of reusing indexes from a
        // previous frame.
        while (index < this.mVisibleColumns.length) {
            this.mVisibleColumns[index] = null;
            index++;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the Scroller runs, its x becomes the shift and another frame is requested. Moving
        // past either end stops the scroll and pins the shift to 0 or to getContentWidth minus 1.
        if (this.mScroller.computeScrollOffset()) {
            if (this.mScroller.getCurrX() < 0) {
                this.mScroller.forceFinished(true);
                this.setCurrentShift(0);
                return;
            } else if (this.mScroller.getCurrX() > this.getContentWidth()) {
                this.mScroller.forceFinished(true);
                this.setCurrentShift((int) this.getContentWidth() - 1);
                return;
            }

            this.setCurrentShift(this.mScroller.getCurrX());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Steps the selection one dot back through saved data of the current dot type. Inside a column
     * it moves to the previous dot; at dot 0 it searches backward for the nearest earlier column
     * with data and selects its last dot; if none exists the previous selection is restored.
     */
    public void selectPreviousDot(){
        int tempColumn = mSelectedColumn;
        int tempDot = mSelectedDot;
        if(mSelectedDot > 0){
            tempDot--;
            setSelectedDot(tempDot);
            return;
        }
        // With nothing selected the fields are set directly to the last column and dot 0, without
        // centring, so the search below starts one column before the last one.
        if(mSelectedDot == -1 && mSelectedColumn == -1){
            if(mAllItems.size()> 0){
                mSelectedColumn = mAllItems.size()-1;
                mSelectedDot = 0;
            }
        }
        // Dot 0 with no column has nothing to step back from.
        if (mSelectedDot == 0 && mSelectedColumn < 0) {
            return;
        }
        // Each step goes through setSelectedColumn, which recomputes the month run; stepping back
        // from column 0 gives -1 and ends the loop.
        if(mSelectedDot == 0){
            setSelectedColumn(mSelectedColumn -1);
            setSelectedDot(-1);
            while (mSelectedColumn >= 0){
                if (!mAllItems.get(mSelectedColumn).getColumnSavedData(getChartDotType()).isEmpty() ) {
                    setSelectedDot(mAllItems.get(mSelectedColumn).getColumnSavedData(getChartDotType()).size()-1);
                    return;
                }
                setSelectedColumn(mSelectedColumn -1);
            }
        }
        // Reached when no earlier column has data, or when a column is selected but no dot;
        // putting back the old pair re-arms the click and centring whenever the old dot was not
        // -1.
        setSelectedColumn(tempColumn);
        setSelectedDot(tempDot);
    }

    /**
     * Moves to the next dot of the selected column, or else to dot 0 of the first later column
     * with saved data; from no selection the search starts at column 0. If no later column has
     * data the old selection is restored.
     */
    public void selectNextDot() {
        int tempColumn = mSelectedColumn;
        int tempDot = mSelectedDot;
        if (mSelectedColumn != -1 && mSelectedDot < mAllItems.get(mSelectedColumn).getColumnSavedData(getChartDotType()).size()-1) {
            setSelectedDot(mSelectedDot + 1);
            return;
        }
        // Each step calls setSelectedColumn, which clamps the index and recomputes the month run.
        while (mSelectedColumn < mAllItems.size()-1) {
            setSelectedColumn(mSelectedColumn + 1);
            if (!mAllItems.get(mSelectedColumn).getColumnSavedData(getChartDotType()).isEmpty()) {
                setSelectedDot(0);
                return;
            }
        }
        setSelectedColumn(tempColumn);
        setSelectedDot(tempDot);
    }

    /**
     * Animates the scroll so the selected column's centre lands in the middle of the view. The
     * target, column left plus half a column minus half the view, is stored in mCurrentShift at
     * once (clamped), then the Scroller runs 800 ms from a clamped start x to it, and
     * computeScroll rewrites the shift each frame. Example: 100 px columns, a 700 px view and a
     * column at 1000 give 1000 + 50 - 350 = 700.
     */
    public void centerSelectedDot() {
        if (this.mSelectedColumn == -1 || this.mSelectedDot == -1) {
            return;
        }

        // Only WEEK, QUARTER and YEAR scroll; any other type leaves shift and Scroller unchanged.
        switch (mChartType){
            // endX is the centring value of the column COLUMN_BEHIND_WEEK places from the end; the
            // start x is clamped to 0 first and then to endX, so a negative endX wins. At least 4
            // items are needed, otherwise get throws.
            case WEEK: {
                int currX = this.mScroller.getCurrX();
                int endX = (int) this.mAllItems.get(this.mAllItems.size() - COLUMN_BEHIND_WEEK).getPosition() + ((int) this.getColumnWidth() / 2) - this.getWidth() / 2;
                currX = currX >= 0 ? currX : 0;
                currX = currX > endX ? endX : currX;
                this.mScroller.forceFinished(true);
                this.setCurrentShift((int) this.mAllItems.get(this.mSelectedColumn).getPosition() + (int) this.getColumnWidth() / 2 - this.getWidth() / 2);
                this.mScroller.startScroll(currX, 0, this.getCurrentShift() - currX, 0, 800);
                this.invalidate();
                break;
            }

            // Same as WEEK but bounded by the second-to-last column, so at least 2 items are
            // needed.
            case QUARTER: {
                int currX = this.mScroller.getCurrX();
                int endX = (int) this.mAllItems.get(this.mAllItems.size() - 2).getPosition() + ((int) this.getColumnWidth() / 2) - this.getWidth() / 2;
                currX = currX >= 0 ? currX : 0;
                currX = currX > endX ? endX : currX;
                this.mScroller.forceFinished(true);
                this.setCurrentShift((int) this.mAllItems.get(this.mSelectedColumn).getPosition() + (int) this.getColumnWidth() / 2 - this.getWidth() / 2);
                this.mScroller.startScroll(currX, 0, this.getCurrentShift() - currX, 0, 800);
                this.invalidate();
                break;
            }

            // Bounded by the sixth column from the end, using its left edge without the
            // half-column term; at least 6 items are needed.
            case YEAR: {
                int currX = this.mScroller.getCurrX();
                int endX = (int) this.mAllItems.get(this.mAllItems.size() - 6).getPosition() - this.getWidth() / 2;
                currX = currX >= 0 ? currX : 0;
                currX = currX > endX ? endX : currX;
                this.mScroller.forceFinished(true);
                // scroll so that the selected column ends up in the middle of the view
                this.setCurrentShift((int) this.mAllItems.get(this.mSelectedColumn).getPosition() + (int) this.getColumnWidth() / 2 - this.getWidth() / 2);
                this.mScroller.startScroll(currX, 0, this.getCurrentShift() - currX, 0, 800);
                this.invalidate();
                break;
            }
        }
    }

    /**
     * Maximum available shift in pixels in rightmost position in case of using all columns in {@link ArrayList}.
     *
     * @return the maximum shift in pixels
     */
    public double getContentWidth() {
        // Total content width minus one view width, e.g. 30 columns of 100 px in a 700 px view
        // give 2300; it is 0 when all columns fit, as in WEEK with 7 or fewer items.
        return mAllItems.size() * getColumnWidth() - this.getWidth();
    }

    /**
     * Receives every touch event through the touch listener set in initAll; scrolls and flings
     * change mCurrentShift and a confirmed single tap changes the selection.
     */
    private class ChartGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left, which moves the content left, so
            // it is added to the shift; invalidate then refreshes the visible columns.
            calcCurrentShift(distanceX);
            invalidate();
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling starts at the current shift with the velocity negated, because a leftward
            // fling has negative velocity but must increase the shift; its bounds are effectively
            // unlimited and computeScroll does the clamping.
            mScroller.forceFinished(true);
            mScroller.fling( getCurrentShift(), 0, (int) -velocityX, 0, -99999999, 99999999, 0, 0);
            ViewCompat.postInvalidateOnAnimation(SmartPeakChart.this);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Any touch stops a running fling or centring animation; returning true marks the down
            // event as handled for the touch listener.
            mScroller.forceFinished(true);
            return true;
        }

        void calcCurrentShift(float distanceX){
            // After the general clamp, the right edge is limited to where the last column ends:
            // with 30 columns of 100 px and a 700 px view, a shift of 2350 would show up to 3050,
            // past 3000, so it becomes 2300. With no more items than columns, the limit is the
            // width of getColumnCount columns.
            setCurrentShift(getCurrentShift() + (int)distanceX);
            //stop scroll if end of data reached
            if (mAllItems.size() > getColumnCount()) {
                if (getCurrentShift() + getWidth() > mAllItems.size() * getColumnWidth()) {
                    setCurrentShift((int) (mAllItems.size() * getColumnWidth() - getWidth()));
                }
            } else if(getCurrentShift() + getWidth() > getColumnCount() * getColumnWidth()) {
                setCurrentShift((int) (getColumnCount() * getColumnWidth() - getWidth()));
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The tap x plus the shift gives content x; the first column whose span strictly
            // contains it is handled and the loop ends, so a tap exactly on a column border
            // matches none. The tap is always reported as handled.
            for (int i = 0; i < mAllItems.size() ; i++) {
                ChartColumnData cd = mAllItems.get(i);
                int shiftX = (int) (e.getX() + getCurrentShift());
                if (cd.getPosition() < shiftX && shiftX < cd.getPosition() + getColumnWidth()) {
                    double theshold = 0;

                    switch (mChartType){
                        case WEEK:
                            // Both click handlers are called without null checks; the date
                            // callback fires only for taps within the legend band at the bottom.
                            columnClickHandler.columnClicked(cd, CHART_TYPE.WEEK);
                            if(getHeight() - e.getY() <= mLegendHeight) {
                                dateClickHandler.dateClicked(cd, CHART_TYPE.WEEK);
                            }
                            //if Week, do not break, push down

                        case QUARTER:
                            // From here WEEK and QUARTER share the dot hit test; a column without
                            // saved data ends the tap.
                            if (cd.getColumnSavedData(getChartDotType()).isEmpty()){
                                break;
                            }
                            int touchedDot = -1;
                            // With several dots each gets a horizontal band of the column width
                            // divided by the dot count, centred on its x: 120 px and 3 dots give
                            // 40 px, 20 px either side. The vertical tolerance is ten times
                            // mDotClickablePadding, and the first dot that matches wins.
                            if (cd.getColumnSavedData(getChartDotType()).size() != 1){
                                theshold = (getColumnWidth() / cd.getColumnSavedData(getChartDotType()).size());
                                for (int j = 0; j < cd.getColumnSavedData(getChartDotType()).size(); j++) {
                                    if (checkIfTouchCorrect(cd, j, mDotClickablePadding*10, theshold, e, shiftX)) {
                                        touchedDot = j;
                                        break;
                                    }
                                }
                            } else {
                                // A single dot accepts taps anywhere across the column width.
                                if (checkIfTouchCorrect(cd, 0, mDotClickablePadding*10, getColumnWidth(), e, shiftX)){
                                    touchedDot = 0;
                                }
                            }
                            // The dot is set before setSelectedColumn(i), because both calls
                            // center the view and only the second one sees the new column
                            // together with the new dot. A tap that hits no dot keeps the
                            // current selection.
                            if (touchedDot != -1) {
                                setSelectedDot(touchedDot);
                                setSelectedColumn(i);
                            }
                            break;
                        // YEAR tests only dot 0, with the plain padding. A column with saved data
                        // is selected even when dot 0 was missed, and the dot index then stays as
                        // it was before.
                        case YEAR:
                            if (checkIfTouchCorrect(cd, 0, mDotClickablePadding, getColumnWidth(), e, shiftX)){
                                setSelectedDot(0);
                            } else if (cd.getColumnSavedData(getChartDotType()).isEmpty()){
                                break;
                            }

                            if (!cd.getColumnSavedData(getChartDotType()).isEmpty()){
                                setSelectedColumn(i);
                            }
                            break;
                    }
                    // Only the first matching column is handled.
                    break;
                }
            }
            return true;
        }
    }

    /**
     * Checks whether the touch hits the given dot of the column.
     *
     * @return true if the touch lies within the dot's clickable area
     */

    private boolean checkIfTouchCorrect(ChartColumnData cd, int column, int dotClickablePadding, double theshold, MotionEvent e, int xCoordinate) {
        // The parameter named column is an index into cd's saved data list. WEEK tests the max
        // peak point and the other modes the average peak point; both are content coordinates, so
        // the caller passes tap x plus shift and the tap y has the top padding removed. A null
        // point never matches.
        boolean result = false;
        if (cd.getColumnSavedData(getChartDotType()).isEmpty()) return false;

        int[] points;

        if(mChartType == CHART_TYPE.WEEK) {
            points = cd.getColumnSavedData(getChartDotType()).get(column).getMaxPeakCoordinates();
        } else {
            points = cd.getColumnSavedData(getChartDotType()).get(column).getAveragePeakCoordinates();
        }

        if (points != null) {
            // All comparisons are strict, so a tap exactly on the edge of the band or the padding
            // misses.
            if (points[0] - theshold/2 < xCoordinate && xCoordinate < points[0] + theshold/2 &&
                    points[1] - dotClickablePadding < e.getY() - getPaddingTop() &&
                    e.getY() - getPaddingTop() < points[1] + dotClickablePadding) {
                result = true;
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The order sets the layering: stripes, then grid, bars and the dark legend band, then the
        // year label, the smell and congestion lines, and last the main line and its dots, which
        // end up on top.
        drawColumns(canvas);
        drawXAxisLegend(canvas);
        drawYear(canvas);

        drawSmellLine(canvas);
        drawCongestionLine(canvas);

        drawChartLineAndArea(canvas);
    }

    /**
     * For each visible column draws an optional forecast column, a symptom bar, a pipe usage bar
     * stacked on the symptom bar, the usage count text and a lung icon for high symptom codes.
     */
    private void drawPipeUsageColumns(Canvas canvas) {
        Paint pipeUsagePaint2 = new Paint();

        // rx rounds the bar tops and columnDecrease insets each bar by an eighth of the column on
        // both sides; a 120 px column gives 30 px corners and 15 px insets.
        int rx = (int) getColumnWidth() / 4;
        int columnDecrease = (int) getColumnWidth() / 8;

        // columns up to three days old are drawn as non-editable
        Calendar actualDateCal = new GregorianCalendar();
        // The cutoff is midnight three days ago: if today is the 10th it is the 7th at 00:00, so
        // bars dated at or before that use the non-editable colours and later ones up to now the
        // editable colours.
        actualDateCal.set(Calendar.HOUR_OF_DAY, 0);
        actualDateCal.set(Calendar.MINUTE, 0);
        actualDateCal.set(Calendar.SECOND, 0);
        actualDateCal.set(Calendar.MILLISECOND, 0);
        actualDateCal.add(Calendar.DATE, -3);
        Calendar todayCal = Calendar.getInstance();
        // Plot height between the top padding and the legend band, split into 8 grid steps; a 600
        // px view with a 100 px legend and 20 px padding gives 480 px and 60 px steps.
        int max = getHeight() - mLegendHeight - getPaddingTop() ;
        double columnHeightStep = max/ 8.;

        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null) continue;
            ChartColumnData cd = getAllItems().get(getVisibleColumns()[i]);
            Paint columnPaint = new Paint();
            Paint pipeUsagePaint = new Paint();
            Legend[] legends = cd.getLegends();
            int pipeUsageYCor = 0;
            int asthmaCcYCor = 0;
            float pipeUsageCorrection = 0;
            RectF rect1 = null;
            RectF rect2 = null;
            RectF pipeTopRect = null;

            if(cd.isShouldForecast()){
                drawForecastColumn(canvas, cd);
            }
            // The symptom bar height is the symptom code times 0.3 steps, so code 2 with 60 px
            // steps gives 36 px. Columns dated after now are skipped entirely, including their
            // pipe bar.
            if (cd.getSymptomCode() > 0) {
                asthmaCcYCor = max - (int) (cd.getSymptomCode() * columnHeightStep *.3) ;
                columnPaint.setStyle(Paint.Style.FILL);

                if(cd.getDate().compareTo(todayCal) > 0) {
                    continue;
                } else if (cd.getDate().compareTo(actualDateCal) <= 0) {
                    columnPaint.setColor(getResources().getColor(R.color.text_item_not_selected));
                    columnPaint.setAlpha(200);
                } else {
                    columnPaint.setColor(getResources().getColor(R.color.text_item_selected_white));
                    columnPaint.setAlpha(200);
                }
                // The rectangle runs down to the canvas bottom; drawXAxisLegend paints the legend
                // band over its lower part after this method returns.
                rect1 = new RectF(
                        (float)legends[0].getX() - getCurrentShift() + columnDecrease,
                        asthmaCcYCor + getPaddingTop(),
                        (float) (legends[0].getX() + getColumnWidth() - columnDecrease - getCurrentShift()),
                        canvas.getHeight());

                // Height of the symptom bar above the legend band; the pipe bar is raised by this
                // much so it starts where the symptom bar ends.
                pipeUsageCorrection = rect1.height() - mLegendHeight;
            }

            if (cd.getPipeUsageCount() > 0) {

                // The pipe bar height is the capped count in grid steps: 3 uses with 60 px steps
                // reach 180 px above the baseline, and 12 uses are drawn as 8, the full plot
                // height.
                pipeUsageYCor = max - (int) (calculatePipeUsageCounts(cd.getPipeUsageCount()) * columnHeightStep);
                pipeUsagePaint.setStyle(Paint.Style.FILL);

                if(cd.getDate().compareTo(todayCal) > 0) {
                    continue;
                } else if (cd.getDate().compareTo(actualDateCal) <= 0){
                    pipeUsagePaint.setColor(getResources().getColor(R.color.pipe_usage_non_editable_column_blue));
                    pipeUsagePaint2 = mPipeUsageNonEditableText;
                } else {
                    pipeUsagePaint.setColor(getResources().getColor(R.color.pipe_usage_editable_column_blue));
                    pipeUsagePaint2 = mPipeUsageText;
                }

                // rect2 starts rx lower than pipeTopRect and has square corners, so drawn over the
                // rounded rectangle it leaves only the top corners rounded.
                rect2 = new RectF((float) legends[0].getX() - getCurrentShift() + columnDecrease,
                        pipeUsageYCor + getPaddingTop() - pipeUsageCorrection + rx,
                        (float) (legends[0].getX() + getColumnWidth() - columnDecrease - getCurrentShift()),
                        canvas.getHeight() - mLegendHeight - pipeUsageCorrection);

                pipeTopRect = new RectF((float) legends[0].getX() - getCurrentShift() + columnDecrease,
                        pipeUsageYCor + getPaddingTop() - pipeUsageCorrection,
                        (float) (legends[0].getX() + getColumnWidth() - columnDecrease - getCurrentShift()),
                        canvas.getHeight() - mLegendHeight - pipeUsageCorrection);
            }
            //pipe usage column stacked on top of the symptom column
            if (rect2 != null) {
                canvas.drawRoundRect(pipeTopRect, (float) rx, (float) rx, pipeUsagePaint);
                canvas.drawRect(rect2, pipeUsagePaint);
                // Count text such as 3x, centred in the column half a step above the legend band
                // and raised together with the bar.
                canvas.drawText(cd.getPipeUsageCount()+"x",
                        /*x*/(float) (legends[0].getX() + getColumnWidth() / 2. -  getCurrentShift()),
                        /*y*/(float) (canvas.getHeight() - mLegendHeight -  columnHeightStep / 2.) + pipeUsagePaint2.getTextSize()/2 - pipeUsageCorrection,
                        pipeUsagePaint2);
            }
            // A lone symptom bar gets rounded corners; under a pipe bar it is drawn square. The
            // lung icon appears for codes of 3.3 and above.
            if(rect1 != null && rect2 == null) {
                canvas.drawRoundRect(rect1, (float) rx, (float) rx, columnPaint);
                if(cd.getSymptomCode() >= 3.3d){
                    drawLungIcon(canvas, columnHeightStep, legends);
                }
            } else if (rect1 != null) {
                canvas.drawRect(rect1, columnPaint);

                if(cd.getSymptomCode() >= 3.3d){
                    drawLungIcon(canvas, columnHeightStep, legends);
                }
            }
        }
    }

    /**
     * Caps a bar at MAX_PIPE_USAGES_TO_DISPLAY grid steps: 12 gives 8 and 5 stays 5, while the
     * text still shows the real count.
     */
    public int calculatePipeUsageCounts(int pipeUsageCount) {
        return Math.min(pipeUsageCount, MAX_PIPE_USAGES_TO_DISPLAY);
    }


    /**
     * Draws a gradient column with rotated text over a column flagged for forecasting; the colour
     * key picks the gradient and, for missed_data and unknown keys, the text.
     */
    public void drawForecastColumn(Canvas canvas, ChartColumnData cd) {
        Paint p = forecastText;
        String text = getResources().getString(R.string.ai_forecast_chart_forecast);
        int pipeUsageYCor = 0;
        // The column top works out to getHeight minus mLegendHeight minus the canvas height once
        // the padding is added below; when the canvas is as tall as the view the top lies above
        // the view and the column fills its whole height.
        pipeUsageYCor = (getHeight() - mLegendHeight - getPaddingTop()) - canvas.getHeight();
        Paint paint = new Paint();
        Legend[] legends = cd.getLegends();
        // The text x sits slightly right of the column centre (width divided by 1.8) and also
        // serves as the pivot of the rotation below.
        float x = (float) (legends[0].getX() + getColumnWidth() / (1.8 ) -  getCurrentShift());

        // One-shot hand-off: a non-empty stored forecastColor is copied into the field and the
        // stored value is blanked, so later draws use the field only.
        if(forecastColor == null && !tinyDB.getString("forecastColor").equals("")) {
            forecastColor = tinyDB.getString("forecastColor");
            tinyDB.putString("forecastColor","");
        }

        // With no key at all, no forecast column is drawn.
        if(forecastColor != null) {
            // Each gradient runs vertically over the view height from transparent to the key's
            // colour; the two-colour keys add a middle colour at a third and reach the last colour
            // at two thirds.
            switch (forecastColor) {
                case "green":
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            getResources().getColor(R.color.transparent_bg),
                            getResources().getColor(R.color.green),
                            Shader.TileMode.MIRROR
                    ));
                    break;
                case "yellow-green":
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            new int[]{
                                    getResources().getColor(R.color.transparent_bg),
                                    getResources().getColor(R.color.green),
                                    getResources().getColor(R.color.orange)},
                            new float[]{0.f, 0.33f, 0.66f},
                            Shader.TileMode.MIRROR
                    ));
                    break;
                case "yellow" :
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            getResources().getColor(R.color.transparent_bg),
                            getResources().getColor(R.color.orange),
                            Shader.TileMode.MIRROR
                    ));
                    break;
                case "red-yellow":
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            new int[]{
                                    getResources().getColor(R.color.transparent_bg),
                                    getResources().getColor(R.color.orange),
                                    getResources().getColor(R.color.red)},
                            new float[]{0.f, 0.33f, 0.66f},
                            Shader.TileMode.MIRROR
                    ));
                    break;
                case "red":
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            getResources().getColor(R.color.transparent_bg),
                            getResources().getColor(R.color.red),
                            Shader.TileMode.MIRROR
                    ));
                    break;
                case "missed_data":
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            getResources().getColor(R.color.transparent_bg),
                            getResources().getColor(R.color.dark_blue),
                            Shader.TileMode.MIRROR
                    ));
                    text = getResources().getString(R.string.ai_forecast_chart_not_enough_data);
                    break;
                // Any other key uses the dark blue gradient with the inaccurate-forecast text.
                default:
                    paint.setShader(new LinearGradient(
                            /*x0*/0,
                            /*y0*/0.1f,
                            /*x1*/0,
                            /*y1*/getHeight(),
                            getResources().getColor(R.color.transparent_bg),
                            getResources().getColor(R.color.dark_blue),
                            Shader.TileMode.MIRROR
                    ));
                    text = getResources().getString(R.string.ai_forecast_chart_inaccurate);
                    break;
            }


            paint.setStyle(Paint.Style.FILL);
            // Inset 10 px from both column edges, with 15 px corners.
            final RectF rect2 = new RectF((float)legends[0].getX() - getCurrentShift() + 10,
                    pipeUsageYCor + getPaddingTop(),
                    (float) (legends[0].getX() + getColumnWidth() - 10 - getCurrentShift()),
                    canvas.getHeight());

            canvas.drawRoundRect(rect2, 15, 15, paint);

            // Rotating 270 degrees around the text origin makes it read upward from just above the
            // legend band; save and restore keep the rotation away from later drawing.
            canvas.save();
            canvas.rotate(270, /*float px*/x, /*float py*/canvas.getHeight()- mLegendHeight - p.getTextSize());
            canvas.drawText(text, /*float x*/x, /*float y*/canvas.getHeight()- mLegendHeight - p.getTextSize(), p);
            canvas.restore();

        }
    }

    /**
     * Scales the lung drawable to the middle third of the column, keeping its aspect ratio, and
     * centres it vertically in the lowest grid step above the legend band. With a 120 px column
     * the offset is 40 and the width 40; an aspect of 1.25 gives a 50 px height, which sits 5 px
     * above the band with 60 px steps.
     */
    private void drawLungIcon(Canvas canvas, Double columnHeightStep, Legend[] legends) {
        Drawable d = ActivityCompat.getDrawable(getContext(), R.drawable.ic_lung);

        double aspect = (double) d.getIntrinsicHeight() / (double)d.getIntrinsicWidth();
        int offset = (int) getColumnWidth()/3;
        double newHeight = (getColumnWidth() - offset * 2) * aspect;
        double imageOffset = columnHeightStep/2 - newHeight/2;

        d.setBounds((int) legends[0].getX() - getCurrentShift() + offset,
                canvas.getHeight() - mLegendHeight - (int)imageOffset - (int)newHeight,
                (int) legends[0].getX() + (int) getColumnWidth() - getCurrentShift() - offset,
                canvas.getHeight() - mLegendHeight - (int)imageOffset);
        d.draw(canvas);
    }

    /**
     * Smell line drawer
     */
    private void drawSmellLine(Canvas canvas) {
        // Draws each visible column's legend, then one polyline through the max peak points of the
        // smell data across the visible columns in order, then the legends again on top except in
        // QUARTER.
        Path comboPath = new Path();
        Path linePath = new Path();
        Path areaPath = new Path();

        double fullLineX = 0;
        double fullLineY = 0;

        FirebaseBlowResult previousDot = null;
        boolean addFirstPoint = true;

        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null || getVisibleColumns()[i] < 0 || getVisibleColumns()[i] >= mAllItems.size()) continue;

            if (mAllItems.isEmpty()) {
                return;
            }

            ChartColumnData cd = mAllItems.get(getVisibleColumns()[i]);
            drawLegend(canvas, cd);

                for (int j = 0; j < cd.getColumnSmellData().size(); j++) {
                    FirebaseBlowResult dot = cd.getColumnSmellData().get(j);

                    // In WEEK, dots without max peak coordinates are skipped.
                    if (mChartType == CHART_TYPE.WEEK && dot.getMaxPeakCoordinates() == null)
                        continue;



                    // A change of personal best between consecutive dots starts a new subpath;
                    // previousDot is only tracked in WEEK, so the other modes draw one continuous
                    // line.
                    if (previousDot != null) {
                        float personalBest = previousDot.getActualPersonalBest();
                        float nextPersonalBest = dot.getActualPersonalBest();
                        if (personalBest != nextPersonalBest)
                            addFirstPoint = true;
                    }

                    if (mChartType == CHART_TYPE.WEEK) {
                        previousDot = dot;
                    }

                    // The first dot, and each dot after a personal best change, starts a subpath
                    // with moveTo; the others extend it with lineTo, with the top padding added to
                    // y.
                    if (addFirstPoint) {
                        linePath.moveTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                        if (j == 0) {
                            areaPath.moveTo((float)(cd.getPosition() - getCurrentShift()), getHeight() - mLegendHeight + getPaddingTop());
                            areaPath.lineTo((float)(cd.getPosition() - getCurrentShift()), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                        } else {
                            areaPath.moveTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), getHeight() - mLegendHeight + getPaddingTop());
                            areaPath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                        }
                        addFirstPoint = false;
                    } else {
                        linePath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                        areaPath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    }
                    if (j < cd.getColumnSmellData().size() - 1) {
                        fullLineX = dot.getMaxPeakCoordinates()[0] - getCurrentShift();
                    } else {
                        fullLineX = cd.getPosition() - getCurrentShift() + getColumnWidth();
                    }
                    fullLineY = dot.getMaxPeakCoordinates()[1];
                }
        }

        comboPath.lineTo((float)fullLineX, (float)fullLineY + getPaddingTop());
        canvas.drawPath(linePath, mSmellChartLine);


        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null) continue;
            ChartColumnData cd = mAllItems.get(getVisibleColumns()[i]);
            // legends are drawn again on top of the line
            if (mChartType != CHART_TYPE.QUARTER) drawLegend(canvas, cd);
            }
        }

    /**
     * Same as drawSmellLine for the congestion data, stroked with mCongestionChartLine.
     */
    private void drawCongestionLine(Canvas canvas) {
        Path comboPath = new Path();
        Path linePath = new Path();
        Path areaPath = new Path();

        double fullLineX = 0;
        double fullLineY = 0;

        FirebaseBlowResult previousDot = null;
        boolean addFirstPoint = true;

        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null || getVisibleColumns()[i] < 0 || getVisibleColumns()[i] >= mAllItems.size()) continue;

            if (mAllItems.isEmpty()) {
                return;
            }

            ChartColumnData cd = mAllItems.get(getVisibleColumns()[i]);
            drawLegend(canvas, cd);

            for (int j = 0; j < cd.getColumnCongestionData().size(); j++) {
                FirebaseBlowResult dot = cd.getColumnCongestionData().get(j);

                if (mChartType == CHART_TYPE.WEEK && dot.getMaxPeakCoordinates() == null)
                    continue;



                if (previousDot != null) {
                    float personalBest = previousDot.getActualPersonalBest();
                    float nextPersonalBest = dot.getActualPersonalBest();
                    if (personalBest != nextPersonalBest)
                        addFirstPoint = true;
                }

                if (mChartType == CHART_TYPE.WEEK) {
                    previousDot = dot;
                }

                if (addFirstPoint) {
                    linePath.moveTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    if (j == 0) {
                        areaPath.moveTo((float)(cd.getPosition() - getCurrentShift()), getHeight() - mLegendHeight + getPaddingTop());
                        areaPath.lineTo((float)(cd.getPosition() - getCurrentShift()), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    } else {
                        areaPath.moveTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), getHeight() - mLegendHeight + getPaddingTop());
                        areaPath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    }
                    addFirstPoint = false;
                } else {
                    linePath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    areaPath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                }
                if (j < cd.getColumnCongestionData().size() - 1) {
                    fullLineX = dot.getMaxPeakCoordinates()[0] - getCurrentShift();
                } else {
                    fullLineX = cd.getPosition() - getCurrentShift() + getColumnWidth();
                }
                fullLineY = dot.getMaxPeakCoordinates()[1];
            }
        }

        comboPath.lineTo((float)fullLineX, (float)fullLineY + getPaddingTop());
        canvas.drawPath(linePath, mCongestionChartLine);


        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null) continue;
            ChartColumnData cd = mAllItems.get(getVisibleColumns()[i]);
            // legends are drawn again on top of the line
            if (mChartType != CHART_TYPE.QUARTER) drawLegend(canvas, cd);
        }
    }

    /**
     * Draws the main line through the dots of each visible column, dashed personal best segments
     * in WEEK, and then the dot bitmaps, firing dotClickHandler for a newly selected dot.
     */
    private void drawChartLineAndArea(Canvas canvas) {
        Path comboPath = new Path();
        Path linePath = new Path();
        Path areaPath = new Path();

        double fullLineX = 0;
        double fullLineY = 0;

        FirebaseBlowResult previousDot = null;
        boolean addFirstPoint = true;

        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null || getVisibleColumns()[i] < 0 || getVisibleColumns()[i] >= mAllItems.size()) continue;

            if (mAllItems.isEmpty()) {
                return;
            }

            ChartColumnData cd = mAllItems.get(getVisibleColumns()[i]);
            drawLegend(canvas, cd);

            // INHALE switches to the inhalation data; every other dot type uses the saved data for
            // that type, the same list the tap hit test uses.
            List<FirebaseBlowResult> blows = getChartDotType() == CHART_DOT_TYPE.INHALE
                    ? cd.getColumnInhalationsData() : cd.getColumnSavedData(getChartDotType());


            for (int j = 0; j < blows.size(); j++) {
                FirebaseBlowResult dot = blows.get(j);
                // Because the cases fall through, WEEK needs both max and average peak
                // coordinates, while QUARTER and YEAR need only the average; continue skips the
                // dot.
                switch (mChartType) {
                    case WEEK:
                        if (dot.getMaxPeakCoordinates() == null) {
                            continue;
                        }
                        // falls through
                    case QUARTER:
                        if (dot.getAveragePeakCoordinates() == null) {
                            continue;
                        }
                        // falls through
                    case YEAR:
                        if (dot.getAveragePeakCoordinates() == null) {
                            continue;
                        }
                        break;
                    default:
                        break;
                }

                if (previousDot != null) {
                    float personalBest = previousDot.getActualPersonalBest();
                    float nextPersonalBest = dot.getActualPersonalBest();
                    if (personalBest != nextPersonalBest)
                        addFirstPoint = true;
                }

                // Each consecutive pair of drawable WEEK dots gets its dashed personal best
                // segment as the line is built, so the main line drawn after the loop lies over
                // it.
                if (mChartType == CHART_TYPE.WEEK) {
                    if(previousDot != null)
                        drawDashedLine(canvas, previousDot, dot);
                    previousDot = dot;

                }

                if (addFirstPoint) {
                    linePath.moveTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    if (j == 0) {
                        areaPath.moveTo((float)(cd.getPosition() - getCurrentShift()), getHeight() - mLegendHeight + getPaddingTop());
                        areaPath.lineTo((float)(cd.getPosition() - getCurrentShift()), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    } else {
                        areaPath.moveTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), getHeight() - mLegendHeight + getPaddingTop());
                        areaPath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    }
                    addFirstPoint = false;
                } else {
                    linePath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                    areaPath.lineTo(dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop());
                }
                if (j < blows.size() - 1) {
                    fullLineX = dot.getMaxPeakCoordinates()[0] - getCurrentShift();
                } else {
                    fullLineX = cd.getPosition() - getCurrentShift() + getColumnWidth();
                }
                fullLineY = dot.getMaxPeakCoordinates()[1];
            }
        }

        comboPath.lineTo((float)fullLineX, (float)fullLineY + getPaddingTop());
        canvas.drawPath(linePath, mChartLine);


        for (int i = 0; i < getVisibleColumns().length; i++) {
            if (getVisibleColumns()[i] == null) continue;
            ChartColumnData cd = mAllItems.get(getVisibleColumns()[i]);
            // legends are drawn again on top of the line
            if (mChartType != CHART_TYPE.QUARTER) drawLegend(canvas, cd);
            List<FirebaseBlowResult> dots = getChartDotType() == CHART_DOT_TYPE.INHALE
                    ? cd.getColumnInhalationsData() : cd.getColumnSavedData(getChartDotType());

            // Dots are drawn after the line so they cover it; WEEK places them at the max peak
            // point, QUARTER and YEAR at the average peak x with the max peak y.
            for (int j = 0; j < dots.size(); j++) {

                FirebaseBlowResult dot = dots.get(j);

                switch (mChartType) {
                    case WEEK:
                        if (dot.getMaxPeakCoordinates() == null) {
                            continue;
                        }
                        boolean selected = getVisibleColumns()[i] == mSelectedColumn && j == mSelectedDot;
                        drawDots(canvas, Utility.getBlowColorByPercentage(dot.getPercentage()), dot.getMaxPeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop(), selected);
                        // dotClicked fires on the first draw of the selected dot after it was
                        // selected, not on every redraw.
                        // dotClickHandler must be set before any dot is selected.
                        if (selected && mDotClickPending) {
                            mDotClickPending = false;
                            dotClickHandler.dotClicked(dot, CHART_TYPE.WEEK);
                        }
                        break;
                    case QUARTER:
                        if (dot.getAveragePeakCoordinates() == null) {
                            continue;
                        }
                        boolean isSelected = getVisibleColumns()[i] == mSelectedColumn && j == mSelectedDot;
                        drawDots(canvas, Utility.getBlowColorByPercentage(dot.getPercentage()), dot.getAveragePeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop(), isSelected);
                        if (isSelected && mDotClickPending) {
                            mDotClickPending = false;
                            dotClickHandler.dotClicked(dot, CHART_TYPE.QUARTER);
                        }
                        break;
                    case YEAR:
                        if (dot.getAveragePeakCoordinates() == null) {
                            continue;
                        }
                        boolean well = getVisibleColumns()[i] == mSelectedColumn && j == mSelectedDot;
                        drawDots(canvas, Utility.getBlowColorByPercentage(dot.getPercentage()), dot.getAveragePeakCoordinates()[0] - getCurrentShift(), dot.getMaxPeakCoordinates()[1] + getPaddingTop(), well);
                        if (well && mDotClickPending) {
                            mDotClickPending = false;
                            dotClickHandler.dotClicked(dot, CHART_TYPE.YEAR);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Draws a horizontal dashed segment, 10 px on and 5 px off, at the first dot's personal best
     * height from its x to the second dot's x, only when both dots share the same personal best. A
     * new Paint is built on every call.
     */
    private void drawDashedLine(Canvas canvas, FirebaseBlowResult fstDot, FirebaseBlowResult scndDot) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.chart_line));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_dashed_width));
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));


        PointF start = new PointF(fstDot.getmPersonalBestCoordinates()[0], fstDot.getmPersonalBestCoordinates()[1]);
        PointF end = new PointF(scndDot.getmPersonalBestCoordinates()[0], scndDot.getmPersonalBestCoordinates()[1]);
        if(fstDot.getActualPersonalBest() == scndDot.getActualPersonalBest())
            canvas.drawLine(start.x - getCurrentShift(), start.y + getPaddingTop(), end.x - getCurrentShift(), start.y + getPaddingTop(), paint);

    }

    /**
     * Lays each legend text out centred within one column width and draws it at the column's
     * screen x, a seventh of the legend height below the band top.
     */
    private void drawLegend(Canvas canvas, ChartColumnData column) {
        if (column == null || column.getLegends() == null) {
            return;
        }

        for (int i = 0; i < column.getLegends().length; i++) {
            Legend legend = column.getLegends()[i];
            // Y is reset to the band top on every draw, so a view height change after calcLegend
            // is picked up.
            legend.setY(getHeight() - mLegendHeight);
            StaticLayout staticText = new StaticLayout(legend.getText(), mPopupComment, Math.round((float)getColumnWidth()), Layout.Alignment.ALIGN_CENTER, 0, 0, true);
            canvas.save();
            canvas.translate((float)(legend.getX()-getCurrentShift()), (float)legend.getY()+mLegendHeight/7f);
            staticText.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.postInvalidate();
    }

    /**
     * Draws a centred year label (QUARTER, YEAR) or year-month label (WEEK and others) 20 dp above
     * the view bottom, choosing the period from how far the chart is scrolled, measured in column
     * widths.
     */
    private void drawYear(Canvas canvas) {
        int year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
        int month = Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH);
        int day = Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_MONTH);
        String monthString;
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));
        float textWidthClear = paint.measureText(Integer.toString(year));

        switch (this.getChartType()) {
            case QUARTER: {
                // shift at which the previous year starts to be shown
                double columnsLeftBorderValue = (getColumnWidth() * 9) - (getColumnWidth() * (month + 1)) + (getColumnWidth() / 2.);

                // The border in columns is 9 - (month index + 1) + 0.5: in May (index 4) it is
                // 4.5, so a shift of up to 4.5 column widths shows the previous year.
                if (getCurrentShift() <= columnsLeftBorderValue) {
                    year -= 1;
                } else if (getCurrentShift() > columnsLeftBorderValue) {
                    year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
                }

                canvas.drawText(
                        /*text*/Integer.toString(year),
                        /*x*/getWidth() / 2 -  textWidthClear / 2,
                        /*y*/getHeight() - (20 * Resources.getSystem().getDisplayMetrics().density),
                        paint);
                break;
            }
            case YEAR: {
                // Borders are 49 - (m - 3) columns and then 12, 24 and 36 columns less, m being
                // the month number 1 to 12. In May they are 47, 35, 23 and 11; a shift in (35, 47]
                // columns shows last year, each band further left one year earlier, and 11 or less
                // four years back.
                int monthNumber = month + 1;
                double colLeftThirdBdr = (getColumnWidth() * 49) - (getColumnWidth() * (monthNumber - 3));
                double colLeftSecondBdr = (getColumnWidth() * 49) - (getColumnWidth() * ((monthNumber + 12) - 3));
                double colLeftFirstBdr = (getColumnWidth() * 49) - (getColumnWidth() * ((monthNumber + 24) - 3));
                double colLeftActualBdr = (getColumnWidth() * 49) - (getColumnWidth() * ((monthNumber + 36) - 3));
                // the year shown depends on how far back the chart is scrolled
                if (getCurrentShift() <= colLeftThirdBdr && getCurrentShift() > colLeftSecondBdr) {
                    year = year - 1;
                } else if (getCurrentShift() <= colLeftSecondBdr && getCurrentShift() > colLeftFirstBdr) {
                    year = year - 2;
                } else if (getCurrentShift() <= colLeftFirstBdr && getCurrentShift() > colLeftActualBdr) {
                    year = year - 3;
                } else if (getCurrentShift() <= colLeftActualBdr) {
                    year = year - 4;
                } else if(getCurrentShift() > colLeftThirdBdr) {
                    year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
                }

                canvas.drawText(
                        /*text*/Integer.toString(year),
                        /*x*/getWidth() / 2 - textWidthClear / 2,
                        /*y*/getHeight() - (20 * Resources.getSystem().getDisplayMetrics().density),
                        paint);
                break;
            }
            default: {
                // shift at which the previous month starts to be shown
                double columnsLeftBorderValue = (getColumnWidth() * 21) - (getColumnWidth() * day) + (getColumnWidth() / 2.);

                // The border is 21 - day + 0.5 columns, so on day 10 it is 11.5. At or left of it
                // the previous month is shown; in January that month is -1 and the year drops by
                // one.
                if (getCurrentShift() <= columnsLeftBorderValue) {
                    int previousMonth = month - 1;
                    monthString = getMonthNameForWeek(previousMonth);
                    if (previousMonth < 0) {
                        year -= 1;
                    }
                } else if (getCurrentShift() > columnsLeftBorderValue) {
                    monthString = getMonthNameForWeek(month);
                } else {
                    monthString = "";
                }

                // The label is the year, a hyphen and the two-digit month; it is measured
                // separately because it is wider than the bare year.
                String text = year + "-" + monthString;
                float textWidth = paint.measureText(text);

                canvas.drawText(
                        /*text*/year + "-" + monthString,
                        /*x*/getWidth() / 2 - textWidth / 2,
                        /*y*/getHeight() - (20 * Resources.getSystem().getDisplayMetrics().density),
                        paint);
                break;
            }
        }
    }

    private String getWeekDayName(Calendar cal) {
        // The short weekday name in the locale named by the app_language string resource is used
        // as the format pattern, so the day index argument only appears if that name holds a
        // format specifier.
        return String.format(cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, new Locale(getResources().getString(R.string.app_language))), cal.get(Calendar.DAY_OF_WEEK) - 1);
    }

    private String getMonthName(Calendar cal) {
        // Two-digit, 1-based month number: MONTH 0 gives 01 and MONTH 11 gives 12.
        return String.format(Locale.ENGLISH, "%02d", cal.get(Calendar.MONTH) + 1);
    }

    private String getMonthNameForYear(Calendar cal) {
        return String.format(Locale.ENGLISH, "%02d", cal.get(Calendar.MONTH) + 1);
    }

    private String getMonthNameForWeek(int month) {
        Calendar cal = Calendar.getInstance();
        // The month is set on the first day of the current month; the lenient calendar turns -1
        // into December of the previous year, which formats as 12.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        return String.format(Locale.ENGLISH, "%02d", cal.get(Calendar.MONTH) + 1);
    }

    /**
     * Draws the small bitmap, or the large one for the selected dot, centred on the given screen
     * point; the colour picks green, yellow or red, and any other value draws nothing.
     */
    private void drawDots(Canvas canvas, BLOW_COLOR colorType, int xCoordinate, int yCoordinate, boolean isSelectedDot) {
        if (isSelectedDot) {
            switch (colorType) {
                case GREEN:
                    canvas.drawBitmap(mDotGreenSelected, xCoordinate - mDotGreenSelected.getWidth() / 2f, yCoordinate - mDotGreenSelected.getHeight() / 2f, null);
                    break;
                case YELLOW:
                    canvas.drawBitmap(mDotYellowSelected, xCoordinate - mDotYellowSelected.getWidth() / 2f, yCoordinate - mDotYellowSelected.getHeight() / 2f, null);
                    break;
                case RED:
                    canvas.drawBitmap(mDotRedSelected, xCoordinate - mDotRedSelected.getWidth() / 2f, yCoordinate - mDotRedSelected.getHeight() / 2f, null);
                    break;
            }
        } else {
            switch (colorType) {
                case GREEN:
                    canvas.drawBitmap(mDotGreen, xCoordinate - mDotGreen.getWidth() / 2f, yCoordinate - mDotGreen.getHeight() / 2f, null);
                    break;
                case YELLOW:
                    canvas.drawBitmap(mDotYellow, xCoordinate - mDotYellow.getWidth() / 2f, yCoordinate - mDotYellow.getHeight() / 2f, null);
                    break;
                case RED:
                    canvas.drawBitmap(mDotRed, xCoordinate - mDotRed.getWidth() / 2f, yCoordinate - mDotRed.getHeight() / 2f, null);
                    break;
            }
        }
    }

    /**
     * Paints the nine horizontal grid lines, the symptom and pipe usage bars, the y axis labels
     * and finally the dark band below the plot that holds the legends.
     */
    private void drawXAxisLegend(Canvas canvas) {

        Paint mAxisLine = new Paint(); //dark blue for grid lines and bottom area
        mAxisLine.setStyle(Paint.Style.FILL);
        mAxisLine.setColor(getResources().getColor(R.color.dark_blue));

        int max = getHeight() - mLegendHeight - getPaddingTop() ;
        double step = max / 8.;

        // horizontal grid lines, the first one is the bottom line
        for (int line = 0; line < 9; line++) {
            int y = max - (int) (line * step);
            if (line == 8) {
                y = (int) (y + mXAxisGrey.getStrokeWidth() / 2f);
            }
            canvas.drawLine(0f, getPaddingTop() + y, getWidth(), getPaddingTop() + y, mAxisLine);
            // The bottom line's y, padding included, becomes lastLineY for the band below and for
            // the next frame's stripes.
            if (line == 0) {
                lastLineY = y + getPaddingTop();
            }
        }

        // The bars cover the grid lines drawn above.
        drawPipeUsageColumns(canvas);

        // axis values drawn over the columns
        for (int line = 0; line < 9; line++) {
            int y = max - (int) (line * step);
            if (line != 0) {
                if (isAsthmaDisabled()) {
                    canvas.drawText(Integer.toString(line * 50), Resources.getSystem().getDisplayMetrics().density * 5f, y + mXAxisTextGrey.getTextSize() + getPaddingTop(), mXAxisTextGrey);
                } else {
                    canvas.drawText(Integer.toString(line * 100), Resources.getSystem().getDisplayMetrics().density * 5f, y + mXAxisTextGrey.getTextSize() + getPaddingTop(), mXAxisTextGrey);
                }
            }
        }

        // Dark fill from the bottom grid line to the view bottom, drawn last here so it covers the
        // bar bottoms; the legends drawn afterwards by the line methods appear on it.
        canvas.drawRect(0f, (float) lastLineY, ( float ) getWidth(), ( float ) getHeight(), mAxisLine);
    }

    /**
     * Paints translucent stripes over every second column, from the top down to lastLineY.
     */
    private void drawColumns(Canvas canvas) {
        Paint mGradientBar = new Paint();
        mGradientBar.setStyle(Paint.Style.FILL);
        mGradientBar.setColor(getResources().getColor(R.color.alphaWhite)); //alpha greyish white
        // Stripes sit on odd columns, so the pattern repeats every two column widths and the shift
        // modulo that gives its offset: 100 px columns and shift 250 give x = 50, so the first
        // stripe spans 50 to 150.
        float x =  (float)(mCurrentShift % (getColumnWidth()*2)); // offset of the alternating background stripes
        switch (mChartType) {
            case WEEK:
                canvas.drawRect(-x + (float) getColumnWidth(), 0f,
                        -x + (float) (2 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (3 * getColumnWidth()), 0f,
                        -x + (float) (4 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (5 * getColumnWidth()), 0f,
                        -x + (float) (6 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (7 * getColumnWidth()), 0f,
                        -x + (float) (8 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                break;
            case QUARTER:
                canvas.drawRect(-x + (float) getColumnWidth(), 0f,
                        -x + (float) (2 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (3 * getColumnWidth()), 0f,
                        -x + (float) (4 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                break;
            case YEAR:
                canvas.drawRect(-x + (float) getColumnWidth(), 0f,
                        -x + (float) (2 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (3 * getColumnWidth()), 0f,
                        -x + (float) (4 * getColumnWidth()), (float) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (5 * getColumnWidth()), 0f,
                        -x + (float) (6 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (7 * getColumnWidth()), 0f,
                        -x + (float) (8 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (9 * getColumnWidth()), 0f,
                        -x + (float) (10 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (11 * getColumnWidth()), 0f,
                        -x + (float) (12 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                canvas.drawRect(-x + (float) (13 * getColumnWidth()), 0f,
                        -x + (float) (14 * getColumnWidth()), ( float ) lastLineY,
                        mGradientBar);
                break;
        }
    }

        /**
         * Rebuilds what depends on the chart type: gesture handling, paints, bitmaps, the visible
         * column array and all positions, then selects a dot through selectPreviousDot. Runs from
         * each constructor and from setChartType.
         */
        private void initAll() {
        setClickable(true);
        mGestureDetector = new GestureDetector(getContext(), chartGestureDetector);
        // Every touch goes to the gesture detector, whose return value decides whether the event
        // is consumed.
        setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));

        Paint chartFillBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        chartFillBg.setColor(getResources().getColor(R.color.chart_fill_bg));
        chartFillBg.setStyle(Paint.Style.FILL);

        Paint columnFillBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnFillBg.setColor(getResources().getColor(R.color.chart_column_fill_bg));
        columnFillBg.setStyle(Paint.Style.FILL);

        Paint legendFill= new Paint(Paint.ANTI_ALIAS_FLAG);
        legendFill.setColor(getResources().getColor(R.color.chart_column_legend_fill_bg));
        legendFill.setStyle(Paint.Style.FILL);

        mChartLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mChartLine.setColor(getResources().getColor(R.color.chart_line));
        mChartLine.setStyle(Paint.Style.STROKE);
        mChartLine.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_width));

        mInhalationsChartLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInhalationsChartLine.setColor(getResources().getColor(R.color.chart_line_inhalation));
        mInhalationsChartLine.setStyle(Paint.Style.STROKE);
        mInhalationsChartLine.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_width));

        mSmellChartLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmellChartLine.setColor(getResources().getColor(R.color.chart_line_smell));
        mSmellChartLine.setStyle(Paint.Style.STROKE);
        mSmellChartLine.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_width));

        mCongestionChartLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCongestionChartLine.setColor(getResources().getColor(R.color.chart_line_congestion));
        mCongestionChartLine.setStyle(Paint.Style.STROKE);
        mCongestionChartLine.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_line_width));

        mXAxisGrey = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxisGrey.setStyle(Paint.Style.FILL_AND_STROKE);
        mXAxisGrey.setColor(getContext().getResources().getColor(R.color.chart_xaxis_line));
        mXAxisGrey.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_line_width));

        mPipeUsageText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPipeUsageText.setColor(getResources().getColor(R.color.white));
        mPipeUsageText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));
        mPipeUsageText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.myriad_regular)));
        mPipeUsageText.setTextAlign(Paint.Align.CENTER);

        forecastText = new Paint(Paint.ANTI_ALIAS_FLAG);
        forecastText.setColor(getResources().getColor(R.color.white));
        forecastText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_forecast_text_size));
        forecastText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.roboto_medium)));
        forecastText.setTextAlign(Paint.Align.LEFT);

        mPipeUsageNonEditableText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPipeUsageNonEditableText.setColor(getResources().getColor(R.color.pipe_usage_non_editable_text_blue));
        mPipeUsageNonEditableText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));
        mPipeUsageNonEditableText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.myriad_regular)));
        mPipeUsageNonEditableText.setTextAlign(Paint.Align.CENTER);

        mXAxisTextGrey = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxisTextGrey.setColor(getContext().getResources().getColor(R.color.chart_xaxis_line));
        mXAxisTextGrey.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_xaxis_text_size));
        mXAxisTextGrey.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.myriad_regular)));

        Paint mLegendText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendText.setColor(getContext().getResources().getColor(android.R.color.white));
        mLegendText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        mLegendText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        Paint mLegendType = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendType.setColor(getContext().getResources().getColor(R.color.chart_type_text));
        mLegendType.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        mLegendType.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.lato_light)));

        Paint mLegendTextBold = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendTextBold.setColor(getContext().getResources().getColor(android.R.color.white));
        mLegendTextBold.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        mLegendTextBold.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Paint mLegendTypeBold = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendTypeBold.setColor(getContext().getResources().getColor(R.color.chart_type_text));
        mLegendTypeBold.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_text_size));
        mLegendTypeBold.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.lato_bold)));

        Paint mLegendSecondLineText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendSecondLineText.setColor(getContext().getResources().getColor(android.R.color.white));
        mLegendSecondLineText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_legend_second_line_text_size));
        mLegendSecondLineText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.lato_light)));

        Paint mPopupText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPopupText.setColor(getContext().getResources().getColor(R.color.text_green));
        mPopupText.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_popup_value_text_size));
        mPopupText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.lato_bold)));

        Paint mPopupDate = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPopupDate.setColor(getContext().getResources().getColor(R.color.text_green));
        mPopupDate.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_popup_label_text_size));
        mPopupDate.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.lato_light)));

        mPopupComment = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPopupComment.setColor(getContext().getResources().getColor(R.color.text_green));
        mPopupComment.setTextSize(getResources().getDimensionPixelSize(R.dimen.chart_popup_comment_text_size));
        mPopupComment.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.lato_light)));

        Paint mPopupLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPopupLine.setColor(getResources().getColor(R.color.text_green));
        mPopupLine.setStyle(Paint.Style.STROKE);
        mPopupLine.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.chart_popup_line_width));

        // Bitmaps are loaded only while null, so repeated initAll calls from setChartType reuse
        // them.
        if (mDotGreen == null) {
            mDotGreen = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.green_small));
        }
        if (mDotRed == null) {
            mDotRed = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.red_small));
        }
        if (mDotYellow == null) {
            mDotYellow = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.yellow_small));
        }
        if (mDotGreenSelected == null) {
            mDotGreenSelected = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.green_large));
        }
        if (mDotRedSelected == null) {
            mDotRedSelected = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.red_large));
        }
        if (mDotYellowSelected == null) {
            mDotYellowSelected = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.yellow_large));
        }
        if (mArrowUp == null) {
            mArrowUp = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.chart_up_arrow));
        }
        if (mArrowDown == null) {
            mArrowDown = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.chart_down_arrow));
        }
        if (mPopupCommentIcon == null) {
            mPopupCommentIcon = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.chart_bubble));
        }
        if (mArrowLeft == null) {
            mArrowLeft = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.ic_to_the_left));
        }
        if (mArrowRight == null) {
            mArrowRight = Utility.drawableToBitmap(ActivityCompat.getDrawable(getContext(), R.drawable.ic_to_the_right));
        }

        // extra columns kept in the visible range on both sides of the screen
        mColumnAdditionalSize = getColumnAdditionalSize()*5;

        // The length is the column count plus the margin on both sides, e.g. 7 + 2 × 20 = 47 in
        // WEEK with at least 7 items; it is computed from the items present now, and setAllItems
        // does not resize it.
        mVisibleColumns = new Integer[getColumnCount() + mColumnAdditionalSize*2];

        // Same order as setAllItems; before layout the width is 0 and all four return at once.
        this.initColumnsPosition(true);

        this.initInhalationColumnsPosition(true);

        this.initSmellColumnsPosition(true);

        this.initCongestionColumnsPosition(true);

        // With no selection this picks the last dot of the nearest column before the last one that
        // has saved data, arming the dot click for the next draw; with an empty list it does
        // nothing.
        selectPreviousDot();
    }
}
