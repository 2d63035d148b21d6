/*
 * Takes the typed feedback, refuses it when blank, and posts it with the stored telephone through
 * HttpManager.httpFeedBack. The screen closes only on the server's success answer; on error it
 * stays open with the text still in the box.
 */
package com.renvifen.pptcenter.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.utils.ToastUtils;

/**
 * Sends the user's feedback to the server, then closes.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText feedbackEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initTitleBar("意见反馈");
        feedbackEdit = findViewById(R.id.feedback_edit);
        findViewById(R.id.btn_feedback).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback:
                // Trimmed first, so text made only of spaces counts as empty and sends no request.
                String content = feedbackEdit.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.showToast(this, "请输入反馈内容");
                    return;
                }
                HttpManager.getInstance().httpFeedBack(this, content, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtils.showToast(FeedBackActivity.this, "提交成功，感谢您的反馈");
                        // Finishing here, not right after the send, keeps the screen open if the
                        // request fails.
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The entered text stays in place, so the user can send it again.
                        ToastUtils.showToast(FeedBackActivity.this, "提交失败");
                    }
                });
                break;
        }
    }
}
