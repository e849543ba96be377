/*
 * Concrete day_list_item binding that turns one Day's selection state into the row's background.
 * setDay, or setVariable with id 13, stores the day, marks dirty bit 0x1 and requests a rebind;
 * invalidateAll marks bit 0x2 instead. executeBindings later copies and clears these bits under
 * the lock, reads isSelected once and sets the root LinearLayout's background. The name text view
 * is held here but never written.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * A weekday of the day dialog: the row's background marks a selected day.
 */
public class DayListItemBindingImpl extends DayListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameOfDay, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DayListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the nameOfDay text view mapped
        // from its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are watched: Day is a plain class, so the adapter sets day again (and
        // redraws the row) after a toggle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root during mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It lies inside the 0x3 mask that
                // executeBindings tests, so the background is set even if day was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is BR.day.
        if (13 == variableId) {
            setDay((com.dortevo.aria.model.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.dortevo.aria.model.Day Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setDay that arrives mid-pass marks
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.model.Day day = mDay;
        boolean dayIsSelected = false;
        android.graphics.drawable.Drawable dayIsSelectedMboundView0AndroidDrawableBgDaySelectedMboundView0AndroidColorTransparent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null day leaves dayIsSelected false, so the row falls back to the transparent
                // background.
                if (day != null) {
                    // read day.isSelected
                    dayIsSelected = day.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: setDay with a Day whose isSelected is true sets mDirtyFlags to 0x1; 0x1
                // & 0x3 is nonzero, so the row gets bg_day_selected. After isSelected turns false
                // and setDay runs again, the row gets android.R.color.transparent, loaded as a
                // drawable from the root view's resources.
                if(dayIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read day.isSelected ? @drawable/bg_day_selected : @android:color/transparent
                dayIsSelectedMboundView0AndroidDrawableBgDaySelectedMboundView0AndroidColorTransparent = ((dayIsSelected) ? (getDrawableFromResource(mboundView0, R.drawable.bg_day_selected)) : (getDrawableFromResource(mboundView0, android.R.color.transparent)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dayIsSelectedMboundView0AndroidDrawableBgDaySelectedMboundView0AndroidColorTransparent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
        flag 2 (0x4L): day.isSelected ? @drawable/bg_day_selected : @android:color/transparent
        flag 3 (0x8L): day.isSelected ? @drawable/bg_day_selected : @android:color/transparent
    flag mapping end*/
}
