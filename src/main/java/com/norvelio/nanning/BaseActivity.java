/*
 * Base screen for the app's activities: it manages a title bar with a back view, a centre text and
 * a right-hand view, and routes their clicks. On every resume it forces portrait, looks the
 * title-bar views up again in the current layout, applies the back setting and then calls
 * initViews, so subclasses set their layout in onCreate and fill their views in initViews. The
 * back view finishes the screen, the right view goes to onEventTitleBarRightClick, and any other
 * view using this listener goes to onEventClick. A result stored with setResult(Bundle, int) is
 * sent only by onBack.
 */
package com.norvelio.nanning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * 基类
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener
{
    // 存放放回的数据
    protected Bundle resultBundle;

    /**
     * Set to this activity in onCreate, like activity, so subclasses and inner classes can use
     * either one as a Context.
     */
    protected Context mBaseContext;

    /**
     * These stay null until the first onResume, and also when the layout has no view with the
     * matching id; every setter below checks for null, so a setter called from onCreate does
     * nothing.
     */
    protected View mTitleBarLeftBack;
    protected TextView mTitleBarCenterText;
    protected TextView mTitleBarRightText;

    /**
     * Read by initTitleBar during onResume, so isNeedBack must be called before the screen resumes
     * to take effect.
     */
    boolean mIsNeedBack = true;

    protected Activity activity;

    // 为9527时onBack不回传结果，设置其他值后onBack会根据resultBundle和resultCode回传结果
    protected int resultCode = 9527 ;    // setResult(Intent,reslutCode) 传值使用

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.mBaseContext = this;
        this.activity = this;

    }

    @Override
    protected void onResume() {

        // Portrait is requested only when a different orientation is currently set.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();

        // Views are looked up after super.onResume, so the content view set in onCreate is already
        // in place; the right-hand view is a TextView that can show either text or an icon.
        mTitleBarLeftBack = this.findViewById(R.id.title_bar_left_back);
        mTitleBarCenterText = (TextView)this.findViewById(R.id.title_bar_center_text);
        mTitleBarRightText = (TextView)this.findViewById(R.id.title_bar_right_view);

        initTitleBar();
        initViews();
    }

    protected void initViews() {

    }

    protected void initTitleBar()
    {
        if(mIsNeedBack)
        {
            if(mTitleBarLeftBack != null)
            {
                mTitleBarLeftBack.setVisibility(View.VISIBLE);
                mTitleBarLeftBack.setOnClickListener(this);
            }
        }
        else
        {
            if(mTitleBarLeftBack != null)
            {
                mTitleBarLeftBack.setVisibility(View.GONE);
            }
        }
    }

    // 设置titlebar最右侧文字
    protected final void setTitleBarRightText(String text)
    {
        if(mTitleBarRightText != null)
        {
            mTitleBarRightText.setVisibility(View.VISIBLE);
            mTitleBarRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTitleBarRightText.setText(text);
            mTitleBarRightText.setOnClickListener(this);
        }
    }

    protected final void setTitleBarRightIcon(Integer iconResID)
    {
        if(mTitleBarRightText == null)
        {
            return;
        }

        // A null id hides the view and clears its text and icon. Any other id clears the text and
        // draws the icon to the left.
        if(iconResID == null)
        {
            mTitleBarRightText.setVisibility(View.GONE);
            mTitleBarRightText.setText(null);
            mTitleBarRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        else
        {
            mTitleBarRightText.setVisibility(View.VISIBLE);
            mTitleBarRightText.setText(null);
            Drawable drawable = getResources().getDrawable(iconResID);
            mTitleBarRightText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mTitleBarRightText.setOnClickListener(this);
        }
    }

    // 设置titlebar中间text
    protected final void setTitileBarCenterText(String text)
    {
        if(mTitleBarCenterText != null)
            mTitleBarCenterText.setText(text);
    }

    // 设置titlebar上面有无返回标志
    protected final void isNeedBack(boolean isNeedBack)
    {
        this.mIsNeedBack = isNeedBack;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The back view calls finish() directly, so the result stored by setResult(Bundle,
            // int) is not sent from here; onBack sends it.
            case R.id.title_bar_left_back:
                finish();
                break;
            case R.id.title_bar_right_view:
                onEventTitleBarRightClick(v);
                break;
            default:
                onEventClick(v);
                break;
        }
    }

    protected void onEventClick(View v) {

    }

    protected void onEventTitleBarRightClick(View v) {

    }

    // 把数据通过Bundle传递，resultCode为自定义的回传值
    // 在finish()前调用　遵循Act的setResult方法
    protected void setResult(Bundle resultBundle, int resultCode)
    {
        this.resultBundle = resultBundle;
        this.resultCode = resultCode;
    }

    protected void onBack() {
        // With the default 9527 no result is set, and the caller gets the platform default.
        // Otherwise the stored Bundle, which may be null, goes under the key resultBundle.
        if(resultCode != 9527) {
            Intent intent = new Intent();
            intent.putExtra("resultBundle", resultBundle);
            setResult(resultCode, intent);
        }

        this.finish();
    }

}
