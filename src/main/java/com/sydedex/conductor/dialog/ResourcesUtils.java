/*
 * Each helper resolves one attribute against the context's theme through a one-entry TypedArray.
 * The finally block recycles the array even when reading it throws.
 */
package com.sydedex.conductor.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Reads values of the current theme's attributes. */
final class ResourcesUtils {

    private ResourcesUtils() {
    }

    static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            // Null when the theme leaves the attribute undefined.
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    static float getAttrDimension(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            // Converted to pixels; 0 when the theme does not define the attribute.
            return a.getDimension(0, 0f);
        } finally {
            a.recycle();
        }
    }
}
