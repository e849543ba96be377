/*
 * Pushes five bound values onto an item row: a number into the value text, a title into the title
 * text, a drawable and a visibility onto a dot view, and an enabled state onto the root's alpha.
 * Each setter stores its argument, ORs one bit into mDirtyFlags under the object lock, notifies
 * its property id and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. invalidateAll sets bit 0x20, which is part of every
 * view-updating mask, so the constructor's call makes the first pass write every view.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemBlowBindingImpl extends LayoutItemBlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the unit text view slot 4 in the array that mapBindings fills; the constructor
        // reads it back as bindings[4] for the base class.
        sViewsWithIds.put(com.dortevo.aria.R.id.txt_blowUnit, 4);
    }
    /**
     * The slot 3 view is kept only here, because the base constructor takes no argument for it;
     * executeBindings sets its background and visibility.
     */
    @NonNull
    private final android.view.View mboundView3;

    public LayoutItemBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4, which the private constructor
        // below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields matches onFieldChange always returning false; the casts hand slots
        // 0, 1, 4 and 2 to the base class in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutBlow.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.txtBlowTitle.setTag(null);
        this.txtBlowValue.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every view update
                // and earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding unchanged. A wrong type for a known id
        // throws ClassCastException, and a null for id 66 throws NullPointerException when the
        // Integer is unboxed for setValue(int).
        if (66 == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setDotBg((android.graphics.drawable.Drawable) variable);
        }
        else if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setDotVisible((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(int Value) {
        // Stores first and flags second, so the pass that sees the bit also reads the new value;
        // repeated setter calls before that pass only merge bits.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setDotBg(@Nullable android.graphics.drawable.Drawable DotBg) {
        this.mDotBg = DotBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDotVisible(@Nullable java.lang.Boolean DotVisible) {
        this.mDotVisible = DotVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every check in this pass works on the same values.
        int value = mValue;
        android.graphics.drawable.Drawable dotBg = mDotBg;
        java.lang.String title = mTitle;
        java.lang.Boolean dotVisible = mDotVisible;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String txtBlowValueJavaLangObjectNullValueJavaLangString = null;
        boolean valueInt800 = false;
        boolean dotVisibleBoolean = false;
        boolean enabledBoolean = false;
        java.lang.String txtBlowValueJavaLangStringValueOfValue = null;
        float enabledBooleanFloat105F04F = 0.0f;
        int dotVisibleViewGONEViewVISIBLE = 0;

        // Example: value 950 makes valueInt800 true and sets 0x800, so 0x400 stays clear,
        // String.valueOf is skipped and the text becomes "800+"; value 800 is not greater, sets
        // 0x400 and shows "800".
        if ((dirtyFlags & 0x21L) != 0) {

                    // read value > 800
                    valueInt800 = (value) > (800);
            if ((dirtyFlags & 0x21L) != 0) {
                if (valueInt800) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset dotVisible hides the
                    // dot with GONE.
                    dotVisibleBoolean = ViewDataBinding.safeUnbox(dotVisible);
            if ((dirtyFlags & 0x28L) != 0) {
                if (dotVisibleBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

                    // read dotVisible ? View.VISIBLE : View.GONE
                    dotVisibleViewGONEViewVISIBLE = ((dotVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // A null or false enabled gives alpha 0.4, and only true gives full opacity
                    // 1.0.
                    enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x30L) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                    // read enabled ? 1.0f : 0.4f
                    enabledBooleanFloat105F04F = ((enabledBoolean) ? (1.0f) : (0.4f));
        }
        // Reached only when the value branch above set 0x400, that is when value is at most 800
        // and value or a full refresh is dirty.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read String.valueOf(value)
                    txtBlowValueJavaLangStringValueOfValue = String.valueOf(value);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                    // read value > 800 ? "800+" : String.valueOf(value)
                    txtBlowValueJavaLangObjectNullValueJavaLangString = ((valueInt800) ? ("800+") : (txtBlowValueJavaLangStringValueOfValue));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Writes either "800+" or the decimal value, whichever was chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBlowValue, txtBlowValueJavaLangObjectNullValueJavaLangString);
        }
        // On builds below 11 the root keeps whatever alpha it had, so enabled has no visible
        // effect there.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.layoutBlow.setAlpha(enabledBooleanFloat105F04F);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null dotBg is passed to the adapter as it is, not skipped.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, dotBg);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility is written only when dotVisible or a full refresh is dirty, independent
            // of the background update above.
            this.mboundView3.setVisibility(dotVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null title goes straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBlowTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): dotBg
        flag 2 (0x4L): title
        flag 3 (0x8L): dotVisible
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
        flag 6 (0x40L): enabled false
        flag 7 (0x80L): enabled true
        flag 8 (0x100L): dotVisible false
        flag 9 (0x200L): dotVisible true
        flag 10 (0x400L): value <= 800
        flag 11 (0x800L): value > 800
    flag mapping end*/
}
