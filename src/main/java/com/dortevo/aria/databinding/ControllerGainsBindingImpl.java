/*
 * Implements the gains binding: it finds the layout's views, listens for changes on the view
 * model's observable titles, subtitles, image ids and earned-badge list, and pushes their values
 * into the streak row and two recent-badge rows. Pending work is tracked as bits in mDirtyFlags.
 * Observable callbacks, the model setter and invalidateAll each set bits and request a rebind, and
 * executeBindings later snapshots and clears the bits and updates only the views whose masks
 * match. Index 0 of each model array feeds the streak views, index 1 the first recent badge and
 * index 2 the second. Three click listeners route taps on those rows back to the model's
 * initRewardDialog with 0, 1 or 2.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.BR;
import com.dortevo.aria.R;

/**
 * Implements the listener interface so that each of the three callback objects it creates, built
 * with this instance and a numeric id, can hand taps to _internalCallbackOnClick.
 */
public class ControllerGainsBindingImpl extends ControllerGainsBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 14 to 30 are found by id here, while
     * slots 0 to 13 are located through their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView23, 14);
        sViewsWithIds.put(R.id.perosnalInfo176, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.button11, 17);
        sViewsWithIds.put(R.id.perosnalInfo1, 18);
        sViewsWithIds.put(R.id.btnSeeBadges, 19);
        sViewsWithIds.put(R.id.appCompatTextView133, 20);
        sViewsWithIds.put(R.id.button103, 21);
        sViewsWithIds.put(R.id.appCompatTextView15, 22);
        sViewsWithIds.put(R.id.recentQuoteBox, 23);
        sViewsWithIds.put(R.id.btnSeeQuotes, 24);
        sViewsWithIds.put(R.id.appCompatTextView13, 25);
        sViewsWithIds.put(R.id.button10, 26);
        sViewsWithIds.put(R.id.quoteText, 27);
        sViewsWithIds.put(R.id.quoteAuthor, 28);
        sViewsWithIds.put(R.id.view7, 29);
        sViewsWithIds.put(R.id.quoteRate, 30);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 9 of the bindings array, a plain view with no public field; its visibility follows the
     * second badge's visibility.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Built with source id 1 and attached to longestStreak, so a tap opens the reward dialog with
     * index 0. mCallback15 uses id 3 for recentBadgeTwo.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Built with source id 2 and attached to recentBadgeOne, so a tap opens the reward dialog with
     * index 1.
     */
    @Nullable
    private final View.OnClickListener mCallback14;

    /**
     * mapBindings collects the layout's 31 slots first, because the private constructor needs the
     * resulting array to make its super call.
     */
    public ControllerGainsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor's parameters expect. The
     * 10 passed alongside the views is the slot count, one slot for each case in onFieldChange.
     */
    private ControllerGainsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[29]
            );
        // Each view in slots 0 to 13 was found through its tag, and that tag is cleared here once
        // the view is held in a field.
        this.longestStreak.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recentBadgeOne.setTag(null);
        this.recentBadgeTwo.setTag(null);
        this.recentImageOne.setTag(null);
        this.recentImageTwo.setTag(null);
        this.recentSubtitleOne.setTag(null);
        this.recentSubtitleTwo.setTag(null);
        this.recentTitleOne.setTag(null);
        this.recentTitleTwo.setTag(null);
        this.streakImage.setTag(null);
        this.streakSubtitle.setTag(null);
        this.streakTitle.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dortevo.aria.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 3 for
        // recentBadgeTwo, 1 for longestStreak and 2 for recentBadgeOne.
        mCallback13 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.dortevo.aria.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x800, so the
        // first pass reads every value and attaches the listeners. Until that pass runs, no view
        // shows model data.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed. 0x800 is part of every mask tested in
     * executeBindings, since each mask contains 0xc00, so this single bit makes the next pass
     * reread every value. It is also the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings for the newly set bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use, so bits set on
        // another thread are seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, which tells the caller this binding
        // has no such variable. For id 26 the value is cast, so an object of another type makes
        // the cast throw.
        boolean variableSet = true;
        // 26 is the BR id of gainsViewModel
        if (26 == variableId) {
            setGainsViewModel((com.dortevo.aria.viewmodel.gains.GainsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets 0x400. Every per-value mask includes 0x400, so the next
     * pass rereads all ten values from the new model. A model change alone does not reattach the
     * click listeners.
     */
    public void setGainsViewModel(@Nullable com.dortevo.aria.viewmodel.gains.GainsViewModel GainsViewModel) {
        this.mGainsViewModel = GainsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding that its gainsViewModel property changed, before
        // the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // slot's handler sets one bit. For example, slot 9 (gainsTitle[1]) sets 0x200, and among
        // the view masks only 0xe00, which guards recentTitleOne, contains that bit, so only that
        // text is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeGainsViewModelGainsTitle0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGainsViewModelGainsImages0((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGainsViewModelGainsSubTitle0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGainsViewModelGainsImages1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeGainsViewModelEarnedBadge((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.EarnedBadge>) object, fieldId);
            case 5 :
                return onChangeGainsViewModelGainsSubTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGainsViewModelGainsImages2((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeGainsViewModelGainsTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGainsViewModelGainsSubTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeGainsViewModelGainsTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeGainsViewModelGainsTitle0(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsTitle, int fieldId) {
        // Only a notification carrying BR._all marks the value dirty. A notification naming a
        // specific property id returns false, so it causes no rebind. The same rule holds in each
        // handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsImages0(androidx.databinding.ObservableInt GainsViewModelGainsImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsSubTitle0(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsImages1(androidx.databinding.ObservableInt GainsViewModelGainsImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the badge list arrive through slot 4. The bit 0x10 makes the next pass reread the
     * list's size and recompute both badge visibilities.
     */
    private boolean onChangeGainsViewModelEarnedBadge(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.EarnedBadge> GainsViewModelEarnedBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsSubTitle1(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsImages2(androidx.databinding.ObservableInt GainsViewModelGainsImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsTitle2(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsSubTitle2(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGainsViewModelGainsTitle1(androidx.databinding.ObservableField<java.lang.String> GainsViewModelGainsTitle, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and these defaults reach the views when the
        // model or an array entry is missing. For example, a null model leaves every title and
        // subtitle text null.
        androidx.databinding.ObservableField<java.lang.String>[] gainsViewModelGainsTitle = null;
        androidx.databinding.ObservableField<java.lang.String>[] gainsViewModelGainsSubTitle = null;
        java.lang.String gainsViewModelGainsSubTitle0 = null;
        java.lang.String gainsViewModelGainsSubTitle1 = null;
        int firstBadgeVisibility = 0;
        androidx.databinding.ObservableInt[] gainsViewModelGainsImages = null;
        // The model is read once, so the whole pass works with one model even if the setter runs
        // meanwhile.
        com.dortevo.aria.viewmodel.gains.GainsViewModel gainsViewModel = mGainsViewModel;
        android.graphics.drawable.Drawable gainsViewModelGainsImages0Drawable = null;
        java.lang.String gainsViewModelGainsSubTitle2 = null;
        java.lang.String gainsViewModelGainsTitle1 = null;
        java.lang.String gainsViewModelGainsTitle0 = null;
        android.graphics.drawable.Drawable gainsViewModelGainsImages2Drawable = null;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.EarnedBadge> gainsViewModelEarnedBadge = null;
        androidx.databinding.ObservableInt gainsViewModelGainsImagesGetInt1 = null;
        int secondBadgeVisibility = 0;
        androidx.databinding.ObservableInt gainsViewModelGainsImagesGetInt2 = null;
        android.graphics.drawable.Drawable gainsViewModelGainsImages1Drawable = null;
        java.lang.String gainsViewModelGainsTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsSubTitleGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsTitleGet1 = null;
        int gainsViewModelEarnedBadgeSize = 0;
        androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsTitleGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsSubTitleGet0 = null;
        androidx.databinding.ObservableInt gainsViewModelGainsImagesGetInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsTitleGet0 = null;
        androidx.databinding.ObservableField<java.lang.String> gainsViewModelGainsSubTitleGet1 = null;
        boolean hasOneBadge = false;
        boolean hasTwoBadges = false;
        int gainsViewModelGainsImagesInt0 = 0;
        int gainsViewModelGainsImagesInt1 = 0;
        int gainsViewModelGainsImagesInt2 = 0;

        // 0xfff covers bits 0 to 11. With none of them set, there is no value to read in this
        // pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Entered when the streak title changed or after setGainsViewModel or invalidateAll,
            // because 0xc01 holds bit 0 plus bits 10 and 11.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsTitle
                        gainsViewModelGainsTitle = gainsViewModel.getGainsTitle();
                    }


                    // getFromArray yields null instead of throwing when the array is too short.
                    if (gainsViewModelGainsTitle != null) {
                        // read gainsViewModel.gainsTitle[0]
                        gainsViewModelGainsTitleGet0 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsTitle, 0);
                    }
                    // Moves slot 0's listener to whatever field is now at gainsTitle[0]. Passing
                    // null, when the model or array is missing, drops the old registration, so a
                    // replaced field stops triggering rebinds.
                    updateRegistration(0, gainsViewModelGainsTitleGet0);


                    if (gainsViewModelGainsTitleGet0 != null) {
                        // read gainsViewModel.gainsTitle[0].get()
                        gainsViewModelGainsTitle0 = gainsViewModelGainsTitleGet0.get();
                    }
            }
            // Index 0 of gainsImages becomes the background of the streak image.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsImages
                        gainsViewModelGainsImages = gainsViewModel.getGainsImages();
                    }


                    if (gainsViewModelGainsImages != null) {
                        // read gainsViewModel.gainsImages[0]
                        gainsViewModelGainsImagesGetInt0 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsImages, 0);
                    }
                    updateRegistration(1, gainsViewModelGainsImagesGetInt0);


                    // The int read here is a drawable resource id, which is resolved through the
                    // root view's context in the next step. When the entry is missing, the id
                    // stays 0.
                    if (gainsViewModelGainsImagesGetInt0 != null) {
                        // read gainsViewModel.gainsImages[0].get()
                        gainsViewModelGainsImagesInt0 = gainsViewModelGainsImagesGetInt0.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gainsViewModel.gainsImages[0].get())
                    gainsViewModelGainsImages0Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(gainsViewModelGainsImagesInt0));
            }
            // Index 0 of gainsSubTitle feeds streakSubtitle and is registered in slot 2.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsSubTitle
                        gainsViewModelGainsSubTitle = gainsViewModel.getGainsSubTitle();
                    }


                    if (gainsViewModelGainsSubTitle != null) {
                        // read gainsViewModel.gainsSubTitle[0]
                        gainsViewModelGainsSubTitleGet0 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsSubTitle, 0);
                    }
                    updateRegistration(2, gainsViewModelGainsSubTitleGet0);


                    if (gainsViewModelGainsSubTitleGet0 != null) {
                        // read gainsViewModel.gainsSubTitle[0].get()
                        gainsViewModelGainsSubTitle0 = gainsViewModelGainsSubTitleGet0.get();
                    }
            }
            // Index 1 of the images feeds recentImageOne, so the badge rows are offset by one from
            // the streak row at index 0.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsImages
                        gainsViewModelGainsImages = gainsViewModel.getGainsImages();
                    }


                    if (gainsViewModelGainsImages != null) {
                        // read gainsViewModel.gainsImages[1]
                        gainsViewModelGainsImagesGetInt1 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsImages, 1);
                    }
                    updateRegistration(3, gainsViewModelGainsImagesGetInt1);


                    if (gainsViewModelGainsImagesGetInt1 != null) {
                        // read gainsViewModel.gainsImages[1].get()
                        gainsViewModelGainsImagesInt1 = gainsViewModelGainsImagesGetInt1.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gainsViewModel.gainsImages[1].get())
                    gainsViewModelGainsImages1Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(gainsViewModelGainsImagesInt1));
            }
            // The list itself is registered in slot 4, rather than one of its elements, so changes
            // to the list request a rebind. Only its size is used by this pass.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (gainsViewModel != null) {
                        // read gainsViewModel.earnedBadge
                        gainsViewModelEarnedBadge = gainsViewModel.getEarnedBadge();
                    }
                    updateRegistration(4, gainsViewModelEarnedBadge);


                    // A null model or a null list leaves the size at 0.
                    if (gainsViewModelEarnedBadge != null) {
                        // read gainsViewModel.earnedBadge.size()
                        gainsViewModelEarnedBadgeSize = gainsViewModelEarnedBadge.size();
                    }


                    // read gainsViewModel.earnedBadge.size() >= 1
                    hasOneBadge = (gainsViewModelEarnedBadgeSize) >= (1);
                // Records in the local copy of the flags which branch hasOneBadge took; the views
                // themselves are set from firstBadgeVisibility further down.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(hasOneBadge) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read gainsViewModel.earnedBadge.size() >= 1 ? View.VISIBLE : View.GONE
                    firstBadgeVisibility = ((hasOneBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read gainsViewModel.earnedBadge.size() >= 2
                    hasTwoBadges = (gainsViewModelEarnedBadgeSize) >= (2);
                // Worked sizes: 0 gives both rows GONE, 1 shows only recentBadgeOne, and 2 or more
                // shows both rows.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(hasTwoBadges) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read gainsViewModel.earnedBadge.size() >= 2 ? View.VISIBLE : View.GONE
                    secondBadgeVisibility = ((hasTwoBadges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Index 1 of gainsSubTitle feeds recentSubtitleOne and is registered in slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsSubTitle
                        gainsViewModelGainsSubTitle = gainsViewModel.getGainsSubTitle();
                    }


                    if (gainsViewModelGainsSubTitle != null) {
                        // read gainsViewModel.gainsSubTitle[1]
                        gainsViewModelGainsSubTitleGet1 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsSubTitle, 1);
                    }
                    updateRegistration(5, gainsViewModelGainsSubTitleGet1);


                    if (gainsViewModelGainsSubTitleGet1 != null) {
                        // read gainsViewModel.gainsSubTitle[1].get()
                        gainsViewModelGainsSubTitle1 = gainsViewModelGainsSubTitleGet1.get();
                    }
            }
            // Index 2 of the images feeds recentImageTwo and is registered in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsImages
                        gainsViewModelGainsImages = gainsViewModel.getGainsImages();
                    }


                    if (gainsViewModelGainsImages != null) {
                        // read gainsViewModel.gainsImages[2]
                        gainsViewModelGainsImagesGetInt2 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsImages, 2);
                    }
                    updateRegistration(6, gainsViewModelGainsImagesGetInt2);


                    if (gainsViewModelGainsImagesGetInt2 != null) {
                        // read gainsViewModel.gainsImages[2].get()
                        gainsViewModelGainsImagesInt2 = gainsViewModelGainsImagesGetInt2.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), gainsViewModel.gainsImages[2].get())
                    gainsViewModelGainsImages2Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(gainsViewModelGainsImagesInt2));
            }
            // Index 2 of gainsTitle feeds recentTitleTwo and is registered in slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsTitle
                        gainsViewModelGainsTitle = gainsViewModel.getGainsTitle();
                    }


                    if (gainsViewModelGainsTitle != null) {
                        // read gainsViewModel.gainsTitle[2]
                        gainsViewModelGainsTitleGet2 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsTitle, 2);
                    }
                    updateRegistration(7, gainsViewModelGainsTitleGet2);


                    if (gainsViewModelGainsTitleGet2 != null) {
                        // read gainsViewModel.gainsTitle[2].get()
                        gainsViewModelGainsTitle2 = gainsViewModelGainsTitleGet2.get();
                    }
            }
            // 0xd00 is bit 8 (gainsSubTitle[2]) plus the model and full-refresh bits; this value
            // feeds recentSubtitleTwo.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsSubTitle
                        gainsViewModelGainsSubTitle = gainsViewModel.getGainsSubTitle();
                    }


                    if (gainsViewModelGainsSubTitle != null) {
                        // read gainsViewModel.gainsSubTitle[2]
                        gainsViewModelGainsSubTitleGet2 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsSubTitle, 2);
                    }
                    updateRegistration(8, gainsViewModelGainsSubTitleGet2);


                    if (gainsViewModelGainsSubTitleGet2 != null) {
                        // read gainsViewModel.gainsSubTitle[2].get()
                        gainsViewModelGainsSubTitle2 = gainsViewModelGainsSubTitleGet2.get();
                    }
            }
            // 0xe00 is bit 9 (gainsTitle[1]) plus the model and full-refresh bits; this value
            // feeds recentTitleOne.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (gainsViewModel != null) {
                        // read gainsViewModel.gainsTitle
                        gainsViewModelGainsTitle = gainsViewModel.getGainsTitle();
                    }


                    if (gainsViewModelGainsTitle != null) {
                        // read gainsViewModel.gainsTitle[1]
                        gainsViewModelGainsTitleGet1 = androidx.databinding.ViewDataBinding.getFromArray(gainsViewModelGainsTitle, 1);
                    }
                    updateRegistration(9, gainsViewModelGainsTitleGet1);


                    if (gainsViewModelGainsTitleGet1 != null) {
                        // read gainsViewModel.gainsTitle[1].get()
                        gainsViewModelGainsTitle1 = gainsViewModelGainsTitleGet1.get();
                    }
            }
        }
        // The listeners are attached only on a pass that carries 0x800, meaning after
        // invalidateAll. A model swap keeps the listeners already attached, and they read
        // mGainsViewModel at the moment of the click.
        if ((dirtyFlags & 0x800L) != 0) {
            this.longestStreak.setOnClickListener(mCallback13);
            this.recentBadgeOne.setOnClickListener(mCallback14);
            this.recentBadgeTwo.setOnClickListener(mCallback15);
        }
        // mboundView9 uses the second badge's visibility, so it is shown only when the list holds
        // two or more badges.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView9.setVisibility(secondBadgeVisibility);
            this.recentBadgeOne.setVisibility(firstBadgeVisibility);
            this.recentBadgeTwo.setVisibility(secondBadgeVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The drawable was resolved in the block guarded by the same 0xc08 mask, so when this
            // runs it holds the value read in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recentImageOne, gainsViewModelGainsImages1Drawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recentImageTwo, gainsViewModelGainsImages2Drawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a model swap does not reset texts that did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentSubtitleOne, gainsViewModelGainsSubTitle1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentSubtitleTwo, gainsViewModelGainsSubTitle2);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTitleOne, gainsViewModelGainsTitle1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTitleTwo, gainsViewModelGainsTitle2);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Uses the drawable resolved under the matching 0xc02 mask, from gainsImages[0].
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.streakImage, gainsViewModelGainsImages0Drawable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakSubtitle, gainsViewModelGainsSubTitle0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The last update in the pass; like each update above, it runs only when its own mask
            // matched the snapshot taken at the start.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakTitle, gainsViewModelGainsTitle0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gainsViewModel != null
        boolean gainsViewModelJavaLangObjectNull = false;
        // gainsViewModel
        com.dortevo.aria.viewmodel.gains.GainsViewModel gainsViewModel = mGainsViewModel;

        // sourceId is the id each listener was built with in the constructor: 1 is longestStreak,
        // 2 is recentBadgeOne and 3 is recentBadgeTwo, and each calls initRewardDialog with its id
        // minus one. A tap while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // gainsViewModel != null
                gainsViewModelJavaLangObjectNull = (gainsViewModel) != (null);
                if (gainsViewModelJavaLangObjectNull) {
                    gainsViewModel.initRewardDialog(0);
                }
                break;
            }
            case 3: {
                // gainsViewModel != null
                gainsViewModelJavaLangObjectNull = (gainsViewModel) != (null);
                if (gainsViewModelJavaLangObjectNull) {
                    // Case 3 appears before case 2 here, but switch order has no effect:
                    // recentBadgeTwo passes 2.
                    gainsViewModel.initRewardDialog(2);
                }
                break;
            }
            case 2: {
                // gainsViewModel != null
                gainsViewModelJavaLangObjectNull = (gainsViewModel) != (null);
                if (gainsViewModelJavaLangObjectNull) {
                    gainsViewModel.initRewardDialog(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gainsViewModel.gainsTitle[0].get()
        flag 1 (0x2L): gainsViewModel.gainsImages[0].get()
        flag 2 (0x4L): gainsViewModel.gainsSubTitle[0].get()
        flag 3 (0x8L): gainsViewModel.gainsImages[1].get()
        flag 4 (0x10L): gainsViewModel.earnedBadge
        flag 5 (0x20L): gainsViewModel.gainsSubTitle[1].get()
        flag 6 (0x40L): gainsViewModel.gainsImages[2].get()
        flag 7 (0x80L): gainsViewModel.gainsTitle[2].get()
        flag 8 (0x100L): gainsViewModel.gainsSubTitle[2].get()
        flag 9 (0x200L): gainsViewModel.gainsTitle[1].get()
        flag 10 (0x400L): gainsViewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): gainsViewModel.earnedBadge.size() >= 2 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): gainsViewModel.earnedBadge.size() >= 2 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): gainsViewModel.earnedBadge.size() >= 1 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): gainsViewModel.earnedBadge.size() >= 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
