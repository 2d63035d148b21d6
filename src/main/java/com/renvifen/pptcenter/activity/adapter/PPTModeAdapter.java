/*
 * Lists templates with a footer row after the last item. getItemCount adds one extra position when
 * the list is not empty, getItemViewType marks that last position as the footer, and
 * onCreateViewHolder inflates either recycler_pptmode_item or item_foot for it. Item rows show the
 * preview image through Glide and the name, and send taps on the button and on the whole row, by
 * position, to two separate callbacks that the caller sets.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.adapter.inter.ButtonCallBack;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;

import java.util.List;

public class PPTModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PPTModeData> list;
    /**
     * Both callbacks must be set before rows are tapped; row taps go to callBack and button taps
     * go to btnCallBack.
     */
    private LayoutCallBack callBack;
    private ButtonCallBack btnCallBack;

    public void setCallBack(LayoutCallBack callBack) {
        this.callBack = callBack;
    }

    public void setBtnCallBack(ButtonCallBack callBack) {
        this.btnCallBack = callBack;
    }

    public PPTModeAdapter(Context context, List<PPTModeData> list) {
        this.context = context;
        this.list = list;
    }

    private static final int TYPE_ITEM = 0;//普通Item View,Item中现实的内容
    private static final int TYPE_FOOTER = 1;//底部FootView

    //返回列表的条目数
    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; otherwise the footer adds one row, so
        // 5 templates give 6 rows with the footer at position 5.
        if (list.size() == 0) {
            return 0;
        } else {
            return list.size() + 1;
        }
    }

    //根据Item和position判断是普通的Item View还是底部刷新的FootView
    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, which is list.size() when the list is not empty.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {//我们的的数据Item
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_pptmode_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            FootViewHolder foot = new FootViewHolder(view);
            return foot;
        }
        // getItemViewType only yields TYPE_ITEM or TYPE_FOOTER, so one of the branches above
        // always returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer holders are skipped here, so list.get is only reached for positions below
        // list.size().
        if (holder instanceof ViewHolder) {
            PPTModeData data = list.get(position);
            if (data != null) {
                // Without a preview address the row's earlier load is cleared, so a recycled row
                // shows no other template's image.
                if (data.getPptPreviewImg() != null)
                    Glide.with(context).load(data.getPptPreviewImg()).into(((ViewHolder) holder).pptmodeImg);
                else
                    Glide.with(context).clear(((ViewHolder) holder).pptmodeImg);
                ((ViewHolder) holder).pptmodeName.setText(data.getPptName());
                ((ViewHolder) holder).pptmodeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured at bind time and matches the index into list,
                        // since the footer comes after every item.
                        btnCallBack.btnBack(position);
                    }
                });
                ((ViewHolder) holder).pptmode_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.layoutBack(position);
                    }
                });
            }
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pptmode_img)
        ImageView pptmodeImg;
        @BindView(R.id.pptmode_name)
        TextView pptmodeName;
        @BindView(R.id.pptmode_btn)
        AppCompatButton pptmodeBtn;
        @BindView(R.id.pptmode_layout)
        RelativeLayout pptmode_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
