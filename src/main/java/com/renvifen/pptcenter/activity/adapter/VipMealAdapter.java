/*
 * Lists VIP plans from maps of strings, showing each plan's name, price and struck-through
 * comparison price in recycler_vip_item. A row's selected look comes from its map's "posi" value,
 * and a tap marks that row selected and reports its position through the LayoutCallBack. Clearing
 * other rows is left to the caller, which has to update their "posi" values and refresh the
 * adapter.
 */
package com.renvifen.pptcenter.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;

import java.util.List;
import java.util.Map;

public class VipMealAdapter extends RecyclerView.Adapter<VipMealAdapter.ViewHolder> {

    private final Context context;
    private List<Map<String, String>> list;
    private int pos = 0;
    private LayoutCallBack clickBack;

    public VipMealAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    @NonNull
    @Override
    public VipMealAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_vip_item, parent, false);
        VipMealAdapter.ViewHolder holder = new VipMealAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VipMealAdapter.ViewHolder holder, final int position) {
        // Each map is expected to hold the keys "posi", "meal_name", "sj_price" and "ck_price".
        Map<String, String> map = list.get(position);
        // "0" means not selected; any other "posi" value shows the row as selected.
        if (map.get("posi").equals("0")) {
            holder.layout.setSelected(false);
        } else {
            holder.layout.setSelected(true);
        }
        // String concatenation turns a missing value into the text "null" rather than failing.
        holder.name.setText("" + map.get("meal_name"));
        holder.price.setText("￥  " + map.get("sj_price"));
        holder.ckPrice.setText("￥" + map.get("ck_price"));
        // setFlags replaces all of the paint's flags, leaving only strike-through and
        // anti-aliasing on this price.
        holder.ckPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this row is marked selected here; other rows change only after the caller
                // updates their "posi" values and the rows are bound again.
                holder.layout.setSelected(true);
                clickBack.layoutBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        TextView name;
        TextView price;
        TextView ckPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.vip_layout);
            name = itemView.findViewById(R.id.tv_meal_name);
            price = itemView.findViewById(R.id.tv_sj_price);
            ckPrice = itemView.findViewById(R.id.tv_ck_price);
        }
    }
}
