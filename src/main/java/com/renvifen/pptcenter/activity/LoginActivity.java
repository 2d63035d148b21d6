/*
 * Reads the stored "isLogin" flag first and, when it is "1", hands over to MainActivity before any
 * layout exists. Otherwise it shows the form, whose button stores the trimmed number and sets that
 * flag so the next launch skips the form. The two agreement links open WebAgreeActivity with a
 * type code.
 */
package com.renvifen.pptcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.mine.WebAgreeActivity;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.utils.ToastUtils;

/**
 * The launcher. A logged-in user goes straight on to MainActivity; others log in with a phone
 * number, which is kept on the device.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText loginPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the return stops onCreate from looking up views on a
        // screen that is already finishing.
        if (SharedPreferencesUtil.getString(this, "isLogin").equals("1")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        loginPhone = findViewById(R.id.login_phone);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.login_server).setOnClickListener(this);
        findViewById(R.id.login_secret).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = loginPhone.getText().toString().trim();
                // Only emptiness after trimming is checked: "  " is refused, but any other text is
                // accepted.
                if (phone.isEmpty()) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                // HttpManager sends this stored value as "telephone" in its requests.
                SharedPreferencesUtil.putString(this, "userTelephone", phone);
                SharedPreferencesUtil.putString(this, "isLogin", "1");
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.login_server:
                toAgree("0");
                break;
            case R.id.login_secret:
                toAgree("1");
                break;
        }
    }

    /**
     * "0" opens the service terms and "1" the privacy agreement, as mapped above; AboutActivity
     * passes "person" as status instead of "login".
     */
    private void toAgree(String type) {
        Intent intent = new Intent(this, WebAgreeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", "login");
        startActivity(intent);
    }
}
