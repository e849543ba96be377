/*
 * Gives typed access to the single pager view of the controller_chart_tutorial layout, by
 * inflating the layout or by attaching to a view already inflated from it. Every inflate path
 * reaches ViewDataBinding.inflateInternal with R.layout.controller_chart_tutorial, and the bind
 * overloads use ViewDataBinding's bind with the same layout id. A concrete subclass passes the
 * found PagerBullet to the protected constructor.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.robohorse.pagerbullet.PagerBullet;
import com.dortevo.aria.R;

public abstract class ControllerChartTutorialBinding extends ViewDataBinding {
    /**
     * Final and marked non-null; set once in the constructor.
     */
    @NonNull
    public final PagerBullet pagerTutorial;

    protected ControllerChartTutorialBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PagerBullet pagerTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerTutorial = pagerTutorial;
    }

    @NonNull
    public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ControllerChartTutorialBinding>inflateInternal(inflater, R.layout.controller_chart_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the root view itself.
        return ViewDataBinding.<ControllerChartTutorialBinding>inflateInternal(inflater, R.layout.controller_chart_tutorial, null, false, component);
    }

    public static ControllerChartTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerChartTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ControllerChartTutorialBinding)bind(component, view, R.layout.controller_chart_tutorial);
    }
}
