// Stand-in for the Google Mobile Ads SDK's banner view: the placeholder ad view of NativeAdBase.
package ads;

import android.content.Context;

public class BannerView extends NativeAdBase {
    public BannerView(Context context) {
        super(context);
    }
}
