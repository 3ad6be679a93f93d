// Stand-in for com.google.firebase.FirebaseApp (Firebase is a Google host service; the registry
// does not serve the whole set the app uses). It only records that the app started Firebase.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
