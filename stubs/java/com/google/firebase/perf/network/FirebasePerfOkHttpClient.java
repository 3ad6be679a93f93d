// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf is not
// served by the registry): runs the OkHttp call; the timing it would send to Firebase
// Performance Monitoring, a Google host service, is left out.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
