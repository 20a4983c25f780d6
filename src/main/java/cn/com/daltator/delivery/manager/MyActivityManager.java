/*
 * Keeps one process-wide instance that records activities in the order they are pushed.
 */
package cn.com.daltator.delivery.manager;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The open activities, kept in one list.
 */
public class MyActivityManager {
	private static final MyActivityManager INSTANCE = new MyActivityManager();
	private final List<Activity> activities = new LinkedList<>();

	public static MyActivityManager getInstance() {
		return INSTANCE;
	}

	public void pushOneActivity(Activity activity) {
		// Before each add, entries that are already finishing are dropped; pushing the same
		// activity twice stores it twice.
		activities.removeIf(Activity::isFinishing);
		activities.add(activity);
	}
}
