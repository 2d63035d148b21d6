/*
 * Wires FragmentHome's annotated fields to views and a string array found through a source view,
 * and routes banner clicks to FragmentHome.onClick. The constructor does all lookups and listener
 * setup. unbind undoes them and can succeed only once per instance.
 */
package com.renvifen.pptcenter.activity.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.pptcenter.R;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  /**
   * Keeps the banner view so that unbind can remove the click listener installed on it.
   */
  private View view7f0900d6;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent from the layout or the view has a different
    // type, so binding fails at creation rather than later.
    target.homeEdit = Utils.findRequiredViewAsType(source, R.id.home_edit, "field 'homeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.home_banner, "field 'homeBanner' and method 'onClick'");
    target.homeBanner = Utils.castView(view, R.id.home_banner, "field 'homeBanner'", ImageView.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.fgHomeLayout = Utils.findRequiredViewAsType(source, R.id.fg_home_layout, "field 'fgHomeLayout'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the source view's context, so the titles follow that context's current
    // resources.
    target.homeTitle = res.getStringArray(R.array.home_title);
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeEdit = null;
    target.homeBanner = null;
    target.homeRecycler = null;
    target.fgHomeLayout = null;

    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
