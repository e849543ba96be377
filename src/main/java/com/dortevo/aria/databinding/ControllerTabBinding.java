/*
 * Abstract binding for the controller_tab layout, with no view fields or variables. Its static
 * helpers inflate the layout or attach to an existing view through the data-binding runtime, which
 * creates the concrete class. Overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones take the component explicitly.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerTabBinding extends ViewDataBinding {
    protected ControllerTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ControllerTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root stays detached, and the caller
        // must add getRoot() to a view group.
        return (ControllerTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_tab, null, false, bindingComponent);
    }

    public static ControllerTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from controller_tab.
        return (ControllerTabBinding)bind(bindingComponent, view, R.layout.controller_tab);
    }
}
