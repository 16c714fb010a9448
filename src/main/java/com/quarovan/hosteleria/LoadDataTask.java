/*
 * Loads the pasta list for a Pasta screen off the main thread. onPreExecute shows a spinner the
 * user cannot cancel. doInBackground checks connectivity and, when connected, takes the PastaList
 * instance as the activity's store. onPostExecute then either wires a PastaAdapter and a
 * PastaItemClickListener to the grid, or shows the no-connection dialog. The spinner field is
 * created in onPreExecute and used by every later callback, so it only exists once the task has
 * started.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.PastaList;

final class LoadDataTask extends AsyncTask<Object, Object, Object> {
	final Pasta activity;
	private Dialog progressDialog;
	
	@Override
	protected final Object doInBackground(Object... params) {
		 boolean connected = true;
		  Boolean tableLoaded = false;
		  activity.connection = new ConnectionChecker(activity);
		  if(!(activity.connection.isConnected()))
		  {
		      connected=false;
		      progressDialog.dismiss();
		  }
		  if(connected){
			  activity.getApplicationContext();
			  activity.store = PastaList.getInstance();
			  tableLoaded=true;
		  }

		  // The result is true only when the connection check passed; onPostExecute casts it back
		  // to Boolean.
		  return tableLoaded;
	}
	
	@Override
	  protected final void onPostExecute(Object result) {

	    Boolean success = (Boolean) result;
	    
	    super.onPostExecute(success);
	    
	    progressDialog.dismiss();

	    if(success)
	    {
		 activity.adapter = new PastaAdapter(activity,activity.getApplicationContext());
		 activity.gridView = (GridView) activity.findViewById(R.id.gridview);
	     activity.gridView.setAdapter(activity.adapter);
	     // The item listener receives this task and reaches the activity through its activity
	     // field.
	     activity.gridView.setOnItemClickListener(new PastaItemClickListener(this));
	    }
	    else
	    {
	    	activity.showNoConnectionDialog();
	    }
	}

   LoadDataTask(Pasta pasta)
   {
	activity = pasta;
   }

	@Override
	protected final void onCancelled() {
		// A cancelled task skips onPostExecute, so its spinner is dismissed here.
		progressDialog.dismiss();
	}

	@Override
    protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = new Dialog(activity,R.style.StyledDialog);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.custom_spinner);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
