// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served here). It is an empty
// View that takes the calls the app makes and shows no ad. Like the real one it takes the height of
// its ad size, not all the room that a plain View would fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec), (int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Requests nothing, unlike the real AdView.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
