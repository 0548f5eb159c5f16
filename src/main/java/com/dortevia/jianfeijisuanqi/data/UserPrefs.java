/*
 * Wraps a named, private SharedPreferences file of body measurements and settings. Setters stage
 * values on one shared editor, and those values reach storage only when save() is called. Getters
 * read the stored file, so a getter does not see a newly set value until save() has run. Heights,
 * weights and girths are kept as strings, with separate keys for metric and inch values, and any
 * string never saved reads back as empty.
 */
package com.dortevia.jianfeijisuanqi.data;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public UserPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // One editor is kept for the object's whole life, so every setter adds to the same pending
        // batch.
        prefsEditor = prefs.edit();
    }

    public void save() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // and gives no success result.
        prefsEditor.apply();
    }

    public void setActivityLevel(int level) {
        prefsEditor.putInt("activity_int", level);
    }

    public void setMetric(Boolean metric) {
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException; the
        // same holds for setWoman.
        prefsEditor.putBoolean("is_metric",metric);
    }

    public void setAge(String age){
        prefsEditor.putString("age",age);
    }

    public String getAge() {
        return prefs.getString("age","");
    }
    public void setWoman(Boolean woman){
        prefsEditor.putBoolean("is_woman",woman);
    }

    public void setHeightCm(String heightCm){
        prefsEditor.putString("height_cm", heightCm);
    }

    public int getActivityLevel() {
        // A level that was never saved reads as 0.
        return prefs.getInt("activity_int",0);
    }

    public void setHeightFt(String heightFt){
        prefsEditor.putString("height_ft", heightFt);
    }

    public void setHeightIn(String heightIn){
        prefsEditor.putString("height_in", heightIn);
    }

    public boolean isMetric() {
        // Metric is assumed until a value has been saved.
        return prefs.getBoolean("is_metric",true);
    }

    public void setWeightLb(String weightLb){
        prefsEditor.putString("weight_lb", weightLb);
    }

    public boolean isWoman() {
        // Reads as true when no value has been saved.
        return prefs.getBoolean("is_woman", true);
    }

    public String getHeightCm() {
        return prefs.getString("height_cm","");
    }
    public void setWeightKg(String weightKg){
        prefsEditor.putString("weight_kg", weightKg);
    }

    public String getHeightFt() {
        return prefs.getString("height_ft","");
    }
    public void setWaist(String waist){
        prefsEditor.putString("waist", waist);
    }

    public String getHeightIn() {
        return prefs.getString("height_in","");
    }

    /**
     * The inch value has its own key, separate from waist, and nothing here converts between them.
     */
    public void setWaistIn(String waistIn){
        prefsEditor.putString("waist_in", waistIn);
    }

    public String getWeightLb() {
        return prefs.getString("weight_lb","");
    }

    public void setNeck(String neck){
        prefsEditor.putString("neck", neck);
    }

    public String getWeightKg() {
        return prefs.getString("weight_kg","");
    }

    public void setNeckIn(String neckIn){
        prefsEditor.putString("neck_in", neckIn);
    }

    public String getWaist() {
        return prefs.getString("waist", "");
    }

    public void setHip(String hip){
        prefsEditor.putString("hip", hip);
    }

    public String getWaistIn() {
        return prefs.getString("waist_in","");
    }
    public void setHipIn(String hipIn){
        prefsEditor.putString("hip_in", hipIn);
    }

    public String getNeck() {
        return prefs.getString("neck","");
    }

    public String getNeckIn() {
        return prefs.getString("neck_in","");
    }

    public String getHip() {
        return prefs.getString("hip","");}

    public String getHipIn() {
        return prefs.getString("hip_in","");
    }
}
