/*
 * Edits the device settings kept in the "prizisimleri" preferences file. onCreate fills the fields
 * from stored values, or from defaults when a key is missing. The save button writes every field
 * back in one editor and then closes the screen. When the chosen channel differs from the one
 * loaded at open, it also sets "kanaldegisti" to "1".
 */
package com.zenrivio.aquaboxtr3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

// Ayarlar: kutu numarası, kutu şifresi, kanal ve priz isimleri
public class AyarActivity extends AppCompatActivity {
    //MainActivity'nin bildiği kanallar
    final List<String> kanallar = Arrays.asList("1", "2", "3", "4", "5", "6", "11", "12", "13", "14", "15", "16", "21", "22");
    /**
     * Index i here pairs with key "anahtar" + (i + 1). Both loops below are hardcoded to 6, so
     * this array must keep exactly six entries.
     */
    final int[] prizler = {R.id.anahtaradi1, R.id.anahtaradi2, R.id.anahtaradi3, R.id.anahtaradi4, R.id.anahtaradi5, R.id.anahtaradi6};
    public SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayar);
        // KalibrasyonActivity opens the same file name, so both screens read and write one shared
        // store.
        sharedPref = getSharedPreferences("prizisimleri", MODE_PRIVATE);
        EditText cihazid = findViewById(R.id.cihazid);
        EditText cihazsifre = findViewById(R.id.cihazsifre);
        Spinner kanalsec = findViewById(R.id.cihazkanal);
        cihazid.setText(sharedPref.getString("cihazid", "Kutusu Yok"));
        cihazsifre.setText(sharedPref.getString("cihazsifre", "1111111"));
        // This is captured once when the screen opens and is compared at save time, not reread.
        String eskikanal = sharedPref.getString("cihazkanal", "1");
        kanalsec.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, kanallar));
        // indexOf gives -1 for a stored channel that is not in the list, for example "7". max
        // clamps that to 0, so the spinner shows "1". Saving then stores "1", and because "1"
        // differs from "7" the change flag is set.
        kanalsec.setSelection(Math.max(kanallar.indexOf(eskikanal), 0));
        for (int i = 0; i < 6; i++) {
            EditText priz = findViewById(prizler[i]);
            priz.setText(sharedPref.getString("anahtar" + (i + 1), "Anahtar" + (i + 1)));
        }
        Button kaydet = findViewById(R.id.ayarkaydet);
        kaydet.setOnClickListener(v -> {
            String kanal = kanalsec.getSelectedItem().toString();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("cihazid", cihazid.getText().toString());
            editor.putString("cihazsifre", cihazsifre.getText().toString());
            editor.putString("cihazkanal", kanal);
            for (int i = 0; i < 6; i++) {
                EditText priz = findViewById(prizler[i]);
                editor.putString("anahtar" + (i + 1), priz.getText().toString());
            }
            // The flag is only ever written as "1". An unchanged channel leaves any earlier
            // "kanaldegisti" value as it was.
            if (!kanal.equals(eskikanal)) {
                editor.putString("kanaldegisti", "1");
            }
            // apply makes the values visible in memory at once and writes the file in the
            // background, so finishing right after does not lose them.
            editor.apply();
            finish();
        });
    }
}
