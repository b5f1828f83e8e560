/*
 * Application subclass that sets up process-wide state at launch: it publishes itself through
 * static fields, builds the main-thread handler, registers power and network listeners, opens the
 * database DAOs and installs the visibility tracker. onCreate then calls initialize(), which
 * returns early until a stored boolean preference is true and otherwise runs at most once per
 * process. initialize() sets up analytics, ads, account and device data in every process, then
 * stops unless the process name equals the package name. In the main process it sends reports,
 * schedules a half-day alarm, enqueues network-bound work, registers connectivity callbacks,
 * launches a background fetch and fills several static holders.
 */
package com.belbera.customizechanger.app;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AppEventsLogger;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.ads.SdkConfigHolder;

import telrevo.TelreVoReporter;

import appcontext.ContextProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.cache.CacheHolder;

import connectivity.ConnectivityObserver;
import app.utils.DispatcherHolder;
import app.utils.QuietExceptionHandler;

import app.database.DatabaseProvider;

import app.misc.AiPhotoHolder;
import app.misc.AppConfig;
import app.misc.TypeConstants;

import app.cytelin.ApiClientHolder;
import app.cytelin.FetchFaceProfilesContinuation;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;


import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.nav.AppRouter;

import app.network.ApiClientConfig;

import app.receiver.ScreenEventReceiver;

import app.report.ReportExecutors;
import app.report.ReportRequests;

import app.common.AccountManager;
import app.common.DeviceInfo;
import app.common.DeviceParamsProvider;
import app.common.NetworkMonitor;
import app.common.ProcessUtils;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.belbera.customizechanger.report.auto.SingleReportWorker;

public class MWApplication extends Application {

    /**
     * Set in onCreate, so it is null for any code that runs before the application is created.
     */
    public static Application instance;

    /** The running application (the other version's screens ask it so). */
    public static Application getInstance() {
        return instance;
    }
    // The other version's screens name the application appContext and context.
    public static Application appContext, context;
    /**
     * Becomes true only after the preference check passes, so a call to initialize() made while
     * the preference is false can be repeated later.
     */
    public boolean initialized = false;
    /**
     * Registered in onCreate for the two power actions and unregistered in onTerminate.
     */
    public BatteryReceiver batteryReceiver = new BatteryReceiver();
    /**
     * Registered inside initialize() only in the main process on API 24 and above; the same
     * receiver class also gets the half-day alarm broadcast.
     */
    public ScreenEventReceiver connectivityReceiver = new ScreenEventReceiver();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    public static Handler mainHandler;
    // The same main-thread handler under the name the explore tab posts to.
    public static Handler handler;

    @Override
    public final void onCreate() {
        super.onCreate();
        // These static references are assigned before any other step, so they are non-null for the
        // rest of onCreate and for everything after it.
        instance = MWApplication.this;
        appContext = context = MWApplication.this;
        AiPhotoHolder.applicationContext = this;
        mainHandler = new Handler(getMainLooper());
        handler = mainHandler;
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(batteryReceiver, batteryFilter);
        // The returned monitor is not kept; the call obtains the instance before its inner
        // callback is built below.
        NetworkMonitor.getInstance();
        // Strictly greater than P, so only API 29 and above register this callback; the
        // default-built request uses the standard network capabilities.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkRequest request = new NetworkRequest.Builder().build();
                connectivityManager.registerNetworkCallback(request, NetworkMonitor.getInstance().new NetworkStateCallback());
            }
        }

        // Pre-initialization runs on every launch, while the full analytics init inside
        // initialize() waits for the stored flag.
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "gp");
        initialize();
        // Each DAO getter is called only to open the database and create the DAO early; none of
        // the returned objects is kept.
        DatabaseProvider databaseProvider = DatabaseProvider.getInstance();
        databaseProvider.getFollowDao(this);
        databaseProvider.getHistoryDao(this);
        databaseProvider.getCacheDao(this);
        databaseProvider.getSettingsDao(this);
        // The DAOs the provider has no getter for are created on the database itself.
        databaseProvider.getDatabase(this).getBrowseDao();
        databaseProvider.getDatabase(this).getCacheDao();
        databaseProvider.getDatabase(this).getTagDao();
        databaseProvider.getDatabase(this).getSettingDao();
        databaseProvider.getDatabase(this).getSearchDao();
        databaseProvider.getTagDao(this);

        // 注册应用可见性监听
        if (AppVisibilityTracker.instance == null) {
            // Double-checked creation under the class lock, which the volatile instance field
            // makes safe to read without locking.
            synchronized (AppVisibilityTracker.class) {
                if (AppVisibilityTracker.instance == null) {
                    AppVisibilityTracker.instance = new AppVisibilityTracker();
                }
            }
        }
        AppVisibilityTracker appVisibilityTracker = AppVisibilityTracker.instance;
        // Replaced on every onCreate, so the tracker always holds a listener from this process.
        appVisibilityTracker.listener = new MWApplicationVisibilityListener();
        // Registered last, after the listener is set, so the first started activity is counted.
        registerActivityLifecycleCallbacks(appVisibilityTracker.lifecycleCallbacks);
    }

    /**
     * Idempotent: the first run that gets past the preference check sets the flag, and every later
     * call returns at once.
     */
    public final void initialize() {
        if (initialized) {
            return;
        }

        // A missing or false preference returns without setting the flag, leaving the whole setup
        // to a later call.
        if (!MWSharedPrefs.getInstance(this).getBoolean("k_iail", false)) {
            return;
        }
        // Set before any SDK call, so if a later step throws the method will not run again in this
        // process.
        initialized = true;

        DeviceInfo deviceInfo = DeviceInfo.instance.getValue();
        Context applicationContext = getApplicationContext();
        // 初始化
        deviceInfo.context = applicationContext;

        // 设置 CacheHolder
        if (CacheHolder.instance == null) {
            synchronized (CacheHolder.class) {
                if (CacheHolder.instance == null) {
                    CacheHolder.instance = new CacheHolder();
                }
            }
        }
        CacheHolder cacheHolder = CacheHolder.instance;
        DeviceParamsProvider kv = new DeviceParamsProvider(deviceInfo);
        cacheHolder.source = kv;

        // 初始化友盟
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "gp",
                UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 设置应用上下文
        ContextProvider.init(getApplicationContext());

        if (SdkConfigHolder.instance == null) {
            synchronized (SdkConfigHolder.class) {
                if (SdkConfigHolder.instance == null) {
                    SdkConfigHolder.instance = new SdkConfigHolder();
                }
            }
        }
        SdkConfigHolder configHolder = SdkConfigHolder.instance;
        // The mediation provider must be set before the SDK is initialized; the callback hands the
        // finished configuration to the shared holder when initialization completes.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> configHolder.onSdkInitialized(configuration));

        AppEventsLogger.activateApp(this, null);
        AdConfigManager.getInstance().loadConfigs();

        AccountManager.getInstance();

        // Read once at this moment, so a purchase completed later in the session does not change
        // this event. Example: with purchasing false the "start" event carries user=non-paid.
        boolean pay = SubscriptionChecker.purchasing;
        Bundle paramsMax = new Bundle();
        if (pay) {
            paramsMax.putString("user", "pay");
        } else {
            paramsMax.putString("user", "non-paid");
        }
        AiPhotoHolder.logEvent(paramsMax, "start");

        // 仅在主进程中继续初始化
        Context appContext = getApplicationContext();
        String packageName = appContext.getPackageName();
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) (!(appContext instanceof Application)
                ? appContext.getApplicationContext() : appContext).getSystemService(Context.ACTIVITY_SERVICE);
        String processName = "";
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info == null || info.pid != myPid) {
                        continue;
                    }
                    processName = info.processName;
                }
            }
        }
        // Any failure of the fallback leaves the name empty, which fails the package comparison
        // below and ends initialization.
        if (TextUtils.isEmpty(processName)) {
            try {
                processName = ProcessUtils.getProcessName();
            } catch (Throwable ignored) {
            }
        }
        if (!packageName.equals(processName)) {
            return;
        }

        ReportRequests.sendReport();
        try {
            // A rejected or failing submission is swallowed so the rest of the main-process setup
            // still runs.
            ReportExecutors.executor.execute(ReportExecutors.reportTask);
        } catch (Exception ignored) {
        }
        Intent intent = new Intent(getApplicationContext(), ScreenEventReceiver.class);
        intent.setAction("com.belbera.action.HALF_DAY_TRIGGER");
        // On API 31 and above a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there; below it only FLAG_UPDATE_CURRENT is used.
        int i2 = android.os.Build.VERSION.SDK_INT;
        int pFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (i2 >= Build.VERSION_CODES.S){
            pFlag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 0 with the same explicit intent yields the same PendingIntent on every
        // launch, which lets the cancel below remove the earlier alarm.
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, pFlag);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        try {
            // Cancelling first keeps relaunches from stacking alarms. The first broadcast is due
            // 12 hours (43,200,000 ms) from now and repeats every 12 hours, waking the device;
            // from API 19 repeating alarms are inexact.
            alarmManager.cancel(pi);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY, AlarmManager.INTERVAL_HALF_DAY, pi);
        } catch (Exception ignored) {
        }
        // From API 24 connectivity changes reach only runtime-registered receivers, and from API
        // 26 the user-present broadcast does too, so both are registered here instead of in the
        // manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            }
            registerReceiver(connectivityReceiver, intentFilter);
        }

        // An empty trigger set; below API 24 the empty-set helper is used instead.
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set set = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? CollectionsKt.toSet(contentUriTriggers)
                : SetsKt.emptySet();
        // Requires only a connected network, with no charging, idle, battery or storage
        // conditions, and -1 for both content-trigger delays.
        Constraints constraints =
                new Constraints(
                        NetworkType.CONNECTED,
                        false,
                        false,
                        false,
                        false,
                        -1L,
                        -1L,
                        set);
        OneTimeWorkRequest.Builder r =
                new OneTimeWorkRequest.Builder(
                        SingleReportWorker.class);
        r.setConstraints(constraints);
        OneTimeWorkRequest reconnectRequest = r.build();
        // Plain enqueue, not unique work, so each main-process launch adds another request for the
        // report worker; enqueue failures are swallowed.
        try {
            WorkManager
                    .getInstance(this)
                    .enqueue(reconnectRequest);
        } catch (Exception ignored) {
        }

        // 注册默认网络回调
        Lazy<ConnectivityObserver> observerHolder = ConnectivityObserver.instance;
        ConnectivityObserver connectivityObserver = ConnectivityObserver.Companion.getInstance();
        ConnectivityManager.NetworkCallback networkCallback = connectivityObserver.networkCallback;
        // Default-network callbacks exist only from API 24, and registration is skipped when the
        // observer has no callback or no manager.
        if (networkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager = connectivityObserver.connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        }

        // 注册 api client
        ApiClientConfig apiClient = ApiClientConfig.getInstance();
        // Stored in the static holder before the fetch coroutine below is launched.
        ApiClientHolder.client = apiClient;

        // Fire-and-forget launch: its context combines the quiet handler with the IO dispatcher,
        // so the fetch runs off the main thread and onCreate does not wait for it.
        BuildersKt.launch(
                DispatcherHolder.ioDispatcher,
                new QuietExceptionHandler().plus(Dispatchers.getIO()),
                CoroutineStart.DEFAULT,
                new FetchFaceProfilesContinuation(null));
        // 初始化

        TelreVoReporter reporter = new TelreVoReporter(TypeConstants.get());
        TrackerAndResultMapper tracker = new TrackerAndResultMapper();
        // The reporter and tracker are published through static fields for use outside this class.
        AppConfig.instance = reporter;
        AppConfig.tracker = tracker;

        AppRouter router = new AppRouter(this);
        AiPhotoHolder.launcher = router;
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // The platform calls onTerminate only in emulated processes, so on devices this
        // unregistration normally never runs.
        unregisterReceiver(batteryReceiver);
    }

    /**
     * 监听电源接通与断开
     */
    public final class BatteryReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {

            if (intent != null) {

                // Only logs; the two cases match the two actions added to the filter in onCreate.
                switch (intent.getAction()) {
                    case Intent.ACTION_POWER_CONNECTED:

                        //接通电源
                        Log.d("MWApplication", "BatteryBroadcastReceiver --> onReceive--> ACTION_POWER_CONNECTED");

                        break;

                    case Intent.ACTION_POWER_DISCONNECTED:
                        //拔出电源
                        Log.d("MWApplication", "BatteryBroadcastReceiver --> onReceive--> ACTION_POWER_DISCONNECTED");

                        break;
                }

            }
        }
    }

}
