/*
 * Binds the fragment_mode layout, a LinearLayout root holding a RecyclerView with id
 * mode_recycler, to one typed field. inflate turns the layout into a view tree and returns bind on
 * its root. bind throws a NullPointerException naming mode_recycler if it is absent, and otherwise
 * builds the binding through the private constructor.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class FragmentModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView modeRecycler;

  private FragmentModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView modeRecycler) {
    this.rootView = rootView;
    this.modeRecycler = modeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The optional addView follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentModeBinding.bind(root);
  }

  @NonNull
  public static FragmentModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.mode_recycler;
      RecyclerView modeRecycler = rootView.findViewById(id);
      if (modeRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails with ClassCastException.
      return new FragmentModeBinding((LinearLayout) rootView, modeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
