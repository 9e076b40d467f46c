/*
 * Edits 24 numbered schedule slots and one conditional rule, keeping every choice as a string in
 * the private "prizisimleri" SharedPreferences file. Each slot has a time (zamanN), an index into
 * the six names of prizlerim (prizN), an action index (eylemN) and an enabled flag (faalN).
 * onCreate reads all stored values, binds the layout's widgets and restores them. It attaches
 * adapters and listeners last, so restoring the check boxes writes nothing back. From then on each
 * spinner, check box and time picker writes its own key the moment it changes; the delay field is
 * written only when the save button is confirmed, which also sets "gonderemir" to "1" and closes
 * the screen.
 */
package com.zenrivio.aquaboxtr3;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * All working state lives in fields so that the lambdas and anonymous listeners created in
 * onCreate can read and update it after onCreate returns. Fields that share a number belong to the
 * same schedule slot.
 */
public class DisplayMessageActivity extends AppCompatActivity {
    /**
     * Holds the delay as typed text. It is filled from the "gecikme" key (default "0") and written
     * back only inside the save confirmation, so leaving the screen any other way drops an edit to
     * it.
     */
    private EditText gecikme;
    /**
     * Same object as the activity. It is kept as a field so the time-picker lambdas can pass it to
     * TimePickerDialog as its Context.
     */
    Context context = this;
    /**
     * Spinners are grouped by number. prizsecN picks from prizlerim and eylemsecN holds the action
     * index of slot N. The sartli spinners form the single conditional rule: one from prizlerim,
     * one from sartliderecelerim, two from sartlisicakliklarim and two action choices.
     */
    Spinner prizsec1,prizsec2,prizsec3,prizsec4,prizsec5,prizsec6,prizsec7,prizsec8,prizsec9,prizsec10,prizsec11,prizsec12,prizsec13,prizsec14,prizsec15,prizsec16,prizsec17,prizsec18,prizsec19,prizsec20,prizsec21,prizsec22,prizsec23,prizsec24,prizsecsartli,derecesecsartli,sicakliksecsartli1,sicakliksecsartli2,eylemsec1,eylemsec2,eylemsec3,eylemsec4,eylemsec5,eylemsec6,eylemsec7,eylemsec8,eylemsec9,eylemsec10,eylemsec11,eylemsec12,eylemsec13,eylemsec14,eylemsec15,eylemsec16,eylemsec17,eylemsec18,eylemsec19,eylemsec20,eylemsec21,eylemsec22,eylemsec23,eylemsec24,eylemsecsartli1,eylemsecsartli2;
    /**
     * btnSaatSecN shows slot N's time and opens its picker; emirkaydetbuton is the save button,
     * which asks for confirmation before writing.
     */
    Button btnSaatSec1,btnSaatSec2,btnSaatSec3,btnSaatSec4,btnSaatSec5,btnSaatSec6,btnSaatSec7,btnSaatSec8,btnSaatSec9,btnSaatSec10,btnSaatSec11,btnSaatSec12,btnSaatSec13,btnSaatSec14,btnSaatSec15,btnSaatSec16,btnSaatSec17,btnSaatSec18,btnSaatSec19,btnSaatSec20,btnSaatSec21,btnSaatSec22,btnSaatSec23,btnSaatSec24,emirkaydetbuton;
    /**
     * aktifsecN mirrors the faalN flag of slot N, and aktifsartlisec1 mirrors faalsartli for the
     * conditional rule.
     */
    CheckBox aktifsartlisec1,aktifsec1,aktifsec2,aktifsec3,aktifsec4,aktifsec5,aktifsec6,aktifsec7,aktifsec8,aktifsec9,aktifsec10,aktifsec11,aktifsec12,aktifsec13,aktifsec14,aktifsec15,aktifsec16,aktifsec17,aktifsec18,aktifsec19,aktifsec20,aktifsec21,aktifsec22,aktifsec23,aktifsec24;
    /**
     * Scratch value shared by every spinner listener. Each listener overwrites it with its own
     * position and stores it at once, so it never carries meaning from one listener to another.
     */
    Integer selectedItem=0;
    /**
     * Labels shared, through one adapter, by the 24 slot spinners and the conditional one.
     * Position 0 is the "???" placeholder and positions 1 to 6 come from keys anahtar1 to
     * anahtar6.
     */
    ArrayList<String> prizlerim = new ArrayList<String>();
    /**
     * Three labels: "???" at 0, then the names stored under "sol" and "sag". Only the chosen
     * position is persisted, under derecesartli.
     */
    ArrayList<String> sartliderecelerim = new ArrayList<String>();
    /**
     * 182 labels: "???" at 0, then 18.0 to 36.0 in steps of 0.1. Position p above 0 stands for
     * 18.0 + (p - 1) × 0.1; for example, p = 26 gives 18.0 + 2.5 = 20.5.
     */
    ArrayList<String> sartlisicakliklarim = new ArrayList<String>();
    /**
     * Hour and minute per slot, boxed so they stay null until a stored time is parsed or a time is
     * picked. They seed the time picker and are unboxed when passed to it, so they must be set
     * before a picker opens; the click handlers ensure that.
     */
    Integer saat1, dakika1, saat2, dakika2, saat3, dakika3, saat4, dakika4, saat5, dakika5, saat6, dakika6, saat7, dakika7, saat8, dakika8, saat9, dakika9, saat10, dakika10, saat11, dakika11, saat12, dakika12, saat13, dakika13, saat14, dakika14, saat15, dakika15, saat16, dakika16, saat17, dakika17, saat18, dakika18, saat19, dakika19, saat20, dakika20, saat21, dakika21, saat22, dakika22, saat23, dakika23, saat24, dakika24;
    /**
     * Displayed "HH:mm" text per slot, or "??:??" when no time was ever stored. The initializers
     * on zaman12 and zaman24 are replaced in onCreate before any read.
     */
    public String zaman1, zaman2, zaman3, zaman4, zaman5, zaman6, zaman7, zaman8, zaman9, zaman10, zaman11, zaman12 = "00:00", zaman13, zaman14, zaman15, zaman16, zaman17, zaman18, zaman19, zaman20, zaman21, zaman22, zaman23, zaman24 = "00:00";
    /**
     * Enabled flags read at start-up and pushed into the check boxes. Later check box changes go
     * straight to preferences and do not update these fields.
     */
    Boolean faal1, faal2, faal3, faal4, faal5, faal6, faal7, faal8, faal9, faal10, faal11, faal12, faal13, faal14, faal15, faal16, faal17, faal18, faal19, faal20, faal21, faal22, faal23, faal24,faalsartli;
    /**
     * The one preferences file that every value on this screen is read from and written to, always
     * as strings.
     */
    public SharedPreferences sharedPrefpriz;

    /**
     * Adds nothing of its own to the bundle. The screen's data survives recreation because every
     * change other than the delay is already in preferences.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Only delegates to the platform. No field of this class is read back from the bundle;
     * onCreate rebuilds everything from preferences.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Builds the whole screen in one pass: read preferences into lists and locals, bind views,
     * restore values, then attach adapters and listeners. Listeners must come after the restore
     * step; otherwise restoring the check boxes would immediately write their flags back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.activity_display_message);
        // Boolean.getBoolean looks up a system property by name rather than parsing its argument.
        // These two properties let the stored strings "1" and "0" be read as flags further down.
        // Boolean.getBoolean("1") finds property "1" set to "true" and returns true; "0" finds
        // "false" and returns false.
        System.setProperty("0", "false");
        System.setProperty("1", "true");

        // Spinner içerisindeki elemanlar
        sharedPrefpriz = getSharedPreferences("prizisimleri",MODE_PRIVATE);

        // Bound here because the layout is already set; the stored text is put into it once the
        // preferences have been read.
        gecikme = findViewById(R.id.gecikme);
        // Position 0 is a placeholder, so the default stored index 0 shows "???" instead of a real
        // name.
        prizlerim.add("???");
        // Each name comes from its own key with a fixed fallback, so a fresh install shows
        // Anahtar1 to Anahtar6, and a name stored under the key replaces it. Label order defines
        // the meaning of every stored priz index: index 2 always means the anahtar2 entry.
        prizlerim.add(sharedPrefpriz.getString("anahtar1","Anahtar1"));
        prizlerim.add(sharedPrefpriz.getString("anahtar2","Anahtar2"));
        prizlerim.add(sharedPrefpriz.getString("anahtar3","Anahtar3"));
        prizlerim.add(sharedPrefpriz.getString("anahtar4","Anahtar4"));
        prizlerim.add(sharedPrefpriz.getString("anahtar5","Anahtar5"));
        prizlerim.add(sharedPrefpriz.getString("anahtar6","Anahtar6"));
        // The stored delay is shown as-is; nothing here checks that it is numeric.
        gecikme.setText(sharedPrefpriz.getString("gecikme","0"));
        // One adapter backs all 25 socket spinners, so they always offer the same seven labels in
        // the same order.
        ArrayAdapter<String> prizAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, prizlerim);
        // Spinner elemanlarını spinnere bağlayan adapter
        sartliderecelerim.add("???");
        // Indexes 1 and 2 are the names under "sol" and "sag". The index, not the name, is what
        // gets stored under derecesartli.
        sartliderecelerim.add(sharedPrefpriz.getString("sol","SolDerece"));
        sartliderecelerim.add(sharedPrefpriz.getString("sag","SağDerece"));
        ArrayAdapter<String> dereceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, sartliderecelerim);

        sartlisicakliklarim.add("???");
        // Each temperature label is read from a key equal to its own text, with that text as the
        // fallback, so normally the label is just the number. Only the spinner position is ever
        // persisted.
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.0","18.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.1","18.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.2","18.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.3","18.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.4","18.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.5","18.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.6","18.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.7","18.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.8","18.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("18.9","18.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.0","19.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.1","19.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.2","19.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.3","19.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.4","19.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.5","19.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.6","19.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.7","19.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.8","19.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("19.9","19.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.0","20.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.1","20.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.2","20.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.3","20.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.4","20.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.5","20.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.6","20.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.7","20.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.8","20.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("20.9","20.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.0","21.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.1","21.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.2","21.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.3","21.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.4","21.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.5","21.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.6","21.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.7","21.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.8","21.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("21.9","21.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.0","22.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.1","22.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.2","22.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.3","22.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.4","22.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.5","22.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.6","22.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.7","22.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.8","22.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("22.9","22.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.0","23.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.1","23.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.2","23.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.3","23.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.4","23.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.5","23.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.6","23.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.7","23.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.8","23.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("23.9","23.9"));
        // Last entry, at position 181, so stored temperature indexes are meaningful from 0 to 181.
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.0","24.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.1","24.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.2","24.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.3","24.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.4","24.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.5","24.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.6","24.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.7","24.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.8","24.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("24.9","24.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.0","25.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.1","25.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.2","25.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.3","25.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.4","25.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.5","25.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.6","25.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.7","25.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.8","25.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("25.9","25.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.0","26.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.1","26.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.2","26.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.3","26.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.4","26.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.5","26.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.6","26.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.7","26.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.8","26.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("26.9","26.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.0","27.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.1","27.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.2","27.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.3","27.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.4","27.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.5","27.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.6","27.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.7","27.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.8","27.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("27.9","27.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.0","28.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.1","28.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.2","28.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.3","28.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.4","28.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.5","28.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.6","28.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.7","28.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.8","28.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("28.9","28.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.0","29.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.1","29.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.2","29.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.3","29.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.4","29.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.5","29.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.6","29.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.7","29.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.8","29.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("29.9","29.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.0","30.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.1","30.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.2","30.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.3","30.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.4","30.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.5","30.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.6","30.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.7","30.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.8","30.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("30.9","30.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.0","31.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.1","31.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.2","31.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.3","31.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.4","31.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.5","31.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.6","31.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.7","31.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.8","31.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("31.9","31.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.0","32.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.1","32.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.2","32.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.3","32.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.4","32.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.5","32.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.6","32.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.7","32.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.8","32.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("32.9","32.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.0","33.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.1","33.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.2","33.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.3","33.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.4","33.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.5","33.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.6","33.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.7","33.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.8","33.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("33.9","33.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.0","34.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.1","34.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.2","34.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.3","34.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.4","34.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.5","34.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.6","34.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.7","34.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.8","34.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("34.9","34.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.0","35.0"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.1","35.1"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.2","35.2"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.3","35.3"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.4","35.4"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.5","35.5"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.6","35.6"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.7","35.7"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.8","35.8"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("35.9","35.9"));
        sartlisicakliklarim.add(sharedPrefpriz.getString("36.0","36.0"));
        // Shared by both temperature spinners, so they always offer the same 182 choices and their
        // stored indexes use the same scale.
        ArrayAdapter<String> sicaklikAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, sartlisicakliklarim);

        // Stored indexes are parsed with Integer.parseInt. A missing key yields the fallback "0",
        // but a non-numeric stored string would throw NumberFormatException and stop onCreate.
        int selectedeylemsecsartli1 = Integer.parseInt(sharedPrefpriz.getString("eylemsartli1","0"));
        int selectedeylemsecsartli2 = Integer.parseInt(sharedPrefpriz.getString("eylemsartli2","0"));

        // Each slot reads four keys that share its number: the zamanN text, the prizN and eylemN
        // indexes and the faalN flag. A slot that was never saved reads as "??:??", 0, 0 and
        // false.
        zaman1 = sharedPrefpriz.getString("zaman1","??:??");
        int selectedpriz1 = Integer.parseInt(sharedPrefpriz.getString("priz1","0"));
        int selectedeylem1 = Integer.parseInt(sharedPrefpriz.getString("eylem1","0"));
        // The stored "1" or "0" is used as a system property name (see the setProperty calls
        // above), so the flag is true only when "1" was stored.
        faal1 = Boolean.getBoolean(sharedPrefpriz.getString("faal1","0"));
        zaman2 = sharedPrefpriz.getString("zaman2","??:??");
        int selectedpriz2 = Integer.parseInt(sharedPrefpriz.getString("priz2","0"));
        int selectedeylem2 = Integer.parseInt(sharedPrefpriz.getString("eylem2","0"));
        faal2 = Boolean.getBoolean(sharedPrefpriz.getString("faal2","0"));
        zaman3 = sharedPrefpriz.getString("zaman3","??:??");
        int selectedpriz3 = Integer.parseInt(sharedPrefpriz.getString("priz3","0"));
        int selectedeylem3 = Integer.parseInt(sharedPrefpriz.getString("eylem3","0"));
        faal3 = Boolean.getBoolean(sharedPrefpriz.getString("faal3","0"));
        zaman4 = sharedPrefpriz.getString("zaman4","??:??");
        int selectedpriz4 = Integer.parseInt(sharedPrefpriz.getString("priz4","0"));
        int selectedeylem4 = Integer.parseInt(sharedPrefpriz.getString("eylem4","0"));
        faal4 = Boolean.getBoolean(sharedPrefpriz.getString("faal4","0"));
        zaman5 = sharedPrefpriz.getString("zaman5","??:??");
        int selectedpriz5 = Integer.parseInt(sharedPrefpriz.getString("priz5","0"));
        int selectedeylem5 = Integer.parseInt(sharedPrefpriz.getString("eylem5","0"));
        faal5 = Boolean.getBoolean(sharedPrefpriz.getString("faal5","0"));
        zaman6 = sharedPrefpriz.getString("zaman6","??:??");
        int selectedpriz6 = Integer.parseInt(sharedPrefpriz.getString("priz6","0"));
        int selectedeylem6 = Integer.parseInt(sharedPrefpriz.getString("eylem6","0"));
        faal6 = Boolean.getBoolean(sharedPrefpriz.getString("faal6","0"));
        zaman7 = sharedPrefpriz.getString("zaman7","??:??");
        int selectedpriz7 = Integer.parseInt(sharedPrefpriz.getString("priz7","0"));
        int selectedeylem7 = Integer.parseInt(sharedPrefpriz.getString("eylem7","0"));
        faal7 = Boolean.getBoolean(sharedPrefpriz.getString("faal7","0"));
        zaman8 = sharedPrefpriz.getString("zaman8","??:??");
        int selectedpriz8 = Integer.parseInt(sharedPrefpriz.getString("priz8","0"));
        int selectedeylem8 = Integer.parseInt(sharedPrefpriz.getString("eylem8","0"));
        faal8 = Boolean.getBoolean(sharedPrefpriz.getString("faal8","0"));
        zaman9 = sharedPrefpriz.getString("zaman9","??:??");
        int selectedpriz9 = Integer.parseInt(sharedPrefpriz.getString("priz9","0"));
        int selectedeylem9 = Integer.parseInt(sharedPrefpriz.getString("eylem9","0"));
        faal9 = Boolean.getBoolean(sharedPrefpriz.getString("faal9","0"));
        // Slot 10 repeats the same four-key read; slots 11 to 24 follow it unchanged, differing
        // only in the number in each key.
        zaman10 = sharedPrefpriz.getString("zaman10","??:??");
        int selectedpriz10 = Integer.parseInt(sharedPrefpriz.getString("priz10","0"));
        int selectedeylem10 = Integer.parseInt(sharedPrefpriz.getString("eylem10","0"));
        faal10 = Boolean.getBoolean(sharedPrefpriz.getString("faal10","0"));
        zaman11 = sharedPrefpriz.getString("zaman11","??:??");
        int selectedpriz11 = Integer.parseInt(sharedPrefpriz.getString("priz11","0"));
        int selectedeylem11 = Integer.parseInt(sharedPrefpriz.getString("eylem11","0"));
        faal11 = Boolean.getBoolean(sharedPrefpriz.getString("faal11","0"));
        zaman12 = sharedPrefpriz.getString("zaman12","??:??");
        int selectedpriz12 = Integer.parseInt(sharedPrefpriz.getString("priz12","0"));
        int selectedeylem12 = Integer.parseInt(sharedPrefpriz.getString("eylem12","0"));
        faal12 = Boolean.getBoolean(sharedPrefpriz.getString("faal12","0"));
        zaman13 = sharedPrefpriz.getString("zaman13","??:??");
        int selectedpriz13 = Integer.parseInt(sharedPrefpriz.getString("priz13","0"));
        int selectedeylem13 = Integer.parseInt(sharedPrefpriz.getString("eylem13","0"));
        faal13 = Boolean.getBoolean(sharedPrefpriz.getString("faal13","0"));
        zaman14 = sharedPrefpriz.getString("zaman14","??:??");
        int selectedpriz14 = Integer.parseInt(sharedPrefpriz.getString("priz14","0"));
        int selectedeylem14 = Integer.parseInt(sharedPrefpriz.getString("eylem14","0"));
        faal14 = Boolean.getBoolean(sharedPrefpriz.getString("faal14","0"));
        zaman15 = sharedPrefpriz.getString("zaman15","??:??");
        int selectedpriz15 = Integer.parseInt(sharedPrefpriz.getString("priz15","0"));
        int selectedeylem15 = Integer.parseInt(sharedPrefpriz.getString("eylem15","0"));
        faal15 = Boolean.getBoolean(sharedPrefpriz.getString("faal15","0"));
        zaman16 = sharedPrefpriz.getString("zaman16","??:??");
        int selectedpriz16 = Integer.parseInt(sharedPrefpriz.getString("priz16","0"));
        int selectedeylem16 = Integer.parseInt(sharedPrefpriz.getString("eylem16","0"));
        faal16 = Boolean.getBoolean(sharedPrefpriz.getString("faal16","0"));
        zaman17 = sharedPrefpriz.getString("zaman17","??:??");
        int selectedpriz17 = Integer.parseInt(sharedPrefpriz.getString("priz17","0"));
        int selectedeylem17 = Integer.parseInt(sharedPrefpriz.getString("eylem17","0"));
        faal17 = Boolean.getBoolean(sharedPrefpriz.getString("faal17","0"));
        zaman18 = sharedPrefpriz.getString("zaman18","??:??");
        int selectedpriz18 = Integer.parseInt(sharedPrefpriz.getString("priz18","0"));
        int selectedeylem18 = Integer.parseInt(sharedPrefpriz.getString("eylem18","0"));
        faal18 = Boolean.getBoolean(sharedPrefpriz.getString("faal18","0"));
        zaman19 = sharedPrefpriz.getString("zaman19","??:??");
        int selectedpriz19 = Integer.parseInt(sharedPrefpriz.getString("priz19","0"));
        int selectedeylem19 = Integer.parseInt(sharedPrefpriz.getString("eylem19","0"));
        faal19 = Boolean.getBoolean(sharedPrefpriz.getString("faal19","0"));
        zaman20 = sharedPrefpriz.getString("zaman20","??:??");
        int selectedpriz20 = Integer.parseInt(sharedPrefpriz.getString("priz20","0"));
        int selectedeylem20 = Integer.parseInt(sharedPrefpriz.getString("eylem20","0"));
        faal20 = Boolean.getBoolean(sharedPrefpriz.getString("faal20","0"));
        zaman21 = sharedPrefpriz.getString("zaman21","??:??");
        int selectedpriz21 = Integer.parseInt(sharedPrefpriz.getString("priz21","0"));
        int selectedeylem21 = Integer.parseInt(sharedPrefpriz.getString("eylem21","0"));
        faal21 = Boolean.getBoolean(sharedPrefpriz.getString("faal21","0"));
        zaman22 = sharedPrefpriz.getString("zaman22","??:??");
        int selectedpriz22 = Integer.parseInt(sharedPrefpriz.getString("priz22","0"));
        int selectedeylem22 = Integer.parseInt(sharedPrefpriz.getString("eylem22","0"));
        faal22 = Boolean.getBoolean(sharedPrefpriz.getString("faal22","0"));
        zaman23 = sharedPrefpriz.getString("zaman23","??:??");
        int selectedpriz23 = Integer.parseInt(sharedPrefpriz.getString("priz23","0"));
        int selectedeylem23 = Integer.parseInt(sharedPrefpriz.getString("eylem23","0"));
        faal23 = Boolean.getBoolean(sharedPrefpriz.getString("faal23","0"));
        zaman24 = sharedPrefpriz.getString("zaman24","??:??");
        int selectedpriz24 = Integer.parseInt(sharedPrefpriz.getString("priz24","0"));
        int selectedeylem24 = Integer.parseInt(sharedPrefpriz.getString("eylem24","0"));
        faal24 = Boolean.getBoolean(sharedPrefpriz.getString("faal24","0"));

        // The conditional rule stores four indexes here and one flag; its two action indexes were
        // read earlier. Each missing key falls back to 0, the "???" entry for the spinners that
        // have one.
        int selectedprizsartli = Integer.parseInt(sharedPrefpriz.getString("prizsartli","0"));
        int selectedderecesartli = Integer.parseInt(sharedPrefpriz.getString("derecesartli","0"));
        int selectedsicakliksartli1 = Integer.parseInt(sharedPrefpriz.getString("sicakliksartli1","0"));
        int selectedsicakliksartli2 = Integer.parseInt(sharedPrefpriz.getString("sicakliksartli2","0"));
        // Same system-property lookup as the slot flags, so the rule counts as enabled only when
        // "1" was stored.
        faalsartli = Boolean.getBoolean(sharedPrefpriz.getString("faalsartli","0"));

        // Lookup order has no effect; each field is simply bound to its own view id.
        emirkaydetbuton = findViewById(R.id.zamankaydet);
        btnSaatSec1 = findViewById(R.id.button_saat_sec1);
        btnSaatSec13 = findViewById(R.id.button_saat_sec13);
        btnSaatSec2 = findViewById(R.id.button_saat_sec2);
        btnSaatSec14 = findViewById(R.id.button_saat_sec14);
        btnSaatSec3 = findViewById(R.id.button_saat_sec3);
        btnSaatSec15 = findViewById(R.id.button_saat_sec15);
        btnSaatSec4 = findViewById(R.id.button_saat_sec4);
        btnSaatSec16 = findViewById(R.id.button_saat_sec16);
        btnSaatSec5 = findViewById(R.id.button_saat_sec5);
        btnSaatSec17 = findViewById(R.id.button_saat_sec17);
        btnSaatSec6 = findViewById(R.id.button_saat_sec6);
        btnSaatSec18 = findViewById(R.id.button_saat_sec18);
        btnSaatSec7 = findViewById(R.id.button_saat_sec7);
        btnSaatSec19 = findViewById(R.id.button_saat_sec19);
        btnSaatSec8 = findViewById(R.id.button_saat_sec8);
        btnSaatSec20 = findViewById(R.id.button_saat_sec20);
        btnSaatSec9 = findViewById(R.id.button_saat_sec9);
        btnSaatSec21 = findViewById(R.id.button_saat_sec21);
        btnSaatSec10 = findViewById(R.id.button_saat_sec10);
        btnSaatSec22 = findViewById(R.id.button_saat_sec22);
        btnSaatSec11 = findViewById(R.id.button_saat_sec11);
        btnSaatSec23 = findViewById(R.id.button_saat_sec23);
        btnSaatSec12 = findViewById(R.id.button_saat_sec12);
        btnSaatSec24 = findViewById(R.id.button_saat_sec24);

        // A lookup returns null if the layout lacks that id, and the later setSelection or
        // setAdapter call on it would then throw.
        prizsec1 = findViewById(R.id.priz1);
        prizsec9 = findViewById(R.id.priz9);
        prizsec17 = findViewById(R.id.priz17);
        prizsec2 = findViewById(R.id.priz2);
        prizsec10 = findViewById(R.id.priz10);
        prizsec18 = findViewById(R.id.priz18);
        prizsec3 = findViewById(R.id.priz3);
        prizsec11 = findViewById(R.id.priz11);
        prizsec19 = findViewById(R.id.priz19);
        prizsec4 = findViewById(R.id.priz4);
        prizsec12 = findViewById(R.id.priz12);
        prizsec20 = findViewById(R.id.priz20);
        prizsec5 = findViewById(R.id.priz5);
        prizsec13 = findViewById(R.id.priz13);
        prizsec21 = findViewById(R.id.priz21);
        prizsec6 = findViewById(R.id.priz6);
        prizsec14 = findViewById(R.id.priz14);
        prizsec22 = findViewById(R.id.priz22);
        prizsec7 = findViewById(R.id.priz7);
        prizsec15 = findViewById(R.id.priz15);
        prizsec23 = findViewById(R.id.priz23);
        prizsec8 = findViewById(R.id.priz8);
        prizsec16 = findViewById(R.id.priz16);
        prizsec24 = findViewById(R.id.priz24);
        // The conditional rule's widgets: one socket choice, one degree choice, two temperature
        // choices and two action choices.
        prizsecsartli = findViewById(R.id.prizsartli);
        derecesecsartli = findViewById(R.id.derecesartli);
        sicakliksecsartli1 = findViewById(R.id.sicakliksartli1);
        sicakliksecsartli2 = findViewById(R.id.sicakliksartli2);
        eylemsecsartli1 = findViewById(R.id.eylemsartli1);
        eylemsecsartli2 = findViewById(R.id.eylemsartli2);
        eylemsec1 = findViewById(R.id.eylem1);
        eylemsec13 = findViewById(R.id.eylem13);
        eylemsec2 = findViewById(R.id.eylem2);
        eylemsec14 = findViewById(R.id.eylem14);
        eylemsec3 = findViewById(R.id.eylem3);
        eylemsec15 = findViewById(R.id.eylem15);
        eylemsec4 = findViewById(R.id.eylem4);
        eylemsec16 = findViewById(R.id.eylem16);
        eylemsec5 = findViewById(R.id.eylem5);
        eylemsec17 = findViewById(R.id.eylem17);
        eylemsec6 = findViewById(R.id.eylem6);
        eylemsec18 = findViewById(R.id.eylem18);
        eylemsec7 = findViewById(R.id.eylem7);
        eylemsec19 = findViewById(R.id.eylem19);
        eylemsec8 = findViewById(R.id.eylem8);
        eylemsec20 = findViewById(R.id.eylem20);
        eylemsec9 = findViewById(R.id.eylem9);
        eylemsec21 = findViewById(R.id.eylem21);
        eylemsec10 = findViewById(R.id.eylem10);
        eylemsec22 = findViewById(R.id.eylem22);
        eylemsec11 = findViewById(R.id.eylem11);
        eylemsec23 = findViewById(R.id.eylem23);
        eylemsec12 = findViewById(R.id.eylem12);
        eylemsec24 = findViewById(R.id.eylem24);
        // Check boxes are bound now, but their listeners are attached only after their states are
        // restored.
        aktifsec1 = findViewById(R.id.faal1);
        aktifsec13 = findViewById(R.id.faal13);
        aktifsec2 = findViewById(R.id.faal2);
        aktifsec14 = findViewById(R.id.faal14);
        aktifsec3 = findViewById(R.id.faal3);
        aktifsec15 = findViewById(R.id.faal15);
        aktifsec4 = findViewById(R.id.faal4);
        aktifsec16 = findViewById(R.id.faal16);
        aktifsec5 = findViewById(R.id.faal5);
        aktifsec17 = findViewById(R.id.faal17);
        aktifsec6 = findViewById(R.id.faal6);
        aktifsec18 = findViewById(R.id.faal18);
        aktifsec7 = findViewById(R.id.faal7);
        aktifsec19 = findViewById(R.id.faal19);
        aktifsec8 = findViewById(R.id.faal8);
        aktifsec20 = findViewById(R.id.faal20);
        aktifsec9 = findViewById(R.id.faal9);
        aktifsec21 = findViewById(R.id.faal21);
        aktifsec10 = findViewById(R.id.faal10);
        aktifsec22 = findViewById(R.id.faal22);
        aktifsec11 = findViewById(R.id.faal11);
        aktifsec23 = findViewById(R.id.faal23);
        aktifsec12 = findViewById(R.id.faal12);
        aktifsec24 = findViewById(R.id.faal24);
        aktifsartlisec1 = findViewById(R.id.faalsartli);

        // The picker stores times with a %02d:%02d format, so characters 0 and 1 are the hour and
        // everything from index 3 on is the minute. For example, "07:45" gives saat1 = 7 and
        // dakika1 = 45. Stored text of any other shape would throw here.
        if(!zaman1.equals("??:??")){
                saat1 = Integer.parseInt(zaman1.substring(0, 2));
                dakika1 = Integer.parseInt(zaman1.substring(3));
        }
        // Skipped for "??:??", which leaves saat2 and dakika2 null until the picker fills them
        // from the clock.
        if(!zaman2.equals("??:??")){
                saat2 = Integer.parseInt(zaman2.substring(0, 2));
                dakika2 = Integer.parseInt(zaman2.substring(3));
        }
        if(!zaman3.equals("??:??")){
                saat3 = Integer.parseInt(zaman3.substring(0, 2));
                dakika3 = Integer.parseInt(zaman3.substring(3));
        }
        if(!zaman4.equals("??:??")){
                saat4 = Integer.parseInt(zaman4.substring(0, 2));
                dakika4 = Integer.parseInt(zaman4.substring(3));
        }
        if(!zaman5.equals("??:??")){
                saat5 = Integer.parseInt(zaman5.substring(0, 2));
                dakika5 = Integer.parseInt(zaman5.substring(3));
        }
        if(!zaman6.equals("??:??")){
                saat6 = Integer.parseInt(zaman6.substring(0, 2));
                dakika6 = Integer.parseInt(zaman6.substring(3));
        }
        if(!zaman7.equals("??:??")){
                saat7 = Integer.parseInt(zaman7.substring(0, 2));
                dakika7 = Integer.parseInt(zaman7.substring(3));
        }
        if(!zaman8.equals("??:??")){
                saat8 = Integer.parseInt(zaman8.substring(0, 2));
                dakika8 = Integer.parseInt(zaman8.substring(3));
        }
        if(!zaman9.equals("??:??")){
                saat9 = Integer.parseInt(zaman9.substring(0, 2));
                dakika9 = Integer.parseInt(zaman9.substring(3));
        }
        if(!zaman10.equals("??:??")){
                saat10 = Integer.parseInt(zaman10.substring(0, 2));
                dakika10 = Integer.parseInt(zaman10.substring(3));
        }
        if(!zaman11.equals("??:??")){
                saat11 = Integer.parseInt(zaman11.substring(0, 2));
                dakika11 = Integer.parseInt(zaman11.substring(3));
        }
        // zaman12 now holds the value read from preferences, not its "00:00" initializer, so an
        // unsaved slot still skips parsing here.
        if(!zaman12.equals("??:??")){
                saat12 = Integer.parseInt(zaman12.substring(0, 2));
                dakika12 = Integer.parseInt(zaman12.substring(3));
        }
        if(!zaman13.equals("??:??")){
                saat13 = Integer.parseInt(zaman13.substring(0, 2));
                dakika13 = Integer.parseInt(zaman13.substring(3));
        }
        if(!zaman14.equals("??:??")){
                saat14 = Integer.parseInt(zaman14.substring(0, 2));
                dakika14 = Integer.parseInt(zaman14.substring(3));
        }
        if(!zaman15.equals("??:??")){
                saat15 = Integer.parseInt(zaman15.substring(0, 2));
                dakika15 = Integer.parseInt(zaman15.substring(3));
        }
        if(!zaman16.equals("??:??")){
                saat16 = Integer.parseInt(zaman16.substring(0, 2));
                dakika16 = Integer.parseInt(zaman16.substring(3));
        }
        if(!zaman17.equals("??:??")){
                saat17 = Integer.parseInt(zaman17.substring(0, 2));
                dakika17 = Integer.parseInt(zaman17.substring(3));
        }
        if(!zaman18.equals("??:??")){
                saat18 = Integer.parseInt(zaman18.substring(0, 2));
                dakika18 = Integer.parseInt(zaman18.substring(3));
        }
        if(!zaman19.equals("??:??")){
                saat19 = Integer.parseInt(zaman19.substring(0, 2));
                dakika19 = Integer.parseInt(zaman19.substring(3));
        }
        if(!zaman20.equals("??:??")){
                saat20 = Integer.parseInt(zaman20.substring(0, 2));
                dakika20 = Integer.parseInt(zaman20.substring(3));
        }
        if(!zaman21.equals("??:??")){
                saat21 = Integer.parseInt(zaman21.substring(0, 2));
                dakika21 = Integer.parseInt(zaman21.substring(3));
        }
        if(!zaman22.equals("??:??")){
                saat22 = Integer.parseInt(zaman22.substring(0, 2));
                dakika22 = Integer.parseInt(zaman22.substring(3));
        }
        if(!zaman23.equals("??:??")){
                saat23 = Integer.parseInt(zaman23.substring(0, 2));
                dakika23 = Integer.parseInt(zaman23.substring(3));
        }
        // As with slot 12, the "00:00" initializer was already replaced, so only a stored time
        // reaches the parse.
        if(!zaman24.equals("??:??")){
                saat24 = Integer.parseInt(zaman24.substring(0, 2));
                dakika24 = Integer.parseInt(zaman24.substring(3));
        }
        // Buttons show the raw stored text, so an unsaved slot's button reads "??:??" until a time
        // is picked.
        btnSaatSec1.setText(zaman1);
        btnSaatSec7.setText(zaman7);
        btnSaatSec13.setText(zaman13);
        btnSaatSec19.setText(zaman19);
        btnSaatSec2.setText(zaman2);
        btnSaatSec8.setText(zaman8);
        btnSaatSec14.setText(zaman14);
        btnSaatSec20.setText(zaman20);
        btnSaatSec3.setText(zaman3);
        btnSaatSec9.setText(zaman9);
        btnSaatSec15.setText(zaman15);
        btnSaatSec21.setText(zaman21);
        btnSaatSec4.setText(zaman4);
        btnSaatSec10.setText(zaman10);
        btnSaatSec16.setText(zaman16);
        btnSaatSec22.setText(zaman22);
        btnSaatSec5.setText(zaman5);
        btnSaatSec11.setText(zaman11);
        btnSaatSec17.setText(zaman17);
        btnSaatSec23.setText(zaman23);
        btnSaatSec6.setText(zaman6);
        btnSaatSec12.setText(zaman12);
        btnSaatSec18.setText(zaman18);
        btnSaatSec24.setText(zaman24);
        // These selections run before the adapters are attached further down; the same stored
        // indexes are applied again right after each setAdapter.
        prizsec1.setSelection(selectedpriz1);
        prizsec7.setSelection(selectedpriz7);
        prizsec13.setSelection(selectedpriz13);
        prizsec19.setSelection(selectedpriz19);
        prizsec2.setSelection(selectedpriz2);
        prizsec8.setSelection(selectedpriz8);
        prizsec14.setSelection(selectedpriz14);
        prizsec20.setSelection(selectedpriz20);
        prizsec3.setSelection(selectedpriz3);
        prizsec9.setSelection(selectedpriz9);
        prizsec15.setSelection(selectedpriz15);
        prizsec21.setSelection(selectedpriz21);
        prizsec4.setSelection(selectedpriz4);
        prizsec10.setSelection(selectedpriz10);
        prizsec16.setSelection(selectedpriz16);
        prizsec22.setSelection(selectedpriz22);
        prizsec5.setSelection(selectedpriz5);
        prizsec11.setSelection(selectedpriz11);
        prizsec17.setSelection(selectedpriz17);
        prizsec23.setSelection(selectedpriz23);
        prizsec6.setSelection(selectedpriz6);
        prizsec12.setSelection(selectedpriz12);
        prizsec18.setSelection(selectedpriz18);
        prizsec24.setSelection(selectedpriz24);
        prizsecsartli.setSelection(selectedprizsartli);
        derecesecsartli.setSelection(selectedderecesartli);
        sicakliksecsartli1.setSelection(selectedsicakliksartli1);
        sicakliksecsartli2.setSelection(selectedsicakliksartli2);
        // No adapter is attached to the eylem spinners in this method, so the stored index selects
        // among the entries each spinner already holds.
        eylemsecsartli1.setSelection(selectedeylemsecsartli1);
        eylemsecsartli2.setSelection(selectedeylemsecsartli2);
        eylemsec1.setSelection(selectedeylem1);
        eylemsec7.setSelection(selectedeylem7);
        eylemsec13.setSelection(selectedeylem13);
        eylemsec19.setSelection(selectedeylem19);
        eylemsec2.setSelection(selectedeylem2);
        eylemsec8.setSelection(selectedeylem8);
        eylemsec14.setSelection(selectedeylem14);
        eylemsec20.setSelection(selectedeylem20);
        eylemsec3.setSelection(selectedeylem3);
        eylemsec9.setSelection(selectedeylem9);
        eylemsec15.setSelection(selectedeylem15);
        eylemsec21.setSelection(selectedeylem21);
        eylemsec4.setSelection(selectedeylem4);
        eylemsec10.setSelection(selectedeylem10);
        eylemsec16.setSelection(selectedeylem16);
        eylemsec22.setSelection(selectedeylem22);
        eylemsec5.setSelection(selectedeylem5);
        eylemsec11.setSelection(selectedeylem11);
        eylemsec17.setSelection(selectedeylem17);
        eylemsec23.setSelection(selectedeylem23);
        eylemsec6.setSelection(selectedeylem6);
        eylemsec12.setSelection(selectedeylem12);
        eylemsec18.setSelection(selectedeylem18);
        eylemsec24.setSelection(selectedeylem24);
        // setChecked unboxes the Boolean fields, which Boolean.getBoolean has always filled. No
        // change listener exists yet at this point, so restoring writes nothing back.
        aktifsec1.setChecked(faal1);
        aktifsec7.setChecked(faal7);
        aktifsec13.setChecked(faal13);
        aktifsec19.setChecked(faal19);
        aktifsec2.setChecked(faal2);
        aktifsec8.setChecked(faal8);
        aktifsec14.setChecked(faal14);
        aktifsec20.setChecked(faal20);
        aktifsec3.setChecked(faal3);
        aktifsec9.setChecked(faal9);
        aktifsec15.setChecked(faal15);
        aktifsec21.setChecked(faal21);
        aktifsec4.setChecked(faal4);
        aktifsec10.setChecked(faal10);
        aktifsec16.setChecked(faal16);
        aktifsec22.setChecked(faal22);
        aktifsec5.setChecked(faal5);
        aktifsec11.setChecked(faal11);
        aktifsec17.setChecked(faal17);
        aktifsec23.setChecked(faal23);
        aktifsec6.setChecked(faal6);
        aktifsec12.setChecked(faal12);
        aktifsec18.setChecked(faal18);
        aktifsec24.setChecked(faal24);
        aktifsartlisec1.setChecked(faalsartli);


        // Saving asks for confirmation first. Cancelling leaves the delay unsaved, while every
        // other change on the screen was already written when it happened.
        emirkaydetbuton.setOnClickListener(v -> {
            new AlertDialog.Builder(DisplayMessageActivity.this)
                    .setTitle("Tüm zamanlamalar tekrar gönderilecek!")
                    .setMessage("Bunu yapmak istediğinize emin misiniz?")
                    .setPositiveButton("Evet", (dialog, which) -> {
                        try {
                            // One editor writes two keys: the delay text exactly as typed and
                            // gonderemir = "1". apply() updates the in-memory values at once and
                            // writes to disk in the background.
                            SharedPreferences.Editor editor = sharedPrefpriz.edit();
                            editor.putString("gecikme", gecikme.getText().toString());
                            // The dialog title says all timings will be sent again. This screen
                            // only records that request by setting the key; it never reads or
                            // clears it.
                            editor.putString("gonderemir","1");
                            editor.apply();
                            // Closing right after apply() keeps the new values, because apply()
                            // has already placed them in the shared in-memory preferences that
                            // later readers of this file get.
                            finish();
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton("İptal", null)
                    .show();
        });
        // Help icon for the timing section. It opens a dialog whose HTML message holds a link.
        ImageView sorzamanlamaimageview = findViewById(R.id.sorzamanlama);
        sorzamanlamaimageview.setOnClickListener(v -> {

            // Html.fromHtml turns the br, b and a tags into line breaks, bold text and a URL span.
            // The span responds to taps only once the movement method below is set.
            final AlertDialog d = new AlertDialog.Builder(DisplayMessageActivity.this)
                    .setTitle("Yardım - Zamanlama")
                    .setMessage(Html.fromHtml("Prizleriniz için 24 ayrı zamanlama (açma/kapama) programlayabilirsiniz. <br/><br/>Zamanlama hakkında detaylı bilgi için sitemizdeki <b><a href=\"http://www.tankkontrol.example/zamanlama.html\">Zamanlama</a></b> bölümünü inceleyiniz"))
                    .setNegativeButton("Tamam", null)
                    .create();
            d.show();

            // Make the textview clickable. Must be called after show()
            ((TextView) d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        });

        // Help icon for the conditional on/off rule, built the same way as the timing help.
        ImageView sorsartlipriz = findViewById(R.id.sorsartlipriz);
        sorsartlipriz.setOnClickListener(v -> {

            final AlertDialog d = new AlertDialog.Builder(DisplayMessageActivity.this)
                    .setTitle("Yardım - Şartlı Priz Aç/Kapat")
                    .setMessage(Html.fromHtml("Bir prize, ölçülen tank sıcaklığına göre ortomatik aç/kapat (termostat) özelliği kazandırabilirsiniz. <br/><br/>Prize ister ISITICI, ister SOĞUTUCU cihaz veya fan grupları bağlayabilirsiniz <br/><br/>Şartlı Priz Aç/Kapat hakkında detaylı bilgi için sitemizdeki <b><a href=\"http://www.tankkontrol.example/sorular.html\">S.S.S</a></b> bölümünü inceleyiniz"))
                    .setNegativeButton("Tamam", null)
                    .create();
            d.show();

            // Make the textview clickable. Must be called after show()
            ((TextView) d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        });

        // Help icon for the delay field. Its text ties the delay to one particular socket, but
        // this screen only stores the typed number.
        ImageView sorPSgeciktirme = findViewById(R.id.sorPSgeciktirme);
        sorPSgeciktirme.setOnClickListener(v -> {

            final AlertDialog d = new AlertDialog.Builder(DisplayMessageActivity.this)
                    .setTitle("Yardım - PS Geciktirme")
                    .setMessage(Html.fromHtml("6 nolu prizinize PROTEIN SKIMMER cihazı bağlayarak, elektrik kesilip gelme durumlarında bu prizin belirtiğiniz saniye kadar geç açılmasını sağlayabilirsiniz. <br/><br/>PS Geciktirme hakkında detaylı bilgi için sitemizdeki <b><a href=\"http://www.tankkontrol.example/sorular.html\">S.S.S</a></b> bölümünü inceleyiniz"))
                    .setNegativeButton("Tamam", null)
                    .create();
            d.show();

            // Make the textview clickable. Must be called after show()
            ((TextView) d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        });

        // Tanımladığımız adapteri spinnere set ediyoruz
        prizsec1.setAdapter(prizAdapter);
        // Applied again now that the adapter supplies entries, so the spinner shows the saved
        // name; a stored 3 shows the name from anahtar3.
        prizsec1.setSelection(selectedpriz1);
        // Spinnerden bir eleman seçildiği zaman gerçekleşecek eylemleri tanımlıyoruz
        prizsec1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Seçilen elemanın spinner üzerindeki index değerini alıyoruz
                selectedItem = parent.getSelectedItemPosition();
                // The new position is stored at once under "priz1" as a decimal string, for
                // example "4" for the name from anahtar4. Spinners also report their initial
                // selection after layout, which rewrites the same value.
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("priz1", selectedItem.toString());
                editor.apply();
            }

            // Nothing is stored when the selection is cleared, so the last saved index stays in
            // preferences.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 2 uses the same shared adapter, so its positions mean the same names as slot 1's.
        prizsec2.setAdapter(prizAdapter);
        prizsec2.setSelection(selectedpriz2);
        prizsec2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz2"; picking "???" stores "0", the same value an unsaved slot
                // reads back.
                editor.putString("priz2", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 3 is wired like slot 1; a stored value outside 0 to 6 has no matching label.
        prizsec3.setAdapter(prizAdapter);
        prizsec3.setSelection(selectedpriz3);
        prizsec3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Each listener's key number must match its spinner's number, or the choice would
                // land in another slot.
                editor.putString("priz3", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 4 repeats the pattern: attach the adapter, reselect the stored index, then listen.
        prizsec4.setAdapter(prizAdapter);
        prizsec4.setSelection(selectedpriz4);
        prizsec4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Written immediately with apply(), so no save step is needed for this choice.
                editor.putString("priz4", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 5, same shared adapter and the same immediate write.
        prizsec5.setAdapter(prizAdapter);
        prizsec5.setSelection(selectedpriz5);
        prizsec5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Position 5 would store "5", meaning the label from anahtar5.
                editor.putString("priz5", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 6 is wired exactly like the others; nothing here treats it differently.
        prizsec6.setAdapter(prizAdapter);
        prizsec6.setSelection(selectedpriz6);
        prizsec6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz6" as a decimal index string.
                editor.putString("priz6", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 7; from here the slots use the same seven labels as slots 1 to 6.
        prizsec7.setAdapter(prizAdapter);
        prizsec7.setSelection(selectedpriz7);
        prizsec7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string stored under "priz7", read back by Integer.parseInt the next time
                // the screen opens.
                editor.putString("priz7", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 8 follows the same attach, reselect and listen order.
        prizsec8.setAdapter(prizAdapter);
        prizsec8.setSelection(selectedpriz8);
        prizsec8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Position 1 stores "1", the label from anahtar1.
                editor.putString("priz8", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 9, same shared adapter.
        prizsec9.setAdapter(prizAdapter);
        prizsec9.setSelection(selectedpriz9);
        prizsec9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // The stored value is the position, never the visible name, so renaming an anahtar
                // key changes what every slot using that index displays.
                editor.putString("priz9", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 10 is wired like slot 1.
        prizsec10.setAdapter(prizAdapter);
        prizsec10.setSelection(selectedpriz10);
        prizsec10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz10"; the key has no zero padding, matching the "priz10" read
                // at start-up.
                editor.putString("priz10", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 11, same pattern.
        prizsec11.setAdapter(prizAdapter);
        prizsec11.setSelection(selectedpriz11);
        prizsec11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 11, written immediately.
                editor.putString("priz11", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 12; its index is independent of its time field's initializer.
        prizsec12.setAdapter(prizAdapter);
        prizsec12.setSelection(selectedpriz12);
        prizsec12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz12".
                editor.putString("priz12", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 13, same shared adapter and listener shape.
        prizsec13.setAdapter(prizAdapter);
        prizsec13.setSelection(selectedpriz13);
        prizsec13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 13; position 6 stores "6", the last real label.
                editor.putString("priz13", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 14 follows the same order: adapter, selection, listener.
        prizsec14.setAdapter(prizAdapter);
        prizsec14.setSelection(selectedpriz14);
        prizsec14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz14".
                editor.putString("priz14", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 15, same pattern.
        prizsec15.setAdapter(prizAdapter);
        prizsec15.setSelection(selectedpriz15);
        prizsec15.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 15, written at once.
                editor.putString("priz15", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 16 is wired like slot 1.
        prizsec16.setAdapter(prizAdapter);
        prizsec16.setSelection(selectedpriz16);
        prizsec16.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz16".
                editor.putString("priz16", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 17, same shared adapter.
        prizsec17.setAdapter(prizAdapter);
        prizsec17.setSelection(selectedpriz17);
        prizsec17.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 17, written at once.
                editor.putString("priz17", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 18 follows the same attach, reselect and listen order.
        prizsec18.setAdapter(prizAdapter);
        prizsec18.setSelection(selectedpriz18);
        prizsec18.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz18".
                editor.putString("priz18", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 19, same pattern.
        prizsec19.setAdapter(prizAdapter);
        prizsec19.setSelection(selectedpriz19);
        prizsec19.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 19, written at once.
                editor.putString("priz19", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 20 is wired like slot 1.
        prizsec20.setAdapter(prizAdapter);
        prizsec20.setSelection(selectedpriz20);
        prizsec20.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz20".
                editor.putString("priz20", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 21, same shared adapter.
        prizsec21.setAdapter(prizAdapter);
        prizsec21.setSelection(selectedpriz21);
        prizsec21.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 21, written at once.
                editor.putString("priz21", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 22 follows the same order.
        prizsec22.setAdapter(prizAdapter);
        prizsec22.setSelection(selectedpriz22);
        prizsec22.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz22".
                editor.putString("priz22", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 23, same pattern.
        prizsec23.setAdapter(prizAdapter);
        prizsec23.setSelection(selectedpriz23);
        prizsec23.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Index string for slot 23, written at once.
                editor.putString("priz23", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 24, the last slot, wired like the others.
        prizsec24.setAdapter(prizAdapter);
        prizsec24.setSelection(selectedpriz24);
        prizsec24.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "priz24".
                editor.putString("priz24", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The conditional rule picks from the same socket labels as the slots, so its index uses
        // the same meaning.
        prizsecsartli.setAdapter(prizAdapter);
        prizsecsartli.setSelection(selectedprizsartli);
        prizsecsartli.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "prizsartli" rather than a numbered key, so it never collides with
                // a slot.
                editor.putString("prizsartli", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The degree spinner uses its own three-entry adapter.
        derecesecsartli.setAdapter(dereceAdapter);
        derecesecsartli.setSelection(selectedderecesartli);
        derecesecsartli.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // A stored "1" or "2" selects the "sol" or "sag" name; "0" is the placeholder.
                editor.putString("derecesartli", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The first temperature spinner shares the 182-entry adapter with the second.
        sicakliksecsartli1.setAdapter(sicaklikAdapter);
        sicakliksecsartli1.setSelection(selectedsicakliksartli1);
        sicakliksecsartli1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // The position, not the label, is stored; choosing 20.5 stores "26".
                editor.putString("sicakliksartli1", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The second temperature spinner uses the same adapter and scale as the first.
        sicakliksecsartli2.setAdapter(sicaklikAdapter);
        sicakliksecsartli2.setSelection(selectedsicakliksartli2);
        sicakliksecsartli2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "sicakliksartli2"; choosing 36.0 stores "181".
                editor.putString("sicakliksartli2", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // No adapter is attached here; only the chosen position is stored.
        eylemsecsartli1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylemsartli1", the key read at the top of onCreate.
                editor.putString("eylemsartli1", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Second action choice of the conditional rule, handled the same way.
        eylemsecsartli2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylemsartli2".
                editor.putString("eylemsartli2", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Registered only after the restore, so only user changes reach this write.
        aktifsartlisec1.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            // The box's isChecked() equals the isChecked argument here. The flag is stored as "1"
            // or "0" so the system-property lookup in onCreate can read it back.
            if(aktifsartlisec1.isChecked()){
                editor.putString("faalsartli","1");
            }else {
                editor.putString("faalsartli","0");
            }
            editor.apply();
        });

        // Action choice for slot 1; the position is stored with no adapter set in this method.
        eylemsec1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem1"; position 0 matches the value an unsaved slot reads back.
                editor.putString("eylem1", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 2's action, same immediate write.
        eylemsec2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem2".
                editor.putString("eylem2", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 3's action.
        eylemsec3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem3" as a decimal index string.
                editor.putString("eylem3", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 4's action, same listener shape.
        eylemsec4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem4".
                editor.putString("eylem4", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 5's action.
        eylemsec5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem5".
                editor.putString("eylem5", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 6's action.
        eylemsec6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem6".
                editor.putString("eylem6", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 7's action.
        eylemsec7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem7".
                editor.putString("eylem7", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 8's action.
        eylemsec8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem8".
                editor.putString("eylem8", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 9's action.
        eylemsec9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem9".
                editor.putString("eylem9", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 10's action.
        eylemsec10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem10".
                editor.putString("eylem10", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 11's action.
        eylemsec11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem11".
                editor.putString("eylem11", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 12's action.
        eylemsec12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem12".
                editor.putString("eylem12", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 13's action.
        eylemsec13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem13".
                editor.putString("eylem13", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 14's action.
        eylemsec14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem14".
                editor.putString("eylem14", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 15's action.
        eylemsec15.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem15".
                editor.putString("eylem15", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 16's action.
        eylemsec16.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem16".
                editor.putString("eylem16", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 17's action.
        eylemsec17.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem17".
                editor.putString("eylem17", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 18's action.
        eylemsec18.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem18".
                editor.putString("eylem18", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 19's action.
        eylemsec19.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem19".
                editor.putString("eylem19", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 20's action.
        eylemsec20.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem20".
                editor.putString("eylem20", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 21's action.
        eylemsec21.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem21".
                editor.putString("eylem21", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 22's action.
        eylemsec22.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem22".
                editor.putString("eylem22", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 23's action.
        eylemsec23.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem23".
                editor.putString("eylem23", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Slot 24's action, the last of the numbered action listeners.
        eylemsec24.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getSelectedItemPosition();
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                // Stored under "eylem24".
                editor.putString("eylem24", selectedItem.toString());
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Enabled flag for slot 1. It is attached after setChecked, so only user taps write.
        aktifsec1.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            // "1" and "0" are the only values written, matching the two system properties set at
            // the start of onCreate.
            if(aktifsec1.isChecked()){
                editor.putString("faal1","1");
            }else {
                editor.putString("faal1","0");
            }
            editor.apply();
        });

        // Slot 2's enabled flag, stored under "faal2".
        aktifsec2.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec2.isChecked()){
                editor.putString("faal2","1");
            }else {
                editor.putString("faal2","0");
            }
            editor.apply();
        });

        // Slot 3's enabled flag, stored under "faal3".
        aktifsec3.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec3.isChecked()){
                editor.putString("faal3","1");
            }else {
                editor.putString("faal3","0");
            }
            editor.apply();
        });

        // Slot 4's enabled flag, stored under "faal4".
        aktifsec4.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec4.isChecked()){
                editor.putString("faal4","1");
            }else {
                editor.putString("faal4","0");
            }
            editor.apply();
        });

        // Slot 5's enabled flag, stored under "faal5".
        aktifsec5.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec5.isChecked()){
                editor.putString("faal5","1");
            }else {
                editor.putString("faal5","0");
            }
            editor.apply();
        });

        // Slot 6's enabled flag, stored under "faal6".
        aktifsec6.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec6.isChecked()){
                editor.putString("faal6","1");
            }else {
                editor.putString("faal6","0");
            }
            editor.apply();
        });

        // Slot 7's enabled flag; the faal7 field keeps its start-up value even after this write.
        aktifsec7.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec7.isChecked()){
                editor.putString("faal7","1");
            }else {
                editor.putString("faal7","0");
            }
            editor.apply();
        });

        // Slot 8's enabled flag, stored under "faal8".
        aktifsec8.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec8.isChecked()){
                editor.putString("faal8","1");
            }else {
                editor.putString("faal8","0");
            }
            editor.apply();
        });

        // Slot 9's enabled flag, stored under "faal9".
        aktifsec9.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec9.isChecked()){
                editor.putString("faal9","1");
            }else {
                editor.putString("faal9","0");
            }
            editor.apply();
        });

        // Slot 10's enabled flag, stored under "faal10".
        aktifsec10.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec10.isChecked()){
                editor.putString("faal10","1");
            }else {
                editor.putString("faal10","0");
            }
            editor.apply();
        });

        // Slot 11's enabled flag, stored under "faal11".
        aktifsec11.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec11.isChecked()){
                editor.putString("faal11","1");
            }else {
                editor.putString("faal11","0");
            }
            editor.apply();
        });

        // Slot 12's enabled flag, stored under "faal12".
        aktifsec12.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec12.isChecked()){
                editor.putString("faal12","1");
            }else {
                editor.putString("faal12","0");
            }
            editor.apply();
        });

        // Slot 13's enabled flag, stored under "faal13".
        aktifsec13.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec13.isChecked()){
                editor.putString("faal13","1");
            }else {
                editor.putString("faal13","0");
            }
            editor.apply();
        });

        // Slot 14's enabled flag, stored under "faal14".
        aktifsec14.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec14.isChecked()){
                editor.putString("faal14","1");
            }else {
                editor.putString("faal14","0");
            }
            editor.apply();
        });

        // Slot 15's enabled flag, stored under "faal15".
        aktifsec15.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec15.isChecked()){
                editor.putString("faal15","1");
            }else {
                editor.putString("faal15","0");
            }
            editor.apply();
        });

        // Slot 16's enabled flag, stored under "faal16".
        aktifsec16.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec16.isChecked()){
                editor.putString("faal16","1");
            }else {
                editor.putString("faal16","0");
            }
            editor.apply();
        });

        // Slot 17's enabled flag, stored under "faal17".
        aktifsec17.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec17.isChecked()){
                editor.putString("faal17","1");
            }else {
                editor.putString("faal17","0");
            }
            editor.apply();
        });

        // Slot 18's enabled flag, stored under "faal18".
        aktifsec18.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec18.isChecked()){
                editor.putString("faal18","1");
            }else {
                editor.putString("faal18","0");
            }
            editor.apply();
        });

        // Slot 19's enabled flag, stored under "faal19".
        aktifsec19.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec19.isChecked()){
                editor.putString("faal19","1");
            }else {
                editor.putString("faal19","0");
            }
            editor.apply();
        });

        // Slot 20's enabled flag, stored under "faal20".
        aktifsec20.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec20.isChecked()){
                editor.putString("faal20","1");
            }else {
                editor.putString("faal20","0");
            }
            editor.apply();
        });

        // Slot 21's enabled flag, stored under "faal21".
        aktifsec21.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec21.isChecked()){
                editor.putString("faal21","1");
            }else {
                editor.putString("faal21","0");
            }
            editor.apply();
        });

        // Slot 22's enabled flag, stored under "faal22".
        aktifsec22.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec22.isChecked()){
                editor.putString("faal22","1");
            }else {
                editor.putString("faal22","0");
            }
            editor.apply();
        });

        // Slot 23's enabled flag, stored under "faal23".
        aktifsec23.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec23.isChecked()){
                editor.putString("faal23","1");
            }else {
                editor.putString("faal23","0");
            }
            editor.apply();
        });

        // Slot 24's enabled flag, the last one, stored under "faal24".
        aktifsec24.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            SharedPreferences.Editor editor = sharedPrefpriz.edit();
            if(aktifsec24.isChecked()){
                editor.putString("faal24","1");
            }else {
                editor.putString("faal24","0");
            }
            editor.apply();
        });

        // With no stored time, the picker opens at the current clock time. Otherwise it opens at
        // the parsed or last picked time, so saat1 and dakika1 are never null when passed below.
        btnSaatSec1.setOnClickListener(v -> {
            if (zaman1.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat1 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika1 = takvim.get(Calendar.MINUTE);
            }
            // Theme id 0 lets the dialog use the default time picker theme. The final true selects
            // 24-hour mode, which matches the two-digit hour the callback writes.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                // %02d pads each part, so hour 9 and minute 5 become "09:05", the fixed shape the
                // parse in onCreate depends on.
                btnSaatSec1.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman1", ilkzaman);
                // Updating the fields makes the next opening start at this time, and a non-"??:??"
                // zaman1 stops the clock branch from resetting it.
                saat1 = hourOfDay; dakika1 = minute; zaman1 = ilkzaman;
                editor.apply();
            }, saat1, dakika1, true);
            // The dialog itself is passed as the click listener, so the relabelled buttons keep
            // its built-in behaviour: positive delivers the time to the callback above, negative
            // only closes.
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 2's picker follows the slot 1 pattern: clock time if unsaved, else the remembered
        // time.
        btnSaatSec2.setOnClickListener(v -> {
            if (zaman2.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat2 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika2 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec2.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman2", ilkzaman);
                // Keeps slot 2's fields in step with what was just stored under "zaman2".
                saat2 = hourOfDay; dakika2 = minute; zaman2 = ilkzaman;
                editor.apply();
            }, saat2, dakika2, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 3's picker; a stored "23:59" opens it at hour 23, minute 59.
        btnSaatSec3.setOnClickListener(v -> {
            if (zaman3.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat3 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika3 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec3.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman3", ilkzaman);
                // Keeps slot 3's fields in step with the stored "zaman3".
                saat3 = hourOfDay; dakika3 = minute; zaman3 = ilkzaman;
                editor.apply();
            }, saat3, dakika3, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 4's picker, same pattern.
        btnSaatSec4.setOnClickListener(v -> {
            if (zaman4.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat4 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika4 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec4.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman4", ilkzaman);
                // Keeps slot 4's fields in step with the stored "zaman4".
                saat4 = hourOfDay; dakika4 = minute; zaman4 = ilkzaman;
                editor.apply();
            }, saat4, dakika4, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 5's picker; the clock is read only when the slot is still "??:??".
        btnSaatSec5.setOnClickListener(v -> {
            if (zaman5.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat5 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika5 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec5.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman5", ilkzaman);
                // Keeps slot 5's fields in step with the stored "zaman5".
                saat5 = hourOfDay; dakika5 = minute; zaman5 = ilkzaman;
                editor.apply();
            }, saat5, dakika5, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 6's picker, same pattern.
        btnSaatSec6.setOnClickListener(v -> {
            if (zaman6.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat6 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika6 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec6.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman6", ilkzaman);
                // Keeps slot 6's fields in step with the stored "zaman6".
                saat6 = hourOfDay; dakika6 = minute; zaman6 = ilkzaman;
                editor.apply();
            }, saat6, dakika6, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 7's picker; hour 0 and minute 0 are written as "00:00", not "??:??".
        btnSaatSec7.setOnClickListener(v -> {
            if (zaman7.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat7 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika7 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec7.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman7", ilkzaman);
                // Keeps slot 7's fields in step with the stored "zaman7".
                saat7 = hourOfDay; dakika7 = minute; zaman7 = ilkzaman;
                editor.apply();
            }, saat7, dakika7, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 8's picker, same pattern.
        btnSaatSec8.setOnClickListener(v -> {
            if (zaman8.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat8 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika8 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec8.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman8", ilkzaman);
                // Keeps slot 8's fields in step with the stored "zaman8".
                saat8 = hourOfDay; dakika8 = minute; zaman8 = ilkzaman;
                editor.apply();
            }, saat8, dakika8, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 9's picker, same pattern.
        btnSaatSec9.setOnClickListener(v -> {
            if (zaman9.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat9 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika9 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec9.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman9", ilkzaman);
                // Keeps slot 9's fields in step with the stored "zaman9".
                saat9 = hourOfDay; dakika9 = minute; zaman9 = ilkzaman;
                editor.apply();
            }, saat9, dakika9, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 10's picker, same pattern.
        btnSaatSec10.setOnClickListener(v -> {
            if (zaman10.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat10 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika10 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec10.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman10", ilkzaman);
                // Keeps slot 10's fields in step with the stored "zaman10".
                saat10 = hourOfDay; dakika10 = minute; zaman10 = ilkzaman;
                editor.apply();
            }, saat10, dakika10, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 11's picker, same pattern.
        btnSaatSec11.setOnClickListener(v -> {
            if (zaman11.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat11 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika11 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec11.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman11", ilkzaman);
                // Keeps slot 11's fields in step with the stored "zaman11".
                saat11 = hourOfDay; dakika11 = minute; zaman11 = ilkzaman;
                editor.apply();
            }, saat11, dakika11, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 12's picker. zaman12 holds the stored text here, so an unsaved slot still opens at
        // the clock time.
        btnSaatSec12.setOnClickListener(v -> {
            if (zaman12.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat12 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika12 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec12.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman12", ilkzaman);
                // Keeps slot 12's fields in step with the stored "zaman12".
                saat12 = hourOfDay; dakika12 = minute; zaman12 = ilkzaman;
                editor.apply();
            }, saat12, dakika12, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 13's picker, same pattern.
        btnSaatSec13.setOnClickListener(v -> {
            if (zaman13.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat13 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika13 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec13.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman13", ilkzaman);
                // Keeps slot 13's fields in step with the stored "zaman13".
                saat13 = hourOfDay; dakika13 = minute; zaman13 = ilkzaman;
                editor.apply();
            }, saat13, dakika13, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 14's picker, same pattern.
        btnSaatSec14.setOnClickListener(v -> {
            if (zaman14.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat14 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika14 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec14.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman14", ilkzaman);
                // Keeps slot 14's fields in step with the stored "zaman14".
                saat14 = hourOfDay; dakika14 = minute; zaman14 = ilkzaman;
                editor.apply();
            }, saat14, dakika14, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 15's picker, same pattern.
        btnSaatSec15.setOnClickListener(v -> {
            if (zaman15.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat15 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika15 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec15.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman15", ilkzaman);
                // Keeps slot 15's fields in step with the stored "zaman15".
                saat15 = hourOfDay; dakika15 = minute; zaman15 = ilkzaman;
                editor.apply();
            }, saat15, dakika15, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 16's picker, same pattern.
        btnSaatSec16.setOnClickListener(v -> {
            if (zaman16.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat16 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika16 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec16.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman16", ilkzaman);
                // Keeps slot 16's fields in step with the stored "zaman16".
                saat16 = hourOfDay; dakika16 = minute; zaman16 = ilkzaman;
                editor.apply();
            }, saat16, dakika16, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 17's picker, same pattern.
        btnSaatSec17.setOnClickListener(v -> {
            if (zaman17.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat17 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika17 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec17.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman17", ilkzaman);
                // Keeps slot 17's fields in step with the stored "zaman17".
                saat17 = hourOfDay; dakika17 = minute; zaman17 = ilkzaman;
                editor.apply();
            }, saat17, dakika17, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 18's picker, same pattern.
        btnSaatSec18.setOnClickListener(v -> {
            if (zaman18.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat18 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika18 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec18.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman18", ilkzaman);
                // Keeps slot 18's fields in step with the stored "zaman18".
                saat18 = hourOfDay; dakika18 = minute; zaman18 = ilkzaman;
                editor.apply();
            }, saat18, dakika18, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 19's picker, same pattern.
        btnSaatSec19.setOnClickListener(v -> {
            if (zaman19.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat19 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika19 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec19.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman19", ilkzaman);
                // Keeps slot 19's fields in step with the stored "zaman19".
                saat19 = hourOfDay; dakika19 = minute; zaman19 = ilkzaman;
                editor.apply();
            }, saat19, dakika19, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 20's picker, same pattern.
        btnSaatSec20.setOnClickListener(v -> {
            if (zaman20.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat20 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika20 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec20.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman20", ilkzaman);
                // Keeps slot 20's fields in step with the stored "zaman20".
                saat20 = hourOfDay; dakika20 = minute; zaman20 = ilkzaman;
                editor.apply();
            }, saat20, dakika20, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 21's picker, same pattern.
        btnSaatSec21.setOnClickListener(v -> {
            if (zaman21.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat21 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika21 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec21.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman21", ilkzaman);
                // Keeps slot 21's fields in step with the stored "zaman21".
                saat21 = hourOfDay; dakika21 = minute; zaman21 = ilkzaman;
                editor.apply();
            }, saat21, dakika21, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 22's picker, same pattern.
        btnSaatSec22.setOnClickListener(v -> {
            if (zaman22.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat22 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika22 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec22.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman22", ilkzaman);
                // Keeps slot 22's fields in step with the stored "zaman22".
                saat22 = hourOfDay; dakika22 = minute; zaman22 = ilkzaman;
                editor.apply();
            }, saat22, dakika22, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 23's picker, same pattern.
        btnSaatSec23.setOnClickListener(v -> {
            if (zaman23.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat23 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika23 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec23.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman23", ilkzaman);
                // Keeps slot 23's fields in step with the stored "zaman23".
                saat23 = hourOfDay; dakika23 = minute; zaman23 = ilkzaman;
                editor.apply();
            }, saat23, dakika23, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });

        // Slot 24's picker. As with slot 12, its "00:00" initializer is already replaced, so an
        // unsaved slot opens at the clock time.
        btnSaatSec24.setOnClickListener(v -> {
            if (zaman24.equals("??:??")) {
                Calendar takvim = Calendar.getInstance();
                saat24 = takvim.get(Calendar.HOUR_OF_DAY);
                dakika24 = takvim.get(Calendar.MINUTE);
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 0, (view, hourOfDay, minute) -> {
                btnSaatSec24.setText(String.format("%02d:%02d", hourOfDay, minute));
                String ilkzaman = String.format("%02d:%02d", hourOfDay, minute);
                SharedPreferences.Editor editor = sharedPrefpriz.edit();
                editor.putString("zaman24", ilkzaman);
                // Keeps slot 24's fields in step with the stored "zaman24".
                saat24 = hourOfDay; dakika24 = minute; zaman24 = ilkzaman;
                editor.apply();
            }, saat24, dakika24, true);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, "Seç", timePickerDialog);
            timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "İptal", timePickerDialog);
            timePickerDialog.show();
        });
    }

    /**
     * Reports a screen view each time the activity comes to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so returning to this screen logs another
        // screen-view event.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Both parameters are fixed strings, so every event from this screen carries the same name
        // and class pair.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ZamanlamaEkran");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Zamanlama Aktivitesi");

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle);
    }

}
