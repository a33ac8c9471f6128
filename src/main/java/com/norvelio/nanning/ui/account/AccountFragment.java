/*
 * Shows the signed-in user's profile screen and handles every action row on it. onInitView loads
 * the stored user once. onResume refreshes the name, contact, image-cache size and version each
 * time the screen returns. onClickView dispatches by view id: some rows open other screens through
 * AccountActivity or RoomHubActivity, while others edit the phone number, clear the image cache or
 * sign out. The user record in SharedPreferencesUtil is the shared state: the phone dialog, logout
 * and the token fetch for data export and analysis read it fresh and write it back.
 */
package com.norvelio.nanning.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.StartActivity;
import com.norvelio.nanning.model.AutoLoginModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment（我的）
 * <p>
 * 1.展示用户基本信息，提供修改联系方式、密码的功能；
 * 2.提供退出登录的功能；
 * 3.提供清除缓存的功能，并且在我的界面提供显示图片缓存的功能；
 */
public class AccountFragment extends MyBaseFragment {

    private static final String TAG = "AccountFragment";

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.cache_size)
    TextView cache;
    @BindView(R.id.about)
    View about;
    @BindView(R.id.password)
    View passwordUpdate;
    @BindView(R.id.feeback)
    View feeback;
    @BindView(R.id.logout)
    View logout;
    @BindView(R.id.dataExport)
    View dataExport;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.versionLayout)
    RelativeLayout versionLayout;

    /**
     * Last known phone number for the user. updateDialog pre-fills from it, and a successful save
     * updates it together with userModel.
     */
    private String 电话号码;
    /**
     * Loaded in onInitView and replaced after a phone change. onResume skips the name and contact
     * rows when it is null.
     */
    UserModel userModel;

    /**
     * Runs before onResume, so userModel and 电话号码 are ready for the first display. It reads
     * userModel.联系电话 without a null check, so a stored user must exist at this point.
     */
    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {

        //获取当前用户
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        //获取用户联系方式
        电话号码 = userModel.联系电话;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userModel != null) {

            //显示用户名，优先显示用户显示名称，如果没有用户显示名称则显示登录名称
            if (!TextUtil.isEmpty(userModel.用户显示名称)) {
                // The display name is trimmed before showing, while the login-name fallback is
                // shown exactly as stored.
                userName.setText(userModel.用户显示名称.trim());
            } else {
                userName.setText(userModel.登录名称);
            }
            //显示用户联系电话，没有则留空
            if (userModel.联系电话 == null) {
                contact.setText("联系方式: ");
            } else {
                contact.setText("联系方式: " + userModel.联系电话);
            }

        }
        //更新图片缓存信息
        String cacheSize = getCacheSize();
        LogUtil.logI("cache=>" + cacheSize);
        // Recomputed on every resume so the label includes images cached since the screen was last
        // shown. This walks the whole disk-cache folder on the calling thread.
        cache.setText(cacheSize);

        //显示版本信息
        version.setText(SharedPreferencesUtil.getInstance(activity).getVersionName());
    }

    /**
     * The nine ids here match the nine listeners the view binder installs, and each of those
     * listeners calls this method with the clicked view.
     */
    @OnClick({R.id.contact, R.id.password, R.id.cache_size, R.id.about,
            R.id.feeback, R.id.logout, R.id.versionLayout,
            R.id.dataExport, R.id.dataAnalysis})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        //修改联系方式
        if (id == R.id.contact) {
            // Opens the phone editor with 电话号码 rather than userModel's copy; a successful save
            // keeps the two equal.
            updateDialog(电话号码);
            //修改密码
        } else if (id == R.id.password) {
            // Password and feedback both open inside AccountActivity through toHubActivity, with
            // no extra bundle.
            toHubActivity(PasswordFragment.class.getName(), null);
            //清除图片缓存
        } else if (id == R.id.cache_size) {
            cleanCache();
            // The toast comes after cleanCache, which has already reset the cache label to "0 K"
            // itself.
            ToastUtil.showToast(activity, "缓存已清空");
            //进入关于
        } else if (id == R.id.about) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
            //进入帮助反馈
        } else if (id == R.id.feeback) {
            toHubActivity(FeedBackFragment.class.getName(), null);
            //退出登录
        } else if (id == R.id.logout) {
            // Nothing changes until the user confirms; the negative button only closes the dialog.
            new DialogUtil(activity).buildDialog("确认退出", "确认退出登录吗？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //清除登录用户信息
                            SharedPreferencesUtil.getInstance(activity).saveUser(null);
                            //获取自动登录信息
                            AutoLoginModel autoLoginModel = SharedPreferencesUtil.getInstance(activity).getAutoLogin();
                            //不自动登录
                            autoLoginModel.autoLogin = false;
                            //保存自动登录状态
                            SharedPreferencesUtil.getInstance(activity).saveAutoLogin(autoLoginModel);
                            //清空城市选择记录
                            JXTApplication.selectedCity = null;
                            //清空别名和tag
                            JPushInterface.setAliasAndTags(activity, null, null, new TagAliasCallback() {
                                // The result of clearing alias and tags is ignored, so logout
                                // continues whether or not that call succeeds.
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {

                                }
                            });
                            //清空管理城市列表
                            if (JXTApplication.manageCities.size() > 0){
                                JXTApplication.manageCities.clear();
                            }
                            //重置LoginActivity的isGetVersion标志
                            LoginActivity.isGetVersion = false;
                            //进入启动页
                            activity.startActivity(new Intent(activity, StartActivity.class));
                            // Finishing the host activity after starting StartActivity removes it,
                            // so going back does not return to the signed-out profile.
                            activity.finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create()
                    .show();
            //版本信息
        } else if (id == R.id.versionLayout) {
            activity.startActivity(new Intent(activity, VersionActivity.class));
            //数据导出
        } else if (id == R.id.dataExport) {
            // The user is read again rather than taken from the field, so a token saved by an
            // earlier fetch is seen. A null or empty token triggers a login request with the
            // stored name and password first.
            final UserModel userModel = SharedPreferencesUtil.getInstance(activity).getUser();
            if (userModel.dataExportToken == null || "".equals(userModel.dataExportToken)) {
                NetworkUtil networkUtil = new NetworkUtil(activity, "https://auth.dataservice.example/");
                networkUtil.getDataExportLoginToken(userModel.登录名称, userModel.password, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        try {
                            JSONObject jsonObject = new JSONObject(data.toString());
                            // getString throws JSONException when "token" is missing, which skips
                            // both the save and the navigation. The export screen therefore opens
                            // on this path only after a token is stored.
                            String token = jsonObject.getString("token");
                            // The user is reloaded before writing, so the token is added to the
                            // latest stored record rather than the copy read before the request.
                            UserModel newUserModel = SharedPreferencesUtil.getInstance(activity).getUser();
                            newUserModel.dataExportToken = token;
                            SharedPreferencesUtil.getInstance(activity).saveUser(newUserModel);


                            Intent intent = new Intent(activity, RoomHubActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("fragment_name_tag", DataExportFragment.class.getName());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void dataFailure(Object error) {
                        // On failure only the base handling runs; no screen opens and no token is
                        // stored.
                        super.dataFailure(error);
                    }
                });
            } else {
                // A token is already cached, so the export screen opens straight away with no
                // request.
                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", DataExportFragment.class.getName());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }

            //数据分析
        } else if (id == R.id.dataAnalysis) {

            // Same token flow as data export, but on success the analysis fragment opens. Both
            // rows share the one dataExportToken field, so a token fetched by either row skips the
            // request for the other.
            final UserModel userModel = SharedPreferencesUtil.getInstance(activity).getUser();
            if (userModel.dataExportToken == null || "".equals(userModel.dataExportToken)) {
                NetworkUtil networkUtil = new NetworkUtil(activity, "https://auth.appvendor.example/");
                networkUtil.getDataExportLoginToken(userModel.登录名称, userModel.password, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        try {
                            JSONObject jsonObject = new JSONObject(data.toString());
                            String token = jsonObject.getString("token");
                            UserModel newUserModel = SharedPreferencesUtil.getInstance(activity).getUser();
                            newUserModel.dataExportToken = token;
                            SharedPreferencesUtil.getInstance(activity).saveUser(newUserModel);


                            Intent intent = new Intent(activity, RoomHubActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("fragment_name_tag", DataAndlysisFragment.class.getName());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void dataFailure(Object error) {
                        super.dataFailure(error);
                    }
                });
            } else {
                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", DataAndlysisFragment.class.getName());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }

        }
    }

    /**
     * Builds the phone-edit dialog. A null phone pre-fills a single space; otherwise the number is
     * filled in and the cursor placed at its end. An invalid entry opens a fresh dialog holding
     * the rejected text.
     */
    private void updateDialog(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("修改联系方式");
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_edittext, null);
        builder.setView(view);
        final EditText editText = (EditText) view.findViewById(R.id.phone);
        if (phone == null) {
            editText.setText(" ");
        } else {
            editText.setText(phone);
            editText.setSelection(phone.length());
        }
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This shadows the outer phone parameter, so the text typed in the box is what
                // gets checked and saved.
                final String phone = TextUtil.getText(editText);
                // An empty entry closes the dialog with no save and no message.
                if (TextUtil.isEmpty(phone)) {
                    return;
                }
                // Accepts only 11 characters starting with "1". A 10-character entry, or one
                // starting with another character, shows the toast and reopens the dialog with
                // that text.
                if (phone.length() != 11 || !phone.startsWith("1")) {
                    Toast.makeText(activity, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                    updateDialog(phone);
                    return;
                }
                NetworkUtil networkUtil = new NetworkUtil(activity);
                networkUtil.publicSavePhone(TextUtil.getText(phone), new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        ToastUtil.showToast(activity, "更改成功");
                        // This client overrides only dataSuccess, so the label, the stored user,
                        // 电话号码 and userModel change only after the server call succeeds.
                        contact.setText("联系方式: " + phone);
                        UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
                        user.联系电话 = TextUtil.getText(phone);
                        电话号码 = user.联系电话;
                        userModel = user;
                        SharedPreferencesUtil.getInstance(activity).saveUser(user);
                    }
                });

            }
        }).create()
                .show();
    }

    /**
     * 去往AccountActivity
     */
    private void toHubActivity(final String fragmentName, final Bundle bundle) {
        // The fragment name is put after the bundle's extras, so it overrides any
        // "fragment_name_tag" the bundle carries; AccountActivity reads that key to pick its
        // fragment.
        Intent intent = new Intent(activity, AccountActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("fragment_name_tag", fragmentName);
        activity.startActivity(intent);
    }

    /**
     * 计算文件夹缓存大小
     *
     * @param file
     * @return
     */
    public static long folderSize(File file) {
        // Sums file lengths and recurses into every subfolder. For example, files of 100 and 200
        // bytes plus a subfolder holding 50 bytes give 350. file must be a listable directory,
        // since listFiles is iterated without a null check.
        long size = 0;
        File[] fileList = file.listFiles();
        for (File value : fileList) {
            if (value.isFile()) {
                size = size + value.length();
            } else {
                size = size + folderSize(value);
            }
        }
        return size;
    }

    /**
     * 获取文件大小并显示
     */
    public String getCacheSize() {
        // The folder is the disk cache of the shared ImageLoader, so ImageLoader must be
        // initialised before this runs.
        File file = ImageLoader.getInstance().getDiskCache().getDirectory();
        LogUtil.logI("file path=>" + file.getPath());
        long size = folderSize(file);
        return calculateCacheSize(size);
    }

    /**
     * 缓存文件大小计算
     *
     * @param cacheSize
     * @return
     */
    public static String calculateCacheSize(long cacheSize) {
        String fileSizeString = "";
        // Pattern "0" prints no decimals, and DecimalFormat rounds half-even by default. So
        // 5,242,880 bytes gives "5 M", 1,536 bytes (1.5 K) rounds to "2 K", and sizes up to 512
        // bytes show "0 K".
        DecimalFormat df = new DecimalFormat("0");
        // Converted to float so the divisions below keep their fraction until DecimalFormat rounds
        // it.
        float size = cacheSize;
        if (size < 1024f * 1024) {
            fileSizeString = df.format(size / 1024f) + " K";
        } else if (size < 1024f * 1024 * 1024) {
            fileSizeString = df.format(size / (1024f * 1024)) + " M";
        } else if (size < 1024f * 1024 * 1024 * 1024) {
            fileSizeString = df.format(size / (1024f * 1024 * 1024)) + " G";
        }
        // Sizes of 1024 G or more match no branch, so the empty string is returned.
        return fileSizeString;
    }

    //清空图片缓存
    private void cleanCache() {

        SharedPreferencesUtil.getInstance(getActivity()).saveDontShowProtocal(false);
        // Both the disk and memory caches of ImageLoader are cleared. The label is then set to "0
        // K" directly instead of measuring the folder again.
        ImageLoader.getInstance().getDiskCache().clear();
        ImageLoader.getInstance().getMemoryCache().clear();
        cache.setText("0 K");
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_account;
    }

}
