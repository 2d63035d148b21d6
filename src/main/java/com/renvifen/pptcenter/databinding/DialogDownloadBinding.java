/*
 * Binds the dialog_download layout to typed fields for a cancel ImageView, a ProgressBar, a
 * progress TextView and a LinearLayout. The root RelativeLayout is exposed a second time as
 * vipRlayout. inflate produces the view tree and hands it to bind, which looks the four children
 * up by id in fixed order and throws a NullPointerException naming the first id that is absent.
 * Only bind calls the private constructor, so every field of a returned instance is non-null.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadTvProg;

  @NonNull
  public final LinearLayout topLinlayout;

  /**
   * The same object as the root returned by getRoot, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout vipRlayout;

  private DialogDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull ProgressBar downloadProgressBar, @NonNull TextView downloadTvProg,
      @NonNull LinearLayout topLinlayout, @NonNull RelativeLayout vipRlayout) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadTvProg = downloadTvProg;
    this.topLinlayout = topLinlayout;
    this.vipRlayout = vipRlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogDownloadBinding.bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = rootView.findViewById(id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_tv_prog;
      TextView downloadTvProg = rootView.findViewById(id);
      if (downloadTvProg == null) {
        break missingId;
      }

      id = R.id.top_linlayout;
      LinearLayout topLinlayout = rootView.findViewById(id);
      if (topLinlayout == null) {
        break missingId;
      }

      // The root view itself is the vip_rlayout view.
      RelativeLayout vipRlayout = (RelativeLayout) rootView;

      // Both casts need the root to be a RelativeLayout; another type throws ClassCastException
      // before any binding is built.
      return new DialogDownloadBinding((RelativeLayout) rootView, dialogCancel, downloadProgressBar,
          downloadTvProg, topLinlayout, vipRlayout);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if download_progress_bar is missing, the message names it even though dialog_cancel
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
