/*
 * Lists home entries as rows, each showing one HomeData's image resource and name from
 * recycler_model_item. A tap on a row's layout reports that row's position through the
 * LayoutCallBack set by the caller. The list is held by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.renvifen.pptcenter.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context context;
    private List<HomeData> list;
    /**
     * Must be set with setCallBack before any row is tapped, since the click listener calls it
     * without a null check.
     */
    LayoutCallBack callBack;

    public void setCallBack(LayoutCallBack callBack) {
        this.callBack = callBack;
    }

    public HomeAdapter(Context context, List<HomeData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_model_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeData data = list.get(position);
        holder.img.setImageResource(data.getImg());
        holder.name.setText(data.getName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so it is the adapter position
                // from the last bind.
                callBack.layoutBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView name;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_type);
            name = itemView.findViewById(R.id.img_name);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
