/*
 * Supplies the navigation actions that leave the camera screen: a plain action toward the
 * permissions screen that carries no data, and a typed action toward the gallery that carries four
 * values. The gallery action keeps its values in a map keyed by the same string names that
 * getArguments writes into the Bundle, so the receiving side reads them back under those keys.
 * Callers create it through actionCameraToGallery, may adjust values with the chained setters, and
 * hand it to the navigation controller, which reads getActionId and getArguments.
 */
package com.rennetec.iii.camerax;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

import java.util.HashMap;

public class CameraFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories and is never instantiated.
   */
  private CameraFragmentDirections() {
  }

  /**
   * Returns an action that has only an id and carries no arguments.
   */
  public static NavDirections actionCameraToPermissions() {
    return new ActionOnlyNavDirections(R.id.action_camera_to_permissions);
  }

  /**
   * Every String parameter must be non-null; the private constructor throws
   * IllegalArgumentException otherwise, so a returned action always holds all four keys.
   */
  public static ActionCameraToGallery actionCameraToGallery(@NonNull String rootDirectory,
      boolean frontCamera, @NonNull String lockscreen,
      @NonNull String currentDisplayOrientation) {
    return new ActionCameraToGallery(rootDirectory, frontCamera, lockscreen, currentDisplayOrientation);
  }

  public static class ActionCameraToGallery implements NavDirections {
    /**
     * Raw map from argument name to boxed value: front_camera is stored as a Boolean, the rest as
     * String. Every getter, getArguments, equals and hashCode read from it by key, so a key
     * renamed here must be renamed in all of them.
     */
    private final HashMap arguments = new HashMap();

    private ActionCameraToGallery(@NonNull String rootDirectory, boolean frontCamera,
        @NonNull String lockscreen, @NonNull String currentDisplayOrientation) {
      // Each null check runs before its put; on a null the exception leaves the constructor, so no
      // half-filled action is handed out even though earlier keys were already stored.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
      // Autoboxed to Boolean; no null check is needed because a primitive boolean cannot be null.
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

    /**
     * The setters replace one value in place and return this for chaining, e.g.
     * actionCameraToGallery(...).setFrontCamera(true). Because equals and hashCode depend on these
     * values, changing one after the action is used as a hash key changes its hash.
     */
    @NonNull
    public ActionCameraToGallery setRootDirectory(@NonNull String rootDirectory) {
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
      return this;
    }

    @NonNull
    public ActionCameraToGallery setFrontCamera(boolean frontCamera) {
      this.arguments.put("front_camera", frontCamera);
      return this;
    }

    @NonNull
    public ActionCameraToGallery setLockscreen(@NonNull String lockscreen) {
      if (lockscreen == null) {
        throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lockscreen", lockscreen);
      return this;
    }

    @NonNull
    public ActionCameraToGallery setCurrentDisplayOrientation(
        @NonNull String currentDisplayOrientation) {
      if (currentDisplayOrientation == null) {
        throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current_display_orientation", currentDisplayOrientation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each stored value into a fresh Bundle under the same key, with putBoolean for
      // front_camera and putString for the rest, so the receiver must read them with the matching
      // Bundle getters. A new Bundle per call means edits to the returned Bundle do not reach this
      // action.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("root_directory")) {
        String rootDirectory = (String) arguments.get("root_directory");
        __outArguments.putString("root_directory", rootDirectory);
      }
      if (arguments.containsKey("front_camera")) {
        boolean frontCamera = (boolean) arguments.get("front_camera");
        __outArguments.putBoolean("front_camera", frontCamera);
      }
      if (arguments.containsKey("lockscreen")) {
        String lockscreen = (String) arguments.get("lockscreen");
        __outArguments.putString("lockscreen", lockscreen);
      }
      if (arguments.containsKey("current_display_orientation")) {
        String currentDisplayOrientation = (String) arguments.get("current_display_orientation");
        __outArguments.putString("current_display_orientation", currentDisplayOrientation);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRootDirectory() {
      return (String) arguments.get("root_directory");
    }

    @SuppressWarnings("unchecked")
    public boolean getFrontCamera() {
      // The cast unboxes the stored Boolean; it would throw NullPointerException if the key were
      // absent, but the constructor always stores it.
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraToGallery that = (ActionCameraToGallery) object;
      // For each field in a fixed order, compares key presence first and then the value,
      // null-safely for strings, returning false at the first difference.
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
      // The action id is compared last; both sides are this same class, so it is the same constant
      // and never decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each field into result with the multiplier 31 in the same order as equals, null
      // strings counting 0 and the flag 1 or 0, with the action id last. The flag is added second
      // and then multiplied three more times, so true instead of false shifts the hash by 31^3 =
      // 29791; int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getRootDirectory() != null ? getRootDirectory().hashCode() : 0);
      result = 31 * result + (getFrontCamera() ? 1 : 0);
      result = 31 * result + (getLockscreen() != null ? getLockscreen().hashCode() : 0);
      result = 31 * result + (getCurrentDisplayOrientation() != null ? getCurrentDisplayOrientation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces debug text such as ActionCameraToGallery(actionId=<number>){rootDirectory=...,
      // frontCamera=true, lockscreen=..., currentDisplayOrientation=...}, with the id printed as
      // its integer value.
      return "ActionCameraToGallery(actionId=" + getActionId() + "){"
          + "rootDirectory=" + getRootDirectory()
          + ", frontCamera=" + getFrontCamera()
          + ", lockscreen=" + getLockscreen()
          + ", currentDisplayOrientation=" + getCurrentDisplayOrientation()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id that the navigation controller looks up in its graph to find the
      // destination.
      return R.id.action_camera_to_gallery;
    }
  }
}
