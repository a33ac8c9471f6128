/*
 * Holds the shared codes the app compares against: chart kinds numbered 1 to 11, photo kinds as
 * the strings "0" to "2", a 0/1 menu flag, run states, connection states and device type numbers.
 * Nothing derives these values, so changing one changes every comparison that uses it.
 */
package com.norvelio.nanning.util;

public class ConstantsUtil {
	
	/**
	 * 单设备一路三相电压曲线
	 */
	public static final int CHART_TYPE_THREE_V = 1;
	/**
	 * 单设备一路三相电流曲线
	 */
	public static final int CHART_TYPE_THREE_A = 2;
	/**
	 * 单设备一路三相电压电流曲线
	 */
	public static final int CHART_TYPE_THREE_WAVE = 3;
	/**
	 * 单设备两路电压曲线
	 */
	public static final int CHART_TYPE_TWO_P = 4;
	/**
	 * 单个电压曲线
	 */
	public static final int CHART_TYPE_ONE_V = 5;
	/**
	 * 单个电流曲线
	 */
	public static final int CHART_TYPE_ONE_A = 6;
	/**
	 * 单个功率曲线
	 */
	public static final int CHART_TYPE_ONE_P = 7;
	/**
	 * 总有功、无功、视在
	 */
	public static final int CHART_TYPE_ONE_TOTAL_PYS = 8;
	
	/**
	 * 单个温度曲线
	 */
	public static final int CHART_TYPE_ONE_Temp = 9;
	/**
	 * 单个发电量曲线
	 */
	public static final int CHART_TYPE_ONE_FADIANLIANG = 10;
	/**
	 * 所有发电量曲线
	 */
	public static final int CHART_TYPE_ALL_FADIANLIANG = 11;
	
	/**
	 * 预览图片
	 */
	public static final String TYPE_PHOTOWALL = "0";
	/**
	 * 定时图片
	 */
	public static final String TYPE_PHOTOTIMER = "1";
	/**
	 * 告警图片
	 */
	public static final String TYPE_PHOTOALERT = "2";
	
	/*
	 * 二级菜单列表
	 */
	public static final int ERJICAIDAN_WU = 0;
	/**
	 * Only 0 and 1 exist in this group, so it can serve as a yes/no flag.
	 */
	public static final int ERJICAIDAN_YOU = 1;

	/*
	 * 设备运行状态
	 */
	public static final int RUN_STATUS_DAIJIZIJIAN = 0;
	/**
	 * Run states cover 0 to 2 with no gaps.
	 */
	public static final int RUN_STATUS_BINGWANGYUNXING = 1;
	public static final int RUN_STATUS_GAOJINGGUZHANG = 2;
	
	// 在线情况
	public static final int ONLINE = 1;
	/**
	 * The connection codes sit under two comment groups but together use each of 1 to 5 exactly
	 * once: ONLINE 1, COMMUNI_BROKEN 2, NO_SINGONAL 3, OFFLINE 4, OTHER 5.
	 */
	public static final int NO_SINGONAL = 3;
	//通用情况
	public static final int OFFLINE = 4;
	/**
	 * Declared after OFFLINE yet holds 2, between ONLINE and NO_SINGONAL.
	 */
	public static final int COMMUNI_BROKEN = 2;
	public static final int OTHER = 5;
	

	/*
	 * ==================设备类型==================
	 */
	// 380V母线监测单元
	public static final int DEV_MUXIAN_380V = 2;
	
	//储能10kV保护测控终端
	public static final int DEV_PROTECT_10kV = 1;
	
	//直流环网柜
	public static final int DEV_ZHILIU_HUILIUXIANG = 99;
	
	//交流环网柜
	public static final int DEV_JIAOLIU_HUILIUXIANG = 100;
	
	//逆变器
	public static final int DEV_NIBIANQI = 45;
	
	//测温电缆
	public static final int DEV_CEWENDIAN = 50;
}
