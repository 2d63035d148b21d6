/*
 * Gives typed access to the views of the activity_qqlogin_test layout, which is a RelativeLayout
 * root holding one button with id qq_login. Either inflate overload builds the view tree and
 * passes it to bind, or a caller can hand an existing root straight to bind. bind is the only
 * place an instance is created, so every instance it returns holds a button that was actually
 * found under that root.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class ActivityQqloginTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton qqLogin;

  private ActivityQqloginTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton qqLogin) {
    this.rootView = rootView;
    this.qqLogin = qqLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqloginTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqloginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root suitable layout params.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qqlogin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqloginTestBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, this breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.qq_login;
      AppCompatButton qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException.
      return new ActivityQqloginTestBinding((RelativeLayout) rootView, qqLogin);
    }
    // Turns the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
