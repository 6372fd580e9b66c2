/*
 * Checks under Robolectric that the manifest's application is CheckerApp and that starting it set
 * up ACRA to send crash reports by mail to the address asserted below.
 */
package com.online.jobs.australia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckerAppTest {

	@Test
	public void manifestAppSetsUpCrashReportsByMail() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CheckerApp);
		assertNotNull(ACRA.getErrorReporter());
		assertEquals("crash-reports@mail.example", ACRA.getConfig().mailTo());
	}
}
