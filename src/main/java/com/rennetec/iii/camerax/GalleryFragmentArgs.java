/*
 * Holds the four values the gallery screen receives, a root directory string, a front-camera flag,
 * a lockscreen string and a display orientation string, and converts them between a Bundle and a
 * typed object. fromBundle checks an incoming Bundle and fails on the first missing or null value,
 * toBundle writes the same keys back, and the nested Builder creates or copies an instance and
 * edits it before build. All paths share one convention: a raw HashMap keyed by the Bundle key
 * names, with the flag boxed as Boolean and the rest stored as String.
 */
package com.rennetec.iii.camerax;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GalleryFragmentArgs implements NavArgs {
  /**
   * Map from Bundle key to boxed value; the class has no setters and only fromBundle writes into
   * it before returning, so an instance's values stay fixed once handed out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself before handing the object out.
   */
  private GalleryFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later edits on the Builder that passed the
   * map do not change an already built instance.
   */
  private GalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryFragmentArgs __result = new GalleryFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels values, before any key is read.
    bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
    // Checks run in a fixed order and throw IllegalArgumentException at the first problem, so a
    // Bundle lacking both root_directory and lockscreen reports only root_directory. There are no
    // defaults: every key must be present.
    if (bundle.containsKey("root_directory")) {
      String rootDirectory;
      rootDirectory = bundle.getString("root_directory");
      // A key that is present but holds null is rejected too, so getRootDirectory never returns
      // null on an instance made here.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("root_directory", rootDirectory);
    } else {
      throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("front_camera")) {
      boolean frontCamera;
      // getBoolean returns a primitive, so no null check applies; the containsKey test above is
      // the only guard for this key.
      frontCamera = bundle.getBoolean("front_camera");
      __result.arguments.put("front_camera", frontCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"front_camera\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lockscreen")) {
      String lockscreen;
      lockscreen = bundle.getString("lockscreen");
      if (lockscreen == null) {
        throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lockscreen", lockscreen);
    } else {
      throw new IllegalArgumentException("Required argument \"lockscreen\" is missing and does not have an android:defaultValue");
    }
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
    // Reaching this line means all four keys are stored, so every getter finds its key.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRootDirectory() {
    return (String) arguments.get("root_directory");
  }

  @SuppressWarnings("unchecked")
  public boolean getFrontCamera() {
    // Unboxes the stored Boolean; every construction path stores this key, so the unboxing does
    // not meet null.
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
  public Bundle toBundle() {
    // Writes the same keys and types that fromBundle reads, so fromBundle(args.toBundle()) yields
    // an object equal to args. The containsKey guards hold for every instance made by the
    // constructors and Builder here.
    Bundle __result = new Bundle();
    if (arguments.containsKey("root_directory")) {
      String rootDirectory = (String) arguments.get("root_directory");
      __result.putString("root_directory", rootDirectory);
    }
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
    GalleryFragmentArgs that = (GalleryFragmentArgs) object;
    // For each field in turn, compares key presence and then the value, null-safely for strings,
    // returning false at the first mismatch; there is no action id to compare here.
    if (arguments.containsKey("root_directory") != that.arguments.containsKey("root_directory")) {
      return false;
    }
    if (getRootDirectory() != null ? !getRootDirectory().equals(that.getRootDirectory()) : that.getRootDirectory() != null) {
      return false;
    }
    if (arguments.containsKey("front_camera") != that.arguments.containsKey("front_camera")) {
      return false;
    }
    if (getFrontCamera() != that.getFrontCamera()) {
      return false;
    }
    if (arguments.containsKey("lockscreen") != that.arguments.containsKey("lockscreen")) {
      return false;
    }
    if (getLockscreen() != null ? !getLockscreen().equals(that.getLockscreen()) : that.getLockscreen() != null) {
      return false;
    }
    if (arguments.containsKey("current_display_orientation") != that.arguments.containsKey("current_display_orientation")) {
      return false;
    }
    if (getCurrentDisplayOrientation() != null ? !getCurrentDisplayOrientation().equals(that.getCurrentDisplayOrientation()) : that.getCurrentDisplayOrientation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and order as equals, so equal objects hash alike: starting at 1, each
    // step computes 31 * result + part, with string hashes (0 for null) and 1 or 0 for the flag.
    // The flag is added second and multiplied twice more, so true instead of false shifts the hash
    // by 31^2 = 961; int overflow wraps.
    int result = 1;
    result = 31 * result + (getRootDirectory() != null ? getRootDirectory().hashCode() : 0);
    result = 31 * result + (getFrontCamera() ? 1 : 0);
    result = 31 * result + (getLockscreen() != null ? getLockscreen().hashCode() : 0);
    result = 31 * result + (getCurrentDisplayOrientation() != null ? getCurrentDisplayOrientation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all four values, e.g. GalleryFragmentArgs{rootDirectory=..., frontCamera=false,
    // lockscreen=..., currentDisplayOrientation=...}.
    return "GalleryFragmentArgs{"
        + "rootDirectory=" + getRootDirectory()
        + ", frontCamera=" + getFrontCamera()
        + ", lockscreen=" + getLockscreen()
        + ", currentDisplayOrientation=" + getCurrentDisplayOrientation()
        + "}";
  }

  /**
   * Mutable counterpart used to create an instance from scratch or to change one value of an
   * existing one, e.g. new Builder(args).setFrontCamera(true).build().
   */
  public static class Builder {
    /**
     * Kept apart from any built instance; build copies it, so one Builder can produce several
     * independent instances.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull GalleryFragmentArgs original) {
      // Copies the entries of the source, so setters on this Builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String rootDirectory, boolean frontCamera, @NonNull String lockscreen,
        @NonNull String currentDisplayOrientation) {
      // Same null checks as fromBundle; a failure throws before the Builder can be used, so every
      // Builder starts with all four keys.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
      this.arguments.put("front_camera", frontCamera);
      if (lockscreen == null) {
        throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lockscreen", lockscreen);
      if (currentDisplayOrientation == null) {
        throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current_display_orientation", currentDisplayOrientation);
    }

    @NonNull
    public GalleryFragmentArgs build() {
      // The constructor copies the map, so editing this Builder after build does not change the
      // returned object.
      GalleryFragmentArgs result = new GalleryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRootDirectory(@NonNull String rootDirectory) {
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
      return this;
    }

    @NonNull
    public Builder setFrontCamera(boolean frontCamera) {
      this.arguments.put("front_camera", frontCamera);
      return this;
    }

    @NonNull
    public Builder setLockscreen(@NonNull String lockscreen) {
      if (lockscreen == null) {
        throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lockscreen", lockscreen);
      return this;
    }

    @NonNull
    public Builder setCurrentDisplayOrientation(@NonNull String currentDisplayOrientation) {
      if (currentDisplayOrientation == null) {
        throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current_display_orientation", currentDisplayOrientation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRootDirectory() {
      return (String) arguments.get("root_directory");
    }

    @SuppressWarnings("unchecked")
    public boolean getFrontCamera() {
      // Lets a caller read a value before build; unboxes the stored Boolean, which both Builder
      // constructors store.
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
  }
}
