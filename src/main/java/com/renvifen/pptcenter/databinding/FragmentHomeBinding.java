/*
 * Binds the fragment_home layout, rooted at a LinearLayout, to typed fields for a RelativeLayout,
 * an ImageView, an EditText and a RecyclerView. Each inflate overload builds the tree and hands
 * its root to bind. bind looks the four ids up in order and stops at the first null with a
 * NullPointerException naming that id. Only when all are found does it call the private
 * constructor.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fgHomeLayout;

  @NonNull
  public final ImageView homeBanner;

  @NonNull
  public final EditText homeEdit;

  @NonNull
  public final RecyclerView homeRecycler;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fgHomeLayout, @NonNull ImageView homeBanner,
      @NonNull EditText homeEdit, @NonNull RecyclerView homeRecycler) {
    this.rootView = rootView;
    this.fgHomeLayout = fgHomeLayout;
    this.homeBanner = homeBanner;
    this.homeEdit = homeEdit;
    this.homeRecycler = homeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, while a non-null parent still shapes the
    // root's layout parameters. The addView below attaches when asked and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentHomeBinding.bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip straight to the error code after it, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.fg_home_layout;
      RelativeLayout fgHomeLayout = rootView.findViewById(id);
      if (fgHomeLayout == null) {
        break missingId;
      }

      id = R.id.home_banner;
      ImageView homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_edit;
      EditText homeEdit = rootView.findViewById(id);
      if (homeEdit == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = rootView.findViewById(id);
      if (homeRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, fgHomeLayout, homeBanner, homeEdit,
          homeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
