/*
 * Tests how the main screen handles box firmware updates against a served newest version of
 * 2.0.33. Each test first waits until the screen has read that version, then has the box report
 * its own version over MQTT. An older box version shows the update button; pressing it and
 * confirming sends GUNCELLE to the box, and the box's GUNCELTAMAM reply shows a success dialog. A
 * box already on 2.0.33 keeps the button hidden.
 */
package com.zenrivio.aquaboxtr3;

import static com.zenrivio.aquaboxtr3.Kutu.bekle;
import static com.zenrivio.aquaboxtr3.ZamanlamaTest.dugme;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuncellemeTest {

    private Kutu kutu;

    @After
    public void kapat() throws Exception {
        kutu.close();
    }

    /** The main screen once it has read the newest version from the update server. */
    private MainActivity surumuOkumusAnaEkran(String cihazid) throws Exception {
        // The version has to be served before the screen opens, because the screen reads it while
        // starting up.
        Kutu.guncellemeSun("2.0.33");
        kutu = Kutu.kur(cihazid, "5678");
        MainActivity ekran = kutu.anaEkran().get();
        // The button's text starting with 2.0.33 is taken as the sign that the version has been
        // read.
        bekle(() -> ((Button) ekran.findViewById(R.id.surumbuton)).getText().toString().startsWith("2.0.33"));
        return ekran;
    }

    @Test
    public void eskiSurumdeGuncellemeGonderilir() throws Exception {
        // Each test uses its own device id, so its topics stay apart from those of other tests on
        // the same broker.
        MainActivity ekran = surumuOkumusAnaEkran("1260");
        Button guncelle = ekran.findViewById(R.id.surumbuton);
        kutu.gonder("/version", "2.0.30");
        bekle(() -> guncelle.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ekran.findViewById(R.id.yenitikla).getVisibility());
        assertEquals("2.0.30", MainActivityTest.yazi(ekran, R.id.olanversion));

        guncelle.performClick();
        // Confirms the dialog that the update button opens.
        dugme(DialogInterface.BUTTON_POSITIVE);
        // The confirmed update is sent as the command GUNCELLE on the box's first topic.
        assertEquals("GUNCELLE", kutu.al("-1"));
        kutu.gonder("/guncelle", "GUNCELTAMAM");
        // The result dialog appears only after the box's GUNCELTAMAM reply has been handled on the
        // main looper, so the test waits for it.
        bekle(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Güncelleme BAŞARIYLA tamamlandı.",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void guncelSurumdeGuncellemeGizliKalir() throws Exception {
        MainActivity ekran = surumuOkumusAnaEkran("1261");
        // A box that reports the same version as the server.
        kutu.gonder("/version", "2.0.33");
        bekle(() -> MainActivityTest.yazi(ekran, R.id.olanversion).equals("2.0.33"));
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.surumbuton).getVisibility());
        assertEquals(View.INVISIBLE, ekran.findViewById(R.id.yenitikla).getVisibility());
    }
}
