package com.dortevo.aria.ui.chart.data;

import android.text.SpannableStringBuilder;

/**
 * The label under one chart column: x is the column's left edge, y the top of the legend band,
 * both in chart pixels; the text carries its own spans (weight, colour).
 */
public class Legend {
    private final double x;
    private double y;
    private final SpannableStringBuilder text;

    public Legend(double x, double y, SpannableStringBuilder text) {
        this.x = x;
        this.y = y;
        this.text = text;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public SpannableStringBuilder getText() {
        return text;
    }

    @Override
    public String toString() {
        return "Legend{" +
                "x=" + x +
                ", y=" + y +
                ", text=" + text +
                '}';
    }
}
