/*
 * Binding for controller_hc_asthma_plan that drives four views from HCAsthmaPlanViewModel: the
 * plan name text, the visibility of two containers, and the progress overlay. The model and each
 * of its three observable fields own a bit in mDirtyFlags, and invalidateAll owns one more.
 * Setters and field callbacks only set bits and request a rebind. executeBindings takes the bits,
 * recomputes only the expressions whose inputs changed, and then writes to the views. It also
 * refreshes the observer registrations, so they follow whichever model was current at the last
 * pass.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.healthcenter.HCAsthmaPlanViewModel;

public class ControllerHcAsthmaPlanBindingImpl extends ControllerHcAsthmaPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The twelve views listed here land at indices 5 to 16 of the bindings array. Indices 0 to 4
    // are views not in this table, which mapBindings locates by tag.
    sViewsWithIds.put(R.id.perosnalInfo1, 5);
    sViewsWithIds.put(R.id.appCompatTextView6, 6);
    sViewsWithIds.put(R.id.greenZoneBtn, 7);
    sViewsWithIds.put(R.id.txtGreenZone, 8);
    sViewsWithIds.put(R.id.greenZoneArrow, 9);
    sViewsWithIds.put(R.id.yellowZoneBtn, 10);
    sViewsWithIds.put(R.id.txtYellowZone, 11);
    sViewsWithIds.put(R.id.yellowZoneArrow, 12);
    sViewsWithIds.put(R.id.redZoneBtn, 13);
    sViewsWithIds.put(R.id.txtRedZone, 14);
    sViewsWithIds.put(R.id.redZoneArrow, 15);
    sViewsWithIds.put(R.id.closeBtn, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  // State
  private long mDirtyFlags = -1L;

  public ControllerHcAsthmaPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots, indices 0 to 16, which matches the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ControllerHcAsthmaPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are three observable slots: 0 for isLoadingReady, 1 for selectedPlanName and 2 for
    // asthmaPlanAvailable. These match the updateRegistration calls and the onFieldChange cases.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.Button) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        );
    // Tags are cleared on exactly the views taken from indices 0 to 4. These are the root plus the
    // four views that executeBindings writes to.
    this.editAsthmaPlan.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.perosnalInfo176.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside every mask that executeBindings tests (0x19, 0x1a and 0x1c), so the next
      // pass recomputes all three expressions.
      mDirtyFlags = 0x10L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setPlanViewModel notifies is accepted. Other ids return false.
    if (46 == variableId) {
      setPlanViewModel((HCAsthmaPlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlanViewModel(@Nullable HCAsthmaPlanViewModel PlanViewModel) {
    this.mPlanViewModel = PlanViewModel;
    synchronized(this) {
      // Bit 0x8 is part of all three masks, so a new model makes the next pass re-read every field
      // and move the observers onto that model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration. The object is cast to the
    // type registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onChangePlanViewModelIsLoadingReady((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangePlanViewModelSelectedPlanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangePlanViewModelAsthmaPlanAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlanViewModelIsLoadingReady(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelIsLoadingReady, int fieldId) {
    // Only fieldId 0 counts, and it sets bit 0x1. Returning true lets ViewDataBinding schedule the
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlanViewModelSelectedPlanName(androidx.databinding.ObservableField<java.lang.String> PlanViewModelSelectedPlanName, int fieldId) {
    // Same rule as above, for bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlanViewModelAsthmaPlanAvailable(androidx.databinding.ObservableBoolean PlanViewModelAsthmaPlanAvailable, int fieldId) {
    // Same rule as above, for bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits under the lock keeps any change that arrives during this pass
      // for the next one.
      mDirtyFlags = 0;
    }
    com.dortevo.aria.viewmodel.healthcenter.HCAsthmaPlanViewModel planViewModel = mPlanViewModel;
    int planViewModelAsthmaPlanAvailableGetViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean planViewModelAsthmaPlanAvailable = null;
    boolean planViewModelAsthmaPlanAvailableGet = false;
    androidx.databinding.ObservableField<java.lang.String> planViewModelSelectedPlanName = null;
    java.lang.String planViewModelSelectedPlanNameGet = null;
    int planViewModelIsLoadingReadyGetBooleanViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> planViewModelIsLoadingReady = null;
    java.lang.Boolean planViewModelIsLoadingReadyGet = null;
    boolean planViewModelIsLoadingReadyGetBoolean = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10 | 0x8 | 0x1, so this block runs after invalidateAll, after a new model is
        // set, or after isLoadingReady changes.
        if ((dirtyFlags & 0x19L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.isLoadingReady
                    planViewModelIsLoadingReady = planViewModel.isLoadingReady();
                }
                // This runs even with null, so a previous model's field stops being observed.
                updateRegistration(0, planViewModelIsLoadingReady);


                if (planViewModelIsLoadingReady != null) {
                    // read planViewModel.isLoadingReady.get()
                    planViewModelIsLoadingReadyGet = planViewModelIsLoadingReady.get();
                }


                // read safeUnbox(planViewModel.isLoadingReady.get())
                planViewModelIsLoadingReadyGetBoolean = ViewDataBinding.safeUnbox(planViewModelIsLoadingReadyGet);
            // Bit 0x40 (true) or 0x20 (false) is ORed only into the local copy, which is not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                // For example, isLoadingReady holding null unboxes to false, which leaves the
                // progress bar VISIBLE. Holding true makes it GONE.
                if(planViewModelIsLoadingReadyGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read planViewModelIsLoadingReadyGetBooleanViewGONEViewVISIBLE
                planViewModelIsLoadingReadyGetBooleanViewGONEViewVISIBLE = ((planViewModelIsLoadingReadyGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x1a covers invalidateAll, a new model, or a change in selectedPlanName. With no model
        // or no field, the name stays null.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.selectedPlanName
                    planViewModelSelectedPlanName = planViewModel.getSelectedPlanName();
                }
                updateRegistration(1, planViewModelSelectedPlanName);


                if (planViewModelSelectedPlanName != null) {
                    // read planViewModel.selectedPlanName.get()
                    planViewModelSelectedPlanNameGet = planViewModelSelectedPlanName.get();
                }
        }

        // 0x1c covers invalidateAll, a new model, or a change in asthmaPlanAvailable. With no
        // model the value reads false, so both containers end up GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.asthmaPlanAvailable
                    planViewModelAsthmaPlanAvailable = planViewModel.getAsthmaPlanAvailable();
                }
                updateRegistration(2, planViewModelAsthmaPlanAvailable);


                if (planViewModelAsthmaPlanAvailable != null) {
                    // read planViewModel.asthmaPlanAvailable.get()
                    planViewModelAsthmaPlanAvailableGet = planViewModelAsthmaPlanAvailable.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                // Bit 0x100 is set for true and 0x80 for false, again only in the local copy. The
                // value true maps to VISIBLE.
                if(planViewModelAsthmaPlanAvailableGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read planViewModelAsthmaPlanAvailableGetViewVISIBLEViewGONE
                planViewModelAsthmaPlanAvailableGetViewVISIBLEViewGONE = ((planViewModelAsthmaPlanAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

            // Each write uses the same mask as the block that computed its value, so one change
            // touches only its own views. For example, a change in asthmaPlanAvailable sets 0x4,
            // matches only 0x1c, and leaves the text and progress bar alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAsthmaPlan, planViewModelSelectedPlanNameGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            // Both containers take one value in the same step, so they are always shown or hidden
            // together.
            this.mboundView2.setVisibility(planViewModelAsthmaPlanAvailableGetViewVISIBLEViewGONE);
            this.perosnalInfo176.setVisibility(planViewModelAsthmaPlanAvailableGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // The visibility is GONE when isLoadingReady is true and VISIBLE otherwise, null
            // included.
            this.progressBar.setVisibility(planViewModelIsLoadingReadyGetBooleanViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): planViewModel.isLoadingReady
      flag 1 (0x2L): planViewModel.selectedPlanName
      flag 2 (0x4L): planViewModel.asthmaPlanAvailable
      flag 3 (0x8L): planViewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): safeUnbox(planViewModel.isLoadingReady.get()) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): safeUnbox(planViewModel.isLoadingReady.get()) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): planViewModel.asthmaPlanAvailable.get() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): planViewModel.asthmaPlanAvailable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
