/*
 * Connects DownRecordActivity's annotated fields to views in its layout and sends Back clicks to
 * its onClick. The constructor looks up each required view by id and casts it, throwing if a view
 * is missing or has the wrong type. unbind clears those fields and the click listener, and it may
 * run only once.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.pptcenter.R;

public class DownRecordActivity_ViewBinding implements Unbinder {
  private DownRecordActivity target;

  /**
   * Keeps the Back view so that unbind can remove the listener set on it.
   */
  private View view7f090003;

  public DownRecordActivity_ViewBinding(DownRecordActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public DownRecordActivity_ViewBinding(final DownRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view7f090003 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.recordRecycler = Utils.findRequiredViewAsType(source, R.id.record_recycler, "field 'recordRecycler'", RecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownRecordActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.recordRecycler = null;
    target.nodataLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f090003.setOnClickListener(null);
    view7f090003 = null;
  }
}
