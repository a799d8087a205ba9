/*
 * Base task that wraps a subclass's background work in two caller-set hooks on the UI thread. The
 * pre hook may hand back a progress bar, which is shown while the task runs and hidden again
 * before the post hook receives the result. Any exception from a hook, including a hook left
 * unset, is logged and swallowed, so the task still runs.
 */
package com.bramerel.effect.collection.tasks;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

public abstract class MAsyncTask extends AsyncTask<Object, Void, Object> {

    public interface OnPreExecuteDelegate {
        ProgressBar actionPre(MAsyncTask mTask) throws Exception;
    }

    public interface OnPostExecuteDelegate {
        void actionPost(MAsyncTask mTask, Object result) throws Exception;
    }

    private OnPreExecuteDelegate onPreExecuteDelegate;
    private OnPostExecuteDelegate onPostExecuteDelegate;
    /**
     * Kept from onPreExecute so that onPostExecute hides the same bar.
     */
    private ProgressBar progressBar;

    public void setOnPreExecuteDelegate(OnPreExecuteDelegate onPreExecuteDelegate) {
        this.onPreExecuteDelegate = onPreExecuteDelegate;
    }

    public void setOnPostExecuteDelegate(OnPostExecuteDelegate onPostExecuteDelegate) {
        this.onPostExecuteDelegate = onPostExecuteDelegate;
    }

    @Override
    protected void onPreExecute() {
        try {
            progressBar = onPreExecuteDelegate.actionPre(this);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("MAsyncTask", "actionPre", e);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        try {
            onPostExecuteDelegate.actionPost(this, result);
        } catch (Exception e) {
            Log.e("MAsyncTask", "actionPost", e);
        }
    }
}
