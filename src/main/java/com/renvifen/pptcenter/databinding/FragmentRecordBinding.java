/*
 * Binds the fragment_record layout, a LinearLayout root, to a RelativeLayout, a RecyclerView and
 * an EditText. inflate turns the layout into a view tree and hands its root to bind. bind looks up
 * nodata_layout, result_recycler and result_search in that order and throws a NullPointerException
 * naming the first missing id, so only fully found views reach the private constructor.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final EditText resultSearch;

  private FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout nodataLayout, @NonNull RecyclerView resultRecycler,
      @NonNull EditText resultSearch) {
    this.rootView = rootView;
    this.nodataLayout = nodataLayout;
    this.resultRecycler = resultRecycler;
    this.resultSearch = resultSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only informs the root's layout parameters, and the
    // addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentRecordBinding.bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.result_recycler;
      RecyclerView resultRecycler = rootView.findViewById(id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.result_search;
      EditText resultSearch = rootView.findViewById(id);
      if (resultSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentRecordBinding((LinearLayout) rootView, nodataLayout, resultRecycler,
          resultSearch);
    }
    // id is the one whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
