/*
 * Hosts one fragment chosen at launch: the intent extras must hold the fragment's class name under
 * FRAGMENT_NAME_TAG, and the same bundle becomes that fragment's arguments, so extras such as
 * ID_TAG reach it directly.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;

public class RoomDialogActivity extends MyBaseActivity {


    @Override
    protected int inFlateView() {
        return R.layout.activity_dialog_room;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString(FRAGMENT_NAME_TAG);
        Fragment fragment = Fragment.instantiate(activity, name, bundle);
        addFragment(fragment);
    }

    public static final String ID_TAG = "room_id_tag";
    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";


}
