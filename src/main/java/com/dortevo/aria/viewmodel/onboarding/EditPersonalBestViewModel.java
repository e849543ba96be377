package com.dortevo.aria.viewmodel.onboarding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.R;
import com.dortevo.aria.model.SpfResult;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * The edit personal best form: the personal best itself and the profile it can be estimated from
 * (sex, birth year, height in cm or in ft and in). All text fields are two-way bound to the layout
 * and hold what the user typed, so every check parses them and can fail on empty or non-numeric
 * input. Written with Java accessors (getPersonalMax(), isFemale(), ...), which is how
 * EditPersonalBestController reads it.
 */
public class EditPersonalBestViewModel {

    /**
     * The personal best range, in l/min, that a manual entry may take; the same bounds as a manual
     * blow.
     */
    private static final int MIN_PERSONAL_BEST = 60;
    private static final int MAX_PERSONAL_BEST = 1000;

    private final Context context;
    private final Router router;

    private final ObservableField<String> personalMax = new ObservableField<>("");
    private final ObservableField<String> birthYear = new ObservableField<>("");
    private final ObservableField<String> heightCm = new ObservableField<>("");
    private final ObservableField<String> heightFt = new ObservableField<>("");
    private final ObservableField<String> heightInch = new ObservableField<>("");
    private final ObservableBoolean isHeightInCm = new ObservableBoolean(true);
    private final ObservableBoolean isFemale = new ObservableBoolean(true);

    @Inject
    public EditPersonalBestViewModel(Context context, Router router) {
        this.context = context;
        this.router = router;
    }

    public ObservableField<String> getPersonalMax() {
        return personalMax;
    }

    public ObservableField<String> getBirthYear() {
        return birthYear;
    }

    public ObservableField<String> getHeightCm() {
        return heightCm;
    }

    public ObservableField<String> getHeightFt() {
        return heightFt;
    }

    public ObservableField<String> getHeightInch() {
        return heightInch;
    }

    public ObservableBoolean isHeightInCm() {
        return isHeightInCm;
    }

    public ObservableBoolean isFemale() {
        return isFemale;
    }

    /**
     * The personal best is checked first, so a value over 1000 reports the personal best range
     * even when the profile is incomplete; then the profile as in validateProfile.
     */
    public SpfResult validateForm() {
        String max = personalMax.get();
        if (isEmpty(max)) {
            return new SpfResult(false, context.getString(R.string.empty_fields));
        }
        int maxValue;
        try {
            maxValue = Integer.parseInt(max);
        } catch (NumberFormatException e) {
            return new SpfResult(false, context.getString(R.string.personalbest_should_be_between_intervall));
        }
        if (maxValue < MIN_PERSONAL_BEST || maxValue > MAX_PERSONAL_BEST) {
            return new SpfResult(false, context.getString(R.string.personalbest_should_be_between_intervall));
        }
        return validateProfile();
    }

    /**
     * Birth year between this year minus 100 and last year; 80 to 230 cm, or 2 ft 7 in to 7 ft 7
     * in. The first failing check gives the message.
     */
    private SpfResult validateProfile() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (isEmpty(birthYear.get())) {
            return new SpfResult(false, context.getString(R.string.empty_fields));
        }
        int birth = Integer.parseInt(birthYear.get());
        if (birth > year - 1 || birth < year - 100) {
            return new SpfResult(false, String.format(context.getString(R.string.birth_year_should_be_between_intervall),
                    String.valueOf(year - 100), String.valueOf(year - 1)));
        }
        if (isHeightInCm.get()) {
            if (isEmpty(heightCm.get())) {
                return new SpfResult(false, context.getString(R.string.empty_fields));
            }
            int cm = Integer.parseInt(heightCm.get());
            if (cm < 80 || cm > 230) {
                return new SpfResult(false, context.getString(R.string.height_should_be_Between_intervall_in_cm));
            }
        } else {
            if (isEmpty(heightFt.get()) || isEmpty(heightInch.get())) {
                return new SpfResult(false, context.getString(R.string.empty_fields));
            }
            int ft = Integer.parseInt(heightFt.get());
            int inch = Integer.parseInt(heightInch.get());
            boolean outOfRange = ft < 2 || ft > 7 || inch < 0 || inch > 12
                    || (ft == 2 && inch < 7) || (ft == 7 && inch > 7);
            if (outOfRange) {
                return new SpfResult(false, context.getString(R.string.height_should_be_Between_intervall_in_ft));
            }
        }
        return new SpfResult(true, null);
    }

    /**
     * Estimates the personal best from the profile and puts it in personalMax, with the formulas
     * of the health profile: under 18, (cm - 100) * 5 + 100; adults by sex, height and age. A
     * height in ft and in is first rounded to whole cm, as the health profile does.
     */
    public SpfResult startEstimating() {
        SpfResult result = validateProfile();
        if (!result.getWasSuccess()) {
            return result;
        }
        int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthYear.get());
        double cm = isHeightInCm.get()
                ? Double.parseDouble(heightCm.get())
                : Math.round((Double.parseDouble(heightFt.get()) * 12 + Double.parseDouble(heightInch.get())) * 2.54);
        long estimate;
        if (age < 18) {
            estimate = Math.round((cm - 100) * 5 + 100);
        } else if (isFemale.get()) {
            estimate = Math.round(((cm / 100) * 3.72 + 2.24 - (age * 0.03)) * 60);
        } else {
            estimate = Math.round(((cm / 100) * 5.48 + 1.58 - (age * 0.041)) * 60);
        }
        personalMax.set(String.valueOf(estimate));
        return new SpfResult(true, null);
    }

    /**
     * Fills the height fields of the unit not shown from those of the unit shown, so both are
     * stored. An empty source leaves the other fields as they are.
     */
    public void calcHiddenField() {
        if (isHeightInCm.get()) {
            fillFtInFromCm();
        } else {
            fillCmFromFtIn();
        }
    }

    /**
     * 0 switches to centimetres, any other position to feet and inches; the new unit's fields are
     * converted from the old ones.
     */
    public void changeMetrics(int type) {
        if (type == 0) {
            fillCmFromFtIn();
            isHeightInCm.set(true);
        } else {
            fillFtInFromCm();
            isHeightInCm.set(false);
        }
    }

    /**
     * Hides the soft keyboard from whichever view has the focus in the router's activity.
     */
    public void hideKeyboard() {
        Activity activity = router.getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 1 in = 2.54 cm; e.g. 5 ft 11 in gives 180 cm.
     */
    private void fillCmFromFtIn() {
        if (isEmpty(heightFt.get()) && isEmpty(heightInch.get())) {
            return;
        }
        int ft = isEmpty(heightFt.get()) ? 0 : Integer.parseInt(heightFt.get());
        int inch = isEmpty(heightInch.get()) ? 0 : Integer.parseInt(heightInch.get());
        heightCm.set(String.valueOf(Math.round((ft * 12 + inch) * 2.54)));
    }

    /**
     * E.g. 180 cm is 70.87 in, shown as 5 ft 11 in; a rounding up to 12 in becomes the next foot.
     */
    private void fillFtInFromCm() {
        if (isEmpty(heightCm.get())) {
            return;
        }
        long totalInch = Math.round(Integer.parseInt(heightCm.get()) / 2.54);
        heightFt.set(String.valueOf(totalInch / 12));
        heightInch.set(String.valueOf(totalInch % 12));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
