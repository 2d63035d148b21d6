/*
 * Builds a new dialog from the VIP layout on every showVipDialog call, through one lazily made
 * shared instance that keeps no state. Cancel only dismisses the dialog; the VIP button dismisses
 * it and then opens the VIP centre from the activity that was passed in.
 */
package com.renvifen.pptcenter.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.renvifen.pptcenter.activity.mine.VipCenterActivity;
import com.renvifen.pptcenter.databinding.DialogVipBinding;

/**
 * Offers VIP to a user who has no free downloads left.
 */
public class VipDialog {

    private static VipDialog instance;

    public static VipDialog getInstance() {
        if (instance == null) {
            instance = new VipDialog();
        }
        return instance;
    }

    public void showVipDialog(final Activity activity) {
        DialogVipBinding binding = DialogVipBinding.inflate(LayoutInflater.from(activity));
        // The dialog is final so that both click listeners can dismiss this same dialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.mdialogBtnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, VipCenterActivity.class));
            }
        });
        dialog.show();
    }
}
