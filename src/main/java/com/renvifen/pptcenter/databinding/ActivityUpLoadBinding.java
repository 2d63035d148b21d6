/*
 * Gives typed access to the activity_up_load layout, whose root is a RelativeLayout. The binding
 * covers five buttons, several LinearLayout and RelativeLayout containers, a ProgressBar, four
 * TextViews and an included title bar, which is wrapped in its own TitlebarBinding. Inflation goes
 * through inflate, which hands the root to bind. bind runs fifteen lookups in declaration order
 * and throws at the first one that is missing. It returns a binding only when all fifteen succeed,
 * and the included title bar is bound as part of that same pass.
 */
package com.renvifen.pptcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.pptcenter.R;

public final class ActivityUpLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final AppCompatButton btnFile;

  @NonNull
  public final AppCompatButton btnRestart;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnWxFile;

  @NonNull
  public final LinearLayout convertSuccess;

  @NonNull
  public final RelativeLayout progLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. Its views are reached
   * through titLayout's own fields, and the included container sits behind that binding.
   */
  @NonNull
  public final TitlebarBinding titLayout;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvProg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout upLoading;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final LinearLayout uploadSuccess;

  /**
   * Parameters are positional, and many share a type: five AppCompatButtons, four TextViews, and
   * four LinearLayouts counting uploadLayout and its neighbours. A reordered argument would
   * compile yet point a field at the wrong view, so the order here must match the call in bind.
   */
  private ActivityUpLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConvert, @NonNull AppCompatButton btnFile,
      @NonNull AppCompatButton btnRestart, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnWxFile, @NonNull LinearLayout convertSuccess,
      @NonNull RelativeLayout progLayout, @NonNull ProgressBar progressBar,
      @NonNull TitlebarBinding titLayout, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvProg, @NonNull TextView tvTips, @NonNull LinearLayout upLoading,
      @NonNull LinearLayout uploadLayout, @NonNull LinearLayout uploadSuccess) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.btnFile = btnFile;
    this.btnRestart = btnRestart;
    this.btnSave = btnSave;
    this.btnWxFile = btnWxFile;
    this.convertSuccess = convertSuccess;
    this.progLayout = progLayout;
    this.progressBar = progressBar;
    this.titLayout = titLayout;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvProg = tvProg;
    this.tvTips = tvTips;
    this.upLoading = upLoading;
    this.uploadLayout = uploadLayout;
    this.uploadSuccess = uploadSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The explicit addView below does that when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpLoadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_convert;
      AppCompatButton btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btn_file;
      AppCompatButton btnFile = rootView.findViewById(id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      AppCompatButton btnRestart = rootView.findViewById(id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_wx_file;
      AppCompatButton btnWxFile = rootView.findViewById(id);
      if (btnWxFile == null) {
        break missingId;
      }

      id = R.id.convert_success;
      LinearLayout convertSuccess = rootView.findViewById(id);
      if (convertSuccess == null) {
        break missingId;
      }

      id = R.id.prog_layout;
      RelativeLayout progLayout = rootView.findViewById(id);
      if (progLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tit_layout;
      // This lookup is typed as a plain View because the included title bar is bound through
      // TitlebarBinding, not used directly.
      View titLayout = rootView.findViewById(id);
      if (titLayout == null) {
        break missingId;
      }
      // The nested bind runs before the six lookups that follow. Whatever it raises surfaces ahead
      // of a later missing view such as tv_name2.
      TitlebarBinding binding_titLayout = TitlebarBinding.bind(titLayout);

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_prog;
      TextView tvProg = rootView.findViewById(id);
      if (tvProg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.up_loading;
      LinearLayout upLoading = rootView.findViewById(id);
      if (upLoading == null) {
        // For example, if every view through tv_tips is found but up_loading is absent, id holds
        // up_loading when the break runs. Later ids such as upload_layout are never checked.
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_success;
      LinearLayout uploadSuccess = rootView.findViewById(id);
      if (uploadSuccess == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      // binding_titLayout is passed in the titLayout position.
      return new ActivityUpLoadBinding((RelativeLayout) rootView, btnConvert, btnFile, btnRestart,
          btnSave, btnWxFile, convertSuccess, progLayout, progressBar, binding_titLayout, tvName2,
          tvName3, tvProg, tvTips, upLoading, uploadLayout, uploadSuccess);
    }
    // id holds the last id tried, so the message names the first view that was missing, in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
