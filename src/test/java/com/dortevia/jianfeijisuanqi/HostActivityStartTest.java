/*
 * Starts HostActivity under Robolectric, prints the text of the visible page, and checks the first
 * screen: the BMI page's weight field is showing, the result reads "-", heights are asked in cm
 * and the woman icon is selected.
 */
package com.dortevia.jianfeijisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: HostActivity under Robolectric, printing what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HostActivityStartTest {

    @Test
    public void startShowsTheBmiPage() {
        HostActivity activity = Robolectric.setupActivity(HostActivity.class);
        // Checks that Robolectric made the app's own MyApplication rather than a plain
        // Application.
        assertTrue(activity.getApplication() instanceof MyApplication);

        StringBuilder screen = new StringBuilder();
        describe(activity.findViewById(R.id.pager), screen);
        System.out.println("HostActivity shows:\n" + screen);

        assertTrue(activity.findViewById(R.id.weight_editText).isShown());
        assertEquals("-", ((TextView) activity.findViewById(R.id.BMI_result_textView)).getText().toString());
        assertEquals("cm", ((EditText) activity.findViewById(R.id.height_cm_ft_editText)).getHint().toString());
        assertTrue(activity.findViewById(R.id.ic_woman).isActivated());
    }

    /** Lists the shown views of the current page: fields by their hint, texts as they read. */
    private static void describe(View view, StringBuilder out) {
        // Pages that the ViewPager has laid out away from x = 0 are the off-screen neighbours, so
        // they and everything under them are left out.
        if (!view.isShown() || (view.getX() != 0 && view.getParent() instanceof android.support.v4.view.ViewPager)) {
            return;
        }
        // EditText is tested before TextView because it is a TextView too; in the other order,
        // fields would print without their hint.
        if (view instanceof EditText) {
            out.append("  [field: ").append(((EditText) view).getHint()).append("] ")
                    .append(((EditText) view).getText()).append('\n');
        } else if (view instanceof TextView) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view.isActivated()) {
            // Views with no text appear only when activated, named by their content description,
            // such as the selected sex icon.
            out.append("  (selected: ").append(view.getContentDescription()).append(")\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
