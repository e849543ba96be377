/*
 * Binds a ReminderViewModel to the reminder screen through a dirty-bit scheme guarded by
 * synchronized(this). The constructor maps 15 views, clears their tags, creates the click callback
 * and calls invalidateAll to request a full first pass. Afterwards setReminderViewModel sets bit
 * 0x2 and a change in the watched reminder list sets bit 0x1, and both schedule a rebind.
 * executeBindings takes a snapshot of the bits and then, by mask, installs the close listener,
 * switches the visibility of the day list and the empty block, and refills the time list. A tap on
 * the close button comes back through _internalCallbackOnClick.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binds the reminder screen: the close button goes to ReminderViewModel.close(), the day list or
 * the "no days" block shows by the selected days, and the time list follows the watched
 * reminderList through viewmodel.reminder.ListBinder.
 */
public class ControllerRemindersBindingImpl extends ControllerRemindersBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for views that are located by id rather
     * than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are the views with expressions, found by tag; the id'd views start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView8, 5);
        sViewsWithIds.put(R.id.batteryOptiBtn, 6);
        sViewsWithIds.put(R.id.batteryOptiText, 7);
        sViewsWithIds.put(R.id.btnAddReminder, 8);
        sViewsWithIds.put(R.id.daysListView, 9);
        sViewsWithIds.put(R.id.img_dialogImage, 10);
        sViewsWithIds.put(R.id.optWindow, 11);
        sViewsWithIds.put(R.id.remindersOn, 12);
        sViewsWithIds.put(R.id.remindersOn2, 13);
        // The highest slot is 14, which is why the constructor asks mapBindings for a 15-entry
        // array.
        sViewsWithIds.put(R.id.txt_dialogMesssage, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root's view tree and fills slots 0 to 14 from the binding tags and
     * sViewsWithIds.
     */
    public ControllerRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the view type the parent constructor expects at that position,
     * so a layout with a different view type in a slot fails here with a ClassCastException.
     */
    private ControllerRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field: slot 0 is reminderViewModel.reminderList.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dortevo.aria.ui.listview.NonScrollListView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortevo.aria.ui.listview.NonScrollListView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The tags served only to locate these views during mapping; clearing them frees the tag
        // slot on each view.
        this.closeBtn.setTag(null);
        this.daysList.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noReminders.setTag(null);
        this.reminderListView.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        // Requests a first pass that runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set: 0x4 also matches the 0x6 and 0x7 masks, so it refreshes
                // the visibilities and the list as well, and it is the only bit that installs the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits ORed into the local copy elsewhere, counts as
            // a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is BR.reminderViewModel.
        if (54 == variableId) {
            setReminderViewModel((com.dortevo.aria.viewmodel.reminder.ReminderViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this layout doesn't use that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminderViewModel(@Nullable com.dortevo.aria.viewmodel.reminder.ReminderViewModel ReminderViewModel) {
        // Readers copy mReminderViewModel into a local once, so each pass or click works with a
        // single model.
        this.mReminderViewModel = ReminderViewModel;
        synchronized(this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a new model refreshes the
            // visibilities and the list but doesn't reinstall the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // This schedules executeBindings rather than running it now; several changes made before
        // it runs merge into one pass through the ORed bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderViewModelReminderList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reminder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderViewModelReminderList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reminder> ReminderViewModelReminderList, int fieldId) {
        // A list reports every change (add, remove, move) with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and needs a rebind.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reminderViewModelFilteredReminderDayListSize = 0;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Day> reminderViewModelFilteredReminderDayList = null;
        boolean reminderViewModelFilteredReminderDayListSizeInt0 = false;
        int reminderViewModelFilteredReminderDayListSizeInt0ViewVISIBLEViewGONE = 0;
        int reminderViewModelFilteredReminderDayListSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reminder> reminderViewModelReminderList = null;
        com.dortevo.aria.viewmodel.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;

        // 0x7 covers a list change (0x1), a new model (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (reminderViewModel != null) {
                    // read reminderViewModel.reminderList
                    reminderViewModelReminderList = reminderViewModel.getReminderList();
                }
                // Called even with null, so a previous model's list stops being watched; a
                // non-null list is watched in slot 0 and its changes arrive at onFieldChange.
                updateRegistration(0, reminderViewModelReminderList);
            // A list-only change (0x1) skips this block. filteredReminderDayList is read here but
            // never registered, so its own changes don't cause a rebind by themselves.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (reminderViewModel != null) {
                        // read reminderViewModel.filteredReminderDayList
                        reminderViewModelFilteredReminderDayList = reminderViewModel.getFilteredReminderDayList();
                    }


                    // A null model or a null list leaves the size at 0, which counts as no days.
                    if (reminderViewModelFilteredReminderDayList != null) {
                        // read reminderViewModel.filteredReminderDayList.size()
                        reminderViewModelFilteredReminderDayListSize = reminderViewModelFilteredReminderDayList.size();
                    }


                    // read reminderViewModel.filteredReminderDayList.size() != 0
                    reminderViewModelFilteredReminderDayListSizeInt0 = (reminderViewModelFilteredReminderDayListSize) != (0);
                // These branch bits go only into the local copy, and none of the masks tested
                // below include them.
                if((dirtyFlags & 0x6L) != 0) {
                    if(reminderViewModelFilteredReminderDayListSizeInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read reminderViewModel.filteredReminderDayList.size() != 0 ? View.VISIBLE : View.GONE
                    reminderViewModelFilteredReminderDayListSizeInt0ViewVISIBLEViewGONE = ((reminderViewModelFilteredReminderDayListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read reminderViewModel.filteredReminderDayList.size() != 0 ? View.GONE : View.VISIBLE
                    reminderViewModelFilteredReminderDayListSizeInt0ViewGONEViewVISIBLE = ((reminderViewModelFilteredReminderDayListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.closeBtn.setOnClickListener(mCallback1);
        }
        // Example: three filtered days give size 3, so daysList is VISIBLE and noReminders GONE; a
        // null model gives size 0 and the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.daysList.setVisibility(reminderViewModelFilteredReminderDayListSizeInt0ViewVISIBLEViewGONE);
            this.noReminders.setVisibility(reminderViewModelFilteredReminderDayListSizeInt0ViewGONEViewVISIBLE);
        }
        // Runs on any of the three bits and hands the list, which may be null, and the model to
        // ListBinder.bindList, which fills reminderListView.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dortevo.aria.viewmodel.reminder.ListBinder.bindList(this.reminderListView, reminderViewModelReminderList, reminderViewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reminderViewModel
        com.dortevo.aria.viewmodel.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;
        // reminderViewModel != null
        boolean reminderViewModelJavaLangObjectNull = false;



        reminderViewModelJavaLangObjectNull = (reminderViewModel) != (null);
        // With no model set, a tap on the close button does nothing.
        if (reminderViewModelJavaLangObjectNull) {



            reminderViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderViewModel.reminderList
        flag 1 (0x2L): reminderViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): reminderViewModel.filteredReminderDayList.size() != 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): reminderViewModel.filteredReminderDayList.size() != 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): reminderViewModel.filteredReminderDayList.size() != 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): reminderViewModel.filteredReminderDayList.size() != 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
