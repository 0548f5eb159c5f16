// Stand-in for the dialog library's dialog, under the obfuscated name the app calls (the
// library is not served): a plain android.app.AlertDialog. See README.
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;

public class c extends AlertDialog {

    c(Context context) {
        super(context);
    }
}
