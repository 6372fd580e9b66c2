/*
 * Starts ACRA crash reporting when the app process is created, with the settings given in the
 * annotation below.
 */
package com.online.jobs.australia;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "", mailTo = "crash-reports@mail.example")
public class CheckerApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ACRA.init(this);
	}
}
