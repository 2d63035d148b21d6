/*
 * Gives typed access to the activity_show_ppt layout: a LinearLayout root holding a
 * SubsamplingScaleImageView, a download button, three ImageViews and a title TextView. The inflate
 * overloads create the tree from the layout resource and pass its root to bind. bind runs six
 * lookups in a fixed order and builds the binding only when all six succeed. The public final
 * fields then give direct access to these views for as long as the binding object is kept.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renvifen.pptcenter.R;

public final class ActivityShowPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigImageview;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollet;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityShowPptBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView bigImageview, @NonNull AppCompatButton btnDownload,
      @NonNull ImageView imgBack, @NonNull ImageView imgCollet, @NonNull ImageView imgShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bigImageview = bigImageview;
    this.btnDownload = btnDownload;
    this.imgBack = imgBack;
    this.imgCollet = imgCollet;
    this.imgShare = imgShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPptBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root stays unattached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params without attaching it.
    // addView below does the attaching, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_show_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.big_imageview;
      SubsamplingScaleImageView bigImageview = rootView.findViewById(id);
      if (bigImageview == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_collet;
      // Because the checks run in field order, a layout missing both img_collet and tv_title is
      // reported as missing img_collet. The lookup for tv_title never runs.
      ImageView imgCollet = rootView.findViewById(id);
      if (imgCollet == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments are positional, and three of them are ImageViews. Swapping imgBack,
      // imgCollet or imgShare would still compile but would bind the wrong views.
      return new ActivityShowPptBinding((LinearLayout) rootView, bigImageview, btnDownload, imgBack,
          imgCollet, imgShare, tvTitle);
    }
    // Resolves the id held when the break happened, which is always the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
