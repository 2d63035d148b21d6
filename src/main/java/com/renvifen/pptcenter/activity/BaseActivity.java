package com.renvifen.pptcenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvifen.pptcenter.R;

/**
 * Base of every screen of the app.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Sets up the shared title bar of a screen that shows it: the title, no right-hand image, and
     * Back closes the screen.
     */
    protected void initTitleBar(String title) {
        ((TextView) findViewById(R.id.TvTitle)).setText(title);
        findViewById(R.id.Image).setVisibility(View.GONE);
        findViewById(R.id.Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
