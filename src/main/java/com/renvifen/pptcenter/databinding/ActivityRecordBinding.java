/*
 * Gives typed access to the activity_record layout: a LinearLayout root with a RelativeLayout
 * nodata_layout and a RecyclerView record_recycler. The inflate overloads build the tree and then
 * call bind. bind checks nodata_layout first and record_recycler second, and it builds the object
 * only when both are present. A caller that already holds the inflated root can call bind directly
 * and skip inflation.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView recordRecycler;

  private ActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView recordRecycler) {
    this.rootView = rootView;
    this.nodataLayout = nodataLayout;
    this.recordRecycler = recordRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root. The manual addView below then
    // attaches it only on request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        // id still holds nodata_layout's value at this point. So if both views are absent, the
        // message names nodata_layout, because it is checked first.
        break missingId;
      }

      id = R.id.record_recycler;
      RecyclerView recordRecycler = rootView.findViewById(id);
      if (recordRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityRecordBinding((LinearLayout) rootView, nodataLayout, recordRecycler);
    }
    // id is the id of the lookup that broke out, so the message always names the view that failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
