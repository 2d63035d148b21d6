/*
 * Gives typed access to the activity_vip_center layout: a LinearLayout root with a button, an
 * ImageView, two TextViews and a RecyclerView. The inflate overloads create the tree and call
 * bind. bind finds each view by id in a fixed order and returns the binding only when all five are
 * found. The resource ids mix naming styles (btn_openVip, my_head, nickName, vip_recycler,
 * vipStatus), while the fields use camel case throughout. When renaming, the id in bind and the
 * field have to be changed separately.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final TextView vipStatus;

  /**
   * nickName and vipStatus are both TextViews and are matched only by position. The call in bind
   * must keep this order, or the two fields would swap views without any compile error.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOpenVip, @NonNull ImageView myHead, @NonNull TextView nickName,
      @NonNull RecyclerView vipRecycler, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.myHead = myHead;
    this.nickName = nickName;
    this.vipRecycler = vipRecycler;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is standalone and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_openVip;
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = rootView.findViewById(id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        // If both nickName and vipStatus are missing, the break here records nickName, because the
        // checks stop at the first absent view.
        break missingId;
      }

      id = R.id.vip_recycler;
      RecyclerView vipRecycler = rootView.findViewById(id);
      if (vipRecycler == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityVipCenterBinding((LinearLayout) rootView, btnOpenVip, myHead, nickName,
          vipRecycler, vipStatus);
    }
    // The message uses the resource name of the id that failed, for example the name for vipStatus
    // if that was the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
