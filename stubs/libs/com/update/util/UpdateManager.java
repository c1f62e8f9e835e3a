// Stand-in for the update library's UpdateManager (com.update.util), written from its callers.
// The update source is an address set with setUpdateUrl (unset by default: then no newer version is offered); a GET
// there answers the newest version name. checkUpdate compares it with the installed versionName, skipping a version
// the user chose to ignore (kept in SharedPreferences), and tells the user.
package com.update.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private static volatile String updateUrl;
    private final Context context;
    private final SharedPreferences prefs;
    private boolean toastFlag;

    public UpdateManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("update", Context.MODE_PRIVATE);
    }

    public static void setUpdateUrl(String url) {
        updateUrl = url;
    }

    public void setToastFlag(boolean toastFlag) {
        this.toastFlag = toastFlag;
    }

    public void cleanIgnoreVersion() {
        prefs.edit().remove("ignoreVersion").apply();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Returns true when no newer version is offered; otherwise shows a dialog about the newer one. */
    public boolean checkUpdate() {
        final String newest = fetchNewestVersion();
        String installed = getVersionName(context);
        if (newest == null || newest.equals(prefs.getString("ignoreVersion", null)) || compare(newest, installed) <= 0) {
            if (toastFlag) Toast.makeText(context, "已经是最新版本！", Toast.LENGTH_SHORT).show();
            return true;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + newest + "\n当前版本：" + installed)
                .setPositiveButton("知道了", null)
                .setNegativeButton("忽略该版本", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putString("ignoreVersion", newest).apply();
                    }
                })
                .show();
        return false;
    }

    /** The GET runs on a worker thread (no network on the main thread); the caller waits at most 3 s. */
    private static String fetchNewestVersion() {
        final String url = updateUrl;
        if (url == null) return null;
        final String[] answer = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    if (connection.getResponseCode() == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                        String line = reader.readLine();
                        answer[0] = line == null ? null : line.trim();
                        reader.close();
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    answer[0] = null;
                }
            }
        });
        thread.start();
        try {
            thread.join(3000);
        } catch (InterruptedException e) {
            return null;
        }
        return answer[0] == null || answer[0].isEmpty() ? null : answer[0];
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = part(x, i);
            int q = part(y, i);
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
