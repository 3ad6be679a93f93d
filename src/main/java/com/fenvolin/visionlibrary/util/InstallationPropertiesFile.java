/*
 * Keeps a per-installation properties file in the app's internal files directory, created on first
 * use with a random UUID and an empty camera_auto_focus entry. id loads the file once and caches
 * the Properties in a static field, so later calls return the same object whatever context is
 * passed.
 */
package com.fenvolin.visionlibrary.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

public class InstallationPropertiesFile {

    public static final String INSTALLATION = "Installation_configurations.properties";

    private static Properties properties;

    public static final String PROPERTIES_UUID = "uuid";
    public static final String PROPERTIES_CAMERA_AUTO_FOCUS = "camera_auto_focus";

    /**
     * Synchronized so that concurrent first calls create and read the file only once; after a
     * failure it logs, returns null and retries on the next call.
     */
    public synchronized static Properties id(Context context) {
        if (properties == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                properties = readInstallationFile(installation);
            } catch (Exception e) {
                Log.e(InstallationPropertiesFile.class.getCanonicalName(), e.getMessage());
            }
        }
        return properties;
    }

    private static Properties readInstallationFile(File installation) throws IOException {
        FileInputStream fis = new FileInputStream(installation);
        Properties properties = new Properties();
        properties.load(fis);
        properties.getProperty(PROPERTIES_UUID);
        properties.getProperty(PROPERTIES_CAMERA_AUTO_FOCUS);
        return properties;
    }

    /**
     * Runs only when the file is missing, so the stored UUID stays the same while the files
     * directory survives.
     */
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        Properties properties = new Properties();
        String id = UUID.randomUUID().toString();
        properties.setProperty(PROPERTIES_UUID, id);
        properties.setProperty(PROPERTIES_CAMERA_AUTO_FOCUS, "");
        properties.store(out, null);
    }
}
