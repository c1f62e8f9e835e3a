/*
 * Keeps a static list of open activities so that exit can finish all of them at once.
 */
package welleza.stationterminal.sz.com.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity管理器：记录打开的页面，退出时全部关闭
 */
public class MyActivityManager {

    private static final MyActivityManager instance = new MyActivityManager();
    /**
     * Static, so it lives as long as the process, and an activity that is never removed stays
     * referenced.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        // Duplicates are kept, and removeActivity drops one occurrence per call.
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void exit() {
        // Loops over a copy, so changes to the list while activities finish cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
