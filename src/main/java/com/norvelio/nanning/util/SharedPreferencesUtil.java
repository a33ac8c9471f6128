/*
 * Keeps app settings in one private SharedPreferences file behind a lazily created singleton. It
 * stores the user and the auto-login data as Gson JSON, agreement flags, #-joined string arrays
 * under caller keys, and the last saved app version that decides whether the guide page shows.
 * getInstance must run before any instance method because it opens the file; later calls only
 * replace the static Context that getVersionName uses.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.google.gson.Gson;
import com.norvelio.nanning.model.AutoLoginModel;
import com.norvelio.nanning.model.UserModel;

public class SharedPreferencesUtil {
	private final static String JXT = "JXTSHAREDPREFERENCES";

	private final static String JXT_USER = "JXT_USER";
	private final static String JXT_AUTO_LOGIN = "JXT_AUTO_LOGIN";
	private final static String JXT_AGREE_PROTOCAL = "JXT_AGREE_PROTOCAL";
	private final static String JXT_DONT_SHOW_PROTOCAL = "JXT_DONT_SHOW_PROTOCAL";
	static Context mContext;
	private static SharedPreferencesUtil minisiteDataHelper;
	private static SharedPreferences mSharedpreferences;

	/**
	 * The preferences object comes from the first context passed in, and mode 0 is MODE_PRIVATE.
	 */
	public static SharedPreferencesUtil getInstance(Context context) {
		mContext = context;
		if (minisiteDataHelper == null) {
			minisiteDataHelper = new SharedPreferencesUtil();
		}
		if (mSharedpreferences == null) {
			mSharedpreferences = context.getSharedPreferences(JXT, 0);
		}
		return minisiteDataHelper;
	}

	public void saveUser(UserModel model) {
		Gson gson = new Gson();
		String json = gson.toJson(model);
		Editor edit = mSharedpreferences.edit();
		edit.putString(JXT_USER, json);
		edit.apply();
	}

	public UserModel getUser() {
		Gson gson = new Gson();
		// When nothing is stored, getString gives null and Gson returns null for null input, so
		// callers get null rather than an empty user.
		return gson.fromJson(mSharedpreferences.getString(JXT_USER, null), UserModel.class);
	}

	public String[] getSharedPreference(String key) {

		String string = mSharedpreferences.getString(key, null);
		if (string == null) {
			return null;
		}
		// This reverses setSharedPreference: split drops the trailing empty piece, so a stored
		// a#b# reads back as [a, b]. An element that itself contained # comes back split into
		// pieces.
		return string.split("#");

	}

	/**
	 * Each element is appended by string concatenation followed by #, so a null element is stored
	 * as the text null. commit writes synchronously, unlike the apply calls elsewhere in this
	 * class.
	 */
	public void setSharedPreference(String key, Object[] values) {
		if (values != null && values.length > 0) {

			int length = values.length;
			String valuesString = "";
			for (int i = 0; i < length; i++) {
				valuesString += values[i];
				valuesString += "#";
			}
			Editor edit = mSharedpreferences.edit();
			edit.putString(key, valuesString);
			edit.commit();
		} else {
			Editor edit = mSharedpreferences.edit();
			// Writing null for a key removes it, so getSharedPreference then returns null.
			edit.putString(key, null);
			edit.commit();

		}

	}

	public void saveAutoLogin(AutoLoginModel model) {
		Editor edit = mSharedpreferences.edit();
		Gson gson = new Gson();
		edit.putString(JXT_AUTO_LOGIN, gson.toJson(model));
		edit.apply();

	}

	public AutoLoginModel getAutoLogin() {
		Gson gson = new Gson();
		return gson.fromJson(mSharedpreferences.getString(JXT_AUTO_LOGIN, null), AutoLoginModel.class);

	}

	public boolean getAgreeProtocal() {
		return mSharedpreferences.getBoolean(JXT_AGREE_PROTOCAL, false);
	}

	public void saveAgreeProtocal(boolean value) {
		Editor edit = mSharedpreferences.edit();
		edit.putBoolean(JXT_AGREE_PROTOCAL, value);
		edit.apply();
	}

	public boolean getDontShowProtocol() {
		return mSharedpreferences.getBoolean(JXT_DONT_SHOW_PROTOCAL, false);
	}

	public void saveDontShowProtocal(boolean value) {
		Editor edit = mSharedpreferences.edit();
		edit.putBoolean(JXT_DONT_SHOW_PROTOCAL, value);
		edit.apply();
	}

	/**
	 * Uses the same boolean storage as the fixed protocol flags but under a caller-supplied key;
	 * unset keys read as false.
	 */
	public void saveUserisAgreeProtocol(String key, boolean value) {
		Editor edit = mSharedpreferences.edit();
		edit.putBoolean(key, value);
		edit.apply();

	}

	public boolean getUserisAgreeProtocol(String key) {
		return mSharedpreferences.getBoolean(key, false);
	}

	/**
	 * 是否有版本更新
	 */
	public boolean isShowGuidePage() {
		// Returns true when no version was ever saved or the saved one differs from the running
		// versionName, so the guide keeps showing until setVersion records the current name.
		String version = getVersion();
		if (TextUtil.isEmpty(version)) {
			return true;
		} else {
			if (version.equals(getVersionName())) {
				return false;
			} else {
				return true;
			}
		}

	}

	/**
	 * 保存版本号
	 */
	public void setVersion(String version) {
		Editor edit = mSharedpreferences.edit();
		edit.putString("appVersion", version);
		edit.apply();

	}

	private String getVersion() {
		return mSharedpreferences.getString("appVersion", null);
	}

	/**
	 * 获取当前app的版本号
	 */
	public String getVersionName() {
		// Returns null if the package lookup fails; isShowGuidePage then treats any saved version
		// as different and returns true.
		PackageManager packageManager = mContext.getPackageManager();
		PackageInfo packageInfo;
		String version = null;
		try {
			packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;

	}

}
