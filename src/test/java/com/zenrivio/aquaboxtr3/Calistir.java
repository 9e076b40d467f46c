/*
 * Runs the app end to end on the host for a person to look at, and is not an assertion test. It
 * makes sure the local MQTT broker is listening, serves the update version, starts a shell script
 * with the device id and password, and saves the same id and password in the app's preferences. It
 * then opens MainActivity and lets real time and the main looper run together for a set number of
 * seconds. Finally it stops the script and its child processes, prints the main screen's texts and
 * switch states, and writes a PNG of the window.
 */
package com.zenrivio.aquaboxtr3;

import static com.zenrivio.aquaboxtr3.Kutu.tercihler;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a person's run of the app (README): starts the broker, the box stand-in and
 * the update file server, opens MainActivity as the launcher does, lets it run, then prints what
 * the screen shows and saves it as target/anaekran.png. Not part of the plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-mdpi")
public class Calistir {

    @Test
    public void calistir() throws Exception {
        // The device id and password come from the -Dcihazid and -Dcihazsifre system properties,
        // so a run can target another box; they default to 1234 and 5678.
        String cihazid = System.getProperty("cihazid", "1234");
        String cihazsifre = System.getProperty("cihazsifre", "5678");
        Kutu.mosquittoCalisiyor();
        // The file's text is trimmed, so a trailing newline does not become part of the served
        // version string.
        Kutu.guncellemeSun(new String(Files.readAllBytes(Paths.get("stubs/guncel.txt"))).trim());
        // inheritIO sends the script's output to this test's console; the script gets the same id
        // and password as the app, so both use the same topic names.
        Process kutu = new ProcessBuilder("bash", "stubs/aquabox-kutu.sh", cihazid, cihazsifre).inheritIO().start();
        // This must come before the activity is built, because MainActivity reads the id and
        // password from these preferences during setup.
        tercihler().edit().putString("cihazid", cihazid).putString("cihazsifre", cihazsifre).commit();
        MainActivity ekran = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The deadline is in wall-clock milliseconds; -Dcalistir.saniye=5 gives now + 5000, and
        // without it the run lasts 20 seconds.
        long son = System.currentTimeMillis() + 1000L * Integer.getInteger("calistir.saniye", 20);
        while (System.currentTimeMillis() < son) {
            // Each pass sleeps 100 ms of real time so MQTT messages can arrive on their own
            // threads, then moves the main looper's clock forward by the same 100 ms so the app's
            // posted work and timers run.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Process.destroy ends only the bash process, so its descendants are collected and ended
        // first, while they can still be reached through it.
        kutu.descendants().forEach(ProcessHandle::destroy);
        kutu.destroy();

        System.out.println("==== AquaBoxTR ana ekranı ====");
        System.out.println(yazi(ekran, R.id.cihaz1));
        System.out.println("Telefon: " + yazi(ekran, R.id.cnxStatus));
        System.out.println("Kutu:    " + yazi(ekran, R.id.cnxStatus2));
        // Both arrays are in outlet order, so index i pairs outlet i's name label with its switch.
        int[] isimler = {R.id.priz1, R.id.priz2, R.id.priz3, R.id.priz4, R.id.priz5, R.id.priz6};
        int[] anahtarlar = {R.id.anahtar1, R.id.anahtar2, R.id.anahtar3, R.id.anahtar4, R.id.anahtar5, R.id.anahtar6};
        for (int i = 0; i < 6; i++) {
            SwitchPlus anahtar = ekran.findViewById(anahtarlar[i]);
            System.out.println(yazi(ekran, isimler[i]) + ": " + (anahtar.isChecked() ? "AÇIK" : "KAPALI"));
        }
        System.out.println("Sol sıcaklık: " + yazi(ekran, R.id.derece1) + "  " + yazi(ekran, R.id.zamanderece1));
        System.out.println("Sağ sıcaklık: " + yazi(ekran, R.id.derece2) + "  " + yazi(ekran, R.id.zamanderece2));
        System.out.println("Güç: " + yazi(ekran, R.id.watt) + "  " + yazi(ekran, R.id.zamanwatt));
        System.out.println("Kutu sürümü: " + yazi(ekran, R.id.olanversion));
        // When the update button is visible, its text is printed along with it.
        boolean guncelleme = ekran.findViewById(R.id.surumbuton).getVisibility() == View.VISIBLE;
        System.out.println("Güncelleme düğmesi: " + (guncelleme ? "görünür, " + yazi(ekran, R.id.surumbuton) : "gizli"));

        View kok = ekran.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size, which comes from the w400dp-h760dp-mdpi
        // qualifiers; NATIVE graphics mode makes the draw produce real pixels.
        Bitmap resim = Bitmap.createBitmap(kok.getWidth(), kok.getHeight(), Bitmap.Config.ARGB_8888);
        kok.draw(new Canvas(resim));
        try (OutputStream dosya = new FileOutputStream("target/anaekran.png")) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, dosya);
        }
        System.out.println("Ekran resmi: target/anaekran.png");
    }

    /**
     * Unlike MainActivityTest.yazi, this trims the text, so padding does not show up in the
     * printed report.
     */
    private static String yazi(MainActivity ekran, int id) {
        return ((TextView) ekran.findViewById(id)).getText().toString().trim();
    }
}
