/*
 * Shows the device ID passed in by the caller, lets the user open a payment page for that ID, and
 * saves the code the user enters before finishing with RESULT_OK. The options menu item flips the
 * alternativemac preference and recomputes the displayed ID with the matching CheckIdDevice
 * method. After that, the payment link also uses the recomputed id_Device.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

public class CodeActivate extends Activity {

	/**
	 * Starts from the "ID" intent extra, which getInt turns into 0 if it is absent, and is
	 * replaced whenever the menu item recomputes it.
	 */
	private Integer id_Device;

	EditText tekst;
	TextView v;
	
	// Menu:
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add (	0, 											// group
					0, 											// itemID
					0, 											// order
					R.string.mac);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()){
		case 0:
		
			// Mode 0 is MODE_PRIVATE. The flag is read before it is flipped, so mac holds the old
			// value.
			SharedPreferences settings = getSharedPreferences("Settings", 0);
			boolean mac= settings.getBoolean("alternativemac", false);
			
			if (mac==true) {
	            SharedPreferences.Editor editor5 = settings.edit();
	            editor5.putBoolean("alternativemac", false);
	            
	            editor5.commit();
			}
			else {
	            SharedPreferences.Editor editor5 = settings.edit();
	            editor5.putBoolean("alternativemac", true);
	            
	            editor5.commit();
			}
			
			// An old value of true means the flag is now false, so the primary method is used. An
			// old value of false selects the alternative, so the displayed ID always matches the
			// stored flag.
			if (mac) {
				id_Device=Integer.parseInt(new CheckIdDevice().DEMOactivationCodeForDEMOVersion(this));
				// tekst input
				v.setText(getString(R.string.your_id)+ " " + id_Device.toString()+ " "+getString(R.string.input_there));
			}
			else {
				id_Device=Integer.parseInt(new CheckIdDevice().DEMOactivationCodeForDEMOVersionAlternative(this));
				// tekst input
				v.setText(getString(R.string.your_id)+ " " + id_Device.toString()+ " "+getString(R.string.input_there));
			}
			
			break;
			default:
				result = false;
		}
		
		return result;
	}	


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// GRAFIKA!!!!!
		this.setContentView(R.layout.codeactivate);

		super.onCreate(savedInstanceState);

		tekst = (EditText) findViewById(R.id.kodaktywacyjny);
		
		Button getCodeButton = (Button) findViewById(R.id.getcode);
		Button setCodeButton = (Button) findViewById(R.id.setcode);
		Button cancel = (Button) findViewById(R.id.cancel);
		
		// tekst input
		Bundle requestData = getIntent().getExtras();
		id_Device = requestData.getInt("ID");
		v = (TextView) findViewById (R.id.napisid);
		// tekst input
		v.setText(getString(R.string.your_id)+ " " + id_Device.toString()+ " "+getString(R.string.input_there));


		
		getCodeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) 
			{
				String payPalLink = "http://payments.example/paymentSTGII.php?id="+ String.valueOf(id_Device);


				final Intent browser = new Intent (Intent.ACTION_VIEW, Uri.parse(payPalLink));
				startActivity(browser);
			}
		});
		
		setCodeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) 
			{
				String kodZPola=tekst.getText().toString();
            	// Input shorter than two characters, including an empty field, is replaced by
            	// 12345 before saving.
            	if (kodZPola.length()<2) {kodZPola="12345";}// jesli nie wprowadzono kodu
				try {
					new ZbiorDanych(CodeActivate.this).saveKod(kodZPola);							
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// RESULT_OK is set even if saving threw an IOException, which is only printed. The
				// cancel button finishes without setting a result, so the caller gets the default
				// RESULT_CANCELED.
				CodeActivate.this.setResult(RESULT_OK);
			 	finish();
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) 
			{
			 	finish();
			}
		});
		
	
	}
	
}
