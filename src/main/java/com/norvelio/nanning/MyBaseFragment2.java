/*
 * Base fragment with the same layout inflation, toolbar binding, touch consumption and fragment
 * helpers as MyBaseFragment, plus visibility hooks. setUserVisibleHint records the hint in
 * isVisible, then calls onVisible, which by default runs the subclass's lazyLoad, or onInvisible.
 * The hint can be delivered before the view is created, so lazyLoad may run while bound fields are
 * still null. Subclasses supply the layout id, onInitView and lazyLoad.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

public abstract class MyBaseFragment2 extends Fragment implements View.OnTouchListener {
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
     * Host activity, taken in onCreate. It is needed by the navigation and instantiate helpers, so
     * those must run after onCreate.
     */
    protected Activity activity;
    private static final String TAG = "MyBaseFragment2";
    /**
     * 当前fragment是否可见
     */
    protected boolean isVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps any value already assigned instead of replacing it.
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
        // Binding is scoped to this fragment's inflated view. attachToRoot false leaves attaching
        // it to the framework.
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int inFlateView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the root's touch listener, so onTouch consumes every touch
        // the root receives.
        view.setOnTouchListener(this);
        // Runs after binding and after the touch listener is set.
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
        // Ids other than the three toolbar views are ignored.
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
        // Uses the host activity's support manager, so it pops the activity-level back stack. The
        // host must be a FragmentActivity.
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

    protected View getCenterView() {
        return centerView;
    }

    protected void setCenterViewText(String centerViewText) {
        ((TextView) centerView).setText(centerViewText);
    }

    protected void setRightViewText(String s) {
        ((TextView) rightView).setText(s);
    }

    /**
     * The left view must be a TextView for this cast.
     */
    protected void setLeftViewText(String s) {
        ((TextView) leftView).setText(s);
    }

    protected void setRightViewIcon(int resId) {
        // Replaces the view's background with the drawable rather than setting a compound
        // drawable.
        Drawable drawable = getResources().getDrawable(resId);
        rightView.setBackgroundDrawable(drawable);
    }

    protected void addFragment(Fragment fragment) {
        // Adds into fragment_container through the manager this fragment belongs to, not a child
        // manager.
        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.add(R.id.fragment_container, fragment, fragment.getTag());
        manager.commit();
    }

    /**
     * Same as above, with a caller-chosen container id.
     */
    protected void addFragment(Fragment fragment, int container) {
        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.add(container, fragment, fragment.getTag());
        manager.commit();
    }

    protected void stackBack() {
        // Pops this fragment's own manager's back stack. With no entries it finishes the host
        // activity.
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected Fragment newInstance(Class<?> cls, Bundle b) {
        // Builds the fragment from cls's name. cls needs a public no-argument constructor.
        return Fragment.instantiate(activity, cls.getName(), b);
    }

    protected void addFragmentToStack(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = this.getFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        // The back-stack entry name is the fragment's tag, which is null for a fragment not yet
        // added.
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
        // Applies only while a view exists. true maps to VISIBLE and false to GONE, which also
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
     * fragment 可见性变化时调用，参数说明 fragment 是否可见。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so the stored hint is current before the hooks run.
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible (false until the first call) tracks the last hint. Every call fires a hook
        // even if the value is unchanged, so the sequence true, false, true runs lazyLoad twice.
        if (isVisibleToUser) {
            isVisible = true;
            Log.e(TAG, "这里调用");
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 用户可见时执行的操作
     */
    protected void onVisible() {
        // A subclass overriding onVisible without calling super skips lazyLoad.
        lazyLoad();
    }

    /**
     * 加载要显示的数据
     */
    protected abstract void lazyLoad();

    /**
     * 用户不可见时执行的操作
     **/
    protected void onInvisible() {
    }

}
