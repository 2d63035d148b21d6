/*
 * Binds ShowPPTActivity's back arrow, img_collet icon, title, share icon, download button and
 * large image view by id into its fields. All views except the title and the image share one
 * onClick on the activity, which must tell them apart by id. Each listener is kept in a field so
 * unbind can remove it. Lookups throw on a missing id or a wrong type, so the content view must
 * exist before construction, and unbind may run only once.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renvifen.pptcenter.R;

/**
 * ButterKnife binding for ShowPPTActivity: back, favourite, share and download call onClick.
 */
public class ShowPPTActivity_ViewBinding implements Unbinder {
  private ShowPPTActivity target;

  /**
   * One field per clickable view, in binding order: img_back, img_collet, img_share and
   * btn_download.
   */
  private View view7f08015e;

  private View view7f08016a;

  private View view7f08016b;

  private View view7f08016d;

  public ShowPPTActivity_ViewBinding(ShowPPTActivity target) {
    // Searches from the decor view, that is, the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPPTActivity_ViewBinding(final ShowPPTActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collet, "field 'imgCollet' and method 'onClick'");
    target.imgCollet = Utils.castView(view, R.id.img_collet, "field 'imgCollet'", ImageView.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is bound between the clickable views but gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view7f08016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", AppCompatButton.class);
    view7f08016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debounced like the others, so a quick double tap on download reaches onClick once.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A SubsamplingScaleImageView, from the library of that name, which shows large images with
    // zoom.
    target.bigImageview = Utils.findRequiredViewAsType(source, R.id.big_imageview, "field 'bigImageview'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    ShowPPTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgCollet = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.btnDownload = null;
    target.bigImageview = null;

    // Listeners are removed so the views no longer reach the activity after unbind.
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f08016d.setOnClickListener(null);
    view7f08016d = null;
  }
}
