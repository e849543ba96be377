/*
 * Runs the quote row's update cycle with a dirty-flag word: setQuote stores the quote and raises
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. On the later pass,
 * executeBindings takes and zeroes the flags under the lock. If either bit was set, it reads the
 * author and text from the current quote and writes them into the two text views.
 * hasPendingBindings stays true while any bit is unconsumed.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Copies the text (in quotation marks) and the author of a Quote into the row. The rating bar is
 * only looked up by id; the adapter sets it. Nothing observable is watched.
 */
public class QuoteListItemBindingImpl extends QuoteListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, the text and the author, found by tag.
        sViewsWithIds = new SparseIntArray();
        // The rating bar has an id but no expression, so it is found by id into slot 3, not by
        // tag.
        sViewsWithIds.put(R.id.quoteListRate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuoteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuoteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root, author and text carried binding tags for mapping; after they are cleared,
        // setRootTag stores this binding on the root so bind can find it.
        this.mboundView0.setTag(null);
        this.quoteListAuthor.setTag(null);
        this.quoteListText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass fills both text views even if setQuote is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 49 is the variable id for quote.
        if (49 == variableId) {
            setQuote((com.dortevo.aria.model.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable com.dortevo.aria.model.Quote Quote) {
        this.mQuote = Quote;
        // mQuote is written before the flag is raised under the lock that executeBindings also
        // takes, so a pass that consumes this flag sees the new quote.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing together means a flag raised during the view writes below is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.model.Quote quote = mQuote;
        java.lang.String quoteQuoteAuthor = null;
        java.lang.String quoteQuoteText = null;
        java.lang.String javaLangStringQuoteQuoteTextJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null quote both strings stay null: the author view is cleared, and string
                // concatenation makes the text view show null inside quotation marks.
                if (quote != null) {
                    // read quote.quoteAuthor
                    quoteQuoteAuthor = quote.getQuoteAuthor();
                    // read quote.quoteText
                    quoteQuoteText = quote.getQuoteText();
                }


                // read ("\"") + (quote.quoteText) + ("\"")
                javaLangStringQuoteQuoteTextJavaLangString = (("\"") + (quoteQuoteText)) + ("\"");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setQuote with text Hi and author X leaves the flags at 0x1; 0x1 & 0x3 is
            // nonzero, so the views get X and "Hi" with quotation marks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteListAuthor, quoteQuoteAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteListText, javaLangStringQuoteQuoteTextJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): null
    flag mapping end*/
}
