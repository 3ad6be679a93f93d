/*
 * Supplies the single navigation action from the gallery screen toward the adjust screen, carrying
 * a front-camera flag and four non-null strings: lockscreen, display orientation, total memory and
 * available memory. The action keeps these in a map keyed by the Bundle key names; the static
 * factory fills every key, the setters replace values in place, and getArguments turns the map
 * into the Bundle the navigation controller passes on. equals and hashCode cover all five values
 * plus the action id, so two actions holding the same values compare equal.
 */
package com.rennetec.iii.camerax;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;

import java.util.HashMap;

public class GalleryFragmentDirections {
  /**
   * Private, so the class only offers its static factory and is never instantiated.
   */
  private GalleryFragmentDirections() {
  }

  /**
   * Any null string makes the constructor throw IllegalArgumentException naming the offending key,
   * so a returned action always holds all five keys.
   */
  public static ActionGalleryToAdjust actionGalleryToAdjust(boolean frontCamera,
      @NonNull String lockscreen, @NonNull String currentDisplayOrientation,
      @NonNull String totalMemory, @NonNull String availableMemory) {
    return new ActionGalleryToAdjust(frontCamera, lockscreen, currentDisplayOrientation, totalMemory, availableMemory);
  }

  public static class ActionGalleryToAdjust implements NavDirections {
    /**
     * front_camera is stored boxed as Boolean and the four other values as String; every accessor,
     * getArguments, equals and hashCode read the same keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionGalleryToAdjust(boolean frontCamera, @NonNull String lockscreen,
        @NonNull String currentDisplayOrientation, @NonNull String totalMemory,
        @NonNull String availableMemory) {
      // Stored first without a check, since a primitive cannot be null; the string checks follow
      // in parameter order, so with two nulls only the earlier one is reported.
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

    /**
     * Setters change this action in place and return it for chaining; because equals and hashCode
     * use these values, changing one alters the action's hash.
     */
    @NonNull
    public ActionGalleryToAdjust setFrontCamera(boolean frontCamera) {
      this.arguments.put("front_camera", frontCamera);
      return this;
    }

    @NonNull
    public ActionGalleryToAdjust setLockscreen(@NonNull String lockscreen) {
      if (lockscreen == null) {
        throw new IllegalArgumentException("Argument \"lockscreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lockscreen", lockscreen);
      return this;
    }

    @NonNull
    public ActionGalleryToAdjust setCurrentDisplayOrientation(
        @NonNull String currentDisplayOrientation) {
      if (currentDisplayOrientation == null) {
        throw new IllegalArgumentException("Argument \"current_display_orientation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current_display_orientation", currentDisplayOrientation);
      return this;
    }

    /**
     * The memory values are kept as strings and passed through unchanged; no numeric parsing or
     * range check happens here.
     */
    @NonNull
    public ActionGalleryToAdjust setTotalMemory(@NonNull String totalMemory) {
      if (totalMemory == null) {
        throw new IllegalArgumentException("Argument \"total_memory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("total_memory", totalMemory);
      return this;
    }

    @NonNull
    public ActionGalleryToAdjust setAvailableMemory(@NonNull String availableMemory) {
      // Same null rule as the constructor, so getAvailableMemory keeps its non-null contract after
      // any setter call.
      if (availableMemory == null) {
        throw new IllegalArgumentException("Argument \"available_memory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("available_memory", availableMemory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies every stored key into a new Bundle with the type-matched put call; the receiver
      // must use getBoolean for front_camera and getString for the rest. Each call builds a fresh
      // Bundle.
      Bundle __outArguments = new Bundle();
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
      if (arguments.containsKey("total_memory")) {
        String totalMemory = (String) arguments.get("total_memory");
        __outArguments.putString("total_memory", totalMemory);
      }
      if (arguments.containsKey("available_memory")) {
        String availableMemory = (String) arguments.get("available_memory");
        __outArguments.putString("available_memory", availableMemory);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getFrontCamera() {
      // Unboxes the stored Boolean; the constructor always stores this key, so the cast does not
      // meet null.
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGalleryToAdjust that = (ActionGalleryToAdjust) object;
      // For each field in turn, compares key presence and then the value, null-safely for strings,
      // returning false at the first mismatch.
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
      // Both sides are this same class, so the action id is the same constant and never decides
      // the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes in the same field order as equals: starting at 1, each step computes 31 * result +
      // part, with string hashes (0 for null), 1 or 0 for the flag, and the action id last. The
      // flag is added first and then multiplied five more times, so true instead of false shifts
      // the hash by 31^5 = 28629151; int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getFrontCamera() ? 1 : 0);
      result = 31 * result + (getLockscreen() != null ? getLockscreen().hashCode() : 0);
      result = 31 * result + (getCurrentDisplayOrientation() != null ? getCurrentDisplayOrientation().hashCode() : 0);
      result = 31 * result + (getTotalMemory() != null ? getTotalMemory().hashCode() : 0);
      result = 31 * result + (getAvailableMemory() != null ? getAvailableMemory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces debug text such as ActionGalleryToAdjust(actionId=<number>){frontCamera=false,
      // lockscreen=..., currentDisplayOrientation=..., totalMemory=..., availableMemory=...}.
      return "ActionGalleryToAdjust(actionId=" + getActionId() + "){"
          + "frontCamera=" + getFrontCamera()
          + ", lockscreen=" + getLockscreen()
          + ", currentDisplayOrientation=" + getCurrentDisplayOrientation()
          + ", totalMemory=" + getTotalMemory()
          + ", availableMemory=" + getAvailableMemory()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id that the navigation controller looks up in its graph to find the
      // destination.
      return R.id.action_gallery_to_adjust;
    }
  }
}
