/*
 * Turns a list of address or path strings into rows for a RecyclerView, one per string, in list
 * order. The list is held by reference, so the caller's later changes show once it notifies the
 * adapter. Each bind sets fresh listeners, because recycled rows move between positions.
 */
package com.renvifen.pptcenter.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;
import com.renvifen.pptcenter.activity.adapter.inter.RecordCallBcak;

import java.io.File;
import java.util.List;

/**
 * One row per address or local path, showing the file's name. A tap on the row reports the
 * position and address to RecordCallBcak; the row's download button, shown only when a
 * LayoutCallBack is set, reports the position to it.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Set this before the list is shown: the row listener calls it without a null check.
     */
    private RecordCallBcak recordCallBack;
    private LayoutCallBack callBack;

    public RecordAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setRecordCallBack(RecordCallBcak recordCallBack) {
        this.recordCallBack = recordCallBack;
    }

    public void setCallBack(LayoutCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String url = list.get(position);
        holder.name.setText(new File(url).getName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordCallBack.recordBack(position, url);
            }
        });
        // Set on every bind because a recycled row may keep the visibility of its earlier use.
        // Hiding the button when no callback is set also keeps its listener from being reached.
        holder.btn.setVisibility(callBack == null ? View.GONE : View.VISIBLE);
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.layoutBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        TextView name;
        AppCompatButton btn;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.record_layout);
            name = itemView.findViewById(R.id.record_name);
            btn = itemView.findViewById(R.id.record_btn);
        }
    }
}
