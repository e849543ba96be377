/*
 * Shows a greeting built from the HelloViewModel's name in the text view at slot 1 of the layout.
 * Nothing is observed, so the text changes only when setHelloViewModel or invalidateAll sets a
 * dirty bit (0x1 for a new model, 0x2 for invalidate) and executeBindings then formats
 * R.string.hello_user with getName().
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.HelloViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ControllerHelloBindingImpl extends ControllerHelloBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 5; slots 0 and 1, the root FrameLayout and the greeting text
     * view, are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.txt_we_are_happy, 3);
        sViewsWithIds.put(R.id.letsStartedBtn, 4);
        sViewsWithIds.put(R.id.btn_webpage, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ControllerHelloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 through 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerHelloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags were needed only to locate these views during mapBindings, so they are cleared
        // before the first bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which falls inside the 0x3 mask and so forces
                // the greeting to be rebuilt.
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
        // Only id 28, also used by notifyPropertyChanged in setHelloViewModel, is accepted; any
        // other id returns false.
        if (28 == variableId) {
            setHelloViewModel((com.dortevo.aria.viewmodel.onboarding.HelloViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 and requests a rebind; the text is updated later by
     * executeBindings, not within this call.
     */
    public void setHelloViewModel(@Nullable com.dortevo.aria.viewmodel.onboarding.HelloViewModel HelloViewModel) {
        this.mHelloViewModel = HelloViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change made during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthViewModelGetName = null;
        java.lang.String stringFormatMboundView1AndroidStringHelloUserMboundView1AndroidStringHelloUserHealthViewModelGetName = null;
        com.dortevo.aria.viewmodel.onboarding.HelloViewModel healthViewModel = mHelloViewModel;

        // 0x3 covers both triggers, so either a new model or an invalidate re-reads the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // getName() is read once per bind and not observed, so a later name change in the
                // model does not reach the view by itself.
                if (healthViewModel != null) {
                    // read healthViewModel.getName()
                    healthViewModelGetName = healthViewModel.getName();
                }


                // read java.lang.String.format(mboundView1.getResources().getString(R.string.hello_user), healthViewModel.getName())
                stringFormatMboundView1AndroidStringHelloUserMboundView1AndroidStringHelloUserHealthViewModelGetName = java.lang.String.format(mboundView1.getResources().getString(R.string.hello_user), healthViewModelGetName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatMboundView1AndroidStringHelloUserMboundView1AndroidStringHelloUserHealthViewModelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
