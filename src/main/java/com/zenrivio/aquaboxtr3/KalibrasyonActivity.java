/*
 * Lets the user pick three calibration values, each bound to its own key in the shared
 * "prizisimleri" store. Each spinner opens at its saved position and writes every new selection
 * immediately. Because of that, the button only closes the screen.
 */
package com.zenrivio.aquaboxtr3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

// Kalibrasyon: sol ve sağ sıcaklık düzeltmesi (+0.5 … -0.5) ve watt çarpanı (1.10 … 0.90)
public class KalibrasyonActivity extends AppCompatActivity {
    public SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalibrasyon);
        sharedPref = getSharedPreferences("prizisimleri", MODE_PRIVATE);
        kalibrasyonSpinner(R.id.solkalibre, "solkalibre");
        kalibrasyonSpinner(R.id.sagkalibre, "sagkalibre");
        kalibrasyonSpinner(R.id.wattkalibre, "wattkalibre");
        Button kaydet = findViewById(R.id.kalibrasyonkaydet);
        // No save happens here, because the spinner listeners have already written every
        // selection.
        kaydet.setOnClickListener(v -> finish());
    }

    //Spinner kayıtlı konumla açılır, seçilen konum ("0"…"10", "5" = değişiklik yok) hemen kaydedilir
    private void kalibrasyonSpinner(int id, String anahtar) {
        Spinner spinner = findViewById(id);
        // The stored value must be a numeric string that is a valid position for this spinner. The
        // default "5" opens at the middle item.
        spinner.setSelection(Integer.parseInt(sharedPref.getString(anahtar, "5")));
        // The listener is attached after setSelection. Spinner usually reports the initial
        // selection once on layout, which just rewrites the same value.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences.Editor editor = sharedPref.edit();
                // The position is stored, not the item text, so picking the third item saves "2".
                editor.putString(anahtar, String.valueOf(position));
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
