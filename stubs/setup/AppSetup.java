// Stand-in for the Firebase app setup: makes the one component container.
package setup;

import android.content.Context;

import container.AppContainer;

public final class AppSetup {
    // Called from attachBaseContext and again from onCreate; only the first call makes the
    // container. The context is not needed: the stand-in's server is a class-path file.
    public static void install(Context context) {
        AppContainer.create();
    }
}
