// Stand-in for the Firebase Remote Config settings builder: a is the minimum fetch interval in
// seconds; the copy constructor builds the settings.
package com.google.android.gms.internal.ads;

public class S_2 {
    public long a;

    public S_2() {
    }

    public S_2(S_2 builder) {
        this.a = builder.a;
    }
}
