/*
 * Computes a waist-to-height ratio from the typed height and waist, highlights the matching band
 * out of five categories and shows an ideal waist range, using either centimetres or feet plus
 * inches. The fragment is its own listener: each edit in the four inputs saves them to a UserPrefs
 * store and recomputes, and taps on the unit buttons or icons switch mode before recomputing and
 * saving. loadSettings restores the saved state with the text watchers detached, then re-attaches
 * them and refreshes. The two Boolean modes and four ratio thresholds are shared state;
 * updateCategories sets the thresholds that buildIdealWaistText reads, so refreshResults runs them
 * in that order.
 */
package com.dortevia.jianfeijisuanqi.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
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
 * Handles its own text, click, editor-action and step callbacks, so every listener registration
 * below passes this.
 */
public class WhtrFragment extends Fragment implements TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener, StepListener {
    /**
     * Category boundaries in ascending order, written by updateCategories for the current mode and
     * read by buildIdealWaistText for the ideal range; until updateCategories first runs they are
     * all 0.
     */
    private float ratioLow, ratioMid, ratioHigh, ratioMax;
    /**
     * Boxed and unset until loadSettings copies them from settings, so comparisons like metricMode
     * == true unbox and must not run before the first load.
     */
    private Boolean metricMode, narrowestMode;

    private Button metricButton, imperialButton;
    private ImageButton manIcon, womanIcon;
    private EditText ageEditText, heightCmFtEditText, heightInchesEditText, waistEditText;
    private TextView whtrResultTextView, idealWaistResultTextView;
    private TextView underWeightTextView, normalTextView, overWeightTextView, obeseTextView, morbidlyObeseTextView;         // WHtR level categories
    private TextView underWeightIndexTextView, normalIndexTextView, overWeightIndexTextView, obeseIndexTextView,
            morbidlyObeseIndexTextView, waistMeasureInfoTextView;

    /**
     * Holds every input as a string; metric and imperial height and waist are stored under
     * separate setters, while age is shared by both units.
     */
    private UserPrefs settings;
    private Resources resources;
    private HostActivity host;

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Saving on every character keeps the store in step with the screen, so a later
        // loadSettings restores exactly what was typed.
        saveSettings(); // save input changes to settings

        refreshResults();
    }

    /**
     * Only updates the icons, the flag and the hint; callers must refresh afterwards, because the
     * ratio bands change with this flag.
     */
    public void setNavelMode() {
        manIcon.setActivated(true);
        womanIcon.setActivated(false);
        // Navel mode goes with the man icon and selects the wider set of thresholds in
        // updateCategories.
        narrowestMode = false;
        waistMeasureInfoTextView.setText(resources.getString(R.string.mesure_hint_navel));
    }

    public void setNarrowestMode() {
        manIcon.setActivated(false);
        womanIcon.setActivated(true);
        // Narrowest mode goes with the woman icon and is what saveSettings stores as the woman
        // flag.
        narrowestMode = true;
        waistMeasureInfoTextView.setText(resources.getString(R.string.mesure_hint_narrowest));
    }

    @Override
    public void onStepUp() {
        // Reloads the whole screen from the store, including a refresh, rather than keeping any
        // in-memory input.
        loadSettings();
    }

    @Override
    public void onStepDown() {
        saveSettings();
    }

    public void setImperialMode() {
        metricButton.setTextColor(resources.getColor(R.color.app_color_black));
        imperialButton.setTextColor(resources.getColor(R.color.app_color_green));

        // Imperial height needs a second field, so the inches box is shown here and hidden again
        // by setMetricMode.
        heightInchesEditText.setVisibility(EditText.VISIBLE);

        // change hint texts fro cm/in to feet/inches input
        heightInchesEditText.setHint(getActivity().getString(R.string.hint_inches));
        heightCmFtEditText.setHint(getActivity().getString(R.string.hint_feet));
        // Two ems is enough for a feet value, while metric mode widens the field to four for
        // centimetres.
        heightCmFtEditText.setEms(2);

        // Routes the keyboard's next action from feet to inches to waist; metric mode skips the
        // hidden inches field.
        heightCmFtEditText.setNextFocusForwardId(heightInchesEditText.getId());
        heightInchesEditText.setNextFocusForwardId(waistEditText.getId());

        waistEditText.setHint(getActivity().getString(R.string.hint_inches));

        // Set last, after the views change, so the flag only reports imperial once the UI matches
        // it.
        metricMode = false;
    }

    public void setMetricMode() {
        metricButton.setTextColor(resources.getColor(R.color.app_color_green));
        imperialButton.setTextColor(resources.getColor(R.color.app_color_black));

        // change hint texts to cm input
        heightCmFtEditText.setHint(getActivity().getString(R.string.hint_cm));
        waistEditText.setHint(getActivity().getString(R.string.hint_cm));

        heightCmFtEditText.setEms(4);
        heightCmFtEditText.setNextFocusForwardId(waistEditText.getId());
        heightInchesEditText.setVisibility(EditText.GONE);

        metricMode = true;
    }

    /**
     * Returns 0 when any needed field does not parse, so 0 doubles as the no-result marker that
     * refreshResults and updateCategories test for.
     */
    public float calculateWhtr() {
        float whtr = 0;

        try {

            // enter height in cm for metric mode
            if (metricMode == true) {
                float heightCm = Float.valueOf(heightCmFtEditText.getText().toString());
                float waistCm = Float.valueOf(waistEditText.getText().toString());

                // Ratio is unit-free, so metric inputs divide directly; for example, a waist of 91
                // over a height of 175 is 0.52 after roundTo with two places.
                whtr = (float) UnitConverter.roundTo(waistCm / heightCm, 2);
            }

            // enter height feet and inches for imperial mode
            if (metricMode == false) {
                float feet = Float.valueOf(heightCmFtEditText.getText().toString());
                float inches = Float.valueOf(heightInchesEditText.getText().toString());
                float waistInches = Float.valueOf(waistEditText.getText().toString());

                // Both lengths are turned into centimetres before dividing so the rounding works
                // on the same kind of value as in metric mode.
                float heightCm = UnitConverter.feetInchesToCm(feet, inches);
                float waistCm = UnitConverter.inchesToCm(waistInches);

                whtr = (float) UnitConverter.roundTo(waistCm / heightCm, 2);
            }
        } catch (NumberFormatException e) {
            // A parse failure leaves whtr at 0; with empty fields this is the normal path while
            // the user is still typing.
            e.printStackTrace();
        }

        return whtr;
    }

    public void refreshResults() {
        // Must run first, because it sets ratioLow and ratioMid for the current mode before
        // buildIdealWaistText uses them.
        updateCategories(calculateWhtr());

        // Each call parses the fields again; a zero result means incomplete input, so both results
        // show a dash.
        if (calculateWhtr() != 0) {
            whtrResultTextView.setText(String.format("%.02f", calculateWhtr()));
            idealWaistResultTextView.setText(buildIdealWaistText());
        } else {
            whtrResultTextView.setText("-");
            idealWaistResultTextView.setText("-");
        }
    }

    /**
     * Builds the ideal waist text from the thresholds that updateCategories set last; if age or
     * height does not parse the result becomes a dash, even when the ratio itself was shown.
     */
    public String buildIdealWaistText() {
        String idealWaistResult = "";

        try {
            if (metricMode) {
                float height = Float.valueOf(heightCmFtEditText.getText().toString());
                float age = Float.valueOf(ageEditText.getText().toString());

                // Normal band in centimetres: a man 175 cm tall gets 0.43 * 175 = 75.25 and 0.53 *
                // 175 = 92.75.
                float idealWaistLowerRange = ratioLow * height;
                float idealWaistUpperRange = ratioMid * height;

                // Ideal waist measure range
                if (age >= 21) {
                    // upper and lower range compensation
                    int lowerRange = (int) (idealWaistLowerRange * 1.02);
                    // Raising the lower bound by 2 percent and lowering the upper one by 2 percent
                    // narrows the range, and the int cast truncates: 75.25 * 1.02 = 76.755 gives
                    // 76 and 92.75 * 0.98 = 90.895 gives 90, so the text is 76 - 90 cm.
                    int upperRange = (int) (idealWaistUpperRange * 0.98);

                    idealWaistResult = lowerRange + " - " + upperRange + " " + getString(R.string.hint_cm);
                } else {
                    // for people 20 below use half of their height
                    int waist = Math.round(height / 2);
                    // Math.round on a float rounds halves up, so a height of 175 gives 87.5 and
                    // the text is < 88 cm.
                    idealWaistResult = "< " + waist + " " + getString(R.string.hint_cm);
                }
            }

            if (!metricMode) {
                float age = Float.valueOf(ageEditText.getText().toString());

                float heightFt = Float.valueOf(heightCmFtEditText.getText().toString());
                float heightIn = Float.valueOf(heightInchesEditText.getText().toString());
                // Height is combined into centimetres first, because the thresholds are ratios
                // applied to one length.
                float height = UnitConverter.feetInchesToCm(heightFt, heightIn);

                float idealWaistLowerRange = ratioLow * height;
                float idealWaistUpperRange = ratioMid * height;

                // Ideal waist measure range
                if (age >= 21) {
                    // upper and lower range compensation
                    int lowerRange = (int) (UnitConverter.cmToInches(idealWaistLowerRange) * 1.02);
                    // The 2 percent adjustment and truncation happen after converting to inches,
                    // so the bounds are whole inches.
                    int upperRange = (int) (UnitConverter.cmToInches(idealWaistUpperRange) * 0.98);

                    idealWaistResult = lowerRange + " - " + upperRange + " " + getString(R.string.hint_inches);
                } else {
                    // for people 20 below use half of their height
                    int waist = Math.round(UnitConverter.cmToInches(height) / 2);
                    idealWaistResult = "< " + waist + " " + getString(R.string.hint_inches);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Replaces any partly built text so a parse failure always shows a single dash.
            idealWaistResult = "-";
        }

        return idealWaistResult;
    }

    /**
     * Age is left as it is; each setText fires onTextChanged, so every cleared field also triggers
     * a save and a refresh.
     */
    public void clearInputs() {
        heightCmFtEditText.setText("");
        waistEditText.setText("");
        heightInchesEditText.setText("");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        saveSettings();
        // Returning false leaves the action unconsumed, so the keyboard still does its default
        // move or done after the save.
        return false;
    }

    public void addWatchers() {
        ageEditText.addTextChangedListener(this);
        heightCmFtEditText.addTextChangedListener(this);
        heightInchesEditText.addTextChangedListener(this);
        waistEditText.addTextChangedListener(this);
    }

    /**
     * Each remove takes off one registration, matching the single add made in bindViews or
     * addWatchers.
     */
    public void removeWatchers() {
        ageEditText.removeTextChangedListener(this);
        heightCmFtEditText.removeTextChangedListener(this);
        heightInchesEditText.removeTextChangedListener(this);
        waistEditText.removeTextChangedListener(this);
    }

    public void loadSettings() {
        // Detached first so that filling fields below does not call saveSettings midway and
        // overwrite stored fields that have not been loaded yet.
        removeWatchers();

        metricMode = settings.isMetric();
        narrowestMode = settings.isWoman();

        //setup gender setting
        if (narrowestMode == true) {
            // The measuring mode is applied before the unit mode and the texts, so the hint and
            // icons are right before the first refresh.
            setNarrowestMode();
        } else {
            setNavelMode();
        }

        // load to metric
        if (metricMode == true) {
            setMetricMode();
            metricButton.setTextColor(resources.getColor(R.color.app_color_green));
            imperialButton.setTextColor(resources.getColor(R.color.app_color_black));

            // Metric mode reads the centimetre height and waist, while the imperial branch reads
            // the feet, inches and waist-in-inches keys.
            ageEditText.setText(settings.getAge());
            heightCmFtEditText.setText(settings.getHeightCm());
            waistEditText.setText(settings.getWaist());
        }

        // load to imperial
        if (metricMode == false) {
            setImperialMode();
            ageEditText.setText(settings.getAge());
            heightCmFtEditText.setText(settings.getHeightFt());
            heightInchesEditText.setText(settings.getHeightIn());
            waistEditText.setText(settings.getWaistIn());

            metricButton.setTextColor(resources.getColor(R.color.app_color_black));
            imperialButton.setTextColor(resources.getColor(R.color.app_color_green));
        }

        // Watchers go back on only after all fields hold loaded values, then one refresh draws the
        // results.
        addWatchers();
        refreshResults();
    }

    public void saveSettings() {
        // Both mode flags are saved each time, so a tap on a unit or icon survives a reload.
        settings.setMetric(metricMode);
        settings.setWoman(narrowestMode);
        settings.setAge(ageEditText.getText().toString());

        // save for metric
        if (metricMode == true) {
            settings.setWaist(waistEditText.getText().toString());
            settings.setHeightCm(heightCmFtEditText.getText().toString());
        }

        // save for imperial
        if (metricMode == false) {
            settings.setHeightFt(heightCmFtEditText.getText().toString());
            settings.setHeightIn(heightInchesEditText.getText().toString());
            settings.setWaistIn(waistEditText.getText().toString());
        }

        // Setters only stage values; this call writes them out.
        settings.save();
    }

    private void bindViews(View view) {
        // metric and imperial switch
        metricButton = (Button) view.findViewById(R.id.switch_MetricButton);
        metricButton.setOnClickListener(this);

        imperialButton = (Button) view.findViewById(R.id.switch_ImperialButton);
        imperialButton.setOnClickListener(this);

        womanIcon = (ImageButton) view.findViewById(R.id.ic_woman);
        womanIcon.setOnClickListener(this);

        manIcon = (ImageButton) view.findViewById(R.id.ic_man);
        manIcon.setOnClickListener(this);

        // Enter age
        ageEditText = (EditText) view.findViewById(R.id.age_editText);
        ageEditText.addTextChangedListener(this);
        ageEditText.setOnEditorActionListener(this);

        // Enter height
        heightCmFtEditText = (EditText) view.findViewById(R.id.height_cm_ft_editText);
        heightCmFtEditText.addTextChangedListener(this);
        heightCmFtEditText.setOnEditorActionListener(this);

        // Enter waist
        waistEditText = (EditText) view.findViewById(R.id.waist_editText);
        waistEditText.addTextChangedListener(this);
        waistEditText.setOnEditorActionListener(this);
        // Gives the waist field a done action and keeps the keyboard from opening a full-screen
        // edit view.
        waistEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);

        // Enter height for imperial mode
        heightInchesEditText = (EditText) view.findViewById(R.id.height_inches_editText);
        heightInchesEditText.addTextChangedListener(this);
        heightInchesEditText.setOnEditorActionListener(this);

        // Mesure spot info
        waistMeasureInfoTextView = (TextView) view.findViewById(R.id.waistMesureInfo_textView);

        // WHtR result text views
        whtrResultTextView = (TextView) view.findViewById(R.id.WHTR_result_textView);
        idealWaistResultTextView = (TextView) view.findViewById(R.id.idealWaist_result_textView);

        // Information of results and categories
        underWeightTextView = (TextView) view.findViewById(R.id.underWeight_textView);
        normalTextView = (TextView) view.findViewById(R.id.normal_textView);
        overWeightTextView = (TextView) view.findViewById(R.id.overWeight_textView);
        obeseTextView = (TextView) view.findViewById(R.id.obese_textView);
        morbidlyObeseTextView = (TextView) view.findViewById(R.id.morbidlyObesetex_TextView);

        // Values of categories
        underWeightIndexTextView = (TextView) view.findViewById(R.id.underWeight_index_textView);
        normalIndexTextView = (TextView) view.findViewById(R.id.normal_index_textView);
        overWeightIndexTextView = (TextView) view.findViewById(R.id.overWeight_index_textView);
        obeseIndexTextView = (TextView) view.findViewById(R.id.obese_index_textView);
        morbidlyObeseIndexTextView = (TextView) view.findViewById(R.id.morbidlyObesetex_index_TextView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whtr, container, false);

        bindViews(view);

        // Taken from the application rather than the activity.
        resources = MyApplication.getInstance().getResources();
        // Inputs persist under the name BMI; loading right away fills the views bound above.
        settings = new UserPrefs(getActivity(), "BMI");

        loadSettings();

        return view;
    }

    /**
     * Picks the thresholds for the current mode, writes them into the five index labels and
     * colours only the band that holds whtrValue; every other label goes back to the default
     * colour.
     */
    public void updateCategories(float whtrValue) {
        // Update all waist to height ratio categories

        if (narrowestMode) {
            // Narrowest mode bands are lower: a ratio of 0.52 falls in the overweight band here
            // (0.49 to 0.54) but in the normal band in navel mode (0.43 to 0.53).
            ratioLow = 0.42f;
            ratioMid = 0.49f;
            ratioHigh = 0.54f;
            ratioMax = 0.58f;
        } else {
            ratioLow = 0.43f;
            ratioMid = 0.53f;
            ratioHigh = 0.58f;
            ratioMax = 0.63f;
        }

        underWeightIndexTextView.setText("< " + ratioLow);
        normalIndexTextView.setText(ratioLow + " - " + ratioMid);
        overWeightIndexTextView.setText(ratioMid + " - " + ratioHigh);
        obeseIndexTextView.setText(ratioHigh + " - " + ratioMax);
        morbidlyObeseIndexTextView.setText("> " + ratioMax);

        // under weight Color
        if (whtrValue < ratioLow && whtrValue != 0) {
            setTextColors(resources.getColor(R.color.underWeight),
                    underWeightTextView, underWeightIndexTextView);
            setDefaultTextColors(normalTextView, normalIndexTextView,
                    overWeightTextView, overWeightIndexTextView,
                    obeseTextView, obeseIndexTextView,
                    morbidlyObeseTextView, morbidlyObeseIndexTextView);
        }

        // Normal Color
        if (whtrValue >= ratioLow && whtrValue < ratioMid) {
            setTextColors(resources.getColor(R.color.app_color_green),
                    normalTextView, normalIndexTextView);
            setDefaultTextColors(underWeightTextView, underWeightIndexTextView,
                    overWeightTextView, overWeightIndexTextView,
                    obeseTextView, obeseIndexTextView,
                    morbidlyObeseTextView, morbidlyObeseIndexTextView);
        }

        // Over weight Color
        if (whtrValue >= ratioMid && whtrValue < ratioHigh) {
            setTextColors(resources.getColor(R.color.overWeight),
                    overWeightTextView, overWeightIndexTextView);
            setDefaultTextColors(underWeightTextView, underWeightIndexTextView,
                    normalTextView, normalIndexTextView,
                    obeseTextView, obeseIndexTextView,
                    morbidlyObeseTextView, morbidlyObeseIndexTextView);
        }

        // obese Color
        if (whtrValue >= ratioHigh && whtrValue < ratioMax) {
            setTextColors(resources.getColor(R.color.obese),
                    obeseTextView, obeseIndexTextView);
            setDefaultTextColors(underWeightTextView, underWeightIndexTextView,
                    normalTextView, normalIndexTextView,
                    overWeightTextView, overWeightIndexTextView,
                    morbidlyObeseTextView, morbidlyObeseIndexTextView);
        }

        // morbidly obese Color
        if (whtrValue >= ratioMax) {
            setTextColors(resources.getColor(R.color.morbidlyObese),
                    morbidlyObeseTextView, morbidlyObeseIndexTextView);
            setDefaultTextColors(underWeightTextView, underWeightIndexTextView,
                    normalTextView, normalIndexTextView,
                    overWeightTextView, overWeightIndexTextView,
                    obeseTextView, obeseIndexTextView);
        }
    }

    /**
     * Applies one colour to every view passed in; an empty argument list does nothing.
     */
    public void setTextColors(int color, TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(color);
        }
    }

    public void setDefaultTextColors(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            // Looks the default colour up again for each view rather than once per call.
            textViews[i].setTextColor(resources.getColor(R.color.global_textColor));
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but a view can match only one id, so at most one mode
        // change happens per tap.
        if (v.getId() == metricButton.getId()) {
            setMetricMode();
            // Clears after switching so that the empty fields are saved under the new unit's keys
            // and no value is read in the wrong unit.
            clearInputs();
        }

        if (v.getId() == imperialButton.getId()) {
            setImperialMode();
            clearInputs();
        }

        if (v.getId() == womanIcon.getId()) {
            setNarrowestMode();
        }

        if (v.getId() == manIcon.getId()) {
            setNavelMode();
        }

        // Refresh comes before the save so the results match the new mode, and the save also
        // stores the mode flags.
        refreshResults();
        saveSettings();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any activity that is
        // not a HostActivity.
        host = (HostActivity) activity;
    }
}
