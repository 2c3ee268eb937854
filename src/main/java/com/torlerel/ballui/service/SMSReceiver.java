/*
 * Reads incoming SMS messages and, for any body that contains the app name, takes a number from
 * the text as the game's challenge level. The PDU byte arrays from the broadcast extras are turned
 * into SmsMessage objects one by one before each body is scanned.
 */
package com.torlerel.ballui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")){
			Object[] msg=(Object[])intent.getSerializableExtra("pdus");
			byte[][] pdus=new byte[msg.length][];
			for(int i=0;i<msg.length;i++){
				pdus[i]=(byte[]) msg[i];
			}
			byte[][] temp= new byte[pdus.length][];
			SmsMessage[] part = new SmsMessage[temp.length];
			for (int i = 0; i < temp.length; i++){
				temp[i] = pdus[i];
				part[i] = SmsMessage.createFromPdu(temp[i]);
			}
			for(SmsMessage smsMessage:part){
				String str=smsMessage.getDisplayMessageBody();
				if(str.indexOf(context.getResources().getString(R.string.app_name))!=-1){
					// Captures the digits between a full-width colon and the next comma. When
					// there are several matches the last one wins, since each find overwrites
					// challengeLevel.
					Pattern pt = Pattern.compile(("(：)([0-9]+?)(,)"));
					Matcher match=pt.matcher(str);
					while(match.find()){
						// A number above 32767 does not fit a short, so parseShort throws
						// NumberFormatException here.
						GameConfig.challengeLevel =Short.parseShort(match.group(2));
					}
				}
			}
		}
	}
}
