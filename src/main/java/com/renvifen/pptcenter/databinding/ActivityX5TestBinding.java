/*
 * Binds the activity_x5_test layout, whose root is a LinearLayout, to one typed field for the
 * RelativeLayout with id rl_root. inflate builds the view tree and passes it to bind. bind fails
 * with a NullPointerException naming rl_root when that view is absent, and otherwise builds the
 * binding through the private constructor.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class ActivityX5TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityX5TestBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x5_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityX5TestBinding.bind(root);
  }

  @NonNull
  public static ActivityX5TestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root of any type other than LinearLayout fails
      // here with ClassCastException.
      return new ActivityX5TestBinding((LinearLayout) rootView, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
