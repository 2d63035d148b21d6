/*
 * ButterKnife binding for a PPTModeAdapter row: the constructor finds the image, name, button and
 * layout views in the row and stores them in the holder's fields, and Utils.findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind nulls those fields once.
 */
package com.renvifen.pptcenter.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.pptcenter.R;

public class PPTModeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PPTModeAdapter.ViewHolder target;

  public PPTModeAdapter$ViewHolder_ViewBinding(PPTModeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pptmodeImg = Utils.findRequiredViewAsType(source, R.id.pptmode_img, "field 'pptmodeImg'", ImageView.class);
    target.pptmodeName = Utils.findRequiredViewAsType(source, R.id.pptmode_name, "field 'pptmodeName'", TextView.class);
    target.pptmodeBtn = Utils.findRequiredViewAsType(source, R.id.pptmode_btn, "field 'pptmodeBtn'", AppCompatButton.class);
    target.pptmode_layout = Utils.findRequiredViewAsType(source, R.id.pptmode_layout, "field 'pptmode_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PPTModeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pptmodeImg = null;
    target.pptmodeName = null;
    target.pptmodeBtn = null;
    target.pptmode_layout = null;
  }
}
