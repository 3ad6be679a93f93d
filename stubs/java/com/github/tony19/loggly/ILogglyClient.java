// Stand-in for com.github.tony19.loggly.ILogglyClient (loggly-client is not served by the
// registry): a client that sends log lines to Loggly and reports the outcome to a callback.
package com.github.tony19.loggly;

public interface ILogglyClient {
    interface Callback {
        void success();

        void failure(String error);
    }

    void setTags(String csvTags);

    void log(String message, Callback callback);
}
