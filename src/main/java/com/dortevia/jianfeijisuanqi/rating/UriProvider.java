package com.dortevia.jianfeijisuanqi.rating;

import android.content.Context;
import android.net.Uri;

/**
 * Supplies the store page URI that AppRater.openMarket opens.
 */
public interface UriProvider {

    /**
     * Returns the app market {@link Uri} of the app
     *
     * @param context
     * @return the market {@link Uri}
     */
    Uri getMarketUri(Context context);

}
