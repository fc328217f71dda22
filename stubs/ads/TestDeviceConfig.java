// Stand-in for the Google Mobile Ads SDK's request configuration: the test device ids.
package ads;

import java.util.List;

public final class TestDeviceConfig {
    public final List<String> testDeviceIds;

    public TestDeviceConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
