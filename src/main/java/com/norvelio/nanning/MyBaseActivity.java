/*
 * Base activity that locks the screen to portrait, inflates a layout chosen by the subclass, binds
 * the optional toolbar views with ButterKnife, then hands control to onInitView. Clicks on the
 * left, center or right toolbar view arrive at onClickToolBar, which dispatches by view id to
 * overridable handlers. By default the left handler pops the fragment back stack, or finishes the
 * activity when the stack is empty. Helper methods change toolbar text and icons and add or
 * replace fragments in the container with id fragment_container, which subclass layouts are
 * expected to provide.
 */
package com.norvelio.nanning;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

public abstract class MyBaseActivity extends AppCompatActivity {

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_left)
    protected View leftView;
    @Nullable
    @BindView(R.id.toolbar_center)
    protected View centerView;
    @Nullable
    @BindView(R.id.toolbar_right)
    protected View rightView;
    protected MyBaseActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before binding so stackBack and newInstance can use it. It is simply this
        // activity.
        activity = this;
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setContentView must come before ButterKnife.bind, because binding looks views up in the
        // content just set. onInitView runs last so subclasses see bound fields.
        setContentView(inFlateView());
        ButterKnife.bind(activity);
        onInitView();//初始化视图
    }

    /**
     * Returns the layout resource id passed to setContentView.
     */
    protected abstract int inFlateView();

    protected abstract void onInitView();

    /**
     * Requires the layout to contain a toolbar, because optional binding leaves the field null
     * when it is absent.
     */
    public void hindToolbar(){
        toolbar.setVisibility(View.GONE);
    }

    public  void hindRightIcon(){
        rightView.setVisibility(View.GONE);
    }

    public  void showRightIcon(){
        rightView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }

    @Optional
    @OnClick({R.id.toolbar_right, R.id.toolbar_left, R.id.toolbar_center})
    protected void onClickToolBar(View view) {
        // Ids that match none of the three cases are ignored.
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
    @Optional
    protected void onClickView(View view) {
    }

    /**
     * 当点击左侧按钮
     */
    protected void onClickLeft(View view) {
        // The default left action is back navigation through the fragment back stack.
        stackBack();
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

    protected void stackBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Example: with two back-stack entries a click pops one and leaves one. With zero entries
        // the activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Assumes the center view is a TextView. The cast lets a plain View field take text.
     */
    protected void setCenterViewText(String centerViewText) {
        ((TextView) centerView).setText(centerViewText);
    }

    protected void setRightViewText(String text) {
        ((TextView) rightView).setText(text);
    }

    /**
     * Places the drawable in the right compound slot of the TextView at its intrinsic size. A 0 in
     * the other slots means no drawable there.
     */
    protected void setRightViewIcon(int rightIcon) {
        ((TextView) rightView).setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0);
    }

    /**
     * 添加fragment
     *
     * @param fragment
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet added has a null tag, so in that case it is added untagged.
        mFragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        mFragmentTransaction.commit();
    }

    public void addFragmentToStack(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.fragment_container, fragment);
        // Unlike addFragment, this transaction is recorded on the back stack, so stackBack later
        // pops it and removes the fragment.
        mFragmentTransaction.addToBackStack(fragment.getTag()); //设置回退栈
        mFragmentTransaction.commit();
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragments currently in the container before adding this one. It is
        // not on the back stack, so back navigation does not restore them.
        mFragmentTransaction.replace(R.id.fragment_container, fragment);
        mFragmentTransaction.commit();
    }

    public Fragment newInstance(String name, Bundle b) {
        Fragment fragment;
        // Fragment.instantiate creates the named class through its no-argument constructor and
        // sets b as its arguments. name must be a fully qualified class name.
        fragment = Fragment.instantiate(activity, name, b);
        return fragment;
    }

}
