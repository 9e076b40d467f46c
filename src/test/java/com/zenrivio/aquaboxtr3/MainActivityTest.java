/*
 * Tests the main screen against a box played by Kutu over the local broker. The box's connection
 * status, outlet switch states, temperatures and power readings are tested. Each test saves a
 * distinct device id through Kutu.kur, opens the screen, which asks the box with SOR, then
 * publishes box messages and waits with bekle until the screen shows them. Preferences saved
 * before kur, such as outlet names and calibration, are read when the screen opens.
 */
package com.zenrivio.aquaboxtr3;

import static com.zenrivio.aquaboxtr3.Kutu.bekle;
import static com.zenrivio.aquaboxtr3.Kutu.tercihler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Closed after each test, so no MQTT client is left connected on the shared broker.
     */
    private Kutu kutu;

    @After
    public void kapat() throws Exception {
        kutu.close();
    }

    /**
     * The text is not trimmed; GuncellemeTest and MenuTest use it too.
     */
    static String yazi(MainActivity ekran, int id) {
        return ((TextView) ekran.findViewById(id)).getText().toString();
    }

    @Test
    public void kanalaBaglanirKutuyaSorarVeCevabiGosterir() throws Exception {
        kutu = Kutu.kur("1234", "5678");
        ActivityController<MainActivity> ana = kutu.anaEkran();
        MainActivity ekran = ana.get();
        // The title shown is built from the saved device id.
        assertEquals("AquaBoxTR-1234", yazi(ekran, R.id.cihaz1));
        bekle(() -> yazi(ekran, R.id.cnxStatus).startsWith("Telefon Kanala Bağlı"));
        // A message from the box on a state topic is what makes the screen report the box as
        // connected.
        kutu.gonder("/state2", "11111");
        bekle(() -> yazi(ekran, R.id.cnxStatus2).startsWith("Kutu da Kanala Bağlı"));

        // once the screen is destroyed, its timers no longer run
        ana.pause().stop().destroy();
        // Idling after destroy lets any work posted during teardown finish before the check
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        TextView durum = ekran.findViewById(R.id.cnxStatus);
        // The status is cleared by hand, so any later write by a leftover timer would show up as
        // non-empty text.
        durum.setText("");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", durum.getText().toString());
    }

    @Test
    public void prizDurumuAnahtariGonderimsizKurar() throws Exception {
        // Saved before the screen opens, because outlet names are read from preferences on
        // startup.
        tercihler().edit().putString("anahtar1", "Isıtıcı").commit();
        kutu = Kutu.kur("1235", "5678");
        MainActivity ekran = kutu.anaEkran().get();
        SwitchPlus anahtar1 = ekran.findViewById(R.id.anahtar1);
        assertEquals("Isıtıcı", yazi(ekran, R.id.priz1));
        // Until the box reports its state, the loading panel shows and the switches cannot be
        // clicked.
        assertEquals(View.VISIBLE, ekran.findViewById(R.id.loadingPanel).getVisibility());
        assertFalse(anahtar1.isClickable());
        // In these tests, 00000 on the state topic turns the switch on and 11111 turns it off.
        kutu.gonder("/state1", "00000");
        bekle(anahtar1::isChecked);
        assertEquals(View.GONE, ekran.findViewById(R.id.loadingPanel).getVisibility());
        assertTrue(((SwitchPlus) ekran.findViewById(R.id.anahtar6)).isClickable());
        kutu.gonder("/state1", "11111");
        bekle(() -> !anahtar1.isChecked());
        // After a short wait, nothing has been published on -1: setting a switch from the box's
        // state sends no command back to the box.
        Thread.sleep(300);
        assertNull(kutu.bak("-1"));
    }

    @Test
    public void anahtarDegisinceKutuyaKomutGider() throws Exception {
        kutu = Kutu.kur("1236", "5678");
        MainActivity ekran = kutu.anaEkran().get();
        SwitchPlus anahtar3 = ekran.findViewById(R.id.anahtar3);
        kutu.gonder("/state3", "11111");
        bekle(anahtar3::isClickable);
        // A user's click sends the new state to the box, 00000 for on, and locks the switch until
        // the box confirms with a new state.
        anahtar3.performClick();
        assertEquals("00000", kutu.al("-3"));
        assertFalse(anahtar3.isClickable());
        assertEquals(View.VISIBLE, ekran.findViewById(R.id.loadingPanel).getVisibility());
        kutu.gonder("/state3", "00000");
        bekle(anahtar3::isClickable);
        anahtar3.performClick();
        assertEquals("11111", kutu.al("-3"));
    }

    @Test
    public void dereceVeWattKalibrasyonlaGosterilir() throws Exception {
        // The left-temperature calibration 3 and watt calibration 0 give the shown values below:
        // 24.56 becomes 24.8°, 25 becomes 25.0°, and 100 becomes 110 watt.
        tercihler().edit().putString("solkalibre", "3").putString("wattkalibre", "0").commit();
        kutu = Kutu.kur("1237", "5678");
        MainActivity ekran = kutu.anaEkran().get();
        kutu.gonder("/derece1", "24.56");
        bekle(() -> yazi(ekran, R.id.derece1).equals("24.8°"));
        // The time of the reading is shown as HH:MM:SS.
        assertTrue(yazi(ekran, R.id.zamanderece1).matches("\\d\\d:\\d\\d:\\d\\d"));
        // A reading that is not a number is shown as it is, followed by the degree sign.
        kutu.gonder("/derece1", "__._");
        bekle(() -> yazi(ekran, R.id.derece1).equals("__._°"));
        kutu.gonder("/derece2", "25");
        bekle(() -> yazi(ekran, R.id.derece2).equals("25.0°"));
        kutu.gonder("/watt", "100");
        bekle(() -> yazi(ekran, R.id.watt).equals("110 watt"));
    }
}
