package oms.mmc.tools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * An app's activity using the library, as the README example does: content first, then its
 * OperaterBreak. Each test then asks for the job it runs.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new LinearLayout(this));
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(this);
        ob.onInit();
    }
}
