// Stand-in for the Google Mobile Ads SDK's ad request builder: keeps the value the callers pass.
package adconfig;

public final class AdConfigBuilder {
    public final int value;

    public AdConfigBuilder(int value) {
        this.value = value;
    }
}
