/*
 * Builds the plan list from three parallel string arrays, tracks the chosen plan, and on the open
 * button runs payment, then asks the server to grant VIP. onResume registers showUser as the
 * callback of HttpManager's user-info request. A successful purchase fetches user info again,
 * which comes back through that callback and updates the status line.
 */
package com.renvifen.pptcenter.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import billing.PayStandIn;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.activity.adapter.VipMealAdapter;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;
import com.renvifen.pptcenter.databinding.ActivityVipCenterBinding;
import com.renvifen.pptcenter.http.HttpManager;
import com.renvifen.pptcenter.http.RequestCallBack;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;
import com.renvifen.pptcenter.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the user's VIP state and the meal plans; a paid plan makes the user VIP on the server.
 */
public class VipCenterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityVipCenterBinding binding;
    private VipMealAdapter adapter;
    /**
     * One map per plan with keys "posi", "meal_name", "sj_price" and "ck_price"; "posi" is "1"
     * only for the chosen plan.
     */
    private List<Map<String, String>> mealList = new ArrayList<>();
    /**
     * Index into mealList of the chosen plan; it and the "posi" flags are changed together in
     * layoutBack.
     */
    private int mealPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar("VIP中心");
        binding.btnOpenVip.setOnClickListener(this);

        String[] names = getResources().getStringArray(R.array.vip_meal_name);
        String[] prices = getResources().getStringArray(R.array.vip_sj_price);
        String[] refPrices = getResources().getStringArray(R.array.vip_ck_price);
        // The arrays are read by the same index, so both price arrays need at least as many
        // entries as the names array.
        for (int i = 0; i < names.length; i++) {
            Map<String, String> map = new HashMap<>();
            // The first plan starts chosen, as mealPos says.
            map.put("posi", i == 0 ? "1" : "0");
            map.put("meal_name", names[i]);
            map.put("sj_price", prices[i]);
            map.put("ck_price", refPrices[i]);
            mealList.add(map);
        }
        binding.vipRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipMealAdapter(this, mealList);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int pos) {
                mealPos = pos;
                // Rewrites every flag so exactly one is "1". With three plans and a tap on pos 2,
                // the flags become "0", "0", "1" and mealPos becomes 2.
                for (int i = 0; i < mealList.size(); i++) {
                    mealList.get(i).put("posi", i == pos ? "1" : "0");
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.vipRecycler.setAdapter(adapter);
        showUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs asynchronously, so registering the callback just after it still catches
        // its answer. HttpManager keeps a single callback, so the screen resumed last receives it.
        HttpManager.getInstance().getUserInfo(this);
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String data, boolean success) {
                // Runs even when success is false, and then shows the values stored before.
                showUser();
            }
        });
    }

    private void showUser() {
        binding.nickName.setText(SharedPreferencesUtil.getString(this, "userTelephone"));
        if (SharedPreferencesUtil.getString(this, "vip").equals("1")) {
            binding.vipStatus.setText("VIP会员");
        } else {
            binding.vipStatus.setText("剩余免费下载次数：" + SharedPreferencesUtil.getString(this, "vipUseNumber"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_openVip:
                // Captured when the button is tapped, so changing the choice during payment does
                // not change the plan sent to the server.
                final Map<String, String> meal = mealList.get(mealPos);
                PayStandIn.pay(this, meal.get("meal_name"), meal.get("sj_price"), new PayStandIn.PayCallBack() {
                    @Override
                    public void payResult(boolean paid) {
                        if (!paid) {
                            ToastUtils.showToast(VipCenterActivity.this, "支付未完成，未开通VIP");
                            return;
                        }
                        HttpManager.getInstance().httpOpenVip(VipCenterActivity.this, meal.get("meal_name"), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                ToastUtils.showToast(VipCenterActivity.this, "VIP开通成功");
                                // Refreshing the stored VIP state triggers the callback set in
                                // onResume, which updates the status line.
                                HttpManager.getInstance().getUserInfo(VipCenterActivity.this);
                            }
                        });
                    }
                });
                break;
        }
    }
}
