/*
 * Reports whether the device has an active, connected network by asking the system
 * ConnectivityManager. A missing manager gives false, and so does having no active network.
 */
package com.zalvenia.goldsavingstd.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    /**
     * True when the device has a connected network.
     */
    public static boolean hasNetworkAccess(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
