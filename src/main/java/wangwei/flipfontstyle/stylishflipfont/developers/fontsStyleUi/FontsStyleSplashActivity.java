/*
 * Runs the splash screen. After checking two image views, it shows the layout, schedules
 * ActivityTask code 7 on the main looper for 3000 ms later, starts the Mobile Ads SDK, and saves
 * whether the installer package is one of two store packages. That saved flag gates the rest of
 * this screen and the settings screen. With the flag set and a Wi-Fi or mobile connection, it gets
 * RemoteConfig from AppContainer, sets a one-hour minimum fetch interval, activates, adds an
 * update listener, and starts fetchAndActivate with a completion listener bound through a
 * lifecycle fragment. The Application.ActivityLifecycleCallbacks methods are all empty.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import core.InitializationListener;
import startup.RemoteConfigUpdateListener;

import lifecyclefragment.SupportLifecycleFragmentImpl;

import app.fonts.ui.SplashAdLoadCallback;

import viewutil.ViewBinder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.MobileAds;

import fullscreenads.AppOpenAd;

import base.BaseActivity;

import handlers.TaskCompleteListener;

import remoteconfig.ConfigSettings;
import remoteconfig.FetchTask;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigRegistry;

import container.AppContainer;

import tasks.TaskUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import taskimpl.CompleteListenerWrapper;
import taskimpl.MainExecutors;
import taskimpl.TaskImpl;
import taskimpl.TaskOnStopCallback;

import tasks.ActivityTask;

public class FontsStyleSplashActivity extends BaseActivity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public SplashAdLoadCallback adLoadCallback;
    public long loadTime = 0L;
    public boolean isAdLoaded;
    public boolean isShowingAd;
    public String adUnitId;
    /**
     * Assigned only when the store flag is true and a Wi-Fi or mobile network is active, otherwise
     * it stays null.
     */
    public RemoteConfig remoteConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root gets no parent; it is attached only through setContentView once both image
        // views are found.
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // Id of the first required child view that is missing, reported below
        int missingId = 2131296517;
        // Both image views are required to exist, but neither is kept.
        if ((ImageView) ViewBinder.findChildView(view, 2131296517) != null) {
            missingId = 2131296518;
            if ((ImageView) ViewBinder.findChildView(view, 2131296518) != null) {
                setContentView((ConstraintLayout) view);
                // Every path below returns, so the splash moves on from here exactly once.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 7), 3000L);
                MobileAds.initialize(this, new InitializationListener());
                // Remember whether the app was installed from the Play Store
                ArrayList<String> arrayList = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                // A null result means no installer is recorded, and it counts as not from the
                // store.
                String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
                // For example, an installer of "com.android.vending" gives true, and a null or any
                // other installer gives false.
                boolean fromPlayStore = installerPackageName != null && arrayList.contains(installerPackageName);
                SharedPreferences.Editor edit = getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).edit();
                edit.putBoolean("PLAY_STORE_DOWNLOAD_CHECK", fromPlayStore);
                edit.apply();
                // apply updates the in-memory preferences at once, so this read through the
                // application context already sees the value just written.
                if (getApplicationContext().getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A null ConnectivityManager skips the fetch, and the timer posted above still
                    // runs.
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // With no active network it returns without fetching.
                        if (activeNetworkInfo == null) {
                            return;
                        }
                        // Any network type other than Wi-Fi or mobile returns without fetching.
                        if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                            if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                                return;
                            }
                        }
                        AppContainer coreApp = AppContainer.getInstance();
                        // The container must be initialised before its components map is read.
                        coreApp.ensureInitialized();
                        this.remoteConfig = ((RemoteConfigRegistry) coreApp.components.get(RemoteConfigRegistry.class)).getRemoteConfig();
                        ConfigSettings settingsBuilder = new ConfigSettings();
                        // The first ConfigSettings carries the 3600-second interval, and the
                        // second is built from it and is the one passed to FetchTask.
                        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
                        ConfigSettings settings = new ConfigSettings(settingsBuilder);
                        RemoteConfig config = this.remoteConfig;
                        FetchTask settingsTask = new FetchTask(config, 0, settings);
                        // The settings go through FetchTask code 0 on the config's own executor.
                        TaskUtils.execute(config.executor, settingsTask);
                        this.remoteConfig.activate();
                        this.remoteConfig.addOnConfigUpdateListener(new RemoteConfigUpdateListener(this, 1));
                        TaskImpl fetchTask = this.remoteConfig.fetchAndActivate();
                        // TaskCompleteListener code 11 receives the outcome of fetchAndActivate.
                        TaskCompleteListener completeListener = new TaskCompleteListener(this, 11);
                        CompleteListenerWrapper wrappedListener = new CompleteListenerWrapper(MainExecutors.MAIN_THREAD, completeListener);
                        // The wrapper is added straight to the task's queue, and notifyListeners
                        // is called only after the stop callback also holds it.
                        fetchTask.listenerQueue.add(wrappedListener);
                        // Tie the listener to this activity's lifecycle so it is dropped on stop
                        WeakHashMap fragmentsByActivity = SupportLifecycleFragmentImpl.fragmentsByActivity;
                        // Both the weak map entry and the WeakReference inside it may be cleared,
                        // so either null falls through to a lookup by fragment tag.
                        Reference reference = (WeakReference) fragmentsByActivity.get(this);
                        SupportLifecycleFragmentImpl lifecycleFragment;
                        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
                            try {
                                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                            } catch (ClassCastException exception) {
                                // A fragment with this tag but another type is turned into an
                                // IllegalStateException, not a silent replacement.
                                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                                        exception);
                            }
                            // A fragment that is being removed is not reused. A new one is added
                            // with commitAllowingStateLoss, so the add does not throw even after
                            // state has been saved.
                            if (lifecycleFragment == null || lifecycleFragment.removing) {
                                lifecycleFragment = new SupportLifecycleFragmentImpl();
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().add(lifecycleFragment, "SupportLifecycleFragmentImpl").commitAllowingStateLoss();
                            }
                            // The fragment is cached for this activity, so later lookups skip the
                            // fragment manager.
                            fragmentsByActivity.put(this, new WeakReference<>(lifecycleFragment));
                        }
                        TaskOnStopCallback stopCallback;
                        // Locking on the fragment keeps the read-or-create of its
                        // "TaskOnStopCallback" entry atomic among callers that lock on the same
                        // fragment.
                        synchronized (lifecycleFragment) {
                            stopCallback = TaskOnStopCallback.class.cast(lifecycleFragment.callbacks.get("TaskOnStopCallback"));
                            if (stopCallback == null) {
                                stopCallback = new TaskOnStopCallback(lifecycleFragment);
                            }
                        }
                        stopCallback.addListener(wrappedListener);
                        fetchTask.notifyListeners();
                    }
                }
                return;
            }
        }
        // The same missing-view report as the settings screen, naming the first absent ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This method and those below are empty.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
