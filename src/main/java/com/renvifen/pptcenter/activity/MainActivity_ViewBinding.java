/*
 * Looks up MainActivity's bottom bar, its two items, its icons and the pager by id and stores them
 * in the activity's fields, routing taps on both items to its one onClick. Each lookup throws if
 * its id is absent or the view has another type, so the constructor must run after the activity's
 * content view is set. unbind reverses the work exactly once: it clears the fields and detaches
 * the listeners it kept.
 */
package com.renvifen.pptcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.view.NonSlipViewPager;

/**
 * ButterKnife binding for MainActivity: the bottom bar, its icons and the pager; both bar items call onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener set on lin_1; the next field does the same for
   * lin_2.
   */
  private View view7f08015a;

  private View view7f08015c;

  /**
   * Searches the whole window from its decor view.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_1, "field 'lin1' and method 'onClick'");
    target.lin1 = Utils.castView(view, R.id.lin_1, "field 'lin1'", LinearLayout.class);
    view7f08015a = view;
    // Debounced: after one tap, further taps on any debounced view are dropped until the main
    // thread runs the posted reset, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_2, "field 'lin2' and method 'onClick'");
    target.lin2 = Utils.castView(view, R.id.lin_2, "field 'lin2'", LinearLayout.class);
    view7f08015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", NonSlipViewPager.class);
    target.mainHome = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'mainHome'", ImageView.class);
    target.mainMy = Utils.findRequiredViewAsType(source, R.id.main_my, "field 'mainMy'", ImageView.class);
    target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mainBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here rather than failing on the fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.lin2 = null;
    target.mainViewPager = null;
    target.mainHome = null;
    target.mainMy = null;
    target.mainBottomLayout = null;

    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f08015c.setOnClickListener(null);
    view7f08015c = null;
  }
}
