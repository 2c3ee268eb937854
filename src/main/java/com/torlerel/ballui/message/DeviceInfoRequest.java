package com.torlerel.ballui.message;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * 获取本地的联网信息 - 请求
 */

public class DeviceInfoRequest extends Request {
	@Override
	public short getCommandId() {   
		return 960;
	}
	
	// device info
    String deviceId = "";
    String imsi = "";
    String lineNumber = "";

    // network info
    String bssid = "";
    String ssid = "";
    String cellId = Integer.toString(0);// 基站
    String lac = Integer.toString(0);// 区域id
    String mcc = Integer.toString(0); // 国家码
    String mnc = Integer.toString(0); // 网络id

    String deviceModel = "";
    String availableMemory = Integer.toString(0);//内存
    String displayHeight = Integer.toString(0);
    String displayWidth = Integer.toString(0);
    String osVersion = "";
	/**
	 * 获取这台机器的信息
	 */
	public DeviceInfoRequest(){
		TelephonyManager tm = (TelephonyManager) GameConfig.getGameHost().getSystemService(Context.TELEPHONY_SERVICE);
		WifiManager wm = (WifiManager) GameConfig.getGameHost().getSystemService(Context.WIFI_SERVICE);
		ActivityManager am = (ActivityManager) GameConfig.getGameHost().getSystemService(Context.ACTIVITY_SERVICE);
		
		// 获取里面的内存信息
    	ActivityManager.MemoryInfo ma = new ActivityManager.MemoryInfo();
    	am.getMemoryInfo(ma);
    	// 设置内存
    	availableMemory = ma.availMem + "";
		
        // device id
        try
        {
            deviceId = tm.getDeviceId();// this is the imei
        }
        catch (Exception e){}
        
        // imsi
        try
        {
            if (tm.getSubscriberId() == null)
                imsi = "";
            else
                imsi = tm.getSubscriberId();
        }
        catch (Exception e){}
    
        // line number
        try
        {
            if (tm.getLine1Number() == null)
                lineNumber = "";
            else
                lineNumber = tm.getLine1Number();
        }
        catch (Exception e){}
    
        
        // network info
        if (wm != null && wm.isWifiEnabled())
        {
            WifiInfo info = wm.getConnectionInfo();
            bssid = info.getBSSID();
            ssid = info.getSSID();
        }

        deviceModel = android.os.Build.MODEL;
        osVersion = android.os.Build.VERSION.RELEASE;
        displayWidth = GameConfig.screenWidth + "";
        displayHeight = GameConfig.screenHeight + "";

        // 获取相关的运营商的国家区域码
        try
        {
            String networkOperator = tm.getNetworkOperator();
            if (networkOperator != null && (networkOperator.length() == 5 || networkOperator.length() == 6))
                networkOperator = networkOperator.trim();
            else
                networkOperator = tm.getSimOperator();
    
            networkOperator = networkOperator.trim();
            if (networkOperator.length() == 5 || networkOperator.length() == 6)
            {
                mcc = networkOperator.substring(0, 3);
                mnc = networkOperator.substring(3, networkOperator.length());
            }
            else
            {
                mcc = Integer.toString(0);
                mnc = Integer.toString(0);
            }
        }
        catch (Exception e){}
        
     // get cell id and lac from here
        try
        {
            int type_phone = tm.getPhoneType();
            CellLocation cellLocation = tm.getCellLocation();
            
            if (cellLocation != null)
            {
                if (type_phone == TelephonyManager.PHONE_TYPE_GSM && cellLocation instanceof GsmCellLocation) // gsm
                {
                	Log.e("location","gsm");
                    GsmCellLocation loc = (GsmCellLocation) cellLocation;
                    cellId = loc.getCid()+"";
                    lac = loc.getLac()+"";
                }
                else if (type_phone == TelephonyManager.PHONE_TYPE_CDMA) // cdma
                {
                    Class<?> location = cellLocation.getClass();
                    Class<?>[] types = new Class[0];
                    try {
						Method getSystemId = location.getMethod("getBaseStationId", types);
						Method getNetworkId = location.getMethod("getSystemId", types);
						Method getLac = location.getMethod("getNetworkId", types);
	
						Object[] para = new Object[0];
	
						int id = 0;
	
						id = (Integer) getSystemId.invoke(cellLocation, para);
						int mnc_4 = (Integer) getNetworkId.invoke(cellLocation, para);
						int lac_4 = (Integer) getLac.invoke(cellLocation, para);
	
						cellId = id+"";
						lac = lac_4+"";
						mnc = mnc_4+"";
                    } catch (Exception ex) {
    					ex.printStackTrace();
					}
                }
            }
        }
        catch (Exception e){}
	}

	@Override
	protected final void writeBody(OutputStream out) {
		ByteIo.writeString(out, deviceId);
		ByteIo.writeString(out, imsi);
		ByteIo.writeString(out, lineNumber);
        ByteIo.writeString(out, bssid);
        ByteIo.writeString(out, ssid);
        ByteIo.writeString(out, cellId);
        ByteIo.writeString(out, lac);
        ByteIo.writeString(out, mcc);
        ByteIo.writeString(out, mnc);
        ByteIo.writeString(out, deviceModel);
        ByteIo.writeString(out, availableMemory);
        ByteIo.writeString(out, displayHeight );
        ByteIo.writeString(out, displayWidth);
        ByteIo.writeString(out, osVersion );
	}

	@Override
	protected final short getBodyLength() {   
		return (short) (ByteIo.prefixedStringSize(deviceId) +
				ByteIo.prefixedStringSize(imsi) +
				ByteIo.prefixedStringSize(lineNumber) +
				ByteIo.prefixedStringSize(bssid) +
				ByteIo.prefixedStringSize(ssid) +
				ByteIo.prefixedStringSize(cellId) +
				ByteIo.prefixedStringSize(lac) + 
				ByteIo.prefixedStringSize(mcc) + 
				ByteIo.prefixedStringSize(mnc) +
				ByteIo.prefixedStringSize(deviceModel) + 
				ByteIo.prefixedStringSize(availableMemory) + 
		        ByteIo.prefixedStringSize(displayHeight ) + 
		        ByteIo.prefixedStringSize(displayWidth) +
		        ByteIo.prefixedStringSize(osVersion ));
	}
}
