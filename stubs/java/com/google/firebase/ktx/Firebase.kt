// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx): the receiver of the
// Firebase Kotlin accessors such as Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
