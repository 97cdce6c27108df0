/*
 * Derives a six-character device code from a device identifier, trying several sources in turn and
 * falling back to a fixed code when all of them fail. Both public methods try the telephony device
 * ID first. After that, the first method tries ANDROID_ID before the Wi-Fi MAC address, and the
 * alternative method tries the MAC first. From each source six characters are taken: hex letters a
 * to f in either case become digits 1 to 6, a space becomes 5 and, for the MAC only, a colon
 * becomes 3. getMacAddress may switch Wi-Fi on to read the address and switches it back off if it
 * was off before.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class CheckIdDevice {
	
	public CheckIdDevice(){}
	
	/*
	 * funkcja tworzaca sumę kontrolną na podstawie unikalnego kodu urzadzenia
	 */
	public String DEMOactivationCodeForDEMOVersion(Context mContext){
		// Starts empty and grows by one character per source character. Each fallback resets it,
		// so a partial result from a source that failed partway is discarded.
		String activationCode="";
		char ciag;
		
		try
		{
		// Any exception in this block moves on to the ANDROID_ID source, for example a null device
		// ID (charAt throws NullPointerException) or an ID shorter than 14 characters.
		try
		{
			
			TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String ImeiMaid = telephonyManager.getDeviceId();
			// Reads indices 8 to 13, six characters in all. Example: ID 351234567890123 gives
			// 789012, since all six are digits and pass through unchanged.
			int param=8;
			
			while(param<14)
			{
					ciag = ImeiMaid.charAt(param);
					param=param+1;
					
					// konwersja liter na cyfry
					switch (ciag){
					case 'a':
					case 'A':
						activationCode=activationCode + "1";
						break;
					case 'b':
					case 'B':
						activationCode=activationCode + "2";
						break;
					case 'c':
					case 'C':
						activationCode=activationCode + "3";
						break;
					case 'd':
					case 'D':
						activationCode=activationCode + "4";
						break;
					case 'e':
					case 'E':
						activationCode=activationCode + "5";
						break;
					case 'f':
					case 'F':
						activationCode=activationCode + "6";
						break;
					case ' ':
						activationCode=activationCode + "5";
						break;
					default:
						// Any other character, usually a digit, is copied as it is. param has
						// already been advanced, hence param-1.
						activationCode=activationCode + ImeiMaid.charAt(param-1);
					}
					
			}
			
		}
		catch (Exception e){

			activationCode="";
			try
			{
				// jesli nie udalo sie pobrac identyfikatora ImeiMaid to sprobuj pobrac
				// ID wersji odroczonej.
				String ImeiMaid2 = Settings.Secure.getString(mContext.getContentResolver(),
		                  											Settings.Secure.ANDROID_ID); 
			
		
		
			// Takes the last six characters. If the ID is shorter than six, the start index is
			// negative, charAt throws and control moves to the MAC source. Example: an ID ending
			// in 2e549c gives 255493.
			int param2=ImeiMaid2.length()-6;
			
			while(param2<ImeiMaid2.length())
			{
				
					ciag = ImeiMaid2.charAt(param2);
					param2=param2+1;

					switch (ciag){
					case 'a':
					case 'A':
						activationCode=activationCode + "1";
						break;
					case 'b':
					case 'B':
						activationCode=activationCode + "2";
						break;
					case 'c':
					case 'C':
						activationCode=activationCode + "3";
						break;
					case 'd':
					case 'D':
						activationCode=activationCode + "4";
						break;
					case 'e':
					case 'E':
						activationCode=activationCode + "5";
						break;
					case 'f':
					case 'F':
						activationCode=activationCode + "6";
						break;
					case ' ':
						activationCode=activationCode + "5";
						break;
					default:
						activationCode=activationCode + ImeiMaid2.charAt(param2-1);
					}
					
			}
			}
			catch (Exception e2){
				// nie udało sie pobrac IMEI ani ID urzadzenia. Celem pobrania ID spróbujmy pozyskac identyfikator urzadzenia z jego adresu MAC
				activationCode="";
				String bluetoothTransformation = getMacAddress(mContext);
				
				// For a colon-separated MAC such as 00:11:22:AA:BB:CC, the last six characters are
				// :BB:CC, which gives 322333.
				int param3=bluetoothTransformation.length()-6;

				while(param3<bluetoothTransformation.length())
				{
					ciag = bluetoothTransformation.charAt(param3);
					param3=param3+1;
					switch (ciag){
					case 'a':
					case 'A':
						activationCode=activationCode + "1";
						break;
					case 'b':
					case 'B':
						activationCode=activationCode + "2";
						break;
					case 'c':
					case 'C':
						activationCode=activationCode + "3";
						break;
					case 'd':
					case 'D':
						activationCode=activationCode + "4";
						break;
					case 'e':
					case 'E':
						activationCode=activationCode + "5";
						break;
					case 'f':
					case 'F':
						activationCode=activationCode + "6";
						break;
					case ' ':
						activationCode=activationCode + "5";
						break;
					// This case exists only for the MAC source, so a colon-separated hex MAC
					// produces digits only.
					case ':':
						activationCode=activationCode + "3";
						break;
					default:
						activationCode=activationCode + bluetoothTransformation.charAt(param3-1);
					}
			
				}
			}
		}
		}
		catch (Exception e3){
			// zaden identyfikator nie jest dostepny - kod domyslny
			activationCode="240647";
		}

		return activationCode;
	}

	/**
	 * Returns the MAC address reported by the Wi-Fi connection info. If Wi-Fi was off, the method
	 * first tries to switch it on. Whether that succeeds or throws, the finally block switches
	 * Wi-Fi off again, and this also runs after the early return inside the catch.
	 */
	private String getMacAddress(Context context) {
	       WifiManager wimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	       boolean enabled = wimanager.isWifiEnabled();
	       try {
	               if (!enabled) {
	                       try{
	                    	   wimanager.setWifiEnabled(true);
	                       }	                        
	                       catch (Exception e){
	                       	String bluetoothTransformation = wimanager.getConnectionInfo().getMacAddress();
	                       	return bluetoothTransformation;
	                      	}
	               }
	               String bluetoothTransformation = wimanager.getConnectionInfo().getMacAddress();
	               return bluetoothTransformation;
	       } finally {
	               // przywrocenie poprzedniego stanu WiFi
	               if (!enabled) {
	                	wimanager.setWifiEnabled(false);
	               }
	       }
	}
	
	/*
	 * Alternatywna funkcja tworzaca sumę kontrolną na podstawie unikalnego kodu urzadzenia
	 */
	public String DEMOactivationCodeForDEMOVersionAlternative(Context mContext){
		// Uses the same character mapping as DEMOactivationCodeForDEMOVersion, but after the
		// telephony ID fails it tries the MAC address before ANDROID_ID. On a device where both
		// sources work, the two methods can therefore return different codes.
		String activationCode="";
		char ciag;
		
		try
		{
		try
		{
			
			TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String ImeiMaid = telephonyManager.getDeviceId();
			int param=8;
			
			while(param<14)
			{
					ciag = ImeiMaid.charAt(param);
					param=param+1;
					
					// konwersja liter na cyfry
					switch (ciag){
					case 'a':
					case 'A':
						activationCode=activationCode + "1";
						break;
					case 'b':
					case 'B':
						activationCode=activationCode + "2";
						break;
					case 'c':
					case 'C':
						activationCode=activationCode + "3";
						break;
					case 'd':
					case 'D':
						activationCode=activationCode + "4";
						break;
					case 'e':
					case 'E':
						activationCode=activationCode + "5";
						break;
					case 'f':
					case 'F':
						activationCode=activationCode + "6";
						break;
					case ' ':
						activationCode=activationCode + "5";
						break;
					default:
						activationCode=activationCode + ImeiMaid.charAt(param-1);
					}
					
			}
			
		}
		catch (Exception e){

			activationCode="";
			try
			{
				// UWAGA! w alternatywnej wersji najpierw jest sprawdzany adres MAC a dopiero potem ID na androida
				String bluetoothTransformation = getMacAddress(mContext);

				
				// Any exception on the MAC path, including a null address failing at length(),
				// moves on to ANDROID_ID.
				int param3=bluetoothTransformation.length()-6;

				while(param3<bluetoothTransformation.length())
				{
					ciag = bluetoothTransformation.charAt(param3);
					param3=param3+1;
					switch (ciag){
					case 'a':
					case 'A':
						activationCode=activationCode + "1";
						break;
					case 'b':
					case 'B':
						activationCode=activationCode + "2";
						break;
					case 'c':
					case 'C':
						activationCode=activationCode + "3";
						break;
					case 'd':
					case 'D':
						activationCode=activationCode + "4";
						break;
					case 'e':
					case 'E':
						activationCode=activationCode + "5";
						break;
					case 'f':
					case 'F':
						activationCode=activationCode + "6";
						break;
					case ' ':
						activationCode=activationCode + "5";
						break;
					case ':':
						activationCode=activationCode + "3";
						break;
					default:
						activationCode=activationCode + bluetoothTransformation.charAt(param3-1);
					}
			
				}
			}
			catch (Exception e2){
				// nie udało sie pobrac IMEI ani adresu MAC. Spróbujmy pobrac ID androida
				activationCode="";
				// Failures here reach the outer catch and give the default code.
				String ImeiMaid2 = Settings.Secure.getString(mContext.getContentResolver(),
		                  											Settings.Secure.ANDROID_ID); 
				int param2=ImeiMaid2.length()-6;

				while(param2<ImeiMaid2.length())
				{
					
						ciag = ImeiMaid2.charAt(param2);
						param2=param2+1;

						switch (ciag){
						case 'a':
						case 'A':
							activationCode=activationCode + "1";
							break;
						case 'b':
						case 'B':
							activationCode=activationCode + "2";
							break;
						case 'c':
						case 'C':
							activationCode=activationCode + "3";
							break;
						case 'd':
						case 'D':
							activationCode=activationCode + "4";
							break;
						case 'e':
						case 'E':
							activationCode=activationCode + "5";
							break;
						case 'f':
						case 'F':
							activationCode=activationCode + "6";
							break;
						case ' ':
							activationCode=activationCode + "5";
							break;
						default:
							activationCode=activationCode + ImeiMaid2.charAt(param2-1);
						}
					}
			}
		}
		}
		catch (Exception e3){
			// zaden identyfikator nie jest dostepny - kod domyslny
			activationCode="240647";
		}
	
		return activationCode;
	}
	
}
