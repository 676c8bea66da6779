/*
 * Static, mutable holders for the server base address, endpoint paths, a local data directory and
 * a few shared values.
 */
package com.brivomex.straitsfair.util;

//存放URl
public class RAMconstant {
	
	/**
	 * Not final and so reassignable, but zwUrl is joined with it only once at class load and does
	 * not follow later changes; the other paths are stored relative.
	 */
	public static String zUrl = "http://api.expo.example:8090/Cube/XMIE/"; 

	
	/**
	 * Computed once at class load from SDUtil.SDCardPath().
	 */
	public static String dataPath= SDUtil.SDCardPath()+"/jiafangzhan/";
	//欢迎页
	public static String zwUrl=zUrl+"Home/Index";
	//展商上传名片
	public static String cardPicUrl="Photo/Card";
	//扫描他人名片
	public static String contactCard="Photo/Card";
	//获取用户资料
	public static String handleUrl="Register/HasNotCard";
	//上传条形码条码
	public static String scanUrl="Photo/Scan";
	//获取分享
	public static String shareUrlDate="News/NewOrShare";
	//获取头像
	public static String sizeHead="180";
	public static String headUrlDBY="Photo/Head";
	public static String faceUrl;
	public static String idUrl;
	
	public static int numJp=0;
}
