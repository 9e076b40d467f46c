/*
 * Tests the scheduling screen and the sending of its schedule to the box. Time pickers, outlet and
 * action spinners, and checkboxes are saved to preferences as soon as they change, and a new
 * screen reads them back. Save asks for confirmation before it stores the delay and a send flag.
 * The help icons open dialogs with clickable links. The last test saves a schedule, returns to the
 * main screen, and checks the comma-separated list the main screen publishes on the box's -ZMN
 * topic, then the success dialog shown after the box replies OK.
 */
package com.zenrivio.aquaboxtr3;

import static com.zenrivio.aquaboxtr3.Kutu.bekle;
import static com.zenrivio.aquaboxtr3.Kutu.tercihler;
import static com.zenrivio.aquaboxtr3.MenuTest.baslat;
import static com.zenrivio.aquaboxtr3.MenuTest.menudenSec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZamanlamaTest {

    /**
     * A new activity is built on each call, so a second call shows what was saved in preferences,
     * not the state of a live view.
     */
    private static DisplayMessageActivity ac() {
        return Robolectric.buildActivity(DisplayMessageActivity.class).setup().get();
    }

    private static void sec(DisplayMessageActivity ekran, int id, int konum) {
        ((Spinner) ekran.findViewById(id)).setSelection(konum);
    }

    private static int secili(DisplayMessageActivity ekran, int id) {
        return ((Spinner) ekran.findViewById(id)).getSelectedItemPosition();
    }

    /** Clicks a button of the dialog on top, as a user does. */
    static void dugme(int hangisi) {
        // Clicks on the newest alert dialog and then idles the main looper, so the click's
        // handlers have run before the caller checks anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(hangisi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String kayitli(String anahtar) {
        // Gives null for a key that has never been saved, which the cancel case checks for.
        return tercihler().getString(anahtar, null);
    }

    @Test
    public void zamanlamaHemenKaydedilirVeTekrarGosterilir() {
        DisplayMessageActivity ekran = ac();
        Button saat1 = ekran.findViewById(R.id.button_saat_sec1);
        // An unset time is shown as ??:??.
        assertEquals("??:??", saat1.getText().toString());
        saat1.performClick();
        TimePickerDialog saatSecici = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker has to be set through the dialog and confirmed, because confirming is
        // what saves the time as zero-padded 07:05.
        saatSecici.updateTime(7, 5);
        saatSecici.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:05", kayitli("zaman1"));
        sec(ekran, R.id.priz1, 2);
        sec(ekran, R.id.eylem1, 1);
        ekran.findViewById(R.id.faal1).performClick();
        // Spinner selections are saved by listeners that run after a looper pass, so the test
        // waits for them; the checkbox click is saved at once.
        bekle(() -> "2".equals(kayitli("priz1")) && "1".equals(kayitli("eylem1")));
        assertEquals("1", kayitli("faal1"));

        DisplayMessageActivity yeniden = ac();
        assertEquals("07:05", ((Button) yeniden.findViewById(R.id.button_saat_sec1)).getText().toString());
        // Only slot 1 was set, so slot 2 still shows the unset text.
        assertEquals("??:??", ((Button) yeniden.findViewById(R.id.button_saat_sec2)).getText().toString());
        assertEquals(2, secili(yeniden, R.id.priz1));
        assertEquals(1, secili(yeniden, R.id.eylem1));
        assertTrue(((CheckBox) yeniden.findViewById(R.id.faal1)).isChecked());
    }

    @Test
    public void sartliPrizHemenKaydedilir() {
        DisplayMessageActivity ekran = ac();
        sec(ekran, R.id.prizsartli, 3);
        sec(ekran, R.id.derecesartli, 2);
        sec(ekran, R.id.sicakliksartli1, 71);
        sec(ekran, R.id.eylemsartli1, 1);
        sec(ekran, R.id.sicakliksartli2, 81);
        sec(ekran, R.id.eylemsartli2, 2);
        ekran.findViewById(R.id.faalsartli).performClick();
        bekle(() -> "3".equals(kayitli("prizsartli")) && "2".equals(kayitli("derecesartli"))
                && "71".equals(kayitli("sicakliksartli1")) && "1".equals(kayitli("eylemsartli1"))
                && "81".equals(kayitli("sicakliksartli2")) && "2".equals(kayitli("eylemsartli2")));
        assertEquals("1", kayitli("faalsartli"));
        // A new screen reads the saved position back, 81 here.
        assertEquals(81, secili(ac(), R.id.sicakliksartli2));
    }

    @Test
    public void kaydetOnaydanSonraGecikmeyiVeGonderEmriniKaydeder() {
        DisplayMessageActivity ekran = ac();
        ((EditText) ekran.findViewById(R.id.gecikme)).setText("30");
        ekran.findViewById(R.id.zamankaydet).performClick();
        // Cancelling saves nothing and leaves the screen open.
        dugme(DialogInterface.BUTTON_NEGATIVE);
        assertNull(kayitli("gecikme"));
        assertNull(kayitli("gonderemir"));
        assertFalse(ekran.isFinishing());

        ekran.findViewById(R.id.zamankaydet).performClick();
        // Confirming saves the delay and sets the send flag to 1, then closes the screen.
        dugme(DialogInterface.BUTTON_POSITIVE);
        assertEquals("30", kayitli("gecikme"));
        assertEquals("1", kayitli("gonderemir"));
        assertTrue(ekran.isFinishing());
    }

    @Test
    public void yardimSimgeleriBaglantiliPencereAcar() {
        DisplayMessageActivity ekran = ac();
        // The two arrays are parallel: icon i is expected to open the dialog titled basliklar[i].
        int[] simgeler = {R.id.sorzamanlama, R.id.sorsartlipriz, R.id.sorPSgeciktirme};
        String[] basliklar = {"Yardım - Zamanlama", "Yardım - Şartlı Priz Aç/Kapat", "Yardım - PS Geciktirme"};
        for (int i = 0; i < 3; i++) {
            ekran.findViewById(simgeler[i]).performClick();
            AlertDialog pencere = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(pencere.isShowing());
            assertEquals(basliklar[i], shadowOf(pencere).getTitle().toString());
            TextView mesaj = pencere.findViewById(android.R.id.message);
            // A LinkMovementMethod on the message makes links in the help text open when tapped.
            assertTrue(mesaj.getMovementMethod() instanceof LinkMovementMethod);
            pencere.dismiss();
        }
    }

    @Test
    public void kaydedilenZamanlamalarAnaEkrandanKutuyaGider() throws Exception {
        // Slot 1, the conditional outlet and the left calibration are stored in advance, so the
        // sent list has known values at known places.
        tercihler().edit().putString("zaman1", "07:05").putString("priz1", "2").putString("eylem1", "1")
                .putString("faal1", "1").putString("prizsartli", "3").putString("derecesartli", "1")
                .putString("sicakliksartli1", "71").putString("sicakliksartli2", "181")
                .putString("solkalibre", "3").commit();
        // Uses try-with-resources because this class has no @After to close the box.
        try (Kutu kutu = Kutu.kur("1250", "5678")) {
            ActivityController<MainActivity> ana = kutu.anaEkran();
            DisplayMessageActivity zamanlama = baslat(DisplayMessageActivity.class, menudenSec(ana, R.id.navigation_zamanla));
            ((EditText) zamanlama.findViewById(R.id.gecikme)).setText("30");
            zamanlama.findViewById(R.id.zamankaydet).performClick();
            // Confirming sets the send flag, which the main screen acts on when it comes back to
            // the front.
            dugme(DialogInterface.BUTTON_POSITIVE);

            ana.restart().resume();
            // The schedule goes out as one comma-separated message of 112 fields.
            String[] liste = kutu.al("-ZMN").split(",");
            assertEquals(112, liste.length);
            // Each time slot takes four fields in the order time, outlet, action, active; slot 1
            // holds the saved values.
            assertEquals("07:05,2,1,1", String.join(",", liste[0], liste[1], liste[2], liste[3]));
            // Slot 2 was never set, so it is sent with the defaults 00:00,0,0,0.
            assertEquals("00:00,0,0,0", String.join(",", liste[4], liste[5], liste[6], liste[7]));
            // Field 99 holds the delay and field 100 the conditional outlet; with these
            // preferences the test expects 24.8 at field 102, 35.8 at 106 and sol at 108.
            assertEquals("30", liste[99]);
            assertEquals("3", liste[100]);
            assertEquals("24.8", liste[102]);
            assertEquals("35.8", liste[106]);
            assertEquals("sol", liste[108]);
            // Once sent, the send flag is reset to 0, so the schedule is not sent again on the
            // next resume.
            assertEquals("0", tercihler().getString("gonderemir", ""));

            // The box's OK reply on its zaman topic brings up the success dialog.
            kutu.gonder("/zaman", "OK");
            bekle(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            MaterialDialog pencere = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("Zamanlamalar AquaBoxTR kutunuza BAŞARIYLA gönderildi", pencere.getTitleView().getText().toString());
        }
    }
}
