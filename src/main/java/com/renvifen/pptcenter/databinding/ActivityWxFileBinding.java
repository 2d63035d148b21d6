/*
 * Binds the activity_wx_file layout to typed fields. Either inflate overload turns the layout into
 * a view tree and hands its root to bind, which looks up each required child by id and only then
 * calls the private constructor. The root must be a LinearLayout holding a TextView, a
 * RelativeLayout, a RecyclerView and an EditText under the ids checked in bind. If one is missing,
 * binding ends with a NullPointerException naming that id. Instances hold no state beyond these
 * final view references.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

/**
 * Every field is set once in the constructor and is non-null, because bind returns only after
 * every lookup succeeds.
 */
public final class ActivityWxFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locaTvTips;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView wxRecyclerview;

  @NonNull
  public final EditText wxSearch;

  private ActivityWxFileBinding(@NonNull LinearLayout rootView, @NonNull TextView locaTvTips,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView wxRecyclerview,
      @NonNull EditText wxSearch) {
    this.rootView = rootView;
    this.locaTvTips = locaTvTips;
    this.nodataLayout = nodataLayout;
    this.wxRecyclerview = wxRecyclerview;
    this.wxSearch = wxSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply layout parameters without
    // adding the view. The optional add follows, so the same root is returned either way.
    View root = inflater.inflate(R.layout.activity_wx_file, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityWxFileBinding.bind(root);
  }

  @NonNull
  public static ActivityWxFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.loca_tvTips;
      TextView locaTvTips = rootView.findViewById(id);
      if (locaTvTips == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.wx_recyclerview;
      RecyclerView wxRecyclerview = rootView.findViewById(id);
      if (wxRecyclerview == null) {
        break missingId;
      }

      id = R.id.wx_search;
      EditText wxSearch = rootView.findViewById(id);
      if (wxSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityWxFileBinding((LinearLayout) rootView, locaTvTips, nodataLayout,
          wxRecyclerview, wxSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
