/*
 * Shows the installed version name read from the package manager. Either agreement opens in
 * WebAgreeActivity, with the type codes LoginActivity uses and "person" as status.
 */
package com.renvifen.pptcenter.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;

/**
 * The app's name and version, and the service terms and privacy agreement.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTitleBar("关于我们");
        try {
            // This is the versionName of the app's own package. If the lookup fails, the version
            // text keeps its layout default and only a stack trace is printed.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText("版本号：" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.about_server).setOnClickListener(this);
        findViewById(R.id.about_secret).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_server:
                toAgree("0");
                break;
            case R.id.about_secret:
                toAgree("1");
                break;
        }
    }

    /**
     * "0" selects the service terms and "1" the privacy agreement, as the clicks above map them.
     */
    private void toAgree(String type) {
        Intent intent = new Intent(this, WebAgreeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", "person");
        startActivity(intent);
    }
}
