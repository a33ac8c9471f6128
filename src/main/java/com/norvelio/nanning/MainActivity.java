/*
 * Runs the main screen: a four-tab pager (home, power rooms, messages, account) with swiping
 * turned off, plus work tied to the logged-in user. onInitView reads the push flag, starts
 * MessagePushService, builds the pager and then requests a data export token, which is saved back
 * into the stored user. onResume refreshes the unread badge on tab 2. For launches carrying userId
 * and orderid extras, it opens the work order detail once and switches to the message tab on the
 * following resume. The pager build and the token request both return early when no user is
 * stored.
 */
package com.norvelio.nanning;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.ui.account.AccountFragment;
import com.norvelio.nanning.ui.home.HomeFragment;
import com.norvelio.nanning.ui.message.MessageFragment;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.RoomFragment;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.service.MessagePushService;
import com.norvelio.nanning.util.views.MySwipeViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MyBaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    /**
     * Tab icons and labels, kept as parallel arrays indexed by tab position 0 to 3 and read by
     * getTabView.
     */
    private Integer[] icons;
    private String[] labels;
    /**
     * Kept so setCurrentItem can forward a sub-page choice; it stays null when initPager returns
     * early.
     */
    private MessageFragment messageFragment;
    /**
     * True when the activity is launched with the isPush extra; initPager then opens on the
     * message tab (index 2) instead of the home tab.
     */
    private boolean isPush;

    @Override
    protected void onInitView() {
        // Must be read before initPager, which uses it to pick the starting tab.
        isPush= getIntent().getBooleanExtra("isPush",false);
        startService(new Intent(MainActivity.this, MessagePushService.class));
        initPager();
        getDataExportToken();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG","onCreate");

    }

    private void getDataExportToken(){
        UserModel user = SharedPreferencesUtil.getInstance(this).getUser();
        if (user == null) {
            return;
        }
        // Credentials come from the stored user; on success the callback re-reads the stored user
        // and writes the token into that copy before saving it.
        new NetworkUtil(this,"https://auth.dataexport.example/").getDataExportLoginToken(user.登录名称+"", user.password, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                try {
                    // getString throws when the response has no "token" key; the exception is only
                    // logged, so the stored user keeps its previous token.
                    JSONObject jsonObject=new JSONObject(data.toString());
                    String token = jsonObject.getString("token");
                    UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
                    user.dataExportToken=token;
                    SharedPreferencesUtil.getInstance(activity).saveUser(user);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge also updates after returning from other screens.
        setUnReadNum();
        Bundle bundle = getIntent().getExtras();
        if(null != bundle) {
            String userId = bundle.getString("userId");
            String noId = bundle.getString("orderid");
            LogUtil.logI("userId=>" + userId + ", noId=>" + noId);
            if (null != userId && null !=noId ) {
                // Trace: the first resume after a notification click sees the flag set, opens the
                // detail page, clears the flag and sets isNeedToMessage. The resume after coming
                // back from that page takes the else branch, switches to the message tab and
                // clears isNeedToMessage. Later resumes do neither.
                if (MyReceiver.isClick) {
                    Intent intent = new Intent(activity, WorkorderReportDetailActivity.class);
                    intent.putExtra("orderid", noId);
                    intent.putExtra("inJpsh", true);
                    startActivity(intent);
                    MyReceiver.isClick = false;
                    isNeedToMessage = true;
                }else if(isNeedToMessage){
                    setCurrentItem(2);
                    isNeedToMessage=false;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterUpdateApp();
    }

    private void initPager() {
        // Without a stored user the pager gets no adapter or tabs, and messageFragment stays null.
        if (SharedPreferencesUtil.getInstance(activity).getUser() == null) {
            return;
        }

        List<Fragment> list = new ArrayList<>();
        labels = new String[]{"首页", "配电房", "信息", "我"};
        icons = new Integer[]{R.drawable.tab_home_selector, R.drawable.tab_room_selector,
                R.drawable.tab_message_selector, R.drawable.tab_account_selector};

        messageFragment=new MessageFragment();
        list.add(new HomeFragment());
        list.add(new RoomFragment());
        list.add(messageFragment);
        list.add(new AccountFragment());

        MyPageAdapter pageAdapter = new MyPageAdapter(getSupportFragmentManager(), list);
        // ViewPager treats limits below 1 as 1, so the pages next to the current one are still
        // kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pageAdapter);
        viewPager.disableDrager(true);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates the tabs from the adapter, which is why the custom tab views
        // can only be attached after it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pageAdapter.getTabView(i));
            }
        }

        // Selection is set on the custom view by hand so its selector drawables show the starting
        // tab; only the push case moves the pager, because it already starts at page 0.
        if(isPush){
            tabLayout.getTabAt(2).getCustomView().setSelected(true);
            viewPager.setCurrentItem(2);
        }else{
            tabLayout.getTabAt(0).getCustomView().setSelected(true);
        }
        long l = System.currentTimeMillis();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Page 1 is the room tab. The city checked is the selected city if one is set,
                // otherwise the located city. A city missing from manageCities, including null,
                // maps to "" and brings up the dialog.
                if(position==1){
                    String city=null;
                    if (JXTApplication.selectedCity!=null) {
                        city = JXTApplication.selectedCity;
                    }else{
                        city=JXTApplication.city;
                    }
                    // the room page needs a managed, non-empty city
                    if((JXTApplication.manageCities.contains(city) ? city : "").length()<1){
                        showChangeCityDialog();
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    public void showChangeCityDialog(){
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        StringBuilder sb=new StringBuilder();
        // The message names the located city, even when a different city was selected.
        sb.append("您当前定位的位置是：").append(JXTApplication.city).append("，该区域内没有配电房，请从左上角切换至您的配电房所在地。");
        alertDialog.setMessage(sb.toString());
        alertDialog.setPositiveButton("确定",null).create().show();
    }

    /**
     * Set when a push-opened detail page is launched, and consumed by the next onResume to switch
     * to the message tab.
     */
    boolean isNeedToMessage =false;
    private void registerUpdateApp() {
        if (JXTApplication.isAutoUpdate) {
        }

    }

    private void unRegisterUpdateApp() {
        if (JXTApplication.isAutoUpdate) {
        }

    }

    @Override
    protected int inFlateView() {
        return R.layout.activity_main;

    }

    public void setUnReadNum() {
        new NetworkUtil(activity).setNeedDialog(false).infoCentreGetMessageNum(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                try {
                    // A non-JSONObject response or a missing badge key throws here; the catch logs
                    // it and leaves the badge as it was.
                    JSONObject jo = (JSONObject) data;
                    int num = jo.getInt("角标");
                    setNum(num);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setNum(int num) {
        // Index 2 is the message tab, and its custom view comes from tab_layout, which holds the
        // index_num badge.
        View v = tabLayout.getTabAt(2).getCustomView();
        TextView tv = v.findViewById(R.id.index_num);
        // A count of 0 hides the badge; any other count is shown as text, e.g. 5 becomes "5".
        if (num == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText("" + num);
        }
    }

    /**
     * Serves the fixed fragment list built in initPager; positions match the icons and labels
     * arrays.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        List<Fragment> list;

        public MyPageAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Left empty without calling super, so fragments leaving the offscreen range are not
         * detached and keep their state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        private View getTabView(int position) {
            // Inflated with no parent, since the tab itself supplies the layout params when the
            // view is set as its custom view.
            View v = LayoutInflater.from(activity).inflate(R.layout.tab_layout, null);
            ImageView iv = v.findViewById(R.id.imageView);
            iv.setImageResource(icons[position]);
            TextView tv = v.findViewById(R.id.textView);
            tv.setText(labels[position]);
            return v;
        }
    }

    /**
     * The null check covers the case where initPager returned early and no message fragment
     * exists.
     */
    public void setCurrentItem(int which){
        viewPager.setCurrentItem(which);
        if (messageFragment!=null)
        messageFragment.setCurrenItem();
    }
    /**
     * Same as the one-argument form, but it also passes a sub-page index to the message fragment.
     */
    public void setCurrentItem(int which,int second){
        viewPager.setCurrentItem(which);
        if (messageFragment!=null)
            messageFragment.setCurrenItem(second);
    }
}
