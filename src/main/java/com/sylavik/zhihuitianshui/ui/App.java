/*
 * Sets up the framework's static configuration and then its resource ids once, before any activity
 * of the app is created.
 */
package com.sylavik.zhihuitianshui.ui;

import android.app.Application;

import com.sylavik.config.AppConfig;
import com.sylavik.config.AppResource;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.initConstants();
		AppResource.initResource();
	}
}
