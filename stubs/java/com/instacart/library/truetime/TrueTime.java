// Stand-in for com.instacart.library.truetime.TrueTime (truetime-android is not served by the
// registry, and no NTP server is reached from here). initialize() takes the device clock as the
// reference time, as the real one takes the NTP answer, and now() moves it on by the time
// elapsed since boot. With a SharedPreferences cache the reference survives a restart of the app
// until the device reboots; clearCachedInfo() forgets it.
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Date;

public class TrueTime {
    private static final String CACHE_NAME = "com.instacart.library.truetime";
    private static final String KEY_TIME = "cached_time";
    private static final String KEY_UPTIME = "cached_uptime";
    private static final TrueTime INSTANCE = new TrueTime();

    private static long referenceTime = -1;
    private static long referenceUptime;
    private static SharedPreferences cache;

    private String ntpHost = "1.us.pool.ntp.org";

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withSharedPreferencesCache(Context context) {
        cache = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
        return this;
    }

    /**
     * Never throws, unlike the library's initialize(), which throws IOException when the NTP
     * request fails.
     */
    public void initialize() {
        synchronized (TrueTime.class) {
            referenceTime = System.currentTimeMillis();
            referenceUptime = SystemClock.elapsedRealtime();
            if (cache != null) {
                cache.edit().putLong(KEY_TIME, referenceTime).putLong(KEY_UPTIME, referenceUptime).apply();
            }
        }
    }

    public static synchronized boolean isInitialized() {
        if (referenceTime < 0 && cache != null && cache.contains(KEY_TIME)) {
            long uptime = cache.getLong(KEY_UPTIME, Long.MAX_VALUE);
            // A smaller time since boot than the cached one means the device rebooted since.
            if (uptime <= SystemClock.elapsedRealtime()) {
                referenceTime = cache.getLong(KEY_TIME, -1);
                referenceUptime = uptime;
            }
        }
        return referenceTime >= 0;
    }

    public static synchronized Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTime is not initialized: call initialize() first");
        }
        return new Date(referenceTime + SystemClock.elapsedRealtime() - referenceUptime);
    }

    public static synchronized void clearCachedInfo() {
        referenceTime = -1;
        if (cache != null) {
            cache.edit().clear().apply();
        }
    }
}
