/*
 * Base fragment that inflates a layout chosen by the subclass, binds its optional toolbar views
 * with ButterKnife, makes its root view consume all touches, then calls onInitView. Toolbar clicks
 * reach onClickToolBar and are dispatched by view id to overridable left, center and right
 * handlers. Helpers set toolbar text and icons and add, stack or replace fragments through the
 * manager returned by getFragmentManager, by default in fragment_container. setMenuVisibility is
 * also used to show or hide the root view.
 */
package com.norvelio.nanning;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

public abstract class MyBaseFragment extends Fragment implements View.OnTouchListener {
    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_left)
    View leftView;
    @Nullable
    @BindView(R.id.toolbar_right)
    View rightView;
    @Nullable
    @BindView(R.id.toolbar_center)
    View centerView;

    /**
     * Host activity, captured in onCreate. The navigation and instantiate helpers use it, so they
     * must run after onCreate.
     */
    protected Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps any value already assigned instead of overwriting it.
        if (activity == null) {
            activity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 绑定视图
         */
        View view = inflater.inflate(inFlateView(), container, false);
        // Binds against the inflated view rather than the activity, so lookups search only this
        // fragment's layout. attachToRoot false leaves adding the view to the framework.
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int inFlateView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting this fragment as the root's touch listener makes onTouch receive, and consume,
        // every touch the root gets.
        view.setOnTouchListener(this);
        // Runs after binding and after the touch listener is set, so subclasses see bound fields.
        onInitView(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化视图，所有视图均绑定
     */
    public abstract void onInitView(View v, Bundle savedInstanceState);//初始化视图

    @Optional
    @OnClick({R.id.toolbar_right, R.id.toolbar_left, R.id.toolbar_center})
    protected void onClickToolBar(View view) {
        // Ids other than the three toolbar views fall through and are ignored.
        switch (view.getId()) {
            case R.id.toolbar_left:
                onClickLeft(view);
                break;
            case R.id.toolbar_center:
                onClickCenter(view);
                break;
            case R.id.toolbar_right:
                onClickRight(view);
                break;
        }
    }

    /**
     * 添加点击事件
     */
    protected void onClickView(View view) {
    }

    /**
     * 当点击左侧按钮
     */
    protected void onClickLeft(View view) {
        // Uses the host activity's support manager, not this fragment's, so it pops the
        // activity-level back stack. The host must be a FragmentActivity for the cast.
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * 当点击中间
     */
    protected void onClickCenter(View view) {
    }

    /**
     * 当点击右侧按钮
     */
    protected void onClickRight(View view) {

    }

    protected View getCenterView(){
        return  centerView;
    }

    protected void setCenterViewText(String centerViewText) {
        ((TextView) centerView).setText(centerViewText);
    }

    protected void setRightViewText(String s) {
        ((TextView) rightView).setText(s);
    }

    /**
     * As with the center and right setters, the view must be a TextView.
     */
    protected void setLeftViewText(String s) {
        ((TextView) leftView).setText(s);
    }

    protected void setRightViewIcon(int resId) {
        // Sets the drawable as the view's background, replacing any previous background. The
        // activity's version uses a compound drawable instead.
        Drawable drawable = getResources().getDrawable(resId);
        rightView.setBackgroundDrawable(drawable);
    }

    /**
     * getFragmentManager is the manager this fragment belongs to, so the new fragment goes into
     * the fragment_container that manager can reach, not into a child container.
     */
    protected void addFragment(Fragment fragment) {
        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.add(R.id.fragment_container, fragment, fragment.getTag());
        manager.commit();
    }

    /**
     * Same as above, but into a container id chosen by the caller.
     */
    protected void addFragment(Fragment fragment, int container) {
        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.add(container, fragment, fragment.getTag());
        manager.commit();
    }

    protected void stackBack() {
        // Pops this fragment's own manager's back stack. With zero entries it finishes the host
        // activity.
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected Fragment newInstance(Class<?> cls, Bundle b) {
        // Takes a class so callers pass a type rather than a name string. The class needs a public
        // no-argument constructor.
        return Fragment.instantiate(activity, cls.getName(), b);
    }

    protected void addFragmentToStack(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = this.getFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        // The back-stack entry is named by the fragment's tag, which is null for a fragment not
        // yet added.
        mFragmentTransaction.addToBackStack(fragment.getTag()); //设置回退栈
        mFragmentTransaction.commit();
    }

    protected void replaceFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = this.getFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getTag());
        mFragmentTransaction.commit();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView and after the view is destroyed, so the change
        // applies only while a view exists. true gives VISIBLE. false gives GONE, which also
        // removes the view from layout.
        if (getView() != null) {
            getView().setVisibility(menuVisible == true ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        /**消费掉触摸事件，避免传到下层视图*/
        return true;
    }

    /**
     * Requires a toolbar in the layout, because optional binding leaves the field null otherwise.
     */
    public void hindToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
