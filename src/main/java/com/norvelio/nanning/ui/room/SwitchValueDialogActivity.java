/*
 * Shows a dialog-style screen of checkable tags naming measured values, and returns the ones the
 * user ticks. onCreate reads the isNiBian, deviceType and isClear extras and the last saved
 * selection under the "valueArr" preference key. It then binds the views, fills the tag layout
 * with one of three fixed lists and pre-checks some tags. Confirm returns the checked names in the
 * "value" extra with result code VALUE_CODE and saves them as the next default. Cancel closes
 * without doing either.
 */
package com.norvelio.nanning.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开关量值展示
 */

public class SwitchValueDialogActivity extends Activity {
    private static final String TAG = "ValueDialogActivity";
    private TagLayout tagLayout;
    private Button cancel;
    private TextView confirm;
    private List<String> tagList = new ArrayList<>();
    /**
     * Comes from the isNiBian extra and is false when the extra is absent; when true it selects
     * the twelve-entry list and its single default tag, whatever deviceType is.
     */
    private boolean flag;
    /**
     * deviceType 1 selects the fifteen-entry list; any other value, including the default 0 when
     * the extra is missing, selects the seventeen-entry list.
     */
    private int deviceType;
    /**
     * Passed to setResult in place of RESULT_OK, so the caller must compare resultCode with this
     * value before reading the "value" extra.
     */
    public static final int VALUE_CODE = 20;
    private SharedPreferencesUtil sp;
    /**
     * Names stored by an earlier confirm; setDefaulCheck treats null as having no saved choice.
     */
    private String[] valueArrs;
    private boolean isClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_value);
        deviceType = getIntent().getIntExtra("deviceType", 0);
        flag = getIntent().getBooleanExtra("isNiBian", false);
        sp = SharedPreferencesUtil.getInstance(this);
        valueArrs = sp.getSharedPreference("valueArr");
        isClear = getIntent().getBooleanExtra("isClear", false);//全部取消勾选
        // Order matters: initView must find tagLayout before initList adds tags to it, and
        // setDefaulCheck needs those tag children to exist before it reads them by index.
        initView();
        initList();
        setDefaulCheck();
    }

    /**
     * Picks the initial checks in one of three ways. If nothing is saved and isClear is false,
     * fixed child indexes are checked. If a non-empty selection is saved, every tag whose text
     * equals a saved name is checked. Otherwise, meaning isClear is true with nothing saved or the
     * saved array is empty, every tag stays unchecked. The fixed indexes rely on addTags creating
     * one child per tagList entry, in list order.
     */
    private void setDefaulCheck() {
        if (flag == true) {
            if (valueArrs == null&&!isClear) {
                // Index 7 of the isNiBian list is "日发电量", the only default in that mode.
                TagView tagView7 = (TagView) tagLayout.getChildAt(7);
                tagView7.setChecked(true);
            } else {
                // Matching uses equals, so a saved name missing from the current list checks
                // nothing; for example, "Uab" saved under deviceType 1 checks nothing in the
                // seventeen-entry list.
                if (valueArrs != null && valueArrs.length > 0) {
                    for (int i = 0; i < tagLayout.getChildCount(); i++) {
                        TagView tagView = (TagView) tagLayout.getChildAt(i);
                        String name = tagView.getText();
                        for (int j = 0; j < valueArrs.length; j++) {
                            if (name.equals(valueArrs[j])) {
                                tagView.setChecked(true);
                            }
                        }
                    }
                }
            }
        } else {
            if (deviceType == 1) {
                if (valueArrs == null&&!isClear) {
                    // In the deviceType 1 list, indexes 0, 1, 4, 5, 8 and 9 are Uab, Ia, Ubc, Ib,
                    // Uca and Ic.
                    TagView tagView0 = (TagView) tagLayout.getChildAt(0);
                    TagView tagView1 = (TagView) tagLayout.getChildAt(1);
                    TagView tagView4 = (TagView) tagLayout.getChildAt(4);
                    TagView tagView5 = (TagView) tagLayout.getChildAt(5);
                    TagView tagView8 = (TagView) tagLayout.getChildAt(8);
                    TagView tagView9 = (TagView) tagLayout.getChildAt(9);
                    tagView0.setChecked(true);
                    tagView1.setChecked(true);
                    tagView4.setChecked(true);
                    tagView5.setChecked(true);
                    tagView8.setChecked(true);
                    tagView9.setChecked(true);
                } else {
                    if (valueArrs != null && valueArrs.length > 0) {
                        for (int i = 0; i < tagLayout.getChildCount(); i++) {
                            TagView tagView = (TagView) tagLayout.getChildAt(i);
                            String name = tagView.getText();
                            for (int j = 0; j < valueArrs.length; j++) {
                                if (name.equals(valueArrs[j])) {
                                    tagView.setChecked(true);
                                }
                            }
                        }
                    }
                }
            } else {
                if (valueArrs == null&&!isClear) {
                    // In the seventeen-entry list, the same indexes land on A相电压, A相电流, B相电压,
                    // B相电流, C相电压 and C相电流.
                    TagView tagView0 = (TagView) tagLayout.getChildAt(0);
                    TagView tagView1 = (TagView) tagLayout.getChildAt(1);
                    TagView tagView4 = (TagView) tagLayout.getChildAt(4);
                    TagView tagView5 = (TagView) tagLayout.getChildAt(5);
                    TagView tagView8 = (TagView) tagLayout.getChildAt(8);
                    TagView tagView9 = (TagView) tagLayout.getChildAt(9);
                    tagView0.setChecked(true);
                    tagView1.setChecked(true);
                    tagView4.setChecked(true);
                    tagView5.setChecked(true);
                    tagView8.setChecked(true);
                    tagView9.setChecked(true);
                } else {
                    if (valueArrs != null && valueArrs.length > 0) {
                        for (int i = 0; i < tagLayout.getChildCount(); i++) {
                            TagView tagView = (TagView) tagLayout.getChildAt(i);
                            String name = tagView.getText();
                            for (int j = 0; j < valueArrs.length; j++) {
                                if (name.equals(valueArrs[j])) {
                                    tagView.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The order of these labels is what setDefaulCheck's fixed child indexes point at, so
     * reordering an entry changes which tags are checked by default.
     */
    private void initList() {
        if (flag == true) {
            tagList.add("U相电压");
            tagList.add("U相电流");
            tagList.add("输入电压");
            tagList.add("电网频率");
            tagList.add("V相电压");
            tagList.add("V相电流");
            tagList.add("输入电流");
            tagList.add("日发电量");
            tagList.add("W相电压");
            tagList.add("W相电流");
            tagList.add("输入功率");
            tagList.add("累计发电量");
        }else {
            if (deviceType==1){
                tagList.add("Uab");
                tagList.add("Ia");
                tagList.add("A相电压谐波");
                tagList.add("A相电流谐波");
                tagList.add("Ubc");
                tagList.add("Ib");
                tagList.add("总有功功率");
                tagList.add("总无功功率");
                tagList.add("Uca");
                tagList.add("Ic");
                tagList.add("C相电压谐波");
                tagList.add("C相电流谐波");
                tagList.add("正向有功总电能");
                tagList.add("正向无功总电能");
                tagList.add("总功率因数");
            }else {
                tagList.add("A相电压");
                tagList.add("A相电流");
                tagList.add("A相电压谐波");
                tagList.add("A相电流谐波");
                tagList.add("B相电压");
                tagList.add("B相电流");
                tagList.add("B相电压谐波");
                tagList.add("B相电流谐波");
                tagList.add("C相电压");
                tagList.add("C相电流");
                tagList.add("C相电压谐波");
                tagList.add("C相电流谐波");
                tagList.add("总有功功率");
                tagList.add("总无功功率");
                tagList.add("正向有功总电能");
                tagList.add("正向无功总电能");
                tagList.add("总功率因数");
            }
        }
        tagLayout.addTags(tagList);
    }

    private void initView() {
        tagLayout = (TagLayout) findViewById(R.id.tag_layout);
        cancel = (Button) findViewById(R.id.cancel);
        confirm = (TextView) findViewById(R.id.confirm);

        // Cancel sets no result and leaves the saved selection untouched.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh local list that shadows the field tagList; it holds only the checked
                // names.
                List<String> tagList = new ArrayList();
                for (String tag : tagLayout.getCheckedTags()) {
                    tagList.add(tag);
                }
                Intent intent = new Intent();
                // The cast holds because this list was created as an ArrayList just above.
                intent.putStringArrayListExtra("value", (ArrayList<String>) tagList);
                setResult(VALUE_CODE, intent);
                // Saves the same names so the next opening pre-checks them; if an empty selection
                // comes back as an empty array, every tag is left unchecked rather than getting
                // the defaults.
                sp.setSharedPreference("valueArr", tagList.toArray());
                finish();
            }
        });
    }
}
