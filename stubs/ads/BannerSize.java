// Stand-in for the Google Mobile Ads SDK's banner size: the given width and a standard 50 dp
// height, kept in pixels for the placeholder view.
package ads;

import android.content.Context;

public final class BannerSize {
    public final int widthPx;
    public final int heightPx;

    private BannerSize(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public static BannerSize forWidth(Context context, int widthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        return new BannerSize(Math.round(widthDp * density), Math.round(50 * density));
    }
}
