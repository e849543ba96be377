/*
 * Presents a Conductor controller as a dialog. onCreateView inflates a themed dialog frame, links
 * its root view back to this controller and places the content from onCreateContentView inside it.
 * The cancelled and dismissed flags make onCancel and onDismiss each fire at most once, and
 * dismissing pops this controller from its router. The theme id travels in the controller args so
 * the Bundle constructor can restore it. The two cancel settings are kept through the
 * instance-state bundle.
 */
package com.sydedex.conductor.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.R;

public class DialogController extends Controller implements DialogInterface {
    private static final String KEY_THEME_ID = "DialogController:theme_id";
    private static final String KEY_CANCELLABLE = "DialogController:cancellable";
    private static final String KEY_CANCELLED_ON_TOUCH_OUTSIDE =
            "DialogController:cancelled_on_touch_outside";

    /**
     * Once set, these flags are never cleared, so an instance is cancelled or dismissed only once.
     */
    private boolean cancelled;
    private boolean dismissed;

    private boolean cancellable = true;
    private boolean cancelledOnTouchOutside = true;

    /**
     * themeId is the requested theme, where 0 means use the activity's dialogTheme; actualThemeId
     * caches the resolved id on first inflation.
     */
    private int themeId;
    private int actualThemeId;

    public DialogController(int themeId) {
        getArgs().putInt(KEY_THEME_ID, themeId);
        this.themeId = themeId;
    }

    public DialogController(Bundle args) {
        super(args);
        themeId = args.getInt(KEY_THEME_ID);
    }

    public DialogController() {
        this(0);
    }

    public int getThemeId() {
        return themeId;
    }

    /**
     * With no explicit theme, falls back to the activity theme's android:dialogTheme. It still
     * returns 0 if that attribute has no resource.
     */
    public int getActualThemeId() {
        int themeId = this.themeId;
        if (themeId == 0) {
            TypedValue value = new TypedValue();
            getActivity().getTheme().resolveAttribute(
                    android.R.attr.dialogTheme, value, true);
            themeId = value.resourceId;
        }
        return themeId;
    }

    private LayoutInflater resolveLayoutInflater(LayoutInflater inflater) {
        // A 0 result is resolved again on the next inflation, and the inflater is then used
        // without theming.
        if (actualThemeId == 0) {
            actualThemeId = getActualThemeId();
        }
        if (actualThemeId != 0) {
            return inflater.cloneInContext(new ContextThemeWrapper(
                    inflater.getContext(), actualThemeId));
        } else {
            return inflater;
        }
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // This method will create the whole dialog structure
        inflater = resolveLayoutInflater(inflater);

        View dialogView = inflater.inflate(R.layout.cd_controller_dialog, container, false);

        DialogRootView dialogRootView = dialogView.findViewById(R.id.cd_dialog_root);
        dialogRootView.setDialog(this);
        dialogRootView.setCancelledOnTouchOutside(cancelledOnTouchOutside);

        ViewGroup contentContainer = dialogView.findViewById(R.id.cd_dialog_content);
        View contentView = onCreateContentView(inflater, contentContainer);
        if (contentView != null) {
            contentContainer.addView(contentView);
        }
        return dialogView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Just in case it is dismissed by other reason
        if (!dismissed) {
            dismissed = true;
            onDismiss();
        }
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Enabling touch-outside cancelling forces cancellable on, while disabling it leaves
     * cancellable as it is. A live root view is updated in place.
     */
    public void setCancelledOnTouchOutside(boolean cancelledOnTouchOutside) {
        if (cancelledOnTouchOutside && !cancellable) {
            cancellable = true;
        }

        if (this.cancelledOnTouchOutside != cancelledOnTouchOutside) {
            this.cancelledOnTouchOutside = cancelledOnTouchOutside;
            View dialogView = getView();
            if (dialogView != null) {
                DialogRootView dialogRootView = dialogView.findViewById(R.id.cd_dialog_root);
                if (dialogRootView != null) {
                    dialogRootView.setCancelledOnTouchOutside(cancelledOnTouchOutside);
                }
            }
        }
    }

    @Override
    public void cancel() {
        if (cancelled || dismissed) {
            return;
        }
        cancelled = true;
        onCancel();
        dismiss();
    }

    @Override
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        onDismiss();
        Router router = getRouter();
        if (router != null) {
            // If the router reports false, the hosting activity is finished.
            if (!router.popController(this)) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public boolean handleBack() {
        // A non-cancellable dialog consumes back presses. Otherwise the press stays unhandled, and
        // onCancel runs here without dismiss(), so onDismiss comes later from onDestroy.
        boolean handled = super.handleBack();
        if (!cancellable || handled) {
            handled = true;
        }
        if (!handled && !cancelled && !dismissed) {
            cancelled = true;
            onCancel();
        }
        return handled;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The current values serve as defaults for missing keys. Going through the setters also
        // updates the root view.
        setCancellable(savedInstanceState.getBoolean(
                KEY_CANCELLABLE, cancellable));
        setCancelledOnTouchOutside(savedInstanceState.getBoolean(
                KEY_CANCELLED_ON_TOUCH_OUTSIDE, cancelledOnTouchOutside));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_CANCELLABLE, cancellable);
        outState.putBoolean(KEY_CANCELLED_ON_TOUCH_OUTSIDE, cancelledOnTouchOutside);
    }

    public void onCancel() {}

    public void onDismiss() {}
}
