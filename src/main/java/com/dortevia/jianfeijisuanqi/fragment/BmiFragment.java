/*
 * Reads age, sex, height and weight from the form, computes BMI, and shows it with an ideal-weight
 * range. It also highlights the category row the BMI falls in, using per-age, per-sex cutoffs for
 * ages 7 to 18 and fixed adult cutoffs otherwise. While the text watchers are attached, each edit
 * in the four fields saves the inputs through UserPrefs under the name "BMI" and recomputes the
 * results. loadInputs restores the saved state with the watchers removed, then reattaches them and
 * refreshes once. onCreateView must run first, because it binds the views and sets r and prefs,
 * which every other method uses.
 */
package com.dortevia.jianfeijisuanqi.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dortevia.jianfeijisuanqi.HostActivity;
import com.dortevia.jianfeijisuanqi.MyApplication;
import com.dortevia.jianfeijisuanqi.R;
import com.dortevia.jianfeijisuanqi.data.StepListener;
import com.dortevia.jianfeijisuanqi.data.UnitConverter;
import com.dortevia.jianfeijisuanqi.data.UserPrefs;

/**
 * The fragment itself is the listener for clicks, text edits, editor actions and step callbacks,
 * so all user input funnels into saveInputs and refreshResults on this one instance.
 */
public class BmiFragment extends Fragment implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, StepListener {

    private HostActivity activity;

    /**
     * Application resources used for every colour lookup; null until onCreateView, so
     * colour-setting methods cannot run before it.
     */
    private Resources r;
    private UserPrefs prefs;

    /**
     * Boxed flags that stay null until onCreateView reads prefs; the plain if (isMetric) tests
     * would throw NullPointerException on unboxing if reached earlier.
     */
    private Boolean isMetric;
    private Boolean isFemale;

    /**
     * Category thresholds are rewritten by updateCategories on every refresh; getIdealWeightText
     * reads normalMinBmi and normalMaxBmi, so it relies on updateCategories having run first.
     */
    private float normalMinBmi;
    private float normalMaxBmi;
    private float obeseMinBmi;
    private float morbidMinBmi;

    private Button metricButton;
    private Button imperialButton;

    private ImageButton womanButton;
    private ImageButton manButton;

    private EditText ageEditText;
    /**
     * Holds centimetres in metric mode and feet in imperial mode; the inches field is visible and
     * read only in imperial mode.
     */
    private EditText heightEditText; //cm,ft
    private EditText inchesEditText; //inches
    private EditText weightEditText;

    private TextView bmiResultText;
    private TextView idealWeightText;

    private TextView underWeightText;
    private TextView normalText;
    private TextView overWeightText;
    private TextView obeseText;
    private TextView morbidText;

    private TextView underWeightIndexText;
    private TextView normalIndexText;
    private TextView overWeightIndexText;
    private TextView obeseIndexText;
    private TextView morbidIndexText;

    public BmiFragment() {
        Log.i("TAG", "BMI_Fragment empty constructor");
    }

    /**
     * Each edit text gets this fragment as its text watcher here; loadInputs later removes and
     * re-adds the same watchers around its setText calls.
     */
    private void bindViews(View v) {

        metricButton = (Button) v.findViewById(R.id.switch_MetricButton);
        metricButton.setOnClickListener(this);

        imperialButton = (Button) v.findViewById(R.id.switch_ImperialButton);
        imperialButton.setOnClickListener(this);

        womanButton = (ImageButton) v.findViewById(R.id.ic_woman);
        womanButton.setOnClickListener(this);

        manButton = (ImageButton) v.findViewById(R.id.ic_man);
        manButton.setOnClickListener(this);

        ageEditText = (EditText) v.findViewById(R.id.age_editText);
        ageEditText.addTextChangedListener(this);
        ageEditText.setOnEditorActionListener(this);

        heightEditText = (EditText) v.findViewById(R.id.height_cm_ft_editText);
        heightEditText.addTextChangedListener(this);
        heightEditText.setOnEditorActionListener(this);

        weightEditText = (EditText) v.findViewById(R.id.weight_editText);
        weightEditText.addTextChangedListener(this);
        weightEditText.setOnEditorActionListener(this);

        inchesEditText = (EditText) v.findViewById(R.id.height_inches_editText);
        inchesEditText.addTextChangedListener(this);
        inchesEditText.setOnEditorActionListener(this);

        bmiResultText = (TextView) v.findViewById(R.id.BMI_result_textView);
        idealWeightText = (TextView) v.findViewById(R.id.idealWeight_result_textView);

        underWeightText = (TextView) v.findViewById(R.id.fat_low_textView);
        normalText = (TextView) v.findViewById(R.id.normal_textView);
        overWeightText = (TextView) v.findViewById(R.id.overWeight_textView);
        obeseText = (TextView) v.findViewById(R.id.obese_textView);
        morbidText = (TextView) v.findViewById(R.id.morbidlyObesetex_TextView);

        underWeightIndexText = (TextView) v.findViewById(R.id.underWeight_index_textView);
        normalIndexText = (TextView) v.findViewById(R.id.normal_index_textView);
        overWeightIndexText = (TextView) v.findViewById(R.id.overWeight_index_textView);
        obeseIndexText = (TextView) v.findViewById(R.id.obese_index_textView);
        morbidIndexText = (TextView) v.findViewById(R.id.morbidlyObesetex_index_TextView);
    }

    /**
     * Turns the normal BMI band into a weight band as BMI × height² in metres. For example, 180 cm
     * gives 1.8² = 3.24, so 18.5 × 3.24 = 59.94 × 1.05 = 62.9 becomes 62 and 25 × 3.24 = 81 × 0.95
     * = 76.95 becomes 76, giving "62 - 76" plus the kg hint. The int casts truncate rather than
     * round.
     */
    public String getIdealWeightText() {

        String idealWeight = "";

        try {

            if (isMetric) {
                float indexMin = normalMinBmi;
                float indexMax = normalMaxBmi;
                float cmInMetersMetric = (Float.valueOf(heightEditText.getText().toString()) / 100);
                double v = indexMin * (cmInMetersMetric * cmInMetersMetric);
                // The lower bound is raised 5% and the upper bound lowered 5%, which narrows the
                // range inward from the raw BMI limits.
                v *= 1.05; //offset

                double v2 = cmInMetersMetric * cmInMetersMetric * indexMax;
                v2 *= 0.95;//offset
                idealWeight = (int) v + " - " + (int) v2 + " " + getString(R.string.hint_kg);
            }


            // Both feet and inches must parse, so an empty inches field throws and the result
            // falls back to "-".
            if (!isMetric) {
                //convert from feet and inches to meters
                float cmInMetersImperial = (UnitConverter.feetInchesToCm(
                        Float.valueOf(heightEditText.getText().toString()),
                        Float.valueOf(inchesEditText.getText().toString())
                ) / 100);
                // These weights are still in kilograms; they are converted to pounds before the 5%
                // offsets are applied and the results truncated.
                float v = normalMinBmi * (cmInMetersImperial * cmInMetersImperial);
                float v2 = cmInMetersImperial * cmInMetersImperial * normalMaxBmi;

                // offsets are applied after converting to pounds
                idealWeight = (int) (UnitConverter.kgToLb(v) * 1.05) + " - " + (int) (UnitConverter.kgToLb(v2) * 0.95) + " " + getString(R.string.hint_lbs);
            }
        } catch (NumberFormatException e) {

            e.printStackTrace();
            // Any empty or non-numeric field in the active unit system ends up here.
            idealWeight = "-";
        }

        return idealWeight;
    }

    /**
     * updateCategories runs before the age check, so the category labels and highlight update even
     * when the result text shows "-". calculateBmi reparses the fields on each of its calls here.
     */
    public void refreshResults() {

        updateCategories(calculateBmi());

        int age;
        // An empty age counts as 0, which falls under the age < 7 rule below and blanks both
        // results.
        age = ageEditText.getText().toString().equalsIgnoreCase("") ? 0 : Integer.valueOf(ageEditText.getText().toString());

        // A BMI of 0 means at least one field failed to parse in calculateBmi.
        if (calculateBmi() == 0 || age < 7) {

            bmiResultText.setText("-");
            idealWeightText.setText("-");
        } else {

            // One decimal place in the default locale; 70 kg at 175 cm gives 70 / 3.0625 = 22.857,
            // shown as "22.9".
            bmiResultText.setText(String.format("%.01f", calculateBmi()));
            idealWeightText.setText(getIdealWeightText());
        }
    }

    /**
     * Reloads the saved inputs into the form, replacing whatever the fields currently hold.
     */
    @Override
    public void onStepUp() {

        loadInputs();
    }

    /**
     * Persists the current form state without touching the views.
     */
    @Override
    public void onStepDown() {

        saveInputs();
    }

    /**
     * Only reconfigures the views and the flag: feet, then inches, then weight in focus order,
     * with a narrower height field. It neither clears nor saves the text; onClick and loadInputs
     * handle that.
     */
    public void selectImperial() {
        imperialButton.setTextColor(r.getColor(R.color.app_color_green));
        metricButton.setTextColor(r.getColor(R.color.app_color_black));
        //switch heightEditText / inchesEditText
        inchesEditText.setVisibility(View.VISIBLE);
        inchesEditText.setHint(getActivity().getString(R.string.hint_inches));
        heightEditText.setHint(getActivity().getString(R.string.hint_feet));
        heightEditText.setEms(2);
        heightEditText.setNextFocusForwardId(inchesEditText.getId());
        inchesEditText.setNextFocusForwardId(weightEditText.getId());
        weightEditText.setHint(getActivity().getString(R.string.hint_lbs));
        isMetric = false;
    }

    /**
     * Hides the inches field but leaves its text in place; calculateBmi and saveInputs ignore it
     * while isMetric is true.
     */
    public void selectMetric() {
        imperialButton.setTextColor(r.getColor(R.color.app_color_black));
        metricButton.setTextColor(r.getColor(R.color.app_color_green));
        heightEditText.setHint(getActivity().getString(R.string.hint_cm));
        weightEditText.setHint(getActivity().getString(R.string.hint_kg));
        heightEditText.setEms(4);
        heightEditText.setNextFocusForwardId(weightEditText.getId());
        inchesEditText.setVisibility(View.GONE);
        isMetric = true;
    }

    /**
     * Changes only the button states and the flag; the thresholds follow on the next
     * updateCategories call.
     */
    public void selectMan() {
        manButton.setActivated(true);
        womanButton.setActivated(false);
        isFemale = false;
    }

    public void selectWoman() {
        manButton.setActivated(false);
        womanButton.setActivated(true);
        isFemale = true;
    }

    /**
     * Must be paired with detachWatchers; adding the same watcher twice would make each edit save
     * and refresh twice.
     */
    public void attachWatchers() {
        //attach watchers again
        ageEditText.addTextChangedListener(BmiFragment.this);
        heightEditText.addTextChangedListener(BmiFragment.this);
        inchesEditText.addTextChangedListener(BmiFragment.this);
        weightEditText.addTextChangedListener(BmiFragment.this);
    }

    /**
     * Without this, each setText in loadInputs would fire onTextChanged and save a half-restored
     * form, overwriting stored values not yet loaded.
     */
    public void detachWatchers() {
        //detach watcher to allow setText function
        ageEditText.removeTextChangedListener(BmiFragment.this);
        heightEditText.removeTextChangedListener(BmiFragment.this);
        inchesEditText.removeTextChangedListener(BmiFragment.this);
        weightEditText.removeTextChangedListener(BmiFragment.this);
    }

    /**
     * The flags are read before the select methods are called, so the buttons, hints and inches
     * visibility match the stored unit system before the fields are filled.
     */
    public void loadInputs() {

        detachWatchers();

        isMetric = prefs.isMetric();
        isFemale = prefs.isWoman();

        if (isFemale) {
            selectWoman();
        } else {
            selectMan();
        }

        if (isMetric) {
            selectMetric();

            metricButton.setTextColor(r.getColor(R.color.app_color_green));
            imperialButton.setTextColor(r.getColor(R.color.app_color_black));

            // Metric mode restores only centimetres and kilograms; the inches field keeps whatever
            // text it had.
            ageEditText.setText(prefs.getAge());
            heightEditText.setText(prefs.getHeightCm());
            weightEditText.setText(prefs.getWeightKg());

        } else {
            selectImperial();

            ageEditText.setText(prefs.getAge());
            heightEditText.setText(prefs.getHeightFt());
            inchesEditText.setText(prefs.getHeightIn());
            weightEditText.setText(prefs.getWeightLb());

            metricButton.setTextColor(r.getColor(R.color.app_color_black));
            imperialButton.setTextColor(r.getColor(R.color.app_color_green));
        }

        attachWatchers();
        refreshResults();
    }

    /**
     * Writes only the fields of the active unit system, so the other system's stored height and
     * weight keep their last saved values. The age and the flags are written every time.
     */
    public void saveInputs() {

        prefs.setMetric(isMetric);
        prefs.setWoman(isFemale);
        prefs.setAge(ageEditText.getText().toString());

        if (isMetric) {
            prefs.setWeightKg(weightEditText.getText().toString());
            prefs.setHeightCm(heightEditText.getText().toString());

        } else {
            prefs.setHeightFt(heightEditText.getText().toString());
            prefs.setHeightIn(inchesEditText.getText().toString());
            prefs.setWeightLb(weightEditText.getText().toString());
        }

        prefs.save();
    }

    /**
     * The watchers stay attached, so each setText fires onTextChanged. After a unit switch, this
     * overwrites the new system's stored height and weight with empty strings and refreshes the
     * results to "-". Age is left as it is.
     */
    public void clearMeasurements() {
        heightEditText.setText("");
        weightEditText.setText("");
        inchesEditText.setText("");
    }

    /**
     * Returns weight in kg divided by height in metres squared, or 0 when any field the active
     * unit system needs fails to parse. A height of 0 does not throw: float division yields
     * Infinity, or NaN when the weight is also 0.
     */
    public float calculateBmi() {
        //Calculation
        //BMI values under 18.5 are considered underweight
        //BMI values over 25 are considered overweight
        //BMI values between 18.5 and 24.9 are in the normal weight range
        float bmi = 0;
        try {

            if (isMetric) {
                float cm = Float.valueOf(heightEditText.getText().toString());
                float weightInKg = Float.valueOf(weightEditText.getText().toString());
                float cmInMeters = (cm / 100);

                bmi = (weightInKg / (cmInMeters * cmInMeters));

            } else {
                bmi = 0;
            }

            // Imperial input is converted to centimetres and kilograms through UnitConverter, so
            // both unit systems share the same formula.
            if (!isMetric) {
                float feet = Float.valueOf(heightEditText.getText().toString());
                float inches = Float.valueOf(inchesEditText.getText().toString());
                float imperialWeightInLb = Float.valueOf(weightEditText.getText().toString());

                float feetInchesInCm = UnitConverter.feetInchesToCm(feet, inches);
                float weightInKg = UnitConverter.lbToKg(imperialWeightInLb);
                float feetInchesInMeters = (feetInchesInCm / 100);

                bmi = (weightInKg / (feetInchesInMeters * feetInchesInMeters));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return bmi;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for every change in any of the four fields, persisting the whole form and recomputing
     * results per keystroke.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        saveInputs();
        refreshResults();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The order matters: views are bound before loadInputs touches them, and r and prefs are set
     * before loadInputs reads colours and stored values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bmi, container, false);
        bindViews(view);

        r = MyApplication.getInstance().getResources();

        prefs = new UserPrefs(getActivity(), "BMI");

        isMetric = prefs.isMetric();
        isFemale = prefs.isWoman();

        loadInputs();

        Log.i("TAG", "BMI_Fragment ON_CREATE");

        return view;
    }

    /**
     * Adult cutoffs are the same for both sexes. Ages 7 to 18 replace the normal band and the
     * obese cutoff with per-age, per-sex values, while morbidMinBmi keeps its adult value. The age
     * is parsed again here, and an unparsable age becomes 0, which selects the adult cutoffs.
     */
    public void updateCategories(float bmi) {

        if (isFemale) {

            normalMinBmi = 18.5f;
            normalMaxBmi = 25;

            obeseMinBmi = 30;
            morbidMinBmi = 40;
        } else {
            normalMinBmi = 18.5f;
            normalMaxBmi = 25;

            obeseMinBmi = 30;
            morbidMinBmi = 40;
        }

        int age = 0;

        try {
            age = Integer.valueOf(ageEditText.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //age categories bmi for kids between 7 and 18
        if (age >= 7 && age <= 18) {

            switch (age) {
                case 7:

                    if (isFemale) {

                        normalMinBmi = 13.2f;
                        normalMaxBmi = 18.1f;

                        obeseMinBmi = 23.0f;
                    } else {
                        normalMinBmi = 13.6f;
                        normalMaxBmi = 19.1f;

                        obeseMinBmi = 21.0f;
                    }
                    break;
                case 8:

                    if (isFemale) {

                        normalMinBmi = 13.2f;
                        normalMaxBmi = 18.7f;

                        obeseMinBmi = 23.0f;
                    } else {
                        normalMinBmi = 14.2f;
                        normalMaxBmi = 19.2f;

                        obeseMinBmi = 22.0f;
                    }
                    break;
                case 9:

                    if (isFemale) {

                        normalMinBmi = 13.7f;
                        normalMaxBmi = 19.7f;

                        obeseMinBmi = 23.4f;
                    } else {
                        normalMinBmi = 14.2f;
                        normalMaxBmi = 19.4f;

                        obeseMinBmi = 22.0f;
                    }
                    break;
                case 10:

                    if (isFemale) {

                        normalMinBmi = 14.2f;
                        normalMaxBmi = 20.6f;

                        obeseMinBmi = 23.4f;
                    } else {
                        normalMinBmi = 14.6f;
                        normalMaxBmi = 21.3f;

                        obeseMinBmi = 25.0f;
                    }
                    break;
                case 11:

                    if (isFemale) {

                        normalMinBmi = 14.7f;
                        normalMaxBmi = 20.7f;

                        obeseMinBmi = 22.8f;
                    } else {
                        normalMinBmi = 14.3f;
                        normalMaxBmi = 21.3f;

                        obeseMinBmi = 23.0f;
                    }
                    break;
                case 12:

                    if (isFemale) {

                        normalMinBmi = 15.0f;
                        normalMaxBmi = 21.4f;

                        obeseMinBmi = 23.4f;
                    } else {
                        normalMinBmi = 14.8f;
                        normalMaxBmi = 21.9f;

                        obeseMinBmi = 24.8f;
                    }
                    break;
                case 13:

                    if (isFemale) {

                        normalMinBmi = 15.6f;
                        normalMaxBmi = 21.9f;

                        obeseMinBmi = 24.3f;
                    } else {
                        normalMinBmi = 16.2f;
                        normalMaxBmi = 21.6f;

                        obeseMinBmi = 24.5f;
                    }
                    break;
                case 14:

                    if (isFemale) {

                        normalMinBmi = 17.0f;
                        normalMaxBmi = 23.1f;

                        obeseMinBmi = 26.0f;
                    } else {
                        normalMinBmi = 16.7f;
                        normalMaxBmi = 22.5f;

                        obeseMinBmi = 25.7f;
                    }
                    break;
                case 15:

                    if (isFemale) {

                        normalMinBmi = 17.6f;
                        normalMaxBmi = 23.1f;

                        obeseMinBmi = 27.5f;
                    } else {
                        normalMinBmi = 17.8f;
                        normalMaxBmi = 23.0f;

                        obeseMinBmi = 25.9f;
                    }
                    break;
                case 16:

                    if (isFemale) {

                        normalMinBmi = 17.8f;
                        normalMaxBmi = 22.7f;

                        obeseMinBmi = 24.1f;
                    } else {
                        normalMinBmi = 18.5f;
                        normalMaxBmi = 23.6f;

                        obeseMinBmi = 25.9f;
                    }
                    break;

                case 17:

                    if (isFemale) {

                        normalMinBmi = 17.8f;
                        normalMaxBmi = 23.3f;

                        obeseMinBmi = 25.6f;
                    } else {
                        normalMinBmi = 18.6f;
                        normalMaxBmi = 23.6f;

                        obeseMinBmi = 25.8f;
                    }
                    break;

                case 18:

                    if (isFemale) {

                        normalMinBmi = 18.3f;
                        normalMaxBmi = 23.4f;

                        obeseMinBmi = 25.0f;
                    } else {
                        normalMinBmi = 18.6f;
                        normalMaxBmi = 23.9f;

                        obeseMinBmi = 26.8f;
                    }
                    break;
            }
        }
        // Float concatenation prints whole numbers with a decimal, so the adult labels read "<
        // 18.5", "18.5 - 25.0" and "25.0 - 30.0".
        underWeightIndexText.setText("< " + normalMinBmi);
        normalIndexText.setText(normalMinBmi + " - " + normalMaxBmi);
        overWeightIndexText.setText(normalMaxBmi + " - " + obeseMinBmi);

        //morbidly obese only applies to adults above 18
        if (age >= 7 && age <= 18) {

            obeseIndexText.setText("> " + obeseMinBmi);
            morbidIndexText.setText("-");
        } else {

            obeseIndexText.setText(obeseMinBmi + " - " + morbidMinBmi);
            morbidIndexText.setText("> " + morbidMinBmi);
        }

        // Exactly one row is coloured and the rest are reset when a branch matches. A BMI of 0
        // matches no branch, so the previous highlight stays as it was.
        if (bmi < normalMinBmi && bmi != 0) {
            setTextColors(r.getColor(R.color.underWeight), underWeightText, underWeightIndexText);
            resetTextColors(normalText, normalIndexText, overWeightText, overWeightIndexText, obeseText, obeseIndexText, morbidText, morbidIndexText);
        }
        if (bmi >= normalMinBmi && bmi < normalMaxBmi) {
            setTextColors(r.getColor(R.color.app_color_green), normalText, normalIndexText);
            resetTextColors(underWeightText, underWeightIndexText, overWeightText, overWeightIndexText, obeseText, obeseIndexText, morbidText, morbidIndexText);
        }

        if (bmi >= normalMaxBmi && bmi < obeseMinBmi) {
            setTextColors(r.getColor(R.color.overWeight), overWeightText, overWeightIndexText);
            resetTextColors(underWeightText, underWeightIndexText, normalText, normalIndexText, obeseText, obeseIndexText, morbidText, morbidIndexText);
        }


        // For children the obese test is strict, so a BMI exactly equal to obeseMinBmi matches no
        // branch and keeps the previous highlight.
        if (age >= 7 && age <= 18) {

            if (bmi > obeseMinBmi) {
                setTextColors(r.getColor(R.color.obese), obeseText, obeseIndexText);
                resetTextColors(underWeightText, underWeightIndexText, normalText, normalIndexText, overWeightText, overWeightIndexText, morbidText, morbidIndexText);
            }
        } else {

            if (bmi >= obeseMinBmi && bmi < morbidMinBmi) {
                setTextColors(r.getColor(R.color.obese), obeseText, obeseIndexText);
                resetTextColors(underWeightText, underWeightIndexText, normalText, normalIndexText, overWeightText, overWeightIndexText, morbidText, morbidIndexText);
            }

            if (bmi >= morbidMinBmi) {
                setTextColors(r.getColor(R.color.morbidlyObese), morbidText, morbidIndexText);
                resetTextColors(underWeightText, underWeightIndexText, normalText, normalIndexText, overWeightText, overWeightIndexText, obeseText, obeseIndexText);
            }
        }
    }

    /**
     * Applies one colour to every view passed in; callers pass a label and its index text
     * together.
     */
    public void setTextColors(int color, TextView... tv) {

        for (int i = 0; i < tv.length; i++) {
            tv[i].setTextColor(color);
        }
    }

    /**
     * The host is cast on attach, so a host that is not a HostActivity throws ClassCastException
     * here.
     */
    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);

        activity = (HostActivity) a;
    }

    /**
     * Restores the default text colour through r, so it also depends on onCreateView having run.
     */
    public void resetTextColors(TextView... tv) {

        for (int i = 0; i < tv.length; i++) {
            tv[i].setTextColor(r.getColor(R.color.global_textColor));
        }
    }

    /**
     * Each clicked view is matched by id against the four buttons. A unit switch also clears
     * height and weight, since their numbers belong to the old units. Results are refreshed before
     * the flags are saved.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == metricButton.getId()) {
            selectMetric();

            clearMeasurements();
        }

        if (v.getId() == imperialButton.getId()) {
            selectImperial();

            clearMeasurements();
        }

        if (v.getId() == womanButton.getId()) {
            selectWoman();
        }

        if (v.getId() == manButton.getId()) {
            selectMan();
        }

        refreshResults();
        saveInputs();
    }

    /**
     * Returning false lets the editor's default action, such as moving focus, still happen after
     * the save.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        saveInputs();
        return false;
    }
}
