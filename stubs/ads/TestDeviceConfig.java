// Stand-in for the Google Mobile Ads SDK's request configuration: the test device ids are
// accepted unused.
package ads;

import java.util.List;

public final class TestDeviceConfig {
    public TestDeviceConfig(List<String> testDeviceIds) {
    }
}
