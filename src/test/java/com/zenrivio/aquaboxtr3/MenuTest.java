/*
 * Tests the main screen's bottom menu and the settings and calibration screens it leads to.
 * menudenSec picks a menu item, takes the intent the main screen started, and sends the main
 * screen to the background. cozumle and baslat resolve that intent through the manifest and open
 * the target screen, as Android would. After a screen is saved, the test brings the main screen
 * back with restart().resume(). It then checks that the main screen uses the new settings,
 * restarts itself after a channel change, or shows the new calibration.
 */
package com.zenrivio.aquaboxtr3;

import static com.zenrivio.aquaboxtr3.Kutu.bekle;
import static com.zenrivio.aquaboxtr3.Kutu.tercihler;
import static com.zenrivio.aquaboxtr3.MainActivityTest.yazi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private Kutu kutu;

    @After
    public void kapat() throws Exception {
        kutu.close();
    }

    /** Picks the menu item on the main screen, which then goes to the background; gives the started intent. */
    static Intent menudenSec(ActivityController<MainActivity> ana, int oge) {
        ((BottomNavigationView) ana.get().findViewById(R.id.navigation)).setSelectedItemId(oge);
        // The started intent is read before pause and stop, just after the selection that launched
        // it.
        Intent intent = shadowOf(ana.get()).getNextStartedActivity();
        // Pausing and stopping puts the main screen where it would be while another screen covers
        // it, so a later restart().resume() follows the real return path.
        ana.pause().stop();
        return intent;
    }

    /** The activity that the manifest resolves the intent to. */
    static String cozumle(Intent intent) {
        ResolveInfo bilgi = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Null when no activity in the manifest matches the intent.
        return bilgi == null ? null : bilgi.activityInfo.name;
    }

    /** Opens the screen for the intent, as Android does. */
    static <T extends Activity> T baslat(Class<T> sinif, Intent intent) {
        // The intent has to resolve to the expected class first, so the test fails if the manifest
        // would not open this screen.
        assertEquals(sinif.getName(), cozumle(intent));
        return Robolectric.buildActivity(sinif, intent).setup().get();
    }

    @Test
    public void menuEkranlariAcar() throws Exception {
        kutu = Kutu.kur("1240", "5678");
        ActivityController<MainActivity> ana = kutu.anaEkran();
        assertEquals(AyarActivity.class.getName(), cozumle(menudenSec(ana, R.id.navigation_ayar)));
        // The main screen has to be brought back to the front before another menu item can be
        // picked.
        ana.restart().resume();
        assertEquals(KalibrasyonActivity.class.getName(), cozumle(menudenSec(ana, R.id.navigation_kalibrasyon)));
        ana.restart().resume();
        assertEquals(DisplayMessageActivity.class.getName(), cozumle(menudenSec(ana, R.id.navigation_zamanla)));
    }

    @Test
    public void ayarlarAnaEkranaVeKutuKonularinaGecer() throws Exception {
        kutu = Kutu.kur("1241", "5678");
        ActivityController<MainActivity> ana = kutu.anaEkran();
        AyarActivity ayar = baslat(AyarActivity.class, menudenSec(ana, R.id.navigation_ayar));
        // The settings screen shows the saved id, and a default name for an outlet that has no
        // saved name.
        assertEquals("1241", ((EditText) ayar.findViewById(R.id.cihazid)).getText().toString());
        assertEquals("Anahtar1", ((EditText) ayar.findViewById(R.id.anahtaradi1)).getText().toString());
        ((EditText) ayar.findViewById(R.id.cihazid)).setText("4321");
        ((EditText) ayar.findViewById(R.id.cihazsifre)).setText("8765");
        ((EditText) ayar.findViewById(R.id.anahtaradi1)).setText("Işık");
        ((EditText) ayar.findViewById(R.id.anahtaradi6)).setText("Skimmer");
        ayar.findViewById(R.id.ayarkaydet).performClick();
        // Saving closes the settings screen.
        assertTrue(ayar.isFinishing());

        // The main screen will now use the topics of id 4321 with password 8765, so the old box is
        // closed and a box with the new id and password listens instead.
        kutu.close();
        kutu = new Kutu("4321", "8765");
        ana.restart().resume();
        // Waits for the SOR that the resumed screen sends on the new box's topic.
        kutu.soruldu();
        assertEquals("AquaBoxTR-4321", yazi(ana.get(), R.id.cihaz1));
        assertEquals("Işık", yazi(ana.get(), R.id.priz1));
        assertEquals("Skimmer", yazi(ana.get(), R.id.priz6));
        // The channel was not changed, so the channel-changed flag stays 0.
        assertEquals("0", tercihler().getString("kanaldegisti", "0"));
    }

    @Test
    public void kanalDegisinceAnaEkranYenidenBaslar() throws Exception {
        kutu = Kutu.kur("1242", "5678");
        ActivityController<MainActivity> ana = kutu.anaEkran();
        AyarActivity ayar = baslat(AyarActivity.class, menudenSec(ana, R.id.navigation_ayar));
        Spinner kanal = ayar.findViewById(R.id.cihazkanal);
        assertEquals("1", kanal.getSelectedItem());
        // The test expects spinner position 13 to be saved as the channel 22, with the
        // channel-changed flag set to 1.
        kanal.setSelection(13);
        ayar.findViewById(R.id.ayarkaydet).performClick();
        assertEquals("22", tercihler().getString("cihazkanal", ""));
        assertEquals("1", tercihler().getString("kanaldegisti", ""));

        ana.restart().resume();
        // On resume with the flag set, the main screen starts a new MainActivity, finishes itself,
        // and clears the flag back to 0.
        assertEquals(MainActivity.class.getName(), shadowOf(ana.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ana.get().isFinishing());
        assertEquals("0", tercihler().getString("kanaldegisti", ""));
    }

    @Test
    public void kalibrasyonSonrakiOlcumleriDegistirir() throws Exception {
        kutu = Kutu.kur("1243", "5678");
        ActivityController<MainActivity> ana = kutu.anaEkran();
        KalibrasyonActivity kalibrasyon = baslat(KalibrasyonActivity.class, menudenSec(ana, R.id.navigation_kalibrasyon));
        Spinner sol = kalibrasyon.findViewById(R.id.solkalibre);
        Spinner watt = kalibrasyon.findViewById(R.id.wattkalibre);
        // The left calibration spinner starts at position 5 when nothing has been saved.
        assertEquals(5, sol.getSelectedItemPosition());
        sol.setSelection(0);
        watt.setSelection(10);
        // Selections are saved by listeners that run on the main looper, so the test waits with
        // bekle, which idles that looper.
        bekle(() -> "10".equals(tercihler().getString("wattkalibre", "")));
        assertEquals("0", tercihler().getString("solkalibre", ""));
        kalibrasyon.findViewById(R.id.kalibrasyonkaydet).performClick();
        assertTrue(kalibrasyon.isFinishing());

        ana.restart().resume();
        kutu.gonder("/derece1", "24.0");
        kutu.gonder("/watt", "100");
        // With left calibration 0 and watt calibration 10, the test expects 24.0 to show as 24.5°
        // and 100 to show as 90 watt.
        bekle(() -> yazi(ana.get(), R.id.derece1).equals("24.5°") && yazi(ana.get(), R.id.watt).equals("90 watt"));
    }
}
