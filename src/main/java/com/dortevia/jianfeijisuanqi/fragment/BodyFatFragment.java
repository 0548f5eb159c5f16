/*
 * Runs a body-fat calculator screen. It reads age, height, waist, neck and, for women, hip from
 * edit texts in metric or imperial units, computes a percentage with the US Navy circumference
 * formula, and colours whichever of four age- and sex-based bands the result falls in. Every text
 * change saves the whole form through UserPrefs and recomputes, while the unit and sex buttons
 * first swap hints, focus order and the hip field. loadValues needs bindViews to have run and
 * resources and measurements to be set, and it detaches the watchers while it fills fields.
 * onStepUp reloads the form and onStepDown saves it.
 */
package com.dortevia.jianfeijisuanqi.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
 * The fragment is its own listener for every input: text watcher and editor-action listener on the
 * six edit texts, click listener on the four buttons, and StepListener for the host's step calls.
 */
public class BodyFatFragment extends Fragment implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, StepListener {

    private Button metricButton;
    private Button imperialButton;
    private ImageButton womanIcon;
    private ImageButton manIcon;
    private EditText ageEditText;
    private EditText heightCmFtEditText;
    private EditText heightInchesEditText;
    private EditText waistEditText;
    private EditText neckEditText;
    private EditText hipEditText;
    /**
     * Band thresholds in percent, set by updateFatRanges; when the current age matches no block
     * they keep the values from the previous call.
     */
    private float lowLimit;
    private float midLimit;
    private float highLimit;
    private TextView fatLowTextView;
    private TextView fatNormalTextView;
    private TextView fatHighTextView;
    private TextView fatVeryHighTextView;
    /**
     * Both flags are boxed and unboxed in every test, so loadValues must set them before any
     * listener or refreshResult runs; a null here throws NullPointerException on unboxing.
     */
    private Boolean isMetric;
    private Boolean isFemale;
    private HostActivity host;
    private TextView fatLowIndexTextView;
    private TextView fatNormalIndexTextView;
    private TextView fatHighIndexTextView;
    private TextView fatVeryHighIndexTextView;
    private TextView bodyFatResultTextView;
    /**
     * Holds the form's stored values; saveValues writes to it on every edit and loadValues reads
     * it back.
     */
    private UserPrefs measurements;
    private TextView waistInfoTextView;
    private TextView neckInfoTextView;
    private TextView hipInfoTextView;
    private Resources resources;

    /**
     * Displays all necessary edit texts for calculation in imperial units
     */
    private void showImperialUnits() {
        metricButton.setTextColor(resources.getColor(R.color.app_color_black));
        imperialButton.setTextColor(resources.getColor(R.color.app_color_green));
        heightInchesEditText.setVisibility(View.VISIBLE);
        heightInchesEditText.setHint(getActivity().getString(R.string.hint_inches));
        heightCmFtEditText.setHint(getActivity().getString(R.string.hint_feet));
        // Two ems fits a feet count, while the metric layout widens the same field to four for
        // centimetres.
        heightCmFtEditText.setEms(2);
        // In imperial the focus order is feet, then inches, then waist.
        heightCmFtEditText.setNextFocusForwardId(heightInchesEditText.getId());
        heightInchesEditText.setNextFocusForwardId(waistEditText.getId());
        waistEditText.setHint(getActivity().getString(R.string.hint_inches));
        neckEditText.setHint(getActivity().getString(R.string.hint_inches));
        hipEditText.setHint(getActivity().getString(R.string.hint_inches));
        // Set last; computeBodyFat, saveValues and updateMeasureHints read this flag to pick which
        // fields and stored keys to use.
        isMetric = false;
    }

    /**
     * Displays all necessary edit texts for calculation in metric units
     */
    private void showMetricUnits() {
        metricButton.setTextColor(resources.getColor(R.color.app_color_green));
        imperialButton.setTextColor(resources.getColor(R.color.app_color_black));
        waistEditText.setHint(getActivity().getString(R.string.hint_cm));
        neckEditText.setHint(getActivity().getString(R.string.hint_cm));
        hipEditText.setHint(getActivity().getString(R.string.hint_cm));
        heightCmFtEditText.setHint(getActivity().getString(R.string.hint_cm));
        waistEditText.setHint(getActivity().getString(R.string.hint_cm));
        heightCmFtEditText.setEms(4);
        // The inches field is GONE and takes no layout space, so focus goes straight from height
        // to waist.
        heightCmFtEditText.setNextFocusForwardId(waistEditText.getId());
        heightInchesEditText.setVisibility(View.GONE);
        isMetric = true;
    }

    /**
     * Updates texts of measurement hints related to selected user sex
     */
    private void updateMeasureHints() {
        if (isFemale) {
            waistInfoTextView.setText(resources.getString(R.string.mesure_hint_narrowest));
            neckInfoTextView.setText(resources.getString(R.string.mesure_hint_narrowest));
            hipInfoTextView.setText(resources.getString(R.string.mesure_hint_widest));
            // setFocusableInTouchMode(true) also makes the view focusable again, undoing
            // setFocusable(false) from the male branch.
            hipEditText.setFocusableInTouchMode(true);
            // This fills the hip field with the stored value of the current unit.
            hipEditText.setText(isMetric ? measurements.getHip() : measurements.getHipIn());
            // Restores the normal text size after the male branch shrank it to fit the notice.
            hipEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.global_text_size));

            // Neck moves on to hip with Next, and hip closes the form with Done.
            neckEditText.setImeOptions( EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT );
            neckEditText.setNextFocusForwardId(hipEditText.getId());
            hipEditText.setImeOptions( EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE );
        } else {
            waistInfoTextView.setText(resources.getString(R.string.mesure_hint_navel));
            neckInfoTextView.setText(resources.getString(R.string.mesure_hint_narrowest));
            // For men the hip field becomes a read-only notice instead of a value; computeBodyFat
            // and saveValues never read hip for men, so this text is neither parsed nor stored.
            hipEditText.setText(getActivity().getString(R.string.hint_womenonly));
            hipEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.hint_for_mesurment_TextView));
            hipEditText.setFocusable(false);
            hipEditText.setSingleLine(false);
            hipEditText.setLines(2);
            // With hip not editable, neck is the last field, so it closes with Done.
            neckEditText.setImeOptions( EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE );
        }
    }

    /**
     * Links elements in class to resources in view
     */
    private void bindViews(final View view) {
        metricButton = (Button) view.findViewById(R.id.switch_MetricButton);
        metricButton.setOnClickListener(this);

        imperialButton = (Button) view.findViewById(R.id.switch_ImperialButton);
        imperialButton.setOnClickListener(this);

        womanIcon = (ImageButton) view.findViewById(R.id.ic_woman);
        womanIcon.setOnClickListener(this);

        manIcon = (ImageButton) view.findViewById(R.id.ic_man);
        manIcon.setOnClickListener(this);

        ageEditText = (EditText) view.findViewById(R.id.age_editText);
        // Every edit text registers the fragment here once; removeWatchers and addTextWatchers
        // later remove and re-add one registration each, which keeps exactly one per field.
        ageEditText.addTextChangedListener(this);
        ageEditText.setOnEditorActionListener(this);

        heightCmFtEditText = (EditText) view.findViewById(R.id.height_cm_ft_editText);
        heightCmFtEditText.addTextChangedListener(this);
        heightCmFtEditText.setOnEditorActionListener(this);

        heightInchesEditText = (EditText) view.findViewById(R.id.height_inches_editText);
        heightInchesEditText.addTextChangedListener(this);
        heightInchesEditText.setOnEditorActionListener(this);

        waistEditText = (EditText) view.findViewById(R.id.waist_editText);
        waistEditText.addTextChangedListener(this);
        waistEditText.setOnEditorActionListener(this);

        neckEditText = (EditText) view.findViewById(R.id.neck_editText);
        neckEditText.addTextChangedListener(this);
        neckEditText.setOnEditorActionListener(this);

        hipEditText = (EditText) view.findViewById(R.id.hip_editText);
        hipEditText.addTextChangedListener(this);
        hipEditText.setOnEditorActionListener(this);

        waistInfoTextView = (TextView) view.findViewById(R.id.waistMesureInfo_textView);
        neckInfoTextView = (TextView) view.findViewById(R.id.neckMesureInfo_textView);
        hipInfoTextView = (TextView) view.findViewById(R.id.hipMesureInfo_textView);

        bodyFatResultTextView = (TextView) view.findViewById(R.id.bodyFatPersent_result_textView);
        fatLowTextView = (TextView) view.findViewById(R.id.fat_low_textView);
        fatNormalTextView = (TextView) view.findViewById(R.id.fat_normal_textView);
        fatHighTextView = (TextView) view.findViewById(R.id.fat_high_textView);
        fatVeryHighTextView = (TextView) view.findViewById(R.id.fat_veryHigh_textView);

        fatLowIndexTextView = (TextView) view.findViewById(R.id.fat_low__index_textView);
        fatNormalIndexTextView = (TextView) view.findViewById(R.id.fat_normal_index_textView);
        fatHighIndexTextView = (TextView) view.findViewById(R.id.fat_high_index_textView);
        fatVeryHighIndexTextView = (TextView) view.findViewById(R.id.fat_veryHigh_index_textView);
    }

    /**
     * Calls calculation of result and displays it to result text view
     */
    public void refreshResult(){
        // computeBodyFat re-reads the fields on each of its three calls here; with unchanged text
        // all three return the same value.
        updateFatRanges(computeBodyFat());
        if(computeBodyFat() != 0) {
            // Formats to one decimal in the default locale, so 16.44 is shown as "16.4 %".
            bodyFatResultTextView.setText(String.format("%.01f", computeBodyFat()) + " %");
        }else{
            // Zero stands for no usable result. For 0, updateFatRanges lights no band but leaves
            // the colours from earlier results, so they are reset here after it runs.
            bodyFatResultTextView.setText("-");
            setDefaultTextColors( fatNormalTextView,fatNormalIndexTextView,fatHighTextView,fatHighIndexTextView,fatLowIndexTextView,fatLowTextView, fatVeryHighTextView,fatVeryHighIndexTextView);
        }
    }


    /**
     * Selects man sex button
     */
    public void selectMale(){
        // Only the icons' activation state and the flag change; the caller updates the hints and
        // the result.
        manIcon.setActivated(true);
        womanIcon.setActivated(false);
        isFemale = false;
    }

    @Override
    public void onStepUp(){
        // Replaces whatever the fields hold with the stored values.
        loadValues();
    }

    @Override
    public void onStepDown(){
        // Writes the current field texts and flags to the store.
        saveValues();
    }

    /**
     * Selects woman sex button
     */
    public void selectFemale(){
        manIcon.setActivated(false);
        womanIcon.setActivated(true);
        isFemale = true;
    }

    /**
     * Re-attaches the text watchers after field values have been loaded
     */
    public void addTextWatchers(){
        ageEditText.addTextChangedListener(this);
        heightCmFtEditText.addTextChangedListener(this);
        heightInchesEditText.addTextChangedListener(this);
        waistEditText.addTextChangedListener(this);
        neckEditText.addTextChangedListener(this);
        hipEditText.addTextChangedListener(this);
    }

    /**
     * Detaches the text watchers so loading field values does not trigger them
     */
    public void removeWatchers(){
        ageEditText.removeTextChangedListener(this);
        heightCmFtEditText.removeTextChangedListener(this);
        heightInchesEditText.removeTextChangedListener(this);
        waistEditText.removeTextChangedListener(this);
        neckEditText.removeTextChangedListener(this);
        hipEditText.removeTextChangedListener(this);
    }

    /**
     * Loads saved data and picks right layout (metric/imperial) to display
     */
    public void loadValues(){
        // Without this, each setText below would fire onTextChanged, and its saveValues would
        // write the half-filled form back. For example, an empty height would be stored right
        // after the age is loaded.
        removeWatchers();
        isMetric = measurements.isMetric();
        isFemale = measurements.isWoman();

        if(isFemale){
            selectFemale();
        }else{
            selectMale();
        }
        // Both flags must already be set: this picks the hip hints and, for women, fills hip from
        // the stored value in the current unit.
        updateMeasureHints();

        if(isMetric) {
            showMetricUnits();
            metricButton.setTextColor(resources.getColor(R.color.app_color_green));
            imperialButton.setTextColor(resources.getColor(R.color.app_color_black));

            // Age uses one key for both units; the other fields come from unit-specific keys.
            ageEditText.setText(measurements.getAge());
            heightCmFtEditText.setText(measurements.getHeightCm());
            waistEditText.setText(measurements.getWaist());
            neckEditText.setText(measurements.getNeck());
            // For men the hip field keeps the notice that updateMeasureHints just set.
            if(isFemale) {
                hipEditText.setText(measurements.getHip());
            }
        }else{
            showImperialUnits();
            ageEditText.setText(measurements.getAge());
            heightCmFtEditText.setText(measurements.getHeightFt());
            heightInchesEditText.setText(measurements.getHeightIn());
            waistEditText.setText(measurements.getWaistIn());
            neckEditText.setText(measurements.getNeckIn());
            if(isFemale) {
                hipEditText.setText(measurements.getHipIn());
            }
            metricButton.setTextColor(resources.getColor(R.color.app_color_black));
            imperialButton.setTextColor(resources.getColor(R.color.app_color_green));
        }
        // Re-attached before the single refresh, so later user edits are saved again.
        addTextWatchers();
        refreshResult();
    }

    /**
     * Saves user inputs and current display settings
     */
    public void saveValues(){
        // Only the current unit's keys are written, so values kept under the other unit's keys
        // stay as they were.
        measurements.setMetric(isMetric);
        measurements.setWoman(isFemale);
        measurements.setAge(ageEditText.getText().toString());
        if(isMetric){
            measurements.setHeightCm(heightCmFtEditText.getText().toString());
            measurements.setWaist(waistEditText.getText().toString());
            measurements.setNeck(neckEditText.getText().toString());
            // Hip is written only for women, so the notice text shown to men never reaches the
            // store.
            if(isFemale){
                measurements.setHip(hipEditText.getText().toString());
            }
        }else{
            measurements.setHeightFt(heightCmFtEditText.getText().toString());
            measurements.setHeightIn(heightInchesEditText.getText().toString());
            measurements.setWaistIn(waistEditText.getText().toString());
            measurements.setNeckIn(neckEditText.getText().toString());
            if(isFemale){
                measurements.setHipIn(hipEditText.getText().toString());
            }
        }
        measurements.save();
    }

    /**
     * Sets input fields to empty string
     */
    public void clearInputs(){
        // Age is kept. While the watchers are attached, each setText runs onTextChanged, which
        // saves and recomputes once per field.
        heightCmFtEditText.setText("");
        waistEditText.setText("");
        heightInchesEditText.setText("");
        neckEditText.setText("");
        hipEditText.setText("");
    }

    /**
     * Calculates body fat from input using US Navy Method
     */
    public float computeBodyFat(){
        // Stays 0 when any needed field fails to parse, and refreshResult shows 0 as "-".
        float bodyFatPercent = 0;
        try {
            if (isMetric) {
                // Float.valueOf throws NumberFormatException on empty or non-numeric text, which
                // ends the whole calculation in the catch below.
                float height = Float.valueOf(heightCmFtEditText.getText().toString());
                float waist = Float.valueOf(waistEditText.getText().toString());
                float neck = Float.valueOf(neckEditText.getText().toString());
                if (isFemale) {
                    float hip = Float.valueOf(hipEditText.getText().toString());
                    // Female form in centimetres: log10 of waist plus hip minus neck, and log10 of
                    // height, weighted by the female constants.
                    bodyFatPercent = (float) (495 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.221 * Math.log10(height)) - 450);
                } else {
                    // Male form in centimetres. For height 178, waist 85 and neck 38:
                    // log10(47)=1.6721 and log10(178)=2.2504, so the denominator is
                    // 1.0324-0.3190+0.3478=1.0612, and 495/1.0612-450 ≈ 16.4.
                    bodyFatPercent = (float) (495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450);
                }
            }
            else {
                bodyFatPercent = 0;
            }
            if(!isMetric) {
                float height = Float.valueOf(heightCmFtEditText.getText().toString());
                float heightIn = Float.valueOf(heightInchesEditText.getText().toString());
                float waist = Float.valueOf(waistEditText.getText().toString());
                float neck = Float.valueOf(neckEditText.getText().toString());
                // Inputs are converted to centimetres so the metric constants apply unchanged;
                // both height fields must parse, so 6 ft with an empty inches field gives 0.
                float heightCm = UnitConverter.feetInchesToCm(height, heightIn);
                float waistCm = UnitConverter.inchesToCm(waist);
                float neckCm = UnitConverter.inchesToCm(neck);
                if (isFemale) {
                    float hipCm = UnitConverter.inchesToCm(Float.valueOf(hipEditText.getText().toString()));
                    bodyFatPercent = (float) (495 / (1.29579 - 0.35004 * Math.log10(waistCm + hipCm - neckCm) + 0.221 * Math.log10(heightCm)) - 450);
                } else {
                    bodyFatPercent = (float) (495 / (1.0324 - 0.19077 * Math.log10(waistCm - neckCm) + 0.15456 * Math.log10(heightCm)) - 450);
                }
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // When a man's waist does not exceed his neck, log10 gets 0 or less. Zero gives -Infinity,
        // which turns the fraction into 0 and the result into -450, and a negative gives NaN; both
        // end up as 0 here.
        if (bodyFatPercent < 0 || Float.isNaN(bodyFatPercent)) {
            bodyFatPercent = 0;
        }
        return bodyFatPercent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // The views must be bound, and resources and measurements set, before loadValues, because
        // it uses all three.
        final View view = inflater.inflate(R.layout.fragment_body_fat, container, false);
        bindViews(view);

        resources = MyApplication.getInstance().getResources();
        // Opens the preference store under the name given here; every saveValues and loadValues
        // call goes through this one instance.
        measurements = new UserPrefs(getActivity(),"BMI");

        loadValues();
        return view;
    }

    /**
     * Sets fat ranges according to user age and sex (woman/man)
     * @param computedFat is percentage of total fat calculated from user input
     */
    public void updateFatRanges(float computedFat){
        // An empty or non-numeric age stays 0, which the under-7 check below treats as having no
        // bands.
        int userAge = 0;
        try{
            userAge = Integer.valueOf(ageEditText.getText().toString());
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Ages 7 to 19 each have their own row chosen by sex; the switch has a case for every
        // value this range test lets through.
        if(userAge >= 7 && userAge <= 19) {
            switch (userAge) {
                case 7:
                    if (isFemale) {
                        lowLimit = 15;
                        midLimit = 25;
                        highLimit = 29;
                    } else {
                        lowLimit = 13;
                        midLimit = 20;
                        highLimit = 25;
                    }
                    break;
                case 8:
                    if (isFemale) {
                        lowLimit = 15;
                        midLimit = 26;
                        highLimit = 30;
                    } else {
                        lowLimit = 13;
                        midLimit = 21;
                        highLimit = 26;
                    }
                    break;
                case 9:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 27;
                        highLimit = 31;
                    } else {
                        lowLimit = 13;
                        midLimit = 22;
                        highLimit = 27;
                    }
                    break;
                case 10:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 28;
                        highLimit = 32;
                    } else {
                        lowLimit = 13;
                        midLimit = 23;
                        highLimit = 28;
                    }
                    break;
                case 11:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 29;
                        highLimit = 33;
                    } else {
                        lowLimit = 13;
                        midLimit = 23;
                        highLimit = 28;
                    }
                    break;
                case 12:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 29;
                        highLimit = 33;
                    } else {
                        lowLimit = 13;
                        midLimit = 23;
                        highLimit = 28;
                    }
                    break;
                case 13:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 29;
                        highLimit = 33;
                    } else {
                        lowLimit = 12;
                        midLimit = 22;
                        highLimit = 27;
                    }
                    break;
                case 14:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 30;
                        highLimit = 34;
                    } else {
                        lowLimit = 12;
                        midLimit = 21;
                        highLimit = 26;
                    }
                    break;
                case 15:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 30;
                        highLimit = 34;
                    } else {
                        lowLimit = 11;
                        midLimit = 21;
                        highLimit = 24;
                    }
                    break;
                case 16:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 30;
                        highLimit = 34;
                    } else {
                        lowLimit = 10;
                        midLimit = 20;
                        highLimit = 24;
                    }
                    break;
                case 17:
                    if (isFemale) {
                        lowLimit = 16;
                        midLimit = 30;
                        highLimit = 35;
                    } else {
                        lowLimit = 10;
                        midLimit = 20;
                        highLimit = 24;
                    }
                    break;
                case 18:
                    if (isFemale) {
                        lowLimit = 17;
                        midLimit = 31;
                        highLimit = 36;
                    } else {
                        lowLimit = 10;
                        midLimit = 20;
                        highLimit = 24;
                    }
                    break;
                case 19:
                    if (isFemale) {
                        lowLimit = 19;
                        midLimit = 32;
                        highLimit = 37;
                    } else {
                        lowLimit = 9;
                        midLimit = 20;
                        highLimit = 24;
                    }
                    break;
            }
        }
        // From 20 on, ages share limits in three groups: 20 to 40, 41 to 60, and 61 and over.
        if(userAge >= 20 && userAge <= 40){
            if(isFemale){
                lowLimit = 21;
                midLimit = 33;
                highLimit = 39;
            }else{
                lowLimit = 8;
                midLimit = 19;
                highLimit = 25;
            }
        }
        if(userAge >= 41 && userAge <= 60){
            if(isFemale){
                lowLimit = 23;
                midLimit = 35;
                highLimit = 40;
            }else{
                lowLimit = 11;
                midLimit = 22;
                highLimit = 27;
            }
        }
        // No block matches an age under 7 or an unparsed age; that age gets no bands (below).
        if(userAge >= 61){
            if(isFemale){
                lowLimit = 24;
                midLimit = 36;
                highLimit = 42;
            }else{
                lowLimit = 13;
                midLimit = 25;
                highLimit = 30;
            }
        }
        // Such an age has no limits of its own (they would be 0 or the last matched age's), so the
        // bands show "-" and none is lit.
        if(userAge < 7){
            fatLowIndexTextView.setText("-");
            fatNormalIndexTextView.setText("-");
            fatHighIndexTextView.setText("-");
            fatVeryHighIndexTextView.setText("-");
            setDefaultTextColors(fatLowTextView, fatLowIndexTextView, fatNormalTextView, fatNormalIndexTextView, fatHighTextView, fatHighIndexTextView, fatVeryHighTextView, fatVeryHighIndexTextView);
            return;
        }
        // Float concatenation prints one decimal. For example, limits 8, 19 and 25 show as "<
        // 8.0", "8.0 - 19.0", "19.0 - 25.0" and "> 25.0".
        fatLowIndexTextView.setText("< " + lowLimit);
        fatNormalIndexTextView.setText(lowLimit + " - " + (midLimit));
        fatHighIndexTextView.setText(midLimit + " - " + highLimit);
        fatVeryHighIndexTextView.setText("> " + highLimit);

        // Each band test colours its own label and index and resets the other six, so one band
        // stays lit; the non-zero check keeps a missing result out of the low band. A 30-year-old
        // man at 16.4% meets 8 ≤ 16.4 < 19, so the normal band turns green.
        if(computedFat < lowLimit && computedFat != 0){
            setTextColors(resources.getColor(R.color.obese), fatLowTextView, fatLowIndexTextView);
            setDefaultTextColors(fatNormalTextView, fatNormalIndexTextView, fatHighTextView, fatHighIndexTextView, fatVeryHighIndexTextView, fatVeryHighTextView);
        }
        if(computedFat >= lowLimit && computedFat < midLimit){
            setTextColors(resources.getColor(R.color.app_color_green), fatNormalTextView, fatNormalIndexTextView);
            setDefaultTextColors(fatLowTextView, fatLowIndexTextView, fatHighTextView, fatHighIndexTextView, fatVeryHighIndexTextView, fatVeryHighTextView);
        }
        if(computedFat >= midLimit && computedFat < highLimit){
            setTextColors(resources.getColor(R.color.overWeight), fatHighTextView, fatHighIndexTextView);
            setDefaultTextColors(fatNormalTextView, fatNormalIndexTextView,fatLowTextView, fatLowIndexTextView, fatVeryHighIndexTextView, fatVeryHighTextView);
        }
        if(computedFat > highLimit){
            setTextColors(resources.getColor(R.color.morbidlyObese), fatVeryHighTextView, fatVeryHighIndexTextView);
            setDefaultTextColors( fatNormalTextView, fatNormalIndexTextView, fatHighTextView, fatHighIndexTextView, fatLowIndexTextView, fatLowTextView );
        }
    }

    /**
     * Applies one colour to every view passed; used to highlight the band that matches the result.
     */
    public void setTextColors(int color ,TextView ...arguments) {
        int i;
        for(i = 0; i < arguments.length; i++) {
            arguments[i].setTextColor(color);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to an activity of any
        // other type.
        host = (HostActivity) activity;
    }

    /**
     * Resets every view passed to the global text colour; it needs resources, which is set in
     * onCreateView.
     */
    public void setDefaultTextColors(TextView ...arguments) {
        int i;
        for(i = 0; i < arguments.length; i++) {
            arguments[i].setTextColor(resources.getColor(R.color.global_textColor));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onClick(final View view) {
        // Ids are checked one by one. A unit switch clears the fields because their numbers belong
        // to the old unit.
        if(view.getId() == metricButton.getId()){
            showMetricUnits();
            clearInputs();
        }
        if(view.getId() == imperialButton.getId()){
            showImperialUnits();
            clearInputs();
        }
        if(view.getId() == womanIcon.getId()){
            selectFemale();
        }
        if(view.getId() == manIcon.getId()){
            selectMale();
        }
        // Runs after clearInputs, so for men the hip notice replaces the blank that clearInputs
        // left, and for women hip is refilled from the store in the current unit.
        updateMeasureHints();
        refreshResult();
        // Saved last so that a unit or sex change is stored even when no field text changed.
        saveValues();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false so the action is not consumed and the default handling, such as moving
        // focus or closing the keyboard, still runs.
        saveValues();
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke saves the whole form, then recomputes the result and the bands.
        saveValues();
        refreshResult();
    }
}
