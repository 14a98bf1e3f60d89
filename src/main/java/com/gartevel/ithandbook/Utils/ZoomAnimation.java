/*
 * Page transformer that shrinks and fades pager pages as they move off centre, and hides pages
 * more than one position away.
 */
package com.gartevel.ithandbook.Utils;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomAnimation implements ViewPager.PageTransformer {

    private final float MIN_SCALE = 0.7f;
    private final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int viewHeight = view.getHeight();
        int viewWidth  = view.getWidth();

        if( position<-1 ){
            view.setAlpha(0);
        } else if (position<=1){

            // Scale falls linearly with distance from centre but floors at 0.7: position 0.2 gives
            // 0.8, and 0.5 gives 0.7.
            float scaleFactor = Math.max(MIN_SCALE, 1.0f - Math.abs(position));
            float vertMargin = viewHeight * (1 - scaleFactor)/2;
            float horizMargin = viewWidth*(1 - scaleFactor)/2;

            // Pulls shrunken pages back toward centre: a 1000x1000 page at scale 0.8 has margins
            // of 100 each, so it shifts +50 when left of centre and -50 when right.
            if(position<0){
                view.setTranslationX(horizMargin - vertMargin/2);
            } else {
                view.setTranslationX(-horizMargin + vertMargin/2);
            }

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Maps scale 0.7..1 onto alpha 0.5..1, so scale 0.8 gives 0.5 + 0.1/0.3*0.5 ≈ 0.67.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE)/
                    (1 - MIN_SCALE)*(1-MIN_ALPHA));
        } else {
            view.setAlpha(0);
        }
    }
}
