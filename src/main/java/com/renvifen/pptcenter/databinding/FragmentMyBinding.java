/*
 * Binds the fragment_my layout, rooted at a LinearLayout, to twelve typed fields: two
 * LinearLayouts, five ImageViews, a TextView and four RelativeLayouts. Each inflate overload
 * builds the tree and hands its root to bind, which looks up the twelve ids one after another. The
 * private constructor is called only once all are found. A missing view stops binding at that
 * point with a NullPointerException naming its id, so a returned instance never has a null field.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myCollectLayout;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final ImageView myRlayoutImg1;

  @NonNull
  public final ImageView myRlayoutImg2;

  @NonNull
  public final ImageView myRlayoutImg5;

  @NonNull
  public final ImageView myRlayoutImg6;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlayout1;

  @NonNull
  public final RelativeLayout rlayout2;

  @NonNull
  public final RelativeLayout rlayout3;

  @NonNull
  public final RelativeLayout rlayout4;

  @NonNull
  public final LinearLayout vipCenterLayout;

  /**
   * Called only from bind, with the views in the same order the lookups run. The argument order
   * must match this parameter list, because several parameters share a type.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myCollectLayout, @NonNull ImageView myHead,
      @NonNull ImageView myRlayoutImg1, @NonNull ImageView myRlayoutImg2,
      @NonNull ImageView myRlayoutImg5, @NonNull ImageView myRlayoutImg6,
      @NonNull TextView nickName, @NonNull RelativeLayout rlayout1,
      @NonNull RelativeLayout rlayout2, @NonNull RelativeLayout rlayout3,
      @NonNull RelativeLayout rlayout4, @NonNull LinearLayout vipCenterLayout) {
    this.rootView = rootView;
    this.myCollectLayout = myCollectLayout;
    this.myHead = myHead;
    this.myRlayoutImg1 = myRlayoutImg1;
    this.myRlayoutImg2 = myRlayoutImg2;
    this.myRlayoutImg5 = myRlayoutImg5;
    this.myRlayoutImg6 = myRlayoutImg6;
    this.nickName = nickName;
    this.rlayout1 = rlayout1;
    this.rlayout2 = rlayout2;
    this.rlayout3 = rlayout3;
    this.rlayout4 = rlayout4;
    this.vipCenterLayout = vipCenterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflation never attaches. A non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching happens here instead, which needs parent to be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMyBinding.bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and id always holds the one being tried, so the first missing
    // view is the one reported. If both rlayout2 and rlayout4 were missing, only rlayout2 would
    // appear in the message.
    missingId: {
      id = R.id.my_collect_layout;
      LinearLayout myCollectLayout = rootView.findViewById(id);
      if (myCollectLayout == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = rootView.findViewById(id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.my_rlayout_img1;
      ImageView myRlayoutImg1 = rootView.findViewById(id);
      if (myRlayoutImg1 == null) {
        break missingId;
      }

      id = R.id.my_rlayout_img2;
      ImageView myRlayoutImg2 = rootView.findViewById(id);
      if (myRlayoutImg2 == null) {
        break missingId;
      }

      id = R.id.my_rlayout_img5;
      ImageView myRlayoutImg5 = rootView.findViewById(id);
      if (myRlayoutImg5 == null) {
        break missingId;
      }

      id = R.id.my_rlayout_img6;
      ImageView myRlayoutImg6 = rootView.findViewById(id);
      if (myRlayoutImg6 == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rlayout1;
      RelativeLayout rlayout1 = rootView.findViewById(id);
      if (rlayout1 == null) {
        break missingId;
      }

      id = R.id.rlayout2;
      RelativeLayout rlayout2 = rootView.findViewById(id);
      if (rlayout2 == null) {
        break missingId;
      }

      id = R.id.rlayout3;
      RelativeLayout rlayout3 = rootView.findViewById(id);
      if (rlayout3 == null) {
        break missingId;
      }

      id = R.id.rlayout4;
      RelativeLayout rlayout4 = rootView.findViewById(id);
      if (rlayout4 == null) {
        break missingId;
      }

      id = R.id.vip_center_layout;
      LinearLayout vipCenterLayout = rootView.findViewById(id);
      if (vipCenterLayout == null) {
        break missingId;
      }

      // Arguments are positional. rlayout1 to rlayout4 share one type and the five ImageViews
      // share another, so a swap here would still compile but bind the wrong view to a field.
      return new FragmentMyBinding((LinearLayout) rootView, myCollectLayout, myHead, myRlayoutImg1,
          myRlayoutImg2, myRlayoutImg5, myRlayoutImg6, nickName, rlayout1, rlayout2, rlayout3,
          rlayout4, vipCenterLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
