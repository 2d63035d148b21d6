/*
 * Looks up WebAgreeActivity's title bar views, web view and agree button by id and stores them in
 * the activity's fields. Taps on Back and on the agree button both go to the activity's single
 * onClick, which has to tell them apart by view id. Every lookup throws if its id is missing or
 * the view has another type, so the content view must be set before construction. unbind runs
 * once, clearing the fields and removing both listeners.
 */
package com.renvifen.pptcenter.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.pptcenter.R;

/**
 * ButterKnife binding for WebAgreeActivity: the title bar, the web view and the agree button; Back and agree call onClick.
 */
public class WebAgreeActivity_ViewBinding implements Unbinder {
  private WebAgreeActivity target;

  /**
   * Held only so unbind can detach the agree button's listener; the next field does this for Back.
   */
  private View view7f080184;

  private View view7f080200;

  public WebAgreeActivity_ViewBinding(WebAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebAgreeActivity_ViewBinding(final WebAgreeActivity target, View source) {
    this.target = target;

    View view;
    // TvTitle and Image are bound without listeners.
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", AppCompatButton.class);
    view7f080184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebAgreeActivity target = this.target;
    // Guards against a second unbind, whose target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvTitle = null;
    target.Image = null;
    target.btnAgree = null;
    target.Back = null;
    target.webview = null;

    view7f080184.setOnClickListener(null);
    view7f080184 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
  }
}
