/*
 * Looks up PPTModeActivity's back arrow, search text, list, tabs, search box and refresh layout by
 * id and stores them in the activity's fields. Only the back arrow and the search text get
 * listeners, and both are routed to the activity's onClick. Each lookup throws when the id is
 * missing or the view is of another type, so the content view must be set first. unbind, allowed
 * once, nulls the fields and removes the two listeners.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.pptcenter.R;

/**
 * ButterKnife binding for PPTModeActivity: back and search call onClick.
 */
public class PPTModeActivity_ViewBinding implements Unbinder {
  private PPTModeActivity target;

  private View view7f08015e;

  private View view7f080160;

  public PPTModeActivity_ViewBinding(PPTModeActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PPTModeActivity_ViewBinding(final PPTModeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08015e = view;
    // The debounced listener drops a tap that arrives before the main thread has reset it after
    // the previous one, so a fast double tap on search calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups: these views get no listener here.
    target.modeRecycler = Utils.findRequiredViewAsType(source, R.id.mode_recycler, "field 'modeRecycler'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pptmode_edit = Utils.findRequiredViewAsType(source, R.id.pptmode_edit, "field 'pptmode_edit'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PPTModeActivity target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvSearch = null;
    target.modeRecycler = null;
    target.tabLayout = null;
    target.pptmode_edit = null;
    target.swipeRefreshLayout = null;

    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
  }
}
