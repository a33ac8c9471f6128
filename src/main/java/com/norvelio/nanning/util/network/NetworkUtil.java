/*
 * Builds form-parameter POST requests for the app's screens and hands each one, with the caller's
 * NetworkClient callback, to one of two HTTP client objects. The one-argument constructor creates
 * only networkHttpClient, which serves every "index.php?g=App&m=...&a=..." route; the two-argument
 * constructor creates only networkHttpClient2 with a base URL, which serves the relative paths in
 * the getDataExport and Electricity sections. Every request method builds a fresh RequestParams,
 * fills fixed keys, and calls post with a path and the callback, returning nothing. Replies reach
 * only the callback. Callers must therefore build the instance with the constructor that matches
 * the methods they call.
 */
package com.norvelio.nanning.util.network;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NetworkUtil
{

	/**
	 * Client for all index.php routes; assigned only by the one-argument constructor, so it stays
	 * null on instances built with a base URL.
	 */
	private NetworkHttpClient networkHttpClient;
	/**
	 * Client for the relative-path routes such as "login" and "api/energy"; assigned only by the
	 * two-argument constructor, so it stays null on instances built with just a context.
	 */
	private NetworkHttpClient2 networkHttpClient2;
	/**
	 * The context the instance was built with, also passed to whichever client the constructor
	 * creates.
	 */
	public Context mContext;
	private static final String TAG ="NetworkUtil";

	/**
	 * Sets up the instance for the index.php routes only; networkHttpClient2 is left unassigned.
	 */
	public NetworkUtil(Context mContext) {
		super();
		this.mContext = mContext;
		networkHttpClient = new NetworkHttpClient(mContext);
	}

	 /**
	  * Sets up the instance for the base-URL routes only. baseUrl goes to NetworkHttpClient2, and
	  * the paths posted later ("login", "api/devices", ...) are passed to it unchanged.
	  */
	 public NetworkUtil(Context mContext, String baseUrl) {
	 super();
	 this.mContext = mContext;
		networkHttpClient2 = new NetworkHttpClient2(mContext, baseUrl);
	 }

	/**
	 * whether need show dialog
	 * 
	 * @param needDialog
	 */
	public NetworkUtil setNeedDialog(boolean needDialog) {
		// Acts on networkHttpClient alone, so it applies only to instances from the one-argument
		// constructor. Returning this lets a caller chain it, as in new
		// NetworkUtil(ctx).setNeedDialog(false).loginLogin(...).
		networkHttpClient.setNeedDialog(needDialog);
		return this;
	}

	/**
	 * 获取电话
	 *
	 * @param mNetworkClient
	 */
	public void loginGetPhone(NetworkClient mNetworkClient) {
		// Passes null instead of a RequestParams, so this request carries no form fields. test()
		// is the only other method here that does this.
		networkHttpClient.post("index.php?g=App&m=Login&a=get_phone", null,
				mNetworkClient);
	}

	/**
	 * 版本更新检测
	 *
	 * @param mNetworkClient
	 */
	public void getVersion(NetworkClient mNetworkClient) {
		networkHttpClient.post("index.php?g=App&m=Login&a=check_version", null,
				mNetworkClient);
	}

	/**
	 * 登陆
	 *
	 * @param username
	 *            手机号
	 * @param password
	 *            密码
	 * @param mNetworkClient
	 */
	public void loginLogin(String username, String password,
			NetworkClient mNetworkClient) {
		// Sends the credentials as the two form fields "username" and "password", in clear form
		// values, to the Login module's login action.
		RequestParams params = new RequestParams();
		params.put("username", username);
		params.put("password", password);
		networkHttpClient.post("index.php?g=App&m=Login&a=login", params,
				mNetworkClient);
	}

	/**
	 * 获取IndexFragment中某个tab的房间信息
	 * 
	 * @param statuss
	 * 
	 *            [缺势0， 隐患1，正常2]
	 * @param servers
	 * 
	 *            [无序0，暖通1，环控2，电力3]
	 */
	public void indexGetRoomData(String[] statuss, String[] servers,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Both arrays go into RequestParams as String[] values under the singular keys "status"
		// and "server". The codes come from the lists in the comment above, e.g. {"0","2"} selects
		// the first and third status.
		params.put("status", statuss);
		params.put("server", servers);
		networkHttpClient.post("index.php?g=App&m=Index&a=get_roomdata",
				params, networkClient);
	}

	/**
	 * 设置IndexFragment中某个tab的房间排列信息（上移、下移）
	 * 
	 * @param statuss
	 * 
	 *            [缺势0， 隐患1，正常2]
	 * @param servers
	 * 
	 *            [无序0，暖通1，环控2，电力3]
	 */
	public void indexSaveRoomData(String[] statuss, String[] servers,
			NetworkClient networkClient) {
		// Same keys and same array form as indexGetRoomData; only the action differs
		// (save_roomdata), so both calls must stay in step when the key names change.
		RequestParams params = new RequestParams();
		params.put("status", statuss);
		params.put("server", servers);
		networkHttpClient.post("index.php?g=App&m=Index&a=save_roomdata",
				params, networkClient);
	}

	/**
	 * 【RoomFragment】获取机房信息（区域-机房-机房）
	 * 
	 */
	public void indexGetAreaRoom(NetworkClient networkClient) {
		// Sends an empty RequestParams, not null as loginGetPhone does, so the post call always
		// receives a params object here.
		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=Index&a=get_arearoom",
				params, networkClient);
	}

	/**
	 * 【RoomFragment】获取区域信息-通过关键词保存缓存
	 * 
	 * @param text
	 *            关键词
	 */
	public void indexIndexIndex(String text, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The search keyword goes out under the key "city", not "text" as in the two search
		// methods below.
		params.put("city", text);
		networkHttpClient.post("index.php?g=App&m=Index&a=index_index", params,
				networkClient);
	}

	/**
	 * 【RoomFragment】搜索机房名称
	 * 
	 * @param text
	 *            关键词
	 */
	public void indexGetRoomname(String text, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("text", text);
		networkHttpClient.post("index.php?g=App&m=Index&a=get_roomname",
				params, networkClient);
	}

	/**
	 * 【RoomFragment】搜索机房列表
	 * 
	 * @param text
	 *            搜索关键字
	 * @param type
	 *            搜索类别
	 */
	public void indexGetRoomlist(String text, String type,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("text", text);
		params.put("type", type);
		// Same Index action (get_roomlist) as indexGetRoomList, but with "text" and "type" filled;
		// the no-argument variant sends the action with no fields.
		networkHttpClient.post("index.php?g=App&m=Index&a=get_roomlist", params,
				networkClient);
	}

	/**
	 * 【IndexFragment】一键维护/巡检
	 * 
	 * @param type
	 *            0:巡检 1:维护
	 */
	public void indexIndexAll(Integer type, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The Integer is put directly, not turned into a String first; by the comment above, 0
		// selects one mode and 1 the other.
		params.put("type", type);
		networkHttpClient.post("index.php?g=App&m=Index&a=index_all", params,
				networkClient);
	}

	/**
	 * 【IndexFragment】单项维护
	 * 
	 * @param data
	 *            json数组字符串
	 * @param networkClient
	 */
	public void indexIndexAdd(Object data, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// data is an Object holding a JSON-array string per the comment, and it is put as-is under
		// "data"; indexIndexDel sends it the same way to index_del.
		params.put("data", data);
		networkHttpClient.post("index.php?g=App&m=Index&a=index_add", params,
				networkClient);
	}

	/**
	 * 【IndexFragment】删除维护巡检列表中项目
	 * 
	 * @param data
	 *            json数组字符串
	 */
	public void indexIndexDel(Object data, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("data", data);
		networkHttpClient.post("index.php?g=App&m=Index&a=index_del", params,
				networkClient);
	}

	/**
	 * 【IndexFragment】获取历史操作
	 */
	public void indexGetLishi(NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=Index&a=get_lishi", params,
				networkClient);
	}

	/**
	 * 【IndexFragment】获取IndexFragment房间列表
	 */
	public void indexGetRoomList(NetworkClient networkClient) {

		RequestParams params = new RequestParams();
		// Same action string as indexGetRoomlist; the difference between the two is only the empty
		// parameter set and the method name's capital L.
		networkHttpClient.post("index.php?g=App&m=Index&a=get_roomlist", params,
				networkClient);
	}

	/**
	 * 【IndexFragment】获取IndexFragment报修工单
	 */
	public void indexGetWeekOrder(NetworkClient networkClient) {

		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=Index&a=get_weekorder",
				params, networkClient);
	}

	/**
	 * 【RoomFragment】获取城市
	 */
	public void roomIndexCityList(NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=Room&a=index_citylist",
				params, networkClient);
	}

	/**
	 * 【RoomFragment】根据城市或者机房的名称字段来筛选
	 * 
	 * @param city
	 *            城市
	 * @param area
	 *            区域
	 * @param erection
	 *            建筑
	 * @param status
	 *            状态
	 * @param type
	 *            列表的筛选方式 1- 正常机房 2- 隐患机房 3- 缺势机房
	 */
	public void roomRoomGetArea(String type, String city, String area,
			String erection, String status, String level,
			NetworkClient networkClient) {

		// The argument order (type, city, area, erection, status, level) differs from the order
		// the keys are written here. Callers must pass type first even though it is put fifth.
		// level has no description in the comment above.
		RequestParams params = new RequestParams();
		params.put("city", city);
		params.put("area", area);
		params.put("erection", erection);
		params.put("status", status);
		params.put("type", type);
		params.put("level", level);
		networkHttpClient.post("index.php?g=App&m=Room&a=room_getarea", params,
				networkClient);
	}

	/**
	 * 【RoomFragment】获取机房信息和机房下面的设备数
	 * 
	 * @param roomId
	 *            机房id
	 */
	public void roomRoomInfo(String roomId, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The key is the lower-case "roomid"; the InfoCentreNew calls further down use "roomId",
		// so the spelling follows the module being called.
		params.put("roomid", roomId);
		networkHttpClient.post("index.php?g=App&m=Room&a=roominfo", params,
				networkClient);
	}

	/**
	 * 【RoomDetailFragment】获取机房的子系统
	 * 
	 * @param roomid
	 */
	public void roomGetSubRooms(String roomid, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("roomid", roomid);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_subrooms", params,
				networkClient);
	}

	/**
	 * 【RoomDetailFragment】获取机房的子系统存在的设备以及该设备的数量
	 * （subroomdevices/subroomtypes）
	 * 
	 * @param subroomid
	 *            子系统ID：暖通/环控/电力
	 */
	public void roomGetSubRoomDevices(String subroomid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("subroomid", subroomid);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_subroomdevices",
				params, networkClient);
	}

	public void roomRealDataList(String roomId, NetworkClient networkClient) {
		// Real-time data list for a whole room, keyed by "roomid"; the two methods below switch to
		// "deviceid" for one device.
		RequestParams params = new RequestParams();
		params.put("roomid", roomId);
		networkHttpClient.post("index.php?g=App&m=Room&a=realdatalist", params,
				networkClient);
	}

	public void roomSecondDataList(String deviceId,
			NetworkClient networkClient) {
		// Second-level data list for one device, keyed by "deviceid" in lower case.
		RequestParams params = new RequestParams();
		params.put("deviceid", deviceId);
		networkHttpClient.post("index.php?g=App&m=Room&a=seconddatalist",
				params, networkClient);
	}

	public void roomRealdataInfo(String deviceId, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("deviceid", deviceId);
		networkHttpClient.post("index.php?g=App&m=Room&a=realdatainfo", params,
				networkClient);
	}

	/**
	 * 获取某个设备的实时数据
	 * 
	 * @param deviceid
	 * @param devicetype
	 *            设备类型(1-空调机组,2-排气机 3-电表,4-ups,5-新风机 6-氟泵机组,75-漏水检测 76-智能两用)
	 * @param networkClient
	 */
	public void roomDeviceRealTimeData(String deviceid, int devicetype,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// devicetype is put as an int, while the hourly and full history methods below put
		// devicetype + "" as a String. Both forms use the same key.
		params.put("deviceid", deviceid);
		params.put("devicetype", devicetype);
		networkHttpClient.post(
				"index.php?g=App&m=Room&a=get_devicerealtimedata", params,
				networkClient);
	}

	/**
	 * 获取某一天，某个设备的历史数据
	 * 
	 * @param deviceid
	 * 
	 * 
	 */
	public void roomGetDeivceHistoryData(String deviceid, int devicetype,
			NetworkClient networkClient) {
		// Sends exactly the same two keys as roomDeviceRealTimeData; only the action changes to
		// get_devicehistorydata. No date is sent.
		RequestParams params = new RequestParams();
		params.put("deviceid", deviceid);
		params.put("devicetype", devicetype);
		networkHttpClient.post(
				"index.php?g=App&m=Room&a=get_devicehistorydata", params,
				networkClient);
	}

	/**
	 * 根据设备ID和设备数据分类ID获取一天中每小时数据、
	 * 
	 * @param deviceid
	 *            设备ID
	 * @param devicetype
	 *            设备类型
	 * @param time
	 *            日期，格式 yyyyMMdd
	 */
	public void get_hourhistorydata(String deviceid, int devicetype,
			String time, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("deviceid", deviceid);
		// Converting with + "" gives the decimal text, e.g. devicetype 3 becomes "3".
		params.put("devicetype", devicetype + "");

		// A null or empty time skips the date handling entirely, and the request then goes out
		// without a "time" field.
		if (time != null && !"".equals(time)) {
			Date date = null;
			try {
				// SimpleDateFormat parses leniently by default, so an out-of-range month such as
				// 13 rolls over into the next year instead of failing. parse(String) also reads
				// only from the start, so trailing characters after the eight digits are ignored.
				date = new SimpleDateFormat("yyyyMMdd").parse(time);
			} catch (ParseException e) {
				// Text that cannot be parsed only prints a stack trace; date stays null and the
				// next check drops the field.
				e.printStackTrace();
			}

			// Re-formats the parsed date from the yyyyMMdd input into yyyy-MM-dd, so the server
			// receives hyphen-separated year, month and day. An unparsed date leaves "time" out.
			if (date != null) {
				params.put("time", new SimpleDateFormat("yyyy-MM-dd").format(date));
			}
		}

		networkHttpClient.post("index.php?g=App&m=Room&a=get_hourhistorydata",
				params, networkClient);
	}

	/**
	 * 周和月 根据设备ID和设备数据分类ID数、
	 * 
	 * @param deviceid
	 *            设备ID
	 * @param devicetype
	 *            设备类型
	 */
	public void get_fullhistorydata(String deviceid, int devicetype,
			String time, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("deviceid", deviceid);
		// Unlike get_hourhistorydata, time is passed through unchanged, so the caller must already
		// supply it in the form this action expects, and a null time is not filtered out.
		params.put("devicetype", devicetype + "");
		params.put("time", time);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_fullhistorydata",
				params, networkClient);
	}

	/**
	 * 根据机房ID和监控点id获取图片
	 * 
	 * @param roomid
	 * @param type
	 * @param time
	 * @param time1
	 * @param time2
	 * @param networkClient
	 */
	public void roomGetPic(String roomid, String type, String time,
			String time1, String time2, NetworkClient networkClient) {
		// Sends five string fields. Beyond the comment above, type and the three time values are
		// not interpreted here; they go out exactly as given.
		RequestParams params = new RequestParams();
		params.put("roomid", roomid);
		params.put("type", type);
		params.put("time", time);
		params.put("time1", time1);
		params.put("time2", time2);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_pic", params,
				networkClient);
	}

	public void roomGetMedia(String roomid, String time1, String time2,
			NetworkClient networkClient) {
		// Same room and time1/time2 fields as roomGetPic, without "type" or "time", to the
		// get_media action.
		RequestParams params = new RequestParams();
		params.put("roomid", roomid);
		params.put("time1", time1);
		params.put("time2", time2);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_media", params,
				networkClient);

	}

	/**
	 * 
	 * @param roomid
	 * @param pageNum
	 * @param numPerPage
	 * @param networkClient
	 */
	public void roomGetWorkorder(String roomid, String pageNum,
			String numPerPage, NetworkClient networkClient) {
		// Paging values are taken as strings from the caller here, whereas the InfoCentre list
		// methods below fix numPerPage at "20" or 10.
		RequestParams params = new RequestParams();
		params.put("roomid", roomid);
		params.put("pageNum", pageNum);
		params.put("numPerPage", numPerPage);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_workorder",
				params, networkClient);
	}

	public void roomGetOrderReport(String roomid, String datetime,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("roomid", roomid);
		// The datetime argument is sent under the key "type", not "datetime".
		params.put("type", datetime);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_orderreport",
				params, networkClient);
	}

	public void roomGetReportInfo(String alarmmsgid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Report details are looked up by alarm message id under "alarmmsgid".
		params.put("alarmmsgid", alarmmsgid);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_reportinfo",
				params, networkClient);
	}

	/**
	 * 月报列表
	 * 
	 * @param roomid
	 * @param networkClient
	 */
	public void roomGetMonthReportList(String roomid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Month report list for one room; infoCentreGetMonthReportList below adds a "time" field
		// and calls the InfoCentre module instead of Room.
		params.put("roomid", roomid);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_monthreportlist",
				params, networkClient);
	}

	public void roomGetMonthReportInfo(String reportid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Detail by report id under "reportid", the older counterpart of the InfoCentreNew
		// monthlyDetail call.
		params.put("reportid", reportid);
		networkHttpClient.post("index.php?g=App&m=Room&a=get_monthreportinfo",
				params, networkClient);
	}
	
	/**
	 * 新-获取月报详情
	 */
	public void InfoCentreNewMonthlyDetail(String monthlyId, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Sends the same key and the same monthlyDetail action as infocentreNewMonthReportDetail,
		// so the two methods produce identical requests.
		params.put("monthlyId", monthlyId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=monthlyDetail",
				params, networkClient);
	}

	public void publicSavePhone(String phone, NetworkClient networkClient) {

		RequestParams params = new RequestParams();
		// Sends the phone number under "phone" to the Public module's save_phone action.
		params.put("phone", phone);
		networkHttpClient.post("index.php?g=App&m=Public&a=save_phone", params,
				networkClient);
	}

	/**
	 * 修改密码
	 * 
	 * @param userId
	 *            用户ID
	 * @param oldPassword
	 *            老密码
	 * @param password
	 *            新密码
	 * @param password2
	 *            新密码
	 * @param networkClient
	 */
	public void publicSavePassword(String userId, String oldPassword,
			String password, String password2, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Maps the arguments to numbered keys: oldPassword to "password1", password to
		// "password2", password2 to "password3". The user id goes under "UserID" with this exact
		// capitalisation.
		params.put("UserID", userId);
		params.put("password1", oldPassword);
		params.put("password2", password);
		params.put("password3", password2);
		networkHttpClient.post("index.php?g=App&m=Public&a=save_password",
				params, networkClient);
	}

	/**
	 * 提交意见反馈
	 * 
	 * @param phone
	 *            手机
	 * @param content
	 *            内容
	 */
	public void publicAddFeedback(String phone, String content,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Feedback is sent as two fields, "phone" and "content".
		params.put("phone", phone);
		params.put("content", content);
		networkHttpClient.post("index.php?g=App&m=Public&a=add_feedback",
				params, networkClient);
	}

	/**
	 * 【InfoCentreFragment】获取本月工单的机房列表
	 */
	public void infoCentreGetRoomList(NetworkClient networkClient) {
		// No fields are sent; the InfoCentre get_roomlist action needs nothing from the client
		// here.
		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_roomlist",
				params, networkClient);
	}

	/**
	 * 【InfoCentreFragment】获取本月工单的专业列表
	 */
	public void infoCentreGetServerList(NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_serverlist",
				params, networkClient);
	}

	/**
	 * 【InfoCentreFragment】 获取维护工单列表
	 * 
	 * @param pageNum
	 *            第几页
	 */
	public void infoCentreGetWorkOrder_all(final String pageNum,
			NetworkClient networkClient) {
		// The three get_workorder methods share one action and are told apart only by the fixed
		// "type" value: "1" here, "2" for the work variant, "3" for the month variant. Page size
		// is fixed at "20".
		RequestParams params = new RequestParams();
		params.put("pageNum", pageNum);
		params.put("numPerPage", "20");
		params.put("type", "1");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_workorder",	params, networkClient);
	}

	/**
	 * 【InfoCentreFragment】 获取维护工单列表
	 * 
	 * @param pageNum
	 *            第几页
	 * @param columnAttr
	 *            日期
	 * @param status
	 *            类型 判断上一页下一页 0:全部 10:维护 20:巡检
	 * @param step
	 *            进度工单显示
	 */
	public void infoCentreGetWorkOrder_work(final String pageNum,
			String columnAttr, String status, String step,
			NetworkClient networkClient) {
		// Type "2" variant of get_workorder. columnAttr is sent under "datetime", and status and
		// step go out as given.
		RequestParams params = new RequestParams();
		params.put("pageNum", pageNum);
		params.put("numPerPage", "20");
		params.put("datetime", columnAttr);
		params.put("status", status);
		params.put("step", step);
		params.put("type", "2");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_workorder",
				params, networkClient);
	}

	/**
	 * 新--消息中心工单列表
	 * @param pageNum
	 * @param roomId
	 * @param orderId
	 * @param status  0:未接单 10：已接单 20：已确认 30：已响应 40：已到达处理中 50：已处理 60：已评价
	 * @param location
	 * @param problem
	 * @param start
	 * @param end
	 * @param networkClient
	 */
	public void infoCentreNeworderList(final String pageNum,
	                                   String roomId,
	                                   String orderId,
	                                   String status,
	                                   String location,
	                                   String problem,
	                                   String start,
	                                   String end,
	                                   NetworkClient networkClient) {
		// Fixed page size "20". The problem argument is sent under the key "content", not
		// "problem". The status codes are listed in the comment above.
		RequestParams params = new RequestParams();
		params.put("pageNum", pageNum);
		params.put("numPerPage", "20");
		params.put("roomId", roomId);
		params.put("orderId", orderId);
		params.put("status", status);
		params.put("location", location);
		params.put("content", problem);
		params.put("start", start);
		params.put("end", end);
		// Writes roomId to the error log under the tag "NetworkUtil" on every call before sending.
		Log.e("NetworkUtil", "roomId:" + roomId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderList", params, networkClient);
	}	
	
	/**
	 * 【InfoCentreFragment】 获取月报列表
	 * 
	 * @param pageNum
	 *            第几页
	 * @param columnAttr
	 *            日期
	 * @param roomId
	 *            机房id
	 */
	public void infoCentreGetWorkOrder_month(final String pageNum,
			String columnAttr, String roomId, NetworkClient networkClient) {
		// Type "3" variant of get_workorder, with the room under lower-case "roomid" and the date
		// under "datetime".
		RequestParams params = new RequestParams();
		params.put("pageNum", pageNum);
		params.put("numPerPage", "20");
		params.put("datetime", columnAttr);
		params.put("roomid", roomId);

		params.put("type", "3");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_workorder",
				params, networkClient);
	}

	/**
	 * 获取月报
	 * 
	 * @param type
	 */
	public void infoCentreGetMonthList(Integer type, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The Integer type is put without conversion, as in indexIndexAll.
		params.put("type", type);
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_monthlist",
				params, networkClient);
	}

	/**
	 * 【InfoCentreFragment】 消警信息数量、维护工单数量、 巡检工单数量、交班工单数量
	 * 
	 */
	public void infoCentreGetMessageNum(NetworkClient networkClient) {

		RequestParams params = new RequestParams();
		// Fetches the counters with no fields; the response is handled entirely by the callback.
		networkHttpClient.post(
				"index.php?g=App&m=InfoCentre&a=get_messagenum", params,
				networkClient);
	}

	/**
	 * 【InfoCentreFragment】 获取消警报警信息的详情
	 * 
	 * @param alarmmsgid
	 */
	public void infoCentreGetAlarmMsgInfo(String alarmmsgid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("alarmmsgid", alarmmsgid);
		networkHttpClient.post(
				"index.php?g=App&m=InfoCentre&a=get_alarmmsginfo", params,
				networkClient);
	}

	/**
	 * 【InfoCentreFragment】 获取消警信息内容
	 * 
	 * @param alarmmsgid
	 * @param reuserid
	 *            原电流或Ia
	 * @param reusername
	 *            原电流或Ib
	 * @param toolid
	 *            原电流或Ic
	 * @param toolname
	 *            原电流或In
	 */
	public void infoCentreGetAlarmMsgData(String alarmmsgid, String reuserid,
			String reusername, String toolid, String toolname,
			NetworkClient networkClient) {
		// All four extra fields are sent under their own names (reuserid, reusername, toolid,
		// toolname) next to "alarmmsgid", exactly as given.
		RequestParams params = new RequestParams();
		params.put("alarmmsgid", alarmmsgid);
		params.put("reuserid", reuserid);
		params.put("reusername", reusername);
		params.put("toolid", toolid);
		params.put("toolname", toolname);
		networkHttpClient.post(
				"index.php?g=App&m=InfoCentre&a=get_alarmmsgdata", params,
				networkClient);
	}

	 public void infoCentreNewOrderReceive(String orderId, NetworkClient networkClient) {
		 // Posts the order id to InfoCentreNew's orderReceive action.
		 RequestParams params = new RequestParams();
		 params.put("orderId", orderId);
		 networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderReceive", params,
				 networkClient);

	 }	
	 
	 public void infoCentreNewAlarmMsgData(String orderId, NetworkClient networkClient) {
		 // Builds the same request as infoCentreNewOrderReceive: the key "orderId" and the action
		 // orderReceive.
		 RequestParams params = new RequestParams();
		 params.put("orderId", orderId);
		 networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderReceive", params,
				 networkClient);
	 }	
	
	/**
	 * 【InfoCentreFragment】 获取工单信息
	 * 
	 * @param alarmmsgid
	 */
	public void infoCentreGetAlarmInfo(String alarmmsgid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		params.put("alarmmsgid", alarmmsgid);
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_alarminfo",
				params, networkClient);
	}
	
	/**
	 * 【新】 获取工单详情
	 * @param type  1：维修工单  2：事件
	 * @param id
	 * @param networkClient
	 */
	public void infoCentreNewOrderDetail(int type, String id, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The id goes under "orderId" for type 1 and under "eventId" for type 2. Any other type
		// sends orderDetail with no id field at all.
		if (type == 1) {
			params.put("orderId", id);
		} else if (type == 2) {
			params.put("eventId", id);
		}
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderDetail", params, networkClient);
	}

	/**
	 * 【InfoCentreFragment】 故障申请
	 * 
	 * @param roomid
	 *            机房ID
	 * @param roomname
	 *            机房名字
	 * @param serverid
	 *            专业ID
	 * @param time
	 *            申请时间
	 * @param username
	 *            用户名字
	 * @param phone
	 *            用户电话
	 * @param content
	 *            申请内容
	 */
	public void infoCentreAddApply(Integer roomid, String roomname,
			Integer serverid, String time, String username, String phone,
			String content, NetworkClient networkClient) {
		// Every value except roomname goes through + "", so a null Integer or String is sent as
		// the four-letter text "null"; e.g. roomid null becomes "null", 12 becomes "12".
		RequestParams params = new RequestParams();
		params.put("roomid", roomid + "");
		params.put("roomname", roomname);
		params.put("serverid", serverid + "");
		params.put("time", time + "");
		params.put("username", username + "");
		params.put("phone", phone + "");
		params.put("content", content + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=add_apply",
				params, networkClient);
	}

	/**
	 * 故障工单 
	 * @param roomid
	 * @param serverid
	 * @param userName
	 * @param phone
	 * @param content
	 * @param networkClient
	 */
	public void infoCentreNewAddApply(Integer roomid,
			Integer serverid, String userName, String phone, String content, NetworkClient networkClient) {
		// New-module version of the fault application: the keys become camel-case (roomId,
		// serverId, userName), and there is no room name or time. The same + "" conversion turns
		// nulls into "null".
		RequestParams params = new RequestParams();
		params.put("roomId", roomid + "");
		params.put("serverId", serverid + "");
		params.put("userName", userName + "");
		params.put("phone", phone + "");
		params.put("content", content + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderApply",
				params, networkClient);
	}


	/**
	 * 【InfoCentreFragment】 获取工单状态
	 * 
	 * @param alarmmsgid
	 */
	public void infoCentreGetAlarmStatus(String alarmmsgid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Status lookup for the older module, keyed by alarm message id.
		params.put("alarmmsgid", alarmmsgid);
		networkHttpClient.post(
				"index.php?g=App&m=InfoCentre&a=get_alarmstatus", params,
				networkClient);
	}

	/**
	 * 【新】  获取工单状态 
	 * @param orderId
	 * @param networkClient
	 */
	public void infoCentreNewOrderStatus(String orderId, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Status lookup for the new module, keyed by "orderId".
		params.put("orderId", orderId);
		networkHttpClient.post(
				"index.php?g=App&m=InfoCentreNew&a=orderStatus", params,
				networkClient);
	}
	
	/**
	 * 【InfoCentreFragment】 获取月报列表
	 * 
	 * @param roomid
	 *            机房id
	 * @param time
	 *            时间
	 */
	public void infoCentreGetMonthReportList(String roomid, String time,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Unlike roomGetMonthReportList, this adds "time" and calls the InfoCentre module.
		params.put("roomid", roomid);
		params.put("time", time);
		networkHttpClient.post(
				"index.php?g=App&m=InfoCentre&a=get_monthreportlist", params,
				networkClient);
	}

	/**
	 * 【InfoCentreFragment】 获取评价内容
	 * 
	 * @param alarmmsgid
	 */
	public void infoCentreGetContent(String alarmmsgid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Fetches the evaluation content by "alarmmsgid".
		params.put("alarmmsgid", alarmmsgid);
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=get_content",
				params, networkClient);
	}

	public void infoCentreRealOrder(Integer alarmmsgid,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The key is "alaemmsgid", the same spelling the two upload_pic methods use, while the
		// other alarm calls send "alarmmsgid". The Integer id is turned into text, so null becomes
		// "null".
		params.put("alaemmsgid", alarmmsgid + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=real_order",
				params, networkClient);
	}
	
	/**
	 * 【新】 确认工单
	 */
	public void infoCentreNewOrderConfirm(String orderId,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// orderId is already a String, so + "" changes nothing except that a null id is sent as
		// "null".
		params.put("orderId", orderId + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderConfirm",
				params, networkClient);
	}

	/**
	 * 签到
	 * 
	 * @param alarmmsgid
	 * @param lat
	 * @param lng
	 */
	public void infoCentreSignin(String alarmmsgid, String lat, String lng,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Coordinates arrive as strings and are sent unchanged apart from the null-to-"null"
		// conversion; no range check is done.
		params.put("alarmmsgid", alarmmsgid + "");
		params.put("lat", lat + "");
		params.put("lng", lng + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=sign_in", params,
				networkClient);
	}

	/**
	 * 【新】  签到
	 * 
	 * @param orderId
	 * @param lat
	 * @param lng
	 */
	public void infoCentreNewSignin(String orderId, String lat, String lng,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// New-module sign-in: same lat/lng fields, but keyed by "orderId" and sent to the
		// orderReach action.
		params.put("orderId", orderId + "");
		params.put("lat", lat + "");
		params.put("lng", lng + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderReach", params,
				networkClient);
	}

	/**
	 * 消警 普通工单（1）巡检（2）报警工单
	 * 
	 * @param alarmmsgid
	 * @param picurl
	 * @param textarea
	 *            普通工单（结论）
	 * @param istext1
	 *            普通工单（供配电异常）
	 * @param istext2
	 *            普通工单（暖通异常）
	 * @param istext3
	 *            普通工单（消防异常）
	 */
	public void infoCentreUploadPicNormal(String alarmmsgid, String picurl,
			String textarea, Integer istext1, Integer istext2, Integer istext3,
			NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Shares the upload_pic action with infoCentreUploadPicAlert; the fixed "type" of "1"
		// marks the normal form. The three Integer flags go out as text under is_text1..is_text3.
		params.put("alaemmsgid", alarmmsgid + "");
		params.put("picurl", picurl);
		params.put("type", 1 + "");
		params.put("textarea", textarea);
		params.put("is_text1", istext1 + "");
		params.put("is_text2", istext2 + "");
		params.put("is_text3", istext3 + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=upload_pic",
				params, networkClient);
	}

	/**
	 * 消警图片
	 * 
	 * @param alarmmsgid
	 * @param picurl
	 *            图片地址
	 * @param engine
	 *            报警工单（电流）
	 * @param curr
	 *            报警工单（电压）
	 * @param pitemp
	 *            报警工单（温度）
	 */
	public void infoCentreUploadPicAlert(String alarmmsgid, String picurl,
			String engine, String curr, String pitemp, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Type "2" form of upload_pic. engine, curr and pitemp go out under the generic keys
		// text1, text2 and text3, in that order.
		params.put("alaemmsgid", alarmmsgid + "");
		params.put("picurl", picurl);
		params.put("type", 2 + "");
		params.put("text1", engine);
		params.put("text2", curr);
		params.put("text3", pitemp);
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=upload_pic",
				params, networkClient);
	}
	
	/**
	 * 【新】 消警图片
	 * 
	 * @param orderId
	 * @param picurl 图片地址
	 * @param temPower 电流
	 * @param vol 电压
	 * @param temNuan 温度
	 * @param temHuan 压力
	 */
	public void infoCentreNewOrderDeal(String orderId, String picurl,
			String temPower, String vol, String temNuan, String temHuan, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The picture value goes under "pics". The four readings map in order to text1..text4:
		// temPower, vol, temNuan, temHuan.
		params.put("orderId", orderId + "");
		params.put("pics", picurl);
		params.put("text1", temPower);
		params.put("text2", vol);
		params.put("text3", temNuan);
		params.put("text4", temHuan);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderDeal",
				params, networkClient);
	}

	/**
	 * 工单列表
	 * 
	 * @param roomid
	 * @param numPage
	 * @param orderId
	 * @param status
	 * @param location
	 * @param content
	 * @param start
	 * @param end
	 * @param networkClient
	 */
	public void infoCentreNewReportList(String roomid, final int numPage,
			String orderId, String status,
			String location, String content, String start, String end,
			NetworkClient networkClient) {
		// Page size is fixed at 10 under "perPageNum", and the page goes under "numPage" as an
		// int. Other list calls use "numPerPage" and "pageNum", so these key names belong to
		// reportList alone.
		RequestParams params = new RequestParams();
		params.put("roomId", roomid + "");
		params.put("orderId", orderId);
		params.put("status", status);
		params.put("location", location);
		params.put("content", content);
		params.put("start", start);
		params.put("end", end);
		params.put("perPageNum", 10 + "");
		params.put("numPage", numPage);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=reportList", params,
				networkClient);
	}
	
	/**
	 * 消警提交评价
	 * 
	 * @param alarmmsgid
	 * @param start1
	 *            响应速度
	 * @param start2
	 *            工单受理
	 * @param start3
	 *            工单结论
	 * @param start4
	 *            总体评价
	 * @param content
	 *            评论内容
	 */
	public void infoCentreAddContent(String alarmmsgid, Float start1,
			Float start2, Float start3, Float start4, String content,
			NetworkClient networkClient) {
		// Each Float rating is turned into text with "" + value, e.g. 4.5f becomes "4.5", and a
		// null rating becomes "null".
		RequestParams params = new RequestParams();
		params.put("alarmmsgid", alarmmsgid);
		params.put("start1", "" + start1);
		params.put("start2", "" + start2);
		params.put("start3", "" + start3);
		params.put("start4", "" + start4);
		params.put("content", content);
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=add_content",
				params, networkClient);
	}
	
	/**
	 * 【新】 评价 
	 * 
	 */
	public void infoCentreNewAddContent(String orderId, int star,
			String content, NetworkClient networkClient) {
		// The new evaluation sends a single whole-number star value as text, e.g. 4 becomes "4",
		// instead of four separate ratings.
		RequestParams params = new RequestParams();
		params.put("orderId", orderId);
		params.put("star", "" + star);
		params.put("content", content);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=orderEvaluate", params,
				networkClient);
	}


	/**
	 * 事件列表
	 * 
	 * @param roomid
	 * @param pageNum
	 * @param networkClient
	 */
	public void infoCenterEventList(String roomid, final int pageNum,
			NetworkClient networkClient) {
		// The older event list: the room goes under lower-case "roomid", numPerPage is the int 10,
		// and pageNum is sent as text.
		RequestParams params = new RequestParams();
		params.put("roomid", roomid);
		params.put("numPerPage", 10);
		params.put("pageNum", pageNum + "");
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=eventList",
				params, networkClient);
	}
	
	/**
	 * 事件列表
	 * roomId
	 * pageNum（页码）
	 * numPerPage（每页数量）
	 * eventId（事件编号）
	 * location（位置）
	 * content（事件描述）
	 * start（开始时间）
	 * end（结束时间）
	 * isOrder（是否转工单，0:否 1：是）
	 * @param eventId
	 * @param networkClient
	 */
	public void infoCenterEventList(String roomid, final int pageNum,
			String eventId, String location, String content,String start,String end,String isOrder,
			NetworkClient networkClient) {
		// Overload that switches to the InfoCentreNew module and the camel-case "roomId". Every
		// filter is put as given, isOrder being "0" or "1" per the comment above.
		RequestParams params = new RequestParams();
		params.put("roomId", roomid);
		params.put("numPerPage", 10);
		params.put("pageNum", pageNum + "");
		params.put("eventId", eventId);
		params.put("location", location);
		params.put("content", content);
		params.put("start", start);
		params.put("end", end);
		params.put("isOrder", isOrder);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=eventList",
				params, networkClient);
	}
	
	/**
	 * 事件详情
	 * @param eventId
	 * @param networkClient
	 */
	public void infoCenterGetEvent(String eventId, NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Event detail by "eventId" from the InfoCentreNew module.
		params.put("eventId", eventId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=eventDetail",	params, networkClient);
	}
	
	/**
	 * 到期提醒列表
	 * roomId
	 * pageNum（页码）
	 * numPerPage（每页数量）
	 * passed（0到期未过，1到期已过期）
	 * type（0到期时间，1即将到期）
	 * start（到期开始时间）
	 * end（到期结束时间）
	 * start1（即将到期开始时间）
	 * end1（即将到期结束时间）
	 * roomName（机房名称）
	 * remindId（提醒编号）
	 * @param networkClient
	 */
	public void infoCenterRemindList(String roomId, final int pageNum, String passed, String type, String remindId, String roomName,String start,String end,String start1,String end1,
			NetworkClient networkClient) {
		// Page size is fixed at 10. The argument order (roomId, pageNum, passed, type, remindId,
		// roomName, start, end, start1, end1) differs from the order the keys are put, so callers
		// must follow the signature.
		RequestParams params = new RequestParams();
		params.put("roomId", roomId);
		params.put("numPerPage", 10);
		params.put("pageNum", pageNum + "");
		params.put("passed", passed);
		params.put("type", type);
		params.put("start", start);
		params.put("end", end);
		params.put("start1", start1);
		params.put("end1", end1);
		params.put("roomName", roomName);
		params.put("remindId", remindId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=remindList",
				params, networkClient);
	}
	
	/**
	 * 提醒已看
	 * @param remindId
	 * @param networkClient
	 */
	public void infoCenterChangeRemindStatus(String remindId, NetworkClient networkClient) {
		// Marks a reminder as seen through the older InfoCentre module.
		RequestParams params = new RequestParams();
		params.put("remindId", remindId);
		networkHttpClient.post("index.php?g=App&m=InfoCentre&a=changeRemindStatus", params, networkClient);
	}
	
	public void infoCenterNewChangeRemindStatus(String remindId, NetworkClient networkClient) {
		// Same request as infoCenterChangeRemindStatus, but addressed to the InfoCentreNew module.
		RequestParams params = new RequestParams();
		params.put("remindId", remindId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=changeRemindStatus", params, networkClient);
	}

	/**
	 * 新--获取已审核月报的
	 * @param networkClient
	 */
	public void infoCentreNewMonthlyInit(NetworkClient networkClient) {
		// No fields are sent; the action alone selects the data.
		RequestParams params = new RequestParams();
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=monthlyInit", params, networkClient);
	}


	/**
	 * 已审核月报机房列表
	 * @param roomId
	 * @param networkClient
	 */
	public void infoCentreNewMonthlyList(String roomId,
		                                 NetworkClient networkClient) {
		// This overload and the next post to the same monthlyList action; this one filters by
		// "roomId" only.
		RequestParams params = new RequestParams();
		params.put("roomId", roomId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=monthlyList", params, networkClient);
	}
	
	/**
	 * 已审核月报列表
	 * @param roomName
	 * @param start
	 * @param end
	 * @param networkClient
	 */
	public void infoCentreNewMonthlyList(String roomName,String start, String end,
		                                 NetworkClient networkClient) {
		// Filters by room name and a start/end range instead of room id, on the same monthlyList
		// action.
		RequestParams params = new RequestParams();
		params.put("roomName", roomName);
		params.put("start", start);
		params.put("end", end);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=monthlyList", params, networkClient);
	}
	
	/**
	 * 删除维修情况图片
	 * @param orderId
	 * @param pic
	 * @param networkClient
	 */
	public void infoCentreNewDelReportPic(String orderId,String pic,
		                                 NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Identifies the picture to remove by its order id and the "pic" value together.
		params.put("orderId", orderId);
		params.put("pic", pic);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=delReportPic", params, networkClient);
	}
	
	/**
	 * 新版 月报详情
	 * @param monthlyId
	 * @param networkClient
	 */
	public void infocentreNewMonthReportDetail(String monthlyId,
		                                 NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// Same request as InfoCentreNewMonthlyDetail.
		params.put("monthlyId", monthlyId);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=monthlyDetail", params, networkClient);
	}
	
	/**
	 * 月报评价
	 * @param monthlyId
	 * @param type
	 * @param content
	 * @param networkClient
	 */
	public void infocentreNewMonthlyAdvise(String monthlyId, int type, String content,
		                                 NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// type is sent as text, e.g. 2 becomes "2", next to the free-form "content".
		params.put("monthlyId", monthlyId);
		params.put("type", "" + type);
		params.put("content", content);
		networkHttpClient.post("index.php?g=App&m=InfoCentreNew&a=monthlyAdvise", params, networkClient);
	}
	
	/**
	 * 远程开关机
	 * @param deviceId
	 * @param type
	 *            0  查询状态并查出参数  1关机  2开机
	 * @param networkClient
	 */
	public void telecontrolDeviceSwitch(String deviceId,String type,NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// type is a string code: "0" queries the state and parameters, "1" switches off, "2"
		// switches on, per the comment above. It is sent without validation.
		params.put("deviceId", deviceId);
		params.put("type", type);
		networkHttpClient.post("index.php?g=App&m=Telecontrol&a=deviceSwitch", params, networkClient);
	}
	
	/**
	 * 修改温湿度
	 * @param deviceId
	 * @param param1
	 * @param param2
	 * @param param3
	 * @param param4
	 * @param param5
	 * @param networkClient
	 */
	public void telecontrolRegulate(String deviceId,String param1,String param2,String param3,String param4,String param5,NetworkClient networkClient) {
		RequestParams params = new RequestParams();
		// The five values are sent under the generic keys param1..param5 in argument order, so
		// swapping arguments changes which setting the server receives.
		params.put("deviceId", deviceId);
		params.put("param1", param1);
		params.put("param2", param2);
		params.put("param3", param3);
		params.put("param4", param4);
		params.put("param5", param5);
		networkHttpClient.post("index.php?g=App&m=Telecontrol&a=regulate", params, networkClient);
	}

	
	
	/**
	 * 测试
	 * 
	 * @param networkClient
	 */
	public void test(NetworkClient networkClient) {
		// Like loginGetPhone, this posts with null params.
		networkHttpClient.post("index.php?g=App&m=Public&a=test", null,
				networkClient);
	}
	
//------------getDataExport------------
	/**
	 * 登陆
	 * @param username
	 * @param password
	 * @param networkClient
     */
	public void getDataExportLoginToken(String username,String password,NetworkClient networkClient){
		// First call of the base-URL routes: it posts the credentials plus the fixed "origin" "2"
		// and "project" "1". Every later method in these sections repeats those two constants next
		// to the caller's userId and token.
		RequestParams params = new RequestParams();
		params.put("username", username);
		params.put("password", password);
		params.put("origin", "2");
		params.put("project", "1");
		networkHttpClient2.post("login", params, networkClient);
	}

	/**
	 * 获取二次供水/中水的机房列表
	 * @param userId
	 * @param token
     */
	public void getCompanyList(String userId, String token,NetworkClient networkClient){
		// Needs the userId and token the caller holds; both are sent unchanged with the fixed
		// origin and project values to the relative path "getCompanyList".
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("token", token);
		params.put("origin", "2");
		params.put("project", "1");
		networkHttpClient2.post("getCompanyList", params, networkClient);
	}

	/**
	 * 获取导出链接
	 * @param userId
	 * @param token
	 * @param deviceType
	 * @param timeType
	 * @param startTime
	 * @param endTime
     * @param fields
     * @param companyId
     * @param roomId
     *            为空时不传
     * @param networkClient
     */
	public void getExportUrl(String userId, String token, String deviceType,
							 String timeType, String startTime, String endTime, String fields,String companyId,String roomId,
							 NetworkClient networkClient){
		// All fields except roomId are put even when null or empty. The time range and fields list
		// are passed through as the caller formatted them.
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("deviceType",deviceType);
		params.put("timeType",timeType);
		params.put("startTime",startTime);
		params.put("endTime",endTime);

		params.put("fields", fields);
		params.put("companyId", companyId);
		// roomId is sent only when it is neither null nor empty, so "" and null both produce a
		// request with no roomId key.
		if (null != roomId && !"".equals(roomId))
		{
			params.put("roomId", roomId);
		}
		networkHttpClient2.post("getExportUrl", params, networkClient);
	}
//------------Electricity------------
	/**
	 * 获取机房列表
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void getCompanyRoomList(String userId, String token,NetworkClient networkClient){
		// Posts to the relative path "api/companies" on the base URL given to the constructor.
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		networkHttpClient2.post("api/companies", params, networkClient);
	}


	/**
	 * 获取 380v 设备列表
	 * @param userId
	 * @param token
	 * @param roomId
	 * @param networkClient
     */
	public void get380VDevices(String userId, String token,String roomId,NetworkClient networkClient){
		// Device list for one room, keyed by "roomId".
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("roomId", roomId);
		networkHttpClient2.post("api/devices", params, networkClient);
	}


	/**
	 * 获取某个机房或所有机房能耗报表
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void electricityReport(String userId, String token,
								  String deviceIds,String type,String time,
								  NetworkClient networkClient){
		// deviceIds, type and time are passed through as strings for the "api/energy" report; no
		// format is applied here.
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("deviceIds", deviceIds);
		params.put("type", type);
		params.put("time", time);
		networkHttpClient2.post("api/energy", params, networkClient);
	}


	/**
	 * 获取某个机房同比
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void electricityTongbi(String userId, String token,
								  String deviceId,NetworkClient networkClient){
		// Takes a single "deviceId" for "api/yoy", while the energy and "api/mom" calls take a
		// "deviceIds" string.
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("deviceId", deviceId);
		networkHttpClient2.post("api/yoy", params, networkClient);
	}


	/**
	 * 获取某个机房环比
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void electricityHuanbi(String userId, String token,
								  String deviceIds,String type,String time,
								  NetworkClient networkClient){
		// Same field set as electricityReport, posted to "api/mom" instead of "api/energy".
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("deviceIds", deviceIds);
		params.put("type", type);
		params.put("time", time);
		networkHttpClient2.post("api/mom", params, networkClient);
	}


	/**
	 * 获取抄表数据
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void electricityCopy(String userId, String token,
								  String deviceIds,String start,String end,
								  NetworkClient networkClient){
		// Uses a start/end pair instead of type/time, sent as given, to "api/read".
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("deviceIds", deviceIds);
		params.put("start", start);
		params.put("end", end);
		networkHttpClient2.post("api/read", params, networkClient);
	}

	/**
	 * 计算线路损耗
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void electricityLineLoss(String userId, String token,
								String roomId,String time,
								NetworkClient networkClient){
		// Works per room rather than per device: it sends "roomId" and "time" to "api/meter".
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("roomId", roomId);
		params.put("time", time);
		networkHttpClient2.post("api/meter", params, networkClient);
	}

	/**
	 * 获取变损数据
	 * @param userId
	 * @param token
	 * @param networkClient
     */
	public void electricityBiansun(String userId, String token,
								String roomId,String time,
								NetworkClient networkClient){
		// Same room-and-time fields as electricityLineLoss, posted to "api/loss".
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		params.put("origin", "2");
		params.put("project", "1");
		params.put("token", token);
		params.put("roomId", roomId);
		params.put("time", time);
		networkHttpClient2.post("api/loss", params, networkClient);
	}

}
