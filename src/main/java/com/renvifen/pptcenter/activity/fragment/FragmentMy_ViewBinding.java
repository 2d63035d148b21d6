/*
 * Connects FragmentMy's seven annotated fields to views in a source view. Each of those views gets
 * a click listener that forwards the clicked view to FragmentMy.onClick(View). The constructor
 * does every lookup, cast and listener setup. unbind clears the fields, detaches all seven
 * listeners, and throws if it is called a second time.
 */
package com.renvifen.pptcenter.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.pptcenter.R;

public class FragmentMy_ViewBinding implements Unbinder {
  private FragmentMy target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can detach its listener
   * later.
   */
  private View view7f090136;

  private View view7f0902e3;

  private View view7f09012e;

  private View view7f09016b;

  private View view7f09016c;

  private View view7f09016d;

  private View view7f09016e;

  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // declared type, so removing or retyping any of these ids in the layout breaks binding at
    // creation.
    view = Utils.findRequiredView(source, R.id.nickName, "field 'nickName' and method 'onClick'");
    target.nickName = Utils.castView(view, R.id.nickName, "field 'nickName'", TextView.class);
    view7f090136 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onClick choose its branch by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_center_layout, "field 'vipCenterLayout' and method 'onClick'");
    target.vipCenterLayout = Utils.castView(view, R.id.vip_center_layout, "field 'vipCenterLayout'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_layout, "field 'myCollectLayout' and method 'onClick'");
    target.myCollectLayout = Utils.castView(view, R.id.my_collect_layout, "field 'myCollectLayout'", LinearLayout.class);
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout1, "field 'rlayout1' and method 'onClick'");
    target.rlayout1 = Utils.castView(view, R.id.rlayout1, "field 'rlayout1'", RelativeLayout.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout2, "field 'rlayout2' and method 'onClick'");
    target.rlayout2 = Utils.castView(view, R.id.rlayout2, "field 'rlayout2'", RelativeLayout.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout3, "field 'rlayout3' and method 'onClick'");
    target.rlayout3 = Utils.castView(view, R.id.rlayout3, "field 'rlayout3'", RelativeLayout.class);
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout4, "field 'rlayout4' and method 'onClick'");
    target.rlayout4 = Utils.castView(view, R.id.rlayout4, "field 'rlayout4'", RelativeLayout.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw here instead of touching fields that are
    // already cleared.
    this.target = null;

    target.nickName = null;
    target.vipCenterLayout = null;
    target.myCollectLayout = null;
    target.rlayout1 = null;
    target.rlayout2 = null;
    target.rlayout3 = null;
    target.rlayout4 = null;

    // Removing each listener drops the fragment reference held by its anonymous listener, and
    // nulling the field releases the view itself.
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
  }
}
