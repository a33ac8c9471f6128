/*
 * Lists recent alarm videos and opens a tapped video, or the first one, in the player screen.
 * createNewInstance stores the video list in the arguments. onInitView reads that list back to
 * fill the count label, hide the play area when the list is empty, and build the row adapter. Both
 * a row tap and the play button start PlayerSDKActivity with the chosen video's url under the
 * "url" extra.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.VideoModel;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.PlayerSDKActivity;

import java.util.ArrayList;
import java.util.List;

public class MonitorVideoSubFragment extends MyBaseFragment {

    @BindView(R.id.video_count)
    TextView videoCount;
    @BindView(R.id.play)
    View play;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.play_layout)
    View playLayout;


    /**
     * The list goes into the arguments under the key "list", which onInitView reads back. It is
     * stored as a Serializable, which an ArrayList of models satisfies.
     */
    public static Fragment createNewInstance(ArrayList<VideoModel> models) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", models);
        Fragment fragment = new MonitorVideoSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_monitor_video_sub;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The list is declared final so that both click listeners below can capture it.
        final List<VideoModel> list = (List<VideoModel>) getArguments().getSerializable("list");

        // When there are no videos, the play area is removed from the layout with GONE, not just
        // made invisible.
        if (list == null || list.size() < 1) {
            playLayout.setVisibility(View.GONE);
        }

        // The label embeds the count: three videos give 最近3告警视频.
        videoCount.setText("最近" + list.size() + "告警视频");
        listView.setAdapter(new MyVideoAdater(list));
        //点击播放对应视频
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's model comes back through the AdapterView. Its url is handed to
                // the player.
                VideoModel model = (VideoModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), PlayerSDKActivity.class);
                intent.putExtra("url", model.url);
                startActivity(intent);
            }
        });

        //播放第一项
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check repeats the empty test so that list.get(0) below cannot fail when
                // there is nothing to play.
                if (list == null || list.size() < 1) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PlayerSDKActivity.class);
                intent.putExtra("url", list.get(0).url);
                startActivity(intent);
            }
        });

    }

    /**
     * Each row shows the video's time and number joined by an underscore, so time 10:00 and number
     * 5 read 10:00_5. The first row, which the play button opens, is tinted with a different
     * color.
     */
    private class MyVideoAdater extends MyBaseAdapter<VideoModel> {
        private List<VideoModel> list;

        public MyVideoAdater(List<VideoModel> list) {
            super(list);
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // A new row is inflated only when no recycled view is offered. A recycled view keeps
            // its previous text and color, which is why both are set on every call.
            if (convertView == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_monitor_video_sub, null);
            } else {
                view = convertView;
            }
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(list.get(position).time + "_" + list.get(position).number);

            // Both branches set a color so that a recycled first row does not carry its tint into
            // other positions.
            if (position == 0) {
                title.setTextColor(activity.getResources().getColor(R.color.status_ztzc));
            } else {
                title.setTextColor(activity.getResources().getColor(R.color.text_black));
            }
            return view;
        }
    }

}
