/*
 * Shows either the service terms or the privacy agreement in a WebView, chosen by the "type" and
 * "status" intent extras. onCreate binds the views, sets the privacy page address through
 * getSecretTxt, and then takes one of four branches that set the title, the page and the two
 * buttons. In "login" mode, Back is hidden and the agree button is shown; "person" mode does the
 * reverse. Pressing agree opens MainActivity and closes this screen, while Back only closes it.
 */
package com.renvifen.pptcenter.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.activity.MainActivity;

/**
 * 描述：网页协议类
 */

public class WebAgreeActivity extends BaseActivity {

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.btn_agree)
    AppCompatButton btnAgree;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Both extras are read in onCreate. A type of "0" loads the service terms and "1" loads the
     * privacy agreement; a status of "login" or "person" decides whether the user is asked to
     * agree.
     */
    String type = "";
    String status = "";
    private TextView textView;
    private String server = "http://ppt.example/ppt/xy/yhxy.txt";
    private String secret = "http://ppt.example/ppt/xy/ysxyppt1.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_agree);
        ButterKnife.bind(this);
        webview = findViewById(R.id.webview);
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        // This must run before the branches below, because they load whatever address secret holds
        // at that moment.
        getSecretTxt();
        Image.setVisibility(View.GONE);
        // Any other pair of extras matches no branch, so nothing loads and the title keeps its
        // layout text.
        if (type.equals("0") && status.equals("login")) {
            Back.setVisibility(View.GONE);
            TvTitle.setText("服务条款");
            webview.loadUrl(server);
            btnAgree.setVisibility(View.VISIBLE);
        } else if (type.equals("1") && status.equals("login")) {
            Back.setVisibility(View.GONE);
            TvTitle.setText("隐私协议");
            webview.loadUrl(secret);
            btnAgree.setVisibility(View.VISIBLE);
        } else if (type.equals("0") && status.equals("person")) {
            Back.setVisibility(View.VISIBLE);
            TvTitle.setText("服务条款");
            webview.loadUrl(server);
            btnAgree.setVisibility(View.GONE);
        } else if (type.equals("1") && status.equals("person")) {
            Back.setVisibility(View.VISIBLE);
            TvTitle.setText("隐私协议");
            webview.loadUrl(secret);
            btnAgree.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.Back, R.id.btn_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;

            case R.id.btn_agree:
                // 表示同意才能进行此界面
                Intent intent = new Intent(WebAgreeActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing here means pressing back in MainActivity does not return to the
                // agreement.
                finish();
                break;
        }
    }

    private void getSecretTxt() {
        secret = "http://ppt.example/ppt/xy/ysxyPPT2.txt";
    }
}
