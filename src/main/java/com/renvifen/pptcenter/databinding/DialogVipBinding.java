/*
 * Binds the dialog_vip layout to typed fields for a cancel ImageView, an AppCompatButton, a
 * LinearLayout and the root RelativeLayout, which is stored both as the private root and as
 * vipRlayout. inflate creates the tree and passes it to bind. bind checks the three child ids in
 * order and throws a NullPointerException naming the first one absent, so a returned binding never
 * holds a null field.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final AppCompatButton mdialogBtnVip;

  @NonNull
  public final LinearLayout topLinlayout;

  /**
   * Refers to the same view as getRoot.
   */
  @NonNull
  public final RelativeLayout vipRlayout;

  private DialogVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull AppCompatButton mdialogBtnVip, @NonNull LinearLayout topLinlayout,
      @NonNull RelativeLayout vipRlayout) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.mdialogBtnVip = mdialogBtnVip;
    this.topLinlayout = topLinlayout;
    this.vipRlayout = vipRlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. attachToParent only controls the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogVipBinding.bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      // mdialog_btn_vip must resolve to an AppCompatButton or a subclass, since the found view is
      // cast to that type on assignment.
      id = R.id.mdialog_btn_vip;
      AppCompatButton mdialogBtnVip = rootView.findViewById(id);
      if (mdialogBtnVip == null) {
        break missingId;
      }

      id = R.id.top_linlayout;
      LinearLayout topLinlayout = rootView.findViewById(id);
      if (topLinlayout == null) {
        break missingId;
      }

      // The root view itself is the vip_rlayout view.
      RelativeLayout vipRlayout = (RelativeLayout) rootView;

      return new DialogVipBinding((RelativeLayout) rootView, dialogCancel, mdialogBtnVip,
          topLinlayout, vipRlayout);
    }
    // Resolves the failing numeric id to its full resource name, in package:type/entry form,
    // before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
