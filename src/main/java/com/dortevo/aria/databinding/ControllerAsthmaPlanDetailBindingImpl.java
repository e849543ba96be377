/*
 * Pushes values from an AsthmaPlanDetailViewModel into the asthma plan detail views: text,
 * visibility, the enabled state, a background colour and one click listener. All pending work
 * lives in the mDirtyFlags bit mask. Bits 0x1 to 0x200 each mark one observable field of the view
 * model, 0x400 marks a newly set view model, and 0x800 marks a full refresh. setPlanViewModel and
 * the onChange handlers only set bits and request a rebind. executeBindings later takes and clears
 * the mask, re-reads only the fields whose bits are set, re-registers their observers and updates
 * the matching views, while clicks on the consulting button come back through
 * _internalCallbackOnClick.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

public class ControllerAsthmaPlanDetailBindingImpl extends ControllerAsthmaPlanDetailBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clTop, 16);
    sViewsWithIds.put(R.id.asthmaPlanInfo, 17);
    sViewsWithIds.put(R.id.symptomsList, 18);
    sViewsWithIds.put(R.id.whatToDoList, 19);
    sViewsWithIds.put(R.id.callItemText, 20);
    sViewsWithIds.put(R.id.btnNext, 21);
  }

  /**
   * Root view from slot 0. Each other mboundView field holds the view at the slot its number
   * names; these views are updated here but not exposed.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Gets its background from topBarColor.
   */
  @NonNull
  private final android.view.View mboundView1;

  /**
   * Shows the consulting name, is visible only while that name is non-empty, and forwards clicks
   * to openConsultingLink.
   */
  @NonNull
  private final android.widget.Button mboundView13;

  /**
   * mboundView2, 3 and 4 show zoneTitle, zoneSubTitle and lungFunctionText respectively.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  /**
   * mboundView5 and 6 are hidden in the green zone, while mboundView7 and 8 are shown only in it.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;

  /**
   * The single click listener. It calls back into _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x800 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ControllerAsthmaPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree under root and fills a 22-slot array with the views for
      // slots 0 to 21.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ControllerAsthmaPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot casts must match the parent constructor's parameter order. The count 10 equals the
    // number of observable fields that onFieldChange handles, ids 0 to 9.
    super(bindingComponent, root, 10
      , (android.widget.LinearLayout) bindings[17]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.Button) bindings[21]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (android.widget.ImageView) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.btnCall.setTag(null);
    this.btnChangeAsthmaPlan.setTag(null);
    this.callItem.setTag(null);
    this.callItemNumber.setTag(null);
    this.clBottom.setTag(null);
    this.closeBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView13 = (android.widget.Button) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    // Records this binding on root, so a later binding lookup for that view returns this instance.
    setRootTag(root);
    // listeners
    mCallback18 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass, so every view gets a value and the listener is attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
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
    if (46 == variableId) {
      setPlanViewModel((com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x400 is part of every field mask, so swapping the view model refreshes all ten values and
   * moves all observers to the new model's fields. The click listener is not reattached, because
   * that needs 0x800 and the callback reads mPlanViewModel at click time anyway. Setting null
   * makes every read fall back to its default.
   */
  public void setPlanViewModel(@Nullable com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel PlanViewModel) {
    this.mPlanViewModel = PlanViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlanViewModelZoneSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangePlanViewModelChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangePlanViewModelShouldDisplayNextBtn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangePlanViewModelLungFunctionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangePlanViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangePlanViewModelIsGreenZone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangePlanViewModelCallItemNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangePlanViewModelConsultingData((androidx.databinding.ObservableField<com.dortevo.aria.model.Consulting>) object, fieldId);
      case 8 :
        return onChangePlanViewModelZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangePlanViewModelTopBarColor((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its bit only for BR._all, the whole-value change that set() on an
   * observable sends; other field ids return false and trigger no rebind. Bit 0x1 feeds mask
   * 0xc01, which sets the text of mboundView3.
   */
  private boolean onChangePlanViewModelZoneSubTitle(androidx.databinding.ObservableField<java.lang.String> PlanViewModelZoneSubTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 feeds mask 0xc02, which controls btnChangeAsthmaPlan's visibility.
   */
  private boolean onChangePlanViewModelChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelChangeEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 feeds mask 0xc04, which controls clBottom and closeBtn.
   */
  private boolean onChangePlanViewModelShouldDisplayNextBtn(androidx.databinding.ObservableBoolean PlanViewModelShouldDisplayNextBtn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 feeds mask 0xc08, which sets the text of mboundView4.
   */
  private boolean onChangePlanViewModelLungFunctionText(androidx.databinding.ObservableField<java.lang.String> PlanViewModelLungFunctionText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 feeds mask 0xc10, which sets btnCall's text and enabled state.
   */
  private boolean onChangePlanViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> PlanViewModelCountryCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 feeds mask 0xc20, which controls callItem and mboundView5 to 8.
   */
  private boolean onChangePlanViewModelIsGreenZone(androidx.databinding.ObservableField<java.lang.Boolean> PlanViewModelIsGreenZone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 feeds mask 0xc40, which sets the callItemNumber text.
   */
  private boolean onChangePlanViewModelCallItemNumber(androidx.databinding.ObservableField<java.lang.String> PlanViewModelCallItemNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 feeds mask 0xc80, which sets mboundView13's text and visibility.
   */
  private boolean onChangePlanViewModelConsultingData(androidx.databinding.ObservableField<com.dortevo.aria.model.Consulting> PlanViewModelConsultingData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 feeds mask 0xd00, which sets the text of mboundView2.
   */
  private boolean onChangePlanViewModelZoneTitle(androidx.databinding.ObservableField<java.lang.String> PlanViewModelZoneTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 feeds mask 0xe00, which sets mboundView1's background.
   */
  private boolean onChangePlanViewModelTopBarColor(androidx.databinding.ObservableInt PlanViewModelTopBarColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, and the views are updated outside it. A
    // change that arrives mid-pass sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> planViewModelZoneSubTitle = null;
    java.lang.String planViewModelZoneSubTitleGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> planViewModelChangeEnabled = null;
    java.lang.Boolean planViewModelChangeEnabledGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPlanViewModelChangeEnabledGet = false;
    int planViewModelChangeEnabledViewVISIBLEViewGONE = 0;
    // Read once, so the whole pass works against one view model even if setPlanViewModel runs
    // meanwhile.
    com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel planViewModel = mPlanViewModel;
    androidx.databinding.ObservableBoolean planViewModelShouldDisplayNextBtn = null;
    boolean planViewModelShouldDisplayNextBtnGet = false;
    int planViewModelShouldDisplayNextBtnViewVISIBLEViewGONE = 0;
    int planViewModelShouldDisplayNextBtnViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> planViewModelLungFunctionText = null;
    java.lang.String planViewModelLungFunctionTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> planViewModelCountryCode = null;
    java.lang.String planViewModelCountryCodeGet = null;
    boolean planViewModelCountryCodeGetJavaLangObjectNull = false;
    androidx.databinding.ObservableField<java.lang.Boolean> planViewModelIsGreenZone = null;
    java.lang.Boolean planViewModelIsGreenZoneGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPlanViewModelIsGreenZoneGet = false;
    int planViewModelIsGreenZoneViewGONEViewVISIBLE = 0;
    int planViewModelIsGreenZoneViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> planViewModelCallItemNumber = null;
    java.lang.String planViewModelCallItemNumberGet = null;
    androidx.databinding.ObservableField<com.dortevo.aria.model.Consulting> planViewModelConsultingData = null;
    com.dortevo.aria.model.Consulting planViewModelConsultingDataGet = null;
    java.lang.String planViewModelConsultingDataGetName = null;
    boolean planViewModelConsultingDataGetNameLengthInt0 = false;
    int planViewModelConsultingDataGetNameLengthInt0ViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> planViewModelZoneTitle = null;
    java.lang.String planViewModelZoneTitleGet = null;
    androidx.databinding.ObservableInt planViewModelTopBarColor = null;
    int planViewModelTopBarColorGet = 0;

    // 0xfff covers bits 0x1 to 0x800. With none of them set, every read is skipped, and so is
    // every view update, since each later mask lies within 0xfff.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Each block's mask is its own bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 |
        // 0x400 | 0x1, so this block runs on a full refresh, a new view model, or a zoneSubTitle
        // change.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.zoneSubTitle
                    planViewModelZoneSubTitle = planViewModel.getZoneSubTitle();
                }
                // Called even with null, so a previous observer on slot 0 is dropped when the
                // model or field goes away. A non-null field is linked to onFieldChange case 0.
                updateRegistration(0, planViewModelZoneSubTitle);


                if (planViewModelZoneSubTitle != null) {
                    // read planViewModel.zoneSubTitle.get()
                    planViewModelZoneSubTitleGet = planViewModelZoneSubTitle.get();
                }
        }
        // If changeEnabled is true, btnChangeAsthmaPlan is VISIBLE. If it is false, the field is
        // null or the model is null, safeUnbox yields false and the button is GONE.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.changeEnabled
                    planViewModelChangeEnabled = planViewModel.getChangeEnabled();
                }
                updateRegistration(1, planViewModelChangeEnabled);


                if (planViewModelChangeEnabled != null) {
                    // read planViewModel.changeEnabled.get()
                    planViewModelChangeEnabledGet = planViewModelChangeEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(planViewModel.changeEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxPlanViewModelChangeEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(planViewModelChangeEnabledGet);
            if((dirtyFlags & 0xc02L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlanViewModelChangeEnabledGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(planViewModel.changeEnabled.get()) ? View.VISIBLE : View.GONE
                planViewModelChangeEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPlanViewModelChangeEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One value drives two opposite visibilities: true gives clBottom VISIBLE and closeBtn
        // GONE, false gives the reverse. Without a view model the value stays false, so closeBtn
        // shows.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.shouldDisplayNextBtn
                    planViewModelShouldDisplayNextBtn = planViewModel.getShouldDisplayNextBtn();
                }
                updateRegistration(2, planViewModelShouldDisplayNextBtn);


                if (planViewModelShouldDisplayNextBtn != null) {
                    // read planViewModel.shouldDisplayNextBtn.get()
                    planViewModelShouldDisplayNextBtnGet = planViewModelShouldDisplayNextBtn.get();
                }
            if((dirtyFlags & 0xc04L) != 0) {
                if(planViewModelShouldDisplayNextBtnGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read planViewModel.shouldDisplayNextBtn.get() ? View.GONE : View.VISIBLE
                planViewModelShouldDisplayNextBtnViewGONEViewVISIBLE = ((planViewModelShouldDisplayNextBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read planViewModel.shouldDisplayNextBtn.get() ? View.VISIBLE : View.GONE
                planViewModelShouldDisplayNextBtnViewVISIBLEViewGONE = ((planViewModelShouldDisplayNextBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.lungFunctionText
                    planViewModelLungFunctionText = planViewModel.getLungFunctionText();
                }
                updateRegistration(3, planViewModelLungFunctionText);


                if (planViewModelLungFunctionText != null) {
                    // read planViewModel.lungFunctionText.get()
                    planViewModelLungFunctionTextGet = planViewModelLungFunctionText.get();
                }
        }
        // Only the null test is needed later: it picks btnCall's text and enabled state at the
        // update step. A missing view model or field also counts as null.
        if ((dirtyFlags & 0xc10L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.countryCode
                    planViewModelCountryCode = planViewModel.getCountryCode();
                }
                updateRegistration(4, planViewModelCountryCode);


                if (planViewModelCountryCode != null) {
                    // read planViewModel.countryCode.get()
                    planViewModelCountryCodeGet = planViewModelCountryCode.get();
                }


                // read planViewModel.countryCode.get() == null
                planViewModelCountryCodeGetJavaLangObjectNull = (planViewModelCountryCodeGet) == (null);
            if((dirtyFlags & 0xc10L) != 0) {
                if(planViewModelCountryCodeGetJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // True gives callItem, mboundView5 and mboundView6 GONE, with mboundView7 and mboundView8
        // VISIBLE. False or null swaps every one of these.
        if ((dirtyFlags & 0xc20L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.isGreenZone
                    planViewModelIsGreenZone = planViewModel.isGreenZone();
                }
                updateRegistration(5, planViewModelIsGreenZone);


                if (planViewModelIsGreenZone != null) {
                    // read planViewModel.isGreenZone.get()
                    planViewModelIsGreenZoneGet = planViewModelIsGreenZone.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(planViewModel.isGreenZone.get())
                androidxDatabindingViewDataBindingSafeUnboxPlanViewModelIsGreenZoneGet = androidx.databinding.ViewDataBinding.safeUnbox(planViewModelIsGreenZoneGet);
            if((dirtyFlags & 0xc20L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlanViewModelIsGreenZoneGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(planViewModel.isGreenZone.get()) ? View.GONE : View.VISIBLE
                planViewModelIsGreenZoneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPlanViewModelIsGreenZoneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(planViewModel.isGreenZone.get()) ? View.VISIBLE : View.GONE
                planViewModelIsGreenZoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPlanViewModelIsGreenZoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.callItemNumber
                    planViewModelCallItemNumber = planViewModel.getCallItemNumber();
                }
                updateRegistration(6, planViewModelCallItemNumber);


                if (planViewModelCallItemNumber != null) {
                    // read planViewModel.callItemNumber.get()
                    planViewModelCallItemNumberGet = planViewModelCallItemNumber.get();
                }
        }
        // mboundView13 shows only when the consulting name has at least one character. An empty
        // name gives length 0 and GONE, and a null consultingData or null name counts as length 0.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.consultingData
                    planViewModelConsultingData = planViewModel.getConsultingData();
                }
                updateRegistration(7, planViewModelConsultingData);


                if (planViewModelConsultingData != null) {
                    // read planViewModel.consultingData.get()
                    planViewModelConsultingDataGet = planViewModelConsultingData.get();
                }


                if (planViewModelConsultingDataGet != null) {
                    // read planViewModel.consultingData.get().name
                    planViewModelConsultingDataGetName = planViewModelConsultingDataGet.getName();
                }
                // read planViewModel.consultingData.get().name.length() > 0
                planViewModelConsultingDataGetNameLengthInt0 = (((planViewModelConsultingDataGetName != null) ? planViewModelConsultingDataGetName.length() : 0) > 0);
            if((dirtyFlags & 0xc80L) != 0) {
                if(planViewModelConsultingDataGetNameLengthInt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read planViewModel.consultingData.get().name.length() > 0 ? View.VISIBLE : View.GONE
                planViewModelConsultingDataGetNameLengthInt0ViewVISIBLEViewGONE = ((planViewModelConsultingDataGetNameLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xd00 combines bit 0x100 with 0x400 and 0x800.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.zoneTitle
                    planViewModelZoneTitle = planViewModel.getZoneTitle();
                }
                updateRegistration(8, planViewModelZoneTitle);


                if (planViewModelZoneTitle != null) {
                    // read planViewModel.zoneTitle.get()
                    planViewModelZoneTitleGet = planViewModelZoneTitle.get();
                }
        }
        // With no view model or field, the colour stays 0 and is still applied below.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (planViewModel != null) {
                    // read planViewModel.topBarColor
                    planViewModelTopBarColor = planViewModel.getTopBarColor();
                }
                updateRegistration(9, planViewModelTopBarColor);


                if (planViewModelTopBarColor != null) {
                    // read planViewModel.topBarColor.get()
                    planViewModelTopBarColorGet = planViewModelTopBarColor.get();
                }
        }
    }
    // Each update block tests the same mask as its read block, so a view is touched only when its
    // value was freshly read in this pass.
    if ((dirtyFlags & 0xc02L) != 0) {

        this.btnChangeAsthmaPlan.setVisibility(planViewModelChangeEnabledViewVISIBLEViewGONE);
    }
    if((dirtyFlags & 0xc04L) != 0) {

        this.clBottom.setVisibility(planViewModelShouldDisplayNextBtnViewVISIBLEViewGONE);
        this.closeBtn.setVisibility(planViewModelShouldDisplayNextBtnViewGONEViewVISIBLE);
    }
    if((dirtyFlags & 0xc40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callItemNumber, planViewModelCallItemNumberGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        // without a country code the button is disabled and shows the default call text
        if (planViewModelCountryCodeGetJavaLangObjectNull) {
            planViewModelCountryCodeGet = btnCall.getResources().getString(R.string.call_your_doctor);
        }
        this.btnCall.setEnabled(!planViewModelCountryCodeGetJavaLangObjectNull);
        // The local now holds either the default string or the non-null code itself, so one
        // setText call covers both cases. A code value X shows X on an enabled button.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCall, planViewModelCountryCodeGet);
    }
    if((dirtyFlags & 0xe00L) != 0) {

        // The int colour is wrapped in a drawable, because setBackground takes a drawable rather
        // than a colour.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(planViewModelTopBarColorGet));
    }
    if((dirtyFlags & 0xc20L) != 0) {

        this.callItem.setVisibility(planViewModelIsGreenZoneViewGONEViewVISIBLE);
        this.mboundView5.setVisibility(planViewModelIsGreenZoneViewGONEViewVISIBLE);
        this.mboundView6.setVisibility(planViewModelIsGreenZoneViewGONEViewVISIBLE);
        this.mboundView7.setVisibility(planViewModelIsGreenZoneViewVISIBLEViewGONE);
        this.mboundView8.setVisibility(planViewModelIsGreenZoneViewVISIBLEViewGONE);
    }
    // Runs only on a full refresh. The listener stays attached across view model swaps because it
    // looks the model up on each click.
    if((dirtyFlags & 0x800L) != 0) {

        this.mboundView13.setOnClickListener(mCallback18);
    }
    if((dirtyFlags & 0xc80L) != 0) {

        // Visibility and text both come from the same name read, so they can't disagree.
        this.mboundView13.setVisibility(planViewModelConsultingDataGetNameLengthInt0ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, planViewModelConsultingDataGetName);
    }
    if((dirtyFlags & 0xd00L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planViewModelZoneTitleGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planViewModelZoneSubTitleGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, planViewModelLungFunctionTextGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel planViewModel = mPlanViewModel;
    boolean planViewModelJavaLangObjectNull = false;



    // The flag is true when a view model is set; with none, the click does nothing.
    planViewModelJavaLangObjectNull = (planViewModel) != (null);
    if (planViewModelJavaLangObjectNull) {

        planViewModel.openConsultingLink();
    }
  }
}
