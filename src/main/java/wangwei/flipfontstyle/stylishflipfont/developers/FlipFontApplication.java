/*
 * Application subclass that prepares shared services before any screen runs. AppSetup is installed
 * when the base context attaches and again in onCreate. onCreate also starts the MobileAds SDK,
 * takes the RemoteConfig from the initialized AppContainer, applies a one-hour minimum fetch
 * interval, activates the config, registers an update listener and starts a fetch. Static fields
 * hold state that screens share without a reference to this object: the application context, ad
 * unit ids that the home screen reads, and the one progress dialog that showProgressDialog
 * creates.
 */
package wangwei.flipfontstyle.stylishflipfont.developers;

import callbacks.ColorItemCallback;
import startup.RemoteConfigUpdateListener;
import core.InitializationListener;
import container.AppContainer;
import tasks.TaskUtils;
import base.BaseActivity;
import setup.AppSetup;
import remoteconfig.ConfigSettings;
import remoteconfig.FetchTask;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigRegistry;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.ads.MobileAds;

public class FlipFontApplication extends Application {
    /**
     * Assigned in onCreate from getApplicationContext. It is the application context rather than
     * an activity, so keeping it in a static field does not hold any screen in memory.
     */
    public static Context appContext;
    public static String bannerAdUnitId;
    public static String interstitialAdUnitId;
    public static String nativeAdUnitId;
    public static ProgressDialog progressDialog;

    /**
     * Set in onCreate from the container's RemoteConfigRegistry, and null until onCreate has run.
     */
    public RemoteConfig remoteConfig;

    /**
     * Keeps only the newest dialog in progressDialog; an earlier one is replaced without being
     * dismissed. The dialog is bound to the given activity, so that activity must still be
     * showing.
     */
    public static void showProgressDialog(BaseActivity baseActivity) {
        progressDialog = new ProgressDialog(baseActivity);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setMessage("Ads Showing");
        progressDialog.show();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext runs before the content providers and before Application.onCreate, so
        // whatever AppSetup installs is already in place for them.
        AppSetup.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Ad SDK initialization starts here, before any screen can load ads.
        // InitializationListener receives the completion callback.
        MobileAds.initialize(this, new InitializationListener());
        appContext = getApplicationContext();
        AppSetup.install(this);
        AppContainer container = AppContainer.getInstance();
        // The container is initialized before its components map is read. The entry stored under
        // RemoteConfigRegistry.class is cast to that type to reach the config.
        container.ensureInitialized();
        this.remoteConfig = ((RemoteConfigRegistry) container.components.get(RemoteConfigRegistry.class)).getRemoteConfig();
        ConfigSettings settingsBuilder = new ConfigSettings();
        // 3600 seconds is one hour. The first ConfigSettings only carries the value; the second,
        // built from it, is the one applied.
        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
        ConfigSettings settings = new ConfigSettings(settingsBuilder);
        RemoteConfig remoteConfig = this.remoteConfig;
        // TaskUtils runs FetchTask on the config's own executor to apply the settings, rather than
        // applying them directly on this thread.
        TaskUtils.execute(remoteConfig.executor, new FetchTask(remoteConfig, 0, settings));
        // The three calls run in this order: activate, then registering the update listener, then
        // fetch, whose completion is handled by ColorItemCallback.
        this.remoteConfig.activate();
        this.remoteConfig.addOnConfigUpdateListener(new RemoteConfigUpdateListener(this, 0));
        this.remoteConfig.fetch().addOnCompleteListener(new ColorItemCallback(this, 9));
    }
}
