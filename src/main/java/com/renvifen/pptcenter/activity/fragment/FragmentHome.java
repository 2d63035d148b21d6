/*
 * Builds a home screen with a banner and a two-column staggered grid of ten icon-and-title tiles,
 * and turns taps into activity launches. onCreateView inflates and binds the layout once, then
 * reuses that view. initView fills the list from the bound title array and hooks the adapter's
 * position callback. Tile positions and the banner map to a "modeType" extra for PPTModeActivity,
 * except the last tile, which opens DownRecordActivity.
 */
package com.renvifen.pptcenter.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.adapter.HomeAdapter;
import com.renvifen.pptcenter.activity.adapter.HomeData;
import com.renvifen.pptcenter.activity.adapter.inter.LayoutCallBack;
import com.renvifen.pptcenter.activity.ppt.DownRecordActivity;
import com.renvifen.pptcenter.activity.ppt.PPTModeActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends Fragment {
    private View view;
    /**
     * Backing list for the adapter; it is created in the constructor so that initView can clear
     * and refill it.
     */
    private List<HomeData> dataList;
    @BindView(R.id.home_edit)
    EditText homeEdit;
    @BindView(R.id.home_banner)
    ImageView homeBanner;
    @BindView(R.id.home_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.fg_home_layout)
    RelativeLayout fgHomeLayout;

    /**
     * Filled by the binding from a string array resource; initView reads indexes 0 to 9, so the
     * array needs at least ten entries.
     */
    @BindArray(R.array.home_title)
    String[] homeTitle;
    private HomeAdapter adapter;

    public FragmentHome() {
        dataList = new ArrayList<>();
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so a later onCreateView only detaches it from
        // its previous parent before returning it; Android refuses to add a view that still has a
        // parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Binding must run before initView, because initView reads the bound views and
            // homeTitle.
            view = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // Hidden at start; nothing else in this class makes it visible again.
        fgHomeLayout.setVisibility(View.GONE);
        dataList.clear();
        // Order matters: the callback below picks its target from each tile's index, so the last
        // two entries must stay the all-modes tile and the download-record tile.
        dataList.add(new HomeData(R.drawable.icon_home8, homeTitle[0]));
        dataList.add(new HomeData(R.drawable.icon_home2, homeTitle[1]));
        dataList.add(new HomeData(R.drawable.icon_home4, homeTitle[2]));
        dataList.add(new HomeData(R.drawable.icon_home3, homeTitle[3]));
        dataList.add(new HomeData(R.drawable.icon_home7, homeTitle[4]));
        dataList.add(new HomeData(R.drawable.icon_home1, homeTitle[5]));
        dataList.add(new HomeData(R.drawable.icon_home6, homeTitle[6]));
        dataList.add(new HomeData(R.drawable.icon_home5, homeTitle[7]));
        dataList.add(new HomeData(R.drawable.icon_all_mode, homeTitle[8]));
        dataList.add(new HomeData(R.drawable.icon_down_record, homeTitle[9]));

        // Two columns stacked vertically, where tiles may differ in height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        homeRecycler.setLayoutManager(manager);
        adapter = new HomeAdapter(getActivity(), dataList);
        homeRecycler.setAdapter(adapter);

        adapter.setCallBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int pos) {
                // Shifts the zero-based adapter position to one-based, so with ten tiles pos runs
                // from 1 to 10; a tap on index 9 gives 10 (DownRecordActivity), index 8 gives 9
                // (modeType 0), and index 0 gives modeType 1.
                pos++;
                if (pos == dataList.size()) {
                    startActivity(new Intent(getActivity(), DownRecordActivity.class));
                } else if (pos == dataList.size() - 1) {
                    Intent intent = new Intent(getActivity(), PPTModeActivity.class);
                    intent.putExtra("modeType", 0);
                    startActivity(intent);
                } else {
                    // Tiles at indexes 0 to 7 open the mode screen with modeType 1 to 8.
                    Intent intent = new Intent(getActivity(), PPTModeActivity.class);
                    intent.putExtra("modeType", pos);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The banner opens the same screen as the all-modes tile, with modeType 0.
     */
    @OnClick(R.id.home_banner)
    public void onClick() {
        Intent intent = new Intent(getActivity(), PPTModeActivity.class);
        intent.putExtra("modeType", 0);
        startActivity(intent);
    }
}
