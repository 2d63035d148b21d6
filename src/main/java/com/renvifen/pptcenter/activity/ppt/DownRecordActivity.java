/*
 * Lists the downloaded presentations kept in shared preferences under "location_path_set", where
 * each entry is a comma-joined "path,name,image" string. onResume posts message 0, and the handler
 * rebuilds two parallel lists from that set and switches between the list and the empty-state
 * layout. The adapter shows dataList, the file paths, while setList holds the full records.
 * Tapping a row opens ShowPPTActivity with the record at the same position.
 */
package com.renvifen.pptcenter.activity.ppt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.pptcenter.R;
import com.renvifen.pptcenter.activity.BaseActivity;
import com.renvifen.pptcenter.activity.adapter.PPTModeData;
import com.renvifen.pptcenter.activity.adapter.RecordAdapter;
import com.renvifen.pptcenter.activity.adapter.inter.RecordCallBcak;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownRecordActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.record_recycler)
    RecyclerView recordRecycler;

    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    private RecordAdapter adapter;
    /**
     * These are the paths the adapter shows. The list stays index-aligned with setList because
     * both get their entry for a record in the same pass.
     */
    private List<String> dataList = new ArrayList<>();

    /**
     * Holds the full record behind each row; the row callback looks a record up by its adapter
     * position.
     */
    private List<PPTModeData> setList = new ArrayList<>();

    /**
     * The Handler is created during field setup on the main thread, so its messages run where
     * views may be changed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    // 拿到本地下载目录的所有PPT
                    dataList.clear();
                    setList.clear();

                    Set<String> set = SharedPreferencesUtil.getList(DownRecordActivity.this, "location_path_set");
                    for (String str : set) {
                        // For example, "a.pptx,Report,cover.png" splits into path a.pptx, name
                        // Report and image cover.png. An entry with fewer than three parts gets no
                        // row but is still logged.
                        String[] downArray = str.split(",");
                        if(downArray.length > 2){
                            PPTModeData pptModeData = new PPTModeData();
                            pptModeData.setPptDownAddress(downArray[0]);
                            pptModeData.setPptImgAddress(downArray[2]);
                            pptModeData.setPptName(downArray[1]);
                            setList.add(pptModeData);
                            dataList.add(downArray[0]);
                        }
                        Log.d("--file path == ", str);
                    }

                    // When no entry is valid, the empty-state layout replaces the list;
                    // notifyDataSetChanged runs only in the other branch.
                    if (dataList.size() == 0) {
                        nodataLayout.setVisibility(View.VISIBLE);
                        recordRecycler.setVisibility(View.GONE);
                    } else {
                        nodataLayout.setVisibility(View.GONE);
                        recordRecycler.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TvTitle.setText("下载记录");
        Image.setVisibility(View.GONE);
        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives dataList itself, so the handler's in-place clear and refill appear
        // after notifyDataSetChanged without building a new adapter.
        adapter = new RecordAdapter(this, dataList);
        recordRecycler.setAdapter(adapter);

        adapter.setRecordCallBack(new RecordCallBcak() {
            @Override
            public void recordBack(int position, String url) {
                Intent intent = new Intent(DownRecordActivity.this, ShowPPTActivity.class);
                // position indexes setList, which lines up with the row the adapter draws from
                // dataList.
                intent.putExtra("ppt_img_url", setList.get(position).getPptImgAddress());
                intent.putExtra("ppt_download_url", setList.get(position).getPptDownAddress());
                intent.putExtra("ppt_name", setList.get(position).getPptName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, so a file recorded while another screen was on top
        // appears on return.
        mHandler.sendEmptyMessage(0);
    }

    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }
}
