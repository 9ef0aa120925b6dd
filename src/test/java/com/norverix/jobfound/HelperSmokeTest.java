package com.norverix.jobfound;

import static org.junit.Assert.assertFalse;

import com.norverix.jobfound.util.LocalTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HelperSmokeTest extends JobTestBase {
    @Test
    public void logsIn() {
        logInNewUser();
        assertFalse(LocalTools.getGuId(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
