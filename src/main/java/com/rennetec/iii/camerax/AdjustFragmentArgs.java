/*
 * Carries five required navigation arguments in one raw HashMap keyed by their bundle names: a
 * front-camera flag and strings for lockscreen, current display orientation, total memory and
 * available memory. fromBundle checks a Bundle and fills the map, toBundle writes the map back,
 * and the Builder stages values that build() copies into a new instance. Every entry point throws
 * IllegalArgumentException on a missing key or a null string. Both constructors are private, so
 * every instance holds all five keys with non-null strings. equals, hashCode and toString read the
 * values through the typed getters.
 */
package com.rennetec.iii.camerax;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AdjustFragmentArgs implements NavArgs {
    /**
     * Values are stored boxed, a Boolean under front_camera and a String under the other keys, and
     * each getter casts its value back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AdjustFragmentArgs() {
    }

    /**
     * Copies the given entries, so later Builder changes do not alter the instance built from it.
     */
    @SuppressWarnings("unchecked")
    private AdjustFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AdjustFragmentArgs fromBundle(Bundle bundle) {
        AdjustFragmentArgs __result = new AdjustFragmentArgs();
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(AdjustFragmentArgs.class.getClassLoader());
        // A missing front_camera key throws; no default value is applied.
        if (bundle.containsKey("front_camera")) {
            boolean frontCamera;
            frontCamera = bundle.getBoolean("front_camera");
            __result.arguments.put("front_camera", frontCamera);
        } else {
            throw new IllegalArgumentException("Required argument \"front_camera\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lockscreen")) {
            String lockscreen;
            lockscreen = bundle.getString("lockscreen");
            // A key that is present but mapped to null is rejected as well, so the String getters
            // never return null.
            if (lockscreen == null) {
                throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lockscreen", lockscreen);
        } else {
            throw new IllegalArgumentException("Required argument \"lockscreen\" is missing and does not have an android:defaultValue");
        }
        // The same present-and-non-null check is applied to current_display_orientation,
        // total_memory and available_memory. The first key that fails stops parsing with an
        // exception.
        if (bundle.containsKey("current_display_orientation")) {
            String currentDisplayOrientation;
            currentDisplayOrientation = bundle.getString("current_display_orientation");
            if (currentDisplayOrientation == null) {
                throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("current_display_orientation", currentDisplayOrientation);
        } else {
            throw new IllegalArgumentException("Required argument \"current_display_orientation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("total_memory")) {
            String totalMemory;
            totalMemory = bundle.getString("total_memory");
            if (totalMemory == null) {
                throw new IllegalArgumentException("Argument \"total_memory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("total_memory", totalMemory);
        } else {
            throw new IllegalArgumentException("Required argument \"total_memory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("available_memory")) {
            String availableMemory;
            availableMemory = bundle.getString("available_memory");
            if (availableMemory == null) {
                throw new IllegalArgumentException("Argument \"available_memory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("available_memory", availableMemory);
        } else {
            throw new IllegalArgumentException("Required argument \"available_memory\" is missing and does not have an android:defaultValue");
        }
        // Reaching this point means all five keys were stored.
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFrontCamera() {
        // The cast unboxes the stored Boolean; every instance holds this key, so it never unboxes
        // null.
        return (boolean) arguments.get("front_camera");
    }

    @SuppressWarnings("unchecked")
    public String getLockscreen() {
        return (String) arguments.get("lockscreen");
    }

    @SuppressWarnings("unchecked")
    public String getCurrentDisplayOrientation() {
        return (String) arguments.get("current_display_orientation");
    }

    @SuppressWarnings("unchecked")
    public String getTotalMemory() {
        return (String) arguments.get("total_memory");
    }

    @SuppressWarnings("unchecked")
    public String getAvailableMemory() {
        return (String) arguments.get("available_memory");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. Every instance holds all five, so all are written,
        // and fromBundle(toBundle()) yields an instance that equals the original.
        if (arguments.containsKey("front_camera")) {
            boolean frontCamera = (boolean) arguments.get("front_camera");
            __result.putBoolean("front_camera", frontCamera);
        }
        if (arguments.containsKey("lockscreen")) {
            String lockscreen = (String) arguments.get("lockscreen");
            __result.putString("lockscreen", lockscreen);
        }
        if (arguments.containsKey("current_display_orientation")) {
            String currentDisplayOrientation = (String) arguments.get("current_display_orientation");
            __result.putString("current_display_orientation", currentDisplayOrientation);
        }
        if (arguments.containsKey("total_memory")) {
            String totalMemory = (String) arguments.get("total_memory");
            __result.putString("total_memory", totalMemory);
        }
        if (arguments.containsKey("available_memory")) {
            String availableMemory = (String) arguments.get("available_memory");
            __result.putString("available_memory", availableMemory);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AdjustFragmentArgs that = (AdjustFragmentArgs) object;
        // Key presence is compared before the value, so an instance lacking a key never equals one
        // that has it.
        if (arguments.containsKey("front_camera") != that.arguments.containsKey("front_camera")) {
            return false;
        }
        // This unboxing relies on both instances holding front_camera, which the constructors
        // ensure.
        if (getFrontCamera() != that.getFrontCamera()) {
            return false;
        }
        if (arguments.containsKey("lockscreen") != that.arguments.containsKey("lockscreen")) {
            return false;
        }
        // Null-tolerant comparison: the values match when both are null or when String.equals
        // holds. The same pattern is used for the remaining strings.
        if (getLockscreen() != null ? !getLockscreen().equals(that.getLockscreen()) : that.getLockscreen() != null) {
            return false;
        }
        if (arguments.containsKey("current_display_orientation") != that.arguments.containsKey("current_display_orientation")) {
            return false;
        }
        if (getCurrentDisplayOrientation() != null ? !getCurrentDisplayOrientation().equals(that.getCurrentDisplayOrientation()) : that.getCurrentDisplayOrientation() != null) {
            return false;
        }
        if (arguments.containsKey("total_memory") != that.arguments.containsKey("total_memory")) {
            return false;
        }
        if (getTotalMemory() != null ? !getTotalMemory().equals(that.getTotalMemory()) : that.getTotalMemory() != null) {
            return false;
        }
        if (arguments.containsKey("available_memory") != that.arguments.containsKey("available_memory")) {
            return false;
        }
        if (getAvailableMemory() != null ? !getAvailableMemory().equals(that.getAvailableMemory()) : that.getAvailableMemory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the values with the usual 31-multiplier scheme, in getter order; the flag
        // contributes 1 or 0. Example: frontCamera true and four empty strings (hash 0) give
        // 1*31+1 = 32, then 32*31^4 = 29552672.
        int result = 1;
        result = 31 * result + (getFrontCamera() ? 1 : 0);
        result = 31 * result + (getLockscreen() != null ? getLockscreen().hashCode() : 0);
        result = 31 * result + (getCurrentDisplayOrientation() != null ? getCurrentDisplayOrientation().hashCode() : 0);
        result = 31 * result + (getTotalMemory() != null ? getTotalMemory().hashCode() : 0);
        result = 31 * result + (getAvailableMemory() != null ? getAvailableMemory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the five values in declaration order, read through the typed getters.
        return "AdjustFragmentArgs{"
                + "frontCamera=" + getFrontCamera()
                + ", lockscreen=" + getLockscreen()
                + ", currentDisplayOrientation=" + getCurrentDisplayOrientation()
                + ", totalMemory=" + getTotalMemory()
                + ", availableMemory=" + getAvailableMemory()
                + "}";
    }

    /**
     * Holds values in its own mutable map; build() copies that map, so one Builder can produce
     * several independent instances.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(AdjustFragmentArgs original) {
            // Starts from every entry of an existing instance, so selected values can be changed
            // through the setters.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean frontCamera,@NonNull String lockscreen,@NonNull String currentDisplayOrientation,@NonNull String totalMemory,@NonNull String availableMemory) {
            // front_camera is stored before any null check, but a later null string throws from
            // the constructor, so a partly filled Builder is never returned.
            this.arguments.put("front_camera", frontCamera);
            if (lockscreen == null) {
                throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lockscreen", lockscreen);
            if (currentDisplayOrientation == null) {
                throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("current_display_orientation", currentDisplayOrientation);
            if (totalMemory == null) {
                throw new IllegalArgumentException("Argument \"total_memory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("total_memory", totalMemory);
            if (availableMemory == null) {
                throw new IllegalArgumentException("Argument \"available_memory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("available_memory", availableMemory);
        }

        @NonNull
        public AdjustFragmentArgs build() {
            // Takes a snapshot of the current map through the copying constructor.
            AdjustFragmentArgs result = new AdjustFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFrontCamera(boolean frontCamera) {
            // Overwrites the staged value and returns this so calls can be chained.
            this.arguments.put("front_camera", frontCamera);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setLockscreen(@NonNull String lockscreen) {
            // The setters keep the non-null rule, so anything returned by build() still satisfies
            // it.
            if (lockscreen == null) {
                throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lockscreen", lockscreen);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCurrentDisplayOrientation(@NonNull String currentDisplayOrientation) {
            if (currentDisplayOrientation == null) {
                throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("current_display_orientation", currentDisplayOrientation);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTotalMemory(@NonNull String totalMemory) {
            if (totalMemory == null) {
                throw new IllegalArgumentException("Argument \"total_memory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("total_memory", totalMemory);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAvailableMemory(@NonNull String availableMemory) {
            if (availableMemory == null) {
                throw new IllegalArgumentException("Argument \"available_memory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("available_memory", availableMemory);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getFrontCamera() {
            // Reads the staged value, not the value of any instance already built.
            return (boolean) arguments.get("front_camera");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLockscreen() {
            return (String) arguments.get("lockscreen");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCurrentDisplayOrientation() {
            return (String) arguments.get("current_display_orientation");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTotalMemory() {
            return (String) arguments.get("total_memory");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAvailableMemory() {
            return (String) arguments.get("available_memory");
        }
    }
}
