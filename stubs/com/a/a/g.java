// Stand-in for the dialog library's builder, under the obfuscated name the app calls (the
// library is not served): builds and shows a c, an android.app.AlertDialog. See README.
package com.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class g {

    private final Context context;
    private String title;
    private Integer titleColor;
    private String content;
    private String positive;
    private String neutral;
    private String negative;
    private h callback;

    public g(Context context) {
        this.context = context;
    }

    public g a(String title) {
        this.title = title;
        return this;
    }

    public g a(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public g b(String content) {
        this.content = content;
        return this;
    }

    public g c(String positive) {
        this.positive = positive;
        return this;
    }

    public g d(String neutral) {
        this.neutral = neutral;
        return this;
    }

    public g e(String negative) {
        this.negative = negative;
        return this;
    }

    public g a(h callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Builds the dialog and shows it. Each button tells the callback, then the dialog closes.
     */
    public c b() {
        final c dialog = new c(context);
        SpannableString styledTitle = new SpannableString(title);
        if (titleColor != null) {
            styledTitle.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dialog.setTitle(styledTitle);
        dialog.setMessage(content);
        DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (callback == null) {
                    return;
                }
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    callback.a(dialog);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    callback.b(dialog);
                } else {
                    callback.c(dialog);
                }
            }
        };
        if (positive != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, buttons);
        }
        if (neutral != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutral, buttons);
        }
        if (negative != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, buttons);
        }
        dialog.show();
        return dialog;
    }
}
