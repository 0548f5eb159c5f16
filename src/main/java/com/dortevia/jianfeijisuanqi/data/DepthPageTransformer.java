/*
 * Animates ViewPager pages as they scroll: a page within one page of the centre shrinks to no less
 * than 85% and fades to no less than half opacity, and pages further away are hidden.
 */
package com.dortevia.jianfeijisuanqi.data;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if(position < -1){
            view.setAlpha(0);
        } else if (position <= 1){

            // Example: position -0.3 gives scale max(0.85, 0.7) = 0.85 and alpha 0.5, while
            // position 0.1 gives scale 0.9 and alpha 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.667.
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;

            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f));
        }else {
            view.setAlpha(0);
        }
    }
}
