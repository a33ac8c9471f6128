/*
 * Lets the user pick a tag, look up matching names while typing, search for that tag, and add or
 * remove the resulting cards through an OnOperateListener. A tag click sets tagValue and arms the
 * convert view. Each text change sends a name lookup whose reply fills listView_text. A search,
 * started by the button or by tapping a suggestion, fills listView_search with CardModels reshaped
 * by convertModel. The two lists share one slot, so each reply shows one list and hides the other.
 * lookupSeq is shared by lookups and searches so that an outdated lookup reply cannot overwrite
 * newer results.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CardModel;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.CardLayout;
import com.norvelio.nanning.util.views.CardLayoutString;
import com.norvelio.nanning.util.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CardAddTJFragment extends MyBaseFragment {
    @BindView(R.id.convert)
    View convert;
    @BindView(R.id.tjxx)
    CardLayoutString tjxx;
    @BindView(R.id.search_content)
    EditText editTextContent;
    @BindView(R.id.search_button)
    View buttonSearch;
    @BindView(R.id.listview_text)
    MyListView listView_text;
    @BindView(R.id.listview_search)
    MyListView listView_search;
    @BindView(R.id.card_status)
    TextView cardStatus;
    @BindView(R.id.card_status_layout)
    View cardStatusLayout;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Replaced with a new instance on every search reply; the tag click listener clears its data
     * when a different tag is chosen.
     */
    MySearchAdapter mySearchAdapter;
    MyTextAdapter myTextAdapter;
    /**
     * Kept on this instance only, not in the arguments.
     */
    private CardLayout.OnOperateListener onOperateListener;
    /**
     * Set from the text field on every change; it stays null until the user types, and while it is
     * null the search button does nothing.
     */
    private String searchValue;
    /**
     * The last tag clicked. It sets the search type, the title copied into each result, and which
     * results show as already selected.
     */
    private String tagValue;
    /**
     * Bumped by every name lookup and every search. A lookup reply is used only if no later lookup
     * or search has started. For example, typing "a" then "ab" gives seq 1 then 2, so the reply
     * for seq 1 is dropped.
     */
    private int lookupSeq;
    /**
     * Holds the last search reply. The same list object goes through convertModel into the search
     * adapter, which is why clearing it empties the shown results.
     */
    private ArrayList<CardModel> list = new ArrayList<>();

    /**
     * The tag list goes into the arguments; the listener cannot be saved there and is held by the
     * new instance.
     */
    public static CardAddTJFragment newInstance(ArrayList<String> tjxx, CardLayout.OnOperateListener operateListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tjxx", tjxx);
        CardAddTJFragment fragment = new CardAddTJFragment();
        fragment.setArguments(bundle);
        fragment.onOperateListener = operateListener;
        return fragment;
    }


    /**
     * 初始化View
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // With no arguments, nothing is set up. That includes the convert tag, which onClickView
        // reads.
        if (getArguments() == null) {
            return;
        }
        tips.setVisibility(View.VISIBLE);
        // The tag strings come back from the arguments as serialized by newInstance; a missing key
        // leaves the tag layout empty.
        ArrayList<String> arrayList = (ArrayList<String>) getArguments().get("tjxx");
        if (arrayList != null) {
            tjxx.addTag(arrayList);
        }
        // The convert view carries a Boolean flag: false until a tag is chosen, so clicks on
        // convert do nothing before that.
        convert.setTag(false);
        tjxx.setOnTagClicklistener(new CardLayoutString.OnTagClicklistener() {
            @Override
            public void onTagClick(String tag) {
                cardStatusLayout.setVisibility(View.VISIBLE);
                tips.setVisibility(View.GONE);
                tagValue = tag;
                convert.setTag(true);
                cardStatus.setText(tagValue);
                // Results from the previous tag are cleared, so cards are not shown under a tag
                // they were not searched for.
                if (mySearchAdapter != null && list != null) {
                    list.clear();
                    mySearchAdapter.notifyDataSetChanged();
                }
            }
        });

        //输入时查询匹配的名称
        editTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                if (charSequence != null) {
                    searchValue = charSequence.toString();
                    // The sequence number is taken before the request starts; the reply compares
                    // it with lookupSeq to tell whether it is still the latest request.
                    final int seq = ++lookupSeq;
                    new NetworkUtil(activity).setNeedDialog(false)
                            .indexGetRoomname(charSequence.toString(), new NetworkClient() {
                                @Override
                                public void dataSuccess(Object data) {
                                    super.dataSuccess(data);
                                    // The reply is parsed as a JSON array of strings; a null parse
                                    // result leaves the current lists untouched.
                                    List<String> searchHis = new Gson().fromJson(data.toString(), new TypeToken<List<String>>() {
                                    }.getType());
                                    if (searchHis == null) {
                                        return;
                                    }
                                    // A newer lookup or a search was started since this one.
                                    if (seq != lookupSeq) {
                                        return;
                                    }
                                    // Suggestions replace any visible search results in the shared
                                    // slot.
                                    listView_search.setVisibility(View.GONE);
                                    listView_text.setVisibility(View.VISIBLE);
                                    myTextAdapter = new MyTextAdapter(searchHis);
                                    listView_text.setVisibility(View.VISIBLE);
                                    listView_text.setAdapter(myTextAdapter);
                                }
                            });


                }
            }
        });
    }

    @Override
    @OnClick({R.id.convert, R.id.search_button})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.convert:
                // The tag is set to a Boolean in onInitView and the tag listener, and cast back
                // here.
                boolean needConvert = (boolean) view.getTag();
                if (needConvert) {
                    // Hiding convert makes the history load a one-time action per fragment view.
                    view.setVisibility(View.GONE);
                    //搜索历史
                    new NetworkUtil(activity).indexGetLishi(new NetworkClient() {
                        @Override
                        public void dataSuccess(Object data) {
                            super.dataSuccess(data);
                            List<String> searchHis = new Gson().fromJson(data.toString()
                                    , new TypeToken<List<String>>() {
                                    }.getType());
                            if (searchHis == null) {
                                return;
                            }
                            listView_search.setVisibility(View.GONE);
                            listView_text.setVisibility(View.VISIBLE);
                            myTextAdapter = new MyTextAdapter(searchHis);
                            listView_text.setVisibility(View.VISIBLE);
                            listView_text.setAdapter(myTextAdapter);
                        }
                    });
                }
                break;
            case R.id.search_button:
                // Searches whatever text was last typed; search ignores null, so pressing before
                // typing sends nothing.
                search(searchValue);
                break;
        }
    }


    /**
     * Shows plain strings, either name suggestions or search history; tapping one fills the text
     * field and runs a search for it.
     */
    private class MyTextAdapter extends MyBaseAdapter<String> implements View.OnClickListener {

        public MyTextAdapter(List<String> list) {
            super(list);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = View.inflate(activity, R.layout.item_card_add_search, null);
            }
            // list here is the adapter's inherited list of strings, which shadows the fragment's
            // CardModel list.
            String str = list.get(i);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(str);
            title.setOnClickListener(this);
            return view;
        }

        @Override
        public void onClick(View v) {
            String searchHis = ((TextView) v).getText().toString();
            // setText fires the text watcher, which starts a name lookup. search then bumps
            // lookupSeq again, so that lookup's reply is discarded and the search results stay on
            // screen.
            editTextContent.setText(searchHis);
            search(searchHis);
        }
    }

    /**
     * Reshapes the search results in place and returns the same list. The old type is copied into
     * texttype before type is overwritten with the code for tagValue, so the order of these
     * assignments matters.
     */
    public List<CardModel> convertModel(List<CardModel> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).texttype = list.get(i).type;
            list.get(i).title = tagValue;//标题
            list.get(i).texttitle = list.get(i).名称;//内容 名称
            list.get(i).UserID = list.get(i).id;//id

            // Every item gets the same code, since it depends only on tagValue; an unmatched or
            // null tag gives null.
            list.get(i).type = convertTitle(tagValue);
        }
        return list;
    }

    /**
     * Maps each of eight fixed tag titles to a short code string by exact match; any other title
     * returns null.
     */
    private String convertTitle(String title) {
        if (title == null) {
            return null;
        }
        String result = null;
        if (title.equals("电房状态")) {
            result = "dianfang";
        } else if (title.equals("电流")) {
            result = "dianliu";
        } else if (title.equals("电压")) {
            result = "dianya";
        } else if (title.equals("功率因数")) {
            result = "gonglv";
        } else if (title.equals("日用电量")) {
            result = "riyong";
        } else if (title.equals("周用电量")) {
            result = "zhouyong";
        } else if (title.equals("月用电量")) {
            result = "yueyong";
        } else if (title.equals("半年用电量")) {
            result = "bannian";
        }
        return result;
    }

    /**
     * Shows search results and toggles each card's selection through onOperateListener, colouring
     * selected rows with status_ztzc.
     */
    private class MySearchAdapter extends MyBaseAdapter<CardModel> implements View.OnClickListener {


        public MySearchAdapter(List<CardModel> list) {
            super(list);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = View.inflate(activity, R.layout.item_card_add_search, null);
            }
            // list is the adapter's inherited list; each row's CardModel is stored as the title
            // view's tag so that onClick can read it back.
            CardModel cardModel = (CardModel) list.get(i);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(cardModel.名称);
            title.setTag(cardModel);
            // Selection is recomputed from CardAddFragment.isContainTj on every bind, overwriting
            // is_select. The highlight therefore follows that check, not only earlier clicks.
            if (CardAddFragment.isContainTj(cardModel, tagValue)) {
                title.setBackgroundColor(getResources().getColor(R.color.status_ztzc));
                cardModel.is_select = 1;
            } else {
                title.setBackgroundColor(getResources().getColor(R.color.color_white));
                cardModel.is_select = 0;
            }
            title.setOnClickListener(this);
            return view;
        }

        @Override
        public void onClick(View view) {
            CardModel cardModel = (CardModel) view.getTag();
            TextView textView = (TextView) view;
            // Adding is conditional: the row is marked only if onAdd returns true. With no
            // listener, a click on an unselected row changes nothing.
            if (cardModel.is_select == 0) {
                if (onOperateListener != null) {
                    if (onOperateListener.onAdd(cardModel)) {
                        cardModel.is_select = 1;
                        textView.setBackgroundColor(getResources().getColor(R.color.status_ztzc));
                    }
                }
            } else {
                // Removal is unconditional: the row is unmarked even when no listener is set, and
                // onDelete cannot refuse it.
                cardModel.is_select = 0;
                textView.setBackgroundColor(getResources().getColor(R.color.color_white));
                if (onOperateListener != null) {
                    onOperateListener.onDelete(cardModel);
                }
            }
        }
    }

    /**
     * Runs a room-list search for value with the type derived from tagValue; a null value sends
     * nothing.
     */
    private void search(String value) {
        if (value == null) {
            return;
        }
        // Name lookups still in flight must not replace these results.
        lookupSeq++;
        new NetworkUtil(activity).indexGetRoomlist(value, getSearchType(tagValue), new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The field is reassigned to the parsed reply, so the tag listener later clears
                // this latest list. A null parse result keeps the current lists on screen.
                list = new Gson().fromJson(data.toString(), new TypeToken<List<CardModel>>() {
                }.getType());
                if (list != null) {
                    listView_search.setVisibility(View.VISIBLE);
                    listView_text.setVisibility(View.GONE);
                    // Results replace the suggestion list in the shared slot.
                    mySearchAdapter = new MySearchAdapter(convertModel(list));
                    listView_search.setAdapter(mySearchAdapter);
                }
            }
        });
    }

    //电房状态--1，电压、电流、功率因数--2，其余--3
    private String getSearchType(String title) {
        // A null title gives a null type, which is passed on to the request as-is.
        if (title == null) {
            return null;
        }
        if ("电房状态".equals(title)) {
            return "1";
        }
        // Three titles share type "2"; any other non-null title falls through to "3".
        if ("电压".equals(title) || "电流".equals(title) || "功率因数".equals(title)) {
            return "2";
        }
        return "3";
    }

    @Override
    protected int inFlateView() {
        // Supplies the layout whose views the binder looks up.
        return R.layout.fragment_card_add_tj;
    }
}
