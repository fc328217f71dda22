// Stand-in for the Google Mobile Ads SDK's ad request, built from its builder.
package ads;

import adconfig.AdConfigBuilder;

public final class AdRequest {
    public final AdConfigBuilder builder;

    public AdRequest(AdConfigBuilder builder) {
        this.builder = builder;
    }
}
