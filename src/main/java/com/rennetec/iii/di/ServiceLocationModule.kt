/*
 * Dagger module that supplies a FusedLocationProviderClient under the name FLPCService and a
 * preset notification builder on the tracking_channel channel, both built from the application
 * context.
 */
package com.rennetec.iii.di

import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.rennetec.iii.R
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
object ServiceLocationModule {

    @Provides
    @Named("FLPCService")
    fun provideFusedLocationProviderClient(
        @ApplicationContext app: Context
    ) = FusedLocationProviderClient(app)

    /**
     * The provider has no scope, so each injection gets a new builder; setOngoing together with
     * setAutoCancel(false) keeps the notification from being swiped away or dismissed by a tap.
     */
    @Provides
    fun provideBaseNotificationBuilder(
        @ApplicationContext app: Context
    ) = NotificationCompat.Builder(app, "tracking_channel")
        .setSmallIcon(R.drawable.ic_app_icon)
        .setAutoCancel(false)
        .setOngoing(true)
        .setContentTitle("Field App")
        .setContentText("This is a test notification")
}
