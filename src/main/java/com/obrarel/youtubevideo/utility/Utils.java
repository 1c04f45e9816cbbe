/*
 * Sizes a view to 35% of the display width, with height a quarter of that width.
 */
package com.obrarel.youtubevideo.utility;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

public class Utils {

    public static void setAdLogoSize(Display display, View v){
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // Example: a 1080 px wide screen gives width 378 and height 94 (94.5 truncated).
        int width= (int) (screenWidth*0.35f);
        int height=(int)(width*0.25f);

        // The cast needs LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)v.getLayoutParams();
        params.width=width;
        params.height=height;

        v.setLayoutParams(params);
    }
}
