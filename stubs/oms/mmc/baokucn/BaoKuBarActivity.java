// Stand-in for the BaoKu app-store page (an app-store service, not rebuilt): a blank Activity.
// See README.
package oms.mmc.baokucn;

import android.app.Activity;
import android.content.Intent;

public class BaoKuBarActivity extends Activity {

	/**
	 * Opens the page; auto tells an automatic open from one the user asked for.
	 */
	public static void goBaoKu(Activity act, boolean auto) {
		Intent intent = new Intent(act, BaoKuBarActivity.class);
		intent.putExtra("auto", auto);
		act.startActivity(intent);
	}
}
