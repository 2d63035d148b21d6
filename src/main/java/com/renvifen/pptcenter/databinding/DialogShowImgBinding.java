/*
 * Binds the dialog_show_img layout, rooted at a RelativeLayout, to a single ImageView found under
 * id dialog_image. Either inflate overload builds the tree and returns the result of bind. bind
 * throws a NullPointerException naming dialog_image when the lookup returns null, and otherwise
 * builds the binding through the private constructor.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class DialogShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  private DialogShowImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and nothing attached, so the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogShowImgBinding.bind(root);
  }

  @NonNull
  public static DialogShowImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_image;
      ImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new DialogShowImgBinding((RelativeLayout) rootView, dialogImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
