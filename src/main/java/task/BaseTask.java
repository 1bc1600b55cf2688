package task;

import android.content.Context;

/**
 * Base of the pay tasks: a task is handed the server's reply in onPostExecute and works the
 * payment out from it (onResult / onPayResult). The hooks do nothing here.
 */
public abstract class BaseTask {

    public Context context;

    public void onPreExecute() {
    }

    public void onPostExecute(Object result) {
    }

    public void onResult(String result) {
    }

    public void onPayResult(String result) {
    }
}
