// Stand-in for the Google Mobile Ads SDK's ad view: no network; a load shows a plain placeholder
// inside itself on the main looper and tells the listener it loaded.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class NativeAdBase extends NativeAdController {
    private String adUnitId;
    private BannerSize adSize;
    private AdEventListener listener;

    public NativeAdBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The request and unit id go unused and unchecked, while the SDK throws IllegalStateException
     * if size or unit id is unset.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(placeholder, new LayoutParams(adSize.widthPx, adSize.heightPx));
            listener.onAdLoaded();
        });
    }
}
