/*
 * Runs the main screen of an app that drives a remote box with six switches over MQTT. It reads
 * names, calibration offsets, the broker channel and schedules from the "prizisimleri"
 * preferences, builds topic names from the stored id and password, and gets a client from
 * PahoMqttClient. Three timers post work to the UI thread: a status label refresh every second, a
 * single subscribe once connected, and a resubscribe every 50 seconds. The callback set in
 * mqttCallback turns incoming messages into readings, switch states, a version check and dialogs.
 * Toggling a switch publishes "00000" or "11111"; onRestart reloads settings, may publish the
 * schedule, and relaunches when needed.
 */
package com.zenrivio.aquaboxtr3;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.mqtt.android.service.MqttAndroidClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Holds state shared by the lifecycle methods, the timer runnables and the MQTT callback:
 * cihaz_adi, the three calibration fields and client. onRestart rewrites cihazbroker,
 * cihazusername and cihazpassword but never rebuilds client, so a new broker only takes effect
 * when the activity is relaunched and onCreate runs again.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Topic prefix for every subscribe and publish. The initial value is replaced in onCreate
     * before any timer can build a topic from it.
     */
    public String cihaz_adi = "1111111";
    /**
     * Label shown in the cihaz1 view. It is only displayed and never used in a topic.
     */
    public String cihaz_adi_goster = "AquaBoxTR Kutusu Yok";
    /**
     * solkalibrasyon and sagkalibrasyon are added to incoming temperatures, and wattkalibrasyon
     * multiplies incoming power. Each keeps its previous value when the stored index is not one of
     * "0" to "10". In onCreate that previous value is the 0.0 set here, which for wattkalibrasyon
     * means power would display as 0.
     */
    public double solkalibrasyon = 0.0, sagkalibrasyon = 0.0, wattkalibrasyon = 0.0;
    /**
     * Broker address and credentials chosen by the cihazkanal preference. They stay empty strings
     * when the stored channel matches no case, and are passed to getMqttClient as they are.
     */
    public String cihazbroker = "", cihazusername = "", cihazpassword = "";
    /**
     * Reassigned in onCreate and onRestart. Every read and write in this class uses the same
     * "prizisimleri" file.
     */
    public SharedPreferences sharedPref;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Formats the arrival time stamped next to each temperature and power reading, for example
     * "14:03:27". It uses the device's default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Client returned by PahoMqttClient.getMqttClient. It is passed back into every subscribe and
     * publish call, and it is the object whose callback mqttCallback sets.
     */
    private MqttAndroidClient client = null;
    /**
     * Helper that builds client and wraps subscribe and publish. Its mqttAndroidClient field is
     * the one polled for isConnected by the timers, onRestart and messageArrived.
     */
    private PahoMqttClient pahoMqttClient;
    /**
     * The six switches stay null until ilkdurum assigns them. Any code that touches them, such as
     * anahtarlaridinle and the state branches of messageArrived, must run after ilkdurum.
     */
    private SwitchPlus Anahtar1, Anahtar2, Anahtar3, Anahtar4, Anahtar5, Anahtar6;
    /**
     * One listener shared by all six switches. It tells them apart by view id, and messageArrived
     * detaches it while applying a state reported by the box.
     */
    CompoundButton.OnCheckedChangeListener switchListener;
    /**
     * timer refreshes the status label, myTimerS performs the first subscribe and then cancels
     * itself, and timerS resubscribes periodically. All three are cancelled in onDestroy.
     */
    private Timer timer, timerS, myTimerS;

    /**
     * Sets up the screen from stored preferences, builds the MQTT client, starts a background
     * fetch of the latest available version text, and wires the update dialog, the callback, the
     * switches and the three timers. The order of the last calls matters: ilkdurum must run before
     * anahtarlaridinle, and both must run before any state message can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //Firebase Tanımlanıyor
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reads only. The switch names, calibration indexes and channel written by other screens
        // are picked up here, and again in onRestart.
        sharedPref = this.getSharedPreferences("prizisimleri", Context.MODE_PRIVATE);
        //göstereceğimiz veriler sharedpreferencesten burada çekiliyor
        TextView textViewpriz1 = findViewById(R.id.priz1);
        TextView textViewpriz2 = findViewById(R.id.priz2);
        TextView textViewpriz3 = findViewById(R.id.priz3);
        TextView textViewpriz4 = findViewById(R.id.priz4);
        TextView textViewpriz5 = findViewById(R.id.priz5);
        TextView textViewpriz6 = findViewById(R.id.priz6);
        // Each name defaults to "Anahtar1" through "Anahtar6" when nothing is stored under its
        // key.
        textViewpriz1.setText(sharedPref.getString("anahtar1", "Anahtar1"));
        textViewpriz2.setText(sharedPref.getString("anahtar2", "Anahtar2"));
        textViewpriz3.setText(sharedPref.getString("anahtar3", "Anahtar3"));
        textViewpriz4.setText(sharedPref.getString("anahtar4", "Anahtar4"));
        textViewpriz5.setText(sharedPref.getString("anahtar5", "Anahtar5"));
        textViewpriz6.setText(sharedPref.getString("anahtar6", "Anahtar6"));
        //------------------------------------------------------------------------
        String solkalibre = sharedPref.getString("solkalibre", "5");
        String sagkalibre = sharedPref.getString("sagkalibre", "5");
        String wattkalibre = sharedPref.getString("wattkalibre", "5");
        String cihazkanal = sharedPref.getString("cihazkanal", "1");

        // Picks the broker address, user and password string resources for the stored channel.
        // Only "1" to "6", "11" to "16", "21" and "22" have cases. Any other value leaves the
        // three fields empty. The same table is repeated in onRestart, so the two must be kept in
        // step.
        switch (cihazkanal) {
            case "1":
                cihazbroker = getString(R.string.MQTT_server1);
                cihazusername = getString(R.string.MQTT_user1);
                cihazpassword = getString(R.string.MQTT_pass1);
                break;
            case "2":
                cihazbroker = getString(R.string.MQTT_server2);
                cihazusername = getString(R.string.MQTT_user2);
                cihazpassword = getString(R.string.MQTT_pass2);
                break;
            case "3":
                cihazbroker = getString(R.string.MQTT_server3);
                cihazusername = getString(R.string.MQTT_user3);
                cihazpassword = getString(R.string.MQTT_pass3);
                break;
            case "4":
                cihazbroker = getString(R.string.MQTT_server4);
                cihazusername = getString(R.string.MQTT_user4);
                cihazpassword = getString(R.string.MQTT_pass4);
                break;
            case "5":
                cihazbroker = getString(R.string.MQTT_server5);
                cihazusername = getString(R.string.MQTT_user5);
                cihazpassword = getString(R.string.MQTT_pass5);
                break;
            case "6":
                cihazbroker = getString(R.string.MQTT_server6);
                cihazusername = getString(R.string.MQTT_user6);
                cihazpassword = getString(R.string.MQTT_pass6);
                break;
            case "11":
                cihazbroker = getString(R.string.MQTT_server11);
                cihazusername = getString(R.string.MQTT_user11);
                cihazpassword = getString(R.string.MQTT_pass11);
                break;
            case "12":
                cihazbroker = getString(R.string.MQTT_server12);
                cihazusername = getString(R.string.MQTT_user12);
                cihazpassword = getString(R.string.MQTT_pass12);
                break;
            case "13":
                cihazbroker = getString(R.string.MQTT_server13);
                cihazusername = getString(R.string.MQTT_user13);
                cihazpassword = getString(R.string.MQTT_pass13);
                break;
            case "14":
                cihazbroker = getString(R.string.MQTT_server14);
                cihazusername = getString(R.string.MQTT_user14);
                cihazpassword = getString(R.string.MQTT_pass14);
                break;
            case "15":
                cihazbroker = getString(R.string.MQTT_server15);
                cihazusername = getString(R.string.MQTT_user15);
                cihazpassword = getString(R.string.MQTT_pass15);
                break;
            case "16":
                cihazbroker = getString(R.string.MQTT_server16);
                cihazusername = getString(R.string.MQTT_user16);
                cihazpassword = getString(R.string.MQTT_pass16);
                break;
            case "21":
                cihazbroker = getString(R.string.MQTT_server21);
                cihazusername = getString(R.string.MQTT_user21);
                cihazpassword = getString(R.string.MQTT_pass21);
                break;
            case "22":
                cihazbroker = getString(R.string.MQTT_server22);
                cihazusername = getString(R.string.MQTT_user22);
                cihazpassword = getString(R.string.MQTT_pass22);
                break;
        }
        // Maps index n from "0" to "10" to an offset of (5 - n) × 0.1. For example "2" gives 0.3
        // and "8" gives -0.3. messageArrived adds this offset to the derece1 reading, and
        // onRestart subtracts it from thresholds before sending them.
        switch (solkalibre) {
            case "0":
                solkalibrasyon = 0.5;
                break;
            case "1":
                solkalibrasyon = 0.4;
                break;
            case "2":
                solkalibrasyon = 0.3;
                break;
            case "3":
                solkalibrasyon = 0.2;
                break;
            case "4":
                solkalibrasyon = 0.1;
                break;
            case "5":
                solkalibrasyon = 0;
                break;
            case "6":
                solkalibrasyon = -0.1;
                break;
            case "7":
                solkalibrasyon = -0.2;
                break;
            case "8":
                solkalibrasyon = -0.3;
                break;
            case "9":
                solkalibrasyon = -0.4;
                break;
            case "10":
                solkalibrasyon = -0.5;
                break;

        }
        // Same mapping as the left offset, applied to the derece2 reading. For example "0" gives
        // 0.5 and "10" gives -0.5.
        switch (sagkalibre) {
            case "0":
                sagkalibrasyon = 0.5;
                break;
            case "1":
                sagkalibrasyon = 0.4;
                break;
            case "2":
                sagkalibrasyon = 0.3;
                break;
            case "3":
                sagkalibrasyon = 0.2;
                break;
            case "4":
                sagkalibrasyon = 0.1;
                break;
            case "5":
                sagkalibrasyon = 0;
                break;
            case "6":
                sagkalibrasyon = -0.1;
                break;
            case "7":
                sagkalibrasyon = -0.2;
                break;
            case "8":
                sagkalibrasyon = -0.3;
                break;
            case "9":
                sagkalibrasyon = -0.4;
                break;
            case "10":
                sagkalibrasyon = -0.5;
                break;

        }
        // Maps index n to a factor of 1.0 + (5 - n) × 0.02. For example "0" gives 1.1, "5" gives
        // 1.0 and "7" gives 0.96. messageArrived multiplies the raw watt reading by it.
        switch (wattkalibre) {
            case "0":
                wattkalibrasyon = 1.1;
                break;
            case "1":
                wattkalibrasyon = 1.08;
                break;
            case "2":
                wattkalibrasyon = 1.06;
                break;
            case "3":
                wattkalibrasyon = 1.04;
                break;
            case "4":
                wattkalibrasyon = 1.02;
                break;
            case "5":
                wattkalibrasyon = 1.0;
                break;
            case "6":
                wattkalibrasyon = 0.98;
                break;
            case "7":
                wattkalibrasyon = 0.96;
                break;
            case "8":
                wattkalibrasyon = 0.94;
                break;
            case "9":
                wattkalibrasyon = 0.92;
                break;
            case "10":
                wattkalibrasyon = 0.90;
                break;
        }
        //------------------------------------------------------------------------
        cihaz_adi = sharedPref.getString("cihazid", "Kutusu Yok");
        cihaz_adi = "AQ" + cihaz_adi + sharedPref.getString("cihazsifre", "1111111");
        // The label shows only the id, never the stored password part of the prefix.
        cihaz_adi_goster = "AquaBoxTR-" + sharedPref.getString("cihazid", "Kutusu Yok");
        TextView textViewCihaz = findViewById(R.id.cihaz1);
        textViewCihaz.setText(cihaz_adi_goster);
        TextView websayfasi = findViewById(R.id.websayfasi);
        // LinkMovementMethod lets links inside the websayfasi text respond to taps.
        websayfasi.setMovementMethod(LinkMovementMethod.getInstance());
        Random rand = new Random();
        // nextInt(999999) returns 0 to 999998, so n runs from 1 to 999999. This gives each launch
        // a client id such as "MUSTERI42", which makes it unlikely that two phones present the
        // same id to the broker. Under MQTT, a broker drops an older session when a new one
        // connects with the same id.
        int n = rand.nextInt(999999) + 1;
        String clientId = "MUSTERI" + n;

        // The client is built once here. Every later call passes this client back, and onRestart
        // relaunches the activity instead of building a new one.
        pahoMqttClient = new PahoMqttClient();
        client = pahoMqttClient.getMqttClient(getApplicationContext(), cihazbroker, clientId, cihazusername, cihazpassword);
        BottomNavigationView navView = findViewById(R.id.navigation);
        // Bottom navigation taps go to mOnNavigationItemSelectedListener, which opens the other
        // screens or exits the process.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        //----GÜNCELLEME KONUSU ALT KISIMDA------------------------------------------------------------------------
        final Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // A plain GET that reads the whole body into memory.
                    URL content = new URL("http://www.update.example/guncelleme/guncel.txt");
                    HttpURLConnection urlConnection = (HttpURLConnection) content.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    InputStream inputStream = urlConnection.getInputStream();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int okunan;
                    // Copies the body in chunks of up to 1024 bytes until read returns -1 at end
                    // of stream, so a body of any length is kept whole.
                    while ((okunan = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, okunan);
                    }
                    inputStream.close();
                    urlConnection.disconnect();
                    // Views may only be changed on the UI thread, so the label update is posted
                    // there. The stream is closed only after its text has been copied into the
                    // button.
                    runOnUiThread(() -> {
                        Button surumbuton = findViewById(R.id.surumbuton);
                        // toString decodes the bytes with the platform default charset. Only the
                        // digits of this text matter later, because the version branch strips
                        // everything else.
                        surumbuton.setText(byteArrayOutputStream.toString());
                        try {
                            byteArrayOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
        Button surumbuton = findViewById(R.id.surumbuton);
        // Tapping surumbuton asks for confirmation first. Only "Evet" calls guncelle, and "İptal"
        // simply closes the dialog.
        surumbuton.setOnClickListener(v -> new AlertDialog.Builder(MainActivity.this)
                .setTitle("Güncelleme Yapılacak!")
                .setMessage("Bu işlem internet bağlantı hızınıza bağlı olarak 1-2 dk sürebilir. İşlem sonunda priz kutunuz 5 sn boyunca resetlenecetir. Güncelleme sırasında kutu yanında olmanız faydalı olacaktır. \n\nGüncelleme yapmak istediğinize emin misiniz?")
                .setPositiveButton("Evet", (dialog, which) -> {
                    // ActivityNotFoundException is caught and ignored, so a failure here closes
                    // the dialog without further notice.
                    try {
                        guncelle();
                    } catch (ActivityNotFoundException e) {
                    }
                })
                .setNegativeButton("İptal", null)
                .show());
        // The callback is registered before any subscription exists. The timers below only
        // subscribe once the client is connected, so no message arrives before ilkdurum has
        // assigned the switches.
        mqttCallback();
        ilkdurum();
        // Attaching the listener needs the switch fields filled in by ilkdurum on the line above.
        // Swapping these two calls would throw a NullPointerException.
        anahtarlaridinle();
        //-----------------------------------------------------------------------------------------
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ScheduleTasks();
            }
        }, 0, 1000);
        // Schedule to run after every 1 second(1000 millisecond)
        myTimerS = new Timer();
        myTimerS.schedule(new TimerTask() {
            @Override
            public void run() {
                if (pahoMqttClient.mqttAndroidClient.isConnected()) {
                    ScheduleSubscribe();
                    Log.e("MyActivity", "İLKGİRİŞ de subscribe");
                    // Setting the field to null tells onDestroy that this timer has already
                    // stopped. The null check guards against a task that is still running after
                    // cancel.
                    if (myTimerS != null) {
                        myTimerS.cancel();
                        myTimerS = null;
                    }
                }
            }
        }, 0, 1000);
        // Also fires at time 0 and then every 50000 ms. It subscribes again whenever the client is
        // connected, which restores the topics after a reconnect. Each pass also publishes "SOR"
        // through RunScheduledSubs.
        timerS = new Timer();
        timerS.schedule(new TimerTask() {
            @Override
            public void run() {
                if (pahoMqttClient.mqttAndroidClient.isConnected()) {
                    ScheduleSubscribe();
                    Log.e("MyActivity", "50 SANİYE de bir subscribe");
                }
            }
        }, 0, 50000);  //50 saniyede bir subscribe
    }

    /**
     * Called from the timer thread. It only posts RunScheduledTasks, because that runnable touches
     * views.
     */
    private void ScheduleTasks() {
        runOnUiThread(RunScheduledTasks);
    }

    /**
     * Called from both subscribe timers. It posts RunScheduledSubs to the UI thread, because that
     * runnable also changes cnxStatus2.
     */
    private void ScheduleSubscribe() {
        runOnUiThread(RunScheduledSubs);
    }

    /**
     * Refreshes the connection label each second from isConnected alone. When the link is down it
     * also marks cnxStatus2 as unknown, because no box message can arrive. When the link is up,
     * cnxStatus2 is left to RunScheduledSubs and messageArrived.
     */
    private final Runnable RunScheduledTasks = new Runnable() {
        @Override
        public void run() {
            TextView cnxStatus = findViewById(R.id.cnxStatus);
            if (pahoMqttClient.mqttAndroidClient.isConnected()) {
                cnxStatus.setTextColor(getResources().getColor(R.color.coloryesil, null));
                cnxStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cnxStatus.setText("Telefon Kanala Bağlı\r\n");
            } else {
                // Red text on both labels means the phone has no broker link, so the box's state
                // cannot be known.
                cnxStatus.setTextColor(getResources().getColor(R.color.colorkirmizi, null));
                cnxStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                TextView cnxStatus2 = findViewById(R.id.cnxStatus2);
                cnxStatus2.setTextColor(getResources().getColor(R.color.colorkirmizi, null));
                cnxStatus2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cnxStatus2.setText("Kutu Durumu Bilinmiyor. Bekleyiniz" + "\r\n");
                cnxStatus.setText("Kanal Bağlantısı (Internet) Yok!" + "\r\n");
            }
        }
    };

    /**
     * Subscribes to twelve topics under cihaz_adi: six switch states, two temperatures, power,
     * version, the schedule result and the update result, each with QoS 1. It then sends "SOR" to
     * the first switch's command topic. The connected check is repeated because the link may have
     * dropped between the timer's check and this post.
     */
    private final Runnable RunScheduledSubs = new Runnable() {
        @Override
        public void run() {
            if (pahoMqttClient.mqttAndroidClient.isConnected()) {
                String topic1 = cihaz_adi + "/state1";
                String topic2 = cihaz_adi + "/state2";
                String topic3 = cihaz_adi + "/state3";
                String topic4 = cihaz_adi + "/state4";
                String topic5 = cihaz_adi + "/state5";
                String topic6 = cihaz_adi + "/state6";
                String topic7 = cihaz_adi + "/derece1";
                String topic8 = cihaz_adi + "/derece2";
                String topic9 = cihaz_adi + "/watt";
                String topic10 = cihaz_adi + "/version";
                String topic11 = cihaz_adi + "/zaman";
                String topic12 = cihaz_adi + "/guncelle";
                String publishtopic1 = cihaz_adi + "-1";
                // Each subscribe has its own try, so a failure on one topic is logged without
                // stopping the rest.
                try {
                    pahoMqttClient.subscribe(client, topic1, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic2, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic3, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic4, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic5, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic6, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic7, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic8, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic9, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic10, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic11, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    pahoMqttClient.subscribe(client, topic12, 1);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
                try {
                    // Marks the box as unreachable before asking. Any message that arrives
                    // afterwards turns cnxStatus2 green in messageArrived, so the label stays red
                    // only if the box never answers.
                    TextView cnxStatus2 = findViewById(R.id.cnxStatus2);
                    cnxStatus2.setTextColor(getResources().getColor(R.color.colorkirmizi, null));
                    cnxStatus2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    cnxStatus2.setText("Kutunun Kanal Bağlantısı Yok!" + "\r\n");
                    pahoMqttClient.publishMessage(client, "SOR", 1, publishtopic1);
                } catch (MqttException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Runs when the user returns from another screen. It reloads everything onCreate read, builds
     * and optionally publishes the schedule string, and then either relaunches the activity or
     * re-registers the callback and subscribes at once. Relaunch happens when the channel changed
     * or the client is no longer connected.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MyActivity", "ONRESTART GİRİLDİ");
        // Reloaded because the settings, calibration and schedule screens may have written new
        // values while this activity was stopped.
        sharedPref = this.getSharedPreferences("prizisimleri", Context.MODE_PRIVATE);
        //göstereceğimiz veriler sharedpreferencesten burada çekiliyor
        TextView textViewpriz1 = findViewById(R.id.priz1);
        TextView textViewpriz2 = findViewById(R.id.priz2);
        TextView textViewpriz3 = findViewById(R.id.priz3);
        TextView textViewpriz4 = findViewById(R.id.priz4);
        TextView textViewpriz5 = findViewById(R.id.priz5);
        TextView textViewpriz6 = findViewById(R.id.priz6);
        textViewpriz1.setText(sharedPref.getString("anahtar1", "Anahtar1"));
        textViewpriz2.setText(sharedPref.getString("anahtar2", "Anahtar2"));
        textViewpriz3.setText(sharedPref.getString("anahtar3", "Anahtar3"));
        textViewpriz4.setText(sharedPref.getString("anahtar4", "Anahtar4"));
        textViewpriz5.setText(sharedPref.getString("anahtar5", "Anahtar5"));
        textViewpriz6.setText(sharedPref.getString("anahtar6", "Anahtar6"));
        //------------------------------------------------------------------------
        String solkalibre = sharedPref.getString("solkalibre", "5");
        String sagkalibre = sharedPref.getString("sagkalibre", "5");
        String wattkalibre = sharedPref.getString("wattkalibre", "5");
        String cihazkanal = sharedPref.getString("cihazkanal", "1");
        // Set to "1" when the broker channel was changed. It is checked after the schedule publish
        // below, and it triggers a relaunch so that onCreate builds a client for the new broker.
        String kanaldegisti = sharedPref.getString("kanaldegisti", "0");
        // Same channel table as onCreate. The values read here only refresh the fields; the
        // existing client keeps its broker until the relaunch below.
        switch (cihazkanal) {
            case "1":
                cihazbroker = getString(R.string.MQTT_server1);
                cihazusername = getString(R.string.MQTT_user1);
                cihazpassword = getString(R.string.MQTT_pass1);
                break;
            case "2":
                cihazbroker = getString(R.string.MQTT_server2);
                cihazusername = getString(R.string.MQTT_user2);
                cihazpassword = getString(R.string.MQTT_pass2);
                break;
            case "3":
                cihazbroker = getString(R.string.MQTT_server3);
                cihazusername = getString(R.string.MQTT_user3);
                cihazpassword = getString(R.string.MQTT_pass3);
                break;
            case "4":
                cihazbroker = getString(R.string.MQTT_server4);
                cihazusername = getString(R.string.MQTT_user4);
                cihazpassword = getString(R.string.MQTT_pass4);
                break;
            case "5":
                cihazbroker = getString(R.string.MQTT_server5);
                cihazusername = getString(R.string.MQTT_user5);
                cihazpassword = getString(R.string.MQTT_pass5);
                break;
            case "6":
                cihazbroker = getString(R.string.MQTT_server6);
                cihazusername = getString(R.string.MQTT_user6);
                cihazpassword = getString(R.string.MQTT_pass6);
                break;
            case "11":
                cihazbroker = getString(R.string.MQTT_server11);
                cihazusername = getString(R.string.MQTT_user11);
                cihazpassword = getString(R.string.MQTT_pass11);
                break;
            case "12":
                cihazbroker = getString(R.string.MQTT_server12);
                cihazusername = getString(R.string.MQTT_user12);
                cihazpassword = getString(R.string.MQTT_pass12);
                break;
            case "13":
                cihazbroker = getString(R.string.MQTT_server13);
                cihazusername = getString(R.string.MQTT_user13);
                cihazpassword = getString(R.string.MQTT_pass13);
                break;
            case "14":
                cihazbroker = getString(R.string.MQTT_server14);
                cihazusername = getString(R.string.MQTT_user14);
                cihazpassword = getString(R.string.MQTT_pass14);
                break;
            case "15":
                cihazbroker = getString(R.string.MQTT_server15);
                cihazusername = getString(R.string.MQTT_user15);
                cihazpassword = getString(R.string.MQTT_pass15);
                break;
            case "16":
                cihazbroker = getString(R.string.MQTT_server16);
                cihazusername = getString(R.string.MQTT_user16);
                cihazpassword = getString(R.string.MQTT_pass16);
                break;
            case "21":
                cihazbroker = getString(R.string.MQTT_server21);
                cihazusername = getString(R.string.MQTT_user21);
                cihazpassword = getString(R.string.MQTT_pass21);
                break;
            case "22":
                cihazbroker = getString(R.string.MQTT_server22);
                cihazusername = getString(R.string.MQTT_user22);
                cihazpassword = getString(R.string.MQTT_pass22);
                break;

        }
        // Same index-to-offset table as onCreate: n maps to (5 - n) × 0.1, so "3" gives 0.2.
        switch (solkalibre) {
            case "0":
                solkalibrasyon = 0.5;
                break;
            case "1":
                solkalibrasyon = 0.4;
                break;
            case "2":
                solkalibrasyon = 0.3;
                break;
            case "3":
                solkalibrasyon = 0.2;
                break;
            case "4":
                solkalibrasyon = 0.1;
                break;
            case "5":
                solkalibrasyon = 0.0;
                break;
            case "6":
                solkalibrasyon = -0.1;
                break;
            case "7":
                solkalibrasyon = -0.2;
                break;
            case "8":
                solkalibrasyon = -0.3;
                break;
            case "9":
                solkalibrasyon = -0.4;
                break;
            case "10":
                solkalibrasyon = -0.5;
                break;
        }
        // Right-hand offset. For example "9" gives -0.4.
        switch (sagkalibre) {
            case "0":
                sagkalibrasyon = 0.5;
                break;
            case "1":
                sagkalibrasyon = 0.4;
                break;
            case "2":
                sagkalibrasyon = 0.3;
                break;
            case "3":
                sagkalibrasyon = 0.2;
                break;
            case "4":
                sagkalibrasyon = 0.1;
                break;
            case "5":
                sagkalibrasyon = 0.0;
                break;
            case "6":
                sagkalibrasyon = -0.1;
                break;
            case "7":
                sagkalibrasyon = -0.2;
                break;
            case "8":
                sagkalibrasyon = -0.3;
                break;
            case "9":
                sagkalibrasyon = -0.4;
                break;
            case "10":
                sagkalibrasyon = -0.5;
                break;

        }
        // Power factor 1.0 + (5 - n) × 0.02. For example "10" gives 0.90.
        switch (wattkalibre) {
            case "0":
                wattkalibrasyon = 1.1;
                break;
            case "1":
                wattkalibrasyon = 1.08;
                break;
            case "2":
                wattkalibrasyon = 1.06;
                break;
            case "3":
                wattkalibrasyon = 1.04;
                break;
            case "4":
                wattkalibrasyon = 1.02;
                break;
            case "5":
                wattkalibrasyon = 1.0;
                break;
            case "6":
                wattkalibrasyon = 0.98;
                break;
            case "7":
                wattkalibrasyon = 0.96;
                break;
            case "8":
                wattkalibrasyon = 0.94;
                break;
            case "9":
                wattkalibrasyon = 0.92;
                break;
            case "10":
                wattkalibrasyon = 0.90;
                break;
        }
        //------------------------------------------------------------------------
        cihaz_adi = sharedPref.getString("cihazid", " Kutusu Yok");
        cihaz_adi = "AQ" + cihaz_adi + sharedPref.getString("cihazsifre", "1111111");
        cihaz_adi_goster = "AquaBoxTR-" + sharedPref.getString("cihazid", " Kutusu Yok");
        TextView textViewCihaz = findViewById(R.id.cihaz1);
        textViewCihaz.setText(cihaz_adi_goster);

        //-----------------------ZAMAN PUBLISH İŞLEMLERİ------burada subscribe yok ------------------
        String zamanlamatopic = cihaz_adi + "-ZMN";
        // Set to "1" when a schedule is waiting to be sent. It is cleared below only after a
        // publish that throws nothing.
        String gonderemir = sharedPref.getString("gonderemir", "0");
        // Twenty-four schedule slots, each with a time, a switch, an action and an enabled value,
        // read under keys numbered 1 to 24. Missing entries default to "00:00" and "0".
        String zaman1 = sharedPref.getString("zaman1", "00:00");
        String priz1 = sharedPref.getString("priz1", "0");
        String eylem1 = sharedPref.getString("eylem1", "0");
        String faal1 = sharedPref.getString("faal1", "0");
        String zaman2 = sharedPref.getString("zaman2", "00:00");
        String priz2 = sharedPref.getString("priz2", "0");
        String eylem2 = sharedPref.getString("eylem2", "0");
        String faal2 = sharedPref.getString("faal2", "0");
        String zaman3 = sharedPref.getString("zaman3", "00:00");
        String priz3 = sharedPref.getString("priz3", "0");
        String eylem3 = sharedPref.getString("eylem3", "0");
        String faal3 = sharedPref.getString("faal3", "0");
        String zaman4 = sharedPref.getString("zaman4", "00:00");
        String priz4 = sharedPref.getString("priz4", "0");
        String eylem4 = sharedPref.getString("eylem4", "0");
        String faal4 = sharedPref.getString("faal4", "0");
        String zaman5 = sharedPref.getString("zaman5", "00:00");
        String priz5 = sharedPref.getString("priz5", "0");
        String eylem5 = sharedPref.getString("eylem5", "0");
        String faal5 = sharedPref.getString("faal5", "0");
        String zaman6 = sharedPref.getString("zaman6", "00:00");
        String priz6 = sharedPref.getString("priz6", "0");
        String eylem6 = sharedPref.getString("eylem6", "0");
        String faal6 = sharedPref.getString("faal6", "0");
        String zaman7 = sharedPref.getString("zaman7", "00:00");
        String priz7 = sharedPref.getString("priz7", "0");
        String eylem7 = sharedPref.getString("eylem7", "0");
        String faal7 = sharedPref.getString("faal7", "0");
        String zaman8 = sharedPref.getString("zaman8", "00:00");
        String priz8 = sharedPref.getString("priz8", "0");
        String eylem8 = sharedPref.getString("eylem8", "0");
        String faal8 = sharedPref.getString("faal8", "0");
        String zaman9 = sharedPref.getString("zaman9", "00:00");
        String priz9 = sharedPref.getString("priz9", "0");
        String eylem9 = sharedPref.getString("eylem9", "0");
        String faal9 = sharedPref.getString("faal9", "0");
        String zaman10 = sharedPref.getString("zaman10", "00:00");
        String priz10 = sharedPref.getString("priz10", "0");
        String eylem10 = sharedPref.getString("eylem10", "0");
        String faal10 = sharedPref.getString("faal10", "0");
        String zaman11 = sharedPref.getString("zaman11", "00:00");
        String priz11 = sharedPref.getString("priz11", "0");
        String eylem11 = sharedPref.getString("eylem11", "0");
        String faal11 = sharedPref.getString("faal11", "0");
        String zaman12 = sharedPref.getString("zaman12", "00:00");
        String priz12 = sharedPref.getString("priz12", "0");
        String eylem12 = sharedPref.getString("eylem12", "0");
        String faal12 = sharedPref.getString("faal12", "0");
        String zaman13 = sharedPref.getString("zaman13", "00:00");
        String priz13 = sharedPref.getString("priz13", "0");
        String eylem13 = sharedPref.getString("eylem13", "0");
        String faal13 = sharedPref.getString("faal13", "0");
        String zaman14 = sharedPref.getString("zaman14", "00:00");
        String priz14 = sharedPref.getString("priz14", "0");
        String eylem14 = sharedPref.getString("eylem14", "0");
        String faal14 = sharedPref.getString("faal14", "0");
        String zaman15 = sharedPref.getString("zaman15", "00:00");
        String priz15 = sharedPref.getString("priz15", "0");
        String eylem15 = sharedPref.getString("eylem15", "0");
        String faal15 = sharedPref.getString("faal15", "0");
        String zaman16 = sharedPref.getString("zaman16", "00:00");
        String priz16 = sharedPref.getString("priz16", "0");
        String eylem16 = sharedPref.getString("eylem16", "0");
        String faal16 = sharedPref.getString("faal16", "0");
        String zaman17 = sharedPref.getString("zaman17", "00:00");
        String priz17 = sharedPref.getString("priz17", "0");
        String eylem17 = sharedPref.getString("eylem17", "0");
        String faal17 = sharedPref.getString("faal17", "0");
        String zaman18 = sharedPref.getString("zaman18", "00:00");
        String priz18 = sharedPref.getString("priz18", "0");
        String eylem18 = sharedPref.getString("eylem18", "0");
        String faal18 = sharedPref.getString("faal18", "0");
        String zaman19 = sharedPref.getString("zaman19", "00:00");
        String priz19 = sharedPref.getString("priz19", "0");
        String eylem19 = sharedPref.getString("eylem19", "0");
        String faal19 = sharedPref.getString("faal19", "0");
        String zaman20 = sharedPref.getString("zaman20", "00:00");
        String priz20 = sharedPref.getString("priz20", "0");
        String eylem20 = sharedPref.getString("eylem20", "0");
        String faal20 = sharedPref.getString("faal20", "0");
        String zaman21 = sharedPref.getString("zaman21", "00:00");
        String priz21 = sharedPref.getString("priz21", "0");
        String eylem21 = sharedPref.getString("eylem21", "0");
        String faal21 = sharedPref.getString("faal21", "0");
        String zaman22 = sharedPref.getString("zaman22", "00:00");
        String priz22 = sharedPref.getString("priz22", "0");
        String eylem22 = sharedPref.getString("eylem22", "0");
        String faal22 = sharedPref.getString("faal22", "0");
        String zaman23 = sharedPref.getString("zaman23", "00:00");
        String priz23 = sharedPref.getString("priz23", "0");
        String eylem23 = sharedPref.getString("eylem23", "0");
        String faal23 = sharedPref.getString("faal23", "0");
        String zaman24 = sharedPref.getString("zaman24", "00:00");
        String priz24 = sharedPref.getString("priz24", "0");
        String eylem24 = sharedPref.getString("eylem24", "0");
        String faal24 = sharedPref.getString("faal24", "0");
        // Settings for the temperature-conditioned rule. Both threshold indexes default to "71",
        // which the tables below turn into "25.0".
        String gecikme = sharedPref.getString("gecikme", "0");
        String prizsartli = sharedPref.getString("prizsartli", "0");
        String eylemsartli1 = sharedPref.getString("eylemsartli1", "71");
        String sicakliksartli1 = sharedPref.getString("sicakliksartli1", "71");
        String eylemsartli2 = sharedPref.getString("eylemsartli2", "71");
        String sicakliksartli2 = sharedPref.getString("sicakliksartli2", "71");
        String derecesartli = sharedPref.getString("derecesartli", "0");
        //switch - case sol-sağ-bos durumuna gelecek
          switch (derecesartli) {
              case "0":
                  derecesartli = "bos";
                  break;
              case "1":
                  derecesartli = "sol";
                  break;
              case "2":
                  derecesartli = "sag";
                  break;
          }
        String faalsartli = sharedPref.getString("faalsartli", "0");
        //Ondalıklı sayıya göre formatlanıyor ve birleştiriliyor
        switch (sicakliksartli1) {
            case "1":
                sicakliksartli1 = "18.0";
                break;
            case "2":
                sicakliksartli1 = "18.1";
                break;
            case "3":
                sicakliksartli1 = "18.2";
                break;
            case "4":
                sicakliksartli1 = "18.3";
                break;
            case "5":
                sicakliksartli1 = "18.4";
                break;
            case "6":
                sicakliksartli1 = "18.5";
                break;
            case "7":
                sicakliksartli1 = "18.6";
                break;
            case "8":
                sicakliksartli1 = "18.7";
                break;
            case "9":
                sicakliksartli1 = "18.8";
                break;
            case "10":
                sicakliksartli1 = "18.9";
                break;
            case "11":
                sicakliksartli1 = "19.0";
                break;
            case "12":
                sicakliksartli1 = "19.1";
                break;
            case "13":
                sicakliksartli1 = "19.2";
                break;
            case "14":
                sicakliksartli1 = "19.3";
                break;
            case "15":
                sicakliksartli1 = "19.4";
                break;
            case "16":
                sicakliksartli1 = "19.5";
                break;
            case "17":
                sicakliksartli1 = "19.6";
                break;
            case "18":
                sicakliksartli1 = "19.7";
                break;
            case "19":
                sicakliksartli1 = "19.8";
                break;
            case "20":
                sicakliksartli1 = "19.9";
                break;
            case "21":
                sicakliksartli1 = "20.0";
                break;
            case "22":
                sicakliksartli1 = "20.1";
                break;
            case "23":
                sicakliksartli1 = "20.2";
                break;
            case "24":
                sicakliksartli1 = "20.3";
                break;
            case "25":
                sicakliksartli1 = "20.4";
                break;
            case "26":
                sicakliksartli1 = "20.5";
                break;
            case "27":
                sicakliksartli1 = "20.6";
                break;
            case "28":
                sicakliksartli1 = "20.7";
                break;
            case "29":
                sicakliksartli1 = "20.8";
                break;
            case "30":
                sicakliksartli1 = "20.9";
                break;
            case "31":
                sicakliksartli1 = "21.0";
                break;
            case "32":
                sicakliksartli1 = "21.1";
                break;
            case "33":
                sicakliksartli1 = "21.2";
                break;
            case "34":
                sicakliksartli1 = "21.3";
                break;
            case "35":
                sicakliksartli1 = "21.4";
                break;
            case "36":
                sicakliksartli1 = "21.5";
                break;
            case "37":
                sicakliksartli1 = "21.6";
                break;
            case "38":
                sicakliksartli1 = "21.7";
                break;
            case "39":
                sicakliksartli1 = "21.8";
                break;
            case "40":
                sicakliksartli1 = "21.9";
                break;
            case "41":
                sicakliksartli1 = "22.0";
                break;
            case "42":
                sicakliksartli1 = "22.1";
                break;
            case "43":
                sicakliksartli1 = "22.2";
                break;
            case "44":
                sicakliksartli1 = "22.3";
                break;
            case "45":
                sicakliksartli1 = "22.4";
                break;
            case "46":
                sicakliksartli1 = "22.5";
                break;
            case "47":
                sicakliksartli1 = "22.6";
                break;
            case "48":
                sicakliksartli1 = "22.7";
                break;
            case "49":
                sicakliksartli1 = "22.8";
                break;
            case "50":
                sicakliksartli1 = "22.9";
                break;
            case "51":
                sicakliksartli1 = "23.0";
                break;
            case "52":
                sicakliksartli1 = "23.1";
                break;
            case "53":
                sicakliksartli1 = "23.2";
                break;
            case "54":
                sicakliksartli1 = "23.3";
                break;
            case "55":
                sicakliksartli1 = "23.4";
                break;
            case "56":
                sicakliksartli1 = "23.5";
                break;
            case "57":
                sicakliksartli1 = "23.6";
                break;
            case "58":
                sicakliksartli1 = "23.7";
                break;
            case "59":
                sicakliksartli1 = "23.8";
                break;
            case "60":
                sicakliksartli1 = "23.9";
                break;
            case "61":
                sicakliksartli1 = "24.0";
                break;
            case "62":
                sicakliksartli1 = "24.1";
                break;
            case "63":
                sicakliksartli1 = "24.2";
                break;
            case "64":
                sicakliksartli1 = "24.3";
                break;
            case "65":
                sicakliksartli1 = "24.4";
                break;
            case "66":
                sicakliksartli1 = "24.5";
                break;
            case "67":
                sicakliksartli1 = "24.6";
                break;
            case "68":
                sicakliksartli1 = "24.7";
                break;
            case "69":
                sicakliksartli1 = "24.8";
                break;
            case "70":
                sicakliksartli1 = "24.9";
                break;
            case "71":
                sicakliksartli1 = "25.0";
                break;
            case "72":
                sicakliksartli1 = "25.1";
                break;
            case "73":
                sicakliksartli1 = "25.2";
                break;
            case "74":
                sicakliksartli1 = "25.3";
                break;
            case "75":
                sicakliksartli1 = "25.4";
                break;
            case "76":
                sicakliksartli1 = "25.5";
                break;
            case "77":
                sicakliksartli1 = "25.6";
                break;
            case "78":
                sicakliksartli1 = "25.7";
                break;
            case "79":
                sicakliksartli1 = "25.8";
                break;
            case "80":
                sicakliksartli1 = "25.9";
                break;
            case "81":
                sicakliksartli1 = "26.0";
                break;
            case "82":
                sicakliksartli1 = "26.1";
                break;
            case "83":
                sicakliksartli1 = "26.2";
                break;
            case "84":
                sicakliksartli1 = "26.3";
                break;
            case "85":
                sicakliksartli1 = "26.4";
                break;
            case "86":
                sicakliksartli1 = "26.5";
                break;
            case "87":
                sicakliksartli1 = "26.6";
                break;
            case "88":
                sicakliksartli1 = "26.7";
                break;
            case "89":
                sicakliksartli1 = "26.8";
                break;
            case "90":
                sicakliksartli1 = "26.9";
                break;
            case "91":
                sicakliksartli1 = "27.0";
                break;
            case "92":
                sicakliksartli1 = "27.1";
                break;
            case "93":
                sicakliksartli1 = "27.2";
                break;
            case "94":
                sicakliksartli1 = "27.3";
                break;
            case "95":
                sicakliksartli1 = "27.4";
                break;
            case "96":
                sicakliksartli1 = "27.5";
                break;
            case "97":
                sicakliksartli1 = "27.6";
                break;
            case "98":
                sicakliksartli1 = "27.7";
                break;
            case "99":
                sicakliksartli1 = "27.8";
                break;
            case "100":
                sicakliksartli1 = "27.9";
                break;
            case "101":
                sicakliksartli1 = "28.0";
                break;
            case "102":
                sicakliksartli1 = "28.1";
                break;
            case "103":
                sicakliksartli1 = "28.2";
                break;
            case "104":
                sicakliksartli1 = "28.3";
                break;
            case "105":
                sicakliksartli1 = "28.4";
                break;
            case "106":
                sicakliksartli1 = "28.5";
                break;
            case "107":
                sicakliksartli1 = "28.6";
                break;
            case "108":
                sicakliksartli1 = "28.7";
                break;
            case "109":
                sicakliksartli1 = "28.8";
                break;
            case "110":
                sicakliksartli1 = "28.9";
                break;
            case "111":
                sicakliksartli1 = "29.0";
                break;
            case "112":
                sicakliksartli1 = "29.1";
                break;
            case "113":
                sicakliksartli1 = "29.2";
                break;
            case "114":
                sicakliksartli1 = "29.3";
                break;
            case "115":
                sicakliksartli1 = "29.4";
                break;
            case "116":
                sicakliksartli1 = "29.5";
                break;
            case "117":
                sicakliksartli1 = "29.6";
                break;
            case "118":
                sicakliksartli1 = "29.7";
                break;
            case "119":
                sicakliksartli1 = "29.8";
                break;
            case "120":
                sicakliksartli1 = "29.9";
                break;
            case "121":
                sicakliksartli1 = "30.0";
                break;
            case "122":
                sicakliksartli1 = "30.1";
                break;
            case "123":
                sicakliksartli1 = "30.2";
                break;
            case "124":
                sicakliksartli1 = "30.3";
                break;
            case "125":
                sicakliksartli1 = "30.4";
                break;
            case "126":
                sicakliksartli1 = "30.5";
                break;
            case "127":
                sicakliksartli1 = "30.6";
                break;
            case "128":
                sicakliksartli1 = "30.7";
                break;
            case "129":
                sicakliksartli1 = "30.8";
                break;
            case "130":
                sicakliksartli1 = "30.9";
                break;
            case "131":
                sicakliksartli1 = "31.0";
                break;
            case "132":
                sicakliksartli1 = "31.1";
                break;
            case "133":
                sicakliksartli1 = "31.2";
                break;
            case "134":
                sicakliksartli1 = "31.3";
                break;
            case "135":
                sicakliksartli1 = "31.4";
                break;
            case "136":
                sicakliksartli1 = "31.5";
                break;
            case "137":
                sicakliksartli1 = "31.6";
                break;
            case "138":
                sicakliksartli1 = "31.7";
                break;
            case "139":
                sicakliksartli1 = "31.8";
                break;
            case "140":
                sicakliksartli1 = "31.9";
                break;
            case "141":
                sicakliksartli1 = "32.0";
                break;
            case "142":
                sicakliksartli1 = "32.1";
                break;
            case "143":
                sicakliksartli1 = "32.2";
                break;
            case "144":
                sicakliksartli1 = "32.3";
                break;
            case "145":
                sicakliksartli1 = "32.4";
                break;
            case "146":
                sicakliksartli1 = "32.5";
                break;
            case "147":
                sicakliksartli1 = "32.6";
                break;
            case "148":
                sicakliksartli1 = "32.7";
                break;
            case "149":
                sicakliksartli1 = "32.8";
                break;
            case "150":
                sicakliksartli1 = "32.9";
                break;
            case "151":
                sicakliksartli1 = "33.0";
                break;
            case "152":
                sicakliksartli1 = "33.1";
                break;
            case "153":
                sicakliksartli1 = "33.2";
                break;
            case "154":
                sicakliksartli1 = "33.3";
                break;
            case "155":
                sicakliksartli1 = "33.4";
                break;
            case "156":
                sicakliksartli1 = "33.5";
                break;
            case "157":
                sicakliksartli1 = "33.6";
                break;
            case "158":
                sicakliksartli1 = "33.7";
                break;
            case "159":
                sicakliksartli1 = "33.8";
                break;
            case "160":
                sicakliksartli1 = "33.9";
                break;
            case "161":
                sicakliksartli1 = "34.0";
                break;
            case "162":
                sicakliksartli1 = "34.1";
                break;
            case "163":
                sicakliksartli1 = "34.2";
                break;
            case "164":
                sicakliksartli1 = "34.3";
                break;
            case "165":
                sicakliksartli1 = "34.4";
                break;
            case "166":
                sicakliksartli1 = "34.5";
                break;
            case "167":
                sicakliksartli1 = "34.6";
                break;
            case "168":
                sicakliksartli1 = "34.7";
                break;
            case "169":
                sicakliksartli1 = "34.8";
                break;
            case "170":
                sicakliksartli1 = "34.9";
                break;
            case "171":
                sicakliksartli1 = "35.0";
                break;
            case "172":
                sicakliksartli1 = "35.1";
                break;
            case "173":
                sicakliksartli1 = "35.2";
                break;
            case "174":
                sicakliksartli1 = "35.3";
                break;
            case "175":
                sicakliksartli1 = "35.4";
                break;
            case "176":
                sicakliksartli1 = "35.5";
                break;
            case "177":
                sicakliksartli1 = "35.6";
                break;
            case "178":
                sicakliksartli1 = "35.7";
                break;
            case "179":
                sicakliksartli1 = "35.8";
                break;
            case "180":
                sicakliksartli1 = "35.9";
                break;
            case "181":
                sicakliksartli1 = "36.0";
                break;
        }
        // Same mapping for the second threshold. For example "1" gives "18.0" and "101" gives
        // "28.0".
        switch (sicakliksartli2) {
            case "1":
                sicakliksartli2 = "18.0";
                break;
            case "2":
                sicakliksartli2 = "18.1";
                break;
            case "3":
                sicakliksartli2 = "18.2";
                break;
            case "4":
                sicakliksartli2 = "18.3";
                break;
            case "5":
                sicakliksartli2 = "18.4";
                break;
            case "6":
                sicakliksartli2 = "18.5";
                break;
            case "7":
                sicakliksartli2 = "18.6";
                break;
            case "8":
                sicakliksartli2 = "18.7";
                break;
            case "9":
                sicakliksartli2 = "18.8";
                break;
            case "10":
                sicakliksartli2 = "18.9";
                break;
            case "11":
                sicakliksartli2 = "19.0";
                break;
            case "12":
                sicakliksartli2 = "19.1";
                break;
            case "13":
                sicakliksartli2 = "19.2";
                break;
            case "14":
                sicakliksartli2 = "19.3";
                break;
            case "15":
                sicakliksartli2 = "19.4";
                break;
            case "16":
                sicakliksartli2 = "19.5";
                break;
            case "17":
                sicakliksartli2 = "19.6";
                break;
            case "18":
                sicakliksartli2 = "19.7";
                break;
            case "19":
                sicakliksartli2 = "19.8";
                break;
            case "20":
                sicakliksartli2 = "19.9";
                break;
            case "21":
                sicakliksartli2 = "20.0";
                break;
            case "22":
                sicakliksartli2 = "20.1";
                break;
            case "23":
                sicakliksartli2 = "20.2";
                break;
            case "24":
                sicakliksartli2 = "20.3";
                break;
            case "25":
                sicakliksartli2 = "20.4";
                break;
            case "26":
                sicakliksartli2 = "20.5";
                break;
            case "27":
                sicakliksartli2 = "20.6";
                break;
            case "28":
                sicakliksartli2 = "20.7";
                break;
            case "29":
                sicakliksartli2 = "20.8";
                break;
            case "30":
                sicakliksartli2 = "20.9";
                break;
            case "31":
                sicakliksartli2 = "21.0";
                break;
            case "32":
                sicakliksartli2 = "21.1";
                break;
            case "33":
                sicakliksartli2 = "21.2";
                break;
            case "34":
                sicakliksartli2 = "21.3";
                break;
            case "35":
                sicakliksartli2 = "21.4";
                break;
            case "36":
                sicakliksartli2 = "21.5";
                break;
            case "37":
                sicakliksartli2 = "21.6";
                break;
            case "38":
                sicakliksartli2 = "21.7";
                break;
            case "39":
                sicakliksartli2 = "21.8";
                break;
            case "40":
                sicakliksartli2 = "21.9";
                break;
            case "41":
                sicakliksartli2 = "22.0";
                break;
            case "42":
                sicakliksartli2 = "22.1";
                break;
            case "43":
                sicakliksartli2 = "22.2";
                break;
            case "44":
                sicakliksartli2 = "22.3";
                break;
            case "45":
                sicakliksartli2 = "22.4";
                break;
            case "46":
                sicakliksartli2 = "22.5";
                break;
            case "47":
                sicakliksartli2 = "22.6";
                break;
            case "48":
                sicakliksartli2 = "22.7";
                break;
            case "49":
                sicakliksartli2 = "22.8";
                break;
            case "50":
                sicakliksartli2 = "22.9";
                break;
            case "51":
                sicakliksartli2 = "23.0";
                break;
            case "52":
                sicakliksartli2 = "23.1";
                break;
            case "53":
                sicakliksartli2 = "23.2";
                break;
            case "54":
                sicakliksartli2 = "23.3";
                break;
            case "55":
                sicakliksartli2 = "23.4";
                break;
            case "56":
                sicakliksartli2 = "23.5";
                break;
            case "57":
                sicakliksartli2 = "23.6";
                break;
            case "58":
                sicakliksartli2 = "23.7";
                break;
            case "59":
                sicakliksartli2 = "23.8";
                break;
            case "60":
                sicakliksartli2 = "23.9";
                break;
            case "61":
                sicakliksartli2 = "24.0";
                break;
            case "62":
                sicakliksartli2 = "24.1";
                break;
            case "63":
                sicakliksartli2 = "24.2";
                break;
            case "64":
                sicakliksartli2 = "24.3";
                break;
            case "65":
                sicakliksartli2 = "24.4";
                break;
            case "66":
                sicakliksartli2 = "24.5";
                break;
            case "67":
                sicakliksartli2 = "24.6";
                break;
            case "68":
                sicakliksartli2 = "24.7";
                break;
            case "69":
                sicakliksartli2 = "24.8";
                break;
            case "70":
                sicakliksartli2 = "24.9";
                break;
            case "71":
                sicakliksartli2 = "25.0";
                break;
            case "72":
                sicakliksartli2 = "25.1";
                break;
            case "73":
                sicakliksartli2 = "25.2";
                break;
            case "74":
                sicakliksartli2 = "25.3";
                break;
            case "75":
                sicakliksartli2 = "25.4";
                break;
            case "76":
                sicakliksartli2 = "25.5";
                break;
            case "77":
                sicakliksartli2 = "25.6";
                break;
            case "78":
                sicakliksartli2 = "25.7";
                break;
            case "79":
                sicakliksartli2 = "25.8";
                break;
            case "80":
                sicakliksartli2 = "25.9";
                break;
            case "81":
                sicakliksartli2 = "26.0";
                break;
            case "82":
                sicakliksartli2 = "26.1";
                break;
            case "83":
                sicakliksartli2 = "26.2";
                break;
            case "84":
                sicakliksartli2 = "26.3";
                break;
            case "85":
                sicakliksartli2 = "26.4";
                break;
            case "86":
                sicakliksartli2 = "26.5";
                break;
            case "87":
                sicakliksartli2 = "26.6";
                break;
            case "88":
                sicakliksartli2 = "26.7";
                break;
            case "89":
                sicakliksartli2 = "26.8";
                break;
            case "90":
                sicakliksartli2 = "26.9";
                break;
            case "91":
                sicakliksartli2 = "27.0";
                break;
            case "92":
                sicakliksartli2 = "27.1";
                break;
            case "93":
                sicakliksartli2 = "27.2";
                break;
            case "94":
                sicakliksartli2 = "27.3";
                break;
            case "95":
                sicakliksartli2 = "27.4";
                break;
            case "96":
                sicakliksartli2 = "27.5";
                break;
            case "97":
                sicakliksartli2 = "27.6";
                break;
            case "98":
                sicakliksartli2 = "27.7";
                break;
            case "99":
                sicakliksartli2 = "27.8";
                break;
            case "100":
                sicakliksartli2 = "27.9";
                break;
            case "101":
                sicakliksartli2 = "28.0";
                break;
            case "102":
                sicakliksartli2 = "28.1";
                break;
            case "103":
                sicakliksartli2 = "28.2";
                break;
            case "104":
                sicakliksartli2 = "28.3";
                break;
            case "105":
                sicakliksartli2 = "28.4";
                break;
            case "106":
                sicakliksartli2 = "28.5";
                break;
            case "107":
                sicakliksartli2 = "28.6";
                break;
            case "108":
                sicakliksartli2 = "28.7";
                break;
            case "109":
                sicakliksartli2 = "28.8";
                break;
            case "110":
                sicakliksartli2 = "28.9";
                break;
            case "111":
                sicakliksartli2 = "29.0";
                break;
            case "112":
                sicakliksartli2 = "29.1";
                break;
            case "113":
                sicakliksartli2 = "29.2";
                break;
            case "114":
                sicakliksartli2 = "29.3";
                break;
            case "115":
                sicakliksartli2 = "29.4";
                break;
            case "116":
                sicakliksartli2 = "29.5";
                break;
            case "117":
                sicakliksartli2 = "29.6";
                break;
            case "118":
                sicakliksartli2 = "29.7";
                break;
            case "119":
                sicakliksartli2 = "29.8";
                break;
            case "120":
                sicakliksartli2 = "29.9";
                break;
            case "121":
                sicakliksartli2 = "30.0";
                break;
            case "122":
                sicakliksartli2 = "30.1";
                break;
            case "123":
                sicakliksartli2 = "30.2";
                break;
            case "124":
                sicakliksartli2 = "30.3";
                break;
            case "125":
                sicakliksartli2 = "30.4";
                break;
            case "126":
                sicakliksartli2 = "30.5";
                break;
            case "127":
                sicakliksartli2 = "30.6";
                break;
            case "128":
                sicakliksartli2 = "30.7";
                break;
            case "129":
                sicakliksartli2 = "30.8";
                break;
            case "130":
                sicakliksartli2 = "30.9";
                break;
            case "131":
                sicakliksartli2 = "31.0";
                break;
            case "132":
                sicakliksartli2 = "31.1";
                break;
            case "133":
                sicakliksartli2 = "31.2";
                break;
            case "134":
                sicakliksartli2 = "31.3";
                break;
            case "135":
                sicakliksartli2 = "31.4";
                break;
            case "136":
                sicakliksartli2 = "31.5";
                break;
            case "137":
                sicakliksartli2 = "31.6";
                break;
            case "138":
                sicakliksartli2 = "31.7";
                break;
            case "139":
                sicakliksartli2 = "31.8";
                break;
            case "140":
                sicakliksartli2 = "31.9";
                break;
            case "141":
                sicakliksartli2 = "32.0";
                break;
            case "142":
                sicakliksartli2 = "32.1";
                break;
            case "143":
                sicakliksartli2 = "32.2";
                break;
            case "144":
                sicakliksartli2 = "32.3";
                break;
            case "145":
                sicakliksartli2 = "32.4";
                break;
            case "146":
                sicakliksartli2 = "32.5";
                break;
            case "147":
                sicakliksartli2 = "32.6";
                break;
            case "148":
                sicakliksartli2 = "32.7";
                break;
            case "149":
                sicakliksartli2 = "32.8";
                break;
            case "150":
                sicakliksartli2 = "32.9";
                break;
            case "151":
                sicakliksartli2 = "33.0";
                break;
            case "152":
                sicakliksartli2 = "33.1";
                break;
            case "153":
                sicakliksartli2 = "33.2";
                break;
            case "154":
                sicakliksartli2 = "33.3";
                break;
            case "155":
                sicakliksartli2 = "33.4";
                break;
            case "156":
                sicakliksartli2 = "33.5";
                break;
            case "157":
                sicakliksartli2 = "33.6";
                break;
            case "158":
                sicakliksartli2 = "33.7";
                break;
            case "159":
                sicakliksartli2 = "33.8";
                break;
            case "160":
                sicakliksartli2 = "33.9";
                break;
            case "161":
                sicakliksartli2 = "34.0";
                break;
            case "162":
                sicakliksartli2 = "34.1";
                break;
            case "163":
                sicakliksartli2 = "34.2";
                break;
            case "164":
                sicakliksartli2 = "34.3";
                break;
            case "165":
                sicakliksartli2 = "34.4";
                break;
            case "166":
                sicakliksartli2 = "34.5";
                break;
            case "167":
                sicakliksartli2 = "34.6";
                break;
            case "168":
                sicakliksartli2 = "34.7";
                break;
            case "169":
                sicakliksartli2 = "34.8";
                break;
            case "170":
                sicakliksartli2 = "34.9";
                break;
            case "171":
                sicakliksartli2 = "35.0";
                break;
            case "172":
                sicakliksartli2 = "35.1";
                break;
            case "173":
                sicakliksartli2 = "35.2";
                break;
            case "174":
                sicakliksartli2 = "35.3";
                break;
            case "175":
                sicakliksartli2 = "35.4";
                break;
            case "176":
                sicakliksartli2 = "35.5";
                break;
            case "177":
                sicakliksartli2 = "35.6";
                break;
            case "178":
                sicakliksartli2 = "35.7";
                break;
            case "179":
                sicakliksartli2 = "35.8";
                break;
            case "180":
                sicakliksartli2 = "35.9";
                break;
            case "181":
                sicakliksartli2 = "36.0";
                break;
        }
        // Displayed temperatures are raw + offset, so subtracting the offset turns a threshold
        // into the box's raw scale. With solkalibrasyon 0.2, a threshold of "25.0" becomes 24.8.
        // parseDouble expects a dot here, which every table entry has.
        if (derecesartli.equals("sol")) {
            sicakliksartli1 = String.format("%.1f", Double.parseDouble(sicakliksartli1) - solkalibrasyon);
            sicakliksartli2 = String.format("%.1f", Double.parseDouble(sicakliksartli2) - solkalibrasyon);
        }
        // Same conversion for the right sensor. With sagkalibrasyon -0.3, "25.0" becomes 25.3.
        if (derecesartli.equals("sag")) {
            sicakliksartli1 = String.format("%.1f", Double.parseDouble(sicakliksartli1) - sagkalibrasyon);
            sicakliksartli2 = String.format("%.1f", Double.parseDouble(sicakliksartli2) - sagkalibrasyon);
        }
        // String.format uses the default locale, which can give "24,8". The comma is swapped back
        // to a dot, because a comma would split the value into two fields of the comma-separated
        // payload.
        sicakliksartli1 = sicakliksartli1.replace(',', '.');
        sicakliksartli2 = sicakliksartli2.replace(',', '.');
        // Builds one comma-separated line of 112 fields: 96 from the 24 slots in order, then 16
        // for the conditional rule with fixed literals at set positions. Every field is found by
        // its position, so adding, removing or reordering any field shifts every field after it.
        String zamanlamapublish = zaman1 + "," + priz1 + "," + eylem1 + "," + faal1 + "," + zaman2 + "," + priz2 + "," + eylem2 + "," + faal2 + "," + zaman3 + "," + priz3 + "," + eylem3 + "," + faal3 + "," + zaman4 + "," + priz4 + "," + eylem4 + "," + faal4 + "," + zaman5 + "," + priz5 + "," + eylem5 + "," + faal5 + "," + zaman6 + "," + priz6 + "," + eylem6 + "," + faal6 + "," + zaman7 + "," + priz7 + "," + eylem7 + "," + faal7 + "," + zaman8 + "," + priz8 + "," + eylem8 + "," + faal8 + "," + zaman9 + "," + priz9 + "," + eylem9 + "," + faal9 + "," + zaman10 + "," + priz10 + "," + eylem10 + "," + faal10 + "," + zaman11 + "," + priz11 + "," + eylem11 + "," + faal11 + "," + zaman12 + "," + priz12 + "," + eylem12 + "," + faal12 + "," + zaman13 + "," + priz13 + "," + eylem13 + "," + faal13 + "," + zaman14 + "," + priz14 + "," + eylem14 + "," + faal14 + "," + zaman15 + "," + priz15 + "," + eylem15 + "," + faal15 + "," + zaman16 + "," + priz16 + "," + eylem16 + "," + faal16 + "," + zaman17 + "," + priz17 + "," + eylem17 + "," + faal17 + "," + zaman18 + "," + priz18 + "," + eylem18 + "," + faal18 + "," + zaman19 + "," + priz19 + "," + eylem19 + "," + faal19 + "," + zaman20 + "," + priz20 + "," + eylem20 + "," + faal20 + "," + zaman21 + "," + priz21 + "," + eylem21 + "," + faal21 + "," + zaman22 + "," + priz22 + "," + eylem22 + "," + faal22 + "," + zaman23 + "," + priz23 + "," + eylem23 + "," + faal23 + "," + zaman24 + "," + priz24 + "," + eylem24 + "," + faal24 + ",11:11,6,0," + gecikme + "," + prizsartli + "," + eylemsartli1 + "," + sicakliksartli1 + "," + faalsartli + ",?," + eylemsartli2 + "," + sicakliksartli2 + ",1," + derecesartli + ",0,0,0";
        // Publishes with QoS 0 only when a new schedule is pending. The box confirms by sending
        // "OK" on "/zaman", which opens the success dialog in messageArrived.
        if (gonderemir.equals("1")) {
            try {
                pahoMqttClient.publishMessage(client, zamanlamapublish, 0, zamanlamatopic);
                // Clearing the flag after the publish call means an exception leaves it at "1".
                // The same schedule is then sent again on the next restart.
                sharedPref = this.getSharedPreferences("prizisimleri", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsgonderemir = sharedPref.edit();
                prefsgonderemir.putString("gonderemir", "0");
                prefsgonderemir.apply();
            } catch (MqttException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        // The flag is cleared before relaunching, so the new instance does not relaunch again. The
        // return skips the callback and subscribe steps on this instance.
        if (kanaldegisti.equals("1")) {
            sharedPref = this.getSharedPreferences("prizisimleri", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefskanaldegisti = sharedPref.edit();
            prefskanaldegisti.putString("kanaldegisti", "0");
            prefskanaldegisti.apply();
            // finishAffinity closes this task's activities. The fresh instance runs onCreate and
            // builds a client with the newly selected broker.
            startActivity(new Intent(MainActivity.this, MainActivity.class));
            finishAffinity();
            return;

        }

        // A client that has lost its link is not reconnected here. Instead the whole screen is
        // restarted so that onCreate creates and sets up a new client.
        if (!pahoMqttClient.mqttAndroidClient.isConnected()) {
            Log.e("MyActivity", "RESTART bağlantı yok RESET");
            startActivity(new Intent(MainActivity.this, MainActivity.class));
            finishAffinity();
            return;
        }
        // Re-registers the callback and subscribes at once, so state and readings refresh on
        // return without waiting up to 50 seconds for timerS.
        mqttCallback();
        ScheduleSubscribe();
        Log.e("MyActivity", "RESTART da tekrar callback ve subscribe");
    }

    /**
     * Installs the one callback the client uses. Calling it again, as onRestart does, replaces the
     * earlier callback, so messages are never handled twice. Each message is routed by comparing
     * its topic with cihaz_adi + a suffix. A topic matches at most one branch, and unknown topics
     * only refresh the cnxStatus2 label.
     */
    protected void mqttCallback() {
        Log.e("MyActivity", "MqttCallback fonksyona GİRİLDİ");
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                // Only logs the loss. The one-second label refresh reports the dropped link, and
                // onRestart relaunches the screen if it is still down.
                Log.e("MyActivity", "CALLBACK CONNECTION LOST");
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Views are looked up again for every message, not cached in fields.
                TextView derece1textview = findViewById(R.id.derece1);
                TextView derece2textview = findViewById(R.id.derece2);
                TextView wattview = findViewById(R.id.watt);
                TextView zamanderece1 = findViewById(R.id.zamanderece1);
                TextView zamanderece2 = findViewById(R.id.zamanderece2);
                TextView zamanwatt = findViewById(R.id.zamanwatt);
                TextView olanversion = findViewById(R.id.olanversion);
                Button surumbuton = findViewById(R.id.surumbuton);
                TextView yenitikla = findViewById(R.id.yenitikla);
                TextView cnxStatus2 = findViewById(R.id.cnxStatus2);
                // Any message from the broker shows that the box is reachable, so this label turns
                // green whatever the topic. This undoes the red "no connection" text set just
                // before each "SOR" request.
                if (pahoMqttClient.mqttAndroidClient.isConnected()) {
                    cnxStatus2.setTextColor(getResources().getColor(R.color.coloryesil, null));
                    cnxStatus2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    cnxStatus2.setText("Kutu da Kanala Bağlı" + "\r\n");
                } else {
                    cnxStatus2.setText("");
                }
                if (topic.equals(cihaz_adi + "/derece1")) {
                    String currentTime = sdf.format(new Date());
                    // "__._" is the placeholder the box sends instead of a number. It is shown as
                    // is, with a degree sign, and no offset is applied.
                    if (message.toString().equals("__._")) {
                        derece1textview.setText("__._\u00B0");
                    } else {
                        try {
                            // Displayed value = raw + solkalibrasyon, rounded to one decimal in
                            // the default locale. A raw "24.8" with offset 0.2 shows as "25.0°".
                            double derece1 = Double.parseDouble(message.toString()) + solkalibrasyon;
                            derece1textview.setText(String.format("%.1f", derece1) + "\u00B0");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    zamanderece1.setText(currentTime);
                    // Flashes the value: it turns colorderecekirmizi now and returns to colorkara
                    // after 1500 ms. The delayed reset is queued first, but it only runs after
                    // this handler returns, so the red color is applied first.
                    derece1textview.postDelayed(() -> derece1textview.setTextColor(getResources().getColor(R.color.colorkara, null)), 1500);
                    derece1textview.setTextColor(getResources().getColor(R.color.colorderecekirmizi, null));
                }
                // Mirror of the derece1 branch using the right-hand offset. For example, raw
                // "26.1" with sagkalibrasyon -0.1 shows "26.0°".
                if (topic.equals(cihaz_adi + "/derece2")) {
                    String currentTime = sdf.format(new Date());
                    if (message.toString().equals("__._")) {
                        derece2textview.setText("__._\u00B0");
                    } else {
                        try {
                            double derece2 = Double.parseDouble(message.toString()) + sagkalibrasyon;
                            derece2textview.setText(String.format("%.1f", derece2) + "\u00B0");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    zamanderece2.setText(currentTime);
                    derece2textview.postDelayed(() -> derece2textview.setTextColor(getResources().getColor(R.color.colorkara, null)), 1500);
                    derece2textview.setTextColor(getResources().getColor(R.color.colorderecekirmizi, null));
                }
                // Power = raw × wattkalibrasyon, rounded to a whole number. A raw "250" with
                // factor 0.96 gives 240.0 and shows "240 watt".
                if (topic.equals(cihaz_adi + "/watt")) {
                    String currentTime = sdf.format(new Date());
                    try {
                        double watt = Double.parseDouble(message.toString()) * wattkalibrasyon;
                        wattview.setText((String.format("%.0f", watt)) + " watt");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    zamanwatt.setText(currentTime);
                    wattview.postDelayed(() -> wattview.setTextColor(getResources().getColor(R.color.colorkara, null)), 1500);
                    wattview.setTextColor(getResources().getColor(R.color.colorderecekirmizi, null));
                }
                // Only the exact payload "OK" opens the confirmation dialog. Any other payload on
                // this topic is ignored.
                if (topic.equals(cihaz_adi + "/zaman")) {
                    if (message.toString().equals("OK")) {
                        try {
                            new MaterialDialog.Builder(MainActivity.this)
                                    .title("Zamanlamalar AquaBoxTR kutunuza BAŞARIYLA gönderildi")
                                    .content("Bundan sonra gönderdiğiniz bu zamanlamalar geçerli olacak!")
                                    .positiveText("Tamam")
                                    .show();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Only "GUNCELTAMAM" opens the completion dialog. The loading panel shown by
                // guncelle is hidden later, when the box reports its version or a switch state.
                if (topic.equals(cihaz_adi + "/guncelle")) {
                    if (message.toString().equals("GUNCELTAMAM")) {
                        try {
                            new MaterialDialog.Builder(MainActivity.this)
                                    .title("Güncelleme BAŞARIYLA tamamlandı.")
                                    .content("Priz kutunuz 3 sn içinde resetlenecektir.(Kapanıp-açılacak) \n\nYenilikleri web sitemizden bulabilirsiniz.")
                                    .positiveText("Tamam")
                                    .show();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }



                // The version reply shows the box's version, hides the loading panel and unlocks
                // all switches. It then compares the box's version with the fetched text to decide
                // whether the update button is offered.
                if (topic.equals(cihaz_adi + "/version")) {
                    olanversion.setText(message.toString());
                    olanversion.setVisibility(View.VISIBLE);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);
                    String versiyon = olanversion.getText().toString();
                    // Both sides keep digits only, so "v1.2.5" becomes 125 and "1.3.0" becomes
                    // 130. Here 130 > 125, so the update prompt is shown. Version strings with
                    // differently sized parts can compare in ways that do not follow the version
                    // order.
                    versiyon = versiyon.replaceAll("[\\D]", "");
                    String surum = surumbuton.getText().toString();
                    surum = surum.replaceAll("[\\D]", "");
                    int cihazversiyon;
                    // If the box's version has no digits or overflows an int, the handler returns
                    // and leaves the update prompt as it was.
                    try {
                        cihazversiyon = Integer.parseInt(versiyon);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    int internetversiyon;
                    // A missing or unreadable fetched version counts as 0, which never exceeds the
                    // box's version, so the prompt is hidden.
                    try {
                        internetversiyon = Integer.parseInt(surum);
                    } catch (NumberFormatException e) {
                        internetversiyon = 0;
                    }
                    //Burada güncelleme gerekiyor mu gerekmiyor mu kontrol ediyoruz;
                    // 99999'dan büyük internet sürümü 0 sayılıyor
                    if (internetversiyon > 99999) {
                        internetversiyon = 0;
                    }
                    // The prompt is shown only for a strictly greater number. Equal versions hide
                    // it.
                    if (internetversiyon > cihazversiyon) {
                        yenitikla.setVisibility(View.VISIBLE);
                        surumbuton.setVisibility(View.VISIBLE);
                    } else {
                        yenitikla.setVisibility(View.INVISIBLE);
                        surumbuton.setVisibility(View.INVISIBLE);
                    }
                }
                // Thumb tints for the on and off states, applied with MULTIPLY over the thumb
                // drawable's own colors.
                int acikrenk = Color.parseColor("#FA6D62");
                int kapalirenk = Color.parseColor("#1B234E");
                // Applies the box's report for switch 1. "00000" means checked and "11111" means
                // unchecked, the same strings switchListener publishes. Any other payload leaves
                // the switch as it is, but still unlocks the screen.
                if (topic.equals(cihaz_adi + "/state1")) {
                    // Detaching the listener stops setChecked from firing onCheckedChanged, which
                    // would otherwise publish the state straight back to the box and lock the
                    // switches again.
                    Anahtar1.setOnCheckedChangeListener(null);
                    if (message.toString().equals("00000")) {
                        Anahtar1.setChecked(true);
                        try {
                            // getThumbDrawable can be null for a switch without a thumb. That case
                            // is caught, so only the tint is skipped, and the checked state is
                            // still set.
                            Anahtar1.getThumbDrawable().setColorFilter(acikrenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (message.toString().equals("11111")) {
                        Anahtar1.setChecked(false);
                        try {
                            Anahtar1.getThumbDrawable().setColorFilter(kapalirenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    // The listener is reattached and every switch unlocked. This ends the lock
                    // that switchListener or guncelle set, since any state report means the box
                    // has answered.
                    Anahtar1.setOnCheckedChangeListener(switchListener);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);
                }
                // Same handling as state1, for switch 2 and the "/state2" topic.
                if (topic.equals(cihaz_adi + "/state2")) {
                    Anahtar2.setOnCheckedChangeListener(null);
                    if (message.toString().equals("00000")) {
                        Anahtar2.setChecked(true);
                        try {
                            Anahtar2.getThumbDrawable().setColorFilter(acikrenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (message.toString().equals("11111")) {
                        Anahtar2.setChecked(false);
                        try {
                            Anahtar2.getThumbDrawable().setColorFilter(kapalirenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    Anahtar2.setOnCheckedChangeListener(switchListener);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);
                }
                // Same handling as state1, for switch 3. Note that all six switches are unlocked,
                // not only this one.
                if (topic.equals(cihaz_adi + "/state3")) {
                    Anahtar3.setOnCheckedChangeListener(null);
                    if (message.toString().equals("00000")) {
                        Anahtar3.setChecked(true);
                        try {
                            Anahtar3.getThumbDrawable().setColorFilter(acikrenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (message.toString().equals("11111")) {
                        Anahtar3.setChecked(false);
                        try {
                            Anahtar3.getThumbDrawable().setColorFilter(kapalirenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    Anahtar3.setOnCheckedChangeListener(switchListener);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);

                }
                // Same handling as state1, for switch 4.
                if (topic.equals(cihaz_adi + "/state4")) {
                    Anahtar4.setOnCheckedChangeListener(null);
                    if (message.toString().equals("00000")) {
                        Anahtar4.setChecked(true);
                        try {
                            Anahtar4.getThumbDrawable().setColorFilter(acikrenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (message.toString().equals("11111")) {
                        Anahtar4.setChecked(false);
                        try {
                            Anahtar4.getThumbDrawable().setColorFilter(kapalirenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    Anahtar4.setOnCheckedChangeListener(switchListener);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);

                }
                // Same handling as state1, for switch 5.
                if (topic.equals(cihaz_adi + "/state5")) {
                    Anahtar5.setOnCheckedChangeListener(null);
                    if (message.toString().equals("00000")) {
                        Anahtar5.setChecked(true);
                        try {
                            Anahtar5.getThumbDrawable().setColorFilter(acikrenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (message.toString().equals("11111")) {
                        Anahtar5.setChecked(false);
                        try {
                            Anahtar5.getThumbDrawable().setColorFilter(kapalirenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    Anahtar5.setOnCheckedChangeListener(switchListener);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);

                }
                // Same handling as state1, for switch 6.
                if (topic.equals(cihaz_adi + "/state6")) {
                    Anahtar6.setOnCheckedChangeListener(null);
                    if (message.toString().equals("00000")) {
                        Anahtar6.setChecked(true);
                        try {
                            Anahtar6.getThumbDrawable().setColorFilter(acikrenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else if (message.toString().equals("11111")) {
                        Anahtar6.setChecked(false);
                        try {
                            Anahtar6.getThumbDrawable().setColorFilter(kapalirenk, PorterDuff.Mode.MULTIPLY);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    Anahtar6.setOnCheckedChangeListener(switchListener);
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Anahtar1.setClickable(true);
                    Anahtar2.setClickable(true);
                    Anahtar3.setClickable(true);
                    Anahtar4.setClickable(true);
                    Anahtar5.setClickable(true);
                    Anahtar6.setClickable(true);

                }

            }

            // Delivery tokens are not tracked. Whether a command took effect is learned only from
            // the state echo on the "/stateN" topics.
            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    /**
     * Creates the shared switch listener and attaches it to all six switches. Anahtar1 to Anahtar6
     * must already be assigned by ilkdurum. The listener fires only for user toggles, because
     * messageArrived detaches it during remote updates.
     */
    private void anahtarlaridinle() {
        switchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Command topics are cihaz_adi + "-1" to "-6". With prefix "AQ123456", switch 3
                // uses "AQ123456-3". These differ from the "/stateN" topics the box reports on.
                String publishtopic1 = cihaz_adi + "-1";
                String publishtopic2 = cihaz_adi + "-2";
                String publishtopic3 = cihaz_adi + "-3";
                String publishtopic4 = cihaz_adi + "-4";
                String publishtopic5 = cihaz_adi + "-5";
                String publishtopic6 = cihaz_adi + "-6";
                // All switches are locked and the loading panel is shown until the box echoes a
                // state or a version. Without an echo, for example when the publish fails, they
                // stay locked until such a message arrives.
                Anahtar1.setClickable(false);
                Anahtar2.setClickable(false);
                Anahtar3.setClickable(false);
                Anahtar4.setClickable(false);
                Anahtar5.setClickable(false);
                Anahtar6.setClickable(false);
                findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
                // Logs a select-content event with "Açıldı" or "Kapandı" as the item id before
                // publishing, so the event is logged even when the publish throws.
                Bundle bundle = new Bundle();
                if (isChecked) {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Açıldı");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BiPriz");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                    try {
                        // Checked publishes "00000" and unchecked publishes "11111", with QoS 0,
                        // to the topic that matches the toggled switch's view id. An id matching
                        // none of the six sends nothing.
                        int id = buttonView.getId();
                        if (id == R.id.anahtar1) {
                            pahoMqttClient.publishMessage(client, "00000", 0, publishtopic1);
                        } else if (id == R.id.anahtar2) {
                            pahoMqttClient.publishMessage(client, "00000", 0, publishtopic2);
                        } else if (id == R.id.anahtar3) {
                            pahoMqttClient.publishMessage(client, "00000", 0, publishtopic3);
                        } else if (id == R.id.anahtar4) {
                            pahoMqttClient.publishMessage(client, "00000", 0, publishtopic4);
                        } else if (id == R.id.anahtar5) {
                            pahoMqttClient.publishMessage(client, "00000", 0, publishtopic5);
                        } else if (id == R.id.anahtar6) {
                            pahoMqttClient.publishMessage(client, "00000", 0, publishtopic6);
                        }
                    } catch (MqttException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Kapandı");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BiPriz");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                    try {
                        int id = buttonView.getId();
                        if (id == R.id.anahtar1) {
                            pahoMqttClient.publishMessage(client, "11111", 0, publishtopic1);
                        } else if (id == R.id.anahtar2) {
                            pahoMqttClient.publishMessage(client, "11111", 0, publishtopic2);
                        } else if (id == R.id.anahtar3) {
                            pahoMqttClient.publishMessage(client, "11111", 0, publishtopic3);
                        } else if (id == R.id.anahtar4) {
                            pahoMqttClient.publishMessage(client, "11111", 0, publishtopic4);
                        } else if (id == R.id.anahtar5) {
                            pahoMqttClient.publishMessage(client, "11111", 0, publishtopic5);
                        } else if (id == R.id.anahtar6) {
                            pahoMqttClient.publishMessage(client, "11111", 0, publishtopic6);
                        }
                    } catch (MqttException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        Anahtar1.setOnCheckedChangeListener(switchListener);
        Anahtar2.setOnCheckedChangeListener(switchListener);
        Anahtar3.setOnCheckedChangeListener(switchListener);
        Anahtar4.setOnCheckedChangeListener(switchListener);
        Anahtar5.setOnCheckedChangeListener(switchListener);
        Anahtar6.setOnCheckedChangeListener(switchListener);
    }

    /**
     * Handles bottom navigation taps. Three items start other screens through implicit intent
     * actions and return true to mark the item handled. Any other item id returns false.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener
            mOnNavigationItemSelectedListener
            = item -> {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_ayar) {
            // Each action string must match an intent filter declared for the target activity.
            // Otherwise startActivity throws ActivityNotFoundException, which is not caught here.
            startActivity(new Intent("com.zenrivio.aquaboxtr3.AyarActivity.LAUNCH"));
            return true;
        }
        if (itemId == R.id.navigation_kalibrasyon) {
            startActivity(new Intent("com.zenrivio.aquaboxtr3.KalibrasyonActivity.LAUNCH"));
            return true;
        }
        if (itemId == R.id.navigation_zamanla) {
            startActivity(new Intent("com.zenrivio.aquaboxtr3.DisplayMessageActivity.LAUNCH"));
            return true;
        }
        if (itemId == R.id.navigation_exit) {
            // Ends the process at once. Lifecycle callbacks such as onDestroy do not run, so the
            // timers are never cancelled explicitly; they end with the process.
            System.exit(0);
            return true;
        }
        return false;
    };


    /**
     * Shows the switch container and the six switches, and fills the Anahtar fields. Until this
     * runs, any code that uses those fields fails with a NullPointerException.
     */
    private void ilkdurum() {
        //Anahtarları görünür yap
        findViewById(R.id.constraintLayout1).setVisibility(View.VISIBLE);
        Anahtar1 = findViewById(R.id.anahtar1);
        Anahtar2 = findViewById(R.id.anahtar2);
        Anahtar3 = findViewById(R.id.anahtar3);
        Anahtar4 = findViewById(R.id.anahtar4);
        Anahtar5 = findViewById(R.id.anahtar5);
        Anahtar6 = findViewById(R.id.anahtar6);
        Anahtar1.setVisibility(View.VISIBLE);
        Anahtar2.setVisibility(View.VISIBLE);
        Anahtar3.setVisibility(View.VISIBLE);
        Anahtar4.setVisibility(View.VISIBLE);
        Anahtar5.setVisibility(View.VISIBLE);
        Anahtar6.setVisibility(View.VISIBLE);
        // Raises the loading panel above the switches so that, when made visible, it covers them
        // while a command is pending.
        findViewById(R.id.loadingPanel).bringToFront();
    }

    /**
     * Asks the box to update itself. It locks the switches and shows the loading panel the same
     * way a toggle does, then publishes "GUNCELLE" with QoS 0 on the first switch's command topic.
     * That topic is shared with the "00000" and "11111" commands and the "SOR" request. The result
     * comes back as "GUNCELTAMAM" on "/guncelle".
     */
    private void guncelle() {
        String publishtopic1 = cihaz_adi + "-1";
        Anahtar1.setClickable(false);
        Anahtar2.setClickable(false);
        Anahtar3.setClickable(false);
        Anahtar4.setClickable(false);
        Anahtar5.setClickable(false);
        Anahtar6.setClickable(false);
        findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
        try {
            // If this publish fails, the lock stays in place until any state or version message
            // arrives.
            pahoMqttClient.publishMessage(client, "GUNCELLE", 0, publishtopic1);
        } catch (MqttException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The analytics event is logged even when the publish failed, with a fixed item id.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "2.0.33");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Güncelleme");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Logs a screen_view event each time the screen comes to the foreground, including after
     * returning from the settings screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AnaEkran");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AnaEkran Aktivitesi");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Only logs. The timers keep running while the screen is paused or stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("MyActivity", "PAUSE GİRİLDİ");

    }


    /**
     * Only logs. The screen's refresh work resumes through onRestart when the user comes back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MyActivity", "STOP GİRİLDİ");

    }

    /**
     * Stops all three timers so that no task posts runnables to a destroyed activity. The client
     * is not disconnected here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MyActivity", "DESTROY GİRİLDİ");
        timer.cancel();
        timerS.cancel();
        // myTimerS may be set to null by its own task on the timer thread at any moment. Reading
        // it once into a local means the null check and the cancel act on the same value.
        Timer ilkTimer = myTimerS;
        if (ilkTimer != null) {
            ilkTimer.cancel();
        }
    }

    /**
     * Only calls the superclass. Reloading after a return happens in onRestart, which runs before
     * onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
}
