/*
 * Inflates activity_main and wires btStart to an explicit intent; the activity keeps no fields of
 * its own.
 */
package research.visulizations.photocollage1000.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import research.visulizations.photocollage1000.R;

/**
 * The launcher. Its one control opens the photo selector; the share screen's Home comes back here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // btStart must exist in activity_main, or findViewById returns null and setOnClickListener
        // throws during onCreate.
        findViewById(R.id.btStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launcher is not finished here, so it stays on the back stack and back from
                // the selector returns to it.
                startActivity(new Intent(MainActivity.this, SinglePhotoSelectorActivity.class));
            }
        });
    }
}
