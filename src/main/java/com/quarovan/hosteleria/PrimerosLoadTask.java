/*
 * Loads the first courses for the Primeros activity and, on success, shows them in the grid.
 * onPreExecute shows a spinner on the UI thread, doInBackground checks the connection and sets
 * activity.starterStore, and onPostExecute dismisses the spinner and either attaches a new
 * PrimerosAdapter and click listener or shows the no-connection dialog. A click stores the chosen
 * course in slot 0 of the current menu and finishes the activity.
 */
package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.PrimerosDataSource;

/**
 * Async Task that checks the connection, loads the first courses
 * and shows them in the grid.
 */
final class PrimerosLoadTask extends AsyncTask {

	/**
	 * Enclosing activity.
	 */
	final Primeros activity;
	
	/**
	 * A reference to the progress dialog.
	 */
	private Dialog progressDialog; 

	/**
     * Default constructor.
     * @param anActivity enclosing activity
     */
    PrimerosLoadTask(Primeros anActivity) {
        super();
        activity = anActivity;
    }
    
    @Override
    protected final void onCancelled() {
        // A cancelled task skips onPostExecute, so its spinner is dismissed here.
        progressDialog.dismiss();
    }

    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new Dialog(activity, R.style.StyledDialog);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.custom_spinner);
        // Not cancellable by the user, so only this task's own dismiss calls close the spinner.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
	
	@Override
	protected Object doInBackground(Object... params) {
		activity.connection = new ConnectionChecker(activity);
		boolean connectionOk = activity.connection.isConnected();
		if (!connectionOk) {
			progressDialog.dismiss();
		}
        Boolean isDataValid = false;
        if (connectionOk) {
        	activity.getApplicationContext();
        	// Assigned before onPostExecute creates the adapter, because that adapter reads
        	// starterStore on every call.
        	activity.starterStore = PrimerosDataSource.getInstance();
            isDataValid = true;
        }
        return isDataValid;
	}

	@Override
	protected void onPostExecute(Object result) {
		// The raw AsyncTask passes the result as Object; doInBackground returns a Boolean on both
		// branches, so the cast holds.
		Boolean success = (Boolean) result;
		super.onPostExecute(success);
		progressDialog.dismiss();
        if (success){
        	activity.adapter =
 				   new PrimerosAdapter(activity, activity.getApplicationContext());
 		   activity.gridView = 
 				   (GridView) activity.findViewById(R.id.gridview);
 		  activity.gridView.setAdapter(activity.adapter);
 		  // The listener gets this task and reaches the activity, its store and its tableManager
 		  // through task.activity.
 		  activity.gridView.setOnItemClickListener(
 				   new PrimerosItemClickListener(PrimerosLoadTask.this));
        } else {
        	activity.showNoConnectionDialog();
        }		
	}

}
