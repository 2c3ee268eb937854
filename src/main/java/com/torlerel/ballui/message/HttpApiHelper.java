/*
 * Wraps HTTP calls to the game's web service and turns their JSON replies into data objects.
 * fetchJson, fetchJsonWithParams and postJson each fetch text through HttpClient, treat a null
 * reply as a failure and parse it as a JSONObject. They turn JSON or I/O errors into a
 * ServiceException with a player-facing message. buildQueryString supplies their parameter
 * strings.
 */
package com.torlerel.ballui.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.net.HttpClient;
import com.torlerel.ballui.data.LabeledValue;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.data.RewardRecord;
import com.torlerel.ballui.util.ServerConfigs;

public final class HttpApiHelper {
	
	/**
	 * Appends key=value& for each entry in the map's iteration order, then removes the last
	 * character, so {a=1,b=2} gives a=1&b=2. Keys and values must be Strings. An empty map makes
	 * delete(-1, 0) throw StringIndexOutOfBoundsException.
	 */
	public static String buildQueryString(Map params){
		StringBuilder builder = new StringBuilder();
		Set map = params.keySet();
		Iterator iter = map.iterator();
		String k,v;
		while(iter.hasNext()){
			k = (String)iter.next();
			v = (String) params.get(k);
			builder.append(k).append("=").append(v).append("&");
		}
		builder.delete(builder.length()-1,builder.length());
		return  builder.toString();
	}
	
	/**
	 * Maps id, address, port, desc and tip onto a LabeledValue's level, title, value, text and
	 * hint. Any missing key throws JSONException, and no partial list is returned.
	 */
	public static List parseServerList(JSONArray serverList) throws JSONException {
		JSONObject serverObj;
		LabeledValue item = null;
		List result = new ArrayList();
		for(int i=0;i<serverList.length();i++){
			serverObj = serverList.getJSONObject(i);
			item = new LabeledValue();
			item.setLevel(serverObj.getInt("id"));
			item.setTitle(serverObj.getString("address"));
			item.setValue(serverObj.getInt("port"));
			item.setText(serverObj.getString("desc"));
			item.setHint(serverObj.getString("tip"));
			result.add(item);
		}
		return result;
	}
	
	public static JSONObject fetchJson(String url) throws ServiceException {
		JSONObject json = null;
		try {
			String jsonString = HttpClient.doHttpGetPageHelper(url);
			if (jsonString == null)
				throw new ServiceException("亲，拉取数据失败");
			json = new JSONObject(jsonString);
		} catch (JSONException e) {
			throw new ServiceException("哎呀，出错了，稍后请重试!!");
		} catch (IOException e) {
			throw new ServiceException("网络异常,请重试");
		}
		return json;
	}
	
	/**
	 * The query string is appended to url with no separator, so url must end in ? or &. For
	 * example, base? with {id=3} requests base?id=3.
	 */
	public static JSONObject fetchJsonWithParams(String url, Map params) throws ServiceException{
		JSONObject json = null;
		try {
			String jsonString = HttpClient.doHttpGetPageHelper(url+buildQueryString(params));
			if (jsonString == null)
				throw new ServiceException("亲，拉取数据失败");
			json = new JSONObject(jsonString);
		} catch (JSONException e) {
			throw new ServiceException("哎呀，出错了，稍后请重试!!");
		} catch (IOException e) {
			throw new ServiceException("网络异常,请重试");
		}
		return json;
	}
	
	/**
	 * An absent key leaves the map unchanged. A present one is stored as a Pair2 of the name and
	 * its string value.
	 */
	private static void putIfPresent(String paramName,Map paramsholder,JSONObject json) throws JSONException{
		if(json.has(paramName)){
			Pair2 block = new Pair2();
			block.setFirst(paramName);
			block.setSecond(json.getString(paramName));
			paramsholder.put(paramName,block);
		}
	}
	
	public static void parseConfig(Map entries,JSONObject json) throws JSONException{
		putIfPresent("login",entries,json);
		putIfPresent("pay",entries,json);
		putIfPresent("regist",entries,json);
		putIfPresent("path",entries,json);
		putIfPresent("bugs",entries,json);
	}
	
	/**
	 * 拉取商品购买参数，返回 [money, orderid]
	 */
	public static Object[] requestPurchase(String url, int roleId,int itemId) throws ServiceException{
		JSONObject json = null;
		try {
			// A roleId of 7 and an itemId of 12 give url?UID=7&ItemID=12&ServerID= followed by the
			// level from ServerConfigs.loadServerInfo().
			url = (new StringBuilder(String.valueOf(url)).append("?UID=").append(roleId).append("&ItemID=").append(itemId).append("&ServerID=").append(
					ServerConfigs.loadServerInfo().getLevel() ).toString());
			String jsonString = HttpClient.doHttpGetPageHelper(url);
			json = new JSONObject(jsonString);
			// Only a result of 0 succeeds. Any other value fails with the server's resultstr text.
			if(json.getInt("result")!=0){
				throw new ServiceException(json.getString("resultstr"));
			}else{
				Object[]  ret = new Object[2];
				ret[0] = json.getString("money");
				ret[1] = json.getString("orderid");
				return ret;
			}
		} catch (JSONException e) {
			throw new ServiceException("哎呀，出错了，稍后请重试!!");
		} catch (IOException e) {
			throw new ServiceException("网络异常,请重试");
		}
		
	}
	// 将json中的商品转换为实体
	public static List parseItemList(JSONArray jsonList) throws JSONException {
		// Each object's id, type and sid become the RewardRecord's id, count and level.
		List result = new ArrayList();
		for(int i=0;i<jsonList.length();i++){
			JSONObject item = jsonList.getJSONObject(i);
			int id = item.getInt("id");
			int type = item.getInt("type");
			int sid = item.getInt("sid");
			RewardRecord obj = new RewardRecord ();
			obj.setId(id);
			obj.setCount(type);
			obj.setLevel(sid);
			result.add(obj);
		}
		return result;
	}
	
	/**
	 * The parameters go in the POST body instead of the URL. Error handling matches the GET
	 * helpers.
	 */
	public static JSONObject postJson(String url,Map params) throws ServiceException {
		JSONObject json = null;
		try {
			String jsonString = HttpClient.doHttpPost(url, buildQueryString(params));
			if (jsonString == null)
				throw new ServiceException("亲，拉取数据失败");
			json = new JSONObject(jsonString);
		} catch (JSONException e) {
			throw new ServiceException("哎呀，出错了，稍后请重试!!");
		} catch (IOException e) {
			throw new ServiceException("网络异常,请重试");
		}
		return json;
	}

}
