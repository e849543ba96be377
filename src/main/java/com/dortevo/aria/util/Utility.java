/*
 * Static helpers: a guarded toast, selection and averaging over PointInfo lists, a mapping from a
 * percentage to a BLOW_COLOR band, rendering of a Drawable into a Bitmap, and a date comparator
 * for chart columns. None of the PointInfo helpers modifies the list it is given.
 */
package com.dortevo.aria.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.dortevo.aria.enums.BLOW_COLOR;
import com.dortevo.aria.model.PointInfo;
import com.dortevo.aria.ui.chart.data.ChartColumnData;

import java.util.ArrayList;
import java.util.Comparator;

public class Utility {

    public static void showToast(Context c, String message) {
        // Any exception from makeText or show, such as a call from a thread without a Looper, is
        // printed and swallowed, so callers never see it.
        try {
            Toast.makeText(c, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the list element with the largest index. The strict < means the first element wins
     * among equal indices. An empty list, or one whose indices are all 0 or below, yields the new
     * placeholder PointInfo(0, 0.0).
     */
    public static PointInfo getMaxPeak(ArrayList<PointInfo> list) {

        PointInfo pInfo = new PointInfo(0, 0.0);

        for (PointInfo point : list) {
            if (pInfo.getIndex() < point.getIndex()) {
                pInfo = point;
            }
        }

        return pInfo;
    }

    /**
     * Returns the element with the smallest index, keeping the first on ties. An empty list
     * returns the starting PointInfo with index Integer.MAX_VALUE.
     */
    public static PointInfo getMinPeak(ArrayList<PointInfo> list) {

        PointInfo pInfo = new PointInfo(Integer.MAX_VALUE, (double) Integer.MAX_VALUE);

        for (PointInfo point : list) {
            if (pInfo.getIndex() > point.getIndex()) {
                pInfo = point;
            }
        }

        return pInfo;
    }

    public static BLOW_COLOR getBlowColorByPercentage(int percentage) {

        // Float division gives the fraction. For example, 80 becomes 0.8f, which equals
        // BLOW_COLOR_GREEN exactly and so is GREEN; 75 becomes 0.75 and is YELLOW; 59 becomes 0.59
        // and is RED.
        float blowResultInPercentage = (float) percentage / 100;

        if (blowResultInPercentage >= Constants.BLOW_COLOR_GREEN) {
            return BLOW_COLOR.GREEN;
        } else if (blowResultInPercentage >= Constants.BLOW_COLOR_YELLOW) {
            return BLOW_COLOR.YELLOW;
        } else {
            return BLOW_COLOR.RED;
        }
    }


    /**
     * Sums index and value, divides each by the count, and truncates both to whole numbers:
     * indices 2, 4 and 5 give 11 / 3 = 3.67, stored as 3. With an empty list both divisions are 0
     * / 0.0 = NaN, which the int cast turns into 0, so the result is (0, 0).
     */
    public static PointInfo getAveragePeak(ArrayList<PointInfo> list) {

        PointInfo pInfo = new PointInfo(0, 0.0);

        for (PointInfo point : list) {
            pInfo.setIndex(pInfo.getIndex() + point.getIndex());
            pInfo.setValue(pInfo.getValue() + point.getValue());
        }

        pInfo.setIndex((int) (pInfo.getIndex() / ((double) list.size())));
        pInfo.setValue((int) (pInfo.getValue() / ((double) list.size())));

        return pInfo;
    }


    public static Bitmap drawableToBitmap(Drawable drawable) {

        // A BitmapDrawable already holds a Bitmap, so that Bitmap is returned as is rather than
        // redrawn.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Other drawables are rendered at their intrinsic size. A drawable that reports no
        // intrinsic size (-1) makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Bounds must be set before draw; otherwise the drawable paints into its default empty
        // bounds and the bitmap stays blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Orders chart columns ascending by getDate(), for use when sorting them.
     */
    public static class ChartColumnDataComparator implements Comparator<ChartColumnData> {
        @Override
        public int compare(ChartColumnData o1, ChartColumnData o2) {
            return o1.getDate().compareTo(o2.getDate());
        }
    }
}
