package com.zenrivio.aquaboxtr3;

import static com.zenrivio.aquaboxtr3.Kutu.bekle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Kutu kutu;

    @After
    public void kapat() throws Exception {
        kutu.close();
    }

    private MainActivity ac(String cihazid) throws Exception {
        kutu = new Kutu(cihazid, "5678");
        MainActivity ekran = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("SOR", kutu.al("-1"));
        return ekran;
    }

    private static String yazi(MainActivity ekran, int id) {
        return ((TextView) ekran.findViewById(id)).getText().toString();
    }

    @Test
    public void kanalaBaglanirKutuyaSorarVeCevabiGosterir() throws Exception {
        MainActivity ekran = ac("1234");
        assertEquals("AquaBoxTR-1234", yazi(ekran, R.id.cihaz1));
        bekle(() -> yazi(ekran, R.id.cnxStatus).startsWith("Telefon Kanala Bağlı"));
        kutu.gonder("/state2", "11111");
        bekle(() -> yazi(ekran, R.id.cnxStatus2).startsWith("Kutu da Kanala Bağlı"));
    }

    @Test
    public void prizDurumuAnahtariGonderimsizKurar() throws Exception {
        MainActivity ekran = ac("1235");
        SwitchPlus anahtar1 = ekran.findViewById(R.id.anahtar1);
        assertEquals(View.VISIBLE, ekran.findViewById(R.id.loadingPanel).getVisibility());
        kutu.gonder("/state1", "00000");
        bekle(anahtar1::isChecked);
        assertEquals(View.GONE, ekran.findViewById(R.id.loadingPanel).getVisibility());
        assertTrue(((SwitchPlus) ekran.findViewById(R.id.anahtar6)).isClickable());
        kutu.gonder("/state1", "11111");
        bekle(() -> !anahtar1.isChecked());
        Thread.sleep(300);
        assertEquals(null, kutu.bak("-1"));
    }
}
