/*
 * Shows one event's details, opened either with a serialized EventModel under "event" or with a
 * bare "eventId". With the model, it fills the text views at once and then requests the full
 * record by the model's id; with only the id, it waits for that request. The response JSON is
 * parsed into EventDetailModel, which rewrites the same views and adds the room name, the analysis
 * and a picture. The picture's URL enables the tap-to-enlarge handler.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.EventDetailModel;
import com.norvelio.nanning.model.EventModel;
import com.norvelio.nanning.ui.message.ShowPhotoActivity;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

public class EventDetailActivity extends MyBaseActivity {
    private static final String TAG ="DetailActivity" ;
    @BindView(R.id.numberTv)
    TextView numberTv;

    @BindView(R.id.roomName)
    TextView roomName;

    @BindView(R.id.eventLocation)
    TextView eventLocation;

    @BindView(R.id.eventName)
    TextView eventName;

    @BindView(R.id.eventDes)
    TextView eventDes;

    @BindView(R.id.eventAnalysis)
    TextView eventAnalysis;

    @BindView(R.id.eventTime)
    TextView eventTime;

    @BindView(R.id.eventTestData)
    TextView eventTestData;

    @BindView(R.id.imgView)
    ImageView imgView;

    private EventModel eventModel;
    private String imgUrl;
    private String eventId;


    @Override
    protected void onInitView() {
        setCenterViewText("事件详情");
        eventModel = (EventModel) getIntent().getSerializableExtra("event");
        eventId  = getIntent().getStringExtra("eventId");

        // With neither extra, the activity stays blank and the image click handler is never
        // installed.
        if(eventModel==null&&eventId==null)
            return;

        // This branch requires eventId to be absent. When both extras are present neither branch
        // matches, so nothing is filled or requested.
        if(eventModel!=null&&eventId==null){
            numberTv.setText(eventModel.getEventId());
            eventLocation.setText(eventModel.getSOE定位());
            eventName.setText(eventModel.getSOE内容());

            eventDes.setText(eventModel.getSOE描述());
            String s = eventModel.get事件发生时间();

            // Without a unit the values stand alone; with unit "A", a before value of 10 and a
            // current value of 12 read "事件发生前:10A | 当前:12A".
            if(eventModel.get单位()==null){
                eventTestData.setText("事件发生前:"+eventModel.get变位前遥测值()+" | 当前:"+eventModel.get当前遥测值());
            }else{
                eventTestData.setText("事件发生前:"+eventModel.get变位前遥测值()+eventModel.get单位()+" | 当前:"+eventModel.get当前遥测值()+eventModel.get单位());
            }
            eventTime.setText(s);

            // The request fills roomName, eventAnalysis and the picture, which this branch leaves
            // empty, and overwrites the other views.
            getData(eventModel.getEventId());
        }else if(eventModel==null){
            if(eventId!=null)
                getData(eventId);
        }

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imgUrl is set only by a successful request with a non-empty picture URL, so taps
                // before that do nothing.
                if(imgUrl!=null){
                    Intent intent = new Intent(EventDetailActivity.this, ShowPhotoActivity.class);
                    intent.putExtra("imgUrl",imgUrl);
                    startActivity(intent);
                }
            }
        });
    }

    private void getData(String id) {

        new NetworkUtil(activity).infoCenterGetEvent(id,new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                data.toString();
                // Gson returns null for empty input, which is checked next; malformed JSON throws
                // JsonSyntaxException instead.
                EventDetailModel model = new Gson().fromJson(data.toString(),EventDetailModel.class);
                if(model==null)
                    return;

                roomName.setText(model.getEvent().get配电房名称());
                eventAnalysis.setText(model.getEvent().getSOE事件分析());

                // Only a non-null, non-empty URL is loaded and stored, so an event without a
                // picture leaves imgView and imgUrl as they were.
                if(model.getEvent().getPicurl()!=null&&!"".equals(model.getEvent().getPicurl())){
                    JXTApplication.disPlayImage(model.getEvent().getPicurl(),imgView);

                    imgUrl = model.getEvent().getPicurl();
                }




                numberTv.setText(model.getEvent().getEventId());
                eventLocation.setText(model.getEvent().getSOE定位());
                eventName.setText(model.getEvent().getSOE内容());

                eventDes.setText(model.getEvent().getSOE描述());
                String s = model.getEvent().get事件发生时间();

                // The response uses the 遥信单位 unit where the intent model used 单位, with the same
                // null handling.
                if(model.getEvent().get遥信单位()==null){
                    eventTestData.setText("事件发生前:"+model.getEvent().get变位前遥测值()+" | 当前:"+model.getEvent().get当前遥测值());
                }else{
                    eventTestData.setText("事件发生前:"+model.getEvent().get变位前遥测值()+ model.getEvent().get遥信单位()+" | 当前:"+model.getEvent().get当前遥测值()+ model.getEvent().get遥信单位());
                }
                eventTime.setText(s);
            }
            @Override
            public void dataFailure(Object data) {
                // On failure the views keep whatever the intent model supplied, or stay empty on
                // the id-only route.
                super.dataFailure(data);
            }
        });



    }

    @Override
    protected int inFlateView() {
        return R.layout.activity_event_detail;
    }
}
