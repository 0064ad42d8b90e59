/*
 * Runs a listener's doWhileRun on an AsyncTask worker thread and hands its return value to
 * doAfterGetResult on the main thread.
 */
package com.zalvenia.goldsavingstd.common;

import android.os.AsyncTask;

public class ShortATask<T> extends AsyncTask<Object, Object, T> {
    ShortATaskEventListener<T> mListener;

    public ShortATask(ShortATaskEventListener<T> listener)
    {
        this.mListener = listener;
    }

    @Override
    protected T doInBackground(Object... objects) {
        return (this.mListener!=null? this.mListener.doWhileRun(): null);
    }

    @Override
    protected void onPostExecute(T result) {
        super.onPostExecute(result);

        if(mListener!=null){
            mListener.doAfterGetResult(result);
        }
    }

    /**
     * An instance can be executed only once, so create a new task for each operation.
     */
    public void execute(){
        super.execute();
    }
}
