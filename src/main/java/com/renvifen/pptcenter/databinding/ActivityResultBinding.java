/*
 * Gives typed access to the activity_result layout: a LinearLayout root holding a RecyclerView
 * result_recycler and an EditText result_search. inflate builds the tree and delegates to bind.
 * bind finds the two views in order and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final EditText resultSearch;

  private ActivityResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultRecycler, @NonNull EditText resultSearch) {
    this.rootView = rootView;
    this.resultRecycler = resultRecycler;
    this.resultSearch = resultSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attachment happens through addView below, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.result_recycler;
      RecyclerView resultRecycler = rootView.findViewById(id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.result_search;
      EditText resultSearch = rootView.findViewById(id);
      // For example, if result_recycler is found but result_search is not, id now holds
      // result_search. The break then reports that name.
      if (resultSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityResultBinding((LinearLayout) rootView, resultRecycler, resultSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
