// Stand-in for MaterialNumberPicker (com.github.stephenvinouze.materialnumberpickercore, not
// served by the registry): Android's NumberPicker set up from the constructor's arguments (range,
// value, text colour, size and font, wrapping, editing). The formatter's text for each value is
// handed to NumberPicker as its displayed values, so the chosen value shows too.
package com.github.stephenvinouze.materialnumberpickercore

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.NumberPicker

class MaterialNumberPicker : NumberPicker {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** [separatorColor] is not applied: NumberPicker has no setter for its divider colour. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        context: Context,
        minValue: Int,
        maxValue: Int,
        value: Int,
        separatorColor: Int,
        textColor: Int,
        textSize: Int,
        textStyle: Int,
        editable: Boolean,
        wrapped: Boolean,
        fontName: String?,
        formatter: NumberPicker.Formatter?
    ) : super(context) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.value = value
        wrapSelectorWheel = wrapped
        descendantFocusability = if (editable) FOCUS_AFTER_DESCENDANTS else FOCUS_BLOCK_DESCENDANTS
        formatter?.let { f -> displayedValues = Array(maxValue - minValue + 1) { f.format(minValue + it) } }

        val base = fontName?.let { runCatching { Typeface.createFromAsset(context.assets, it) }.getOrNull() }
        val typeface = Typeface.create(base ?: Typeface.DEFAULT, textStyle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(textColor)
            setTextSize(textSize.toFloat())
        }
        for (i in 0 until childCount) {
            (getChildAt(i) as? EditText)?.let {
                it.setTextColor(textColor)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                it.typeface = typeface
            }
        }
    }
}
