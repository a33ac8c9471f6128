/*
 * Builds the screen where the user picks home-page cards. On view init it requests the card
 * catalogue for HomeFragment.cityName, turns the JSON arrays into CardModel lists and creates up
 * to three tab fragments (operations, service, statistics) that all report through one
 * OnOperateListener. The static listul holds the chosen cards: onAdd and onDelete edit it and
 * refresh the count label. add() groups listul by type and posts it to the server. getData must
 * have succeeded before the listener callbacks or isContainTj run, because they read listul
 * without a null check.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CardModel;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.ActivityUtil;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MenuSelectPopupBottom;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.CardLayout;
import com.norvelio.nanning.util.views.MySwipeViewPager;
import com.norvelio.nanning.util.views.SelectLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <b>包名</b> com.norvelio.nanning.ui.home
 */
public class CardAddFragment extends MyBaseFragment {
    private static final String TAG = "CardAddFragment";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    @BindView(R.id.card_add)
    View cardAdd;
    @BindView(R.id.select_layout)
    SelectLayout selectLayout;
    @BindView(R.id.convert)
    View convert;
    @BindView(R.id.card_add_count)
    TextView cardCount;


    /**
     * Tab titles, kept index-aligned with fragmentList: MyPageAdapter reads both by the same
     * position, so every branch in getData adds one entry to each.
     */
    List<String> labels = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    MyPageAdapter pageAdapter;
    CardAddYYSubFragment cardAddYYSubFragment;
    CardAddFWSubFragment cardAddFWSubFragment;
    CardAddYYFragment cardAddYYFragment;
    CardAddFWFragment cardAddFWFragment;
    CardAddTJFragment cardAddTJFragment;
    MenuSelectPopupBottom menuSelect;

    /**
     * Static, so the tab fragments and isContainTj share one selection and it outlives this
     * fragment instance; each response containing "listul" replaces it whole.
     */
    public static List<CardModel> listul;
    /**
     * City names from the last response; the right-bar menu opens only while this holds at least
     * one entry.
     */
    private List<String> cityList;
    /**
     * Upper limit on listul, enforced by onAdd.
     */
    public static final int CARD_SIZE = 20;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getData is asynchronous, so the tabs and count appear only once the response arrives.
        setCenterViewText("添加");
        getData();
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        if (cityList != null && cityList.size() > 0) {
            menuSelect = new MenuSelectPopupBottom(activity);
            menuSelect.show(view, cityList, new MenuSelectPopupBottom.OnSelectListener() {
                @Override
                public void onSelect(int index, Object value) {
                    // Picking a city stores it globally, relabels the right bar with a "V" suffix,
                    // pops this fragment and opens RoomHubActivity with this class's name under
                    // "fragment_name_tag".
                    HomeFragment.cityName = value.toString();
                    setRightViewText(HomeFragment.cityName + "V");
                    stackBack();
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", CardAddFragment.class.getName());
                    ActivityUtil.newInstance(activity, bundle, RoomHubActivity.class);
                }
            });
        }
    }

    @Override
    @OnClick({R.id.convert, R.id.card_add})
    protected void onClickView(View view) {
        super.onClickView(view);
        // Only card_add is handled here; a convert click reaches this method through the binding
        // but goes no further than super.onClickView.
        switch (view.getId()) {
            case R.id.card_add:
                add(true);
                break;
        }
    }

    /**
     * Groups listul by model.type into lists of Gson JSON strings. For example, cards of types
     * kehu, kehu and order give {kehu: [json1, json2], order: [json3]}. It then posts the map with
     * indexIndexAdd and pops back on success only when isNeedBack is true. It returns at once if
     * no response has filled listul yet.
     */
    private void add(final boolean isNeedBack) {
        if (listul == null) {
            return;
        }
        Map<String, List<String>> map = new HashMap<>();
        for (CardModel model : listul) {
            // HashMap accepts a null key, so cards without a type are grouped under null rather
            // than failing.
            List<String> list = map.get(model.type);
            if (list != null) {
                list.add(objToJson(model));
            } else {
                List<String> list1 = new ArrayList<>();
                list1.add(objToJson(model));
                map.put(model.type, list1);
            }
        }

        new NetworkUtil(activity).indexIndexAdd(map, new NetworkClient() {
            @Override
            public void dataSuccess(Object result) {
                super.dataSuccess(result);
                if (isNeedBack) {
                    stackBack();
                }
            }
        });
    }

    private String objToJson(CardModel model) {
        Gson gson = new Gson();
        String json = gson.toJson(model);
        return json;
    }


    /**
     * Fetches the catalogue for the current city, which is null on the first visit until a "city"
     * array sets it. Each successful response rebuilds the tabs from scratch.
     */
    private void getData() {
        new NetworkUtil(activity).indexIndexIndex(HomeFragment.cityName, new NetworkClient() {
            @Override
            public void dataSuccess(Object result) {
                super.dataSuccess(result);
                // Cleared first so that a repeated response does not duplicate tabs or leave
                // labels and fragments out of step.
                labels.clear();
                fragmentList.clear();
                try {
                    JSONObject jsonObject = (JSONObject) result;
                    // The operations tab takes one of two response shapes. Separate
                    // kehu/shebei/yunying arrays give a three-section CardAddYYFragment, with any
                    // missing array passed as null. A single yyxx array gives CardAddYYSubFragment
                    // with a fixed title. Without any of these keys there is no operations tab.
                    if (jsonObject.has("kehu") || jsonObject.has("shebei") || jsonObject.has("yunying")) {
                        labels.add("运营信息");
                        ArrayList<CardModel> kehullist = jsonObject.has("kehu") ? new Gson().fromJson(
                                jsonObject.getJSONArray("kehu").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        ) : null;
                        ArrayList<CardModel> shebeillist = jsonObject.has("shebei") ? new Gson().fromJson(
                                jsonObject.getJSONArray("shebei").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        ) : null;
                        ArrayList<CardModel> yunyingllist = jsonObject.has("yunying") ? new Gson().fromJson(
                                jsonObject.getJSONArray("yunying").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        ) : null;

                        // convertModel fills each card's title from its type and its texttitle
                        // from its value before the lists reach the tab.
                        cardAddYYFragment = CardAddYYFragment.newInstance(
                                convertModel(kehullist),
                                convertModel(shebeillist),
                                convertModel(yunyingllist),
                                onOperateListener);
                        fragmentList.add(cardAddYYFragment);
                    } else {
                        if (jsonObject.has("yyxx")) {
                            labels.add("运营信息");
                            ArrayList<CardModel> yyxxlist = new Gson().fromJson(
                                    jsonObject.getJSONArray("yyxx").toString(),
                                    new TypeToken<ArrayList<CardModel>>() {
                                    }.getType()
                            );
                            cardAddYYSubFragment = CardAddYYSubFragment.newInstance(convertModelYunying(yyxxlist), onOperateListener);
                            fragmentList.add(cardAddYYSubFragment);
                        }
                    }

                    // Same choice for the service tab: order/work/info arrays give
                    // CardAddFWFragment, otherwise a lone fuwu array gives CardAddFWSubFragment.
                    if (jsonObject.has("order") || jsonObject.has("work") || jsonObject.has("info")) {
                        labels.add("服务信息");
                        ArrayList<CardModel> orderlist = jsonObject.has("order") ? new Gson().fromJson(
                                jsonObject.getJSONArray("order").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        ) : null;
                        ArrayList<CardModel> workllist = jsonObject.has("work") ? new Gson().fromJson(
                                jsonObject.getJSONArray("work").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        ) : null;
                        ArrayList<CardModel> infollist = jsonObject.has("info") ? new Gson().fromJson(
                                jsonObject.getJSONArray("info").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        ) : null;

                        cardAddFWFragment = CardAddFWFragment.newInstance(convertModel(orderlist),
                                convertModel(workllist),
                                convertModel(infollist),
                                onOperateListener
                        );
                        fragmentList.add(cardAddFWFragment);

                    } else {
                        if (jsonObject.has("fuwu")) {
                            labels.add("服务信息");
                            ArrayList<CardModel> fuwulist = jsonObject.has("fuwu") ? new Gson().fromJson(
                                    jsonObject.getJSONArray("fuwu").toString(),
                                    new TypeToken<ArrayList<CardModel>>() {
                                    }.getType()
                            ) : null;
                            cardAddFWSubFragment = CardAddFWSubFragment.newInstance(convertModelService(fuwulist), onOperateListener);
                            fragmentList.add(cardAddFWSubFragment);
                        }
                    }

                    // The statistics tab receives plain strings rather than CardModel objects.
                    if (jsonObject.has("tongji")) {
                        labels.add("统计信息");
                        ArrayList<String> tongjilist = jsonObject.has("tongji") ? new Gson().fromJson(
                                jsonObject.getJSONArray("tongji").toString(),
                                new TypeToken<ArrayList<String>>() {
                                }.getType()
                        ) : null;
                        cardAddTJFragment = CardAddTJFragment.newInstance(tongjilist, onOperateListener);
                        fragmentList.add(cardAddTJFragment);
                    }

                    // Gson returns null for a JSON null array, so listul falls back to an empty
                    // list; the count then shows 0 and onAdd can still append.
                    if (jsonObject.has("listul")) {
                        String vv = jsonObject.getJSONArray("listul").toString();
                        JSONArray array = new JSONArray(vv);
                        listul = new Gson().fromJson(
                                jsonObject.getJSONArray("listul").toString(),
                                new TypeToken<ArrayList<CardModel>>() {
                                }.getType()
                        );
                        if (listul == null) {
                            listul = new ArrayList<>();
                        }
                        cardCount.setText(listul.size() + "");
                    }


                    // A new adapter is created on each response, and POSITION_NONE in
                    // MyPageAdapter makes the pager drop stale pages.
                    initAdapter();
                    selectLayout.initAdapter();

                    // The convert view is shown only while selectLayout is in its shown state.
                    selectLayout.setHideOrShowListener(new SelectLayout.HideOrShowListener() {
                        @Override
                        public void hide() {
                            convert.setVisibility(View.GONE);
                        }

                        @Override
                        public void show() {
                            convert.setVisibility(View.VISIBLE);
                        }
                    });
                    // selectLayout shares the tabs' listener, so deleting from it updates listul
                    // and the server the same way.
                    selectLayout.setOnOperateListener(onOperateListener);

                    if (jsonObject.has("city")) {
                        cityList = new Gson().fromJson(
                                jsonObject.getJSONArray("city").toString(),
                                new TypeToken<ArrayList<String>>() {
                                }.getType()
                        );
                        if (cityList != null && cityList.size() > 0) {
                            // A city chosen earlier is kept; otherwise the first listed city
                            // becomes the default.
                            HomeFragment.cityName = HomeFragment.cityName == null ? cityList.get(0) : HomeFragment.cityName;
                            setRightViewText(HomeFragment.cityName + "V");
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "异常:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Edits the list in place and returns the same list; null passes straight through so an absent
     * array stays absent.
     */
    private ArrayList<CardModel> convertModel(ArrayList<CardModel> list) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).title = convertTitle(list.get(i));
            list.get(i).texttitle = list.get(i).value;
        }

        return list;
    }

    /**
     * Cards from the single fuwu array all get one fixed service title instead of a per-type one.
     */
    private ArrayList<CardModel> convertModelService(ArrayList<CardModel> list) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).title = "服务信息";
            list.get(i).texttitle = list.get(i).value;
        }

        return list;
    }

    private ArrayList<CardModel> convertModelYunying(ArrayList<CardModel> list) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).title = "运营信息";
            list.get(i).texttitle = list.get(i).value;
        }

        return list;
    }

    /**
     * Gives the display title for each of the six known types; any other type gets a null title.
     */
    private String convertTitle(CardModel model) {
        if ("kehu".equals(model.type)) {
            return "客户统计";
        } else if ("shebei".equals(model.type)) {
            return "设备统计";
        } else if ("yunying".equals(model.type)) {
            return "运营概况";
        } else if ("order".equals(model.type)) {
            return "工单处理";
        } else if ("work".equals(model.type)) {
            return "工作安排";
        } else if ("info".equals(model.type)) {
            return "工作明细";
        } else {
            return null;
        }
    }

    /**
     * True when listul already has a card with this title and the same UserID as model, for
     * example a kehu card already chosen for that user.
     */
    public static boolean isContainTj(CardModel model, String title) {
        for (CardModel cardModel : listul) {
            if (cardModel.title.equals(title) && cardModel.UserID.equals(model.UserID)) {
                return true;
            }
        }

        return false;
    }

    private void initAdapter() {
        pageAdapter = new MyPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // setupWithViewPager after setAdapter builds one tab per page, using getPageTitle for the
        // tab text.
        viewPager.disableDrager(false);
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Callbacks shared by every tab fragment and by selectLayout; each one updates the count label
     * after changing listul.
     */
    CardLayout.OnOperateListener onOperateListener = new CardLayout.OnOperateListener() {

        @Override
        public boolean onAdd(CardModel content) {
            // With 20 cards chosen, the add is refused with a toast and false is returned. A card
            // that is already present by equals is not added again, but true is still returned.
            if (listul.size() >= CARD_SIZE) {
                ToastUtil.showToast(activity, "添加数量不能超过" + CARD_SIZE + "个");
                return false;
            } else {
                if (!listul.contains(content)) {
                    listul.add(content);
                }
            }
            cardCount.setText(listul.size() + "");
            return true;
        }

        @Override
        public boolean onDelete(CardModel content) {
            // Removes the first card whose title and texttitle both match; equals is not used for
            // this match. It then refreshes the count and selectLayout and posts the shortened
            // list with add(false), so the screen stays open. It returns true even when nothing
            // matched.
            for (int i = 0; i < listul.size(); i++) {
                if (listul.get(i).title.equals(content.title) && listul.get(i).texttitle.equals(content.texttitle)) {
                    listul.remove(i);
                    LogUtil.logI("onDelete");
                    break;
                }
            }
            cardCount.setText(listul.size() + "");
            selectLayout.notifyData();
            add(false);
            return true;
        }
    };

    @Override
    protected int inFlateView() {
        return R.layout.fragment_card_add;
    }

    /**
     * Serves the pages and titles that getData collected; it reads fragmentList and labels live
     * rather than copying them.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * Left empty, so pages leaving the window are never detached from the child
         * FragmentManager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return labels.get(position);
        }

        /**
         * Reporting every page as changed forces the pager to rebuild all pages after the data
         * changes.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    } // MyPageAdapter end

}
