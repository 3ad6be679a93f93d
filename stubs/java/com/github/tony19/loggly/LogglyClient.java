// Stand-in for com.github.tony19.loggly.LogglyClient (loggly-client is not served by the
// registry). Loggly is an outside log service that is not rebuilt: each line is kept, with the
// tags in force, in a bounded in-memory buffer (the newest 1000) and written to the Android log.
package com.github.tony19.loggly;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class LogglyClient implements ILogglyClient {
    private static final int MAX_LINES = 1000;

    private final String token;
    private final Deque<String> lines = new ArrayDeque<>();
    private String tags = "";

    public LogglyClient(String token) {
        this.token = token;
    }

    @Override
    public synchronized void setTags(String csvTags) {
        tags = csvTags != null ? csvTags : "";
    }

    @Override
    public void log(String message, Callback callback) {
        synchronized (this) {
            if (lines.size() == MAX_LINES) {
                lines.removeFirst();
            }
            lines.addLast("[" + tags + "] " + message);
        }
        Log.i("Loggly", message);
        // Success is reported at once, since no line is sent over the network.
        if (callback != null) {
            callback.success();
        }
    }

    /** The kept lines, oldest first. */
    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
