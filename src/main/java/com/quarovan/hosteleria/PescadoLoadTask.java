package com.quarovan.hosteleria;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.GridView;

import com.quarovan.hosteleria.menu.ConnectionChecker;
import com.quarovan.hosteleria.menu.FishList;

/**
 * Async Task that checks the connection, loads the sea food plates
 * and shows them in the grid.
 */
final class PescadoLoadTask extends AsyncTask {

	/**
	 * Enclosing activity.
	 */
	final Pescado activity;
	
	/**
	 * A reference to the progress dialog.
	 */
	private Dialog progressDialog; 
	
    /**
     * Default constructor.
     * @param anActivity enclosing activity
     */
	PescadoLoadTask(Pescado anActivity) {
		super();
		activity = anActivity;
	}

	@Override
	protected final void onCancelled() {
		// A cancelled task skips onPostExecute, so its spinner is dismissed here.
		progressDialog.dismiss();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog must be built here, on the UI thread. It is not cancelable, so the user
		// cannot dismiss the spinner while loading.
		progressDialog = new Dialog(activity, R.style.StyledDialog);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.custom_spinner);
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
        // Always a non-null Boolean, so the cast and unboxing in onPostExecute cannot fail.
        Boolean isDataValid = false;
        if (connectionOk) {
        	activity.getApplicationContext();
        	// The store is assigned only when the connection check passes.
        	activity.store = FishList.getInstance();
        	isDataValid = true;
        }
        return isDataValid;
	}

	@Override
	protected void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		super.onPostExecute(success);
		// The spinner is dismissed on both outcomes before the grid or the error is shown.
		progressDialog.dismiss();
        if (success){
        	activity.adapter =
 				   new PescadoAdapter(activity, activity.getApplicationContext());
 		   // The grid is looked up and filled only after a successful load.
 		   activity.gridView = 
 				   (GridView) activity.findViewById(R.id.gridview);
 		  activity.gridView.setAdapter(activity.adapter);
 		  activity.gridView.setOnItemClickListener(
 				   new PescadoItemClickListener(PescadoLoadTask.this));
        } else {
        	activity.showNoConnectionDialog();
        }		
	}
}
