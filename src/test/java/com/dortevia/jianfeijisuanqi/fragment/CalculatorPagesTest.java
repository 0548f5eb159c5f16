/*
 * Drives the BMI, body fat and waist-to-height pages inside a real HostActivity as a user would:
 * page() moves the pager and waits for the main looper, then type() and click() change fields, and
 * the test reads back result texts and band colours. Each test starts with a fresh activity from
 * start(), yet values typed in one launch come back in the next, as one test shows.
 */
package com.dortevia.jianfeijisuanqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortevia.jianfeijisuanqi.HostActivity;
import com.dortevia.jianfeijisuanqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The three pages, driven from HostActivity as a user would: taps and typed text.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorPagesTest {

    /**
     * Page classes in pager order, so page() can pick the fragment for a position.
     */
    private static final Class<?>[] PAGES = {BmiFragment.class, BodyFatFragment.class, WhtrFragment.class};

    private HostActivity host;

    @Before
    public void start() {
        host = Robolectric.setupActivity(HostActivity.class);
    }

    @Test
    public void bmiPageShowsBmiIdealWeightAndCategory() {
        View bmi = page(0);
        click(bmi, R.id.ic_woman);
        type(bmi, R.id.age_editText, "30");
        type(bmi, R.id.height_cm_ft_editText, "170");
        type(bmi, R.id.weight_editText, "65");
        // 65 / 1.70² = 22.49, shown to one decimal as 22.5.
        assertEquals("22.5", text(bmi, R.id.BMI_result_textView));
        assertEquals("56 - 68 kg", text(bmi, R.id.idealWeight_result_textView));
        // The band the result falls in is coloured green; the other bands keep the normal text
        // colour.
        assertEquals(colour(R.color.app_color_green), colourOf(bmi, R.id.normal_textView));
        assertEquals(colour(R.color.global_textColor), colourOf(bmi, R.id.overWeight_textView));

        click(bmi, R.id.switch_ImperialButton);
        // Changing units clears the result until new values are typed.
        assertEquals("-", text(bmi, R.id.BMI_result_textView));
        type(bmi, R.id.height_cm_ft_editText, "5");
        type(bmi, R.id.height_inches_editText, "7");
        type(bmi, R.id.weight_editText, "143");
        // 5 ft 7 in is 67 in, and 703 × 143 / 67² = 22.39, shown as 22.4.
        assertEquals("22.4", text(bmi, R.id.BMI_result_textView));
        assertEquals("124 - 151 lbs", text(bmi, R.id.idealWeight_result_textView));

        // An empty weight field brings back "-" rather than leaving the last result.
        type(bmi, R.id.weight_editText, "");
        assertEquals("-", text(bmi, R.id.BMI_result_textView));
    }

    @Test
    public void bodyFatPageUsesTheNavyFormulaBySex() {
        View fat = page(1);
        click(fat, R.id.ic_man);
        // For a man the hip field reads "Women only" instead of taking a measure.
        assertEquals("Women only", text(fat, R.id.hip_editText));
        type(fat, R.id.age_editText, "30");
        type(fat, R.id.height_cm_ft_editText, "180");
        type(fat, R.id.waist_editText, "85");
        type(fat, R.id.neck_editText, "38");
        // With the US Navy metric formula for men, 495 / (1.0324 − 0.19077·log10(85 − 38) +
        // 0.15456·log10(180)) − 450 ≈ 16.1.
        assertEquals("16.1 %", text(fat, R.id.bodyFatPersent_result_textView));
        assertEquals("8.0 - 19.0", text(fat, R.id.fat_normal_index_textView));
        assertEquals(colour(R.color.app_color_green), colourOf(fat, R.id.fat_normal_textView));

        click(fat, R.id.ic_woman);
        type(fat, R.id.height_cm_ft_editText, "165");
        type(fat, R.id.waist_editText, "75");
        type(fat, R.id.neck_editText, "33");
        type(fat, R.id.hip_editText, "100");
        // The women's form uses waist + hip − neck: 495 / (1.29579 − 0.35004·log10(142) +
        // 0.221·log10(165)) − 450 ≈ 29.4.
        assertEquals("29.4 %", text(fat, R.id.bodyFatPersent_result_textView));
        assertEquals("21.0 - 33.0", text(fat, R.id.fat_normal_index_textView));
    }

    @Test
    public void whtrPageShowsRatioAndIdealWaist() {
        View whtr = page(2);
        click(whtr, R.id.ic_woman);
        type(whtr, R.id.age_editText, "30");
        type(whtr, R.id.height_cm_ft_editText, "180");
        type(whtr, R.id.waist_editText, "80");
        // 80 / 180 = 0.444, shown with two decimals.
        assertEquals("0.44", text(whtr, R.id.WHTR_result_textView));
        assertEquals("77 - 86 cm", text(whtr, R.id.idealWaist_result_textView));
        assertEquals("Measure at the narrowest point", text(whtr, R.id.waistMesureInfo_textView));

        // At 18 the ideal waist turns from a range into a single upper limit.
        type(whtr, R.id.age_editText, "18");
        assertEquals("< 90 cm", text(whtr, R.id.idealWaist_result_textView));

        click(whtr, R.id.ic_man);
        // The measuring hint and the normal band both follow the sex.
        assertEquals("Measure at the navel", text(whtr, R.id.waistMesureInfo_textView));
        assertEquals("0.43 - 0.53", text(whtr, R.id.normal_index_textView));
    }

    @Test
    public void valuesFollowTheUserAcrossPagesAndLaunches() {
        View bmi = page(0);
        click(bmi, R.id.ic_man);
        type(bmi, R.id.age_editText, "40");
        type(bmi, R.id.height_cm_ft_editText, "175");

        // Moving to page 1 makes the BMI page save and the body fat page reload, so the values
        // typed on page 0 appear here.
        View fat = page(1);
        assertEquals("40", text(fat, R.id.age_editText));
        assertEquals("175", text(fat, R.id.height_cm_ft_editText));
        assertTrue(fat.findViewById(R.id.ic_man).isActivated());

        click(fat, R.id.switch_ImperialButton);
        // Switching to imperial empties the height field and shows the inches field.
        assertEquals("", text(fat, R.id.height_cm_ft_editText));
        assertTrue(fat.findViewById(R.id.height_inches_editText).isShown());

        // A new launch still shows the age, the imperial unit chosen on the body fat page and the
        // man choice, so these values outlive the activity.
        host = Robolectric.setupActivity(HostActivity.class);
        bmi = page(0);
        assertEquals("40", text(bmi, R.id.age_editText));
        assertEquals("ft", ((EditText) bmi.findViewById(R.id.height_cm_ft_editText)).getHint().toString());
        assertFalse(bmi.findViewById(R.id.ic_woman).isActivated());
    }

    @Test
    public void aRecreatedHostKeepsItsPageAndValues() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        host = controller.get();
        // The age is typed on page 2 without leaving it, so no page change saves it; the recreated
        // activity must still reopen on page 2 and show the age on page 1.
        type(page(2), R.id.age_editText, "52");
        controller.recreate();
        // Idling lets the recreated pager restore its fragments before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        host = controller.get();
        assertEquals(2, ((ViewPager) host.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("52", text(page(1), R.id.age_editText));
    }

    @Test
    public void childrenGetBmiBandsByAgeAndSexAndUnderSevenNoResult() {
        View bmi = page(0);
        click(bmi, R.id.ic_woman);
        type(bmi, R.id.height_cm_ft_editText, "140");
        type(bmi, R.id.weight_editText, "35");
        type(bmi, R.id.age_editText, "10");
        // For a 10-year-old girl the bands come from a child table, which has no morbidly obese
        // band, so that one reads "-".
        assertEquals("< 14.2", text(bmi, R.id.underWeight_index_textView));
        assertEquals("20.6 - 23.4", text(bmi, R.id.overWeight_index_textView));
        assertEquals("> 23.4", text(bmi, R.id.obese_index_textView));
        assertEquals("-", text(bmi, R.id.morbidlyObesetex_index_TextView));
        // 35 / 1.40² = 17.86, shown as 17.9.
        assertEquals("17.9", text(bmi, R.id.BMI_result_textView));

        click(bmi, R.id.ic_man);
        // A boy of the same age gets a different normal band.
        assertEquals("14.6 - 21.3", text(bmi, R.id.normal_index_textView));

        // Under seven there is no result at all, neither BMI nor ideal weight.
        type(bmi, R.id.age_editText, "6");
        assertEquals("-", text(bmi, R.id.BMI_result_textView));
        assertEquals("-", text(bmi, R.id.idealWeight_result_textView));
    }

    @Test
    public void bandEdgesBelongToTheUpperBand() {
        View bmi = page(0);
        type(bmi, R.id.age_editText, "30");
        type(bmi, R.id.height_cm_ft_editText, "200");
        type(bmi, R.id.weight_editText, "100");
        // 100 / 2.00² is exactly 25.0, which must land in overweight, not normal.
        assertEquals(colour(R.color.overWeight), colourOf(bmi, R.id.overWeight_textView));
        assertEquals(colour(R.color.global_textColor), colourOf(bmi, R.id.normal_textView));

        View whtr = page(2);
        click(whtr, R.id.ic_woman);
        type(whtr, R.id.height_cm_ft_editText, "100");
        type(whtr, R.id.waist_editText, "58");
        // 58 / 100 = 0.58 for a woman lands in the top band rather than the one below.
        assertEquals(colour(R.color.morbidlyObese), colourOf(whtr, R.id.morbidlyObesetex_TextView));
        assertEquals(colour(R.color.global_textColor), colourOf(whtr, R.id.obese_textView));
    }

    @Test
    public void bodyFatWithNoValidMeasureShowsNoResult() {
        View fat = page(1);
        click(fat, R.id.ic_man);
        type(fat, R.id.age_editText, "30");
        type(fat, R.id.height_cm_ft_editText, "180");
        type(fat, R.id.waist_editText, "38");
        type(fat, R.id.neck_editText, "38");
        // With the waist equal to the neck, waist − neck is 0 and its logarithm is undefined, so
        // no percentage is shown; a smaller waist makes the difference negative, with the same
        // outcome.
        assertEquals("-", text(fat, R.id.bodyFatPersent_result_textView));
        type(fat, R.id.waist_editText, "30");
        assertEquals("-", text(fat, R.id.bodyFatPersent_result_textView));
        // No result also lights no band.
        assertEquals(colour(R.color.global_textColor), colourOf(fat, R.id.fat_low_textView));
    }

    @Test
    public void bodyFatWithoutAnAgeOrUnderSevenLightsNoBand() {
        View fat = page(1);
        click(fat, R.id.ic_man);
        type(fat, R.id.height_cm_ft_editText, "180");
        type(fat, R.id.waist_editText, "85");
        type(fat, R.id.neck_editText, "38");
        assertEquals("16.1 %", text(fat, R.id.bodyFatPersent_result_textView));
        // Without an age the percentage is still worked out, but no band table is chosen.
        assertEquals("-", text(fat, R.id.fat_veryHigh_index_textView));
        assertEquals(colour(R.color.global_textColor), colourOf(fat, R.id.fat_veryHigh_textView));

        // Age 30 first fills the bands, so typing 6 shows that a young age clears them again.
        type(fat, R.id.age_editText, "30");
        type(fat, R.id.age_editText, "6");
        assertEquals("-", text(fat, R.id.fat_normal_index_textView));
        assertEquals(colour(R.color.global_textColor), colourOf(fat, R.id.fat_normal_textView));
    }

    @Test
    public void bodyFatKeepsTheWomansMetricHipAcrossASexSwitch() {
        View fat = page(1);
        click(fat, R.id.ic_woman);
        type(fat, R.id.hip_editText, "100");
        click(fat, R.id.ic_man);
        click(fat, R.id.ic_woman);
        // The woman's hip value survives a switch to man, while the field reads "Women only", and
        // back.
        assertEquals("100", text(fat, R.id.hip_editText));
    }

    /**
     * Idling the main looper after setCurrentItem lets pending fragment transactions and posted
     * work run before the views are looked up; null entries in the fragment list are skipped.
     */
    private View page(int index) {
        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getClass() == PAGES[index]) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static void click(View page, int id) {
        // performClick runs the view's click listener just as a tap would.
        page.findViewById(id).performClick();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int colourOf(View page, int id) {
        return ((TextView) page.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Colours are read from the host's resources, so they match what the pages set.
     */
    private int colour(int id) {
        return host.getResources().getColor(id);
    }
}
