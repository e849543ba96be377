/*
 * Binds a BaseBlowViewModel to a layout that holds three included item bindings, three Lottie
 * animation views, a close button, a title and a status text. Each observable the view model
 * exposes reports changes through onFieldChange, which turns its local field id into one bit of
 * mDirtyFlags. Setting the view model sets bit 0x20000, and invalidateAll sets the full-refresh
 * bit 0x40000. A rebind then runs executeBindings, which takes and clears those bits under a lock,
 * re-reads only the values whose masks match, moves its listeners onto the observables it just
 * read, and writes the results into the views and the three item bindings. A click on the close
 * button goes through _internalCallbackOnClick to the view model's close method.
 */
package com.dortevo.aria.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.generated.callback.OnClickListener;
import com.dortevo.aria.viewmodel.BaseBlowViewModel;

/**
 * Implements OnClickListener.Listener so the one click callback made in the constructor, with
 * source id 1, comes back into _internalCallbackOnClick.
 */
public class ControllerBlowBindingImpl extends ControllerBlowBinding implements OnClickListener.Listener {

    /**
     * These static layout maps are shared by every instance; the static block fills them once and
     * the public constructor hands them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 14 matches the slot count given to mapBindings, so bindings slots run from 0
        // to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 8 is the LinearLayout kept as mboundView8; its three layout_item_blow includes
        // become LayoutItemBlowBinding objects in slots 9, 10 and 11, which the private
        // constructor passes to the superclass in that order.
        sIncludes.setIncludes(8, 
            new String[] {"layout_item_blow", "layout_item_blow", "layout_item_blow"},
            new int[] {9, 10, 11},
            new int[] {R.layout.layout_item_blow, R.layout.layout_item_blow,
                R.layout.layout_item_blow});
        // These views are found by resource id instead of by binding tag: R.id.anim fills slot 12
        // and R.id.frameAnim fills slot 13, and both go to the superclass with no value bound to
        // them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim, 12);
        sViewsWithIds.put(R.id.frameAnim, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Holds the three included item layouts; only its tag is cleared, and no value is ever bound
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Receives vm.titleStringId in executeBindings as a string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The root view from slot 0, the same view passed to setRootTag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view once and fills a 14-slot array from binding tags, the id map
     * and the include map; the private constructor then unpacks that array.
     */
    public ControllerBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControllerBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of local field ids this binding can observe, which matches cases 0
        // to 16 in onFieldChange. Each slot cast must match the view type in the layout, or this
        // line throws ClassCastException.
        super(bindingComponent, root, 17
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dortevo.aria.databinding.LayoutItemBlowBinding) bindings[9]
            , (com.dortevo.aria.databinding.LayoutItemBlowBinding) bindings[10]
            , (com.dortevo.aria.databinding.LayoutItemBlowBinding) bindings[11]
            , (android.widget.Button) bindings[4]
            );
        // The tags used to locate each view are cleared once the view has been taken from the
        // array.
        this.anim1.setTag(null);
        this.anim2.setTag(null);
        this.anim3.setTag(null);
        this.closeBtn.setTag(null);
        // Links each included binding to this one so that its rebinding requests go through this
        // binding.
        setContainedBinding(this.includeBlow1);
        setContainedBinding(this.includeBlow2);
        setContainedBinding(this.includeBlow3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.statusTxt.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The click callback is created just before this call because the first pass attaches it
        // to closeBtn. This call replaces the all-ones initial flags with the full-refresh bit.
        invalidateAll();
    }

    /**
     * This assigns 0x40000 instead of ORing it. That one bit is inside 0x7feee and inside every
     * group mask in executeBindings, so it forces every value to be recomputed, and it is the only
     * bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included bindings are invalidated as well, so their own state is rebuilt together
        // with this one before the rebind request.
        includeBlow1.invalidateAll();
        includeBlow2.invalidateAll();
        includeBlow3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding still has dirty bits or while any of the three included
     * bindings reports pending work; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBlow1.hasPendingBindings()) {
            return true;
        }
        if (includeBlow2.hasPendingBindings()) {
            return true;
        }
        if (includeBlow3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted; any other id returns false and changes nothing. A non-null
     * object that is not a BaseBlowViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the baseBlowViewModel variable
        if (4 == variableId) {
            setBaseBlowViewModel((com.dortevo.aria.viewmodel.BaseBlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model may be set to null. Its bit 0x20000 is in every group mask, so the next pass
     * re-reads every view model value, moves every listener onto the new model's observables, and
     * falls back to defaults when the model is null. The click listener is not attached again,
     * because the callback reads mBaseBlowViewModel only at click time.
     */
    @Override
    public void setBaseBlowViewModel(@Nullable com.dortevo.aria.viewmodel.BaseBlowViewModel BaseBlowViewModel) {
        this.mBaseBlowViewModel = BaseBlowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that property 4 changed, and only then schedules the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passing the owner down keeps the three included bindings on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBlow1.setLifecycleOwner(lifecycleOwner);
        includeBlow2.setLifecycleOwner(lifecycleOwner);
        includeBlow3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, the same ids given to updateRegistration in executeBindings.
     * Each handler sets bit 1 << id: for example, id 12 (blowValues[1]) sets 0x1000. Bits 0 to 16
     * are these fields, 0x20000 is the view model and 0x40000 is full refresh. A return of true
     * asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBlow1((com.dortevo.aria.databinding.LayoutItemBlowBinding) object, fieldId);
            case 1 :
                return onChangeBaseBlowViewModelBlowValues2((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBaseBlowViewModelDotColors2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBaseBlowViewModelTitleStringId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeBlow2((com.dortevo.aria.databinding.LayoutItemBlowBinding) object, fieldId);
            case 5 :
                return onChangeBaseBlowViewModelStatus((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeBaseBlowViewModelBlowsEnabled2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBaseBlowViewModelStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIncludeBlow3((com.dortevo.aria.databinding.LayoutItemBlowBinding) object, fieldId);
            case 9 :
                return onChangeBaseBlowViewModelBlowValues0((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeBaseBlowViewModelDotColors0((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeBaseBlowViewModelBlowsEnabled1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeBaseBlowViewModelBlowValues1((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeBaseBlowViewModelIsSPFMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeBaseBlowViewModelStatusAnim((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeBaseBlowViewModelDotColors1((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeBaseBlowViewModelBlowsEnabled0((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit; any other field id is ignored and returns false. Every
     * handler below follows the same rule for its own bit.
     */
    private boolean onChangeIncludeBlow1(com.dortevo.aria.databinding.LayoutItemBlowBinding IncludeBlow1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, which the blowValues[2] branch tests with mask 0x60002.
     */
    private boolean onChangeBaseBlowViewModelBlowValues2(androidx.databinding.ObservableInt BaseBlowViewModelBlowValues2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4, tested by the dotColors[2] branch with mask 0x60004.
     */
    private boolean onChangeBaseBlowViewModelDotColors2(androidx.databinding.ObservableInt BaseBlowViewModelDotColors2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8, which re-reads the title resource id under mask 0x60008.
     */
    private boolean onChangeBaseBlowViewModelTitleStringId(androidx.databinding.ObservableInt BaseBlowViewModelTitleStringId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10, which is outside 0x7feee, so it triggers no view model reads.
     */
    private boolean onChangeIncludeBlow2(com.dortevo.aria.databinding.LayoutItemBlowBinding IncludeBlow2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20, the status text branch with mask 0x60020.
     */
    private boolean onChangeBaseBlowViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> BaseBlowViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40, the blowsEnabled[2] branch with mask 0x60040.
     */
    private boolean onChangeBaseBlowViewModelBlowsEnabled2(androidx.databinding.ObservableBoolean BaseBlowViewModelBlowsEnabled2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to bit 0x80, the status container visibility branch with mask 0x60080.
     */
    private boolean onChangeBaseBlowViewModelStatusVisibility(androidx.databinding.ObservableBoolean BaseBlowViewModelStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100, which is also outside 0x7feee.
     */
    private boolean onChangeIncludeBlow3(com.dortevo.aria.databinding.LayoutItemBlowBinding IncludeBlow3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200, the blowValues[0] branch with mask 0x60200.
     */
    private boolean onChangeBaseBlowViewModelBlowValues0(androidx.databinding.ObservableInt BaseBlowViewModelBlowValues0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to bit 0x400, the dotColors[0] branch with mask 0x60400.
     */
    private boolean onChangeBaseBlowViewModelDotColors0(androidx.databinding.ObservableInt BaseBlowViewModelDotColors0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to bit 0x800, the blowsEnabled[1] branch with mask 0x60800.
     */
    private boolean onChangeBaseBlowViewModelBlowsEnabled1(androidx.databinding.ObservableBoolean BaseBlowViewModelBlowsEnabled1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to bit 0x1000, the blowValues[1] branch with mask 0x61000.
     */
    private boolean onChangeBaseBlowViewModelBlowValues1(androidx.databinding.ObservableInt BaseBlowViewModelBlowValues1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 maps to bit 0x2000, which rebuilds all three item titles under mask 0x62000.
     */
    private boolean onChangeBaseBlowViewModelIsSPFMode(androidx.databinding.ObservableBoolean BaseBlowViewModelIsSPFMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 maps to bit 0x4000, which recomputes all three animation visibilities under mask
     * 0x64000.
     */
    private boolean onChangeBaseBlowViewModelStatusAnim(androidx.databinding.ObservableInt BaseBlowViewModelStatusAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 maps to bit 0x8000, the dotColors[1] branch with mask 0x68000.
     */
    private boolean onChangeBaseBlowViewModelDotColors1(androidx.databinding.ObservableInt BaseBlowViewModelDotColors1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 maps to bit 0x10000, the blowsEnabled[0] branch with mask 0x70000.
     */
    private boolean onChangeBaseBlowViewModelBlowsEnabled0(androidx.databinding.ObservableBoolean BaseBlowViewModelBlowsEnabled0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBlowViewModel baseBlowViewModel = mBaseBlowViewModel;
        // These defaults stand when the view model or an observable is null: 0 for ints, false for
        // booleans, and null for drawables and titles.
        int baseBlowViewModelBlowValues0Get = 0;
        int baseBlowViewModelBlowValues1Get = 0;
        int baseBlowViewModelBlowValues2Get = 0;
        boolean baseBlowViewModelBlowsEnabled0Get = false;
        boolean baseBlowViewModelBlowsEnabled1Get = false;
        boolean baseBlowViewModelBlowsEnabled2Get = false;
        int vmTitleStringIdGet = 0;
        int vmStatusGetInt0 = 0;
        int statusVisibility = 0;
        Drawable dotBg0 = null;
        Drawable dotBg1 = null;
        Drawable dotBg2 = null;
        int closeBtnVisibility = 0;
        boolean dotVisible = false;
        String title1 = null;
        String title2 = null;
        String title3 = null;
        int anim1Visibility = 0;
        int anim2Visibility = 0;
        int anim3Visibility = 0;

        // 0x7feee covers every view model field bit plus 0x20000 and 0x40000, but leaves out 0x1,
        // 0x10 and 0x100. A change reported only by an included binding therefore skips all reads
        // and only reaches the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x7feeeL) != 0) {

                // 0x61202 is 0x40000 | 0x20000 | 0x1000 | 0x200 | 0x2, the model bits plus the
                // three blowValues element bits, so the array is fetched only when at least one
                // element needs a new read.
                if ((dirtyFlags & 0x61202L) != 0) {
                    ObservableInt[] baseBlowViewModelBlowValues = null;
                        if (baseBlowViewModel != null) {
                            // read vm.blowValues
                            baseBlowViewModelBlowValues = baseBlowViewModel.getBlowValues();
                        }

                    // Example: if only blowValues[2] fired, dirtyFlags is 0x2. That passes
                    // 0x7feee, 0x61202 and 0x60002 but fails 0x60200 and 0x61000, so only index 2
                    // is re-read and only includeBlow3.setValue runs below.
                    if ((dirtyFlags & 0x60002L) != 0) {
                            ObservableInt baseBlowViewModelBlowValues2 = null;
                            // A null array leaves the element null and the value at its default of
                            // 0.
                            if (baseBlowViewModelBlowValues != null) {
                                // read vm.blowValues[2]
                                baseBlowViewModelBlowValues2 = getFromArray(baseBlowViewModelBlowValues, 2);
                            }
                            // Moves listener id 1 onto the current element, or drops it when the
                            // element is null, so a later set on that ObservableInt raises bit 0x2
                            // again.
                            updateRegistration(1, baseBlowViewModelBlowValues2);

                            if (baseBlowViewModelBlowValues2 != null) {
                                // read vm.blowValues[2].get()
                                baseBlowViewModelBlowValues2Get = baseBlowViewModelBlowValues2.get();
                            }
                    }
                    // Same steps for index 0 under id 9; the value goes to includeBlow1.
                    if ((dirtyFlags & 0x60200L) != 0) {
                            ObservableInt baseBlowViewModelBlowValues0 = null;
                            if (baseBlowViewModelBlowValues != null) {
                                // read vm.blowValues[0]
                                baseBlowViewModelBlowValues0 = getFromArray(baseBlowViewModelBlowValues, 0);
                            }
                            updateRegistration(9, baseBlowViewModelBlowValues0);

                            if (baseBlowViewModelBlowValues0 != null) {
                                // read vm.blowValues[0].get()
                                baseBlowViewModelBlowValues0Get = baseBlowViewModelBlowValues0.get();
                            }
                    }
                    // Same steps for index 1 under id 12; the value goes to includeBlow2.
                    if ((dirtyFlags & 0x61000L) != 0) {
                            ObservableInt baseBlowViewModelBlowValues1 = null;
                            if (baseBlowViewModelBlowValues != null) {
                                // read vm.blowValues[1]
                                baseBlowViewModelBlowValues1 = getFromArray(baseBlowViewModelBlowValues, 1);
                            }
                            updateRegistration(12, baseBlowViewModelBlowValues1);

                            if (baseBlowViewModelBlowValues1 != null) {
                                // read vm.blowValues[1].get()
                                baseBlowViewModelBlowValues1Get = baseBlowViewModelBlowValues1.get();
                            }
                    }
                }
                // 0x70840 is the model bits plus 0x10000, 0x800 and 0x40, the bits for
                // blowsEnabled[0], [1] and [2].
                if ((dirtyFlags & 0x70840L) != 0) {
                    ObservableBoolean[] baseBlowViewModelBlowsEnabled = null;
                        if (baseBlowViewModel != null) {
                            // read vm.blowsEnabled
                            baseBlowViewModelBlowsEnabled = baseBlowViewModel.getBlowsEnabled();
                        }

                    // Index 2 of the enabled flags, under listener id 6, goes to
                    // includeBlow3.setEnabled.
                    if ((dirtyFlags & 0x60040L) != 0) {
                            ObservableBoolean baseBlowViewModelBlowsEnabled2 = null;
                            if (baseBlowViewModelBlowsEnabled != null) {
                                // read vm.blowsEnabled[2]
                                baseBlowViewModelBlowsEnabled2 = getFromArray(baseBlowViewModelBlowsEnabled, 2);
                            }
                            updateRegistration(6, baseBlowViewModelBlowsEnabled2);

                            if (baseBlowViewModelBlowsEnabled2 != null) {
                                // read vm.blowsEnabled[2].get()
                                baseBlowViewModelBlowsEnabled2Get = baseBlowViewModelBlowsEnabled2.get();
                            }
                    }
                    // Index 1 of the enabled flags, under listener id 11, goes to
                    // includeBlow2.setEnabled.
                    if ((dirtyFlags & 0x60800L) != 0) {
                            ObservableBoolean baseBlowViewModelBlowsEnabled1 = null;
                            if (baseBlowViewModelBlowsEnabled != null) {
                                // read vm.blowsEnabled[1]
                                baseBlowViewModelBlowsEnabled1 = getFromArray(baseBlowViewModelBlowsEnabled, 1);
                            }
                            updateRegistration(11, baseBlowViewModelBlowsEnabled1);

                            if (baseBlowViewModelBlowsEnabled1 != null) {
                                // read vm.blowsEnabled[1].get()
                                baseBlowViewModelBlowsEnabled1Get = baseBlowViewModelBlowsEnabled1.get();
                            }
                    }
                    // Index 0 of the enabled flags, under listener id 16, goes to
                    // includeBlow1.setEnabled.
                    if ((dirtyFlags & 0x70000L) != 0) {
                            ObservableBoolean baseBlowViewModelBlowsEnabled0 = null;
                            if (baseBlowViewModelBlowsEnabled != null) {
                                // read vm.blowsEnabled[0]
                                baseBlowViewModelBlowsEnabled0 = getFromArray(baseBlowViewModelBlowsEnabled, 0);
                            }
                            updateRegistration(16, baseBlowViewModelBlowsEnabled0);

                            if (baseBlowViewModelBlowsEnabled0 != null) {
                                // read vm.blowsEnabled[0].get()
                                baseBlowViewModelBlowsEnabled0Get = baseBlowViewModelBlowsEnabled0.get();
                            }
                    }
                }
                // The title resource id is re-read on bit 0x8 or on a model change, and stays 0
                // with no model.
                if ((dirtyFlags & 0x60008L) != 0) {
                        ObservableInt baseBlowViewModelTitleStringId = null;
                        if (baseBlowViewModel != null) {
                            // read vm.titleStringId
                            baseBlowViewModelTitleStringId = baseBlowViewModel.getTitleStringId();
                        }
                        updateRegistration(3, baseBlowViewModelTitleStringId);

                        if (baseBlowViewModelTitleStringId != null) {
                            // read vm.titleStringId.get()
                            vmTitleStringIdGet = baseBlowViewModelTitleStringId.get();
                        }
                }
                // vm.status is an ObservableField<Integer>; safeUnbox turns a null field or a null
                // value into 0 so that setText receives an int.
                if ((dirtyFlags & 0x60020L) != 0) {
                        ObservableField<Integer> baseBlowViewModelStatus = null;
                        if (baseBlowViewModel != null) {
                            // read vm.status
                            baseBlowViewModelStatus = baseBlowViewModel.getStatus();
                        }
                        updateRegistration(5, baseBlowViewModelStatus);

                        // read vm.status.get()
                        vmStatusGetInt0 = ViewDataBinding.safeUnbox(baseBlowViewModelStatus != null ? baseBlowViewModelStatus.get() : null);
                }
                // When statusVisibility is true, mboundView3 is shown. When it is false or
                // missing, mboundView3 is set to GONE and takes no space in the layout.
                if ((dirtyFlags & 0x60080L) != 0) {
                        ObservableBoolean baseBlowViewModelStatusVisibility = null;
                        boolean baseBlowViewModelStatusVisibilityGet = false;
                        if (baseBlowViewModel != null) {
                            // read vm.statusVisibility
                            baseBlowViewModelStatusVisibility = baseBlowViewModel.getStatusVisibility();
                        }
                        updateRegistration(7, baseBlowViewModelStatusVisibility);

                        if (baseBlowViewModelStatusVisibility != null) {
                            // read vm.statusVisibility.get()
                            baseBlowViewModelStatusVisibilityGet = baseBlowViewModelStatusVisibility.get();
                        }
                    if((dirtyFlags & 0x60080L) != 0) {
                        if(baseBlowViewModelStatusVisibilityGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        // read vm.statusVisibility.get() ? View.VISIBLE : View.GONE
                        statusVisibility = ((baseBlowViewModelStatusVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x68404 is the model bits plus 0x8000, 0x400 and 0x4, the bits for dotColors[1],
                // [0] and [2]. The context is fetched here too because each dot drawable is loaded
                // through it.
                if ((dirtyFlags & 0x68404L) != 0) {
                    ObservableInt[] baseBlowViewModelDotColors = null;
                    Context vmContext = null;
                        if (baseBlowViewModel != null) {
                            // read vm.dotColors
                            baseBlowViewModelDotColors = baseBlowViewModel.getDotColors();
                            // read vm.context
                            vmContext = baseBlowViewModel.getContext();
                        }

                    if ((dirtyFlags & 0x60004L) != 0) {
                            ObservableInt baseBlowViewModelDotColors2 = null;
                            int baseBlowViewModelDotColors2Get = 0;
                            if (baseBlowViewModelDotColors != null) {
                                // read vm.dotColors[2]
                                baseBlowViewModelDotColors2 = getFromArray(baseBlowViewModelDotColors, 2);
                            }
                            updateRegistration(2, baseBlowViewModelDotColors2);

                            if (baseBlowViewModelDotColors2 != null) {
                                // read vm.dotColors[2].get()
                                baseBlowViewModelDotColors2Get = baseBlowViewModelDotColors2.get();
                            }
                            // The int held by dotColors[2] is used as a drawable resource id; the
                            // drawable goes to includeBlow3.setDotBg.
                            dotBg2 = ContextCompat.getDrawable(vmContext, baseBlowViewModelDotColors2Get);
                    }
                    if ((dirtyFlags & 0x60400L) != 0) {
                            ObservableInt baseBlowViewModelDotColors0 = null;
                            if (baseBlowViewModelDotColors != null) {
                                // read vm.dotColors[0]
                                baseBlowViewModelDotColors0 = getFromArray(baseBlowViewModelDotColors, 0);
                            }
                            updateRegistration(10, baseBlowViewModelDotColors0);

                            // Same lookup for dotColors[0] with the null check written inline; the
                            // drawable goes to includeBlow1.
                            dotBg0 = ContextCompat.getDrawable(vmContext, baseBlowViewModelDotColors0 != null ? baseBlowViewModelDotColors0.get() : 0);
                    }
                    if ((dirtyFlags & 0x68000L) != 0) {
                            ObservableInt baseBlowViewModelDotColors1 = null;
                            if (baseBlowViewModelDotColors != null) {
                                // read vm.dotColors[1]
                                baseBlowViewModelDotColors1 = getFromArray(baseBlowViewModelDotColors, 1);
                            }
                            updateRegistration(15, baseBlowViewModelDotColors1);

                            // Same lookup for dotColors[1]; the drawable goes to includeBlow2.
                            dotBg1 = ContextCompat.getDrawable(vmContext, baseBlowViewModelDotColors1 != null ? baseBlowViewModelDotColors1.get() : 0);
                    }
                }
                // initialBlow comes from a plain getter, not an observable, so it refreshes only
                // when the view model is set or invalidateAll runs (mask 0x60000). When it is
                // true, closeBtn becomes INVISIBLE but keeps its space and the dots in all three
                // items are hidden; when it is false, both are shown.
                if ((dirtyFlags & 0x60000L) != 0) {
                        boolean baseBlowViewModelInitialBlowGet = false;
                        if (baseBlowViewModel != null) {
                            // read vm.initialBlow
                            baseBlowViewModelInitialBlowGet = baseBlowViewModel.getInitialBlow();
                        }

                    if ((dirtyFlags & 0x60000L) != 0) {
                        if (baseBlowViewModelInitialBlowGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read vm.initialBlow ? View.INVISIBLE : View.VISIBLE
                        closeBtnVisibility = ((baseBlowViewModelInitialBlowGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read !vm.initialBlow
                        dotVisible = !(baseBlowViewModelInitialBlowGet);
                }
                // isSPFMode chooses the item titles. When it is true, R.string.blow_num is
                // formatted with 1, 2 and 3; when it is false or missing, R.string.inhale_1,
                // inhale_2 and inhale_3 are used. All strings come from the root view's resources.
                if ((dirtyFlags & 0x62000L) != 0) {
                        ObservableBoolean baseBlowViewModelIsSPFMode = null;
                        boolean baseBlowViewModelIsSPFModeGet = false;
                        if (baseBlowViewModel != null) {
                            // read vm.isSPFMode
                            baseBlowViewModelIsSPFMode = baseBlowViewModel.isSPFMode();
                        }
                        updateRegistration(13, baseBlowViewModelIsSPFMode);

                        if (baseBlowViewModelIsSPFMode != null) {
                            // read vm.isSPFMode.get()
                            baseBlowViewModelIsSPFModeGet = baseBlowViewModelIsSPFMode.get();
                        }

                    if ((dirtyFlags & 0x62000L) != 0) {
                        if (baseBlowViewModelIsSPFModeGet) {
                                dirtyFlags |= 0x100000L | 0x4000000L | 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L | 0x2000000L | 0x200000000L;
                        }
                    }

                        // read vm.isSPFMode.get() ? String.format(getString(R.string.blow_num), 1) : getString(R.string.inhale_1)
                        title1 = (baseBlowViewModelIsSPFModeGet) ? (java.lang.String.format(getRoot().getResources().getString(R.string.blow_num), Integer.valueOf(1))) : (getRoot().getResources().getString(R.string.inhale_1));
                        // read vm.isSPFMode.get() ? String.format(getString(R.string.blow_num), 2) : getString(R.string.inhale_2)
                        title2 = (baseBlowViewModelIsSPFModeGet) ? (java.lang.String.format(getRoot().getResources().getString(R.string.blow_num), Integer.valueOf(2))) : (getRoot().getResources().getString(R.string.inhale_2));
                        // read vm.isSPFMode.get() ? String.format(getString(R.string.blow_num), 3) : getString(R.string.inhale_3)
                        title3 = (baseBlowViewModelIsSPFModeGet) ? (java.lang.String.format(getRoot().getResources().getString(R.string.blow_num), Integer.valueOf(3))) : (getRoot().getResources().getString(R.string.inhale_3));
                }
                // statusAnim selects one animation: a value of 1, 2 or 3 makes the matching anim
                // view VISIBLE and the other two GONE. Any other value, such as 0 or a missing
                // observable, hides all three.
                if ((dirtyFlags & 0x64000L) != 0) {
                        ObservableInt baseBlowViewModelStatusAnim = null;
                        int baseBlowViewModelStatusAnimGet = 0;
                        if (baseBlowViewModel != null) {
                            // read vm.statusAnim
                            baseBlowViewModelStatusAnim = baseBlowViewModel.getStatusAnim();
                        }
                        updateRegistration(14, baseBlowViewModelStatusAnim);

                        if (baseBlowViewModelStatusAnim != null) {
                            // read vm.statusAnim.get()
                            baseBlowViewModelStatusAnimGet = baseBlowViewModelStatusAnim.get();
                        }
                        // Each comparison decides one view, so a value outside 1 to 3 leaves all
                        // three false.
                        boolean vmStatusAnimGetInt1 = baseBlowViewModelStatusAnimGet == 1;
                        boolean vmStatusAnimGetInt2 = baseBlowViewModelStatusAnimGet == 2;
                        boolean vmStatusAnimGetInt3 = baseBlowViewModelStatusAnimGet == 3;
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(vmStatusAnimGetInt1) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(vmStatusAnimGetInt2) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(vmStatusAnimGetInt3) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                        // read vm.statusAnim.get() == 1 ? View.VISIBLE : View.GONE
                        anim1Visibility = ((vmStatusAnimGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.statusAnim.get() == 2 ? View.VISIBLE : View.GONE
                        anim2Visibility = ((vmStatusAnimGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.statusAnim.get() == 3 ? View.VISIBLE : View.GONE
                        anim3Visibility = ((vmStatusAnimGetInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64000L) != 0) {
                // All three visibilities are always written together because one statusAnim value
                // decides them.
                this.anim1.setVisibility(anim1Visibility);
                this.anim2.setVisibility(anim2Visibility);
                this.anim3.setVisibility(anim3Visibility);
        }
        // Only the full-refresh bit attaches the listener, so it is set on the first pass and
        // after invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x40000L) != 0) {
                this.closeBtn.setOnClickListener(mCallback5);
        }
        // One initialBlow read sets the close button and the dot flag of all three items.
        if ((dirtyFlags & 0x60000L) != 0) {
                this.closeBtn.setVisibility(closeBtnVisibility);
                this.includeBlow1.setDotVisible(dotVisible);
                this.includeBlow2.setDotVisible(dotVisible);
                this.includeBlow3.setDotVisible(dotVisible);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
                // Each item takes its values from the same index of the model arrays: includeBlow1
                // from index 0, includeBlow2 from 1 and includeBlow3 from 2.
                this.includeBlow1.setDotBg(dotBg0);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
                this.includeBlow1.setEnabled(baseBlowViewModelBlowsEnabled0Get);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
                // The titles are set together because one isSPFMode read builds all three.
                this.includeBlow1.setTitle(title1);
                this.includeBlow2.setTitle(title2);
                this.includeBlow3.setTitle(title3);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
                this.includeBlow1.setValue(baseBlowViewModelBlowValues0Get);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
                this.includeBlow2.setDotBg(dotBg1);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
                this.includeBlow2.setEnabled(baseBlowViewModelBlowsEnabled1Get);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
                this.includeBlow2.setValue(baseBlowViewModelBlowValues1Get);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
                this.includeBlow3.setDotBg(dotBg2);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
                this.includeBlow3.setEnabled(baseBlowViewModelBlowsEnabled2Get);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
                this.includeBlow3.setValue(baseBlowViewModelBlowValues2Get);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
                // setText with an int treats the value as a string resource id.
                this.mboundView2.setText(vmTitleStringIdGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
                this.mboundView3.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
                // The status value is also applied as a string resource id.
                this.statusTxt.setText(vmStatusGetInt0);
        }
        // Runs the included bindings' pending work right away, so the values pushed into them in
        // this pass are shown in the same pass as this binding.
        executeBindingsOn(includeBlow1);
        executeBindingsOn(includeBlow2);
        executeBindingsOn(includeBlow3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dortevo.aria.viewmodel.BaseBlowViewModel vm = mBaseBlowViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id created. If no view model is
        // set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Closing is left to the view model; this binding only forwards the click.
            vm.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
