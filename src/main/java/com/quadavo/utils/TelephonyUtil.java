/*
 * Reads SIM operator details once and saves them as strings in AndroidSharedProfile. setInfo calls
 * isCheck, which returns false only on its first call ever, so the details are read at most once.
 * The inherited context must be set before setInfo, and AndroidSharedProfile needs its own context
 * before isCheck can run.
 */
package com.quadavo.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyUtil extends UtilityPlugin{
	
	public static TelephonyUtil instance = new TelephonyUtil();

	public void setInfo(){
		
		boolean check = AndroidSharedProfile.instance.isCheck();

		if(!check){
			setTelephonyInfo();
		}

	}

	public void setTelephonyInfo(){    	
		TelephonyManager tManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		int simState = tManager.getSimState();
		// Only SIM_STATE_READY stores anything; any other state leaves the profile unchanged.
		switch (simState) {
		case TelephonyManager.SIM_STATE_READY:
			// An operator string "310260" splits into MCC "310" (first three characters) and MNC
			// "260" (the rest).
			String MCC = tManager.getSimOperator().substring(0, 3);
			String MNC = tManager.getSimOperator().substring(3);
			String iso = tManager.getSimCountryIso();
			String carrier = tManager.getSimOperator();
			String carrierName = tManager.getSimOperatorName();
			String simSerialNumber = tManager.getSimSerialNumber();

			// Points the profile at this context before the writes, so its preferences object is
			// open.
			AndroidSharedProfile.instance.setContext(context);

			AndroidSharedProfile.instance.setString("sim_mcc", MCC);
			AndroidSharedProfile.instance.setString("sim_mnc", MNC);
			AndroidSharedProfile.instance.setString("sim_iso", iso);
			AndroidSharedProfile.instance.setString("sim_carrier", carrier);
			AndroidSharedProfile.instance.setString("sim_name", carrierName);
			AndroidSharedProfile.instance.setString("sim_number", simSerialNumber);


			break;
		}
	}
}
