/*
 * The privacy screen between the splash and the game; both button listeners are set in onCreate,
 * right after the layout they look up is inflated.
 */
package com.evnozo.qljzs3d.vivo.privacyview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnozo.qljzs3d.vivo.R;
import com.evnozo.qljzs3d.vivo.UnityPlayerActivity;

/**
 * Shows the privacy notice. Agree opens the game and finishes; Disagree only finishes.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById below returns null and setOnClickListener
        // throws.
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, UnityPlayerActivity.class));
                // Finishing removes the notice from the back stack, so backing out of the game
                // does not bring it back.
                finish();
            }
        });
        findViewById(R.id.privacy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
