/*
 * Reads and writes a fixed set of user and push-token values in the SharedPreferences file named
 * configuration, opened in private mode. The constructor opens one preferences object and one
 * editor, and every method shares them: getters return the stored value or a fallback, and setters
 * put a value and commit it at once. The no-argument constructor gets its context from
 * MainApplication's instance, so it works only once that instance exists.
 */
package com.rennetec.iii.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennetec.iii.MainApplication;
import com.rennetec.iii.R;

public class OldPreferencesManager {

    Context context;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so both constructors open the file the same way.
     */
    private int PRIVATE_MODE = 0;

    private String PREFERENCE_CONFIGURATION_NAME = "configuration";
    private final String ACTUAL_STEP = "ACTUAL_STEP";
    private final String TOKEN = "TOKEN";
    private final String SPONSORED_APP = "SPONSORED_APP";
    private final String USER_DSC = "USER_DSC";
    private final String USER_EMAIL = "USER_EMAIL";
    private final String USER_ID = "USER_ID";
    /**
     * Same key text as Constants.PROPERTY_REG_ID.
     */
    private final String TOKEN_FIREBASE = "regIdToken";
    private final String PREF_TOKEN_SNS = "pref_token_sns";
    private final String PREF_TOKEN_SNS_BACKUP = "pref_token_sns_backup";
    public final String PROPERTY_ENDPOINT_ARN = "endPointARN";
    public final String PREF_THEME_ID = "pref_theme_id";

    SharedPreferences preferences;
    /**
     * A single editor is kept for the object's whole life, and every setter and clear() write
     * through it.
     */
    SharedPreferences.Editor editor;

    public OldPreferencesManager() {
        preferences = MainApplication.Companion.getInstance().getSharedPreferences(PREFERENCE_CONFIGURATION_NAME, PRIVATE_MODE);
        editor = preferences.edit();
    }

    public OldPreferencesManager(Context context) {
        preferences = context.getSharedPreferences("configuration", Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

    public int getActualStep() {
        // Returns 1 when no step has been stored yet.
        return preferences.getInt(ACTUAL_STEP, 1);
    }

    public void setActualStep(int _step) {
        // commit() writes synchronously and returns a success flag that is not checked. The apply
        // and commit after it write the same editor state again, with no new changes.
        editor.putInt(ACTUAL_STEP, _step).commit();
        editor.apply();
        editor.commit();
    }

    public void saveToken(String _value) {
        editor.putString(TOKEN, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getToken() {
        // String getters return an empty string when the key is absent, so callers test for
        // emptiness rather than null.
        return preferences.getString(TOKEN, "");

    }

    public void saveSponsoredApp(String _value) {
        editor.putString(SPONSORED_APP, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getSponsoredApp() {
        return preferences.getString(SPONSORED_APP, "");
    }

    public void setUserDsc(String _value) {
        editor.putString(USER_DSC, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getUserDsc() {
        return preferences.getString(USER_DSC, "");
    }

    public void setUserId(int _value) {
        editor.putInt(USER_ID, _value).commit();
        editor.apply();
        editor.commit();
    }

    public int getUserId() {
        return preferences.getInt(USER_ID, 0);
    }

    public void setEmail(String _value) {
        editor.putString(USER_EMAIL, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getEmail() {
        return preferences.getString(USER_EMAIL, "");
    }

    public void setTokenFirebase(String _value) {
        editor.putString(TOKEN_FIREBASE, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getTokenFirebase() {
        return preferences.getString(TOKEN_FIREBASE, "");
    }

    public void setTokenSNS(String _value) {
        editor.putString(PREF_TOKEN_SNS, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getTokenSNS() {
        return preferences.getString(PREF_TOKEN_SNS, "");
    }

    public void setTokenSNSBackup(String _value) {
        editor.putString(PREF_TOKEN_SNS_BACKUP, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getTokenSNSBackup() {
        return preferences.getString(PREF_TOKEN_SNS_BACKUP, "");
    }
    
    public void setPropertyEndPointARN(String _value) {
        editor.putString(PROPERTY_ENDPOINT_ARN, _value).commit();
        editor.apply();
        editor.commit();
    }

    public String getPropertyEndPointARN() {
        return preferences.getString(PROPERTY_ENDPOINT_ARN, "");
    }

    public int getThemeId() {
       // Falls back to the app's default theme style resource when no theme has been saved.
       return preferences.getInt(PREF_THEME_ID, R.style.AppThemeDefault);
    }

    public void setThemeId(int theme) {
        editor.putInt(PREF_THEME_ID, theme).commit();
        editor.apply();
    }

    public void clear() {
        // Marks every key in the configuration file for removal, not only the keys named here. The
        // removal is written by the calls that follow.
        editor.clear();
        editor.apply();
        editor.commit();
    }
}
