package oms.mmc.zhuomian.utlis;

import android.content.Context;
import android.os.Build;

/**
 * Phone information.
 */
public class PhoneInfoUtil {

	/**
	 * A short name of the phone's maker, as android.os.Build gives it.
	 */
	public static String getPhoneType(Context context) {
		return Build.MANUFACTURER;
	}
}
