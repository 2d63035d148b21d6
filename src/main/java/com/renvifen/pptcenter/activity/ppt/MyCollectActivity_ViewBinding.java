/*
 * Links MyCollectActivity's annotated fields to the views in its layout and sends Back clicks to
 * onClick. Each view is found by id and cast to the field's type, and a missing view or a wrong
 * type throws. unbind sets those fields to null and detaches the listener, and a second call
 * throws.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Holds the Back view so that unbind can detach its click listener later.
   */
  private View view7f090003;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Searches from the window's decor view, which covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view7f090003 = view;
    // Repeated rapid taps are filtered out, so Back finishes the activity only once.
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
    MyCollectActivity target = this.target;
    // target is nulled on the first call, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.recordRecycler = null;
    target.nodataLayout = null;

    // Clearing the listener means the Back view no longer holds the activity.
    view7f090003.setOnClickListener(null);
    view7f090003 = null;
  }
}
