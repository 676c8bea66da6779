/*
 * Converts JSON text from the server into lists of bean objects for shops, goods, orders,
 * exhibitions, contacts and receipt contacts, and pulls the "status" field out of nearby-activity
 * responses. Each parser builds a fresh result and reads the required keys with strict getters. On
 * a JSONException it prints the stack trace and returns what it had built so far instead of
 * throwing. Order lists are also re-sorted newest first before they are returned. The methods
 * share no state except two static fields that goods and order parsing overwrite on each call.
 */
package Json;

import bean.CollectionInfo;
import bean.ExhibitionInfo;
import bean.GoodsInfo;
import bean.MyOrderInfo;
import bean.ReceiptAddressInfo;
import bean.ShopInfo;

import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTools {

	/**
	 * Static, so every JsonTools instance shares it; each AllgoodsJson call reassigns it once per
	 * element, leaving it pointing at the last goods item parsed.
	 */
	private static GoodsInfo goodsInfo;
	/**
	 * Follows the same pattern as goodsInfo, for AllordersJson: after a call it references the
	 * last order read from the array, which after sorting may sit at any position.
	 */
	private static MyOrderInfo ordersInfo;
	/**
	 * 获取店铺列表信息
	 * 
	 * @param t
	 * @return
	 */
	public List<ShopInfo> AllShopJson(Object t) {
		// The string form of t must be a JSON array of shop objects; t must not be null, because
		// calling toString on null throws NullPointerException, which this catch does not handle.
		List<ShopInfo> list = new ArrayList<ShopInfo>();
		try {
			JSONArray jsonarray = new JSONArray(t.toString());
			for (int i = 0; i < jsonarray.length(); i++) {
				// Each array element must be an object; any other element fails the cast with
				// ClassCastException, which also escapes the catch.
				JSONObject temp = (JSONObject) jsonarray.get(i);
				ShopInfo shopInfo = new ShopInfo();
				// Every key below is required: a missing key throws JSONException, which ends the
				// loop, so the returned list holds only the shops before the bad one.
				shopInfo.setEan(temp.getString("ean"));
				shopInfo.setShopname(temp.getString("name"));
				shopInfo.setPrice(temp.getString("price"));
				shopInfo.setDeliveryprice(temp.getString("deliveryprice"));
				shopInfo.setMonthlysales(temp.getString("monthlysales"));
				shopInfo.setDeliverytime(temp.getString("deliverytime"));
				shopInfo.setDistance(temp.getString("distance"));
				shopInfo.setEvaluate(temp.getString("evaluate"));
				shopInfo.setPicean(temp.getString("picean"));
				shopInfo.setPhonenum(temp.getString("phonenum"));
				shopInfo.setAddress(temp.getString("address"));
				shopInfo.setIsused(temp.getString("isused"));// 店铺状态
				list.add(shopInfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取店铺所有商品列表信息
	 * 
	 * @param t
	 * @return
	 */
	public List<GoodsInfo> AllgoodsJson(Object t) {
		// The input contract matches AllShopJson, but price and evaluate are read as doubles and
		// sales as an int, so a non-numeric value also stops parsing at that element.
		List<GoodsInfo> list = new ArrayList<GoodsInfo>();
		try {
			JSONArray jsonarray = new JSONArray(t.toString());
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject temp = (JSONObject) jsonarray.get(i);
				goodsInfo = new GoodsInfo();
				goodsInfo.setEan(temp.getString("ean"));
				goodsInfo.setOrdershopean(temp.getString("ordershopean"));
				goodsInfo.setName(temp.getString("name"));
				goodsInfo.setPrice(temp.getDouble("price"));
				goodsInfo.setSales(temp.getInt("sales"));
				goodsInfo.setEvaluate(temp.getDouble("evaluate"));
				goodsInfo.setPicean(temp.getString("picean"));
				// Status and num are not in the JSON; every parsed item starts at 0 for both.
				goodsInfo.setStatus(0);
				goodsInfo.setNum(0);
				list.add(goodsInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取订单列表信息
	 * 
	 * @param t
	 * @return
	 */
	public List<MyOrderInfo> AllordersJson(Object t) {
		List<MyOrderInfo> list = new ArrayList<MyOrderInfo>();
		// Only the sort below uses this; each ordertime string must match this pattern to be
		// compared.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			JSONArray jsonarray = new JSONArray(t.toString());
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject temp = (JSONObject) jsonarray.get(i);
				ordersInfo = new MyOrderInfo();
				ordersInfo.setEan(temp.getString("ean"));
				ordersInfo.setOrdershopean(temp.getString("ordershopean"));
				ordersInfo.setOrdershopname(temp.getString("ordershopname"));
				ordersInfo.setOrdershoppic(temp.getString("ordershoppic"));
				ordersInfo.setUserid(temp.getInt("userid"));
				ordersInfo.setIspay(temp.getString("ispay"));
				ordersInfo.setPaytype(temp.getString("paytype"));//获取支付方式
				ordersInfo.setDeliverytime(temp.getString("deliverytime"));
				ordersInfo.setRemark(temp.getString("remark"));
				ordersInfo.setOrdertime(temp.getString("ordertime"));
				ordersInfo.setStatus(temp.getString("status"));
				ordersInfo.setAddress(temp.getString("address"));
				ordersInfo.setTotalprice(temp.getDouble("totalprice"));
				// The detail items are stored as the raw JSONArray, not converted to beans.
				ordersInfo.setOrderdetails(temp.getJSONArray("orderdetails"));
				list.add(ordersInfo);
			}
			// 按下单时间从新到旧排序
			for(int i=0;i<list.size();i++){
				// j starts at i, so each entry is also compared with itself; that comparison is
				// never negative and causes no swap.
				for(int j=i;j<list.size();j++){
					try {
						if(formatter.parse(list.get(i).getOrdertime()).compareTo(formatter.parse(list.get(j).getOrdertime())) < 0){
							MyOrderInfo info = list.get(i);
							list.set(i, list.get(j));
							list.set(j, info);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取展会信息
	 * 
	 * @param info
	 * @return
	 */
	public List<ExhibitionInfo> MainFragmentGetExhibitionInfo(String info) {
		List<ExhibitionInfo> tempList = new ArrayList<ExhibitionInfo>();
		try {
			// info is a single JSON object, not an array, so the result holds at most one
			// exhibition, and none on any parse error.
			JSONObject jsonob = new JSONObject(info);
			ExhibitionInfo exhibitionInfo = new ExhibitionInfo();
			exhibitionInfo.setPoiid(jsonob.getString("poiid"));
			exhibitionInfo.setNameen(jsonob.getString("nameen"));
			exhibitionInfo.setNamecn(jsonob.getString("namecn"));
			exhibitionInfo.setExhibitnum(jsonob.getString("exhibitnum"));
			exhibitionInfo.setContent(jsonob.getString("content"));
			tempList.add(exhibitionInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tempList;
	}

	/**
	 * 获取通讯录信息
	 * 
	 * @param info
	 * @return
	 */
	public List<CollectionInfo> CollectionJson(String info) {
		List<CollectionInfo> tempList = new ArrayList<CollectionInfo>();
		try {
			// Expects a JSON array of contact objects, each carrying every key read below.
			JSONArray jsonArray = new JSONArray(info);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonob = (JSONObject) jsonArray.get(i);
				CollectionInfo collectionInfo = new CollectionInfo();
				collectionInfo.setEan(jsonob.getString("ean"));
				collectionInfo.setUserid(jsonob.getString("userid"));
				collectionInfo.setCompanyname(jsonob.getString("companyname"));
				collectionInfo.setCompanyproduct(jsonob
						.getString("companyproduct"));// 填写主营产品
				collectionInfo.setCompanyurl(jsonob.getString("companyurl"));// 公司网址
				collectionInfo.setNameen(jsonob.getString("nameen"));
				collectionInfo.setExhibitnum(jsonob.getString("exhibitnum"));
				collectionInfo.setContent(jsonob.getString("content"));
				// The server key "gaodeid" fills poiId; the names differ, so a rename on either
				// side must keep this mapping.
				collectionInfo.setPoiId(jsonob.getString("gaodeid"));
				collectionInfo.setExhibitor(jsonob.getString("exhibitor"));
				tempList.add(collectionInfo);
			}
			Collator.getInstance(Locale.CHINA);
			for (int j = 0; j < tempList.size(); j++) {
				for (int s = j; s < tempList.size(); s++) {
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tempList;
	}

	/**
	 * 获取弹框收获地址信息
	 * 
	 * @param info
	 * @return
	 */
	public List<ReceiptAddressInfo> receiptPopJson(String info) {
		// Each element supplies only a name and a phone number; other ReceiptAddressInfo fields
		// stay unset.
		List<ReceiptAddressInfo> temp = new ArrayList<ReceiptAddressInfo>();
		try {
			JSONArray jsonarray = new JSONArray(info);
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject json = (JSONObject) jsonarray.get(i);
				ReceiptAddressInfo addressInfo = new ReceiptAddressInfo();
				addressInfo.setName(json.getString("name"));
				// The JSON key "phonenum" fills tel.
				addressInfo.setTel(json.getString("phonenum"));
				temp.add(addressInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return temp;
	}

	/**
	 * 获取附近活动公交站信息
	 * 
	 * @param info
	 * @return
	 */
	public String nearbyActivityGetBusJson(String info) {
		// Returns the response's top-level "status" string, or "" if the text is not a JSON object
		// or lacks that key; no other field is read.
		String result = "";
		try {
			JSONObject jsonob = new JSONObject(info);
			result = jsonob.getString("status");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取附近活动酒店信息
	 * 
	 * @param info
	 * @return
	 */
	public String nearbyActivityGetHotelJson(String info) {
		// Behaves like nearbyActivityGetBusJson: only "status" is returned, with "" on failure.
		String result = "";
		try {
			JSONObject jsonob = new JSONObject(info);
			result = jsonob.getString("status");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取附近活动美食信息
	 * 
	 * @param info
	 * @return
	 */
	public String nearbyActivityGetFoodJson(String info) {
		// Also returns only the "status" string, or "" when parsing fails.
		String result = "";
		try {
			JSONObject jsonob = new JSONObject(info);
			result = jsonob.getString("status");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取附近活动停车场信息
	 * 
	 * @param info
	 * @return
	 */
	public String nearbyActivityGetParkJson(String info) {
		// Returns "status" alone, or "" if the text is malformed or the key is missing.
		String result = "";
		try {
			JSONObject jsonob = new JSONObject(info);
			result = jsonob.getString("status");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
}
